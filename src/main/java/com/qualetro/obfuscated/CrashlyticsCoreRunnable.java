/*
 * Captures a CrashlyticsCore, a long timestamp and a message so the call can run later through
 * Runnable.run. Type 0 passes them to one static CrashlyticsCore method and any other value to
 * another; no result is returned.
 */
package com.qualetro.obfuscated;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsCoreRunnable implements Runnable {
    public final int type;
    public final CrashlyticsCore core;
    public final long timestamp;
    public final String message;

    public CrashlyticsCoreRunnable(CrashlyticsCore crashlyticsCore, long j, String str, int i) {
        this.type = i;
        this.core = crashlyticsCore;
        this.timestamp = j;
        this.message = str;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CrashlyticsCore.e(this.core, this.timestamp, this.message);
                return;
            default:
                CrashlyticsCore.a(this.core, this.timestamp, this.message);
                return;
        }
    }
}
