/*
 * One object serves as both the nested-scroll listener and the swipe-refresh listener for a
 * DCUpcomingEventFragment, forwarding each callback unchanged to a static fragment method.
 */
package com.qualetro.obfuscated;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualetro.mychat.ui.DCUpcomingEventFragment;

public final class UpcomingEventListener implements NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {

    public final DCUpcomingEventFragment fragment;

    public UpcomingEventListener(DCUpcomingEventFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(androidx.core.widget.NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // Passes the view and the current and previous scroll offsets through exactly as received.
        DCUpcomingEventFragment.handleNestedScroll(this.fragment, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    @Override
    public void onRefresh() {

        DCUpcomingEventFragment.triggerSwipeRefresh(this.fragment);
    }
}
