/*
 * One-argument function that receives a ClassSerialDescriptorBuilder and forwards it, with a key
 * and a value serializer, to MapEntrySerializer when mode is 0 or to PairSerializer otherwise.
 */
package com.qualetro.obfuscated;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;

public final class SerializerPairLambda implements Function1 {
    public final KSerializer valueSerializer;
    public final KSerializer keySerializer;
    public final int mode;

    /**
     * Constructor order is key then value: the first KSerializer becomes keySerializer, even
     * though the value field is declared first.
     */
    public SerializerPairLambda(KSerializer kSerializer, KSerializer kSerializer2, int i) {
        this.mode = i;
        this.keySerializer = kSerializer;
        this.valueSerializer = kSerializer2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        // The argument is cast before the switch, so a wrong type throws in either mode.
        ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
        switch (i) {
            case 0:
                return MapEntrySerializer.a(this.keySerializer, this.valueSerializer, classSerialDescriptorBuilder);
            default:
                return PairSerializer.a(this.keySerializer, this.valueSerializer, classSerialDescriptorBuilder);
        }
    }
}
