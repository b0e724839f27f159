/*
 * Routes taps on image-edit controls to one of three static handlers of
 * DQImageEditBottomSheetFragment. Each handler receives the fragment, an image path, an Integer
 * index and the clicked view. Kind 0 picks onRotateClick, 1 picks onRotateDefaultClick, and any
 * other value picks onResizeClick.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.newpost.fragment.DQImageEditBottomSheetFragment;

public final class ImageEditClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener forwards to
    public final int kind;
    public final String imagePath;
    /**
     * Boxed Integer, so it may be null; it is forwarded as is and never unboxed here.
     */
    public final Integer imageIndex;
    public final DQImageEditBottomSheetFragment fragment;

    /**
     * Path and index are fixed at creation, so the handlers see the values from when the listener
     * was set, not later ones.
     */
    public ImageEditClickListener(DQImageEditBottomSheetFragment dQImageEditBottomSheetFragment, String str, Integer num, int i) {
        this.kind = i;
        this.fragment = dQImageEditBottomSheetFragment;
        this.imagePath = str;
        this.imageIndex = num;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        DQImageEditBottomSheetFragment dQImageEditBottomSheetFragment = this.fragment;
        String str = this.imagePath;
        Integer num = this.imageIndex;
        switch (i) {
            case 0:
                DQImageEditBottomSheetFragment.onRotateClick(dQImageEditBottomSheetFragment, str, num, view);
                break;
            case 1:
                DQImageEditBottomSheetFragment.onRotateDefaultClick(dQImageEditBottomSheetFragment, str, num, view);
                break;
            default:
                DQImageEditBottomSheetFragment.onResizeClick(dQImageEditBottomSheetFragment, str, num, view);
                break;
        }
    }
}
