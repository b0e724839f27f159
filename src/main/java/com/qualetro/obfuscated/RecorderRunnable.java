/*
 * Packages one of two Recorder callbacks as a Runnable, chosen by a stored code, so the call can
 * be handed to code that accepts a Runnable.
 */
package com.qualetro.obfuscated;

import androidx.camera.video.Recorder;

public final class RecorderRunnable implements Runnable {
    // Selects which recorder callback this runnable calls
    public final int action;
    public final Recorder recorder;

    public RecorderRunnable(Recorder recorder, int i) {
        this.action = i;
        this.recorder = recorder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            // Case 0 calls the instance method P directly, while the other case calls the static
            // Recorder.k with the recorder as its argument.
            case 0:
                this.recorder.P();
                break;
            default:
                Recorder.k(this.recorder);
                break;
        }
    }
}
