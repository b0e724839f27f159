/*
 * Runs one of two fragment callbacks chosen by an integer id, so one Runnable class can serve both
 * a ReportBottomSheetFragment and a WebinarLiveCommentBottomSheetFragment. The constructor stores
 * the fragment and id, and run() casts the fragment to the type that the id selects.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import com.qualetro.feature.core.view.base.BaseBottomSheetDialogFragment;

public final class FragmentActionRunnable implements Runnable {
    public final int actionId;
    public final BaseBottomSheetDialogFragment fragment;

    public FragmentActionRunnable(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment, int i) {
        this.actionId = i;
        this.fragment = baseBottomSheetDialogFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionId;
        BaseBottomSheetDialogFragment baseBottomSheetDialogFragment = this.fragment;
        // Id 0 treats the fragment as a ReportBottomSheetFragment, and every other id treats it as
        // a WebinarLiveCommentBottomSheetFragment. If the fragment does not match its id, the cast
        // throws ClassCastException.
        switch (i) {
            case 0:
                ReportBottomSheetFragment$observeViewModel$1$1$3$1.refreshReasonList((ReportBottomSheetFragment) baseBottomSheetDialogFragment);
                return;
            default:
                WebinarLiveCommentBottomSheetFragment$initObservers$1$1.postScrollToTop((WebinarLiveCommentBottomSheetFragment) baseBottomSheetDialogFragment);
                return;
        }
    }
}
