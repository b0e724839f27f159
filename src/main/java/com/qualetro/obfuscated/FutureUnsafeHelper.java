package com.qualetro.obfuscated;

import com.google.common.util.concurrent.AbstractFuture;

import sun.misc.Unsafe;

public final class FutureUnsafeHelper {
    // Retries the swap for as long as the field still holds the expected value.
    public static boolean compareAndSetField(Unsafe unsafe, AbstractFuture abstractFuture, long offset, Object expected, Object update) {
        do {
            if (unsafe.compareAndSwapObject(abstractFuture, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(abstractFuture, offset) == expected);
        return false;
    }
}
