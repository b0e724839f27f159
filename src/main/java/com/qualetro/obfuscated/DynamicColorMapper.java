/*
 * Adapts color lookups on a MaterialDynamicColors instance to java.util.function.Function, so they
 * can be stored and applied to any DynamicScheme later. Each instance binds one colors object and
 * one integer. apply casts its argument to DynamicScheme and passes both to the static method that
 * integer selects. The result comes back as an untyped Object, so callers must know which lookup
 * they built.
 */
package com.qualetro.obfuscated;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

// Resolves one dynamic color of the scheme; the type selects which one.
public final class DynamicColorMapper implements Function {
    /**
     * Explicit selectors run from 0 to 28. Anything else, negative or larger, reaches the final
     * branch.
     */
    public final int type;
    /**
     * Passed as the first argument of every lookup, so one instance serves all thirty branches.
     */
    public final MaterialDynamicColors colors;

    public DynamicColorMapper(MaterialDynamicColors materialDynamicColors, int type) {
        this.type = type;
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object scheme) {
        // Selector numbers are chosen by whoever constructs the mapper. Renumbering a case changes
        // the color returned to every caller that used that number.
        switch (this.type) {
            case 0:
                return MaterialDynamicColors.Z1(this.colors, (DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.C(this.colors, (DynamicScheme) scheme);
            case 2:
                return MaterialDynamicColors.A1(this.colors, (DynamicScheme) scheme);
            case 3:
                return MaterialDynamicColors.Q1(this.colors, (DynamicScheme) scheme);
            case 4:
                return MaterialDynamicColors.L1(this.colors, (DynamicScheme) scheme);
            case 5:
                return MaterialDynamicColors.g1(this.colors, (DynamicScheme) scheme);
            case 6:
                return MaterialDynamicColors.i0(this.colors, (DynamicScheme) scheme);
            case 7:
                return MaterialDynamicColors.m(this.colors, (DynamicScheme) scheme);
            case 8:
                return MaterialDynamicColors.K1(this.colors, (DynamicScheme) scheme);
            case 9:
                return MaterialDynamicColors.B0(this.colors, (DynamicScheme) scheme);
            case 10:
                return MaterialDynamicColors.V0(this.colors, (DynamicScheme) scheme);
            case 11:
                return MaterialDynamicColors.D(this.colors, (DynamicScheme) scheme);
            case 12:
                return MaterialDynamicColors.B(this.colors, (DynamicScheme) scheme);
            case 13:
                return MaterialDynamicColors.o0(this.colors, (DynamicScheme) scheme);
            case 14:
                return MaterialDynamicColors.X1(this.colors, (DynamicScheme) scheme);
            case 15:
                return MaterialDynamicColors.m1(this.colors, (DynamicScheme) scheme);
            case 16:
                return MaterialDynamicColors.H0(this.colors, (DynamicScheme) scheme);
            case 17:
                return MaterialDynamicColors.y(this.colors, (DynamicScheme) scheme);
            case 18:
                return MaterialDynamicColors.z1(this.colors, (DynamicScheme) scheme);
            case 19:
                return MaterialDynamicColors.S(this.colors, (DynamicScheme) scheme);
            case 20:
                return MaterialDynamicColors.o(this.colors, (DynamicScheme) scheme);
            case 21:
                return MaterialDynamicColors.Z0(this.colors, (DynamicScheme) scheme);
            case 22:
                return MaterialDynamicColors.E1(this.colors, (DynamicScheme) scheme);
            case 23:
                return MaterialDynamicColors.Q(this.colors, (DynamicScheme) scheme);
            case 24:
                return MaterialDynamicColors.u(this.colors, (DynamicScheme) scheme);
            case 25:
                return MaterialDynamicColors.S1(this.colors, (DynamicScheme) scheme);
            case 26:
                return MaterialDynamicColors.f0(this.colors, (DynamicScheme) scheme);
            case 27:
                return MaterialDynamicColors.x(this.colors, (DynamicScheme) scheme);
            case 28:
                return MaterialDynamicColors.e1(this.colors, (DynamicScheme) scheme);
            // Takes type 29 and every value outside 0 to 28, so an out-of-range selector is not
            // rejected here.
            default:
                return MaterialDynamicColors.J(this.colors, (DynamicScheme) scheme);
        }
    }
}
