/*
 * Stateless Predicate that casts its argument to AnnotatedAndMetadata and returns
 * StdKeyDeserializers.a applied to it. An argument of any other type throws ClassCastException.
 */
package com.qualetro.obfuscated;

import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;

import java.util.function.Predicate;

public final class StdKeyDeserializerPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return StdKeyDeserializers.a((AnnotatedAndMetadata) obj);
    }
}
