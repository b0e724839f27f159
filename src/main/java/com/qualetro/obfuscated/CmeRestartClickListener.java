/*
 * Forwards clicks from a CME continue/restart bottom sheet to static handlers on that fragment,
 * using the fragment captured at construction and a selector that decides which handler runs.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.cme.view.fragments.questions.CmeContinueRestartBottomSheetFragment;

public final class CmeRestartClickListener implements View.OnClickListener {
    public final int classId;
    public final CmeContinueRestartBottomSheetFragment fragment;

    public CmeRestartClickListener(CmeContinueRestartBottomSheetFragment cmeContinueRestartBottomSheetFragment, int i) {
        this.classId = i;
        this.fragment = cmeContinueRestartBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls onCancelClick, 1 calls onContinueClick, and every other value calls onSaveClick.
        // Each branch ends with break, so exactly one handler runs per click.
        switch (this.classId) {
            case 0:
                CmeContinueRestartBottomSheetFragment.onCancelClick(this.fragment, view);
                break;
            case 1:
                CmeContinueRestartBottomSheetFragment.onContinueClick(this.fragment, view);
                break;
            default:
                CmeContinueRestartBottomSheetFragment.onSaveClick(this.fragment, view);
                break;
        }
    }
}
