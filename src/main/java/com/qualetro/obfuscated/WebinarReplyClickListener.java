/*
 * Routes taps in a webinar reply row to static handlers on the adapter's ViewHolder class. Each
 * tap passes the adapter, the reply model bound at construction and the tapped view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.adapters.WebinarReplyItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel;

public final class WebinarReplyClickListener implements View.OnClickListener {
    public final int type;
    public final WebinarReplyItemDelegateAdapter adapter;
    public final WebinarReplyUiModel model;

    public WebinarReplyClickListener(WebinarReplyItemDelegateAdapter webinarReplyItemDelegateAdapter, WebinarReplyUiModel webinarReplyUiModel, int type) {
        this.type = type;
        this.adapter = webinarReplyItemDelegateAdapter;
        this.model = webinarReplyUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is the reply tap and every other code is the reply action tap. The model is the one
        // captured when the listener was made, so a reused row reports it until a new listener
        // replaces this one.
        switch (this.type) {
            case 0:
                WebinarReplyItemDelegateAdapter.ViewHolder.onReplyClick(this.adapter, this.model, view);
                break;
            default:
                WebinarReplyItemDelegateAdapter.ViewHolder.onReplyActionClick(this.adapter, this.model, view);
                break;
        }
    }
}
