/*
 * Wraps a FlowLayoutOverflowState and a FlowLineMeasurePolicy as a Kotlin Function1 over a
 * Placeable. Each call is forwarded to one of two static FlowLayoutOverflowState methods, and
 * their result is returned.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class FlowLayoutPlacementFunction implements Function1 {
    public final int classId;
    public final FlowLineMeasurePolicy policy;
    public final FlowLayoutOverflowState state;

    /**
     * The state comes first and the policy second, the reverse of the order in which the fields
     * are declared.
     */
    public FlowLayoutPlacementFunction(FlowLayoutOverflowState flowLayoutOverflowState, FlowLineMeasurePolicy flowLineMeasurePolicy, int i) {
        this.classId = i;
        this.state = flowLayoutOverflowState;
        this.policy = flowLineMeasurePolicy;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 calls a and any other value calls b, both with the state, the policy and the
        // argument cast to Placeable. A non-Placeable argument throws ClassCastException.
        switch (this.classId) {
            case 0:
                return FlowLayoutOverflowState.a(this.state, this.policy, (Placeable) obj);
            default:
                return FlowLayoutOverflowState.b(this.state, this.policy, (Placeable) obj);
        }
    }
}
