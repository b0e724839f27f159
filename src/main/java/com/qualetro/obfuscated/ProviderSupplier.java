/*
 * Implements a Firebase Provider whose get builds its result from one captured value: mode 0
 * treats it as a String for component discovery, and any other mode treats it as a FirebaseApp for
 * installations. Each get call runs the helper again, since nothing is cached here.
 */
package com.qualetro.obfuscated;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ProviderSupplier implements Provider {
    public final int mode;
    public final Object value;

    public ProviderSupplier(Object obj, int i) {
        this.mode = i;
        this.value = obj;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.mode) {
            case 0:
                return ComponentDiscovery.a((String) this.value);
            default:
                return FirebaseInstallations.e((FirebaseApp) this.value);
        }
    }
}
