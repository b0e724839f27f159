package com.selririo.photocrop.cropoverlay.utils;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

public class ImageViewUtil {

    /**
     * @return the rectangle that the image view displays at, relative to the image view's
     */
    public static Rect getBitmapRectCenterInside(final Bitmap bitmap, final View imageView){
        final int bW = bitmap.getWidth(), bH = bitmap.getHeight();

        return getBitmapRectCenterInsideHelper(bW, bH, imageView.getWidth(), imageView.getHeight());
    }

    /**
     * @return the rectangle that the image view displays at, relative to the image view's
     */
    private static Rect getBitmapRectCenterInsideHelper(int bW, int bH, int vW, int vH){

        // scale needed to fit each side; infinity when the bitmap already fits on that side
        final double widthScale = vW < bW ? vW / ((double)bW) : Double.POSITIVE_INFINITY;
        final double heightScale = vH < bH ? vH / ((double)bH) : Double.POSITIVE_INFINITY;

        double newW, newH;
        // When the bitmap fits the view on both sides it keeps its own size and is only centred,
        // never scaled up.
        if (widthScale == Double.POSITIVE_INFINITY && heightScale == Double.POSITIVE_INFINITY) {
            newH = bH;
            newW = bW;
        } else if (widthScale <= heightScale) {
            // The smaller scale is the limiting side. For example, a 400x200 bitmap in a 200x200
            // view gives widthScale 0.5 and heightScale infinity, so the result is 200 wide and
            // 100 high.
            newW = vW;
            newH = bH * newW / bW;
        } else {
            newH = vH;
            newW = bW * newH / bH;
        }

        final int dX, dY;
        // The exact comparison holds because newW was assigned vW itself. The other axis is
        // centred, e.g. dY = (200 - 100) / 2 = 50.
        if (newW == vW) {
            dX = 0;
            dY = (int)Math.round((vH - newH) / 2.0);
        } else if (newH == vH) {
            dX = (int)Math.round((vW - newW) / 2.0);
            dY = 0;
        } else {
            dX = (int)Math.round((vW - newW) / 2.0);
            dY = (int)Math.round((vH - newH) / 2.0);
        }

        // Right and bottom are rounded up so a fractional edge stays inside the rectangle.
        return new Rect(dX, dY, (int)Math.ceil(newW) + dX, (int)Math.ceil(newH) + dY);
    }

    /**
     * @return the rectangle that the image view displays at, relative to the image view's
     */
    public static Rect getBitmapRectCenterInside(int bW, int bH, int vW, int vH){
        return getBitmapRectCenterInsideHelper(bW, bH, vW, vH);
    }

}
