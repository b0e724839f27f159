/*
 * Click handler for a grand-round article row. It keeps the row's view holder and article model,
 * and on click passes both with the clicked view to one of two static ViewHolder handlers chosen
 * by kind.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapterNew;
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel;

public final class ArticleClickListener2 implements View.OnClickListener {
    public final GRArticleDelegateAdapterNew.ViewHolder holder;
    public final GrArticleUiModel model;
    /**
     * Set only by the two constructors, always to 0 or 1.
     */
    public final int kind;

    /**
     * Argument order picks the handler: (model, holder) sets kind 1, which routes to
     * onCommentCountClicked.
     */
    public ArticleClickListener2(GrArticleUiModel grArticleUiModel, GRArticleDelegateAdapterNew.ViewHolder viewHolder) {
        this.kind = 1;
        this.model = grArticleUiModel;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GRArticleDelegateAdapterNew.ViewHolder.onStatsLikesClick(this.holder, this.model, view);
                return;
            // Only kind 1 reaches here, since kind is never anything but 0 or 1.
            default:
                GrArticleUiModel grArticleUiModel = this.model;
                GRArticleDelegateAdapterNew.ViewHolder.onCommentCountClicked(this.holder, grArticleUiModel, view);
                return;
        }
    }

    /**
     * (holder, model) sets kind 0, which routes to onStatsLikesClick.
     */
    public ArticleClickListener2(GRArticleDelegateAdapterNew.ViewHolder viewHolder, GrArticleUiModel grArticleUiModel) {
        this.kind = 0;
        this.holder = viewHolder;
        this.model = grArticleUiModel;
    }
}
