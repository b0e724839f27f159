/*
 * Click listener for webinar player controls that holds the controls binding, the ExoPlayer and
 * the detail fragment. It passes all three, with the clicked View, to one of two static
 * WebinarDetailFragment methods. Kind 0 calls onPlayerControlBindingClick, and any other kind
 * calls setupExoPlayerControls2. The three stored objects keep the same order in both calls.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.qualetro.feature.composite.webinar.screens.detail.ExoPlayerControlsBinding;
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment;

public final class WebinarPlayerClickListener implements View.OnClickListener {
    // Selects which player control handler runs.
    public final int kind;
    public final ExoPlayerControlsBinding binding;
    public final ExoPlayer player;
    public final WebinarDetailFragment fragment;

    /**
     * The last argument is the kind; only 0 is told apart from all other values.
     */
    public WebinarPlayerClickListener(ExoPlayerControlsBinding exoPlayerControlsBinding, ExoPlayer exoPlayer, WebinarDetailFragment webinarDetailFragment, int i) {
        this.kind = i;
        this.binding = exoPlayerControlsBinding;
        this.player = exoPlayer;
        this.fragment = webinarDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WebinarDetailFragment.onPlayerControlBindingClick(this.binding, this.player, this.fragment, view);
                return;
            default:
                WebinarDetailFragment.setupExoPlayerControls2(this.binding, this.player, this.fragment, view);
                return;
        }
    }
}
