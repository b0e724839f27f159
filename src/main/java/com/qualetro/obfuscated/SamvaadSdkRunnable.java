/*
 * Runnable bound to one DCSamvaadSDK that performs a single SDK action when run. Mode 0 calls
 * notifyDisconnected and mode 1 publishes new messages through ComTopicListener. Any other value
 * updates mute status through MuteStatusSuccessListener.
 */
package com.qualetro.obfuscated;

import com.quarero.samvaad.DCSamvaadSDK;
import com.quarero.samvaad.ComTopicListener;
import com.quarero.samvaad.MuteStatusSuccessListener;

public final class SamvaadSdkRunnable implements Runnable {
    public final DCSamvaadSDK sdk;
    public final int mode;

    public SamvaadSdkRunnable(DCSamvaadSDK dCSamvaadSDK, int mode) {
        this.mode = mode;
        this.sdk = dCSamvaadSDK;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.sdk.notifyDisconnected();
                return;
            case 1:
                ComTopicListener.Companion.publishNewMessages(this.sdk);
                return;
            default:
                MuteStatusSuccessListener.Companion.updateMuteStatus(this.sdk);
                return;
        }
    }
}
