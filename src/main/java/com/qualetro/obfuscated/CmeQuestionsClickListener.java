/*
 * One click listener class serves several buttons of a CmeQuestionsBottomSheetFragment. Each
 * instance stores the sheet and a variant code, and onClick forwards the sheet and the clicked
 * view to the matching static handler. Codes 0 to 5 map to close, next, previous, submit, skip and
 * retry.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.view.fragments.questions.CmeQuestionsBottomSheetFragment;

public final class CmeQuestionsClickListener implements View.OnClickListener {
    public final CmeQuestionsBottomSheetFragment sheet;
    public final int variant;

    public CmeQuestionsClickListener(CmeQuestionsBottomSheetFragment cmeQuestionsBottomSheetFragment, int i) {
        this.variant = i;
        this.sheet = cmeQuestionsBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CmeQuestionsBottomSheetFragment.onCloseClick(this.sheet, view);
                return;
            case 1:
                CmeQuestionsBottomSheetFragment.onNextClick(this.sheet, view);
                return;
            case 2:
                CmeQuestionsBottomSheetFragment.onPreviousClick(this.sheet, view);
                return;
            case 3:
                CmeQuestionsBottomSheetFragment.onSubmitClick(this.sheet, view);
                return;
            case 4:
                CmeQuestionsBottomSheetFragment.onSkipClick(this.sheet, view);
                return;
            case 5:
                CmeQuestionsBottomSheetFragment.onRetryClick(this.sheet, view);
                return;
            // Any code outside 0 to 5 is treated as an option click, so variant 6 and variant -1
            // both call onOptionClick.
            default:
                CmeQuestionsBottomSheetFragment.onOptionClick(this.sheet, view);
                return;
        }
    }
}
