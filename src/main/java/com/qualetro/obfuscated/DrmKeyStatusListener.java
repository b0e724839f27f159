/*
 * Adapts the platform MediaDrm key-status callback to the FrameworkMediaDrm wrapper of either
 * ExoPlayer 2 or Media3. The drm and listener are held as Object so that one class can serve both
 * libraries. Each incoming change casts them to the pair of types that kind selects and passes on
 * all four callback arguments.
 */
package com.qualetro.obfuscated;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.List;

public final class DrmKeyStatusListener implements MediaDrm.OnKeyStatusChangeListener {
    // 0 forwards to the ExoPlayer 2 implementation, any other value to the Media3 one.
    public final int kind;
    public final Object drm;
    public final Object listener;

    /**
     * The drm and listener must come from the library that kind selects, or the cast in
     * onKeyStatusChange throws ClassCastException.
     */
    public DrmKeyStatusListener(Object drm, Object listener, int kind) {
        this.kind = kind;
        this.drm = drm;
        this.listener = listener;
    }

    @Override // android.media.MediaDrm.OnKeyStatusChangeListener
    public final void onKeyStatusChange(MediaDrm mediaDrm, byte[] sessionId, List list, boolean hasNewUsableKey) {
        switch (this.kind) {
            case 0:
                FrameworkMediaDrm.b((FrameworkMediaDrm) this.drm, (ExoMediaDrm.OnKeyStatusChangeListener) this.listener, mediaDrm, sessionId, list, hasNewUsableKey);
                return;
            default:
                androidx.media3.exoplayer.drm.FrameworkMediaDrm.d((androidx.media3.exoplayer.drm.FrameworkMediaDrm) this.drm, (androidx.media3.exoplayer.drm.ExoMediaDrm.OnKeyStatusChangeListener) this.listener, mediaDrm, sessionId, list, hasNewUsableKey);
                return;
        }
    }
}
