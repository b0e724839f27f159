/*
 * Predicate whose only field, type, picks one of eleven static IntentSanitizer.Builder checks or
 * the Predicate.e fallback. The tested object is cast to the component name, string, Uri or
 * ClipData that each check takes. Instances capture no other data, so two instances with the same
 * type behave the same.
 */
package com.qualetro.obfuscated;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate2 implements Predicate {
    public final int type;

    public IntentSanitizerPredicate2(int type) {
        this.type = type;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Types 0 to 10 each have a case, and every other value reaches Predicate.e. Cases 1 and
        // 10 pass the object uncast, so they accept any type; the other cases throw
        // ClassCastException on a mismatch.
        switch (this.type) {
            case 0:
                return IntentSanitizer.Builder.j((ComponentName) obj);
            case 1:
                return IntentSanitizer.Builder.i(obj);
            case 2:
                return IntentSanitizer.Builder.p((String) obj);
            case 3:
                return IntentSanitizer.Builder.l((Uri) obj);
            case 4:
                return IntentSanitizer.Builder.b((String) obj);
            case 5:
                return IntentSanitizer.Builder.k((String) obj);
            case 6:
                return IntentSanitizer.Builder.f((String) obj);
            case 7:
                return IntentSanitizer.Builder.a((ComponentName) obj);
            case 8:
                return IntentSanitizer.Builder.m((Uri) obj);
            case 9:
                return IntentSanitizer.Builder.q((ClipData) obj);
            case 10:
                return IntentSanitizer.Builder.o(obj);
            default:
                return Predicate.e(obj);
        }
    }
}
