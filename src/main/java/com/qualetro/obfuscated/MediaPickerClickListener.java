/*
 * Single View.OnClickListener that serves four views of the media picker bottom sheet. kind
 * chooses which static fragment handler receives the click: 0 for option, 1 for item, 2 for
 * action, and any other value for the sheet handler. The fragment is captured at construction and
 * passed along with the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.newpost.fragment.DQMediaPickerBottomSheetFragment;

public final class MediaPickerClickListener implements View.OnClickListener {
    public final int kind;
    public final DQMediaPickerBottomSheetFragment fragment;

    /**
     * Any kind above 2, and any negative kind, reaches onSheetViewClick. An unexpected kind
     * therefore goes to the sheet handler rather than failing.
     */
    public MediaPickerClickListener(DQMediaPickerBottomSheetFragment dQMediaPickerBottomSheetFragment, int kind) {
        this.kind = kind;
        this.fragment = dQMediaPickerBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        DQMediaPickerBottomSheetFragment dQMediaPickerBottomSheetFragment = this.fragment;
        switch (kind) {
            case 0:
                DQMediaPickerBottomSheetFragment.onOptionViewClick(dQMediaPickerBottomSheetFragment, view);
                return;
            case 1:
                DQMediaPickerBottomSheetFragment.onItemViewClick(dQMediaPickerBottomSheetFragment, view);
                return;
            case 2:
                DQMediaPickerBottomSheetFragment.onActionViewClick(dQMediaPickerBottomSheetFragment, view);
                return;
            default:
                DQMediaPickerBottomSheetFragment.onSheetViewClick(dQMediaPickerBottomSheetFragment, view);
                return;
        }
    }
}
