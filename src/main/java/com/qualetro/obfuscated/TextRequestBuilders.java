/*
 * Static factories for the platform's text classification and text selection request builders,
 * plus two methods with empty bodies.
 */
package com.qualetro.obfuscated;

import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextSelection;

public final class TextRequestBuilders {
    public static void noOp() {
    }

    /**
     * The indices are passed on unchanged; this method does no range check of its own.
     */
    public static TextClassification.Request.Builder newClassificationRequestBuilder(CharSequence charSequence, int startIndex, int endIndex) {
        return new TextClassification.Request.Builder(charSequence, startIndex, endIndex);
    }

    public static TextSelection.Request.Builder newSelectionRequestBuilder(CharSequence charSequence, int startIndex, int endIndex) {
        return new TextSelection.Request.Builder(charSequence, startIndex, endIndex);
    }

    public static void emptyHook() {
    }
}
