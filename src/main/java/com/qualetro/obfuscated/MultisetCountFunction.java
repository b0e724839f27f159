/*
 * ToIntFunction with no state besides kind, which picks the static method the argument goes to:
 * ImmutableMultiset.e for 0, ImmutableSortedMultiset.j for any other value.
 */
package com.qualetro.obfuscated;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSortedMultiset;

import java.util.function.ToIntFunction;

public final class MultisetCountFunction implements ToIntFunction {
    public final int kind;

    public MultisetCountFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        switch (this.kind) {
            case 0:
                return ImmutableMultiset.e(obj);
            default:
                return ImmutableSortedMultiset.j(obj);
        }
    }
}
