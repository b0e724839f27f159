/*
 * Runs a keyboard check on each global layout pass of a view tree, either for the profession
 * onboarding view model or for the profession selection fragment.
 */
package com.qualetro.obfuscated;

import android.view.View;
import android.view.ViewTreeObserver;

import com.qualetro.mychat.ui.onboarding.DCOnBoardingSelectProfessionFrag;
import com.qualetro.mychat.ui.onboarding.viewmodel.DCOnBoardingProfessionVM;

public final class GlobalLayoutAction implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    /**
     * The owner is stored as Object, and the constructor that sets it also sets the matching type,
     * so each branch's cast agrees with what was stored.
     */
    public final Object owner;
    public final View view;

    public GlobalLayoutAction(DCOnBoardingProfessionVM dCOnBoardingProfessionVM, View view) {
        this.type = 0;
        this.owner = dCOnBoardingProfessionVM;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0:
                DCOnBoardingProfessionVM.handleSoftKeyboardCallBack((DCOnBoardingProfessionVM) this.owner, this.view);
                break;
            default:
                DCOnBoardingSelectProfessionFrag.checkKeyboardOpened(this.view, (DCOnBoardingSelectProfessionFrag) this.owner);
                break;
        }
    }

    /**
     * The view-first argument order selects type 1, which calls the fragment helper; that helper
     * also takes the view first.
     */
    public GlobalLayoutAction(View view, DCOnBoardingSelectProfessionFrag dCOnBoardingSelectProfessionFrag) {
        this.type = 1;
        this.view = view;
        this.owner = dCOnBoardingSelectProfessionFrag;
    }
}
