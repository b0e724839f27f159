// Stand-in for the image cropper view of Android Image Cropper (com.theartofdev.edmodo.cropper),
// which the registry does not serve. Called members only: it shows a bitmap, keeps a crop window
// (the image less a tenth on each side until the user drags it), rotates the image and cuts the
// window out of it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    private Bitmap bitmap;
    /** The crop window in the bitmap's pixels. */
    private final Rect cropRect = new Rect();
    private boolean showCropOverlay = true;
    private CropShape cropShape = CropShape.RECTANGLE;
    private final Paint overlayPaint = new Paint();
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        overlayPaint.setStyle(Paint.Style.STROKE);
        overlayPaint.setStrokeWidth(4f);
        overlayPaint.setColor(0xFFFFFFFF);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
        resetCropRect();
    }

    public void clearImage() {
        bitmap = null;
        cropRect.setEmpty();
        super.setImageBitmap(null);
    }

    private void resetCropRect() {
        if (bitmap == null) {
            cropRect.setEmpty();
            return;
        }
        int dx = bitmap.getWidth() / 10;
        int dy = bitmap.getHeight() / 10;
        cropRect.set(dx, dy, bitmap.getWidth() - dx, bitmap.getHeight() - dy);
        invalidate();
    }

    public boolean getShowCropOverlay() {
        return showCropOverlay;
    }

    public void setShowCropOverlay(boolean showCropOverlay) {
        this.showCropOverlay = showCropOverlay;
        invalidate();
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    /** Turns the image clockwise by the given degrees; the crop window starts again. */
    public void rotateImage(int degrees) {
        if (bitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** The crop window cut out of the image, or null when no image is shown. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || cropRect.isEmpty()) return null;
        return Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }

    /** The matrix that maps the bitmap's pixels to this view. */
    private Matrix bitmapToView() {
        Matrix matrix = new Matrix();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showCropOverlay || bitmap == null || cropRect.isEmpty()) return;
        RectF window = new RectF(cropRect);
        bitmapToView().mapRect(window);
        if (cropShape == CropShape.OVAL) canvas.drawOval(window, overlayPaint);
        else canvas.drawRect(window, overlayPaint);
    }

    /** A drag moves the crop window inside the image. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!showCropOverlay || bitmap == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float[] delta = {event.getX() - lastX, event.getY() - lastY};
            Matrix inverse = new Matrix();
            bitmapToView().invert(inverse);
            inverse.mapVectors(delta);
            int dx = Math.max(-cropRect.left, Math.min(bitmap.getWidth() - cropRect.right, Math.round(delta[0])));
            int dy = Math.max(-cropRect.top, Math.min(bitmap.getHeight() - cropRect.bottom, Math.round(delta[1])));
            cropRect.offset(dx, dy);
            lastX = event.getX();
            lastY = event.getY();
            invalidate();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
