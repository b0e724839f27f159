/*
 * Routes a view click to one of four static handlers in ChannelDetailFragment. Each handler gets
 * the fragment captured at construction and the clicked view. The selector, also fixed at
 * construction, decides which handler runs, so one listener class can be attached to several
 * views.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.channel.fragments.ChannelDetailFragment;

public final class ChannelDetailClickListener implements View.OnClickListener {

    // Selects which click handler runs.
    public final int kind;

    public final ChannelDetailFragment fragment;

    public ChannelDetailClickListener(ChannelDetailFragment channelDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = channelDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0, 1 and 2 map to fixed handlers. Any other value runs the fourth handler
        // instead of being ignored.
        switch (this.kind) {
            case 0:
                ChannelDetailFragment.setupViews$lambda$6(this.fragment, view);
                break;
            case 1:
                ChannelDetailFragment.setupViews$lambda$14$lambda$13(this.fragment, view);
                break;
            case 2:
                ChannelDetailFragment.setupViews$lambda$19$lambda$18(this.fragment, view);
                break;
            default:
                ChannelDetailFragment.setupViews$lambda$26$lambda$25(this.fragment, view);
                break;
        }
    }
}
