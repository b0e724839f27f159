/*
 * Wraps either resuming or finishing a story fragment as a Runnable, chosen by a code given at
 * construction: 0 calls resumeStory and any other value calls finishStory.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.story.ui.StoryFragment;

public final class StoryFragmentRunnable implements Runnable {
    // Selects which fragment callback this runnable calls
    public final int action;
    /**
     * Both calls are static and take this fragment; the runnable makes no checks of its own on the
     * fragment's state before calling them.
     */
    public final StoryFragment fragment;

    public StoryFragmentRunnable(StoryFragment storyFragment, int i) {
        this.action = i;
        this.fragment = storyFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                StoryFragment.resumeStory(this.fragment);
                break;
            default:
                StoryFragment.finishStory(this.fragment);
                break;
        }
    }
}
