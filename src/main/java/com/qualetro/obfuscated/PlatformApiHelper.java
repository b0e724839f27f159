/*
 * Gathers one-line wrappers around Android framework APIs. Each takes its receiver as a parameter
 * and makes a single call, so callers reach these APIs through static methods.
 */
package com.qualetro.obfuscated;

import android.app.job.JobInfo;
import android.content.res.Resources;
import android.graphics.ImageDecoder;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.textclassifier.TextClassificationContext;

public final class PlatformApiHelper {
    public static void noop() {
    }

    /**
     * Always passes true; this helper cannot clear the heading.
     */
    public static void setAccessibilityHeading(View view) {
        view.setAccessibilityHeading(true);
    }

    /**
     * Color comes first and view second, the reverse of the framework call; setSpotShadowColor
     * keeps the same order.
     */
    public static void setAmbientShadowColor(int outlineAmbientShadowColor, View view) {
        view.setOutlineAmbientShadowColor(outlineAmbientShadowColor);
    }

    /**
     * The important-while-foreground flag is always set to true.
     */
    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setSpotShadowColor(int outlineSpotShadowColor, View view) {
        view.setOutlineSpotShadowColor(outlineSpotShadowColor);
    }

    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean useLineSpacingFromFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks);
    }

    /**
     * The arguments swap on the way through: the resource id comes first here but second in
     * ImageDecoder.createSource.
     */
    public static ImageDecoder.Source createImageSource(int i, Resources resources) {
        return ImageDecoder.createSource(resources, i);
    }

    /**
     * Returns a new builder on every call, with the paint handed straight to it.
     */
    public static PrecomputedText.Params.Builder createPrecomputedTextParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    /**
     * The strings pass through in order, so the first is the package name and the second the
     * widget type.
     */
    public static TextClassificationContext.Builder createTextClassificationContextBuilder(String str, String str2) {
        return new TextClassificationContext.Builder(str, str2);
    }
}
