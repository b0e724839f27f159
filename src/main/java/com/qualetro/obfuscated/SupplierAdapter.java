/*
 * Adapts three lookups to Guava's Supplier, chosen by a fixed selector over one untyped source
 * object.
 */
package com.qualetro.obfuscated;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SupplierAdapter implements Supplier {
    public final int type;
    public final Object source;

    public SupplierAdapter(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return AbstractNetwork.d(this.source);
            case 1:
                return AbstractNetwork.e(this.source);
            default:
                // Any type other than 0 and 1 requires an AtomicBoolean source. Each call returns
                // a new read of its current value, boxed as a Boolean.
                return Boolean.valueOf(((AtomicBoolean) this.source).get());
        }
    }
}
