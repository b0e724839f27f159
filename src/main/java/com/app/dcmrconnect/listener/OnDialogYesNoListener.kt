/*
 * Yes/no dialog callbacks, each passing an optional untyped value back.
 */
package com.app.dcmrconnect.listener

interface OnDialogYesNoListener{
    fun onYesClick(any: Any?)
    fun onNoClick(any: Any?)
}
