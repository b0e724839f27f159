package com.qualetro.obfuscated;

import sun.misc.Unsafe;

public final class CasHelper {
    // Clears the field only while it still holds the expected value; retries when the swap fails spuriously.
    public static boolean casObject(Unsafe unsafe, Object holder, long offset, Object expected) {
        while (true) {
            if (unsafe.compareAndSwapObject(holder, offset, expected, null)) {
                return true;
            }
            // A differing value means another writer changed the field, so the method returns
            // false without clearing it.
            if (unsafe.getObject(holder, offset) != expected) {
                return false;
            }
        }
    }
}
