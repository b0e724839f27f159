/*
 * Packs one Uploader step for a TransportContext into a CriticalSection, so SynchronizationGuard
 * can run it while holding its guard. Kind 0 runs Uploader.d, any other value runs Uploader.a, and
 * execute returns that step's result.
 */
package com.qualetro.obfuscated;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {
    // Selects which uploader step runs inside the critical section
    public final int kind;
    public final Uploader uploader;
    public final TransportContext transportContext;

    /**
     * The uploader and context are both fixed here, so running a step for another context needs a
     * new instance.
     */
    public UploaderCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.kind = i;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (this.kind) {
            case 0:
                return Uploader.d(this.uploader, this.transportContext);
            default:
                return Uploader.a(this.uploader, this.transportContext);
        }
    }
}
