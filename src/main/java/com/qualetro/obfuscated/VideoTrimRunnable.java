/*
 * Runs one of two screen updates of the trim activity as a Runnable. 0 runs runProgressUpdate and
 * any other code runs runSeekbarUpdate, and each is given only the activity.
 */
package com.qualetro.obfuscated;

import com.ralmetra.trimvideo.ui.VideoTrimActivity;

public final class VideoTrimRunnable implements Runnable {
    public final int type;
    public final VideoTrimActivity activity;

    public VideoTrimRunnable(VideoTrimActivity videoTrimActivity, int type) {
        this.type = type;
        this.activity = videoTrimActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                VideoTrimActivity.runProgressUpdate(this.activity);
                break;
            default:
                VideoTrimActivity.runSeekbarUpdate(this.activity);
                break;
        }
    }
}
