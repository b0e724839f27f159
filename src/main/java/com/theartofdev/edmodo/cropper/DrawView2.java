/*
 * An ImageView that lets the user draw freehand strokes over its image by touch and undo them. A
 * touch gesture builds one Path from down through move to up; on up the stroke is also painted
 * onto an offscreen bitmap canvas, added to the finished list, and a fresh Path is started. Each
 * redraw paints the in-progress and finished paths with one shared Paint. The listener is told to
 * show a cross while finished strokes exist and to hide it when undo leaves none. Drawing stays
 * off until setIsEnable(true) attaches the touch listener.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class DrawView2 extends ImageView {

    private Canvas drawCanvas;
    public drawListner listener;

    public DrawView2(Context context, drawListner mListener) {
        super(context);
        listener = mListener;
        setupDrawing();
    }

    public DrawView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDrawing();
    }

    private Path drawPath;
    private Paint drawPaint;
    private Bitmap canvasBitmap;
    private int paintColor = 0xFF660000;
    // Finished strokes
    private List<Path> moveList = new ArrayList<>();
    // Stroke currently being drawn
    private List<Path> currentMoveList = new ArrayList<>();

    /**
     * All paths are drawn with this single drawPaint in onDraw, so a new color also recolors
     * strokes already drawn on the next redraw.
     */
    public void setColor(String newColor) {
        invalidate();
        paintColor = Color.parseColor(newColor);
        drawPaint.setColor(paintColor);
    }

    private final View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            float touchX = event.getX();
            float touchY = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    drawPath.moveTo(touchX, touchY);
                    break;
                case MotionEvent.ACTION_MOVE:
                    drawPath.lineTo(touchX, touchY);
                    // The same Path object is appended on every move event, so the list holds
                    // repeated references to one growing path until the gesture ends.
                    currentMoveList.add(drawPath);

                    break;
                case MotionEvent.ACTION_UP:

                    drawPath.lineTo(touchX, touchY);
                    drawCanvas.drawPath(drawPath, drawPaint);
                    moveList.add(drawPath);
                    // A new Path keeps the next gesture from extending the stroke just stored in
                    // moveList.
                    drawPath = new Path();
                    currentMoveList.clear();
                    break;
                default:
                    return false;
            }
            // Runs after every handled event, so showCross repeats during later strokes once any
            // stroke is finished.
            if (moveList.size() > 0) {
                listener.showCross();
            }
            invalidate();

            return true;
        }
    };

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        try {
            // If creating the bitmap fails, for example for a zero width or height, the exception
            // is ignored and the previous canvas stays.
            canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawCanvas = new Canvas(canvasBitmap);
        } catch (Exception e) {

        }

    }

    public void setupDrawing() {
        drawPath = new Path();
        drawPaint = new Paint();
        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeWidth(20);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The in-progress stroke is painted first, so finished strokes lie over it.
        for (Path item : currentMoveList) {
            canvas.drawPath(item, drawPaint);
        }
        for (Path item : moveList) {
            canvas.drawPath(item, drawPaint);
        }
    }


    public void undoIfPossible() {
        if (moveList.size() > 0) {
            // Removes the stroke only from the list onDraw paints; what was drawn onto the
            // offscreen bitmap canvas stays there.
            moveList.remove(moveList.size() - 1);
            invalidate();
            if (moveList.size() == 0) {
                listener.hideCross();
            }
        } else {

            listener.hideCross();
        }
    }

    public void setIsEnable(Boolean status) {
        if (status) {

            this.setOnTouchListener(mOnTouchListener);

        } else {
            this.setOnTouchListener(null);


        }
    }

    public void removeListner() {
        if (listener != null) {
            listener = null;
        }
    }

    public void undoAll() {
        // Any exception here, such as from a listener cleared by removeListner, is ignored.
        try {
            if (moveList.size() > 0) {
                moveList.clear();
                invalidate();
                if (moveList.size() == 0) {
                    listener.hideCross();
                }
            } else {

                listener.hideCross();
            }
        }catch (Exception e){}

    }


    public void setListner(drawListner mListner) {
        listener = mListner;
    }

    public void clearBitmap() {
        this.canvasBitmap = null;
    }

    public int getMoveListSize() {
        // Counts finished strokes only; a gesture still in progress is not included.
        return moveList.size();
    }




    public interface drawListner {
        void showCross();

        void hideCross();
    }
}
