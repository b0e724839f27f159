/*
 * Sends dialog key events from a bottom sheet to its fragment's static handler, so one listener
 * class serves two fragment types. The kind set at construction picks the handler, and so also the
 * concrete type the stored fragment must have.
 */
package com.qualetro.obfuscated;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentBottomSheetFragment;
import com.qualetro.feature.core.view.base.BaseBottomSheetDialogFragment;
import com.qualetro.mychat.ui.newpost.fragment.DQPostFragment;

public final class BottomSheetKeyListener implements DialogInterface.OnKeyListener {
    public final BaseBottomSheetDialogFragment fragment;
    public final int kind;

    public BottomSheetKeyListener(final BaseBottomSheetDialogFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
        // Kind 0 expects a DQPostFragment and any other kind expects a
        // WebinarConsentBottomSheetFragment. A mismatched fragment throws ClassCastException at
        // the first key event, not at construction. The handler's boolean goes back to the dialog
        // as its "key consumed" answer.
        switch (this.kind) {
            default:
                return WebinarConsentBottomSheetFragment.onDialogKey((WebinarConsentBottomSheetFragment)this.fragment, dialogInterface, keyCode, keyEvent);
            case 0:
                return DQPostFragment.handleDialogKey((DQPostFragment)this.fragment, dialogInterface, keyCode, keyEvent);
        }
    }
}
