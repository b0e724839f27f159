/*
 * Guava Supplier that, on each get, passes a stored supplier and media3 consumer to a static
 * method on either the progressive or the single sample media source factory, then returns that
 * method's result. No result is stored, so every get makes a new call.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.SingleSampleMediaSource;

import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier implements Supplier {
    public final int kind;
    public final Supplier supplier;
    public final Consumer consumer;

    public MediaSourceFactorySupplier(Supplier supplier, Consumer consumer, int i) {
        this.kind = i;
        this.supplier = supplier;
        this.consumer = consumer;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        Object result;
        // Code 0 selects the ProgressiveMediaSource.Factory call, and any other value selects
        // SingleSampleMediaSource.Factory.
        switch (this.kind) {
            case 0:
                result = ProgressiveMediaSource.Factory.b(this.supplier, this.consumer);
                break;
            default:
                result = SingleSampleMediaSource.Factory.a(this.supplier, this.consumer);
                break;
        }
        return result;
    }
}
