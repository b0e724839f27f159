/*
 * Runnable that holds an ExoPlayer PlayerControlView so an action can be posted for later. Kind 0
 * calls the static PlayerControlView.a with the view, and any other kind calls hide on it
 * directly.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerControlHideTask implements Runnable {
    public final PlayerControlView view;
    public final int kind;

    public PlayerControlHideTask(final PlayerControlView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                this.view.hide();
                return;
            case 0:
                PlayerControlView.a(this.view);
                break;
        }
    }
}
