/*
 * A callback sending a chosen suggestion text together with its auto comment id.
 */
package com.qualetro.listener

interface OnAutoCommentSuggestionListener {
    fun sendCommentClick(suggestion: String ,autoCommentId: Int)
}
