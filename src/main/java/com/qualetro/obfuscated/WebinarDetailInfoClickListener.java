/*
 * Click listener for the webinar detail info row. It passes the click, with its view holder and
 * adapter, to one of three static handlers on the view holder class.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.adapters.WebinarDetailInfoItemDelegateAdapter;

public final class WebinarDetailInfoClickListener implements View.OnClickListener {
    public final WebinarDetailInfoItemDelegateAdapter.ViewHolder holder;
    /**
     * Passed to the handler as its second argument; the listener itself reads nothing from it.
     */
    public final WebinarDetailInfoItemDelegateAdapter adapter;
    public final int kind;

    public WebinarDetailInfoClickListener(final WebinarDetailInfoItemDelegateAdapter.ViewHolder holder, final WebinarDetailInfoItemDelegateAdapter adapter, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 calls onDescriptionTextClick, 1 calls onDescriptionIconClick, and any other value
        // calls onCommentCountClick. This lets the description text and the icon be wired to
        // separate kinds while sharing this type.
        switch (this.kind) {
            default:
                WebinarDetailInfoItemDelegateAdapter.ViewHolder.onCommentCountClick(this.holder, this.adapter, view);
                return;
            case 0:
                WebinarDetailInfoItemDelegateAdapter.ViewHolder.onDescriptionTextClick(this.holder, this.adapter, view);
                return;
            case 1:
                WebinarDetailInfoItemDelegateAdapter.ViewHolder.onDescriptionIconClick(this.holder, this.adapter, view);
                break;
        }
    }
}
