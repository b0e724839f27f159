/*
 * Routes a click to one instance method of a StoryFragment, chosen by kind. Cases 1 to 7 and 9 to
 * 14 each call a different handler. Kind 0, kind 8, negatives and values above 14 reach the
 * default branch, which ignores the click. The fragment reference is final, so each listener
 * always acts on the fragment it was built with.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.story.ui.StoryFragment;

/**
 * Click listener for StoryFragment, with one action of the fragment selected by kind.
 */
public final class StoryClickListener implements View.OnClickListener {

    // Selects which call onClick() forwards to.
    public final int kind;

    public final StoryFragment fragment;

    public StoryClickListener(StoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 8 have no case, so a listener built with them consumes the click without any
        // effect.
        switch (kind) {
            case 1:
                fragment.onReactionSheetCloseClick(view);
                return;
            case 2:
                fragment.onThinkReactionClick(view);
                return;
            case 3:
                fragment.onPrimaryButtonClick(view);
                return;
            case 4:
                fragment.onSecondaryButtonClick(view);
                return;
            case 5:
                fragment.onDetailPopupClick(view);
                return;
            case 6:
                fragment.onCloseClick(view);
                return;
            case 7:
                fragment.onProfileClick(view);
                return;
            case 9:
                fragment.onProfileNameClick(view);
                return;
            case 10:
                fragment.onProfileTimeClick(view);
                return;
            case 11:
                fragment.onLikeReactionClick(view);
                return;
            case 12:
                fragment.onCelebrateReactionClick(view);
                return;
            case 13:
                fragment.onLoveReactionClick(view);
                return;
            case 14:
                fragment.onSupportReactionClick(view);
                return;
            default:
                return;
        }
    }
}
