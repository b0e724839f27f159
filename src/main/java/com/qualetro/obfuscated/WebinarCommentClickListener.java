/*
 * Click listener for the webinar comment bottom sheet whose mode routes a tap to onViewClicked or
 * to onSetupClick, passing the fragment and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarCommentBottomSheetFragment;

public final class WebinarCommentClickListener implements View.OnClickListener {

    public final WebinarCommentBottomSheetFragment fragment;
    // Selects which target method this instance forwards to.
    public final int mode;

    public WebinarCommentClickListener(WebinarCommentBottomSheetFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 reaches onViewClicked; 1 and every other value run onSetupClick.
        switch (mode) {
            case 0:
                WebinarCommentBottomSheetFragment.onViewClicked(fragment, view);
                break;
            default:
                WebinarCommentBottomSheetFragment.onSetupClick(fragment, view);
        }
    }
}
