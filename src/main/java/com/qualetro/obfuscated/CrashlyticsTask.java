/*
 * Defers a call into Crashlytics as a Runnable. The core instance and two strings are captured now
 * and handed, in the same order, to one of two static CrashlyticsCore methods on whatever thread
 * later runs the task.
 */
package com.qualetro.obfuscated;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsTask implements Runnable {
    public final int type;
    public final CrashlyticsCore core;
    public final String first;
    public final String second;

    public CrashlyticsTask(CrashlyticsCore crashlyticsCore, String first, String second, int type) {
        this.type = type;
        this.core = crashlyticsCore;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 runs g; any other value, not only 1, runs k.
        switch (this.type) {
            case 0:
                CrashlyticsCore.g(this.core, this.first, this.second);
                break;
            default:
                CrashlyticsCore.k(this.core, this.first, this.second);
                break;
        }
    }
}
