/*
 * Click listener for grand-round feed media previews that forwards each click to one of nine
 * static ViewHolder handlers. The handler is chosen by the kind given at construction. Every
 * handler gets the same captured preview model and ViewHolder plus the clicked view, so a single
 * class covers the two-image, three-or-more and four-or-more image layouts.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel;

public final class MediaPreviewClickListener implements View.OnClickListener {
    // Selects which ViewHolder click handler is invoked.
    public final int kind;
    public final GRMediaPreviewUiModel model;
    public final GRFeedDelegateAdapterV2.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Kinds 0–3 go to the four-or-more handlers, 4–5 to the two-image handlers, and 6–8 to the
        // three-or-more handlers.
        switch (this.kind) {
            case 0:
                GRFeedDelegateAdapterV2.ViewHolder.handleFourOrMorePreviewClick(this.model, this.holder, view);
                break;
            case 1:
                GRFeedDelegateAdapterV2.ViewHolder.onFourOrMoreImagesClick(this.model, this.holder, view);
                break;
            case 2:
                GRFeedDelegateAdapterV2.ViewHolder.handleFourOrMoreImageClick(this.model, this.holder, view);
                break;
            case 3:
                GRFeedDelegateAdapterV2.ViewHolder.onFourOrMoreImageClicked(this.model, this.holder, view);
                break;
            case 4:
                GRFeedDelegateAdapterV2.ViewHolder.setUpTwoImagesClick(this.model, this.holder, view);
                break;
            case 5:
                GRFeedDelegateAdapterV2.ViewHolder.runSetUpTwoImagesInFeed(this.model, this.holder, view);
                break;
            case 6:
                GRFeedDelegateAdapterV2.ViewHolder.runSetUpThreeOrMoreImagesInFeed(this.model, this.holder, view);
                break;
            case 7:
                GRFeedDelegateAdapterV2.ViewHolder.onThreeOrMoreImageClicked(this.model, this.holder, view);
                break;
            // Catches kind 8 and also any value outside 0–7.
            default:
                GRFeedDelegateAdapterV2.ViewHolder.onThreeOrMoreImageOpened(this.model, this.holder, view);
                break;
        }
    }

    /**
     * The kind comes last in the argument list but is stored first.
     */
    public MediaPreviewClickListener(GRMediaPreviewUiModel gRMediaPreviewUiModel, GRFeedDelegateAdapterV2.ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.model = gRMediaPreviewUiModel;
        this.holder = viewHolder;
    }
}
