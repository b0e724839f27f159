package com.qualetro.obfuscated;

import android.content.DialogInterface;

import com.qualetro.mychat.ui.cme.viewmodel.DCAddSkpPointVM;
import com.qualetro.mychat.ui.cme.viewmodel.PdfUploadTask;

/**
 * Dialog button listener for DCAddSkpPointVM. Type 0 goes to onGalleryOptionClick and any other value
 * to the PDF retry handler. The clicked button index is passed through unchanged.
 */
public final class SkpPointDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final DCAddSkpPointVM viewModel;

    public SkpPointDialogClickListener(DCAddSkpPointVM viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                DCAddSkpPointVM.Companion.onGalleryOptionClick(this.viewModel, dialogInterface, i);
                return;
            default:
                PdfUploadTask.openGalleryFromDialog(this.viewModel, dialogInterface, i);
                return;
        }
    }
}
