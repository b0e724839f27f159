/*
 * Packages an OfflineLicenseHelper, a DrmSession and a Guava SettableFuture into a Runnable that
 * hands all three to one of three static functions on OfflineLicenseHelper. The fields reach the
 * callee in session, helper, future order, which differs from the parameter order of both
 * constructors.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.common.util.concurrent.SettableFuture;

public final class OfflineLicenseRunnable implements Runnable {
    public final int type;
    public final OfflineLicenseHelper helper;
    public final SettableFuture future;
    public final DrmSession session;

    /**
     * The three-argument form always sets type 2, which lands in the default branch, as does any
     * value other than 0 and 1.
     */
    public OfflineLicenseRunnable(DrmSession session, OfflineLicenseHelper helper, SettableFuture future) {
        this.type = 2;
        this.helper = helper;
        this.session = session;
        this.future = future;
    }

    public OfflineLicenseRunnable(OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture, DrmSession drmSession, int i) {
        this.type = i;
        this.helper = offlineLicenseHelper;
        this.future = settableFuture;
        this.session = drmSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                OfflineLicenseHelper.a(this.session, this.helper, this.future);
                return;
            case 1:
                OfflineLicenseHelper.c(this.session, this.helper, this.future);
                return;
            default:
                OfflineLicenseHelper.b(this.session, this.helper, this.future);
                return;
        }
    }
}
