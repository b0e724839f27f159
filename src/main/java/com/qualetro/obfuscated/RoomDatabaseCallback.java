/*
 * Wraps one of three static RoomDatabase methods as a Function1 bound to a stored database. Kind 0
 * calls b, and any kind other than 0 or 1 calls a; both cast the argument to
 * SupportSQLiteDatabase. Kind 1 casts the argument to DatabaseConfiguration and calls c. The
 * chosen method's result is returned unchanged.
 */
package com.qualetro.obfuscated;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class RoomDatabaseCallback implements Function1 {
    // Selects which database callback runs.
    public final int kind;
    public final RoomDatabase database;

    public RoomDatabaseCallback(RoomDatabase roomDatabase, int i) {
        this.kind = i;
        this.database = roomDatabase;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return RoomDatabase.b(this.database, (SupportSQLiteDatabase) obj);
            case 1:
                return RoomDatabase.c(this.database, (DatabaseConfiguration) obj);
            default:
                return RoomDatabase.a(this.database, (SupportSQLiteDatabase) obj);
        }
    }
}
