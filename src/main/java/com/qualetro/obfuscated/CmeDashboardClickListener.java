/*
 * A click listener bound to a dashboard fragment. Each tap goes to one of three static fragment
 * handlers, picked by a selector given at construction, and the tapped view is passed along.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.view.fragments.CmeDashboardFragment;

public final class CmeDashboardClickListener implements View.OnClickListener {
    /**
     * 0 selects the primary handler, 1 the secondary handler, and any other value the tertiary
     * handler.
     */
    public final int kind;
    public final CmeDashboardFragment fragment;

    public CmeDashboardClickListener(CmeDashboardFragment cmeDashboardFragment, int i) {
        this.kind = i;
        this.fragment = cmeDashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        CmeDashboardFragment cmeDashboardFragment = this.fragment;
        switch (i) {
            case 0:
                CmeDashboardFragment.handlePrimaryClick(cmeDashboardFragment, view);
                return;
            case 1:
                CmeDashboardFragment.handleSecondaryClick(cmeDashboardFragment, view);
                return;
            default:
                CmeDashboardFragment.handleTertiaryClick(cmeDashboardFragment, view);
                return;
        }
    }
}
