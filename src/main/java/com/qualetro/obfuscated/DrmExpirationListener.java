/*
 * Bridges the platform MediaDrm expiration callback to either of two FrameworkMediaDrm wrappers,
 * passing the captured drm and listener along with the platform arguments.
 */
package com.qualetro.obfuscated;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

public final class DrmExpirationListener implements MediaDrm.OnExpirationUpdateListener {
    // 0 forwards to the ExoPlayer 2 DRM, otherwise to the Media3 DRM
    public final int classId;
    /**
     * Kept as Object so that one class serves both libraries. The drm and the listener must come
     * from the library that the classId picks, or the casts in onExpirationUpdate throw.
     */
    public final Object drm;
    public final Object listener;

    public DrmExpirationListener(Object obj, Object obj2, int i) {
        this.classId = i;
        this.drm = obj;
        this.listener = obj2;
    }

    @Override // android.media.MediaDrm.OnExpirationUpdateListener
    public final void onExpirationUpdate(MediaDrm mediaDrm, byte[] bArr, long j) {
        switch (this.classId) {
            case 0:
                FrameworkMediaDrm.d((FrameworkMediaDrm) this.drm, (ExoMediaDrm.OnExpirationUpdateListener) this.listener, mediaDrm, bArr, j);
                return;
            default:
                androidx.media3.exoplayer.drm.FrameworkMediaDrm.a((androidx.media3.exoplayer.drm.FrameworkMediaDrm) this.drm, (androidx.media3.exoplayer.drm.ExoMediaDrm.OnExpirationUpdateListener) this.listener, mediaDrm, bArr, j);
                return;
        }
    }
}
