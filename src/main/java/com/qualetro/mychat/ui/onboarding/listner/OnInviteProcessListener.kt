/*
 * Callbacks for an invite flow that show errors, hide the keyboard, set the next button's state
 * and hide progress.
 */
package com.qualetro.mychat.ui.onboarding.listner

interface OnInviteProcessListener{

    fun showError(isVisible: Boolean, message: String?)

    fun hideKeyboard()

    fun enableDisableNextButton(isToEnable: Boolean?)

    fun hideProcess()


}
