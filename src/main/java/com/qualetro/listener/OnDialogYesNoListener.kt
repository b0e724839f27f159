/*
 * Yes and no callbacks, each handed the dialog's optional data.
 */
package com.qualetro.listener

interface OnDialogYesNoListener {
    fun onYesClick(dialogData: Any?)
    fun onNoClick(dialogData: Any?)
}
