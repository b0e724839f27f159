/*
 * Routes pull-to-refresh and nested-scroll events to static handlers on DCEventGoingFrag, passing
 * the fragment held at construction, so one object can be registered as both listeners.
 */
package com.qualetro.obfuscated;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualetro.mychat.ui.event.DCEventGoingFrag;

public final class EventGoingListener implements NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {
    public final DCEventGoingFrag fragment;

    public EventGoingListener(DCEventGoingFrag fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        DCEventGoingFrag.triggerSwipeRefresh(this.fragment);
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // All four scroll coordinates pass through unchanged, so the handler can compare current
        // and previous offsets.
        DCEventGoingFrag.onNestedScrolled(this.fragment, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
