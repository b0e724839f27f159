/*
 * Routes a click on a comment card to one of three static SingleCommentCardView handlers, each
 * receiving the card view, the callback, the entity info, the comment model and the clicked view.
 * Kind is fixed per instance: the four-argument constructor always sets 0, and the five-argument
 * one takes it from the caller.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardView;
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo;
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel;

import kotlin.jvm.functions.Function1;

public final class CommentCardClickListener implements View.OnClickListener {
    /**
     * 0 selects onReplyClick, 1 selects onViewEntireDiscussionClick, and any other value,
     * including negatives, selects onCardClick.
     */
    public final int kind;
    public final WebinarCommentUiModel model;
    public final SingleCommentCardView view;
    public final Function1 function;
    public final EntityInfo info;

    /**
     * The two constructors differ in parameter order (entity info before callback here, callback
     * before entity info in the other), so arguments must match the overload being called.
     */
    public CommentCardClickListener(SingleCommentCardView singleCommentCardView, EntityInfo entityInfo, WebinarCommentUiModel webinarCommentUiModel, Function1 function1) {
        this.kind = 0;
        this.view = singleCommentCardView;
        this.function = function1;
        this.model = webinarCommentUiModel;
        this.info = entityInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SingleCommentCardView.onReplyClick(this.view, this.function, this.info, this.model, view);
                return;
            case 1:
                SingleCommentCardView.onViewEntireDiscussionClick(this.view, this.function, this.info, this.model, view);
                return;
            default:
                SingleCommentCardView.onCardClick(this.view, this.function, this.info, this.model, view);
                return;
        }
    }

    /**
     * Only constructor that can pick a kind; passing 0 here behaves the same as the four-argument
     * constructor.
     */
    public CommentCardClickListener(SingleCommentCardView singleCommentCardView, Function1 function1, EntityInfo entityInfo, WebinarCommentUiModel webinarCommentUiModel, int i) {
        this.kind = i;
        this.view = singleCommentCardView;
        this.function = function1;
        this.info = entityInfo;
        this.model = webinarCommentUiModel;
    }
}
