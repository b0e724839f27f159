package com.qualetro.obfuscated;

import com.quarero.samvaad.DCSamvaadSDK;
import com.quarero.samvaad.DCSamvaadSDK$comTopicListener$1;
import com.quarero.samvaad.DCSamvaadSDK$updateMuted$1;

/**
 * Runs one of three SDK actions on a single SDK instance, chosen by mode.
 */
public final class SamvaadSdkRunnable implements Runnable {
    public final DCSamvaadSDK sdk;
    public final int mode;

    public SamvaadSdkRunnable(DCSamvaadSDK dCSamvaadSDK, int i) {
        this.mode = i;
        this.sdk = dCSamvaadSDK;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 handles disconnect and mode 1 publishes new messages. Any other value updates the
        // mute status.
        switch (this.mode) {
            case 0:
                DCSamvaadSDK.onDisconnect2(this.sdk);
                return;
            case 1:
                DCSamvaadSDK$comTopicListener$1.publishNewMessages(this.sdk);
                return;
            default:
                DCSamvaadSDK$updateMuted$1.updateMuteStatus(this.sdk);
                return;
        }
    }
}
