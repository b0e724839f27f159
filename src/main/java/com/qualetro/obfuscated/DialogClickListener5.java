/*
 * A dialog button listener that passes the click, with its stored Context, to the alert dialog
 * helper for kind 0 or to the permission dialog helper for any other kind.
 */
package com.qualetro.obfuscated;

import android.content.Context;
import android.content.DialogInterface;

import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil;
import com.qualetro.util.PermissionDialog;

public final class DialogClickListener5 implements DialogInterface.OnClickListener {

    // Selects which call onClick() forwards to.
    public final int kind;

    public final Context context;

    public DialogClickListener5(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog and the button or item index that Android reports are forwarded unchanged, so
        // the helper decides the outcome.
        switch (kind) {
            case 0:
                AlertDialogUtil.onDialogClick(context, dialogInterface, which);
                return;
            default:
                PermissionDialog.onDialogClick(context, dialogInterface, which);
                return;
        }
    }
}
