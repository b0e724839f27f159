/*
 * Adapts the platform back-invoked callback to one of three receivers chosen by kind: a Material
 * back handler for 0, a Kotlin function for 1, and a Runnable for anything else.
 */
package com.qualetro.obfuscated;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void onBackInvoked() {
        switch (this.kind) {
            case 0:
                ((MaterialBackHandler)this.target).handleBackInvoked();
                return;
            case 1:
                OnBackPressedDispatcher.Api33Impl.a((Function0)this.target);
                return;
            // Any kind other than 0 or 1 lands here, so target must then be a Runnable.
            default:
                ((Runnable)this.target).run();
        }
    }
}
