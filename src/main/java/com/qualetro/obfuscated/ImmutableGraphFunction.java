/*
 * Fixes a graph and a node so that a Guava Function of the remaining argument can be applied to
 * many values. The selector chooses between the Network and the ValueGraph form.
 */
package com.qualetro.obfuscated;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class ImmutableGraphFunction implements Function {
    public final int selector;
    /**
     * Declared as Object; it must be a Network for selector 0 and a ValueGraph otherwise, or the
     * cast throws.
     */
    public final Object graph;
    public final Object node;

    public ImmutableGraphFunction(Object graph, Object node, int selector) {
        this.selector = selector;
        this.graph = graph;
        this.node = node;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return ImmutableNetwork.k((Network) this.graph, this.node, obj);
            default:
                return ImmutableValueGraph.h((ValueGraph) this.graph, this.node, obj);
        }
    }
}
