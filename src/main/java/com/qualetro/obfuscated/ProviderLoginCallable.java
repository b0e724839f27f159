/*
 * Runs one of two unrelated calls as a Callable and returns its result. Type 0 casts the target to
 * PushProviders and the argument to List for PushProviders.b. Any other type casts them to
 * SamvaadCore and NotifyLoginSuccess for callLoginListener.
 */
package com.qualetro.obfuscated;

import com.clevertap.android.sdk.pushnotification.PushProviders;
import com.qualetro.core.samvaad.SamvaadCore;
import com.qualetro.core.samvaad.listener.NotifyLoginSuccess;

import java.util.List;
import java.util.concurrent.Callable;

public final class ProviderLoginCallable implements Callable {
    public final int type;
    /**
     * Stored untyped, so a target that does not match the type fails with ClassCastException only
     * when call runs, not at construction.
     */
    public final Object target;
    public final Object argument;

    public ProviderLoginCallable(Object target, Object argument, int i) {
        this.type = i;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                return PushProviders.b((PushProviders) this.target, (List) this.argument);
            default:
                return SamvaadCore.callLoginListener((SamvaadCore) this.target, (NotifyLoginSuccess) this.argument);
        }
    }
}
