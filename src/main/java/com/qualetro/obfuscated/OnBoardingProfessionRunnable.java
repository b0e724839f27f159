/*
 * Wraps two back-press handlers of the onboarding profession view model as a Runnable. Kind 0 runs
 * handleBackPressed and any other kind runs handleHardKeyBackPress, each given the same view
 * model.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.onboarding.viewmodel.DCOnBoardingProfessionVM;

public final class OnBoardingProfessionRunnable implements Runnable {
    public final int kind;
    public final DCOnBoardingProfessionVM viewModel;

    public OnBoardingProfessionRunnable(DCOnBoardingProfessionVM viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DCOnBoardingProfessionVM.handleBackPressed(this.viewModel);
                return;
            default:
                DCOnBoardingProfessionVM.handleHardKeyBackPress(this.viewModel);
                return;
        }
    }
}
