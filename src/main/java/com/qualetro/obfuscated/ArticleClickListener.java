/*
 * Routes a click on an article list item to one of four static handlers on the adapter's
 * ViewHolder, each given the holder, the article UI model, the adapter and the clicked View. One
 * listener class serves several click targets by storing a type code: 0 for the comments section,
 * 1 for the overlay unlock, 2 for the article view and any other value for the card itself.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel;

public final class ArticleClickListener implements View.OnClickListener {
    public final int type;
    public final GRArticleDelegateAdapter.ViewHolder holder;
    public final GrArticleUiModel model;
    public final GRArticleDelegateAdapter adapter;

    // Always dispatches to the overlay unlock handler.
    public ArticleClickListener(GRArticleDelegateAdapter.ViewHolder viewHolder, GrArticleUiModel grArticleUiModel, GRArticleDelegateAdapter gRArticleDelegateAdapter) {
        this.type = 1;
        this.holder = viewHolder;
        this.model = grArticleUiModel;
        this.adapter = gRArticleDelegateAdapter;
    }

    /**
     * The parameter order here differs from the three-argument constructor, with the adapter first
     * and the holder third. The type is stored unchecked, so any value below 0 or above 2 ends in
     * the card-click handler.
     */
    public ArticleClickListener(GRArticleDelegateAdapter gRArticleDelegateAdapter, GrArticleUiModel grArticleUiModel, GRArticleDelegateAdapter.ViewHolder viewHolder, int i) {
        this.type = i;
        this.adapter = gRArticleDelegateAdapter;
        this.model = grArticleUiModel;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GrArticleUiModel grArticleUiModel = this.model;
                GRArticleDelegateAdapter.ViewHolder.onCommentsSectionClick(this.holder, grArticleUiModel, this.adapter, view);
                return;
            case 1:
                GrArticleUiModel grArticleUiModel2 = this.model;
                GRArticleDelegateAdapter.ViewHolder.onOverlayUnlockClick(this.holder, grArticleUiModel2, this.adapter, view);
                return;
            case 2:
                GRArticleDelegateAdapter.ViewHolder.onArticleViewClick(this.holder, this.model, this.adapter, view);
                return;
            default:
                GRArticleDelegateAdapter.ViewHolder.onArticleCardClick(this.holder, this.model, this.adapter, view);
                return;
        }
    }
}
