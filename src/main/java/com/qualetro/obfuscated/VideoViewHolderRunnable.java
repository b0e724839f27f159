/*
 * Defers one of two static calls on a media pager's video view holder, chosen by mode at
 * construction; mode 0 runs the first and any other value the second, with the holder as the only
 * argument.
 */
package com.qualetro.obfuscated;

import com.qualetro.feature.composite.media.MediaPagerAdapter;

public final class VideoViewHolderRunnable implements Runnable {
    public final int mode;
    public final MediaPagerAdapter.VideoViewHolder holder;

    public VideoViewHolderRunnable(MediaPagerAdapter.VideoViewHolder videoViewHolder, int i) {
        this.mode = i;
        this.holder = videoViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                MediaPagerAdapter.VideoViewHolder.a(this.holder);
                break;
            default:
                MediaPagerAdapter.VideoViewHolder.b(this.holder);
                break;
        }
    }
}
