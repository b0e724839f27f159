/*
 * Holds the Room database for the notification table and gives out one shared instance through
 * double-checked locking on a volatile field. deleteDatabase empties every table, closes the
 * connection and drops the cached instance, so the next getInstance call builds a fresh one.
 */
package com.quarero.samvaad.data.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.quarero.samvaad.domain.model.SamvaadNotification

const val SAMVAAD_DATA_BASE = "samvaad-database"

@Database(
    entities = [SamvaadNotification::class],
    version = 1)
abstract class SamvaadDatabase : RoomDatabase() {
    abstract val samvaadNotificationDao : SamvaadNotificationDao

    companion object{
        @Volatile
        private var instance : SamvaadDatabase? = null

        fun getInstance(context: Context): SamvaadDatabase{
            instance?.let {
                return it
            }
            synchronized(this){
                // The second check catches an instance that another thread built while this one
                // waited for the lock.
                instance?.let {
                    return it
                }
                instance = Room.databaseBuilder(    //during synchronization only one thread can step inside the code
                    context.applicationContext,
                    SamvaadDatabase::class.java,
                    SAMVAAD_DATA_BASE
                ).build()
             return instance!!
            }
        }

        /**
         * Must run off the main thread, because clearAllTables asserts it.
         */
        fun deleteDatabase() {
            instance?.let {
                it.clearAllTables()
                it.close()
                instance = null
            }
        }

    }


}
