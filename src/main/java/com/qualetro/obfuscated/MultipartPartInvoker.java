/*
 * Wraps one multipart part as a no-argument function. The helper call happens only when invoked:
 * the stored part goes to one of three static helpers of CIOMultipartDataBase chosen by kind 0,
 * kind 1 or any other value. Whatever that helper returns is handed back unchanged.
 */
package com.qualetro.obfuscated;

import io.ktor.http.cio.CIOMultipartDataBase;
import io.ktor.http.cio.MultipartEvent;

import kotlin.jvm.functions.Function0;

public final class MultipartPartInvoker implements Function0 {
    public final int kind;
    public final MultipartEvent.MultipartPart part;

    public MultipartPartInvoker(MultipartEvent.MultipartPart multipartPart, int i) {
        this.kind = i;
        this.part = multipartPart;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CIOMultipartDataBase.b(this.part);
            case 1:
                return CIOMultipartDataBase.c(this.part);
            default:
                return CIOMultipartDataBase.a(this.part);
        }
    }
}
