// Stand-in for the Krop image cropping view (com.fenrozo.android.krop), which the registry does not
// serve. Called members only: it shows a bitmap behind a square viewport (the largest square that
// fits the image, centred), a drag pans the image under it, and croppedBitmap is the part of the
// image inside the viewport.
package com.fenrozo.android.krop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class KropView extends FrameLayout {

    private Bitmap bitmap;
    /** The viewport in the bitmap's pixels. */
    private final Rect viewport = new Rect();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private float lastX;
    private float lastY;

    public KropView(Context context) {
        this(context, null);
    }

    public KropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int left = (bitmap.getWidth() - side) / 2;
        int top = (bitmap.getHeight() - side) / 2;
        viewport.set(left, top, left + side, top + side);
        invalidate();
    }

    public Bitmap getCroppedBitmap() {
        if (bitmap == null) return null;
        return Bitmap.createBitmap(bitmap, viewport.left, viewport.top, viewport.width(), viewport.height());
    }

    private float scale() {
        int side = Math.min(getWidth(), getHeight());
        return viewport.isEmpty() || side == 0 ? 1f : side / (float) viewport.width();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        float side = Math.min(getWidth(), getHeight());
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        canvas.drawBitmap(bitmap, viewport, new RectF(left, top, left + side, top + side), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Dragging the image right shows more of its left side.
            int dx = Math.round((lastX - event.getX()) / scale());
            int dy = Math.round((lastY - event.getY()) / scale());
            dx = Math.max(-viewport.left, Math.min(bitmap.getWidth() - viewport.right, dx));
            dy = Math.max(-viewport.top, Math.min(bitmap.getHeight() - viewport.bottom, dy));
            viewport.offset(dx, dy);
            lastX = event.getX();
            lastY = event.getY();
            invalidate();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
