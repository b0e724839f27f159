package com.qualetro.data.core.util

import android.content.Context
import com.qualetro.data.core.locale.LocalizationManager
import dagger.hilt.android.EntryPointAccessors

/**
 * Provides access to [LocalizationManager] via Hilt EntryPoint.
 *
 * Used when you have a Context but not a ViewModel or DI scope.
 */
object LocalizationManagerProvider {
    private var cachedManager: LocalizationManager? = null

    /**
     * Using applicationContext lets any Context be passed. The first result is cached and returned
     * on every later call.
     */
    fun get(context: Context): LocalizationManager {
        if (cachedManager == null) {
            cachedManager = EntryPointAccessors.fromApplication(
                context.applicationContext,
                LocalizationManagerEntryPoint::class.java,
            ).localizationManager()
        }
        // This is non-null here because the branch above fills it when it is empty.
        return cachedManager!!
    }
}
