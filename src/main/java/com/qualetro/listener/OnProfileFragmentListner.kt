package com.qualetro.listener

/**
 * Profile fragment callbacks; onEditDialogOpen is an optional no-op, and isChatAllow defaults to 0
 * when omitted.
 */
interface OnProfileFragmentListner {
    fun onEditDialogOpen() {}
    fun onEditDialogDismiss()
    fun apiSuccess()
    fun updateProfileImage(url: String?, name: String?,presence: Int?)
    fun updateTabData(isNeedToLoadPostTypeTabData: Any?)
    fun updateTypeOfView(VIEW_TYPE: Int, isChatAllow: Int? = 0)
}
