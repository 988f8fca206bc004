// Plain stand-in for the pull-to-refresh library's base view, written from this app's callers
// (PartidasActivity and its runnables): a ScrollView that tracks one refresh at a time. No pull gesture.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PullToRefreshBase extends ScrollView {
	private h listener;
	private boolean refreshing;

	public PullToRefreshBase(Context context) {
		super(context);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Sets the listener that q() calls. */
	public final void a(h listener) {
		this.listener = listener;
	}

	/** Starts a refresh: marks it running and calls the listener. */
	public final void q() {
		refreshing = true;
		listener.a(this);
	}

	/** Tells whether a refresh is running. */
	public final boolean n() {
		return refreshing;
	}

	/** Ends the running refresh. */
	public final void o() {
		refreshing = false;
	}
}
