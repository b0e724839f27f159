/*
 * Static wrappers around Android graphics, view-inspector and tracing APIs. Most return a
 * BlendMode constant as its ordinal int, so callers handle blend modes as plain numbers. The
 * others map named tint properties through a PropertyMapper, build a ComposeShader, create an
 * inspector exception, set a trace counter, or turn off force dark on a view.
 */
package com.qualetro.obfuscated;

import android.graphics.BlendMode;
import android.view.View;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

public final class BlendModeHelper {
    public static int srcOver() {
        // The ordinal is the constant's position in BlendMode's declaration order;
        // BlendMode.values()[n] maps such an int back to its constant.
        return BlendMode.SRC_OVER.ordinal();
    }

    public static int srcIn() {
        return BlendMode.SRC_IN.ordinal();
    }

    public static int dstIn() {
        return BlendMode.DST_IN.ordinal();
    }

    public static int srcOut() {
        return BlendMode.SRC_OUT.ordinal();
    }

    public static int multiply() {
        return BlendMode.MULTIPLY.ordinal();
    }

    public static int mapBackgroundTint(PropertyMapper propertyMapper, int i) {
        // Registers the backgroundTint property with attribute id i and returns the property id
        // that the mapper assigns to it.
        return propertyMapper.mapObject("backgroundTint", i);
    }

    public static android.graphics.ComposeShader composeShaders(android.graphics.Shader shader, android.graphics.Shader shader2, android.graphics.BlendMode blendMode) {
        return new android.graphics.ComposeShader(shader, shader2, blendMode);
    }

    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * The parameter order is reversed compared with Trace.setCounter: here the value comes first,
     * there the name comes first.
     */
    public static void setCounter(long counterValue, String counterName) {
        android.os.Trace.setCounter(counterName, counterValue);
    }

    public static void disableForceDark(View view) {
        // Passing false keeps the system from automatically darkening this view when force dark is
        // active.
        view.setForceDarkAllowed(false);
    }

    public static int hue() {
        return BlendMode.HUE.ordinal();
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("backgroundTintMode", i);
    }

    public static int dstOut() {
        return BlendMode.DST_OUT.ordinal();
    }

    public static int srcAtop() {
        return BlendMode.SRC_ATOP.ordinal();
    }

    public static int dstAtop() {
        return BlendMode.DST_ATOP.ordinal();
    }

    public static int xor() {
        return BlendMode.XOR.ordinal();
    }

    public static int plus() {
        return BlendMode.PLUS.ordinal();
    }

    public static int saturation() {
        return BlendMode.SATURATION.ordinal();
    }

    public static int mapDrawableTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("drawableTint", i);
    }

    public static int color() {
        return BlendMode.COLOR.ordinal();
    }

    public static int mapDrawableTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("drawableTintMode", i);
    }

    public static int luminosity() {
        return BlendMode.LUMINOSITY.ordinal();
    }

    public static int dst() {
        return BlendMode.DST.ordinal();
    }
}
