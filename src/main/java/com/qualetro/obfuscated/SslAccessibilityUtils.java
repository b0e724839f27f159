/*
 * Two unrelated static helpers over Android platform APIs: one builds accessibility touch delegate
 * info from a map, and the other turns on TLS session tickets for a socket.
 */
package com.qualetro.obfuscated;

import android.net.ssl.SSLSockets;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

import javax.net.ssl.SSLSocket;

public final class SslAccessibilityUtils {
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    /**
     * SSLSockets accepts only sockets from the platform TLS provider and throws
     * IllegalArgumentException for any other socket.
     */
    public static void enableSessionTickets(SSLSocket sSLSocket) {
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }
}
