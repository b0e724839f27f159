/*
 * Holds a target object and two ints so that a two-argument callback, taking a Composer and an
 * int, can later call one of four static functions with them. invoke unboxes the second argument
 * and passes target, changed, defaults, the composer and that int, in that order; the classId
 * selects which of the four functions is called. Cases 0 to 2 need a Modifier as the target, and
 * the default case needs a Function0.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quarero.mobile.renletec.KmmComposeScreenKt;
import com.quarero.mobile.renletec.feature.mira.presentation.MiraScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenFunction2 implements Function2 {
    // Selects which composable this function restarts
    public final int classId;
    public final Object target;
    public final int changed;
    public final int defaults;

    public ComposeScreenFunction2(Object obj, int i, int i2, int i3) {
        this.classId = i3;
        this.target = obj;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null, before any case
        // runs.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                Modifier modifier = (Modifier) this.target;
                int i2 = this.changed;
                return AndroidCursorHandle_androidKt.c(modifier, i2, this.defaults, composer, intValue);
            case 1:
                Modifier modifier2 = (Modifier) this.target;
                int i3 = this.changed;
                return MiraScreenKt.restartFloatingActionButton(modifier2, i3, this.defaults, composer, intValue);
            case 2:
                Modifier modifier3 = (Modifier) this.target;
                int i4 = this.changed;
                return MiraScreenKt.restartChatBottomBarWrapper(modifier3, i4, this.defaults, composer, intValue);
            // Reached for 3 and for any other classId; a Modifier target here would fail the
            // Function0 cast.
            default:
                Function0 function0 = (Function0) this.target;
                int i5 = this.changed;
                return KmmComposeScreenKt.restartKmmComposeScreen(function0, i5, this.defaults, composer, intValue);
        }
    }
}
