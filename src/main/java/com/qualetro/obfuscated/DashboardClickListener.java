/*
 * Click listener that sends each click, with the clicked view, to one of two static listener-setup
 * handlers on GenericProductDashboardFragment, picked by the branch number.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.dashboard.GenericProductDashboardFragment;

public final class DashboardClickListener implements View.OnClickListener {
    public final int selector;
    public final GenericProductDashboardFragment fragment;

    public DashboardClickListener(GenericProductDashboardFragment genericProductDashboardFragment, int selector) {
        this.selector = selector;
        this.fragment = genericProductDashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 maps to lambda2 and every other value to lambda1; keep the numbers in step wherever
        // instances are built.
        switch (this.selector) {
            case 0:
                GenericProductDashboardFragment.m231setupListeners$lambda2(this.fragment, view);
                return;
            default:
                GenericProductDashboardFragment.m230setupListeners$lambda1(this.fragment, view);
                return;
        }
    }
}
