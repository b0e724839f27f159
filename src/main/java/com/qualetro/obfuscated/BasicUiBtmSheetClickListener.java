/*
 * Sends clicks on a bottom sheet alert's buttons back to the owning fragment. One class serves the
 * primary, secondary and cross buttons, told apart by the selector given at construction.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiBtmSheetAlertFragment;

public final class BasicUiBtmSheetClickListener implements View.OnClickListener {
    public final int selector;
    public final BasicUiBtmSheetAlertFragment fragment;

    public BasicUiBtmSheetClickListener(BasicUiBtmSheetAlertFragment basicUiBtmSheetAlertFragment, int selector) {
        this.selector = selector;
        this.fragment = basicUiBtmSheetAlertFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is the primary button and 1 the secondary; anything else, including 2, is treated as
        // the cross button.
        switch (this.selector) {
            case 0:
                BasicUiBtmSheetAlertFragment.onPrimaryButtonClicked$lambda$2(this.fragment, view);
                return;
            case 1:
                BasicUiBtmSheetAlertFragment.onSecondaryButtonClicked$lambda$3(this.fragment, view);
                return;
            default:
                BasicUiBtmSheetAlertFragment.onCrossButtonClicked$lambda$1(this.fragment, view);
                return;
        }
    }
}
