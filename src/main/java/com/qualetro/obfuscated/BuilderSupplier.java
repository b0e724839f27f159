/*
 * Hands out a new mutable builder or collection on each call to get, with the type fixed by the
 * kind given at construction. Callers receive a raw Object and must cast it to the type that
 * matches their kind, so a mismatched kind shows up as a ClassCastException at the caller's cast.
 */
package com.qualetro.obfuscated;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.LinkedHashMultiset;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

import org.commonmark.parser.Parser;

/**
 * {@link java.util.function.Supplier} that creates a new builder or collection chosen by {@code kind}.
 */
public final class BuilderSupplier implements Supplier {

    public final int kind;

    public BuilderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 11 each map to one type; 12 and any other value, negatives included, reach
        // the default helper.
        switch (kind) {
            case 0:
                // Guava's builder and create factories and the constructors used in cases 0 to 9
                // and 11 return a new object per call, so repeated get calls never share state
                // there.
                return ImmutableList.builder();
            case 1:
                return ImmutableRangeMap.builder();
            case 2:
                return ImmutableSet.builder();
            case 3:
                return ImmutableRangeSet.builder();
            case 4:
                return LinkedHashMultiset.create();
            case 5:
                return new ImmutableMap.Builder();
            case 6:
                return ImmutableListMultimap.builder();
            case 7:
                return ImmutableSetMultimap.builder();
            case 8:
                return new LinkedHashMap();
            case 9:
                return new ImmutableBiMap.Builder();
            case 10:
                return Parser.Builder.a();
            case 11:
                return new ImmutableTable.Builder();
            default:
                return Utf8Old.a();
        }
    }
}
