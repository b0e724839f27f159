package com.qualetro.mychat.ui.report.interface_

/**
 * @description: This class is used as an interface to perform report.
 */
interface OnReportListener {
    /**
     * The view model calls these so the fragment can show the chosen reason and toggle the Next
     * button.
     */
    fun updateReason(reason: String)
    fun enableNextButton(isEnabled:Boolean)
}
