/*
 * Routes a click on a grand-round article row to one of four static ViewHolder handlers, chosen by
 * a code fixed at construction, so one listener class serves several views of the same row.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapterNew;
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel;

public final class ArticleClickListener3 implements View.OnClickListener {
    public final int type;
    public final GRArticleDelegateAdapterNew adapter;
    public final GrArticleUiModel model;
    public final GRArticleDelegateAdapterNew.ViewHolder holder;

    /**
     * The code is stored with no range check, so any value other than 0, 1 or 2 reaches the
     * item-click handler.
     */
    public ArticleClickListener3(GRArticleDelegateAdapterNew gRArticleDelegateAdapterNew, GrArticleUiModel grArticleUiModel, GRArticleDelegateAdapterNew.ViewHolder viewHolder, int i) {
        this.type = i;
        this.adapter = gRArticleDelegateAdapterNew;
        this.model = grArticleUiModel;
        this.holder = viewHolder;
    }

    /**
     * Shortcut for the verify-mask handler: the code is fixed at 2, and the parameters come in
     * holder, model, adapter order instead of adapter, model, holder.
     */
    public ArticleClickListener3(GRArticleDelegateAdapterNew.ViewHolder viewHolder, GrArticleUiModel grArticleUiModel, GRArticleDelegateAdapterNew gRArticleDelegateAdapterNew) {
        this.type = 2;
        this.holder = viewHolder;
        this.model = grArticleUiModel;
        this.adapter = gRArticleDelegateAdapterNew;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // 0 sends the click to onArticleCardClicked, 1 to onArticleActionClicked and 2 to
        // onVerifyMaskClicked, and every handler receives holder, model, adapter and view in that
        // order.
        switch (this.type) {
            case 0:
                GRArticleDelegateAdapterNew.ViewHolder.onArticleCardClicked(this.holder, this.model, this.adapter, v);
                return;
            case 1:
                GRArticleDelegateAdapterNew.ViewHolder.onArticleActionClicked(this.holder, this.model, this.adapter, v);
                return;
            case 2:
                GRArticleDelegateAdapterNew.ViewHolder.onVerifyMaskClicked(this.holder, this.model, this.adapter, v);
                return;
            default:
                GRArticleDelegateAdapterNew.ViewHolder.onArticleItemClicked(this.holder, this.model, this.adapter, v);
                return;
        }
    }
}
