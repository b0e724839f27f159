/*
 * Lets one listener class serve three click targets of a StoryRepostFragment. Kind 0 calls
 * onPrimaryClick, kind 1 calls onSecondaryClick, and every other value calls onTertiaryClick, each
 * given the fragment and the tapped view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.story.ui.StoryRepostFragment;

public final class StoryRepostClickListener3 implements View.OnClickListener {

    /**
     * Fixed at construction, and any value other than 0 or 1, negative ones included, reaches the
     * tertiary handler.
     */
    public final int kind;

    public final StoryRepostFragment fragment;

    public StoryRepostClickListener3(StoryRepostFragment storyRepostFragment, int i) {
        this.kind = i;
        this.fragment = storyRepostFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        switch (i) {
            case 0:
                StoryRepostFragment.onPrimaryClick(this.fragment, view);
                break;
            case 1:
                StoryRepostFragment.onSecondaryClick(this.fragment, view);
                break;
            default:
                StoryRepostFragment.onTertiaryClick(this.fragment, view);
                break;
        }
    }
}
