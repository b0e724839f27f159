/*
 * ExoMediaDrm.Provider that obtains the ExoMediaDrm for a scheme UUID by delegating each call to a
 * static FrameworkMediaDrm method; the provider keeps no state of its own.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.UUID;

public final class FrameworkMediaDrmProvider implements ExoMediaDrm.Provider {
    @Override // com.google.android.exoplayer2.drm.ExoMediaDrm.Provider
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return FrameworkMediaDrm.a(uuid);
    }
}
