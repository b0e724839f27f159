/*
 * Routes clicks on a repost card to one of three static ViewHolder handlers of
 * GRRepostDelegateAdapterV2, each given the captured adapter, repost model and clicked view.
 * classId 0 picks onCardClick, 1 picks onRepostClick, and any other value picks onAuthorClick.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostDelegateAdapterV2;
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel;

public final class RepostClickListener4 implements View.OnClickListener {
    // Selects which view holder click handler this listener forwards to
    public final int classId;
    public final GRProductRepostUiModel model;
    public final GRRepostDelegateAdapterV2 adapter;

    /**
     * Adapter-first shortcut that always fixes classId 1, so new RepostClickListener4(adapter,
     * model) calls onRepostClick on every click.
     */
    public RepostClickListener4(GRRepostDelegateAdapterV2 gRRepostDelegateAdapterV2, GRProductRepostUiModel gRProductRepostUiModel) {
        this.classId = 1;
        this.adapter = gRRepostDelegateAdapterV2;
        this.model = gRProductRepostUiModel;
    }

    /**
     * Model-first form in which the caller chooses classId; passing 1 here behaves like the
     * two-argument constructor.
     */
    public RepostClickListener4(GRProductRepostUiModel gRProductRepostUiModel, GRRepostDelegateAdapterV2 gRRepostDelegateAdapterV2, int i) {
        this.classId = i;
        this.model = gRProductRepostUiModel;
        this.adapter = gRRepostDelegateAdapterV2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                GRProductRepostUiModel gRProductRepostUiModel = this.model;
                GRRepostDelegateAdapterV2.ViewHolder.onCardClick(this.adapter, gRProductRepostUiModel, view);
                return;
            case 1:
                GRProductRepostUiModel gRProductRepostUiModel2 = this.model;
                GRRepostDelegateAdapterV2.ViewHolder.onRepostClick(this.adapter, gRProductRepostUiModel2, view);
                return;
            // Reached for 2 and for any value outside 0 and 1, such as -1.
            default:
                GRProductRepostUiModel gRProductRepostUiModel3 = this.model;
                GRRepostDelegateAdapterV2.ViewHolder.onAuthorClick(this.adapter, gRProductRepostUiModel3, view);
                return;
        }
    }
}
