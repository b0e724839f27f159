/*
 * Packages an AudioSource and a boolean so that one of two static AudioSource methods can be
 * scheduled later as a Runnable; kind picks which method runs.
 */
package com.qualetro.obfuscated;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceRunnable implements Runnable {
    // Selects which audio source action runs.
    public final int kind;
    public final AudioSource source;
    public final boolean enabled;

    public AudioSourceRunnable(AudioSource audioSource, boolean enabled, int kind) {
        this.kind = kind;
        this.source = audioSource;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kind 0 calls e. Every other value, including negatives, calls k with the same two
            // arguments.
            case 0:
                AudioSource.e(this.source, this.enabled);
                return;
            default:
                AudioSource.k(this.source, this.enabled);
                return;
        }
    }
}
