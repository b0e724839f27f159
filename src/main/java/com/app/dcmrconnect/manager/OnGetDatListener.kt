/*
 * Supplies string lookups by key for locale text and stored preferences.
 */
package com.app.dcmrconnect.manager

interface OnGetDatListener {

    // language
    fun getLocaleTextByKey(key:String):String
    fun getStringDataFromSharedPreference(key:String):String

}
