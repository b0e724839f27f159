/*
 * Holds a byte array and, when invoked, hands it to one of two ktor form helpers, chosen by which
 * constructor built the instance.
 */
package com.qualetro.obfuscated;

import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.request.forms.MultiPartFormDataContent;

import kotlin.jvm.functions.Function0;

public final class ByteArrayBodyProvider implements Function0 {
    public final int variant;
    public final byte[] bytes;

    /**
     * Java picks this overload only when the argument's static type is Object. It sets variant 0
     * and casts, so a non-array throws ClassCastException.
     */
    public ByteArrayBodyProvider(Object obj) {
        this.variant = 0;
        this.bytes = (byte[]) obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FormDslKt.g(this.bytes);
            default:
                return MultiPartFormDataContent.a(this.bytes);
        }
    }

    // The byte[] overload picks the second provider
    public ByteArrayBodyProvider(byte[] bArr) {
        this.variant = 1;
        this.bytes = bArr;
    }
}
