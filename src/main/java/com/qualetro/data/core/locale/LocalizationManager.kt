/*
 * Looks up display text by a raw string key or a LocaleKey.
 */
package com.qualetro.data.core.locale

import com.qualetro.data.core.util.LocaleKey

interface LocalizationManager {
    fun getString(key: String): String
    fun getLocaleString(key: LocaleKey): String
}
