package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.story.ui.StoryFragment;

/**
 * Click listener for StoryFragment, with up to 16 actions selected by kind.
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
        // Values 0 to 14 map one-to-one. 15 and every other value, negatives included, go to
        // onClickKind15.
        switch (kind) {
            case 0:
                StoryFragment.onClickKind0(fragment, view);
                return;
            case 1:
                StoryFragment.onClickKind1(fragment, view);
                return;
            case 2:
                StoryFragment.onClickKind2(fragment, view);
                return;
            case 3:
                StoryFragment.onClickKind3(fragment, view);
                return;
            case 4:
                StoryFragment.onClickKind4(fragment, view);
                return;
            case 5:
                StoryFragment.onClickKind5(fragment, view);
                return;
            case 6:
                StoryFragment.onClickKind6(fragment, view);
                return;
            case 7:
                StoryFragment.onClickKind7(fragment, view);
                return;
            case 8:
                StoryFragment.onClickKind8(fragment, view);
                return;
            case 9:
                StoryFragment.onClickKind9(fragment, view);
                return;
            case 10:
                StoryFragment.onClickKind10(fragment, view);
                return;
            case 11:
                StoryFragment.onClickKind11(fragment, view);
                return;
            case 12:
                StoryFragment.onClickKind12(fragment, view);
                return;
            case 13:
                StoryFragment.onClickKind13(fragment, view);
                return;
            case 14:
                StoryFragment.onClickKind14(fragment, view);
                return;
            default:
                StoryFragment.onClickKind15(fragment, view);
                return;
        }
    }
}
