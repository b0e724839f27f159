/*
 * Reinterprets a signed 32-bit int as its unsigned value, widened to a long.
 */
package com.app.agorautil;

public class DCLVRandomUtil {
    public static long getUnsignedInt(int x) {
        return x & 0x00000000ffffffffL;
    }
}
