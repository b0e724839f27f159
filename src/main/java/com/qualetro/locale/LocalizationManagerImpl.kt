/*
 * Turns a LocaleKey into display text by looking its key up through DCStringLocale, and falls back
 * to the key's defaultValue when the key is null or the lookup gives an empty string.
 */
package com.qualetro.locale

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.LocaleKey
import com.qualetro.service.DCStringLocale
import javax.inject.Inject

class LocalizationManagerImpl @Inject constructor():LocalizationManager {
    override fun getLocaleString(locale: LocaleKey): String {
        var value = locale.key?.let { getString(it) } ?: ""
        return when {
            value.isNotEmpty() -> value
            else -> locale.defaultValue
        }
    }

    /**
     * No fallback here; an empty lookup result is returned as is.
     */
    override fun getString(key: String): String {
        return DCStringLocale(key).value
    }

}
