package com.qualetro.data.core.util

/** Contract for locale key enums. */
interface LocaleKey {
    /** The key used for locale lookup (e.g. "K143"). */
    val key: String?
    /** Fallback default used when no locale string is available. */
    val defaultValue: String
}
