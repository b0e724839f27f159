/*
 * Runnable that calls one of two static FirebaseInstallations methods with the captured instance
 * and boolean flag, picked by the kind.
 */
package com.qualetro.obfuscated;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
    public final int kind;
    public final FirebaseInstallations installations;
    public final boolean force;

    public InstallationsRunnable(FirebaseInstallations firebaseInstallations, boolean z, int i) {
        this.kind = i;
        this.installations = firebaseInstallations;
        this.force = z;
    }

    @Override
    public final void run() {
        // Kind 0 goes to c and any other kind goes to b. The flag is passed unchanged in both
        // cases.
        switch (this.kind) {
            case 0:
                FirebaseInstallations.c(this.installations, this.force);
                return;
            default:
                FirebaseInstallations.b(this.installations, this.force);
                return;
        }
    }
}
