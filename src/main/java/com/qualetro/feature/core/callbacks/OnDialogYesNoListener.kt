package com.qualetro.feature.core.callbacks

import androidx.appcompat.app.AlertDialog

/**
 * Listener for generic Yes/No/TNC dialog actions.
 *
 */
interface OnDialogYesNoListener {
    /**
     * Called when "Yes" button is clicked.
     */
    fun onYesClick(dialogData:Any?, dialog: AlertDialog)

    /**
     * Called when "No" button is clicked.
     */
    fun onNoClick(dialogData:Any?, dialog: AlertDialog)
    /**
     * Called when "Tnc" button is clicked.
     */
    fun onTncClick(dialogData:Any?, dialog: AlertDialog)
}
