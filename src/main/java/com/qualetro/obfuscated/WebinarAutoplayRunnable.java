/*
 * Runnable that calls one of two static WebinarAutoplayManager members with the same five captured
 * values: player view, status, stream data, stream id and manager. Which member runs depends on
 * the constructor used, because each constructor sets mode itself. The overload starting with
 * PlayerView sets 1 and leads to bindControllerViews. The overload starting with the manager sets
 * 0 and leads to configureAutoplayViews.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.ui.PlayerView;
import com.qualetro.domain.composite.webinar.constants.WebinarStatus;
import com.qualetro.domain.composite.webinar.model.StreamDataModel;
import com.qualetro.feature.composite.webinar.autoplay.WebinarAutoplayManager;

public final class WebinarAutoplayRunnable implements Runnable {
    public final WebinarAutoplayManager manager;
    public final PlayerView playerView;
    public final WebinarStatus status;
    public final StreamDataModel streamData;
    public final String streamId;
    public final int mode;

    public WebinarAutoplayRunnable(PlayerView playerView, WebinarStatus webinarStatus, StreamDataModel streamDataModel, String str, WebinarAutoplayManager webinarAutoplayManager) {
        this.mode = 1;
        this.playerView = playerView;
        this.status = webinarStatus;
        this.streamData = streamDataModel;
        this.streamId = str;
        this.manager = webinarAutoplayManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches pass their arguments in the same order. The two constructors therefore
        // differ only in parameter order and in the mode they set.
        switch (this.mode) {
            case 0:
                PlayerView playerView = this.playerView;
                WebinarStatus webinarStatus = this.status;
                WebinarAutoplayManager webinarAutoplayManager = this.manager;
                String str = this.streamId;
                WebinarAutoplayManager.configureAutoplayViews(playerView, webinarStatus, this.streamData, str, webinarAutoplayManager);
                return;
            default:
                WebinarAutoplayManager webinarAutoplayManager2 = this.manager;
                WebinarStatus webinarStatus2 = this.status;
                StreamDataModel streamDataModel = this.streamData;
                WebinarAutoplayManager.bindControllerViews(this.playerView, webinarStatus2, streamDataModel, this.streamId, webinarAutoplayManager2);
                return;
        }
    }

    /**
     * Unlike the other constructor, the stream id comes before the stream data here; both still
     * land in the same fields.
     */
    public WebinarAutoplayRunnable(WebinarAutoplayManager webinarAutoplayManager, PlayerView playerView, WebinarStatus webinarStatus, String str, StreamDataModel streamDataModel) {
        this.mode = 0;
        this.manager = webinarAutoplayManager;
        this.playerView = playerView;
        this.status = webinarStatus;
        this.streamId = str;
        this.streamData = streamDataModel;
    }
}
