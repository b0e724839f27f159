/*
 * Glide transformation that crops a bitmap to a circle. The source is wrapped in a circular
 * RoundedBitmapDrawable and drawn into a pooled ARGB_8888 bitmap of the requested output size.
 */
package com.qualetro.mychat.ui.call.util.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircularTransformation extends BitmapTransformation {
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(null, toTransform);
        drawable.setCircular(true);
        // ARGB_8888 keeps an alpha channel, so the area outside the circle can stay transparent.
        Bitmap bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds span the whole output, so the source is scaled to outWidth by outHeight when
        // drawn.
        drawable.setBounds(0, 0, outWidth, outHeight);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is only the class name, so every instance yields the same disk cache key.
        messageDigest.update(CircularTransformation.class.getName().getBytes(CHARSET));
    }
}
