/*
 * Routes clicks on the webinar consent sheet to one of five static handlers of
 * WebinarConsentBottomSheetFragment, passing the fragment and the clicked view. Kind 0 picks
 * onRevokeClick, 1 picks onConsentCheckboxClick, 2 picks onBackClick, 3 picks onErrorRetryClick,
 * and any other value picks onSubmitClick.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentBottomSheetFragment;

public final class WebinarConsentClickListener2 implements View.OnClickListener {
    // Selects which fragment handler this listener forwards to
    public final int kind;
    public final WebinarConsentBottomSheetFragment fragment;

    /**
     * No range check: a kind of 4, 7 or -1 all reach onSubmitClick.
     */
    public WebinarConsentClickListener2(WebinarConsentBottomSheetFragment webinarConsentBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = webinarConsentBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        WebinarConsentBottomSheetFragment webinarConsentBottomSheetFragment = this.fragment;
        switch (i) {
            case 0:
                WebinarConsentBottomSheetFragment.onRevokeClick(webinarConsentBottomSheetFragment, view);
                break;
            case 1:
                WebinarConsentBottomSheetFragment.onConsentCheckboxClick(webinarConsentBottomSheetFragment, view);
                break;
            case 2:
                WebinarConsentBottomSheetFragment.onBackClick(webinarConsentBottomSheetFragment, view);
                break;
            case 3:
                WebinarConsentBottomSheetFragment.onErrorRetryClick(webinarConsentBottomSheetFragment, view);
                break;
            default:
                WebinarConsentBottomSheetFragment.onSubmitClick(webinarConsentBottomSheetFragment, view);
                break;
        }
    }
}
