/*
 * Returns a fresh, unconfigured android.graphics.text LineBreakConfig.Builder on each call.
 */
package com.qualetro.obfuscated;

import android.graphics.text.LineBreakConfig;

public final class LineBreakConfigFactory {
    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }
}
