/*
 * Carries deferred work for the media list view model as a Runnable, choosing among three static
 * entry points by type code. Type 0 calls DCMediaListAdpVM.resetItemImageClickable. Type 1 calls
 * autoInitPlayerOnResume on DCMediaListAdpVM$initData$3, and any other value calls
 * autoInitIfCurrentPlaying on that same class.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.post.viewModel.DCMediaListAdpVM;
import com.qualetro.mychat.ui.post.viewModel.DCMediaListAdpVM$initData$3;

public final class MediaListRunnable implements Runnable {
    public final int type;
    public final DCMediaListAdpVM viewModel;

    public MediaListRunnable(DCMediaListAdpVM dCMediaListAdpVM, int i) {
        this.type = i;
        this.viewModel = dCMediaListAdpVM;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DCMediaListAdpVM.resetItemImageClickable(this.viewModel);
                return;
            case 1:
                DCMediaListAdpVM$initData$3.autoInitPlayerOnResume(this.viewModel);
                return;
            default:
                DCMediaListAdpVM$initData$3.autoInitIfCurrentPlaying(this.viewModel);
                return;
        }
    }
}
