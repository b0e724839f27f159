package com.qualetro.obfuscated;

import android.content.DialogInterface;

import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM;

/**
 * Dismiss listener whose type picks the owner to tell. Type 4 (the webinar detail's channel
 * consent dialog) is the only type the app creates; any other type does nothing.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DialogDismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.type == 4) {
            DcDocTalkNewDetailVM.subscribeDialogDismissTask((DcDocTalkNewDetailVM) this.target, dialogInterface);
        }
    }
}
