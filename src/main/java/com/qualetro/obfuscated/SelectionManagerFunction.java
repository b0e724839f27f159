/*
 * Function1 bound to a TextFieldSelectionManager, where the type decides both which argument type
 * is expected and which method is called.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class SelectionManagerFunction implements Function1 {
    public final int type;
    public final TextFieldSelectionManager manager;

    public SelectionManagerFunction(TextFieldSelectionManager textFieldSelectionManager, int i) {
        this.type = i;
        this.manager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 needs a DisposableEffectScope and calls CoreTextFieldKt.l; any other type
                // needs a LayoutCoordinates and calls TextFieldSelectionManager.b. Passing the
                // other argument type throws ClassCastException, and the callee's return value is
                // passed back unchanged.
                return CoreTextFieldKt.l(this.manager, (DisposableEffectScope) obj);
            default:
                return TextFieldSelectionManager.b(this.manager, (LayoutCoordinates) obj);
        }
    }
}
