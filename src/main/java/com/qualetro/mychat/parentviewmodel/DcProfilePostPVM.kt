/*
 * Abstract view model for a paged post list with a progress card: subclasses initialise from a
 * model in initData, fetch further pages through onScroll and checkAndCall, and register and
 * release broadcastReceiver in initRecevier and destroyRecevier.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver

import com.qualetro.model.DCProgressBModel

import src.dcapputils.viewmodel.DCParentVM

abstract class DcProfilePostPVM : DCParentVM() {
    var listData: MutableList<Any>? = ArrayList()
    /**
     * Paging starts at 1, not 0.
     */
    var currentOffSet:Int?=1
    var isAlreadyAsync:Boolean=false
    var isToShowPostLayout:Boolean=false
    var customId:String?=""
    var buttonText:String?=""
    var postViewText:String?=""
    var postMessageText:String?=""
    var firstTimeApiCalled:Boolean=false
    var buttonVisiblity:Boolean=false

    abstract fun initData(bModel:Any?,listener:Any?)
     var broadcastReceiver:BroadcastReceiver?=null

    abstract fun initRecevier()

    abstract fun destroyRecevier()

    abstract fun onScroll()

    abstract fun updatePostProgressCard(dcProgressBModel: DCProgressBModel)

    abstract fun postFeed()

    abstract fun checkAndCall()

}
