/*
 * Groups thin static wrappers around platform APIs: one reports a virtual view's visibility to the
 * AutofillManager and one builds a DelegateLastClassLoader.
 */
package com.qualetro.obfuscated;

import android.view.View;
import android.view.autofill.AutofillManager;

import dalvik.system.DelegateLastClassLoader;

public final class PlatformHelper {
    public static void notifyViewVisibilityChanged(View view, AutofillManager autofillManager, int virtualId, boolean isVisible) {
        autofillManager.notifyViewVisibilityChanged(view, virtualId, isVisible);
    }

    /**
     * The constructor takes the path string first and the parent loader second, the reverse of
     * this wrapper's parameter order.
     */
    public static DelegateLastClassLoader createDelegateLastClassLoader(ClassLoader classLoader, String str) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static void doNothing() {
    }
}
