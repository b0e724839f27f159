/*
 * Five-argument adapter that casts its arguments to Context, ResolveInfo, Boolean, CharSequence
 * and TextRange and forwards them to ProcessTextApi23Impl.b. The Boolean is unboxed, so a null
 * third argument throws NullPointerException.
 */
package com.qualetro.obfuscated;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.ui.text.TextRange;

import kotlin.jvm.functions.Function5;

public final class ProcessTextResolveFunction5 implements Function5 {
    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object context, Object resolveInfo, Object flag, Object text, Object range) {
        return ProcessTextApi23Impl.b((Context) context, (ResolveInfo) resolveInfo, ((Boolean) flag).booleanValue(), (CharSequence) text, (TextRange) range);
    }
}
