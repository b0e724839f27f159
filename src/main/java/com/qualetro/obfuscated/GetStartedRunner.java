/*
 * Runnable that invokes one of three static actions for the onboarding get-started fragment,
 * chosen by kind. The fragment is the only state and is passed on each run.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.onboarding.DCOnBoardingGetStartedFragment;
import com.qualetro.mychat.ui.onboarding.DCOnBoardingGetStartedFragment$listener$1;

public final class GetStartedRunner implements Runnable {
    public final int kind;
    public final DCOnBoardingGetStartedFragment fragment;

    public GetStartedRunner(DCOnBoardingGetStartedFragment dCOnBoardingGetStartedFragment, int i) {
        this.kind = i;
        this.fragment = dCOnBoardingGetStartedFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls advanceSlider and kind 1 calls scrollToMobileField, both on the fragment
        // class. Any other value goes to the static helper on the fragment's listener class.
        switch (this.kind) {
            case 0:
                DCOnBoardingGetStartedFragment.advanceSlider(this.fragment);
                return;
            case 1:
                DCOnBoardingGetStartedFragment.scrollToMobileField(this.fragment);
                return;
            default:
                DCOnBoardingGetStartedFragment$listener$1.notifyFragment(this.fragment);
                return;
        }
    }
}
