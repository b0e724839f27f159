/*
 * Observes a list and pushes each new value into a DCDialogAdapter through the update routine of
 * either the bottom sheet list fragment or the full-screen language dialog.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.dialog.DCBottomSheetListFragment;
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter;
import com.qualetro.mychat.ui.onboarding.DCLanguageFullScreenDialog;

import java.util.List;

public final class DialogAdapterObserver implements Observer {
    public final int caseId;
    public final DCDialogAdapter adapter;

    public DialogAdapterObserver(DCDialogAdapter adapter, int caseId) {
        this.caseId = caseId;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        // caseId 0 uses the bottom sheet's routine and any other value the language dialog's; the
        // value must be a List or the cast throws.
        switch (caseId) {
            case 0:
                DCBottomSheetListFragment.updateAdapterList(adapter, (List) obj);
                return;
            default:
                DCLanguageFullScreenDialog.updateAdapterList(adapter, (List) obj);
                return;
        }
    }
}
