/*
 * Firebase Provider that defers work on a component registrar until get() is called. It returns
 * the result of ComponentRuntime.c for type 0, or of ComponentRuntime.Builder.a for any other
 * type.
 */
package com.qualetro.obfuscated;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int type;
    public final ComponentRegistrar registrar;

    public ComponentProvider(ComponentRegistrar componentRegistrar, int type) {
        this.type = type;
        this.registrar = componentRegistrar;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // Nothing is cached, so each get() call repeats the delegated call.
        switch (this.type) {
            case 0:
                return ComponentRuntime.c(this.registrar);
            default:
                return ComponentRuntime.Builder.a(this.registrar);
        }
    }
}
