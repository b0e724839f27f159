package com.qualetro.feature.composite.webinar.utils

import android.content.Context
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.LocalizationManagerProvider
import com.qualetro.data.core.util.WebinarLocalEnums

/**
 * Gives the webinar feature access to LocalizationManager.
 */
object WebinarLocalizationHelper {
    private var localizationManager: LocalizationManager? = null
    
    /**
     * Initialize with LocalizationManager instance
     */
    fun initialize(manager: LocalizationManager) {
        // Replaces any existing manager, unlike the Context overload.
        localizationManager = manager
    }
    
    /**
     * Initialize from a Context, unless already initialized.
     * Uses LocalizationManagerProvider to get the instance
     */
    fun initialize(context: Context) {
        // Keeps an existing manager, so this cannot override one passed in directly.
        if (localizationManager == null) {
            localizationManager = LocalizationManagerProvider.get(context)
        }
    }
    
    /**
     * Check if LocalizationManager is initialized
     */
    fun isInitialized(): Boolean {
        return localizationManager != null
    }

    /**
     * Returns the localized string for the given enum, or its default value
     * when no LocalizationManager is set or it has no string for it.
     * 
     * @param enum The WebinarLocalEnums enum key
     */
    fun getLocaleKey(enum: WebinarLocalEnums): String {
        // A null from the manager also falls back, so this never returns null.
        localizationManager?.getLocaleString(enum)?.let { return it }
        // Fallback to hardcoded default value
        return enum.defaultValue
    }
}
