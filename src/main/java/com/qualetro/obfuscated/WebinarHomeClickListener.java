/*
 * Forwards clicks to one of two static WebinarHomeFragment handlers, chosen by the kind code fixed
 * at construction.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.home.WebinarHomeFragment;

public final class WebinarHomeClickListener implements View.OnClickListener {
    public final int kind;
    public final WebinarHomeFragment fragment;

    public WebinarHomeClickListener(WebinarHomeFragment webinarHomeFragment, int kind) {
        this.kind = kind;
        this.fragment = webinarHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the primary handler and any other value to the secondary. Both receive
        // the fragment and the clicked view.
        switch (this.kind) {
            case 0:
                WebinarHomeFragment.onPrimaryClick(this.fragment, view);
                return;
            default:
                WebinarHomeFragment.onSecondaryClick(this.fragment, view);
                return;
        }
    }
}
