package com.example.docquitybottombar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Drawable that fills with red and then draws a white disc whose lowest point sits at the vertical
 * center.
 */
public class HalfCircle extends Drawable {

    private final float radiusScale = 1.3f;
    private final float yOffset = 0f;
    private final int colorLower = Color.RED;
    private final int colorUpper = Color.WHITE;
    private final Paint upperPaint;
    private final Context context;

    /**
     * Creates a red background with a white circle drawn above its center.
     *
     * @param context the context
     */
    public HalfCircle(Context context) {
        upperPaint = new Paint();
        this.context = context;
        upperPaint.setColor(Color.WHITE);
        upperPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the disc edge is antialiased.
        return PixelFormat.TRANSLUCENT;
    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = new Rect(getBounds());
        // SRC replaces every pixel of the canvas clip, so the clip is narrowed to the bounds first.
        canvas.save();
        canvas.clipRect(bounds);
        canvas.drawColor(colorLower, PorterDuff.Mode.SRC);
        canvas.restore();
        // Example: a height of 100 gives a radius of 130 and a center 130 above centerY, so the
        // disc touches centerY.
        float radius = radiusScale * bounds.height();
        canvas.drawCircle(bounds.centerX(), bounds.centerY() - yOffset * bounds.height() - radius, radius, upperPaint);

    }
}
