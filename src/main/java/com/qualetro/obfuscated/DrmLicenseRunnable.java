/*
 * Runs one of three static offline-license tasks with a DRM session, a license helper and a
 * settable future, picked by type.
 */
package com.qualetro.obfuscated;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

public final class DrmLicenseRunnable implements Runnable {
    /** Selects which license helper task runs. */
    public final int type;
    public final OfflineLicenseHelper helper;
    public final SettableFuture future;
    public final DrmSession session;

    /**
     * This constructor fixes type 1, so run always takes the second branch. Its parameters come in
     * a different order from the other constructor, but they fill the same fields.
     */
    public DrmLicenseRunnable(DrmSession session, OfflineLicenseHelper helper, SettableFuture future) {
        this.type = 1;
        this.helper = helper;
        this.session = session;
        this.future = future;
    }

    public DrmLicenseRunnable(OfflineLicenseHelper helper, SettableFuture future, DrmSession session, int type) {
        this.type = type;
        this.helper = helper;
        this.future = future;
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                OfflineLicenseHelper.e(this.session, this.helper, this.future);
                return;
            case 1:
                OfflineLicenseHelper.a(this.session, this.helper, this.future);
                return;
            // Type 2 and any value other than 0 or 1 run the third task.
            default:
                OfflineLicenseHelper.c(this.session, this.helper, this.future);
                return;
        }
    }
}
