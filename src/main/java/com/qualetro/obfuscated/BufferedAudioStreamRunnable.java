/*
 * Runnable that passes the held stream to one of four static BufferedAudioStream members. The
 * member is picked by the mode fixed at construction, and the stream is the only argument.
 */
package com.qualetro.obfuscated;

import androidx.camera.video.internal.audio.BufferedAudioStream;

public final class BufferedAudioStreamRunnable implements Runnable {
    public final BufferedAudioStream stream;
    public final int mode;

    public BufferedAudioStreamRunnable(BufferedAudioStream bufferedAudioStream, int i) {
        this.mode = i;
        this.stream = bufferedAudioStream;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Modes 0, 1 and 2 each select their own member. Every other value, including negatives,
        // falls to c.
        switch (this.mode) {
            case 0:
                BufferedAudioStream.a(this.stream);
                return;
            case 1:
                BufferedAudioStream.b(this.stream);
                return;
            case 2:
                BufferedAudioStream.f(this.stream);
                return;
            default:
                BufferedAudioStream.c(this.stream);
                return;
        }
    }
}
