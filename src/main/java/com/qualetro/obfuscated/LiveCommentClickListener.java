/*
 * Click listener for a webinar live-comment row. It keeps the delegate adapter and the row's UI
 * model captured at bind time. A click passes adapter, model and clicked view to one of four
 * static ViewHolder handlers, chosen by the branch number.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.adapters.WebinarLiveCommentItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarLiveCommentUiModel;

public final class LiveCommentClickListener implements View.OnClickListener {
    public final int selector;
    public final WebinarLiveCommentItemDelegateAdapter adapter;
    public final WebinarLiveCommentUiModel model;

    /**
     * The model is fixed when the listener is built, so a recycled row needs a new listener or the
     * click will act on the older comment.
     */
    public LiveCommentClickListener(WebinarLiveCommentItemDelegateAdapter webinarLiveCommentItemDelegateAdapter, WebinarLiveCommentUiModel webinarLiveCommentUiModel, int selector) {
        this.selector = selector;
        this.adapter = webinarLiveCommentItemDelegateAdapter;
        this.model = webinarLiveCommentUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0, 1 and 2 call the lambda2, lambda3 and lambda4 handlers. 3 and any other value call
        // lambda6.
        switch (this.selector) {
            case 0:
                WebinarLiveCommentItemDelegateAdapter.ViewHolder.m78onBindWebinarLiveCommentView$lambda6$lambda5$lambda2(this.adapter, this.model, view);
                return;
            case 1:
                WebinarLiveCommentItemDelegateAdapter.ViewHolder.m79onBindWebinarLiveCommentView$lambda6$lambda5$lambda3(this.adapter, this.model, view);
                return;
            case 2:
                WebinarLiveCommentItemDelegateAdapter.ViewHolder.m80onBindWebinarLiveCommentView$lambda6$lambda5$lambda4(this.adapter, this.model, view);
                return;
            default:
                WebinarLiveCommentItemDelegateAdapter.ViewHolder.m81onBindWebinarLiveCommentView$lambda6$lambda5$lambda6(this.adapter, this.model, view);
                return;
        }
    }
}
