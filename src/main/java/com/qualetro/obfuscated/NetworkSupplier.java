package com.qualetro.obfuscated;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

/**
 * {@link Supplier} that forwards to one of two static helpers on
 * {@link AbstractNetwork}, selected by {@link #mode}.
 */
public final class NetworkSupplier implements Supplier {

    /** 0 selects {@code AbstractNetwork.a}, any other value {@code AbstractNetwork.b}. */
    public final int mode;

    /** Network passed to the helper. */
    public final AbstractNetwork network;

    /** Value passed to the helper along with the network. */
    public final Object obj;

    /**
     * Each get call invokes the helper again, and no result is cached between calls.
     */
    @Override
    public final Object get() {
        switch (mode) {
            case 0: {
                return AbstractNetwork.a(this.network, this.obj);
            }
            default: {
                return AbstractNetwork.b(this.network, this.obj);
            }
        }
    }

    /**
     * All fields are final, so the helper choice and its arguments are fixed at construction. Any
     * mode other than 0 picks b.
     */
    public NetworkSupplier(AbstractNetwork abstractNetwork, Object obj, int mode) {
        this.mode = mode;
        this.network = abstractNetwork;
        this.obj = obj;
    }
}
