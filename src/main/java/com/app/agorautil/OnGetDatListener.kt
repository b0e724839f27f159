/*
 * Lets the host supply stored string values and localized text, each looked up by key.
 */
package com.app.agorautil

interface OnGetDatListener {
    fun getStringDataFromSharedPreference(key: String): String
    fun getLocaleTextByKey(key: String): String
}
