/*
 * Implements Compose's MarqueeSpacing by passing the spacing value stored at construction, along
 * with the density and both widths, to one of two static helpers. The selector decides which
 * helper is used.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;

public final class MarqueeSpacingImpl implements MarqueeSpacing {

    // Selects which spacing calculation is used.
    public final int kind;

    public final float spacing;

    public MarqueeSpacingImpl(float spacing, int kind) {
        this.kind = kind;
        this.spacing = spacing;
    }

    @Override
    public final int calculateSpacing(Density density, int contentWidth, int containerWidth) {
        // Selector 0 uses the BasicMarqueeKt helper. Any other value uses the one on
        // MarqueeSpacing.Companion.
        switch (this.kind) {
            case 0:
                return BasicMarqueeKt.a(this.spacing, density, contentWidth, containerWidth);
            default:
                return MarqueeSpacing.Companion.a(this.spacing, density, contentWidth, containerWidth);
        }
    }
}
