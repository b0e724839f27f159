/*
 * Click listener holding a WebinarStatsListFragment. It forwards each click, with the clicked
 * view, to one of two static fragment handlers chosen by mode.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.fragments.webinar.WebinarStatsListFragment;

public final class WebinarStatsClickListener implements View.OnClickListener {
    public final WebinarStatsListFragment fragment;
    public final int mode;

    public WebinarStatsClickListener(WebinarStatsListFragment webinarStatsListFragment, int i) {
        this.mode = i;
        this.fragment = webinarStatsListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        WebinarStatsListFragment webinarStatsListFragment = this.fragment;
        // Mode 0 runs onPrimaryActionClick. Every other value, not only 1, runs
        // onSecondaryActionClick, so an unexpected mode takes the secondary path.
        switch (i) {
            case 0:
                WebinarStatsListFragment.onPrimaryActionClick(webinarStatsListFragment, view);
                return;
            default:
                WebinarStatsListFragment.onSecondaryActionClick(webinarStatsListFragment, view);
                return;
        }
    }
}
