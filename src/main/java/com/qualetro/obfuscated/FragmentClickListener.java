/*
 * Routes clicks on a two-button alert to BasicUiCenterImageTwoCtaAlertFragment, passing the
 * captured fragment and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiCenterImageTwoCtaAlertFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final BasicUiCenterImageTwoCtaAlertFragment fragment;

    public FragmentClickListener(BasicUiCenterImageTwoCtaAlertFragment basicUiCenterImageTwoCtaAlertFragment, int i) {
        this.kind = i;
        this.fragment = basicUiCenterImageTwoCtaAlertFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches the primary handler; every other value is treated as the secondary
        // button.
        switch (this.kind) {
            case 0:
                BasicUiCenterImageTwoCtaAlertFragment.onPrimaryButtonClicked(this.fragment, view);
                return;
            default:
                BasicUiCenterImageTwoCtaAlertFragment.onSecondaryButtonClicked(this.fragment, view);
                return;
        }
    }
}
