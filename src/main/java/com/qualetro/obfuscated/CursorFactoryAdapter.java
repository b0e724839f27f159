/*
 * Lets a SQLiteDatabase.CursorFactory hand cursor creation to FrameworkSQLiteDatabase, passing a
 * stored source object together with all four framework arguments. kind decides whether source is
 * treated as a SupportSQLiteQuery or a DispatchingFunction4.
 */
package com.qualetro.obfuscated;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    // Selects which cursor factory implementation is used.
    public final int kind;
    /**
     * Its runtime type must match kind, or newCursor throws ClassCastException.
     */
    public final Object source;

    public CursorFactoryAdapter(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        // Any kind other than 0 takes the DispatchingFunction4 path.
        switch (this.kind) {
            case 0:
                return FrameworkSQLiteDatabase.c((SupportSQLiteQuery) this.source, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
            default:
                return FrameworkSQLiteDatabase.b((DispatchingFunction4) this.source, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
        }
    }

}
