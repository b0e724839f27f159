/*
 * Dispatches clicks on a DocTalk list item to one of three static ViewHolder handlers. Each
 * handler receives the adapter, the item's UI model, the holder and the clicked View. Type 0 goes
 * to onChannelMoreOptionsClick, 1 to onDocTalkItemClick, and any other value to
 * onCommentsViewClick.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel;

public final class DocTalkClickListener implements View.OnClickListener {
    public final int type;
    public final GrDocTalkDelegateAdapterV2 adapter;
    public final GRDocTalkUIModel model;
    public final GrDocTalkDelegateAdapterV2.ViewHolder holder;

    /**
     * The type is stored as given with no range check, so an unexpected code silently lands in the
     * comments handler instead of failing.
     */
    public DocTalkClickListener(GrDocTalkDelegateAdapterV2 grDocTalkDelegateAdapterV2, GRDocTalkUIModel gRDocTalkUIModel, GrDocTalkDelegateAdapterV2.ViewHolder viewHolder, int i) {
        this.type = i;
        this.adapter = grDocTalkDelegateAdapterV2;
        this.model = gRDocTalkUIModel;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GRDocTalkUIModel gRDocTalkUIModel = this.model;
                GrDocTalkDelegateAdapterV2.ViewHolder viewHolder = this.holder;
                GrDocTalkDelegateAdapterV2.ViewHolder.onChannelMoreOptionsClick(this.adapter, gRDocTalkUIModel, viewHolder, view);
                return;
            case 1:
                GrDocTalkDelegateAdapterV2.ViewHolder.onDocTalkItemClick(this.adapter, this.model, this.holder, view);
                return;
            default:
                GRDocTalkUIModel gRDocTalkUIModel2 = this.model;
                GrDocTalkDelegateAdapterV2.ViewHolder viewHolder2 = this.holder;
                GrDocTalkDelegateAdapterV2.ViewHolder.onCommentsViewClick(this.adapter, gRDocTalkUIModel2, viewHolder2, view);
                return;
        }
    }
}
