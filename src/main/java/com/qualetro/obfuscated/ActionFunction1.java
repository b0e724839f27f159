/*
 * Packs one of six deferred calls into a single Function1. Each constructor stores a kind code
 * plus up to three captured values. invoke switches on kind, casts those values and forwards them
 * to a static helper, with the invocation argument last. Kinds 0, 1 and 2 have their own
 * constructors, while kinds 3 to 5 come only through the general four-argument constructor.
 * Because every field is final, one instance always makes the same call.
 */
package com.qualetro.obfuscated;

import android.content.ContentValues;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState$prefetchScope$1;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.Placeable;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.qualetro.analytics.local.AnalyticsDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ActionFunction1 implements Function1 {
    // Selects which captured action is invoked
    public final int kind;
    /**
     * Integer passed unchanged to every branch; it keeps the same argument position in each helper
     * after the captured objects.
     */
    public final int intArgument;
    /**
     * Its expected type depends on kind, for example an AnalyticsDao_Impl for kind 0 or a
     * ContentValues for kind 1. A mismatch fails with ClassCastException only when invoke runs,
     * not at construction.
     */
    public final Object target;
    /**
     * Cast per kind in invoke: a String for kinds 0 to 2, a LazyListMeasureResult for 3, a
     * MutableObjectIntMap for 4 and a Placeable otherwise.
     */
    public final Object argument;

    /**
     * Kind 2 constructor: the string and list are later handed to ImeEditCommand_androidKt.a
     * together with the TextFieldBuffer passed to invoke.
     */
    public ActionFunction1(String str, List list, int i) {
        this.kind = 2;
        this.argument = str;
        this.target = list;
        this.intArgument = i;
    }

    /**
     * Reads the fields into locals once, then casts obj to the type the chosen branch needs. An
     * argument of the wrong type for this instance's kind throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        int i2 = this.intArgument;
        Object obj2 = this.argument;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                return AnalyticsDao_Impl.queryEventsByUuidByLimit((AnalyticsDao_Impl) obj3, (String) obj2, i2, sQLiteConnection);
            case 1:
                SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.b((String) obj2, i2, (ContentValues) obj3, supportSQLiteDatabase);
            case 2:
                TextFieldBuffer textFieldBuffer = (TextFieldBuffer) obj;
                return ImeEditCommand_androidKt.a((String) obj2, (List) obj3, i2, textFieldBuffer);
            case 3:
                // In this branch argument, not obj, carries the measure result, and obj is the
                // prefetch scope supplied by the caller.
                LazyListMeasureResult lazyListMeasureResult = (LazyListMeasureResult) obj2;
                LazyLayoutPrefetchState.PrefetchResultScope prefetchResultScope = (LazyLayoutPrefetchState.PrefetchResultScope) obj;
                return LazyListState$prefetchScope$1.a((Function1) obj3, i2, lazyListMeasureResult, prefetchResultScope);
            case 4:
                Composition composition = (Composition) obj;
                return RecomposeScopeImpl.a((RecomposeScopeImpl) obj3, i2, (MutableObjectIntMap) obj2, composition);
            // Reached for kind 5 and for any unmatched value, so a kind of 9 or -1 also lands on
            // ScrollNode.d.
            default:
                Placeable placeable = (Placeable) obj2;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return ScrollNode.d((ScrollNode) obj3, i2, placeable, placementScope);
        }
    }

    /**
     * General constructor with kind as the last parameter. It is the only way to create kinds 3, 4
     * and 5, and it does not range-check kind.
     */
    public ActionFunction1(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.intArgument = i;
        this.argument = obj2;
    }

    /**
     * Kind 1: the ContentValues goes into target, so case 1 casts target rather than argument to
     * ContentValues.
     */
    public ActionFunction1(String str, int i, ContentValues contentValues) {
        this.kind = 1;
        this.argument = str;
        this.intArgument = i;
        this.target = contentValues;
    }

    /**
     * Kind 0: the DAO becomes the target, and its String and int are forwarded with the
     * SQLiteConnection received by invoke.
     */
    public ActionFunction1(AnalyticsDao_Impl analyticsDao_Impl, String str, int i) {
        this.kind = 0;
        this.target = analyticsDao_Impl;
        this.argument = str;
        this.intArgument = i;
    }
}
