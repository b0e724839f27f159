/*
 * Runnable that calls one of three static handlers on DCOnBoardingGetStartedVM with the stored
 * view model, chosen by a variant fixed at construction.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.onboarding.viewmodel.DCOnBoardingGetStartedVM;

public final class OnboardingRunnable implements Runnable {
    // Selects which view model action run() performs.
    public final int variant;
    public final DCOnBoardingGetStartedVM viewModel;

    public OnboardingRunnable(DCOnBoardingGetStartedVM dCOnBoardingGetStartedVM, int i) {
        this.variant = i;
        this.viewModel = dCOnBoardingGetStartedVM;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 and 1 pick the first two handlers; every other value, not only 2, runs
        // checkCaptchaForSend2$lambda$15$lambda$13.
        switch (this.variant) {
            case 0:
                DCOnBoardingGetStartedVM.checkCaptchaForSend$lambda$10$lambda$8(this.viewModel);
                return;
            case 1:
                DCOnBoardingGetStartedVM.invokeCall$lambda$19(this.viewModel);
                return;
            default:
                DCOnBoardingGetStartedVM.checkCaptchaForSend2$lambda$15$lambda$13(this.viewModel);
                return;
        }
    }
}
