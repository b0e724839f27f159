/*
 * Wraps one of five static adjust-resize calls on DcFragmentFullScreenActivity as a Runnable, so
 * the call can be posted and run later against the activity captured at construction. The kind
 * given by the caller picks which method run() calls.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.DcFragmentFullScreenActivity;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final DcFragmentFullScreenActivity activity;

    public ActivityRunnable(DcFragmentFullScreenActivity dcFragmentFullScreenActivity, int i) {
        this.kind = i;
        this.activity = dcFragmentFullScreenActivity;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 map to the OnStart, OnNewIntent, OnCreate and plain variants in that order.
        // Any other value, including negatives, falls to the default branch and runs the OnResume
        // variant, so an unknown kind never throws.
        switch (this.kind) {
            case 0:
                DcFragmentFullScreenActivity.setAdjustResizeModeOnStart((DcFragmentFullScreenActivity) this.activity);
                return;
            case 1:
                DcFragmentFullScreenActivity.setAdjustResizeModeOnNewIntent((DcFragmentFullScreenActivity) this.activity);
                return;
            case 2:
                DcFragmentFullScreenActivity.setAdjustResizeModeOnCreate((DcFragmentFullScreenActivity) this.activity);
                return;
            case 3:
                DcFragmentFullScreenActivity.setAdjustResizeMode((DcFragmentFullScreenActivity) this.activity);
                return;
            default:
                DcFragmentFullScreenActivity.setAdjustResizeModeOnResume((DcFragmentFullScreenActivity) this.activity);
                return;
        }
    }
}
