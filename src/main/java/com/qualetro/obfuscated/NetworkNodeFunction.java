/*
 * Guava Function over a stored Network whose argument handling depends on kind, for use in lazy
 * views and transforms.
 */
package com.qualetro.obfuscated;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.Network;

public final class NetworkNodeFunction implements Function {
    public final int kind;
    public final Network network;

    public NetworkNodeFunction(Network network, int i) {
        this.kind = i;
        this.network = network;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object node) {
        switch (this.kind) {
            case 0:
                // Here the argument is treated as an edge, and the result is its pair of endpoint
                // nodes. Guava rejects an edge that is not in the network.
                return this.network.incidentNodes(node);
            case 1:
                return ImmutableNetwork.j(this.network, node);
            default:
                return ImmutableNetwork.i(this.network, node);
        }
    }
}
