/*
 * Callbacks a delete-reasons screen uses to toggle the other-reason box, delete button and
 * progress bar, and to show errors.
 */
package com.qualetro.mychat.ui.delete_reasons

interface DeleteReasonsItemClickListener {
    open fun setOthersReasonTextBoxFalse()
    open fun enableOthersReasonTextBox()
    open fun enableDeleteButton()
    open fun enableProgressBar()
    open fun disableProgressBar()
    open fun displayDeleteErrorToast(message: String)
}
