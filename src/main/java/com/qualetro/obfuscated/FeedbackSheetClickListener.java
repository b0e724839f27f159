/*
 * Binds a click on the feedback bottom sheet to either its submit handler or its close handler,
 * keeping the sheet and a selector code so one listener type covers both handlers.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.detail.FeedbackBottomSheet;

public final class FeedbackSheetClickListener implements View.OnClickListener {
    // Selects which handler of the sheet this listener calls
    public final int action;
    public final FeedbackBottomSheet sheet;

    public FeedbackSheetClickListener(FeedbackBottomSheet feedbackBottomSheet, int i) {
        this.action = i;
        this.sheet = feedbackBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 reaches onSubmitClick; any other value, not just 1, calls onCloseClick.
        switch (this.action) {
            case 0:
                FeedbackBottomSheet.onSubmitClick(this.sheet, view);
                break;
            default:
                FeedbackBottomSheet.onCloseClick(this.sheet, view);
                break;
        }
    }
}
