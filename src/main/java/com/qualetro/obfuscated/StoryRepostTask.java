/*
 * Runnable that passes the captured StoryRepostWithDQFragment to one of three static
 * screenshot-readiness methods, chosen by the kind.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.story.ui.StoryRepostWithDQFragment;
import com.qualetro.mychat.ui.story.ui.StoryRepostWithDQFragment$scheduleReadyForScreenshot$1;
import com.qualetro.mychat.ui.story.ui.StoryRepostWithDQFragment$scheduleReadyForScreenshot$1$onGlobalLayout$1$1;

public final class StoryRepostTask implements Runnable {
    public final int kind;
    public final StoryRepostWithDQFragment fragment;

    public StoryRepostTask(StoryRepostWithDQFragment storyRepostWithDQFragment, int i) {
        this.kind = i;
        this.fragment = storyRepostWithDQFragment;
    }

    @Override
    public final void run() {
        // Kind 0 calls markReadyForScreenshot on the scheduleReadyForScreenshot class, and kind 1
        // calls the same-named method on its nested onGlobalLayout class. These are distinct
        // methods, so swapping kinds 0 and 1 changes which one runs. Any other kind calls
        // retryReadyForScreenshot on the nested class.
        switch (this.kind) {
            case 0:
                StoryRepostWithDQFragment$scheduleReadyForScreenshot$1.markReadyForScreenshot(this.fragment);
                return;
            case 1:
                StoryRepostWithDQFragment$scheduleReadyForScreenshot$1$onGlobalLayout$1$1.markReadyForScreenshot(this.fragment);
                return;
            default:
                StoryRepostWithDQFragment$scheduleReadyForScreenshot$1$onGlobalLayout$1$1.retryReadyForScreenshot(this.fragment);
                return;
        }
    }
}
