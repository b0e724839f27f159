/*
 * Routes a click on one of an alert dialog's buttons to the matching AlertDialogUtil handler. Each
 * handler gets the yes/no listener, channel model and dialog fixed at construction. The selector
 * picks the handler for each instance, so every button gets its own listener object of this one
 * class.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil;
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel;
import com.qualetro.feature.core.callbacks.OnDialogYesNoListener;

public final class AlertDialogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; decides which handler onClick calls for as long as the listener
     * lives.
     */
    public final int selector;
    public final OnDialogYesNoListener listener;
    public final ChannelUiModel model;
    public final AlertDialog dialog;

    public AlertDialogClickListener(OnDialogYesNoListener onDialogYesNoListener, ChannelUiModel channelUiModel, AlertDialog alertDialog, int selector) {
        this.selector = selector;
        this.listener = onDialogYesNoListener;
        this.model = channelUiModel;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 goes to the yes handler, 1 to no and 2 to cancel; any other value, such as 3
        // or -1, falls to the dismiss handler.
        switch (this.selector) {
            case 0:
                AlertDialogUtil.onYesClick(this.listener, this.model, this.dialog, view);
                return;
            case 1:
                AlertDialogUtil.onNoClick(this.listener, this.model, this.dialog, view);
                return;
            case 2:
                AlertDialogUtil.onCancelClick(this.listener, this.model, this.dialog, view);
                return;
            default:
                AlertDialogUtil.onDismissClick(this.listener, this.model, this.dialog, view);
                return;
        }
    }
}
