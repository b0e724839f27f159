/*
 * Looks up a language string by key; the result may be null.
 */
package com.app.dcmrconnect.interfaces

interface OnLanguageListener {
    fun getLanguage(key: String): String?
}
