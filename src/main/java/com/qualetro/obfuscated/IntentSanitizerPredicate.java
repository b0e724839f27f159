/*
 * Predicate that holds one string and tests an input against it, the selector choosing both the
 * check and whether the input is a Uri, String or ComponentName.
 */
package com.qualetro.obfuscated;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    public final int selector;

    public final String value;

    public IntentSanitizerPredicate(String str, int i) {
        this.selector = i;
        this.value = str;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.selector) {
            case 0:
                return IntentSanitizer.Builder.g((Uri) obj, this.value);
            case 1:
                // Case 1 is the one check done inline: an exact, case-sensitive String.equals, so
                // a null input gives false while a null stored value throws NullPointerException.
                return this.value.equals((String) obj);
            case 2:
                return IntentSanitizer.Builder.c(this.value, (ComponentName) obj);
            case 3:
                return IntentSanitizer.Builder.n((Uri) obj, this.value);
            case 4:
                return IntentSanitizer.Builder.d((Uri) obj, this.value);
            default:
                return IntentSanitizer.Builder.h((Uri) obj, this.value);
        }
    }
}
