/*
 * Callbacks a detail screen's host implements to react to like, bookmark, download, comment,
 * subscription and consent events and to UI-state toggles. Most parameters are nullable, so
 * implementers must handle a null status, position or list. Only enterPipMode, cmeLayoutEnable and
 * cmeLayoutDisable have empty default bodies, so these three are the only ones an implementer may
 * leave out.
 */
package com.qualetro.mychat.ui.docktalk.listener

import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel

interface OnDoctalkDetailListener {
    fun onDetailFetched()
    fun onLiked(status: Boolean?)
    fun onBookmarked(status: Boolean?)
    fun onDownloadWork(status: Boolean?, text: String?)
    fun onShowMoreData()
    fun clearInputedText()
    fun onInitCalled()
    fun onNewCommentAdded(any: Any?)
    fun onCommentUpdated(position: Int?,any:Any?)
    fun onCommentListFetched(list:List<Any>?)
    fun onCommentListAdded(position:Int?,list:List<Any>?)
    fun subscribeButtonClick(isSubscribe:Boolean)
    fun showViewMoreComment(isShown:Boolean?)
    fun enableSendButton(boolean: Boolean?)
    fun disableNotifiyButton(boolean: Boolean?)
    fun onConsentCheckChanged(isChecked: Boolean)
    fun enterPipMode() {}
    fun onRefreshData(data:Any?)
    fun likeCountVisibilty()
    fun cmeLayoutEnable(data: DcDocTalkBModel) {}
    fun cmeLayoutDisable(data: DcDocTalkBModel) {}
}
