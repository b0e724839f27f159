/*
 * Handles the two taps of a webinar speaker bottom sheet by calling a static handler on the
 * fragment class with the fragment and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSpeakerBottomSheetFragment;

public final class WebinarSpeakerClickListener implements View.OnClickListener {
    public final int type;
    public final WebinarSpeakerBottomSheetFragment fragment;

    public WebinarSpeakerClickListener(WebinarSpeakerBottomSheetFragment webinarSpeakerBottomSheetFragment, int type) {
        this.type = type;
        this.fragment = webinarSpeakerBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 runs onCloseClick; any other code, not only 1, goes to onProfileClick.
        switch (this.type) {
            case 0:
                WebinarSpeakerBottomSheetFragment.onCloseClick(this.fragment, view);
                break;
            default:
                WebinarSpeakerBottomSheetFragment.onProfileClick(this.fragment, view);
                break;
        }
    }
}
