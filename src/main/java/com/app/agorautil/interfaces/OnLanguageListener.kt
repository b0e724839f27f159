/*
 * Maps a string key to text; callers must handle a null result.
 */
package com.app.agorautil.interfaces

interface OnLanguageListener {
    fun getLanguage(key:String):String?
}
