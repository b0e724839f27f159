/*
 * Binds a NewsFeedViewModel to an integer selector as a no-argument callback. Invoke hands the
 * view model to onRetry for 0 or to onRefresh for any other id, and returns that helper's result.
 */
package com.quarero.mobile.renletec.feature.newsfeed.presentation;

import kotlin.jvm.functions.Function0;

public final class NewsFeedViewModelDispatcher implements Function0 {
    public final int lambdaId;
    public final NewsFeedViewModel viewModel;

    /**
     * Arguments are the view model first and the selector second, the same order as
     * ActivityOnCreateDispatcher.
     */
    public NewsFeedViewModelDispatcher(NewsFeedViewModel newsFeedViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = newsFeedViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.lambdaId;
        NewsFeedViewModel newsFeedViewModel = this.viewModel;
        switch (i) {
            case 0:
                return NewsFeedScreenKt$NewsFeedScreen$4.onRetry(newsFeedViewModel);
            default:
                return NewsFeedScreenKt$NewsFeedScreen$4.onRefresh(newsFeedViewModel);
        }
    }
}
