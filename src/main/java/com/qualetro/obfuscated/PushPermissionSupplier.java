/*
 * A zero-argument function that holds a push permission manager. Invoke returns the result of one
 * of two static helpers applied to it: kind 0 selects the first helper and any other value the
 * second.
 */
package com.qualetro.obfuscated;

import com.clevertap.android.sdk.PushPermissionManager;

import kotlin.jvm.functions.Function0;

public final class PushPermissionSupplier implements Function0 {

    // Selects which call invoke() forwards to.
    public final int kind;

    public final PushPermissionManager manager;

    public PushPermissionSupplier(PushPermissionManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return PushPermissionManager.a(manager);
            default:
                return PushPermissionManager.b(manager);
        }
    }
}
