/*
 * Defers one of two static DeflaterKt operations on a captured Deflater until invoke, then returns
 * that operation's result: classId 0 picks a, and any other value picks b.
 */
package com.qualetro.obfuscated;

import io.ktor.util.DeflaterKt;

import java.util.zip.Deflater;

import kotlin.jvm.functions.Function0;

public final class DeflaterFunction implements Function0 {
    // Selects which deflater action this function runs
    public final int classId;
    /**
     * The same Deflater instance is used on every call to invoke.
     */
    public final Deflater deflater;

    public DeflaterFunction(Deflater deflater, int i) {
        this.classId = i;
        this.deflater = deflater;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return DeflaterKt.a(this.deflater);
            default:
                return DeflaterKt.b(this.deflater);
        }
    }
}
