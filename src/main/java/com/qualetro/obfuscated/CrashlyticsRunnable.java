/*
 * Holds a Throwable and its CrashlyticsCore and hands both to one of two static core helpers only
 * when run is called.
 */
package com.qualetro.obfuscated;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsRunnable implements Runnable {
    public final int selector;

    public final CrashlyticsCore core;

    public final Throwable error;

    public CrashlyticsRunnable(CrashlyticsCore crashlyticsCore, Throwable th, int i) {
        this.selector = i;
        this.core = crashlyticsCore;
        this.error = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 calls h and anything else calls c; both get the same core and error.
        switch (this.selector) {
            case 0:
                CrashlyticsCore.h(this.core, this.error);
                return;
            default:
                CrashlyticsCore.c(this.core, this.error);
                return;
        }
    }
}
