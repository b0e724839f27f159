/*
 * Click listener for a WebinarSpeakerListFragment that forwards the fragment and the clicked view
 * to its back, search or retry handler, chosen by the variant code set at construction.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.speaker.WebinarSpeakerListFragment;

public final class WebinarSpeakerClickListener2 implements View.OnClickListener {
    public final WebinarSpeakerListFragment fragment;
    public final int variant;

    public WebinarSpeakerClickListener2(WebinarSpeakerListFragment webinarSpeakerListFragment, int i) {
        this.variant = i;
        this.fragment = webinarSpeakerListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                WebinarSpeakerListFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                WebinarSpeakerListFragment.onSearchClick(this.fragment, view);
                return;
            // Any code besides 0 and 1 triggers retry, so variant 2 and variant 5 both call
            // onRetryClick.
            default:
                WebinarSpeakerListFragment.onRetryClick(this.fragment, view);
                return;
        }
    }
}
