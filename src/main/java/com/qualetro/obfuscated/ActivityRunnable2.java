/*
 * Holds an Activity and an integer mode, and on run makes one of three static calls with that
 * Activity: mode 0 calls ActivityCompat, mode 1 and every other value call two different
 * AlertDialogUtil methods.
 */
package com.qualetro.obfuscated;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.qualetro.util.AlertDialogUtil;

public final class ActivityRunnable2 implements Runnable {
    public final int mode;
    public final Activity activity;

    public ActivityRunnable2(Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ActivityCompat.b(this.activity);
                break;
            case 1:
                AlertDialogUtil.q0(this.activity);
                break;
            default:
                AlertDialogUtil.H(this.activity);
                break;
        }
    }
}
