/*
 * Handles the accept and decline buttons of a channel dialog by forwarding each click to
 * AlertDialogUtil. The click carries everything the handler needs: the caller's yes/no listener,
 * the dialog itself, the channel model and the analytics info.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.qualetro.feature.core.analytics.AnalyticsUIInfo;
import com.qualetro.listener.OnDialogYesNoListener;
import com.qualetro.mychat.ui.channel.model.DCChannelBModel;
import com.qualetro.util.AlertDialogUtil;

public final class DialogClickListener4 implements View.OnClickListener {
    /**
     * 0 selects handleChannelTncAcceptClick and any other value selects
     * handleChannelTncDeclineClick, so both buttons share this class with codes 0 and 1.
     */
    public final int type;
    public final OnDialogYesNoListener listener;
    public final AlertDialog dialog;
    public final DCChannelBModel channel;
    public final AnalyticsUIInfo analyticsInfo;

    /**
     * All four references are stored as given with no null checks. Whether null is allowed is left
     * to the AlertDialogUtil handlers.
     */
    public DialogClickListener4(OnDialogYesNoListener onDialogYesNoListener, AlertDialog alertDialog, DCChannelBModel dCChannelBModel, AnalyticsUIInfo analyticsUIInfo, int type) {
        this.type = type;
        this.listener = onDialogYesNoListener;
        this.dialog = alertDialog;
        this.channel = dCChannelBModel;
        this.analyticsInfo = analyticsUIInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AlertDialogUtil.handleChannelTncAcceptClick(this.listener, this.dialog, this.channel, this.analyticsInfo, view);
                break;
            default:
                AlertDialogUtil.handleChannelTncDeclineClick(this.listener, this.dialog, this.channel, this.analyticsInfo, view);
                break;
        }
    }
}
