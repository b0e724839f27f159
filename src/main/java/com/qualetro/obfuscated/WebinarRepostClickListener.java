/*
 * Forwards clicks on a reposted webinar item to the view holder's media handler or item handler,
 * along with the adapter, the webinar model and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.repost.GrRepostWebinarDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel;

public final class WebinarRepostClickListener implements View.OnClickListener {
    /** Selects which view holder click handler runs. */
    public final int type;
    public final GrRepostWebinarDelegateAdapter adapter;
    public final GRWebinarUIModel model;

    /**
     * The type is fixed at construction, so each listener serves one target for its lifetime.
     */
    public WebinarRepostClickListener(GrRepostWebinarDelegateAdapter adapter, GRWebinarUIModel model, int type) {
        this.type = type;
        this.adapter = adapter;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GrRepostWebinarDelegateAdapter.ViewHolder.onMediaClick(this.adapter, this.model, view);
                return;
            // Any type other than 0 opens the item handler.
            default:
                GrRepostWebinarDelegateAdapter.ViewHolder.onItemClick(this.adapter, this.model, view);
                return;
        }
    }
}
