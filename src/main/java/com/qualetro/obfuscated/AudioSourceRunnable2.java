/*
 * Runnable that calls one of two static AudioSource methods on a stored source, chosen by a
 * selector fixed at construction.
 */
package com.qualetro.obfuscated;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceRunnable2 implements Runnable {
    public final AudioSource audioSource;
    public final int selector;

    public AudioSourceRunnable2(AudioSource audioSource, int i) {
        this.selector = i;
        this.audioSource = audioSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 picks the first method; any other selector value runs the second.
        switch (this.selector) {
            case 0:
                AudioSource.g(this.audioSource);
                return;
            default:
                AudioSource.l(this.audioSource);
                return;
        }
    }
}
