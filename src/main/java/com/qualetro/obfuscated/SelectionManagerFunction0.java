/*
 * Zero-argument Kotlin function bound to one TextFieldSelectionManager; invoking it runs one of
 * eight static helpers from the Android selection-manager file and returns their result. Each
 * instance holds only the manager and a selector, so eight distinct callbacks share this class.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionManagerFunction0 implements Function0 {
    public final int selector;

    public final TextFieldSelectionManager manager;

    public SelectionManagerFunction0(TextFieldSelectionManager textFieldSelectionManager, int i) {
        this.selector = i;
        this.manager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TextFieldSelectionManager textFieldSelectionManager = this.manager;
        // Selectors 0 to 6 map to e, d, g, i, k, m and c in that order; 7 and every value outside
        // 0 to 6 map to b.
        switch (this.selector) {
            case 0:
                return TextFieldSelectionManager_androidKt.e(textFieldSelectionManager);
            case 1:
                return TextFieldSelectionManager_androidKt.d(textFieldSelectionManager);
            case 2:
                return TextFieldSelectionManager_androidKt.g(textFieldSelectionManager);
            case 3:
                return TextFieldSelectionManager_androidKt.i(textFieldSelectionManager);
            case 4:
                return TextFieldSelectionManager_androidKt.k(textFieldSelectionManager);
            case 5:
                return TextFieldSelectionManager_androidKt.m(textFieldSelectionManager);
            case 6:
                return TextFieldSelectionManager_androidKt.c(textFieldSelectionManager);
            default:
                return TextFieldSelectionManager_androidKt.b(textFieldSelectionManager);
        }
    }
}
