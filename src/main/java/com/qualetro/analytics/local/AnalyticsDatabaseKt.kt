/*
 * Defines the database file name and the schema 1 to 2 migration, which adds the nullable text
 * columns dreAlgo, dreType and dreRefKey to EventFlat.
 */
@file:JvmName("AnalyticsDatabaseKt")

package com.qualetro.analytics.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE EventFlat ADD COLUMN dreAlgo TEXT")
        database.execSQL("ALTER TABLE EventFlat ADD COLUMN dreType TEXT")
        database.execSQL("ALTER TABLE EventFlat ADD COLUMN dreRefKey TEXT")
    }
}

internal const val ANALYTICS_DB: String = "analytics"
