/*
 * Firebase inject Provider whose get returns a value chosen by the kind fixed at construction.
 */
package com.qualetro.obfuscated;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;

public final class FirebaseComponentProvider implements Provider {
    public final int kind;

    public FirebaseComponentProvider(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kind 0 gives Collections.emptySet, which is immutable, kinds 1 to 4 come from
        // ExecutorsRegistrar, and every other kind comes from FirebaseMessaging.h. Nothing is
        // cached here, so each get call reaches the target method again.
        switch (this.kind) {
            default:
                return FirebaseMessaging.h();
            case 0:
                return Collections.emptySet();
            case 1:
                return ExecutorsRegistrar.f();
            case 2:
                return ExecutorsRegistrar.c();
            case 3:
                return ExecutorsRegistrar.h();
            case 4:
                return ExecutorsRegistrar.b();
        }
    }
}
