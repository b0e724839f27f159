/*
 * One click listener type for CmeResultBottomSheetFragment. Each instance holds the fragment and
 * an integer mode, and onClick forwards the clicked view to the static fragment handler that the
 * mode selects. The fragment is passed as the first argument, so each handler acts on that
 * specific fragment instance. Values 0 through 22 each map to their own handler, and every other
 * value falls through to onAttemptsExhaustedClicked.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.view.fragments.questions.CmeResultBottomSheetFragment;

public final class CmeResultClickListener implements View.OnClickListener {
    public final CmeResultBottomSheetFragment fragment;
    /**
     * Fixed at construction. Any code that creates this listener relies on these numbers, so
     * renumbering a case here changes which handler those listeners reach.
     */
    public final int mode;

    /**
     * Neither argument is checked, so a null fragment reaches the handler unchanged.
     */
    public CmeResultClickListener(CmeResultBottomSheetFragment cmeResultBottomSheetFragment, int i) {
        this.mode = i;
        this.fragment = cmeResultBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        CmeResultBottomSheetFragment cmeResultBottomSheetFragment = this.fragment;
        // Example: a listener built with mode 8 calls onResultFailureRetryClicked(fragment, view),
        // and one built with mode 16 calls onShareAchievementClicked(fragment, view). Each case
        // returns at once, so exactly one handler runs per click.
        switch (i) {
            case 0:
                CmeResultBottomSheetFragment.onMaxAttemptsReachedClicked(cmeResultBottomSheetFragment, view);
                return;
            case 1:
                CmeResultBottomSheetFragment.onMaxAttemptsFailureClicked(cmeResultBottomSheetFragment, view);
                return;
            case 2:
                CmeResultBottomSheetFragment.onCpdVideoViewClickA(cmeResultBottomSheetFragment, view);
                return;
            case 3:
                CmeResultBottomSheetFragment.onCpdVideoViewClickB(cmeResultBottomSheetFragment, view);
                return;
            case 4:
                CmeResultBottomSheetFragment.onCpdVideoViewClickC(cmeResultBottomSheetFragment, view);
                return;
            case 5:
                CmeResultBottomSheetFragment.invokeCpdVideoClickListener(cmeResultBottomSheetFragment, view);
                return;
            case 6:
                CmeResultBottomSheetFragment.onCpdVideoClicked(cmeResultBottomSheetFragment, view);
                return;
            case 7:
                CmeResultBottomSheetFragment.onCpdVideoViewClickD(cmeResultBottomSheetFragment, view);
                return;
            case 8:
                CmeResultBottomSheetFragment.onResultFailureRetryClicked(cmeResultBottomSheetFragment, view);
                return;
            case 9:
                CmeResultBottomSheetFragment.invokeResultFailureClickListener(cmeResultBottomSheetFragment, view);
                return;
            case 10:
                // Mode 10 and mode 19 reach two different survey-respondent handlers, so the two
                // numbers are not interchangeable.
                CmeResultBottomSheetFragment.onSurveyMaxRespondentClicked(cmeResultBottomSheetFragment, view);
                return;
            case 11:
                CmeResultBottomSheetFragment.onResultFailureActionClicked(cmeResultBottomSheetFragment, view);
                return;
            case 12:
                CmeResultBottomSheetFragment.onResultFailureCloseClicked(cmeResultBottomSheetFragment, view);
                return;
            case 13:
                CmeResultBottomSheetFragment.onCpdViewClicked(cmeResultBottomSheetFragment, view);
                return;
            case 14:
                CmeResultBottomSheetFragment.onCpdViewClick(cmeResultBottomSheetFragment, view);
                return;
            case 15:
                CmeResultBottomSheetFragment.invokeCpdClickListener(cmeResultBottomSheetFragment, view);
                return;
            case 16:
                CmeResultBottomSheetFragment.onShareAchievementClicked(cmeResultBottomSheetFragment, view);
                return;
            case 17:
                CmeResultBottomSheetFragment.onViewCertificateClicked(cmeResultBottomSheetFragment, view);
                return;
            case 18:
                CmeResultBottomSheetFragment.forwardCpdFragmentClick(cmeResultBottomSheetFragment, view);
                return;
            case 19:
                CmeResultBottomSheetFragment.onSurveyMaxRespondentClicked2(cmeResultBottomSheetFragment, view);
                return;
            case 20:
                CmeResultBottomSheetFragment.onDocumentUploadClicked(cmeResultBottomSheetFragment, view);
                return;
            case 21:
                CmeResultBottomSheetFragment.onVideoUnverifiedCpdClicked(cmeResultBottomSheetFragment, view);
                return;
            case 22:
                CmeResultBottomSheetFragment.invokeAttemptExhaustedClickListener(cmeResultBottomSheetFragment, view);
                return;
            // Reached by 23 and also by any value outside 0..22, negatives included. A mistyped
            // mode therefore lands here silently instead of failing.
            default:
                CmeResultBottomSheetFragment.onAttemptsExhaustedClicked(cmeResultBottomSheetFragment, view);
                return;
        }
    }
}
