/*
 * Puts five tests behind androidx.core.util.Predicate, each checking the argument against a stored
 * target. Kind 0 delegates to a java.util.function.Predicate over ClipData items, and kind 1 tests
 * ComponentName equality. Kinds 2 and 3 go to static Predicate helpers, and any other kind matches
 * a Uri with a UriMatcher.
 */
package com.qualetro.obfuscated;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class MatcherPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public MatcherPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((java.util.function.Predicate) this.target).test((ClipData.Item) obj);
            case 1:
                return ((ComponentName) this.target).equals((ComponentName) obj);
            case 2:
                return Predicate.c(this.target, obj);
            case 3:
                return Predicate.a((Predicate) this.target, obj);
            default:
                return UriMatcherCompat.a((UriMatcher) this.target, (Uri) obj);
        }
    }
}
