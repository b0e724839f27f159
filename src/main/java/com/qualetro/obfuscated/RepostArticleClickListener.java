/*
 * Handles clicks on a repost article row by forwarding the view holder, the article model, the
 * adapter and the clicked view to one of three ViewHolder handlers, chosen by the kind code.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel;

public final class RepostArticleClickListener implements View.OnClickListener {
    public final int kind;
    public final GRRepostArticleDelegateAdapter adapter;
    public final GrArticleUiModel model;
    public final GRRepostArticleDelegateAdapter.ViewHolder holder;

    /**
     * Arguments arrive in the order adapter, model, holder, but the handlers receive them as
     * holder, model, adapter.
     */
    public RepostArticleClickListener(GRRepostArticleDelegateAdapter adapter, GrArticleUiModel model, GRRepostArticleDelegateAdapter.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 are explicit, while 2 and any other value use the tertiary handler.
        switch (this.kind) {
            case 0:
                GRRepostArticleDelegateAdapter.ViewHolder.onPrimaryClick(this.holder, this.model, this.adapter, view);
                return;
            case 1:
                GRRepostArticleDelegateAdapter.ViewHolder.onSecondaryClick(this.holder, this.model, this.adapter, view);
                return;
            default:
                GRRepostArticleDelegateAdapter.ViewHolder.onTertiaryClick(this.holder, this.model, this.adapter, view);
                return;
        }
    }

    /**
     * Equivalent to the four-argument constructor with kind 0, but it takes the holder first. Any
     * listener built this way reaches the primary click handler.
     */
    public RepostArticleClickListener(GRRepostArticleDelegateAdapter.ViewHolder holder, GrArticleUiModel model, GRRepostArticleDelegateAdapter adapter) {
        this.kind = 0;
        this.holder = holder;
        this.model = model;
        this.adapter = adapter;
    }
}
