/*
 * Click listener for a PlaybackSpeedBottomSheet. The type set at construction picks which of three
 * static handlers on the sheet receives the sheet and the clicked view, so each option view needs
 * its own instance.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.detail.PlaybackSpeedBottomSheet;

public final class PlaybackSpeedClickListener implements View.OnClickListener {
    public final int type;
    public final PlaybackSpeedBottomSheet bottomSheet;

    public PlaybackSpeedClickListener(PlaybackSpeedBottomSheet playbackSpeedBottomSheet, int type) {
        this.type = type;
        this.bottomSheet = playbackSpeedBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        PlaybackSpeedBottomSheet playbackSpeedBottomSheet = this.bottomSheet;
        switch (type) {
            case 0:
                PlaybackSpeedBottomSheet.onPrimarySpeedOptionClick(playbackSpeedBottomSheet, view);
                return;
            case 1:
                PlaybackSpeedBottomSheet.onSecondarySpeedOptionClick(playbackSpeedBottomSheet, view);
                return;
            // Type 2 and every other value outside 0 and 1 reach the tertiary handler.
            default:
                PlaybackSpeedBottomSheet.onTertiarySpeedOptionClick(playbackSpeedBottomSheet, view);
                return;
        }
    }
}
