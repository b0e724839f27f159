/*
 * Connects the click targets of a webinar list row to handlers on
 * WebinarListItemDelegateAdapter.ViewHolder. Each listener holds the row's holder and its adapter
 * and passes both, with the clicked view, to one handler chosen by kind: card, like count, comment
 * count, notify me or mask button.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.adapters.WebinarListItemDelegateAdapter;

public final class WebinarItemClickListener implements View.OnClickListener {
    public final WebinarListItemDelegateAdapter adapter;
    public final WebinarListItemDelegateAdapter.ViewHolder holder;
    // Selects which click handler is invoked.
    public final int kind;

    /**
     * Takes an explicit kind, in the order holder, adapter, kind.
     */
    public WebinarItemClickListener(WebinarListItemDelegateAdapter.ViewHolder viewHolder, WebinarListItemDelegateAdapter webinarListItemDelegateAdapter, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.adapter = webinarListItemDelegateAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        WebinarListItemDelegateAdapter webinarListItemDelegateAdapter = this.adapter;
        WebinarListItemDelegateAdapter.ViewHolder viewHolder = this.holder;
        // Each handler gets the holder first and the adapter second, whichever constructor built
        // the listener.
        switch (kind) {
            case 0:
                WebinarListItemDelegateAdapter.ViewHolder.onCardClick(viewHolder, webinarListItemDelegateAdapter, view);
                return;
            case 1:
                WebinarListItemDelegateAdapter.ViewHolder.onLikeCountClick(viewHolder, webinarListItemDelegateAdapter, view);
                return;
            case 2:
                WebinarListItemDelegateAdapter.ViewHolder.onCommentCountClick(viewHolder, webinarListItemDelegateAdapter, view);
                return;
            case 3:
                WebinarListItemDelegateAdapter.ViewHolder.onNotifyMeClick(viewHolder, webinarListItemDelegateAdapter, view);
                return;
            default:
                // Reached by kind 4, which the two-argument constructor always sets, and by any
                // value outside 0 to 3.
                WebinarListItemDelegateAdapter.ViewHolder.onMaskButtonClick(viewHolder, webinarListItemDelegateAdapter, view);
                return;
        }
    }

    /**
     * Shortcut for the mask button: putting the adapter first and leaving out kind selects kind 4.
     */
    public WebinarItemClickListener(WebinarListItemDelegateAdapter webinarListItemDelegateAdapter, WebinarListItemDelegateAdapter.ViewHolder viewHolder) {
        this.kind = 4;
        this.adapter = webinarListItemDelegateAdapter;
        this.holder = viewHolder;
    }

}
