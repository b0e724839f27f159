/*
 * Click listener for the video edit bottom sheet that captures two strings and an Integer at
 * construction and forwards them, with the fragment and clicked view, to onTrimClick or
 * onAudioToggleClick.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.newpost.fragment.DQVideoEditBottomSheetFragment;

public final class DQVideoEditClickListener implements View.OnClickListener {
    public final int selector;

    public final DQVideoEditBottomSheetFragment fragment;

    public final String title;

    public final String message;

    /**
     * Boxed, so a null is passed through as is; nothing is unboxed here.
     */
    public final Integer id;

    public DQVideoEditClickListener(DQVideoEditBottomSheetFragment dQVideoEditBottomSheetFragment, String str, String str2, Integer num, int i) {
        this.selector = i;
        this.fragment = dQVideoEditBottomSheetFragment;
        this.title = str;
        this.message = str2;
        this.id = num;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DQVideoEditBottomSheetFragment dQVideoEditBottomSheetFragment = this.fragment;
        // 0 selects the trim handler; every other value selects the audio toggle handler.
        switch (this.selector) {
            case 0:
                DQVideoEditBottomSheetFragment.onTrimClick(dQVideoEditBottomSheetFragment, this.title, this.message, this.id, view);
                return;
            default:
                DQVideoEditBottomSheetFragment.onAudioToggleClick(dQVideoEditBottomSheetFragment, this.title, this.message, this.id, view);
                return;
        }
    }
}
