/*
 * Binds an ExoPlayer and a Kotlin one-argument callback to a click, then hands both and the
 * clicked view to a static handler on CmeVideoFragment. Type 0 goes to onPlayerClick and any other
 * type goes to onPlayerActionClick.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.qualetro.feature.composite.cme.view.fragments.CmeVideoFragment;

import kotlin.jvm.functions.Function1;

public final class CmeVideoPlayerClickListener implements View.OnClickListener {
    public final int type;
    public final ExoPlayer player;
    /**
     * Raw Function1, so no argument or result type is checked here, and the handler decides how it
     * is called.
     */
    public final Function1 callback;

    public CmeVideoPlayerClickListener(ExoPlayer exoPlayer, Function1 callback, int i) {
        this.type = i;
        this.player = exoPlayer;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CmeVideoFragment.onPlayerClick(this.player, this.callback, view);
                return;
            default:
                CmeVideoFragment.onPlayerActionClick(this.player, this.callback, view);
                return;
        }
    }
}
