/*
 * Each entry's value is the preferences file name that DataModule opens.
 */
package com.qualetro.data.cache.pref.di

enum class SharedPrefType(val value:String) {
    CORE_PREF("core_preference")
}
