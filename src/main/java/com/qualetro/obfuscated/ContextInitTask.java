/*
 * Wraps one of four context-based startup calls in a Runnable so it can run later. Kinds 0 and 1
 * go to AppCompatDelegate helpers, and kind 2 and every other value go to
 * ProfileInstallerInitializer helpers, each given the context captured at construction.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class ContextInitTask implements Runnable {
    public final int kind;
    public final Context context;

    public ContextInitTask(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Context context = this.context;
        // Any kind above 2 or below 0 falls to the default branch.
        switch (i) {
            case 0:
                AppCompatDelegate.a(context);
                return;
            case 1:
                AppCompatDelegate.b(context);
                return;
            case 2:
                ProfileInstallerInitializer.b(context);
                return;
            default:
                ProfileInstallerInitializer.a(context);
                return;
        }
    }
}
