/*
 * A Consumer that pairs a stored commonmark Node with each NodeRenderer it receives. It hands both
 * to one of two NodeRendererMap static methods: kind 0 chooses the first, any other kind the
 * second.
 */
package com.qualetro.obfuscated;

import java.util.function.Consumer;

import org.commonmark.internal.renderer.NodeRendererMap;
import org.commonmark.node.Node;
import org.commonmark.renderer.NodeRenderer;

public final class NodeRendererConsumer implements Consumer {

    // Selects which call accept() forwards to.
    public final int kind;

    public final Node node;

    public NodeRendererConsumer(Node node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                // The cast means that passing anything other than a NodeRenderer throws
                // ClassCastException.
                NodeRendererMap.a(node, (NodeRenderer) obj);
                return;
            default:
                NodeRendererMap.b(node, (NodeRenderer) obj);
                return;
        }
    }
}
