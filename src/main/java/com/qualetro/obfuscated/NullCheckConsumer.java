/*
 * Consumer that throws NullPointerException through Guava Preconditions when given null, and does
 * nothing further for any other value.
 */
package com.qualetro.obfuscated;

import com.google.common.base.Preconditions;

import java.util.function.Consumer;

public final class NullCheckConsumer implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Preconditions.checkNotNull(obj);
    }
}
