/*
 * Routes clicks from the webinar more-options bottom sheet to one of five static fragment
 * handlers, each given the fragment and the clicked view; the selector set at construction binds
 * an instance to one option.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetFragment;

public final class WebinarMoreOptionClickListener implements View.OnClickListener {
    /**
     * Final, so it is read on every click and never changes after construction.
     */
    public final int selector;

    public final WebinarMoreOptionBottomSheetFragment fragment;

    public WebinarMoreOptionClickListener(WebinarMoreOptionBottomSheetFragment webinarMoreOptionBottomSheetFragment, int i) {
        this.selector = i;
        this.fragment = webinarMoreOptionBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WebinarMoreOptionBottomSheetFragment webinarMoreOptionBottomSheetFragment = this.fragment;
        // 0 saved, 1 channel details, 2 not interested, 3 report; 4 and any other value run
        // onCloseClicked, so an out-of-range selector runs the close handler rather than throwing.
        switch (this.selector) {
            case 0:
                WebinarMoreOptionBottomSheetFragment.onSavedClicked(webinarMoreOptionBottomSheetFragment, view);
                return;
            case 1:
                WebinarMoreOptionBottomSheetFragment.onChannelDetailsClicked(webinarMoreOptionBottomSheetFragment, view);
                return;
            case 2:
                WebinarMoreOptionBottomSheetFragment.onNotInterestedClicked(webinarMoreOptionBottomSheetFragment, view);
                return;
            case 3:
                WebinarMoreOptionBottomSheetFragment.onReportClicked(webinarMoreOptionBottomSheetFragment, view);
                return;
            default:
                WebinarMoreOptionBottomSheetFragment.onCloseClicked(webinarMoreOptionBottomSheetFragment, view);
                return;
        }
    }
}
