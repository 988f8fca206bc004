// Plain stand-in for the pull-to-refresh library's base view, written from this app's callers
// (PartidasActivity and its runnables): a ScrollView that tracks one refresh at a time. A touch that
// starts at the top and is released more than PULL_SHARE of the view's height lower starts a refresh
// as setRefreshing() does, unless one is running; the events still go on to the rows unchanged.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class PullToRefreshBase extends ScrollView {
	private OnRefreshListener listener;
	private boolean refreshing;
	/** How far down, as a share of the view's height, a release must be from its touch-down to pull. */
	private static final float PULL_SHARE = 0.2f;
	/** Where the current touch went down, or NaN when it did not start at the top. */
	private float pullStartY = Float.NaN;

	public PullToRefreshBase(Context context) {
		super(context);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** What a refresh calls. */
	public interface OnRefreshListener {
		void onRefresh(PullToRefreshBase refreshView);
	}

	/** Sets the listener that setRefreshing() calls. */
	public final void setOnRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	/** Starts a refresh: marks it running and calls the listener. */
	public final void setRefreshing() {
		refreshing = true;
		listener.onRefresh(this);
	}

	/** Tells whether a refresh is running. */
	public final boolean isRefreshing() {
		return refreshing;
	}

	/** Ends the running refresh. */
	public final void onRefreshComplete() {
		refreshing = false;
	}

	/** Watches each touch for a pull before handing it on unchanged. */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
			pullStartY = getScrollY() == 0 ? event.getY() : Float.NaN;
		else if (event.getActionMasked() == MotionEvent.ACTION_UP && !refreshing
				&& event.getY() - pullStartY > getHeight() * PULL_SHARE)
			setRefreshing();
		return super.dispatchTouchEvent(event);
	}
}
