/*
 * Click listener for a repost card in the grand round repost adapter. It holds the view holder and
 * the bound UI model so the handler gets the item's model along with the click.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3;
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel;

public final class RepostClickListener3 implements View.OnClickListener {
    /**
     * Fixed when the listener is created. If the holder is rebound to another item, this listener
     * keeps passing the old model until it is replaced.
     */
    public final GRProductRepostUiModel model;
    public final GRRepostAdapterV3.RepostViewHolder holder;
    public final int kind;

    public RepostClickListener3(final GRRepostAdapterV3.RepostViewHolder holder, final GRProductRepostUiModel model, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 goes to onTopCardSecondaryClick, and every other kind goes to
        // onTopCardPrimaryClick. Both get the holder, the model and the clicked view.
        switch (this.kind) {
            default:
                GRRepostAdapterV3.RepostViewHolder.onTopCardPrimaryClick(this.holder, this.model, view);
                return;
            case 0:
                GRRepostAdapterV3.RepostViewHolder.onTopCardSecondaryClick(this.holder, this.model, view);
                break;
        }
    }
}
