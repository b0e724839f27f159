/*
 * Supplies the Room database to Hilt as one app-wide instance, built from the application context
 * under the shared database name.
 */
package com.qualetro.data.cache.db.di

import android.content.Context
import androidx.room.Room
import com.qualetro.data.cache.db.AppDatabase
import com.qualetro.data.cache.db.constants.DataBaseConstants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class DataModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext app: Context): AppDatabase {
        // Because of @Singleton, this builder runs once and every injection point shares the same
        // database.
        return Room.databaseBuilder(
            app,
            AppDatabase::class.java,
            DataBaseConstants.DATABASE_NAME
        ).build()
    }
}
