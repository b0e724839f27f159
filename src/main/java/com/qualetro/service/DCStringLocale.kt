/*
 * Holds one localized string. The constructor stores the key and immediately looks up its value in
 * DCLocale's languageMap, so the value reflects the map at construction time.
 */
package com.qualetro.service

import com.qualetro.util.DCLangModel

class DCStringLocale(keyValue: String) {

    var key: String
    var value: String = ""

    init {
        this.key = keyValue
        value = getStringValue(keyValue)
    }

    /**
     * A missing key, a null value or any exception gives an empty string.
     */
    private fun getStringValue(keyName: String): String {
        var data = ""
        try {
            val langModel = DCLocale.instance.languageMap.get(keyName)
            if (langModel != null) {
                if (langModel.value != null) {
                    data = langModel.value  ?: ""
                }
            }
        } catch (e: Exception) {
            // Lookup failures fall back to an empty value
        }

        return data
    }

    companion object {
        val TAG = DCStringLocale::class.java.simpleName
    }
}
