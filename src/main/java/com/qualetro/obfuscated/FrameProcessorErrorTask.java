/*
 * Carries an InterruptedException together with a DefaultVideoFrameProcessor, so the interruption
 * can be handed to the processor later as a Runnable.
 */
package com.qualetro.obfuscated;

import androidx.media3.effect.DefaultVideoFrameProcessor;

public final class FrameProcessorErrorTask implements Runnable {
    public final int kind;
    public final DefaultVideoFrameProcessor processor;
    public final InterruptedException exception;

    public FrameProcessorErrorTask(DefaultVideoFrameProcessor defaultVideoFrameProcessor, InterruptedException interruptedException, int kind) {
        this.kind = kind;
        this.processor = defaultVideoFrameProcessor;
        this.exception = interruptedException;
    }

    @Override
    public final void run() {
        // Kind 0 selects c and any other kind selects i. Both receive the same processor and
        // exception.
        switch (this.kind) {
            case 0:
                DefaultVideoFrameProcessor.c(this.processor, this.exception);
                return;
            default:
                DefaultVideoFrameProcessor.i(this.processor, this.exception);
                return;
        }
    }
}
