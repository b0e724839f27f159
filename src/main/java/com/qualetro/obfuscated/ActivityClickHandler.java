/*
 * Routes a View click, together with the activity captured at construction, to one of two static
 * handlers chosen by a fixed integer.
 */
package com.qualetro.obfuscated;

import android.app.Activity;
import android.view.View;

import com.qualetro.media.player.extensions.ExoExtensionsKt;
import com.qualetro.util.AlertDialogUtil;

public final class ActivityClickHandler implements View.OnClickListener {
    public final int type;
    public final Activity activity;

    public ActivityClickHandler(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to the dialog handler. Every other value, including negatives, falls through
        // to the player handler.
        switch (this.type) {
            case 0:
                AlertDialogUtil.onDialogViewClick(this.activity, view);
                return;
            default:
                ExoExtensionsKt.onPlayerViewClick(this.activity, view);
                return;
        }
    }
}
