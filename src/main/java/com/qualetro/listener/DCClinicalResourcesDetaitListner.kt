/*
 * Callbacks reporting like-count clicks, keyboard visibility, picked auto comments and web view
 * load completion.
 */
package com.qualetro.listener

interface DCClinicalResourcesDetaitListner {
    fun likeCountClick(itemId : Int?)

    fun  keyboardWork(isShowKeyboard : Boolean)

    fun  autoCommentClick(comment : String?, autoCommentId: Int)
    fun  finishWebViewLoading()
    /**
     * Has an empty default body, so implementers may leave it out.
     */
    fun highlightComment(hight : Int)
    {

    }
}
