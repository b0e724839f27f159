/*
 * Adapts PlatformSelectionBehaviors_androidKt.a to Kotlin's Function4. It casts its four
 * arguments, in order, to a CoroutineContext, a Context, a SelectedTextType and a LocaleList. It
 * holds no state, so one instance can be reused.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

public final class PlatformSelectionFunction implements Function4 {
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object p1, Object p2, Object p3) {
        return PlatformSelectionBehaviors_androidKt.a((CoroutineContext) obj, (Context) p1, (SelectedTextType) p2, (LocaleList) p3);
    }
}
