/*
 * Forwards network type changes reported by NetworkTypeObserver to a bandwidth meter held as a
 * plain Object, so one listener class can serve either meter implementation.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.experimental.ExperimentalBandwidthMeter;
import com.google.android.exoplayer2.util.NetworkTypeObserver;

public final class BandwidthMeterNetworkListener implements NetworkTypeObserver.Listener {
    // 0 for DefaultBandwidthMeter, otherwise ExperimentalBandwidthMeter
    public final int action;
    /**
     * Typed as Object so that either meter fits; its runtime class must match action, or the cast
     * in onNetworkTypeChanged throws ClassCastException.
     */
    public final Object bandwidthMeter;

    public BandwidthMeterNetworkListener(Object obj, int i) {
        this.action = i;
        this.bandwidthMeter = obj;
    }

    @Override // com.google.android.exoplayer2.util.NetworkTypeObserver.Listener
    public final void onNetworkTypeChanged(int i) {
        // The int is the new network type from the observer, passed unchanged to the meter's
        // static method.
        switch (this.action) {
            case 0:
                DefaultBandwidthMeter.a((DefaultBandwidthMeter) this.bandwidthMeter, i);
                break;
            default:
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) this.bandwidthMeter, i);
                break;
        }
    }
}
