/*
 * Sends a click from a media pager video item to one of two static VideoViewHolder handlers,
 * passing the holder and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.media.MediaPagerAdapter;

public final class VideoHolderClickListener implements View.OnClickListener {
    /**
     * 0 selects handleVideoClick; any other value selects handleOverlayTap.
     */
    public final int variant;
    public final MediaPagerAdapter.VideoViewHolder holder;

    public VideoHolderClickListener(MediaPagerAdapter.VideoViewHolder videoViewHolder, int i) {
        this.variant = i;
        this.holder = videoViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MediaPagerAdapter.VideoViewHolder.handleVideoClick(this.holder, view);
                return;
            default:
                MediaPagerAdapter.VideoViewHolder.handleOverlayTap(this.holder, view);
                return;
        }
    }
}
