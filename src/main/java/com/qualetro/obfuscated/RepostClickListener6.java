/*
 * Click listener that routes clicks in RepostBottomSheetFragment to the repost,
 * repost-with-thoughts, cancel or close handler.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.newrepost.RepostBottomSheetFragment;

public final class RepostClickListener6 implements View.OnClickListener {
    public final int caseId;
    public final RepostBottomSheetFragment fragment;

    public RepostClickListener6(RepostBottomSheetFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 is repost, 1 is with thoughts and 2 is cancel; any other value, 3 or otherwise, runs
        // onCloseClicked, so a wrong caseId closes the sheet instead of failing.
        switch (caseId) {
            case 0:
                RepostBottomSheetFragment.onRepostClicked(fragment, view);
                return;
            case 1:
                RepostBottomSheetFragment.onRepostWithThoughtsClicked(fragment, view);
                return;
            case 2:
                RepostBottomSheetFragment.onCancelClicked(fragment, view);
                return;
            default:
                RepostBottomSheetFragment.onCloseClicked(fragment, view);
                return;
        }
    }
}
