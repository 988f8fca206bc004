// Plain stand-in for the pull-to-refresh library's listener, written from this app's callers (RefreshListener).
package com.handmark.pulltorefresh.library;

public interface h {
	void a(PullToRefreshBase view);
}
