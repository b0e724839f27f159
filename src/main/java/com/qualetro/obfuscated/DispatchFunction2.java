/*
 * Kotlin Function2 that wraps a caller-supplied Function2 and, on each call, passes it with both
 * arguments to one of four static helpers: the Compose list and map savers, or Ktor's StringValues
 * and engine utilities.
 */
package com.qualetro.obfuscated;

import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import io.ktor.client.engine.UtilsKt;
import io.ktor.util.StringValuesKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    public final int selector;

    public final Function2 function;

    public DispatchFunction2(int i, Function2 function2) {
        this.selector = i;
        this.function = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 and 1 cast the first argument to SaverScope and leave the second untyped; case 2
        // and the default cast to String and List.
        switch (this.selector) {
            case 0:
                return ListSaverKt.a(this.function, (SaverScope) obj, obj2);
            case 1:
                return MapSaverKt.a(this.function, (SaverScope) obj, obj2);
            case 2:
                return StringValuesKt.a(this.function, (String) obj, (List) obj2);
            default:
                return UtilsKt.a(this.function, (String) obj, (List) obj2);
        }
    }
}
