/*
 * One object serves a DCEventPastFrag as both its nested-scroll listener and its swipe-refresh
 * listener, forwarding each event to a static method on the fragment class together with the
 * fragment it was built for.
 */
package com.qualetro.obfuscated;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualetro.mychat.ui.event.DCEventPastFrag;

public final class EventPastFragListener implements NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {
    public final DCEventPastFrag fragment;

    public EventPastFragListener(DCEventPastFrag dCEventPastFrag) {
        this.fragment = dCEventPastFrag;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        DCEventPastFrag.requestSwipeRefresh(this.fragment);
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        // The scroll view and all four positions pass through unchanged, in the order the scroll
        // view supplied them.
        DCEventPastFrag.onNestedScroll(this.fragment, nestedScrollView, i, i2, i3, i4);
    }
}
