/*
 * Keeps one lazily built Room database per process and lets callers wipe it. The wipe runs in the
 * background on the IO dispatcher. The next getInstance call waits for that job before it builds a
 * fresh instance, so a new instance is not opened while the old file is still being removed.
 */
package com.qualetro.mychat.ui.docktalk.data.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.qualetro.mychat.ui.docktalk.data.dao.VideoPlaybackDao
import com.qualetro.mychat.ui.docktalk.data.entities.VideoPlaybackEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Database(entities = [VideoPlaybackEntity::class], version = 1, exportSchema = false)
abstract class WebinarDatabase : RoomDatabase() {
    abstract fun getVideoPlaybackDao(): VideoPlaybackDao


    companion object {

        @Volatile
        private var INSTANCE: WebinarDatabase? = null

        private const val DATABASE_NAME = "webinar-database"

        /**
         * Written only inside synchronized blocks; getInstance reads it to wait for a delete still
         * in progress.
         */
        private var pendingDelete: Job? = null

        fun getInstance(context: Context): WebinarDatabase =
            INSTANCE ?: synchronized(this) {
                // Blocks the calling thread while it holds the lock, until the clear, the close
                // and the file removal have finished.
                pendingDelete?.let { runBlocking { it.join() } }
                pendingDelete = null
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    WebinarDatabase::class.java,
                    DATABASE_NAME
                ).build().also { INSTANCE = it }
            }

        fun deleteDatabase(context: Context) = synchronized(this) {
            val old = INSTANCE
            INSTANCE = null // Force recreation
            pendingDelete = CoroutineScope(Dispatchers.IO).launch {
                old?.let {
                    it.clearAllTables()
                    it.close()
                }
                context.deleteDatabase(DATABASE_NAME)
            }
        }
    }
}
