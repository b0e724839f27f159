/*
 * Runnable that carries a CrashlyticsCore and a SettingsProvider so that one of two static
 * CrashlyticsCore helpers can later be run with both. The branch number given at construction
 * picks the helper.
 */
package com.qualetro.obfuscated;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsSettingsRunnable implements Runnable {
    public final int selector;
    public final CrashlyticsCore core;
    public final SettingsProvider settingsProvider;

    public CrashlyticsSettingsRunnable(CrashlyticsCore crashlyticsCore, SettingsProvider settingsProvider, int selector) {
        this.selector = selector;
        this.core = crashlyticsCore;
        this.settingsProvider = settingsProvider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 reaches the first helper; any other value, including negatives, runs the default
        // one.
        switch (this.selector) {
            case 0:
                CrashlyticsCore.j(this.core, this.settingsProvider);
                return;
            default:
                CrashlyticsCore.f(this.core, this.settingsProvider);
                return;
        }
    }
}
