/*
 * Holds one view and serves two unrelated callbacks with it. Window insets are sent to the audio
 * recorder dialog's onCreateView handler, and committed keyboard content is sent to the
 * InputConnectionCompat helper. Neither method branches, and the stored view is always passed
 * first, ahead of the callback's own arguments.
 */
package com.qualetro.obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.qualetro.mychat.ui.audiorecorder.DialogAudioRecorderFrag;

public final class ViewInsetsCommitListener implements OnApplyWindowInsetsListener, InputConnectionCompat.OnCommitContentListener {
    public final View view;

    public ViewInsetsCommitListener(View view) {
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The handler's returned insets become this listener's result as is.
        return DialogAudioRecorderFrag.onCreateView$lambda$0(this.view, v, insets);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int i, Bundle bundle) {
        return InputConnectionCompat.a(this.view, inputContentInfo, i, bundle);
    }
}
