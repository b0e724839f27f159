/*
 * Binds two booleans, an int and a long to a Function1 that passes them, with the SurfaceView it
 * receives, to a static Compose external-surface function.
 */
package com.qualetro.obfuscated;

import android.view.SurfaceView;

import androidx.compose.foundation.AndroidExternalSurface_androidKt;

import kotlin.jvm.functions.Function1;

public final class SurfaceViewFunction implements Function1 {
    public final boolean enabled;
    public final long handle;
    public final boolean overlay;
    public final int zOrderIndex;

    /**
     * The parameter order (long, int, boolean, boolean) differs from the forwarding order in
     * invoke, which passes handle, enabled, zOrderIndex, overlay. Callers must follow the
     * constructor's order.
     */
    public SurfaceViewFunction(long j, int i, boolean z, boolean z2) {
        this.handle = j;
        this.enabled = z;
        this.zOrderIndex = i;
        this.overlay = z2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AndroidExternalSurface_androidKt.d(this.handle, this.enabled, this.zOrderIndex, this.overlay, (SurfaceView) obj);
    }
}
