/*
 * Lets Room store Map<String, String> fields as JSON text through Gson. The TypeToken keeps the
 * generic map type when the text is parsed back.
 */
package com.qualetro.analytics.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class TypeConverter {
    @androidx.room.TypeConverter
    fun toExtra(map: Map<String, String>?): String? {
        return Gson().toJson(map)
    }

    @androidx.room.TypeConverter
    fun fromExtra(value: String?): Map<String, String>? {
        val type: Type = object : TypeToken<Map<String, String>>() {}.getType()
        return Gson().fromJson(value, type)
    }
}
