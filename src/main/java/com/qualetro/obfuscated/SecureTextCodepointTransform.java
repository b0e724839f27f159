/*
 * CodepointTransformation whose transform is done by one of two static functions, selected by the
 * kind.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

public final class SecureTextCodepointTransform implements CodepointTransformation {
    /**
     * Kind 0 needs a Compose State as target, and any other kind needs a
     * SecureTextFieldController. Each transform passes the codepoint index and codepoint through
     * and returns that function's result.
     */
    public final Object target;
    public final int kind;

    public SecureTextCodepointTransform(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int transform(int i, int i2) {
        switch (this.kind) {
            case 0:
                return BasicSecureTextFieldKt.f((State) this.target, i, i2);
            default:
                return SecureTextFieldController.b((SecureTextFieldController) this.target, i, i2);
        }
    }
}
