/*
 * Click listener that passes the clicked view and a stored CTInAppNativeInterstitialFragment to
 * one of two static fragment handlers, chosen by caseId at construction.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.clevertap.android.sdk.inapp.CTInAppNativeInterstitialFragment;

public final class InterstitialClickListener implements View.OnClickListener {
    public final int caseId;
    public final CTInAppNativeInterstitialFragment fragment;

    public InterstitialClickListener(CTInAppNativeInterstitialFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only caseId 0 reaches r; every other value, negatives included, reaches s.
        switch (caseId) {
            case 0:
                CTInAppNativeInterstitialFragment.r(fragment, view);
                return;
            default:
                CTInAppNativeInterstitialFragment.s(fragment, view);
                return;
        }
    }
}
