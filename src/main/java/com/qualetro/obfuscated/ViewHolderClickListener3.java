/*
 * A click listener for a feed view holder that passes the clicked View and then the holder to a
 * static handler. Kind 0 uses the PDF handler and any other kind uses the single-image handler.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2;

public final class ViewHolderClickListener3 implements View.OnClickListener {
    public final int kind;
    public final GRFeedDelegateAdapterV2.ViewHolder holder;

    public ViewHolderClickListener3(GRFeedDelegateAdapterV2.ViewHolder viewHolder, int i) {
        this.kind = i;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Kind is fixed at construction, so a holder wiring both targets needs two listener
        // instances, one per view.
        switch (this.kind) {
            case 0:
                GRFeedDelegateAdapterV2.ViewHolder.onPdfClick(view, this.holder);
                return;
            default:
                GRFeedDelegateAdapterV2.ViewHolder.onSingleImageClick(view, this.holder);
                return;
        }
    }
}
