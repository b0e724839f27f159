/*
 * Serves a DcGrandRoundFragment both as an activity-result callback and as its swipe-to-refresh
 * listener. Each callback goes to a static method on the fragment.
 */
package com.qualetro.obfuscated;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment;

public final class GrandRoundFragmentListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final DcGrandRoundFragment fragment;

    public GrandRoundFragmentListener(DcGrandRoundFragment dcGrandRoundFragment) {
        this.fragment = dcGrandRoundFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result must be a non-null Boolean. Another type throws ClassCastException, and null
        // throws NullPointerException when it is unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        DcGrandRoundFragment.onPermissionResult(this.fragment, booleanValue);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        DcGrandRoundFragment.m105setupSwipeRefresh$lambda3(this.fragment);
    }
}
