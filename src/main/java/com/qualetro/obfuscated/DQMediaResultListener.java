/*
 * Receives fragment results for the media list bottom sheet. It forwards the request key and
 * result bundle, together with the stored fragment, to a static handler. Kind 0 goes to the
 * picked-media handler, and any other kind goes to the preview handler.
 */
package com.qualetro.obfuscated;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.qualetro.mychat.ui.newpost.fragment.DQMediaListBottomSheetFragment;

public final class DQMediaResultListener implements FragmentResultListener {
    public final int kind;
    public final DQMediaListBottomSheetFragment fragment;

    public DQMediaResultListener(DQMediaListBottomSheetFragment dQMediaListBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = dQMediaListBottomSheetFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (this.kind) {
            case 0:
                DQMediaListBottomSheetFragment.onMediaPickedResult(this.fragment, str, bundle);
                return;
            default:
                DQMediaListBottomSheetFragment.onMediaPreviewResult(this.fragment, str, bundle);
                return;
        }
    }
}
