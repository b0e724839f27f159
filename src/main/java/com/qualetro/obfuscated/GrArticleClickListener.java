/*
 * Routes taps on an article row's like controls back to static handlers on the row's view holder
 * class. It passes the holder, the article model bound when the listener was created, and the
 * tapped view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.GRArticleDelegateAdapter;
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel;

public final class GrArticleClickListener implements View.OnClickListener {
    public final int type;
    public final GRArticleDelegateAdapter.ViewHolder viewHolder;
    /**
     * Fixed at construction, so if the holder is later bound to another article, this listener
     * still reports this model until it is replaced.
     */
    public final GrArticleUiModel model;

    public GrArticleClickListener(GRArticleDelegateAdapter.ViewHolder viewHolder, GrArticleUiModel grArticleUiModel, int type) {
        this.type = type;
        this.viewHolder = viewHolder;
        this.model = grArticleUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is the like-state tap; any other code is the likes-count tap.
        switch (this.type) {
            case 0:
                GRArticleDelegateAdapter.ViewHolder.onLikeStateClick(this.viewHolder, this.model, view);
                break;
            default:
                GRArticleDelegateAdapter.ViewHolder.onLikesCountClick(this.viewHolder, this.model, view);
                break;
        }
    }
}
