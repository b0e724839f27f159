/*
 * Packages one of three comment-list updates for a feed view model as a Callable. Whatever runs
 * the Callable receives the returned value or any exception thrown.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.feed.viewModel.DCFeedAdapterVM;
import com.qualetro.mychat.ui.feed.viewModel.DCFeedAdapterVM$initData$7;

import java.util.concurrent.Callable;

public final class FeedDataCallable implements Callable {
    public final int type;
    public final DCFeedAdapterVM viewModel;

    public FeedDataCallable(DCFeedAdapterVM dCFeedAdapterVM, int type) {
        this.type = type;
        this.viewModel = dCFeedAdapterVM;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // 0 handles added comments, 1 edited ones, and every other value removed ones. Each call
        // receives only the view model, so all input comes from its state at call time.
        switch (this.type) {
            case 0:
                return DCFeedAdapterVM$initData$7.improveAddedCommentList(this.viewModel);
            case 1:
                return DCFeedAdapterVM$initData$7.improveEditedCommentList(this.viewModel);
            default:
                return DCFeedAdapterVM$initData$7.improveRemovedCommentList(this.viewModel);
        }
    }
}
