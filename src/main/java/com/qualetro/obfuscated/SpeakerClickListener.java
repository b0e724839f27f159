/*
 * Dispatches clicks on the webinar speaker screen to four static WebinarSpeakerFragment handlers,
 * passing the fragment and the clicked View. Type 0 is the empty-state retry, 1 toolbar back, 2
 * toolbar share, and any other value the error retry, so one class serves all four buttons.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.detail.WebinarSpeakerFragment;

public final class SpeakerClickListener implements View.OnClickListener {
    public final int type;
    public final WebinarSpeakerFragment fragment;

    public SpeakerClickListener(WebinarSpeakerFragment webinarSpeakerFragment, int i) {
        this.type = i;
        this.fragment = webinarSpeakerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WebinarSpeakerFragment.onEmptyRetryClick(this.fragment, view);
                return;
            case 1:
                WebinarSpeakerFragment.onToolbarBackClick(this.fragment, view);
                return;
            case 2:
                WebinarSpeakerFragment.onToolbarShareClick(this.fragment, view);
                return;
            default:
                WebinarSpeakerFragment.onErrorRetryClick(this.fragment, view);
                return;
        }
    }
}
