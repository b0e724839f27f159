/*
 * Packages a call for later execution. It keeps a target, a payload and a long time value, and run
 * hands all three to one of four static methods on media shader-program or video event-dispatcher
 * classes, chosen by type.
 */
package com.qualetro.obfuscated;

import androidx.media3.common.util.GlUtil;
import androidx.media3.effect.DebugViewShaderProgram;
import androidx.media3.effect.SeparableConvolutionShaderProgram;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class EventDispatchTask implements Runnable {
    /**
     * Selector values 0 and 1 need a shader-program target with an Exception or GlUtil.GlException
     * payload. Value 2 uses the exoplayer2 event dispatcher, and every other value uses the media3
     * one, both with an uncast payload.
     */
    public final int type;
    public final Object target;
    public final Object payload;
    public final long time;

    public EventDispatchTask(Object target, Object payload, long time, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // These casts are unchecked, so a target or payload of the wrong class fails with
                // ClassCastException only when run executes.
                DebugViewShaderProgram.a((DebugViewShaderProgram) this.target, (Exception) this.payload, this.time);
                return;
            case 1:
                SeparableConvolutionShaderProgram.a((SeparableConvolutionShaderProgram) this.target, (GlUtil.GlException) this.payload, this.time);
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher.d((VideoRendererEventListener.EventDispatcher) this.target, this.payload, this.time);
                return;
            default:
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.j((androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.target, this.payload, this.time);
                return;
        }
    }
}
