/*
 * Base state for a comment-editing screen on top of the toolbar view model, holding author
 * details, the comment text and a receiver slot. Subclasses handle setup, text changes, receiver
 * registration, teardown and the more-options click.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver
import android.view.View

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCEditCommentPVM : DCToolBarPVM() {

    var userName:String?=""
    var userSpeciality:String?=""
    var userPhoto:String?=""
    var mPresence:Int?=-1
    var userComment:String?=""
    var isUserAnonymous:Boolean?=false
    var mId:Int?=0
    var bModel: Any?=null
    var receiver: BroadcastReceiver?=null

    /**
     * Read from mPresence once at construction, so it starts at -1, and later changes to mPresence
     * never reach it.
     */
    private var commentTyoe:Int?=mPresence
    fun getCommentTyoe(): Int? = commentTyoe

    fun setCommentTyoe(commentTyoe: Int?) {
        this.commentTyoe = commentTyoe
    }

    abstract fun initData(mData: Any?,mType:Int?,mListner:Any?)
    abstract fun onTextChanged(mComment:CharSequence)
    abstract fun registerReceiver()
    abstract fun onDestroy()
    abstract fun onMoreClick(view: View?)
}
