/*
 * Click listener that forwards a DCOnBoardingGetStartedFragment and the clicked view to one of
 * three static handlers, picked by the kind.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.onboarding.DCOnBoardingGetStartedFragment;

public final class OnBoardingClickListener implements View.OnClickListener {
    public final DCOnBoardingGetStartedFragment fragment;
    public final int kind;

    public OnBoardingClickListener(DCOnBoardingGetStartedFragment dCOnBoardingGetStartedFragment, int i) {
        this.kind = i;
        this.fragment = dCOnBoardingGetStartedFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls onPrimaryClick and kind 1 calls onSecondaryClick. Every other kind,
        // including negative ones, calls onTertiaryClick, so an unexpected kind still acts as the
        // third button rather than doing nothing.
        switch (this.kind) {
            case 0:
                DCOnBoardingGetStartedFragment.onPrimaryClick(this.fragment, view);
                return;
            case 1:
                DCOnBoardingGetStartedFragment.onSecondaryClick(this.fragment, view);
                return;
            default:
                DCOnBoardingGetStartedFragment.onTertiaryClick(this.fragment, view);
                return;
        }
    }
}
