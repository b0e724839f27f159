/*
 * Click listener that sends each click, with the clicked view, to one of two static setup handlers
 * on DialogClinicConsentFormFragment, chosen by the branch number.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.profile.fragment.DialogClinicConsentFormFragment;

public final class ConsentFormClickListener implements View.OnClickListener {
    public final int selector;
    public final DialogClinicConsentFormFragment fragment;

    public ConsentFormClickListener(DialogClinicConsentFormFragment dialogClinicConsentFormFragment, int selector) {
        this.selector = selector;
        this.fragment = dialogClinicConsentFormFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls the lambda1 handler; every other value calls lambda0, so the numbers run
        // opposite to the handler suffixes.
        switch (this.selector) {
            case 0:
                DialogClinicConsentFormFragment.m66setUpView$lambda1(this.fragment, view);
                return;
            default:
                DialogClinicConsentFormFragment.m65setUpView$lambda0(this.fragment, view);
                return;
        }
    }
}
