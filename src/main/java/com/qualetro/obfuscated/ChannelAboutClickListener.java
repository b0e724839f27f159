/*
 * Routes a click on a channel's about tab to one of two static handlers on the fragment. Each
 * handler gets the fragment and the about-channel model captured at construction, plus the clicked
 * view. The int type is fixed once in the constructor and picks the handler on every click.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.channel.fragments.ChannelAboutTabFragment;
import com.qualetro.feature.composite.grandround.model.ui.AboutChannelUiModel;

public final class ChannelAboutClickListener implements View.OnClickListener {
    /** Selects which fragment click handler runs. */
    public final int type;
    public final ChannelAboutTabFragment fragment;
    public final AboutChannelUiModel model;

    public ChannelAboutClickListener(ChannelAboutTabFragment fragment, AboutChannelUiModel model, int type) {
        this.type = type;
        this.fragment = fragment;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChannelAboutTabFragment.onReadMoreClick(this.fragment, this.model, view);
                return;
            // Any type other than 0, including negative values, falls through to the FAQ handler.
            default:
                ChannelAboutTabFragment.onFaqClick(this.fragment, this.model, view);
                return;
        }
    }
}
