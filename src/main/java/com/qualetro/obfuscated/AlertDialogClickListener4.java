/*
 * A click listener that sends a tap to one of two static dialog handlers, chosen by the mode fixed
 * at construction, and passes along the dialog it holds and the clicked view.
 */
package com.qualetro.obfuscated;

import android.app.AlertDialog;
import android.view.View;

import com.qualetro.mychat.ui.story.ui.StoryCreateFragment;
import com.qualetro.mychat.ui.story.ui.StoryTemplateListingActivity;

public final class AlertDialogClickListener4 implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int mode;

    public AlertDialogClickListener4(AlertDialog alertDialog, int i) {
        this.mode = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 goes to the story-create handler; every other value, such as 1 or -1, falls to
        // the template-listing handler, so an unexpected mode is not rejected.
        switch (this.mode) {
            case 0:
                StoryCreateFragment.onDismissDialogClick(this.dialog, view);
                return;
            default:
                StoryTemplateListingActivity.dismissDialog(this.dialog, view);
                return;
        }
    }
}
