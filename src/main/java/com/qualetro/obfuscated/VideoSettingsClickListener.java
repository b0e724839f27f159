/*
 * One listener class for the seven tappable actions in the video settings bottom sheet; each view
 * gets an instance whose selector names its action, and a click forwards the sheet and the clicked
 * view to the matching static handler.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.detail.VideoSettingsBottomSheet;

public final class VideoSettingsClickListener implements View.OnClickListener {
    public final int selector;

    public final VideoSettingsBottomSheet sheet;

    public VideoSettingsClickListener(VideoSettingsBottomSheet videoSettingsBottomSheet, int i) {
        this.selector = i;
        this.sheet = videoSettingsBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoSettingsBottomSheet videoSettingsBottomSheet = this.sheet;
        // 0 close, 1 quality, 2 playback speed, 3 save, 4 channel, 5 not interested; 6 and any
        // value outside 0 to 5, negatives included, reach handleReportClick, so a wrong selector
        // runs the report handler rather than throwing.
        switch (this.selector) {
            case 0:
                VideoSettingsBottomSheet.handleCloseClick(videoSettingsBottomSheet, view);
                return;
            case 1:
                VideoSettingsBottomSheet.handleQualityClick(videoSettingsBottomSheet, view);
                return;
            case 2:
                VideoSettingsBottomSheet.handlePlaybackSpeedClick(videoSettingsBottomSheet, view);
                return;
            case 3:
                VideoSettingsBottomSheet.handleSaveClick(videoSettingsBottomSheet, view);
                return;
            case 4:
                VideoSettingsBottomSheet.handleChannelClick(videoSettingsBottomSheet, view);
                return;
            case 5:
                VideoSettingsBottomSheet.handleNotInterestedClick(videoSettingsBottomSheet, view);
                return;
            default:
                VideoSettingsBottomSheet.handleReportClick(videoSettingsBottomSheet, view);
                return;
        }
    }
}
