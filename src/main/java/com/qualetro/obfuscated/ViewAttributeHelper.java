/*
 * Static one-call wrappers over platform APIs: audio capture policy, blend-mode colour filters and
 * executor-based service binding. Most of them register view attributes with a PropertyMapper,
 * such as tint, tint mode, check mark tint, auto-size text settings and button tint. Each mapper
 * wrapper forwards a fixed attribute name and the given attribute id, and it returns the property
 * id the mapper assigns, which PropertyReader calls later use.
 */
package com.qualetro.obfuscated;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.AudioAttributes;
import android.view.inspector.PropertyMapper;

import java.util.concurrent.Executor;
import java.util.function.IntFunction;

public final class ViewAttributeHelper {

    public static void applyCapturePolicy(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        // Passes the policy value straight to the builder and returns nothing, so the builder
        // itself is not handed back for chaining.
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }

    public static void noOp() {
    }

    public static int mapTint(PropertyMapper propertyMapper, int i) {
        // Each attribute name must be registered once per mapper, and the returned int is what
        // identifies the property afterwards.
        return propertyMapper.mapObject("tint", i);
    }

    public static int mapTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("tintMode", i);
    }

    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("checkMarkTint", i);
    }

    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("checkMarkTintMode", i);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper, int i) {
        // Text sizes are registered with mapInt, so the inspector reads them as whole ints rather
        // than floats.
        return propertyMapper.mapInt("autoSizeMaxTextSize", i);
    }

    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, int i, IntFunction intFunction) {
        // The IntFunction turns the stored int into the name the inspector shows for that value.
        return propertyMapper.mapIntEnum("autoSizeTextType", i, intFunction);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("autoSizeMinTextSize", i);
    }

    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("autoSizeStepGranularity", i);
    }

    public static int mapButtonTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("buttonTint", i);
    }

    public static int mapButtonTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("buttonTintMode", i);
    }

    public static BlendModeColorFilter createBlendModeColorFilter(int i, BlendMode blendMode) {
        // The colour is a packed ARGB int, and the blend mode decides how it combines with the
        // drawn pixels.
        return new BlendModeColorFilter(i, blendMode);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // Parameter order differs from the wrapped call: bindService takes the flags and the
        // executor between the intent and the connection. It returns bindService's result, which
        // is false when binding did not succeed.
        return context.bindService(intent, i, executor, serviceConnection);
    }
}
