/*
 * A Runnable bound to a feed detail fragment that, when run, performs one of four posted UI steps
 * chosen by mode. The steps are scrolling to the top with an offset, scrolling to the first
 * position, opening the comment keyboard, and a step set up during view creation.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.feed.fragment.DCFragmentFeedDetail;
import com.qualetro.mychat.ui.feed.fragment.DCFragmentFeedDetail$listener$1;
import com.qualetro.mychat.ui.feed.fragment.DCFragmentFeedDetail$onViewCreated$5;

public final class FeedDetailRunnable implements Runnable {
    public final DCFragmentFeedDetail detail;
    public final int mode;

    public FeedDetailRunnable(DCFragmentFeedDetail dCFragmentFeedDetail, int i) {
        this.mode = i;
        this.detail = dCFragmentFeedDetail;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Modes 0 to 2 each have their own branch; 3 and any other value run the view-creation
        // step.
        switch (this.mode) {
            case 0:
                DCFragmentFeedDetail$listener$1.scrollToTopWithOffset(this.detail);
                return;
            case 1:
                DCFragmentFeedDetail$listener$1.scrollToFirstPosition(this.detail);
                return;
            case 2:
                DCFragmentFeedDetail$listener$1.showCommentKeyboard(this.detail);
                return;
            default:
                DCFragmentFeedDetail$onViewCreated$5.runPosted(this.detail);
                return;
        }
    }
}
