/*
 * Function2 invoked with a Composer and an Integer. It forwards both, plus two captured objects, a
 * captured boolean and a stored int, to one of four static functions that take a Composer. Three
 * constructors exist: a general one that takes the code last, and two that fix the code at 3 or 1
 * and take typed arguments. The stored objects are cast per case when invoke runs.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.quarero.mobile.renletec.KmmComposeScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextSelectionComposable implements Function2 {
    public final int kind;

    public final Object first;

    public final boolean flag;

    public final Object second;

    /**
     * Passed unchanged, in every target call, as the int argument just before the Composer.
     */
    public final int changedFlags;

    /**
     * Argument order for the general constructor is first, second, flag, changedFlags, then the
     * code. For example, kind 2 expects two Strings for first and second.
     */
    public TextSelectionComposable(Object obj, Object obj2, boolean z, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.kind) {
            case 0:
                // The second invoke argument is unboxed with intValue, so a null or non-Integer
                // value fails before the target runs.
                result = AndroidSelectionHandles_androidKt.a((Modifier) this.first, (Function0) this.second, this.flag, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 1:
                result = ContextMenu_androidKt.c((TextFieldSelectionState) this.first, this.flag, (Function2) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 2:
                result = KmmComposeScreenKt.invokeStatusRow((String) this.first, (String) this.second, this.flag, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
            default:
                // The default branch puts the boolean first and reads first as a
                // ResolvedTextDirection, matching the field layout that the kind-3 constructor
                // sets up.
                result = TextFieldSelectionManagerKt.a(this.flag, (ResolvedTextDirection) this.first, (TextFieldSelectionManager) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
                break;
        }
        return result;
    }

    /**
     * Fixes the code at 3, which reaches the default branch of invoke, since only 0 to 2 are
     * matched explicitly.
     */
    public TextSelectionComposable(boolean z, ResolvedTextDirection resolvedTextDirection, TextFieldSelectionManager textFieldSelectionManager, int i) {
        this.kind = 3;
        this.flag = z;
        this.first = resolvedTextDirection;
        this.second = textFieldSelectionManager;
        this.changedFlags = i;
    }

    /**
     * Fixes the code at 1, so invoke calls ContextMenu_androidKt.c with this state, flag and
     * function.
     */
    public TextSelectionComposable(TextFieldSelectionState textFieldSelectionState, boolean z, Function2 function2, int i) {
        this.kind = 1;
        this.first = textFieldSelectionState;
        this.flag = z;
        this.second = function2;
        this.changedFlags = i;
    }
}
