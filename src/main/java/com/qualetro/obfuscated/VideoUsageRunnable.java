/*
 * Defers one of three static VideoUsageControl calls until run. Types 0 and 1 pick the first two
 * methods and any other value the third, and each call receives only the stored control.
 */
package com.qualetro.obfuscated;

import androidx.camera.camera2.internal.VideoUsageControl;

public final class VideoUsageRunnable implements Runnable {
    public final int type;
    public final VideoUsageControl control;

    public VideoUsageRunnable(VideoUsageControl videoUsageControl, int i) {
        this.type = i;
        this.control = videoUsageControl;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                VideoUsageControl.a(this.control);
                return;
            case 1:
                VideoUsageControl.b(this.control);
                return;
            default:
                VideoUsageControl.c(this.control);
                return;
        }
    }
}
