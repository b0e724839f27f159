/*
 * Packages a deferred webinar autoplay step as a Runnable, so it can be posted and run later. The
 * constructor used fixes which static manager method runs. Both methods receive the same four
 * captured values in the same order.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.ui.PlayerView;
import com.qualetro.feature.composite.webinar.autoplay.WebinarAutoplayManager;

public final class AutoplayRunnable implements Runnable {
    public final int type;
    public final long currentPosition;
    public final WebinarAutoplayManager manager;
    /**
     * Boxed, so it may be null. It is handed on unchanged.
     */
    public final Long lastPosition;
    public final PlayerView playerView;

    /**
     * Putting the primitive position first selects type 0, which runs the start path.
     */
    public AutoplayRunnable(long currentPosition, WebinarAutoplayManager webinarAutoplayManager, Long lastPosition, PlayerView playerView) {
        this.type = 0;
        this.currentPosition = currentPosition;
        this.manager = webinarAutoplayManager;
        this.lastPosition = lastPosition;
        this.playerView = playerView;
    }

    /**
     * The same values in a different parameter order select type 1, which runs the resume path.
     * Callers choose the behaviour by argument order alone.
     */
    public AutoplayRunnable(WebinarAutoplayManager webinarAutoplayManager, Long lastPosition, long currentPosition, PlayerView playerView) {
        this.type = 1;
        this.manager = webinarAutoplayManager;
        this.lastPosition = lastPosition;
        this.currentPosition = currentPosition;
        this.playerView = playerView;
    }

    @Override
    public final void run() {
        int type = this.type;
        PlayerView playerView = this.playerView;
        WebinarAutoplayManager webinarAutoplayManager = this.manager;
        Long lastPosition = this.lastPosition;
        long currentPosition = this.currentPosition;
        switch (type) {
            case 0:
                WebinarAutoplayManager.startAutoplay(currentPosition, webinarAutoplayManager, lastPosition, playerView);
                return;
            default:
                WebinarAutoplayManager.resumeAutoplay(currentPosition, webinarAutoplayManager, lastPosition, playerView);
                return;
        }
    }
}
