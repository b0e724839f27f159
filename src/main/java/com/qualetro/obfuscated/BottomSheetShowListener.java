/*
 * Routes a dialog's show event to one of two bottom sheet fragments, chosen by kind at
 * construction. Kind 0 casts the stored fragment to DQPostFragment, and any other kind casts it to
 * VerificationNudge. The fragment passed in must therefore match the kind, or onShow throws
 * ClassCastException.
 */
package com.qualetro.obfuscated;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.qualetro.mychat.ui.newpost.fragment.DQPostFragment;
import com.qualetro.mychat.ui.verification_nudge.VerificationNudge;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    // Selects which bottom sheet handles the show event.
    public final int kind;
    public final BottomSheetDialogFragment fragment;

    public BottomSheetShowListener(BottomSheetDialogFragment bottomSheetDialogFragment, int i) {
        this.kind = i;
        this.fragment = bottomSheetDialogFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int i = this.kind;
        BottomSheetDialogFragment bottomSheetDialogFragment = this.fragment;
        switch (i) {
            case 0:
                // The DialogInterface that was shown is passed unchanged to the fragment's static
                // handler.
                DQPostFragment.onPostSheetShown((DQPostFragment) bottomSheetDialogFragment, dialogInterface);
                return;
            default:
                VerificationNudge.onNudgeSheetShown((VerificationNudge) bottomSheetDialogFragment, dialogInterface);
                return;
        }
    }
}
