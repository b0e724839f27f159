/*
 * Guava Predicate whose test depends on the kind. Kind 0 expects a ClassPath.ClassInfo and is true
 * for top-level classes, and any kind above 2 or below 0 expects a Class and is true for
 * interfaces.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

public final class ClassFilterPredicate implements Predicate {
    public final int kind;

    public ClassFilterPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ClassPath.ClassInfo) obj).isTopLevel();
            case 1:
                // Kinds 1 and 2 pass a String to the HttpDataSource of the ExoPlayer 2 package and
                // of the Media3 package respectively. A mismatched argument throws
                // ClassCastException.
                return HttpDataSource.a((String) obj);
            case 2:
                return androidx.media3.datasource.HttpDataSource.a((String) obj);
            default:
                return ((Class) obj).isInterface();
        }
    }
}
