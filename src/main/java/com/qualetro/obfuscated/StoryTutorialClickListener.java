/*
 * Click listener that passes the held StoryTutorialFragment and the clicked View to the fragment's
 * next, skip or done handler, according to mode.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.story.ui.StoryTutorialFragment;

public final class StoryTutorialClickListener implements View.OnClickListener {
    public final StoryTutorialFragment fragment;
    /**
     * Fixed at construction, so one instance always triggers the same handler.
     */
    public final int mode;

    public StoryTutorialClickListener(StoryTutorialFragment storyTutorialFragment, int i) {
        this.mode = i;
        this.fragment = storyTutorialFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is next and 1 is skip; any other value, including 2 or -1, is done.
        switch (this.mode) {
            case 0:
                StoryTutorialFragment.onNextClicked(this.fragment, view);
                return;
            case 1:
                StoryTutorialFragment.onSkipClicked(this.fragment, view);
                return;
            default:
                StoryTutorialFragment.onDoneClicked(this.fragment, view);
                return;
        }
    }
}
