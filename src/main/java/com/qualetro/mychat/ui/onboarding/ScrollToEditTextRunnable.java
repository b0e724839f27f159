/*
 * Runnable that carries a DCOnBoardingGetStartedFragment, a View and an int mode. When run, it
 * calls one of two static methods of
 * DCOnBoardingGetStartedFragment$onCreateView$scrollToEditText$1, passing the fragment and view.
 * All three values are final and set at construction, so the action is fixed when the runnable is
 * created.
 */
package com.qualetro.mychat.ui.onboarding;

import android.view.View;

public final class ScrollToEditTextRunnable implements Runnable {

    @Override
    public final void run() {
        // mode 0 selects the first scroll action, any other value the second
        switch (this.mode) {
            case 0:
                DCOnBoardingGetStartedFragment$onCreateView$scrollToEditText$1.scrollNow(this.fragment, this.view);
                return;
            default:
                DCOnBoardingGetStartedFragment$onCreateView$scrollToEditText$1.scrollDeferred(this.fragment, this.view);
                return;
        }
    }

    public ScrollToEditTextRunnable(DCOnBoardingGetStartedFragment fragment, View view, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.view = view;
    }

    public final int mode;
    public final DCOnBoardingGetStartedFragment fragment;
    public final View view;
}
