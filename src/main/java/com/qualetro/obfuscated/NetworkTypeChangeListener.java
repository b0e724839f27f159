/*
 * Forwards media3 network-type changes to a bandwidth meter. The meter is held as a plain Object
 * so that one class can serve both the default and the experimental meter.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

public final class NetworkTypeChangeListener implements NetworkTypeObserver.Listener {

    // Selects which bandwidth meter type is notified.
    public final int kind;

    /**
     * Must be a DefaultBandwidthMeter when the selector is 0 and an ExperimentalBandwidthMeter
     * otherwise. A mismatch throws ClassCastException on the first callback.
     */
    public final Object meter;

    public NetworkTypeChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.meter = obj;
    }

    @Override
    public final void onNetworkTypeChanged(int i) {
        switch (this.kind) {
            case 0:
                DefaultBandwidthMeter.a((DefaultBandwidthMeter) this.meter, i);
                break;
            default:
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) this.meter, i);
                break;
        }
    }
}
