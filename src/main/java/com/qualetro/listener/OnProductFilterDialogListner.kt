package com.qualetro.listener

/**
 * Filter dialog callbacks; listLoaded's loader-visibility flag defaults to false when omitted.
 */
interface OnProductFilterDialogListner {
    fun applyButtonClick()
    fun dismissDialog()
    fun listLoaded(controlLoaderVisibility: Boolean = false)
    fun apiCalled()
}
