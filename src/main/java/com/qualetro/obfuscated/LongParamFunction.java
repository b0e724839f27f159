/*
 * Kotlin Function1 that captures one long and, when invoked, passes it with the argument to one of
 * four static helpers. Two of these helpers work on the auto-closing Room database, one on Compose
 * text-field semantics, and one on VideoPlaybackDao_Impl's expired-record delete.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.qualetro.mychat.ui.docktalk.data.dao.VideoPlaybackDao_Impl;

import kotlin.jvm.functions.Function1;

public final class LongParamFunction implements Function1 {
    public final int selector;
    public final long value;

    public LongParamFunction(long value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int selector = this.selector;
        long value = this.value;
        // The argument type follows the branch: 0 and 1 need a SupportSQLiteDatabase, 2 a
        // SemanticsPropertyReceiver, and 3 or any other value a SQLiteConnection. A mismatch
        // throws ClassCastException.
        switch (selector) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c(value, (SupportSQLiteDatabase) obj);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g(value, (SupportSQLiteDatabase) obj);
            case 2:
                return CoreTextFieldKt.k(value, (SemanticsPropertyReceiver) obj);
            default:
                return VideoPlaybackDao_Impl.callDeleteExpiredRecords(value, (SQLiteConnection) obj);
        }
    }
}
