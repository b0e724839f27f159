/*
 * Defers one of three actions of a full-screen media screen as a Runnable, each given only the
 * screen instance.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.post.DCMediaFullScreen;

public final class MediaFullScreenTask implements Runnable {
    public final int type;
    public final DCMediaFullScreen screen;

    public MediaFullScreenTask(DCMediaFullScreen dCMediaFullScreen, int type) {
        this.type = type;
        this.screen = dCMediaFullScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 runs scrollMediaToCurrentPosition, 1 runs scrollRecyclerToMediaId, and any other value
        // runs pauseAnalyticIfBackground. The task keeps a reference to the screen until it is run
        // or dropped.
        switch (this.type) {
            case 0:
                DCMediaFullScreen.scrollMediaToCurrentPosition(this.screen);
                break;
            case 1:
                DCMediaFullScreen.scrollRecyclerToMediaId(this.screen);
                break;
            default:
                DCMediaFullScreen.pauseAnalyticIfBackground(this.screen);
                break;
        }
    }
}
