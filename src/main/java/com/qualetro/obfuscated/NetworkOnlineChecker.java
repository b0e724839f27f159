/*
 * Implements Coil's ConnectivityChecker by returning the interface's static helper result on every
 * isOnline call.
 */
package com.qualetro.obfuscated;

import coil3.network.ConnectivityChecker;

public final class NetworkOnlineChecker implements ConnectivityChecker {
    @Override
    public final boolean isOnline() {
        return ConnectivityChecker.a();
    }
}
