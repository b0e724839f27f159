/*
 * Dispatches clicks in the post detail dialog to PostDetailDialogFragment's static handlers,
 * passing the feed model, the fragment and the clicked View. The two-argument constructor
 * hard-codes selector 6, which lands in the default branch and so always means channel follow. The
 * three-argument constructor lets the caller choose. Both assign the same two fields; only their
 * parameter order differs.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel;
import com.qualetro.feature.composite.media.PostDetailDialogFragment;

public final class PostDetailClickListener implements View.OnClickListener {
    public final int selector;
    public final GRProductFeedUiModel model;
    public final PostDetailDialogFragment fragment;

    public PostDetailClickListener(GRProductFeedUiModel gRProductFeedUiModel, PostDetailDialogFragment postDetailDialogFragment) {
        // There is no case 6, so this value reaches default; adding a case 6 would change what
        // this constructor's listeners do.
        this.selector = 6;
        this.model = gRProductFeedUiModel;
        this.fragment = postDetailDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is message, 1 follow, 2 request, 3 options, 4 channel and 5 user profile; 6 or any
        // other value is channel follow.
        switch (this.selector) {
            case 0:
                PostDetailDialogFragment.onUserProfileMessageClick$lambda$4(this.model, this.fragment, view);
                return;
            case 1:
                PostDetailDialogFragment.onUserProfileFollowClick$lambda$3(this.model, this.fragment, view);
                return;
            case 2:
                PostDetailDialogFragment.onUserProfileRequestClick$lambda$2(this.model, this.fragment, view);
                return;
            case 3:
                PostDetailDialogFragment.onUserProfileOptionsClick$lambda$6(this.model, this.fragment, view);
                return;
            case 4:
                PostDetailDialogFragment.onChannelClick$lambda$5(this.model, this.fragment, view);
                return;
            case 5:
                PostDetailDialogFragment.onUserProfileClick$lambda$1(this.model, this.fragment, view);
                return;
            default:
                PostDetailDialogFragment.onChannelFollowClick$lambda$0(this.model, this.fragment, view);
                return;
        }
    }

    public PostDetailClickListener(PostDetailDialogFragment postDetailDialogFragment, GRProductFeedUiModel gRProductFeedUiModel, int selector) {
        this.selector = selector;
        this.fragment = postDetailDialogFragment;
        this.model = gRProductFeedUiModel;
    }
}
