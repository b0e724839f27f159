/*
 * Wraps a ktor PartData as a no-argument function that returns the result of one of two PartData
 * helpers, picked by caseId: 0 selects b, anything else selects a.
 */
package com.qualetro.obfuscated;

import io.ktor.http.content.PartData;

import kotlin.jvm.functions.Function0;

public final class PartDataInvoker implements Function0 {
    public final int caseId;
    public final PartData partData;

    public PartDataInvoker(PartData partData, int caseId) {
        this.caseId = caseId;
        this.partData = partData;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                return PartData.b(partData);
            default:
                return PartData.a(partData);
        }
    }
}
