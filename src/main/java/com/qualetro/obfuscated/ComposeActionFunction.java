/*
 * Wraps an int and an object so that a one-argument callback can be handed to library code, then
 * forwards the call argument with them to one of five static helpers. The classId picks the helper
 * and also fixes what the target and the argument must be: a String with a TextFieldBuffer, a
 * LazyGridState or LazyListState with a NestedPrefetchScope, a Source with a byte array, or a
 * Collection with a List. The helper's result is returned as is.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import io.ktor.websocket.RawWebSocketCommonKt;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.io.Source;

public final class ComposeActionFunction implements Function1 {
    // Selects which action this function runs
    public final int classId;
    public final int value;
    public final Object target;

    /**
     * The two constructors differ only in whether the int or the object comes first, and in both
     * of them classId is the last argument.
     */
    public ComposeActionFunction(int i, Object obj, int i2) {
        this.classId = i2;
        this.value = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                TextFieldBuffer textFieldBuffer = (TextFieldBuffer) obj;
                return ImeEditCommand_androidKt.d((String) this.target, this.value, textFieldBuffer);
            case 1:
                NestedPrefetchScope nestedPrefetchScope = (NestedPrefetchScope) obj;
                return LazyGridState.c((LazyGridState) this.target, this.value, nestedPrefetchScope);
            case 2:
                NestedPrefetchScope nestedPrefetchScope2 = (NestedPrefetchScope) obj;
                return LazyListState.a((LazyListState) this.target, this.value, nestedPrefetchScope2);
            // These last two branches pass value before target, while the first three pass target
            // first.
            case 3:
                byte[] bArr = (byte[]) obj;
                return RawWebSocketCommonKt.a(this.value, (Source) this.target, bArr);
            default:
                List list = (List) obj;
                return SnapshotStateList.c(this.value, (Collection) this.target, list);
        }
    }

    public ComposeActionFunction(Object obj, int i, int i2) {
        this.classId = i2;
        this.target = obj;
        this.value = i;
    }
}
