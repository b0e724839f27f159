/*
 * Runs one step of the story repost screenshot flow on the fragment when posted. Each instance
 * performs only the step its kind names, so the order of the steps depends on whoever posts these
 * runnables.
 */
package com.qualetro.obfuscated;

import com.qualetro.feature.composite.grandround.fragments.StoryRepostFragmentV2;
import com.qualetro.feature.composite.grandround.fragments.StoryRepostFragmentV2$scheduleReadyForScreenshot$1;
import com.qualetro.feature.composite.grandround.fragments.StoryRepostFragmentV2$scheduleReadyForScreenshot$1$onGlobalLayout$1$1;

/**
 * {@link java.lang.Runnable} for the story repost screenshot steps; {@code kind} selects the step.
 */
public final class StoryRepostRunnable implements Runnable {

    public final int kind;
    public final StoryRepostFragmentV2 fragment;

    public StoryRepostRunnable(StoryRepostFragmentV2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Kind 0 calls requestLayoutAndListen, kind 1 calls deliverScreenshot, and any other value
        // calls scheduleScreenshotDelay; the last two live on the same nested helper class.
        switch (kind) {
            case 0:
                StoryRepostFragmentV2$scheduleReadyForScreenshot$1.requestLayoutAndListen(fragment);
                break;
            case 1:
                StoryRepostFragmentV2$scheduleReadyForScreenshot$1$onGlobalLayout$1$1.deliverScreenshot(fragment);
                break;
            default:
                StoryRepostFragmentV2$scheduleReadyForScreenshot$1$onGlobalLayout$1$1.scheduleScreenshotDelay(fragment);
                break;
        }
    }
}
