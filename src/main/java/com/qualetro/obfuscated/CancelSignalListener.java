/*
 * Reacts to an Android CancellationSignal being cancelled by handing a stored object to one of
 * three static methods, selected by a code fixed at construction. The object is stored untyped and
 * only cast inside onCancel, so its runtime type must match the code: a Job for 0, a
 * TextFieldSelectionManager for 1, and a TransformedTextFieldState otherwise.
 */
package com.qualetro.obfuscated;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

import kotlinx.coroutines.Job;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public final int kind;

    public final Object target;

    public CancelSignalListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        // A target of the wrong type fails here with ClassCastException when the signal is
        // cancelled, not when the listener is built.
        switch (this.kind) {
            case 0:
                ComposeScrollCaptureCallback_androidKt.a((Job) this.target);
                return;
            case 1:
                HandwritingGestureApi34.d((TextFieldSelectionManager) this.target);
                return;
            default:
                HandwritingGestureApi34.b((TransformedTextFieldState) this.target);
                return;
        }
    }
}
