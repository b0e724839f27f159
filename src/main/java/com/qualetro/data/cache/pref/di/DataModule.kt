/*
 * A Hilt module installed in the singleton component that builds the app-wide SharedPreferences
 * from the application context and binds it under the CORE_PREF qualifier.
 */
package com.qualetro.data.cache.pref.di

import android.content.Context
import android.content.SharedPreferences
import com.qualetro.data.cache.pref.di.qualifiers.SharedPrefQualifier
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DataModule {

    @SharedPrefQualifier(SharedPrefType.CORE_PREF)
    @Provides
    fun provideCoreSharedPref(@ApplicationContext context: Context): SharedPreferences {
        // The file name comes from the enum's value, and MODE_PRIVATE limits access to the file to
        // this app.
        return context.getSharedPreferences(SharedPrefType.CORE_PREF.value, Context.MODE_PRIVATE)
    }

}
