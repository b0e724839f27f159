/*
 * Guava Supplier that creates its result only when get is called, passing one stored int as the
 * only argument. The kind picks among the exoplayer2 and Media3
 * AsynchronousMediaCodecAdapter.Factory helpers and two Striped helpers.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class CodecAdapterSupplier implements Supplier {
    public final int kind;
    public final int value;

    /**
     * The value comes first and the kind second, the reverse of the order the fields are declared
     * in.
     */
    public CodecAdapterSupplier(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Each get call runs the helper again, so nothing is cached here; kinds 5 and above and
        // negatives all reach Striped.c.
        switch (this.kind) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.a(this.value);
            case 1:
                return androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter.Factory.b(this.value);
            case 2:
                return AsynchronousMediaCodecAdapter.Factory.b(this.value);
            case 3:
                return androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter.Factory.a(this.value);
            case 4:
                return Striped.a(this.value);
            default:
                return Striped.c(this.value);
        }
    }
}
