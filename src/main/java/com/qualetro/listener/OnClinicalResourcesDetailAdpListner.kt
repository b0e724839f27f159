/*
 * Callbacks from a detail adapter that cover likes, keyboard state, button enabling, view more
 * text, suggestion calls and comment list changes.
 */
package com.qualetro.listener

import java.util.ArrayList

interface OnClinicalResourcesDetailAdpListner {
    fun likeCountClick(itemId : Int?)
    fun likeCountUpdated(likeCount : String?)
    fun  keyboardWork(isShowKeyboard : Boolean)
    /**
     * textMode is a plain Int, so the caller and implementer must agree on the meaning of its
     * values.
     */
    fun updateLikeButton(textMode: Int)
    fun enableDisableLikeCountButton(isEnable : Boolean)
    fun enableDisableSendButton(isEnable : Boolean)
    fun  updateViewMoreUI(text: String?)
    fun suggestionListApiCalled()
    fun  updateCommentList(array : ArrayList<Any>?)
    /**
     * Asks for the item at pos to be replaced with model; both arguments may be null.
     */
    fun replaceItemNotify(pos : Int?,model : Any?)
}
