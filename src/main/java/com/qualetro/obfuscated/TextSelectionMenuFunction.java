/*
 * Function1 that receives a TextContextMenuSession and forwards it, with two stored zero-argument
 * actions, to the selection manager helper in mode 0 or to the text field selection manager helper
 * otherwise.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextSelectionMenuFunction implements Function1 {

    /**
     * Both actions are passed in the same order to either helper, so swapping them at construction
     * swaps them in the call.
     */
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    // Selects which target method this instance forwards to.
    public final int mode;

    public TextSelectionMenuFunction(Function0 primaryAction,
            Function0 secondaryAction,
            int mode) {
        this.mode = mode;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        // The session cast precedes the switch, so a non-session argument throws
        // ClassCastException in both modes.
        TextContextMenuSession textContextMenuSession = (TextContextMenuSession) obj;
        switch (mode) {
            case 0:
                return SelectionManager_androidKt.a(primaryAction, secondaryAction, textContextMenuSession);
            default:
                return TextFieldSelectionManager_androidKt.j(primaryAction, secondaryAction, textContextMenuSession);
        }
    }
}
