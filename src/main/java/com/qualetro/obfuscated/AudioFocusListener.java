/*
 * Audio-focus listener that forwards each focus change unchanged to one of two static handlers,
 * selected once by the constructor's type: 0 routes to the doctalk detail fragment, and any other
 * value routes to the music player service.
 */
package com.qualetro.obfuscated;

import android.media.AudioManager;

import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew;
import com.qualetro.util.MusicPlayerService;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int type;

    public AudioFocusListener(int type) {
        this.type = type;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        switch (this.type) {
            case 0:
                DcDoctalkDetailFragmentNew.onAudioFocusChange(focusChange);
                return;
            default:
                MusicPlayerService.handleAudioFocusChange(focusChange);
                return;
        }
    }
}
