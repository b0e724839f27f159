/*
 * Two no-argument callbacks, onConnected and onNetworkEnabled, for implementers to react to.
 */
package com.qualetro.listener;

public interface OnNetworkConnected {
    void onConnected();
    void onNetworkEnabled();
}
