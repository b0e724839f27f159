/*
 * Declares three no-argument callbacks that refresh the bookmark button's layout, the bookmark
 * button's state and the description text.
 */
package com.qualetro.mychat.ui.editorchoice.listener

interface OnEditorChoiceItemListener {
    fun updateBookmarkButtonLayout()
    fun updateBookmarkBtn()
    fun refreshDescriptionText()
}
