package com.qualetro.listener

/**
 * Two separate methods rather than a Boolean flag; implementers override both.
 */
interface OnGlobalEnableDisableListner {
    fun enableButton()
    fun disableButton()
}
