/*
 * Static one-line wrappers around Android framework APIs for fonts, text shaping, render effects,
 * scroll capture, job scheduling and window insets. Apart from the no-argument ones, each forwards
 * its arguments unchanged to a single platform call or constructor.
 */
package com.qualetro.obfuscated;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.RoundedCorner;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.WindowInsets;

public final class PlatformApiHelper3 {

    public static void doNothing() {
    }

    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static Font getFirstFont(PositionedGlyphs positionedGlyphs) {
        // Reads the font of glyph 0; paired with shapeSpaceGlyphs it yields the font the paint
        // resolves for a space.
        return positionedGlyphs.getFont(0);
    }

    // Shapes a single space so the font used for it can be read back.
    public static PositionedGlyphs shapeSpaceGlyphs(Paint paint) {
        // Arguments: text " ", shaping range 0 to 1, context range 0 to 1, origin at 0,0, and
        // left-to-right since isRtl is false.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static RenderEffect createOffsetRenderEffect() {
        // A zero offset draws content unmoved, giving an effect that changes nothing on screen.
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        // Always passes true; this helper cannot clear the expedited flag.
        builder.setExpedited(true);
    }

    public static void setPrivacyIndicatorBounds(WindowInsets.Builder builder, Rect rect) {
        builder.setPrivacyIndicatorBounds(rect);
    }

    public static void setRoundedCorner(WindowInsets.Builder builder, int i, RoundedCorner roundedCorner) {
        builder.setRoundedCorner(i, roundedCorner);
    }

    public static RoundedCorner createRoundedCorner(int position, int radius, int centerX, int centerY) {
        return new RoundedCorner(position, radius, centerX, centerY);
    }
}
