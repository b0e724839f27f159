/*
 * Dialog click listener that captures a DCUploadDocumentPVM and an index. Each click, with the
 * dialog and the clicked button value, goes to the onUploadDialogClick of the view model class
 * chosen by type.
 */
package com.qualetro.obfuscated;

import android.content.DialogInterface;

import com.qualetro.mychat.parentviewmodel.DCUploadDocumentPVM;
import com.qualetro.mychat.ui.onboarding.viewmodel.DCRegisterNumberVM;
import com.qualetro.mychat.ui.onboarding.viewmodel.DCSelectUniversityVM;
import com.qualetro.mychat.ui.verify.viewModel.DCUploadAssociationVM;

public final class UploadDocumentDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    /**
     * Declared as the shared type but cast per branch. It must be a DCRegisterNumberVM for type 0,
     * a DCSelectUniversityVM for type 1, and a DCUploadAssociationVM for any other value, or the
     * click throws ClassCastException.
     */
    public final DCUploadDocumentPVM viewModel;
    /**
     * Captured at construction and separate from the button value the dialog passes as i; both
     * reach the handler.
     */
    public final int index;

    public UploadDocumentDialogListener(DCUploadDocumentPVM dCUploadDocumentPVM, int index, int type) {
        this.type = type;
        this.viewModel = dCUploadDocumentPVM;
        this.index = index;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                DCRegisterNumberVM.onUploadDialogClick((DCRegisterNumberVM) this.viewModel, this.index, dialogInterface, i);
                return;
            case 1:
                DCSelectUniversityVM.onUploadDialogClick((DCSelectUniversityVM) this.viewModel, this.index, dialogInterface, i);
                return;
            default:
                DCUploadAssociationVM.onUploadDialogClick((DCUploadAssociationVM) this.viewModel, this.index, dialogInterface, i);
                return;
        }
    }
}
