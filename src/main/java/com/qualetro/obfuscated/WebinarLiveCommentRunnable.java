/*
 * Runnable bound to the webinar live comment sheet fragment. When run, it calls
 * postForceSyncWithService for code 0 or postRestoreUnsentCommentText for any other code. Because
 * it holds the fragment directly, running it later still calls into that same fragment object.
 */
package com.qualetro.obfuscated;

import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarLiveCommentBottomSheetFragment;

public final class WebinarLiveCommentRunnable implements Runnable {
    public final int type;
    public final WebinarLiveCommentBottomSheetFragment fragment;

    public WebinarLiveCommentRunnable(WebinarLiveCommentBottomSheetFragment webinarLiveCommentBottomSheetFragment, int type) {
        this.type = type;
        this.fragment = webinarLiveCommentBottomSheetFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                WebinarLiveCommentBottomSheetFragment.postForceSyncWithService(this.fragment);
                return;
            default:
                WebinarLiveCommentBottomSheetFragment.postRestoreUnsentCommentText(this.fragment);
                return;
        }
    }
}
