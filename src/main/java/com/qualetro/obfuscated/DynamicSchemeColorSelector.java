/*
 * Maps a DynamicScheme to one of thirty MaterialDynamicColors results, chosen by a kind fixed at
 * construction, so callers can keep a list of selectors and apply each to whatever scheme is
 * current. The instance holds no scheme of its own, so one selector can be applied to many
 * schemes. Kinds 0 to 28 each name one helper, and every other kind shares the last one.
 */
package com.qualetro.obfuscated;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeColorSelector implements Function {
    /**
     * Selects which color helper apply calls. Values 0 through 28 each map to their own helper,
     * and anything else, such as 29 or -1, lands on the default branch.
     */
    public final int kind;

    public DynamicSchemeColorSelector(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument is cast to DynamicScheme before every call, so applying a selector to any
        // other type throws ClassCastException. The helper's result is returned unchanged as an
        // Object.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.V1((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.t((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.B1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.a0((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.d2((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.d1((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.w0((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.F1((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.g((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.u1((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.M((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.c0((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.K0((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.L0((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.U((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.a1((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.N1((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.p1((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.c((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.O0((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.j0((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.H1((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.R1((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.b((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.l0((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.Y0((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.F((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.T0((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.w1((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.P0((DynamicScheme) obj);
        }
    }
}
