/*
 * Turns a three-argument function of a String and two Integers into a call on AnnotatedStringKt
 * that also receives the LocaleList captured at construction. The kind picks which of four
 * functions runs, and its result is returned as is.
 */
package com.qualetro.obfuscated;

import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.jvm.functions.Function3;

public final class AnnotatedStringLocaleFunction implements Function3 {
    public final LocaleList locale;
    public final int kind;

    public AnnotatedStringLocaleFunction(int i, LocaleList localeList) {
        this.kind = i;
        this.locale = localeList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        LocaleList localeList = this.locale;
        String str = (String) obj;
        // The second and third arguments are cast to Integer and unboxed, so a null or non-Integer
        // there throws before any branch runs.
        int intValue = (Integer) obj2;
        int intValue2 = (Integer) obj3;
        // Kinds 0, 1 and 2 each map to one function, and any other kind, including negative ones,
        // uses the last branch.
        switch (i) {
            case 0:
                return AnnotatedStringKt.e(localeList, str, intValue, intValue2);
            case 1:
                return AnnotatedStringKt.a(localeList, str, intValue, intValue2);
            case 2:
                return AnnotatedStringKt.d(localeList, str, intValue, intValue2);
            default:
                return AnnotatedStringKt.b(localeList, str, intValue, intValue2);
        }
    }
}
