/*
 * A click listener for a community carousel card that sends the tap to either the join handler or
 * the card handler of the adapter's view holder, together with the card's model and the clicked
 * view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRCommunityCarouselCardDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRCommunityCarouselCardUiModel;

public final class CommunityCardClickListener implements View.OnClickListener {
    public final GRCommunityCarouselCardDelegateAdapter adapter;
    public final GRCommunityCarouselCardUiModel model;
    public final int mode;

    /**
     * The mode is not a parameter here; argument order sets it. Passing the adapter first, as in
     * this constructor, gives mode 1, the card click. Passing the model first gives mode 0, the
     * join click, so swapping the arguments changes which handler fires.
     */
    public CommunityCardClickListener(GRCommunityCarouselCardDelegateAdapter gRCommunityCarouselCardDelegateAdapter, GRCommunityCarouselCardUiModel gRCommunityCarouselCardUiModel) {
        this.mode = 1;
        this.adapter = gRCommunityCarouselCardDelegateAdapter;
        this.model = gRCommunityCarouselCardUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 calls the join handler, and any other value calls the card handler.
        switch (this.mode) {
            case 0:
                GRCommunityCarouselCardUiModel gRCommunityCarouselCardUiModel = this.model;
                GRCommunityCarouselCardDelegateAdapter.ViewHolder.handleJoinClick(this.adapter, gRCommunityCarouselCardUiModel, view);
                return;
            default:
                GRCommunityCarouselCardDelegateAdapter.ViewHolder.handleCardClick(this.adapter, this.model, view);
                return;
        }
    }

    /**
     * Model-first order sets mode 0, which routes taps to the join handler.
     */
    public CommunityCardClickListener(GRCommunityCarouselCardUiModel gRCommunityCarouselCardUiModel, GRCommunityCarouselCardDelegateAdapter gRCommunityCarouselCardDelegateAdapter) {
        this.mode = 0;
        this.model = gRCommunityCarouselCardUiModel;
        this.adapter = gRCommunityCarouselCardDelegateAdapter;
    }
}
