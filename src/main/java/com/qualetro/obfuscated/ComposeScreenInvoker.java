/*
 * A two-argument Kotlin function object that renders an info row from a title, a subtitle and an
 * index, for either the KMM compose screen or the KMM demo screen depending on mode. The caller
 * invokes it with a Composer and an Integer, and both are passed straight through.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.Composer;

import com.quarero.mobile.renletec.KmmComposeScreenKt;
import com.quarero.mobile.renletec.KmmDemoScreenKt;

import kotlin.jvm.functions.Function2;

public final class ComposeScreenInvoker implements Function2 {
    public final int index;
    public final int mode;
    public final String subtitle;
    public final String title;

    public ComposeScreenInvoker(String str, String str2, int i, int i2) {
        this.mode = i2;
        this.title = str;
        this.subtitle = str2;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        // The second argument must be an Integer; it is unboxed here and forwarded unchanged
        // alongside the composer.
        int intValue = ((Integer) obj2).intValue();
        // Mode 0 uses the compose-screen row and every other value uses the demo-screen row; both
        // receive the same title, subtitle and index.
        switch (i) {
            case 0:
                String str = this.title;
                String str2 = this.subtitle;
                return KmmComposeScreenKt.invokeInfoRow(str, str2, this.index, composer, intValue);
            default:
                String str3 = this.title;
                String str4 = this.subtitle;
                return KmmDemoScreenKt.replayInfoRow(str3, str4, this.index, composer, intValue);
        }
    }
}
