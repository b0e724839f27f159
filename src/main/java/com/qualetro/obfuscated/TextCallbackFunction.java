/*
 * One-argument function over a Compose MutableState that forwards its parameter to a text or
 * selection helper and returns that helper's result.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextCallbackFunction implements Function1 {
    public final int caseId;
    public final MutableState state;

    public TextCallbackFunction(int caseId, MutableState state) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p) {
        // 0 expects a List, 1 a TextSubstitutionValue and any other value a Selection; the
        // parameter is cast to match, so a wrong pairing throws ClassCastException.
        switch (caseId) {
            case 0:
                return BasicTextKt.p(state, (List) p);
            case 1:
                return BasicTextKt.b(state, (TextAnnotatedStringNode.TextSubstitutionValue) p);
            default:
                return SelectionContainerKt.e(state, (Selection) p);
        }
    }
}
