package com.qualetro.mychat.ui.audiorecorder.waveform.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Live waveform of the audio recorder: one vertical line per amplitude sample, centred on the
 * middle line, newest on the right; older samples scroll off the left edge.
 */
public class RecorderVisualizerView extends View {
    /** MediaRecorder.getMaxAmplitude reports at most this value. */
    private static final float MAX_AMPLITUDE = 32767f;
    private static final float LINE_WIDTH = 3f;
    private static final float LINE_SPACING = 2f;
    /** The height of the band the lines are drawn in when the layout leaves it to the view, in dp. */
    private static final float BAND_HEIGHT = 48f;

    private final List<Integer> amplitudes = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecorderVisualizerView(Context context) {
        this(context, null);
    }

    public RecorderVisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(LINE_WIDTH);
    }

    /** Adds one sample; the caller invalidates the view to redraw. */
    public void addAmplitude(int amplitude) {
        amplitudes.add(amplitude);
        int visible = (int) (getWidth() / (LINE_WIDTH + LINE_SPACING));
        while (visible > 0 && amplitudes.size() > visible) {
            amplitudes.remove(0);
        }
    }

    /** A wrap_content width takes the room given (samples fill it from the right); a wrap_content height is the band. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int band = (int) (BAND_HEIGHT * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(band, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float middle = getHeight() / 2f;
        float x = getWidth() - amplitudes.size() * (LINE_WIDTH + LINE_SPACING);
        for (int amplitude : amplitudes) {
            float half = Math.min(amplitude / MAX_AMPLITUDE, 1f) * middle;
            canvas.drawLine(x, middle - half, x, middle + half, linePaint);
            x += LINE_WIDTH + LINE_SPACING;
        }
    }
}
