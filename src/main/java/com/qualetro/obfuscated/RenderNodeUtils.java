/*
 * Wraps single android.graphics.RenderNode setters in static methods that forward their arguments
 * unchanged, plus a factory that names every new node graphicsLayer. No state is kept; each call
 * mutates the node it is given. RenderNode exists only from API 29, so callers must reach these
 * methods only on such devices.
 */
package com.qualetro.obfuscated;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class RenderNodeUtils {
    /**
     * Camera distance affects how strong the perspective looks for rotations about X and Y.
     */
    public static void setCameraDistance(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }

    public static void setElevation(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    public static void setTranslationX(RenderNode renderNode, float translationX) {
        renderNode.setTranslationX(translationX);
    }

    public static void setRotationY(RenderNode renderNode, float rotationY) {
        renderNode.setRotationY(rotationY);
    }

    /**
     * Each call returns a new node. The name only labels it for debugging and is the same for all
     * nodes made here.
     */
    public static RenderNode createGraphicsLayer() {
        return new RenderNode("graphicsLayer");
    }

    public static void setAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    /**
     * Coordinates are in pixels, and the size comes from them: left 10, top 20, right 110, bottom
     * 70 gives a node 100 wide and 50 high.
     */
    public static void setPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    /**
     * Both compositing helpers pass the caller's Paint with a fixed flag. With true, the node
     * renders into an offscreen layer before it is drawn.
     */
    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setScaleX(RenderNode renderNode, float scaleX) {
        renderNode.setScaleX(scaleX);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }

    public static void setRotationZ(RenderNode renderNode, float rotationZ) {
        renderNode.setRotationZ(rotationZ);
    }

    public static void setTranslationY(RenderNode renderNode, float translationY) {
        renderNode.setTranslationY(translationY);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void setScaleY(RenderNode renderNode, float scaleY) {
        renderNode.setScaleY(scaleY);
    }

    /**
     * Clears any pivot set through setPivotX or setPivotY, so the node goes back to its default
     * centered pivot.
     */
    public static void resetPivot(RenderNode renderNode) {
        renderNode.resetPivot();
    }

    public static void setRotationX(RenderNode renderNode, float rotationX) {
        renderNode.setRotationX(rotationX);
    }

    /**
     * A fixed-false shortcut alongside setClipToBounds, which takes the value as an argument.
     */
    public static void disableClipToBounds(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }

    public static void setPivotX(RenderNode renderNode, float pivotX) {
        renderNode.setPivotX(pivotX);
    }

    public static void setPivotY(RenderNode renderNode, float pivotY) {
        renderNode.setPivotY(pivotY);
    }
}
