/*
 * Static wrappers around the platform audio focus API and one Configuration field. They release a
 * focus request, start an AudioFocusRequest.Builder either from a focus gain or from an existing
 * request, and set a configuration's color mode.
 */
package com.qualetro.obfuscated;

import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusHelper {
    public static final void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static final AudioFocusRequest.Builder createFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static final AudioFocusRequest.Builder createFocusRequestBuilderFrom(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    public static final void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static final void doNothing() {
    }
}
