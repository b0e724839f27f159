/*
 * A single callback that enables or disables an update button while a comment is being edited.
 */
package com.qualetro.listener

interface OnCommentEditListener {
    fun enableUpdateButton(isEnable: Boolean)
}
