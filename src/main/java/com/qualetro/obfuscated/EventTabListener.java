/*
 * One object serves as both the scroll-change listener and the swipe-to-refresh listener for a
 * DCEventTabItemFragment. Each callback forwards to the matching static setup handler on the
 * fragment. It has no branch number, so it always routes the same way.
 */
package com.qualetro.obfuscated;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualetro.mychat.ui.event.DCEventTabItemFragment;

public final class EventTabListener implements NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {
    public final DCEventTabItemFragment fragment;

    public EventTabListener(DCEventTabItemFragment dCEventTabItemFragment) {
        this.fragment = dCEventTabItemFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        DCEventTabItemFragment.m86setupViews$lambda2$lambda0(this.fragment);
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The view and all four positions are passed through unchanged, so the handler can compare
        // new and old scroll offsets itself.
        DCEventTabItemFragment.m85setupViews$lambda1(this.fragment, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
