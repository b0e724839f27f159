/*
 * Firebase ValueEncoder that writes one value into a ValueEncoderContext through
 * JsonDataEncoderBuilder. Mode 0 treats the value as a String and uses c. Any other mode treats it
 * as a Boolean and uses a, and a value of the wrong type throws ClassCastException.
 */
package com.qualetro.obfuscated;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class PrimitiveValueEncoder implements ValueEncoder {
    public final int mode;

    public PrimitiveValueEncoder(int i) {
        this.mode = i;
    }

    @Override // com.google.firebase.encoders.ValueEncoder
    public final void encode(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                JsonDataEncoderBuilder.c((String) obj, (ValueEncoderContext) obj2);
                return;
            default:
                JsonDataEncoderBuilder.a((Boolean) obj, (ValueEncoderContext) obj2);
                return;
        }
    }
}
