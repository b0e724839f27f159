/*
 * Function2 bridge that gives a StringValuesBuilderImpl, a String and a List to one of two static
 * helpers on that builder class, chosen by mode.
 */
package com.qualetro.obfuscated;

import io.ktor.util.StringValuesBuilderImpl;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class StringValuesInvoker implements Function2 {

    public final StringValuesBuilderImpl builder;
    // Selects which target method this instance forwards to.
    public final int mode;

    public StringValuesInvoker(StringValuesBuilderImpl stringValuesBuilderImpl,
            int mode) {
        this.mode = mode;
        this.builder = stringValuesBuilderImpl;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        // Both casts run before the switch, so wrong argument types throw ClassCastException in
        // either mode, while null passes these casts unchanged.
        String p1Cast = (String) p1;
        List p2Cast = (List) p2;
        switch (mode) {
            case 0:
                return StringValuesBuilderImpl.b(builder, p1Cast, p2Cast);
            default:
                return StringValuesBuilderImpl.a(builder, p1Cast, p2Cast);
        }
    }
}
