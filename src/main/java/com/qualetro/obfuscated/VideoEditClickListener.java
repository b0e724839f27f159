/*
 * Click listener for a DQVideoEditBottomSheetFragment. It sends each click, with the clicked view,
 * to one of two static listener-setup handlers on the fragment, picked by the branch number.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.newpost.fragment.DQVideoEditBottomSheetFragment;

public final class VideoEditClickListener implements View.OnClickListener {
    public final DQVideoEditBottomSheetFragment fragment;
    public final int selector;

    public VideoEditClickListener(DQVideoEditBottomSheetFragment dQVideoEditBottomSheetFragment, int selector) {
        this.fragment = dQVideoEditBottomSheetFragment;
        this.selector = selector;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selector = this.selector;
        DQVideoEditBottomSheetFragment dQVideoEditBottomSheetFragment = this.fragment;
        // 0 calls lambda0 and every other value calls lambda1. The fragment comes first in the
        // constructor here, unlike most listeners of this kind.
        switch (selector) {
            case 0:
                DQVideoEditBottomSheetFragment.m58setupListeners$lambda0(dQVideoEditBottomSheetFragment, view);
                return;
            default:
                DQVideoEditBottomSheetFragment.m57setupListeners$lambda1(dQVideoEditBottomSheetFragment, view);
                return;
        }
    }
}
