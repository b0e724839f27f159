/*
 * Declares the Room database type that the Hilt module builds and provides as a singleton.
 */
package com.qualetro.data.cache.db

import androidx.room.RoomDatabase

abstract class AppDatabase:RoomDatabase()
