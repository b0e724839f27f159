/*
 * Callback interface with one untyped send callback and one text callback.
 */
package com.qualetro.feature.composite.comment.autocomplete.listeners

interface DcCommentListener {
    fun sendBtnClick(msg: Any)
    fun editTextListener(msg: String)
}
