/*
 * Sends a click, along with the captured group, video fragment, second fragment and ExoPlayer, to
 * one of two static CmeVideoFragment handlers. Selector 0 reaches onEnterFullscreenClick and any
 * other value reaches onExitFullscreenClick.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ExoPlayer;
import com.qualetro.feature.composite.cme.view.fragments.CmeVideoFragment;

public final class CmeVideoClickListener implements View.OnClickListener {
    public final int selector;
    public final Group group;
    public final Fragment fragment;
    public final ExoPlayer player;
    public final CmeVideoFragment videoFragment;

    /**
     * The player and fragments are stored as references, so this listener keeps them reachable for
     * as long as a view holds it.
     */
    public CmeVideoClickListener(Group group, CmeVideoFragment cmeVideoFragment, Fragment fragment, ExoPlayer exoPlayer, int n) {
        this.selector = n;
        this.group = group;
        this.videoFragment = cmeVideoFragment;
        this.fragment = fragment;
        this.player = exoPlayer;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            default: {
                CmeVideoFragment.onExitFullscreenClick(this.group, this.videoFragment, this.fragment, this.player, view);
                return;
            }
            // Empty case: control leaves the switch and runs the enter-full-screen call below.
            case 0: 
        }
        CmeVideoFragment.onEnterFullscreenClick(this.group, this.videoFragment, this.fragment, this.player, view);
    }
}
