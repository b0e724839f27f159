/*
 * Callback for a search started from the keyboard, given the typed text.
 */
package com.qualetro.uicomponent

interface DCSearchTypeListner {
    fun searchClickFromKeyboard(text: String?)
}
