/*
 * Helpers that copy every entry from one preferences store into another and clear the source, and
 * that check whether a preferences XML file exists on disk.
 */
@file:JvmName("SharedPrefExtensionsKt")

package com.qualetro.util.core.preference

import android.content.Context
import android.content.SharedPreferences
import com.qualetro.obfuscated.FileUtils

/**
 * Migrate shared Preferences
 *
 */
infix fun SharedPreferences.migrateTo(pref: SharedPreferences) {
    val editor = pref.edit()
    // Each entry is written with the putter that matches its stored type.
    this.all.keys.forEach {
        val value = this.all[it]
        when (value) {
            is Boolean -> editor.putBoolean(it, value)
            is Float -> editor.putFloat(it, value)
            is Int -> editor.putInt(it, value)
            is Long -> editor.putLong(it, value)
            is String -> editor.putString(it, value)
            is Set<*> -> editor.putStringSet(it, value as MutableSet<String>)
        }
    }
    editor.apply()
    // The source is cleared only after the destination edit has been applied.
    this.edit().clear().apply()
}

/**
 * Check whether the shared Preferences file exists
 *
 */
fun Context.checkSharedPrefIsPresent(prefName: String): Boolean {
    // dropLast(6) removes the trailing "/files" from the files directory path, so
    // "/data/app/files" becomes "/data/app", the directory that holds shared_prefs.
    val prefPath = "${filesDir.path.dropLast(6)}/shared_prefs/$prefName.xml"
    return FileUtils.fileExists(prefPath)
}
