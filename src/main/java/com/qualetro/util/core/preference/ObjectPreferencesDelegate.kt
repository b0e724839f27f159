/*
 * Property delegate that stores a non-primitive value in SharedPreferences as one string,
 * converting it through the given StringSerializer on every read and write.
 */
package com.qualetro.util.core.preference

import android.content.SharedPreferences
import com.qualetro.util.core.serializer.StringSerializer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObjectPreferencesDelegate<T : Any>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val default: T?,
    private val serializer: StringSerializer<T>
) : ReadWriteProperty<Any?, T?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val data = preferences.getString(key, null)
        // A missing key skips deserialization and returns the default.
        return data?.let { serializer.from(data) } ?: default
    }

    /**
     * A null value removes the stored string, so later reads return the default.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        value?.let {
            // apply updates the in-memory preferences at once, so a read straight after this sees
            // the new value while the disk write follows asynchronously.
            preferences.edit().putString(key, serializer.to(it)).apply()
        } ?: preferences.edit().remove(key).apply()
    }
}
