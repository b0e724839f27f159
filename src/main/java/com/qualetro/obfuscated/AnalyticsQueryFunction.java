/*
 * Packages one SQL string and its arguments as a Kotlin Function1 that runs them on the
 * SQLiteConnection passed to invoke, through a static helper of the analytics DAO implementation.
 */
package com.qualetro.obfuscated;

import androidx.sqlite.SQLiteConnection;

import com.qualetro.analytics.local.AnalyticsDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AnalyticsQueryFunction implements Function1 {
    // Selects which DAO query invoke() runs.
    public final int kind;
    public final String query;
    public final List args;

    public AnalyticsQueryFunction(String str, List list, int i) {
        this.kind = i;
        this.query = str;
        this.args = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only kind 0 takes the execute helper; every other value, including negatives, falls to
        // the query helper.
        switch (this.kind) {
            case 0:
                return AnalyticsDao_Impl.executeWithIds(this.query, this.args, (SQLiteConnection) obj);
            default:
                return AnalyticsDao_Impl.queryWithIds(this.query, this.args, (SQLiteConnection) obj);
        }
    }
}
