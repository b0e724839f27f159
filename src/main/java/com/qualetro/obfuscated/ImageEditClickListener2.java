/*
 * Click listener for DQImageEditBottomSheetFragment that routes each click, with the stored
 * fragment, to one of five static action handlers picked by a kind fixed at construction.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.newpost.fragment.DQImageEditBottomSheetFragment;

public final class ImageEditClickListener2 implements View.OnClickListener {
    public final int kind;
    /**
     * Passed as the first argument to every handler, with the clicked view second.
     */
    public final DQImageEditBottomSheetFragment fragment;

    public ImageEditClickListener2(DQImageEditBottomSheetFragment dQImageEditBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = dQImageEditBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 3 map to the first through fourth handlers in order; 4 and any other
        // unmatched value, negatives included, reach onFifthActionClick.
        switch (this.kind) {
            case 0:
                DQImageEditBottomSheetFragment.onFirstActionClick(this.fragment, view);
                return;
            case 1:
                DQImageEditBottomSheetFragment.onSecondActionClick(this.fragment, view);
                return;
            case 2:
                DQImageEditBottomSheetFragment.onThirdActionClick(this.fragment, view);
                return;
            case 3:
                DQImageEditBottomSheetFragment.onFourthActionClick(this.fragment, view);
                return;
            default:
                DQImageEditBottomSheetFragment.onFifthActionClick(this.fragment, view);
                return;
        }
    }
}
