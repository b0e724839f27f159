/*
 * Holds two ints and applies them to one of two targets. The first is a TextFieldBuffer, through
 * one of three ImeEditCommand_androidKt helpers. The second is a SQLiteConnection, through the
 * VideoPlaybackDao_Impl playback query. kind fixes which argument type invoke expects, so the
 * object works only with a caller that supplies that type.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.sqlite.SQLiteConnection;

import com.qualetro.mychat.ui.docktalk.data.dao.VideoPlaybackDao_Impl;

import kotlin.jvm.functions.Function1;

public final class TextEditOrDaoInvoker implements Function1 {
    // 0 to 2 apply a text edit, any other value runs the DAO query.
    public final int kind;
    public final int firstValue;
    public final int secondValue;

    /**
     * The two ints go to every helper in the same order, so their meaning is whatever the selected
     * helper defines.
     */
    public TextEditOrDaoInvoker(int firstValue, int secondValue, int kind) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                TextFieldBuffer textFieldBuffer = (TextFieldBuffer) argument;
                return ImeEditCommand_androidKt.f(this.firstValue, this.secondValue, textFieldBuffer);
            }
            case 1: {
                TextFieldBuffer textFieldBuffer = (TextFieldBuffer) argument;
                return ImeEditCommand_androidKt.e(this.firstValue, this.secondValue, textFieldBuffer);
            }
            case 2: {
                TextFieldBuffer textFieldBuffer = (TextFieldBuffer) argument;
                return ImeEditCommand_androidKt.c(this.firstValue, this.secondValue, textFieldBuffer);
            }
            default: {
                // Kind 3 and any value outside 0 to 2 treat the argument as a connection.
                SQLiteConnection connection = (SQLiteConnection) argument;
                return VideoPlaybackDao_Impl.callGetVideoPlayback(this.firstValue, this.secondValue, connection);
            }
        }
    }
}
