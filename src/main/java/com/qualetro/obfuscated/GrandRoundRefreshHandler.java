/*
 * One object serves the grand-round fragment as both its swipe-refresh listener and its
 * hero-action handler. It holds only the fragment and forwards each callback to a static
 * GrandRoundFragment method, so a single instance can be registered for both roles.
 */
package com.qualetro.obfuscated;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment;
import com.qualetro.feature.composite.grandround.kmp.GrandRoundKmpHeroAction;
import com.qualetro.feature.composite.grandround.kmp.GrandRoundKmpHeroActionHandler;
import com.qualetro.feature.composite.grandround.kmp.GrandRoundKmpHeroPayload;

public final class GrandRoundRefreshHandler implements SwipeRefreshLayout.OnRefreshListener, GrandRoundKmpHeroActionHandler {
    public final GrandRoundFragment fragment;

    public GrandRoundRefreshHandler(GrandRoundFragment grandRoundFragment) {
        this.fragment = grandRoundFragment;
    }

    @Override // com.qualetro.feature.composite.grandround.kmp.GrandRoundKmpHeroActionHandler
    public void onAction(GrandRoundKmpHeroAction grandRoundKmpHeroAction, GrandRoundKmpHeroPayload grandRoundKmpHeroPayload, int i) {
        // The action, its payload and the integer are passed through unchanged, so the fragment
        // helper receives exactly what the caller supplied.
        GrandRoundFragment.handleHeroAction(this.fragment, grandRoundKmpHeroAction, grandRoundKmpHeroPayload, i);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // onRefresh takes no arguments, so the stored fragment is the only context handed on.
        GrandRoundFragment.onSwipeRefresh(this.fragment);
    }
}
