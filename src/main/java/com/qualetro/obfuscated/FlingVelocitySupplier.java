/*
 * Supplies a fling velocity threshold from a ViewConfiguration, boxed as an Integer: the scaled
 * maximum for mode 0 and the scaled minimum for every other mode.
 */
package com.qualetro.obfuscated;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final ViewConfiguration configuration;
    public final int mode;

    public FlingVelocitySupplier(ViewConfiguration viewConfiguration, int mode) {
        this.mode = mode;
        this.configuration = viewConfiguration;
    }

    @Override // androidx.core.util.Supplier
    public final Object get() {
        // The value is read on each get call rather than cached, so it always reflects the
        // configuration object that was passed in.
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.configuration.getScaledMaximumFlingVelocity());
            default:
                return Integer.valueOf(this.configuration.getScaledMinimumFlingVelocity());
        }
    }
}
