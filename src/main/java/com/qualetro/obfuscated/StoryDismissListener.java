/*
 * Notifies a StoryFragment when a PopupWindow closes by calling one of three of its static
 * handlers with the fragment captured at construction. The dismiss callback has no arguments, so
 * the fragment is all that gets passed.
 */
package com.qualetro.obfuscated;

import android.widget.PopupWindow;

import com.qualetro.mychat.ui.story.ui.StoryFragment;

public final class StoryDismissListener implements PopupWindow.OnDismissListener {
    public final int type;
    public final StoryFragment fragment;

    public StoryDismissListener(StoryFragment storyFragment, int i) {
        this.type = i;
        this.fragment = storyFragment;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        switch (this.type) {
            case 0:
                StoryFragment.onPopupDismiss(this.fragment);
                return;
            case 1:
                StoryFragment.onActionPopupDismiss(this.fragment);
                return;
            // Reached for 2 and for any value other than 0 or 1.
            default:
                StoryFragment.onOptionPopupDismiss(this.fragment);
                return;
        }
    }
}
