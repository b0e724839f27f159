/*
 * Builds one androidx Predicate from two parts. With codes 0 and 1 the second part is another
 * Predicate, and both are passed to one of two static combiner helpers on the interface. With the
 * class-based constructor, a Class and a predicate are handed to the intent sanitizer builder.
 */
package com.qualetro.obfuscated;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateCombiner implements Predicate {
    public final int type;
    public final Predicate predicate;
    public final Object other;

    public PredicateCombiner(Predicate predicate0, Predicate predicate1, int v) {
        this.type = v;
        this.predicate = predicate0;
        this.other = predicate1;
    }

    /**
     * The class constructor always sets code 2, which the switch handles in its default branch.
     * The class is stored in other and cast back to Class there.
     */
    public PredicateCombiner(Class cls, Predicate predicate) {
        this.type = 2;
        this.other = cls;
        this.predicate = predicate;
    }

    @Override  // androidx.core.util.Predicate
    public final boolean test(Object t) {
        switch(this.type) {
            case 0: {
                return Predicate.d(this.predicate, ((Predicate)this.other), t);
            }
            case 1: {
                return Predicate.b(this.predicate, ((Predicate)this.other), t);
            }
            default: {
                return IntentSanitizer.Builder.e(((Class)this.other), this.predicate, t);
            }
        }
    }
}
