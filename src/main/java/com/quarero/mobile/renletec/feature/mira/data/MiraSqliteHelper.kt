/*
 * Opens mira.db at schema version 1 and creates the mira_message table on first open.
 */
package com.quarero.mobile.renletec.feature.mira.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class MiraSqliteHelper(context: Context) :
    SQLiteOpenHelper(context, "mira.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // Id is a text primary key, and created_at is stored as an integer.
        db.execSQL(
            "CREATE TABLE mira_message (\n    id TEXT NOT NULL PRIMARY KEY,\n    role TEXT NOT NULL,\n    content TEXT NOT NULL,\n    created_at INTEGER NOT NULL\n)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}
