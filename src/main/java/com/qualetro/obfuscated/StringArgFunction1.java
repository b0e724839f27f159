/*
 * Captures one string and passes it, with the object given to invoke, to one of five static
 * routines chosen by kind. Two are analytics DAO queries run on a SQLiteConnection, one works on
 * an auto-closing SupportSQLiteDatabase, and two take a Compose semantics receiver.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.qualetro.analytics.local.AnalyticsDao_Impl;

import kotlin.jvm.functions.Function1;

public final class StringArgFunction1 implements Function1 {
    public final int kind;
    public final String text;

    public StringArgFunction1(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type follows kind: kinds 0 and 1 need a SQLiteConnection, kind 2 needs a
        // SupportSQLiteDatabase, and the rest need a SemanticsPropertyReceiver. Kind 3 calls the
        // CanvasKt routine, and every other value calls the ImageKt routine.
        switch (this.kind) {
            case 0:
                return AnalyticsDao_Impl.runCountEventsByUuid(this.text, (SQLiteConnection) obj);
            case 1:
                return AnalyticsDao_Impl.runUpdateEventsStatusToInProgressCount(this.text, (SQLiteConnection) obj);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.l(this.text, (SupportSQLiteDatabase) obj);
            case 3:
                return CanvasKt.c(this.text, (SemanticsPropertyReceiver) obj);
            default:
                return ImageKt.a(this.text, (SemanticsPropertyReceiver) obj);
        }
    }
}
