/*
 * Declares callbacks that pass a nullable Bitmap and toggle button and edit-text states.
 */
package com.qualetro.mychat.ui.network.chat.group_chat

import android.graphics.Bitmap

interface DCOnCreateGroupListner {
fun picUploaded(bmp: Bitmap?)
fun enableButtonState()
fun disbaleButtonState()
fun disbaleEditTextState()
fun enableEditTextState()
}
