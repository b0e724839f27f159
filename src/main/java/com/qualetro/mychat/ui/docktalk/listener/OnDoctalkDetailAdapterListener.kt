/*
 * Callbacks an adapter raises to its host for comment updates, show-more toggles, download status,
 * picture-in-picture and auto-comment clicks.
 */
package com.qualetro.mychat.ui.docktalk.listener

interface OnDoctalkDetailAdapterListener {
    fun onCommentUpdated(data: Any?,position: Int?)
    fun onShowMoreData(isShown: Boolean)
    fun onDownloadWork(status: Boolean?)
    fun enterPipMode()
    fun autoCommentClick(
        comment:String?,
        autoCommentId:Int,
    )
}
