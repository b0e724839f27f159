/*
 * Property delegate that maps a primitive-typed property onto SharedPreferences. Reads choose the
 * getter from the runtime type of the default, and writes choose the putter from the runtime type
 * of the value. When encryption is on, String values are passed through encryption before storage
 * and decryption after reading, both using the given context.
 */
package com.qualetro.util.core.preference

import android.content.Context
import android.content.SharedPreferences
import com.qualetro.util.core.encryption.extensions.decryption
import com.qualetro.util.core.encryption.extensions.encryption
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferencesDelegate<T>(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: T,
    private val encryption : Boolean = false,
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // A null default reads the key as a String with a null fallback. Any default type other
        // than Long, String, Int, Boolean or Float throws IllegalArgumentException.
        return when (default) {
            null -> preferences.getString(key, null)
            is Long -> preferences.getLong(key, default)
            is String -> {
                // If the key is missing, getString returns the default, so the default itself is
                // also passed through decryption.
                if(encryption) decryption(preferences.getString(key, default) as String, context)
                else preferences.getString(key, default) as String
            }

            is Int -> preferences.getInt(key, default)
            is Boolean -> preferences.getBoolean(key, default)
            is Float -> preferences.getFloat(key, default)
            else -> throw IllegalArgumentException("$default is not a valid Pref type")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = preferences.edit()
        // Dispatch is on the value rather than the default, so assigning null removes the key
        // whatever the property type.
        when (value) {
            null -> editor.remove(key)
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, if(encryption) encryption(value, context) else value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("$value is not a valid Pref type")
        }
        editor.apply()
    }
}
