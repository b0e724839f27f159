/*
 * Callback the delete profile dialog uses to run the fragment's continue action.
 */
package com.qualetro.mychat.ui.settings.deleteprofile

interface DeleteProfileDialogListener {
    fun onContinueDeleteProfile()
}
