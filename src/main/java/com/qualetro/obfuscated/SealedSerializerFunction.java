/*
 * Adapts a kotlinx.serialization SealedClassSerializer into a one-argument function that receives
 * a ClassSerialDescriptorBuilder. Type 0 routes the stored serializer and the builder to one
 * static SealedClassSerializer method and any other value to another, and the function returns
 * that method's result.
 */
package com.qualetro.obfuscated;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SealedSerializerFunction implements Function1 {
    public final int type;
    public final SealedClassSerializer serializer;

    public SealedSerializerFunction(SealedClassSerializer sealedClassSerializer, int i) {
        this.type = i;
        this.serializer = sealedClassSerializer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return SealedClassSerializer.a(this.serializer, (ClassSerialDescriptorBuilder) obj);
            default:
                return SealedClassSerializer.b(this.serializer, (ClassSerialDescriptorBuilder) obj);
        }
    }
}
