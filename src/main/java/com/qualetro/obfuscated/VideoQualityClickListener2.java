/*
 * Click listener for a VideoQualityBottomSheet that passes the sheet and the clicked view to one
 * static handler chosen by kind: onQualityOptionClick for 0, onCloseClick for 1, onApplyClick for
 * any other value.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.detail.VideoQualityBottomSheet;

public final class VideoQualityClickListener2 implements View.OnClickListener {
    /**
     * Any value outside 0 and 1, including negatives, falls through to onApplyClick.
     */
    public final int kind;
    public final VideoQualityBottomSheet sheet;

    public VideoQualityClickListener2(VideoQualityBottomSheet videoQualityBottomSheet, int i) {
        this.kind = i;
        this.sheet = videoQualityBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VideoQualityBottomSheet.onQualityOptionClick(this.sheet, view);
                return;
            case 1:
                VideoQualityBottomSheet.onCloseClick(this.sheet, view);
                return;
            default:
                VideoQualityBottomSheet.onApplyClick(this.sheet, view);
                return;
        }
    }
}
