/*
 * Wraps a kotlinx.serialization tagged decoding step as a Function0 so it can be run later. The
 * decoder, the deserialization strategy and an extra value are captured at construction. invoke
 * passes all three to one of two static TaggedDecoder helpers, with 0 selecting b and any other
 * type selecting a, and returns that helper's result.
 */
package com.qualetro.obfuscated;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.TaggedDecoder;

public final class TaggedDecodeFunction implements Function0 {
    public final int type;
    public final TaggedDecoder decoder;
    public final DeserializationStrategy strategy;
    public final Object value;

    public TaggedDecodeFunction(TaggedDecoder taggedDecoder, DeserializationStrategy deserializationStrategy, Object value, int type) {
        this.type = type;
        this.decoder = taggedDecoder;
        this.strategy = deserializationStrategy;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        TaggedDecoder taggedDecoder = this.decoder;
        DeserializationStrategy deserializationStrategy = this.strategy;
        Object value = this.value;
        switch (type) {
            case 0:
                return TaggedDecoder.b(taggedDecoder, deserializationStrategy, value);
            default:
                return TaggedDecoder.a(taggedDecoder, deserializationStrategy, value);
        }
    }
}
