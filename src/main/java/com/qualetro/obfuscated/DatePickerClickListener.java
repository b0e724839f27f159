/*
 * Routes a dialog button click to one of two static handlers. Each handler receives the stored
 * DatePickerDialog, the dialog that fired and the button id. Type 0 selects
 * DCCalendarUtil.cancelDatePickerDialog; any other value selects DateTimeUtil.onDialogCancelled.
 */
package com.qualetro.obfuscated;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.qualetro.mychat.ui.profile_nudge.ui.DateTimeUtil;
import com.qualetro.util.DCCalendarUtil;

public final class DatePickerClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final DatePickerDialog dialog;

    /**
     * The picker is stored because the handlers receive the DatePickerDialog itself, not only the
     * DialogInterface that fired.
     */
    public DatePickerClickListener(DatePickerDialog datePickerDialog, int i) {
        this.type = i;
        this.dialog = datePickerDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                DCCalendarUtil.cancelDatePickerDialog(this.dialog, dialogInterface, i);
                return;
            default:
                DateTimeUtil.onDialogCancelled(this.dialog, dialogInterface, i);
                return;
        }
    }
}
