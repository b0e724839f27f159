/*
 * Routes clicks on the story creation screen to one of seven static handlers on
 * StoryCreateFragment, passing the fragment and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.story.ui.StoryCreateFragment;

public final class StoryCreateClickListener implements View.OnClickListener {
    public final int selector;
    public final StoryCreateFragment Fragment;

    public StoryCreateClickListener(StoryCreateFragment storyCreateFragment, int i) {
        this.selector = i;
        this.Fragment = storyCreateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selectors 0 to 5 map one to one, and 5 is the only target that is not a lambda. Selector
        // 6 and any other value fall to onCircularButtonClick$lambda$13, so an unknown selector
        // still triggers that handler instead of being ignored.
        switch (this.selector) {
            case 0:
                StoryCreateFragment.onTextAddClick$lambda$10(this.Fragment, view);
                return;
            case 1:
                StoryCreateFragment.onTagUserClick$lambda$11(this.Fragment, view);
                return;
            case 2:
                StoryCreateFragment.onGradientButtonClick$lambda$12(this.Fragment, view);
                return;
            case 3:
                StoryCreateFragment.onDeleteStoryConfirm$lambda$15(this.Fragment, view);
                return;
            case 4:
                StoryCreateFragment.onShareButtonClick$lambda$16(this.Fragment, view);
                return;
            case 5:
                StoryCreateFragment.onActionButtonClick(this.Fragment, view);
                return;
            default:
                StoryCreateFragment.onCircularButtonClick$lambda$13(this.Fragment, view);
                return;
        }
    }
}
