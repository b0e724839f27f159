package com.qualetro.listener

/**
 * Two separate methods rather than a Boolean flag; implementers override both.
 */
interface OnGlobalEnableDisableListner {
    fun enableButton()
    fun disableButton()
    /** Closes the sheet the step is shown in; a host without one has nothing to close. */
    fun closeBottomSheet() {}
}
