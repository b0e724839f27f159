package com.qualetro.data.core.util

import android.content.Context
import com.qualetro.data.core.locale.LocalizationManager

/**
 * Thin helper that delegates locale lookups to [LocalizationManager].
 */
object LocalizationHelper {

    /**
     * The private setter means only the initialize overloads can assign this.
     */
    var localizationManager: LocalizationManager? = null
        private set

    // ─── Initialisation ───────────────────────────────────────────────────────

    /** Resolve [LocalizationManager] via [LocalizationManagerProvider] on first call. */
    fun initialize(context: Context) {
        // The first Context-based call wins. Later calls keep the existing manager.
        if (localizationManager == null) {
            localizationManager = LocalizationManagerProvider.get(context)
        }
    }

    /**
     * Initialise with a directly-supplied [LocalizationManager] instance.
     *
     * Use this when the manager is available without a [Context]:
     * ```
     * LocalizationHelper.initialize(localizationManager)
     * ```
     */
    fun initialize(manager: LocalizationManager) {
        // Unlike the Context overload, this one always replaces any manager set earlier.
        localizationManager = manager
    }

    val isInitialized: Boolean get() = localizationManager != null

    // ─── Public API ───────────────────────────────────────────────────────────

    /**
     * Returns the locale string for any [LocaleKey] entry.
     *
     * Returns the enum's [LocaleKey.defaultValue] if the manager is not yet ready
     * or if it has no string for the key.
     */
    fun getLocaleKey(enum: LocaleKey): String {
        // Falls back to defaultValue when the manager is null or the lookup yields null.
        return localizationManager?.getLocaleString(enum) ?: enum.defaultValue
    }

    /**
     * There is no per-key default here. With no manager the result is an empty string.
     */
    fun getString(key: String): String = localizationManager?.getString(key) ?: ""
}
