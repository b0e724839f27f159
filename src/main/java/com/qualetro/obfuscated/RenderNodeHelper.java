/*
 * Static wrappers around android.graphics.RenderNode that create a node named Compose, switch off
 * its forced compositing layer, and shift it by an int pixel offset.
 */
package com.qualetro.obfuscated;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
    public static void disableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(false, null);
    }

    public static RenderNode createRenderNode() {
        return new RenderNode("Compose");
    }

    /**
     * Adds i to both left and right, so the node moves but keeps its width.
     */
    public static void offsetLeft(RenderNode renderNode, int i) {
        renderNode.offsetLeftAndRight(i);
    }

    public static void offsetTop(RenderNode renderNode, int i) {
        renderNode.offsetTopAndBottom(i);
    }
}
