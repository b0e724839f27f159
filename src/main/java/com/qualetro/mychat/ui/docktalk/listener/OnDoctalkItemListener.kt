/*
 * Callbacks for actions on a single list item; only onRegisterButtonClick and disableNotifiyButton
 * default to no-ops.
 */
package com.qualetro.mychat.ui.docktalk.listener

interface OnDoctalkItemListener {
    fun onItemClicked()
    fun onVideoPlayerClicked()
    fun onLiked(status: Boolean?)
    fun onRemoveItem()
    fun onRegisterButtonClick(status: Boolean?) {}
    fun disableNotifiyButton(status: Boolean?) {}
    fun onAutoPlayVideo()
    fun resetCard()
    fun showSubscribeLayout(isShowSubscribeLayout: Boolean)
}
