/*
 * Room database for the EventFlat table at schema version 2. It uses TypeConverter for map columns
 * and is built lazily as a process-wide singleton.
 */
package com.qualetro.analytics.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.qualetro.analytics.domainmodel.EventFlat

@Database(entities = [EventFlat::class], version = 2)
@TypeConverters(TypeConverter::class)
internal abstract class AnalyticsDatabase : RoomDatabase() {

    companion object {
        @Volatile
        private var INSTANCE: AnalyticsDatabase? = null

        fun getDatabase(context: Context): AnalyticsDatabase {
            // The volatile read skips the lock once the database is built. The re-check inside
            // synchronized stops two threads that both saw null from building two instances.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                // Built from the application context, so the singleton holds no Activity.
                // Upgrading from version 1 runs MIGRATION_1_2.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AnalyticsDatabase::class.java,
                    ANALYTICS_DB
                ).addMigrations(MIGRATION_1_2).build()
                INSTANCE = instance
                instance
            }
        }
    }

    abstract fun getAnalyticDao(): AnalyticsDao
}
