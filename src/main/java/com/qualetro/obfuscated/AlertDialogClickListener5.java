/*
 * Click handler that sends a tap to one of three AlertDialogUtil methods, chosen by the case index
 * set at construction. Each method receives the clicked view and the same stored text.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.util.AlertDialogUtil;

public final class AlertDialogClickListener5 implements View.OnClickListener {
    public final int caseIndex;
    public final String text;

    public AlertDialogClickListener5(String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                AlertDialogUtil.onTextClick(view, this.text);
                break;
            case 1:
                AlertDialogUtil.openDurgSubscribeLink(view, this.text);
                break;
            // Any index other than 0 or 1, including a negative one, lands here.
            default:
                AlertDialogUtil.onDurgSubscribeClick(view, this.text);
                break;
        }
    }
}
