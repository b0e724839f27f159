/*
 * Single-argument function that binds a boolean at construction. On each call it forwards that
 * boolean, with the call's argument, to one of two static helpers chosen by type.
 */
package com.qualetro.obfuscated;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.ktor.http.CookieKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class BooleanArgFunction1 implements Function1 {
    public final int type;
    public final boolean flag;

    public BooleanArgFunction1(boolean z, int type) {
        this.type = type;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 casts the argument to SupportSQLiteDatabase, and any other value casts it to
        // Pair, so an argument of the wrong class throws ClassCastException.
        switch (this.type) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.i(this.flag, (SupportSQLiteDatabase) obj);
            default:
                return CookieKt.c(this.flag, (Pair) obj);
        }
    }
}
