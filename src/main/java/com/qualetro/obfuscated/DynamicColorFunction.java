/*
 * Wraps static MaterialDynamicColors accessors as java.util.function.Function instances so that a
 * color role can be passed around as a value. Each instance holds only a mode. apply casts its
 * argument to DynamicScheme and returns whatever the accessor for that mode returns, so one class
 * covers thirty accessors.
 */
package com.qualetro.obfuscated;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {

    // Selects which target method this instance forwards to.
    public final int mode;

    /**
     * The mode is the sole state, so two instances with equal modes return results from the same
     * accessor for the same scheme.
     */
    public DynamicColorFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object dynamicScheme) {
        int mode = this.mode;
        // The cast happens before the switch, so a non-DynamicScheme argument throws
        // ClassCastException whichever mode is set.
        DynamicScheme ds = (DynamicScheme) dynamicScheme;
        // Cases 0 through 28 each name one accessor; mode 29 and every value outside 0 to 28,
        // negatives included, reach Q0 in the default branch. For example, mode 12 calls b1 and
        // mode 40 calls Q0.
        switch (mode) {
            case 0:
                return MaterialDynamicColors.U0(ds);
            case 1:
                return MaterialDynamicColors.T(ds);
            case 2:
                return MaterialDynamicColors.U1(ds);
            case 3:
                return MaterialDynamicColors.W(ds);
            case 4:
                return MaterialDynamicColors.r(ds);
            case 5:
                return MaterialDynamicColors.D1(ds);
            case 6:
                return MaterialDynamicColors.d0(ds);
            case 7:
                return MaterialDynamicColors.k0(ds);
            case 8:
                return MaterialDynamicColors.u0(ds);
            case 9:
                return MaterialDynamicColors.O(ds);
            case 10:
                return MaterialDynamicColors.x0(ds);
            case 11:
                return MaterialDynamicColors.q0(ds);
            case 12:
                return MaterialDynamicColors.b1(ds);
            case 13:
                return MaterialDynamicColors.J0(ds);
            case 14:
                return MaterialDynamicColors.E(ds);
            case 15:
                return MaterialDynamicColors.x1(ds);
            case 16:
                return MaterialDynamicColors.f2(ds);
            case 17:
                return MaterialDynamicColors.O1(ds);
            case 18:
                return MaterialDynamicColors.k(ds);
            case 19:
                return MaterialDynamicColors.c1(ds);
            case 20:
                return MaterialDynamicColors.G0(ds);
            case 21:
                return MaterialDynamicColors.j(ds);
            case 22:
                return MaterialDynamicColors.s1(ds);
            case 23:
                return MaterialDynamicColors.c2(ds);
            case 24:
                return MaterialDynamicColors.v(ds);
            case 25:
                return MaterialDynamicColors.Z(ds);
            case 26:
                return MaterialDynamicColors.m0(ds);
            case 27:
                return MaterialDynamicColors.G1(ds);
            case 28:
                return MaterialDynamicColors.r1(ds);
            default:
                return MaterialDynamicColors.Q0(ds);
        }
    }
}
