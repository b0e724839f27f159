/*
 * Maps a single argument to a result as a java.util.function.Function, with a kind chosen at
 * construction deciding which mapping runs. Kinds 0 to 16 treat the argument as a DynamicScheme
 * and return what the matching MaterialDynamicColors helper returns. Kind 17 returns a method's
 * full name, and every other kind builds an ImmutableTable. The interface is used raw, so callers
 * get Object back and must cast it themselves.
 */
package com.qualetro.obfuscated;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableTable;

import java.util.function.Function;

// Shared Function whose kind selects the mapping applied to the argument
public final class DynamicColorMapper3 implements Function {

    /**
     * Fixed branch selector. No argument is stored with it, so one instance can be applied to many
     * inputs.
     */
    public final int kind;

    public DynamicColorMapper3(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Each case returns straight away, so no fall-through is possible. The cast in the chosen
        // branch throws ClassCastException when the argument has another type.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.X((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.C1((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.R((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.t0((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.v0((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.L((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.Y1((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.P((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.d((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.K((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.S0((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.X0((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.p0((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.h0((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.W1((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.P1((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.h1((DynamicScheme) obj);
            // Kind 17 expects a Jackson AnnotatedMethod and returns its full name string.
            case 17:
                return ((AnnotatedMethod) obj).getFullName();
            // Used for kind 18 and any other value outside 0 to 17. It calls build() on the
            // builder that was passed in, so every entry must already have been added before apply
            // runs.
            default:
                return ((ImmutableTable.Builder) obj).build();
        }
    }
}
