/*
 * Holds every argument of a flow column or flow row layout call so the call can be replayed later
 * as a Function2 taking a Composer and an Integer. Each of the two constructors records a fixed
 * variant, 0 for a column and 1 for a row. invoke then casts the shared alignment and overflow
 * fields back to the types of that variant and forwards everything to the matching FlowLayoutKt
 * function. The stored values are final, so every call replays the same layout arguments with only
 * the composer and the integer changing.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The alignment and overflow fields use shared supertypes so one class can hold either variant.
 * Only the variant tells invoke which concrete types they hold.
 */
public final class FlowLayoutContent implements Function2 {

    // 0 composes a flow column, anything else a flow row
    public final int variant;
    /**
     * Passed through unchanged to the layout function.
     */
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Holds an Alignment.Horizontal for a column and an Alignment.Vertical for a row. It is
     * declared as Object because those two types share no narrower stored type here.
     */
    public final Object alignment;
    /**
     * itemLimit and lineLimit are stored and forwarded as given. No range check happens in this
     * class.
     */
    public final int itemLimit;
    public final int lineLimit;
    /**
     * A FlowColumnOverflow for a column or a FlowRowOverflow for a row. invoke casts it back
     * according to variant.
     */
    public final FlowLayoutOverflow overflow;
    /**
     * Content lambda, forwarded to the layout function without being called here.
     */
    public final Function3 content;
    /**
     * callFlags and defaultMask are copied into the call unchanged.
     */
    public final int callFlags;
    public final int defaultMask;

    /**
     * Column constructor: the vertical arrangement comes before the horizontal one, which is the
     * reverse of the row constructor.
     */
    public FlowLayoutContent(Modifier modifier, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Alignment.Horizontal horizontalAlignment, int itemLimit, int lineLimit, FlowColumnOverflow flowColumnOverflow, Function3 function3, int callFlags, int defaultMask) {
        this.variant = 0;
        this.modifier = modifier;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.alignment = horizontalAlignment;
        this.itemLimit = itemLimit;
        this.lineLimit = lineLimit;
        this.overflow = flowColumnOverflow;
        this.content = function3;
        this.callFlags = callFlags;
        this.defaultMask = defaultMask;
    }

    /**
     * Row constructor: the horizontal arrangement comes first. Both constructors take ten
     * arguments, and the order of types is what distinguishes their signatures.
     */
    public FlowLayoutContent(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical verticalAlignment, int itemLimit, int lineLimit, FlowRowOverflow flowRowOverflow, Function3 function3, int callFlags, int defaultMask) {
        this.variant = 1;
        this.modifier = modifier;
        this.horizontalArrangement = horizontal;
        this.verticalArrangement = vertical;
        this.alignment = verticalAlignment;
        this.itemLimit = itemLimit;
        this.lineLimit = lineLimit;
        this.overflow = flowRowOverflow;
        this.content = function3;
        this.callFlags = callFlags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Modifier modifier = this.modifier;
                Arrangement.Vertical vertical = this.verticalArrangement;
                Arrangement.Horizontal horizontal = this.horizontalArrangement;
                Alignment.Horizontal horizontalAlignment = (Alignment.Horizontal) this.alignment;
                int itemLimit = this.itemLimit;
                int lineLimit = this.lineLimit;
                FlowColumnOverflow flowColumnOverflow = (FlowColumnOverflow) this.overflow;
                Function3 function3 = this.content;
                int callFlags = this.callFlags;
                int defaultMask = this.defaultMask;
                // Arguments go in the column order: modifier, vertical, horizontal, alignment,
                // limits, overflow, content, flags, mask, composer and the integer.
                return FlowLayoutKt.b(modifier, vertical, horizontal, horizontalAlignment, itemLimit, lineLimit, flowColumnOverflow, function3, callFlags, defaultMask, composer, intValue);
            }
            // Reached only with variant 1. The field is final and set only by the two
            // constructors, so it is always 0 or 1.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Modifier modifier = this.modifier;
                Arrangement.Horizontal horizontal = this.horizontalArrangement;
                Arrangement.Vertical vertical = this.verticalArrangement;
                Alignment.Vertical verticalAlignment = (Alignment.Vertical) this.alignment;
                int itemLimit = this.itemLimit;
                int lineLimit = this.lineLimit;
                FlowRowOverflow flowRowOverflow = (FlowRowOverflow) this.overflow;
                Function3 function3 = this.content;
                int callFlags = this.callFlags;
                int defaultMask = this.defaultMask;
                return FlowLayoutKt.g(modifier, horizontal, vertical, verticalAlignment, itemLimit, lineLimit, flowRowOverflow, function3, callFlags, defaultMask, composer, intValue);
            }
        }
    }
}
