/*
 * Wraps an EmbeddingAdapter and a Set as a java.util.function.Predicate over android.util.Pair
 * values, delegating each test to one of two static EmbeddingAdapter methods chosen by type.
 */
package com.qualetro.obfuscated;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class EmbeddingPairPredicate implements Predicate {
    public final int type;
    public final EmbeddingAdapter adapter;
    public final Set set;

    public EmbeddingPairPredicate(EmbeddingAdapter embeddingAdapter, Set set, int i) {
        this.type = i;
        this.adapter = embeddingAdapter;
        this.set = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.type;
        EmbeddingAdapter embeddingAdapter = this.adapter;
        Set set = this.set;
        // Every tested element must be an android.util.Pair, or this cast throws
        // ClassCastException before either branch runs; type 0 uses a and any other value uses d.
        Pair pair = (Pair) obj;
        switch (i) {
            case 0:
                return EmbeddingAdapter.a(embeddingAdapter, set, pair);
            default:
                return EmbeddingAdapter.d(embeddingAdapter, set, pair);
        }
    }
}
