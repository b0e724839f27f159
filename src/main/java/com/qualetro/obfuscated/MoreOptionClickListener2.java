/*
 * Maps eight clickable options of a more-options bottom sheet to static
 * DQMoreOptionBottomSheetFragment handlers, each called with the fragment and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionBottomSheetFragment;

public final class MoreOptionClickListener2 implements View.OnClickListener {
    /**
     * 0 to 6 select the first through seventh option handlers in order; 7 and any other value,
     * negatives included, select the eighth. A ninth option needs its own case before default, or
     * it would run the eighth handler.
     */
    public final int variant;
    public final DQMoreOptionBottomSheetFragment fragment;

    public MoreOptionClickListener2(DQMoreOptionBottomSheetFragment dQMoreOptionBottomSheetFragment, int i) {
        this.variant = i;
        this.fragment = dQMoreOptionBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                DQMoreOptionBottomSheetFragment.onFirstOptionClick(this.fragment, view);
                return;
            case 1:
                DQMoreOptionBottomSheetFragment.onSecondOptionClick(this.fragment, view);
                return;
            case 2:
                DQMoreOptionBottomSheetFragment.onThirdOptionClick(this.fragment, view);
                return;
            case 3:
                DQMoreOptionBottomSheetFragment.onFourthOptionClick(this.fragment, view);
                return;
            case 4:
                DQMoreOptionBottomSheetFragment.onFifthOptionClick(this.fragment, view);
                return;
            case 5:
                DQMoreOptionBottomSheetFragment.onSixthOptionClick(this.fragment, view);
                return;
            case 6:
                DQMoreOptionBottomSheetFragment.onSeventhOptionClick(this.fragment, view);
                return;
            default:
                DQMoreOptionBottomSheetFragment.onEighthOptionClick(this.fragment, view);
                return;
        }
    }
}
