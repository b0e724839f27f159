/*
 * Packages an audio source callback and a boolean flag as a Runnable, so the call can be handed to
 * anything that runs Runnables and performed later through one of two static AudioSource entry
 * points.
 */
package com.qualetro.obfuscated;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceCallbackRunnable implements Runnable {
    public final int selector;
    public final AudioSource.AudioSourceCallback callback;
    public final boolean enabled;

    public AudioSourceCallbackRunnable(AudioSource.AudioSourceCallback audioSourceCallback, boolean enabled, int selector) {
        this.selector = selector;
        this.callback = audioSourceCallback;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 goes to h; any other selector goes to j, and both receive the same callback and flag.
        switch (this.selector) {
            case 0:
                AudioSource.h(this.callback, this.enabled);
                return;
            default:
                AudioSource.j(this.callback, this.enabled);
                return;
        }
    }
}
