/*
 * Firebase ObjectEncoder used for both JSON and protobuf encoding. Mode 0 delegates to
 * JsonDataEncoderBuilder.b, and every other mode delegates to ProtobufEncoder.Builder.a. Each
 * receives the object and the encoder context.
 */
package com.qualetro.obfuscated;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class SwitchingObjectEncoder implements ObjectEncoder {
    public final int mode;

    public SwitchingObjectEncoder(int i) {
        this.mode = i;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        int i = this.mode;
        // The context arrives as Object and is cast once before the switch, so a wrong type fails
        // before either encoder runs.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        switch (i) {
            case 0:
                JsonDataEncoderBuilder.b(obj, objectEncoderContext);
                return;
            default:
                ProtobufEncoder.Builder.a(obj, objectEncoderContext);
                return;
        }
    }
}
