/*
 * Forwards MediaDrm events to a static c method, prepending the stored owner and listener to the
 * framework's arguments. Kind 0 targets the com.google.android.exoplayer2 FrameworkMediaDrm, any
 * other value the androidx.media3 one.
 */
package com.qualetro.obfuscated;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

public final class DrmEventForwarder implements MediaDrm.OnEventListener {
    public final int kind;
    /**
     * Owner and listener are untyped so one class serves both libraries; they are cast on each
     * event, so their types must match the kind or onEvent throws ClassCastException.
     */
    public final Object owner;
    public final Object listener;

    public DrmEventForwarder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.listener = obj2;
    }

    @Override // android.media.MediaDrm.OnEventListener
    public final void onEvent(MediaDrm mediaDrm, byte[] bArr, int i, int i2, byte[] bArr2) {
        switch (this.kind) {
            case 0:
                FrameworkMediaDrm.c((FrameworkMediaDrm) this.owner, (ExoMediaDrm.OnEventListener) this.listener, mediaDrm, bArr, i, i2, bArr2);
                return;
            default:
                androidx.media3.exoplayer.drm.FrameworkMediaDrm.c((androidx.media3.exoplayer.drm.FrameworkMediaDrm) this.owner, (androidx.media3.exoplayer.drm.ExoMediaDrm.OnEventListener) this.listener, mediaDrm, bArr, i, i2, bArr2);
                return;
        }
    }
}
