/*
 * Callback contract with one method, which asks the implementer to dismiss a dialog.
 */
package com.qualetro.mychat.ui.clinical_resources.listener

interface OnClinicalResourcesPlayerWalkthroughListener {

    fun dismissDialog()
}
