package com.qualetro.obfuscated;

import com.google.android.exoplayer2.ui.PlayerView;
import com.qualetro.domain.composite.webinar.constants.WebinarStatus;
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter;

/**
 * When run, this uses the PlayerView and WebinarStatus references captured at construction, not
 * values looked up at run time.
 */
public final class PlayerStatusRunnable implements Runnable {
    // 0 does nothing, otherwise the vertical list item is updated
    public final int classId;
    public final PlayerView playerView;
    public final WebinarStatus status;

    public PlayerStatusRunnable(PlayerView playerView, WebinarStatus webinarStatus, int classId) {
        this.classId = classId;
        this.playerView = playerView;
        this.status = webinarStatus;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 (the horizontal list item) is created nowhere: that holder configures its player
        // itself. Any other classId takes the vertical-list path.
        if (this.classId != 0) {
            WebinarListItemDelegateAdapter.ViewHolder.updatePlayer(this.playerView, this.status);
        }
    }
}
