/*
 * Forwards clicks, together with the captured quality and view holder, to
 * QualityViewHolder.onItemClick for classId 0 or to onRadioClick for any other value.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.adapter.VideoQualityAdapter;
import com.qualetro.feature.composite.webinar.model.VideoQuality;

public final class VideoQualityClickListener implements View.OnClickListener {
    // Selects which view holder click handler this listener forwards to
    public final int classId;
    /**
     * The quality is fixed for each listener, so a recycled holder needs a new listener when it
     * shows a different quality.
     */
    public final VideoQuality quality;
    public final VideoQualityAdapter.QualityViewHolder holder;

    public VideoQualityClickListener(VideoQuality videoQuality, VideoQualityAdapter.QualityViewHolder qualityViewHolder, int i) {
        this.classId = i;
        this.quality = videoQuality;
        this.holder = qualityViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                VideoQualityAdapter.QualityViewHolder.onItemClick(this.quality, this.holder, view);
                return;
            default:
                VideoQualityAdapter.QualityViewHolder.onRadioClick(this.quality, this.holder, view);
                return;
        }
    }
}
