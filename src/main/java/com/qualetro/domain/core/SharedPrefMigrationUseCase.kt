/*
 * Copies preferences from the legacy "SplashActivity" file into the core preferences, at most
 * once. The core preferences and SharedPrefManager are injected as Lazy, so neither is created
 * until start runs.
 */
package com.qualetro.domain.core

import android.content.Context
import android.content.SharedPreferences

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.cache.pref.di.SharedPrefType
import com.qualetro.data.cache.pref.di.qualifiers.SharedPrefQualifier
import com.qualetro.util.core.preference.migrateTo
import com.qualetro.util.core.usecase.CommandUseCase

import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlin.Unit

class SharedPrefMigrationUseCase @Inject constructor(
    @SharedPrefQualifier(SharedPrefType.CORE_PREF) private val coreSharedPreferences: Lazy<SharedPreferences>,
    private val sharedPrefManager: Lazy<SharedPrefManager>,
    @param:ApplicationContext private val context: Context
) : CommandUseCase<Unit, Unit>() {
    override suspend fun start(param: Unit) {
        val splashSharedPref=context.getSharedPreferences("SplashActivity", Context.MODE_PRIVATE)
        // The copy runs only when both guards pass. A "pref_migration" key in the legacy file or a
        // true migrated flag each skips it.
        if(!splashSharedPref.contains("pref_migration") && !sharedPrefManager.get().migrated){
            splashSharedPref.migrateTo(coreSharedPreferences.get())
            // The flag is set only after migrateTo returns. If the copy throws, migrated stays
            // false and the next start tries again.
            sharedPrefManager.get().migrated = true
        }
    }
}
