/*
 * Selects, once per instance, one of thirty static MaterialDynamicColors accessors and applies it
 * to each DynamicScheme passed to apply. This lets a single Function class stand in for many
 * accessor references. The selector is final, so an instance always maps schemes through the same
 * accessor.
 */
package com.qualetro.obfuscated;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorSelector implements Function {

    /**
     * Branch selector fixed at construction. Values 0 through 28 each pick their own accessor, and
     * every other value falls to the default branch, negative ones included.
     */
    public final int type;

    public DynamicColorSelector(int type) {

        this.type = type;
    }

    @Override
    public final Object apply(Object scheme) {

        switch (this.type) {
            case 0:
                return MaterialDynamicColors.C0((DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.V((DynamicScheme) scheme);
            case 2:
                return MaterialDynamicColors.a2((DynamicScheme) scheme);
            case 3:
                return MaterialDynamicColors.r0((DynamicScheme) scheme);
            case 4:
                return MaterialDynamicColors.p((DynamicScheme) scheme);
            case 5:
                return MaterialDynamicColors.t1((DynamicScheme) scheme);
            case 6:
                return MaterialDynamicColors.T1((DynamicScheme) scheme);
            case 7:
                return MaterialDynamicColors.g0((DynamicScheme) scheme);
            case 8:
                return MaterialDynamicColors.z0((DynamicScheme) scheme);
            case 9:
                return MaterialDynamicColors.Y((DynamicScheme) scheme);
            case 10:
                return MaterialDynamicColors.W0((DynamicScheme) scheme);
            case 11:
                return MaterialDynamicColors.I((DynamicScheme) scheme);
            case 12:
                return MaterialDynamicColors.H((DynamicScheme) scheme);
            case 13:
                return MaterialDynamicColors.w((DynamicScheme) scheme);
            case 14:
                return MaterialDynamicColors.I1((DynamicScheme) scheme);
            case 15:
                return MaterialDynamicColors.y1((DynamicScheme) scheme);
            case 16:
                return MaterialDynamicColors.R0((DynamicScheme) scheme);
            case 17:
                return MaterialDynamicColors.D0((DynamicScheme) scheme);
            case 18:
                return MaterialDynamicColors.i1((DynamicScheme) scheme);
            case 19:
                return MaterialDynamicColors.q((DynamicScheme) scheme);
            case 20:
                return MaterialDynamicColors.z((DynamicScheme) scheme);
            case 21:
                return MaterialDynamicColors.M1((DynamicScheme) scheme);
            case 22:
                return MaterialDynamicColors.o1((DynamicScheme) scheme);
            case 23:
                return MaterialDynamicColors.l1((DynamicScheme) scheme);
            case 24:
                return MaterialDynamicColors.M0((DynamicScheme) scheme);
            case 25:
                return MaterialDynamicColors.j1((DynamicScheme) scheme);
            case 26:
                return MaterialDynamicColors.k1((DynamicScheme) scheme);
            case 27:
                return MaterialDynamicColors.A((DynamicScheme) scheme);
            case 28:
                return MaterialDynamicColors.I0((DynamicScheme) scheme);
            // Reached for any type above 28 or below 0, so an out-of-range selector silently uses
            // this accessor instead of failing.
            default:
                return MaterialDynamicColors.N0((DynamicScheme) scheme);
        }
    }
}
