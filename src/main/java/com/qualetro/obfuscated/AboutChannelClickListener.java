/*
 * Routes a click on an about-channel item to one of two static handlers on
 * AboutChannelDelegateAdapter.ViewHolder. Each handler gets the adapter, the bound
 * AboutChannelUiModel and the clicked view. The selector is fixed at construction, so one listener
 * instance always takes the same path.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.AboutChannelDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.AboutChannelUiModel;

public final class AboutChannelClickListener implements View.OnClickListener {
    /**
     * Selector where 0 picks onChannelClick, and every other value, negatives included, falls to
     * onChannelActionClick.
     */
    public final int type;
    public final AboutChannelDelegateAdapter adapter;
    public final AboutChannelUiModel uiModel;

    public AboutChannelClickListener(AboutChannelDelegateAdapter aboutChannelDelegateAdapter, AboutChannelUiModel aboutChannelUiModel, int i) {
        this.type = i;
        this.adapter = aboutChannelDelegateAdapter;
        this.uiModel = aboutChannelUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AboutChannelDelegateAdapter.ViewHolder.onChannelClick(this.adapter, this.uiModel, view);
                return;
            default:
                AboutChannelDelegateAdapter.ViewHolder.onChannelActionClick(this.adapter, this.uiModel, view);
                return;
        }
    }
}
