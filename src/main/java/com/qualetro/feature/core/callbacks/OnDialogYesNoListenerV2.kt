package com.qualetro.feature.core.callbacks

/**
 * Variant without the AlertDialog argument or a Tnc callback.
 */
interface OnDialogYesNoListenerV2 {
    fun onYesClick(dialogData:Any?=null)
    /**
     * Called when "No" button is clicked.
     */
    fun onNoClick(dialogData:Any?=null)

}
