/*
 * Callbacks to finish previous screens and to dismiss the dialog.
 */
package com.qualetro.listener

interface OnDialogCallBackListener {
    fun finishPreviousScreens()
    fun dismissDialog()
}
