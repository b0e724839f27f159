/*
 * Binds a three-argument content function to one of twelve overflow helpers from Compose flow
 * layouts, so the pair works as a single-argument function of FlowLayoutOverflowState. Cases 0 to
 * 2 use ContextualFlowColumnOverflow, 3 to 5 ContextualFlowRowOverflow, 6 to 8 FlowColumnOverflow,
 * and 9 onward FlowRowOverflow.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FlowOverflowStateInvoker implements Function1 {
    /**
     * Method letters do not follow case order within a group. Variant 3 calls b while 5 calls a,
     * and variant 6 calls c while 7 calls a, so read the case itself to match a variant to its
     * helper.
     */
    public final int variant;
    public final Function3 content;

    public FlowOverflowStateInvoker(int i, Function3 function3) {
        this.variant = i;
        this.content = function3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every case casts the argument to FlowLayoutOverflowState, so an argument of any other
        // type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return ((ContextualFlowColumnOverflow.Companion) null).a(this.content, (FlowLayoutOverflowState) obj);
            case 1:
                return ((ContextualFlowColumnOverflow.Companion) null).b(this.content, (FlowLayoutOverflowState) obj);
            case 2:
                return ((ContextualFlowColumnOverflow.Companion) null).c(this.content, (FlowLayoutOverflowState) obj);
            case 3:
                return ((ContextualFlowRowOverflow.Companion) null).b(this.content, (FlowLayoutOverflowState) obj);
            case 4:
                return ((ContextualFlowRowOverflow.Companion) null).c(this.content, (FlowLayoutOverflowState) obj);
            case 5:
                return ((ContextualFlowRowOverflow.Companion) null).a(this.content, (FlowLayoutOverflowState) obj);
            case 6:
                return ((FlowColumnOverflow.Companion) null).c(this.content, (FlowLayoutOverflowState) obj);
            case 7:
                return ((FlowColumnOverflow.Companion) null).a(this.content, (FlowLayoutOverflowState) obj);
            case 8:
                return ((FlowColumnOverflow.Companion) null).b(this.content, (FlowLayoutOverflowState) obj);
            case 9:
                return ((FlowRowOverflow.Companion) null).a(this.content, (FlowLayoutOverflowState) obj);
            case 10:
                return ((FlowRowOverflow.Companion) null).c(this.content, (FlowLayoutOverflowState) obj);
            default:
                return ((FlowRowOverflow.Companion) null).b(this.content, (FlowLayoutOverflowState) obj);
        }
    }
}
