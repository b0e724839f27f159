/*
 * Wraps a MaterialDynamicColors instance as a java.util.function.Function from DynamicScheme to a
 * color lookup result. The variant, fixed at construction, picks which of eleven lookups apply
 * runs, and apply reads nothing but the two final fields and its argument.
 */
package com.qualetro.obfuscated;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper2 implements Function {
    // Selects which color lookup apply() performs.
    public final int variant;
    public final MaterialDynamicColors colors;

    public DynamicColorMapper2(MaterialDynamicColors materialDynamicColors, int i) {
        this.variant = i;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Variants 0 through 9 pass the instance and the scheme to the static method named in each
        // case; any value outside that range reaches the default, so an unexpected variant quietly
        // yields highestSurface instead of failing.
        switch (this.variant) {
            case 0:
                return MaterialDynamicColors.q1(this.colors, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.v1(this.colors, (DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.h(this.colors, (DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.J1(this.colors, (DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.A0(this.colors, (DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.f1(this.colors, (DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.s0(this.colors, (DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.a(this.colors, (DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.f(this.colors, (DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.y0(this.colors, (DynamicScheme) obj);
            default:
                // The argument must be a DynamicScheme in every branch; any other type throws
                // ClassCastException.
                return this.colors.highestSurface((DynamicScheme) obj);
        }
    }
}
