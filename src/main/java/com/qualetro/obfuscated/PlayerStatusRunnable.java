package com.qualetro.obfuscated;

import com.google.android.exoplayer2.ui.PlayerView;
import com.qualetro.domain.composite.webinar.constants.WebinarStatus;
import com.qualetro.feature.composite.webinar.adapters.WebinarHorizontalListItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter;

/**
 * When run, this uses the PlayerView and WebinarStatus references captured at construction, not
 * values looked up at run time. Any classId other than 0 takes the vertical-list path.
 */
public final class PlayerStatusRunnable implements Runnable {
    // 0 updates the horizontal list item, otherwise the vertical list item
    public final int classId;
    public final PlayerView playerView;
    public final WebinarStatus status;

    public PlayerStatusRunnable(PlayerView playerView, WebinarStatus webinarStatus, int i) {
        this.classId = i;
        this.playerView = playerView;
        this.status = webinarStatus;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                WebinarHorizontalListItemDelegateAdapter.ViewHolder.updatePlayer(this.playerView, this.status);
                return;
            default:
                WebinarListItemDelegateAdapter.ViewHolder.updatePlayer(this.playerView, this.status);
                return;
        }
    }
}
