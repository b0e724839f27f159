/*
 * Holds the shared state and hook points for a screen that picks group chat participants, and
 * leaves the behaviour to subclasses. A subclass fills listData and selectedList and pushes
 * changes to observers through listLiveData and mSelectedMembers. It must implement initData, the
 * add and remove selection methods, refreshcheckedPositions, nextClick and onResume. The receiver,
 * API, scroll, activity-result and update hooks do nothing unless overridden. Toolbar behaviour
 * comes from DCToolBarPVM, whose inherited TAG is set during construction.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import android.content.BroadcastReceiver
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcChatAddGroupParticipantPVM : DCToolBarPVM() {
    var adapterType: Int = 0
    var isConnectionOnly = false
    var isApiCalling = false
    var isAlreadyAsync:Boolean=false
    var numberOfconnections:String?=""
    var listData: MutableList<Any> = ArrayList()
    var listLiveData:MutableLiveData<List<Any>> = MutableLiveData()
    var selectedList: MutableList<Any> = ArrayList()
    var mSelectedMembers: MutableLiveData<String> = MutableLiveData()
    var chatIdList: MutableList<Any> = ArrayList()
    var usersList: List<Any> = ArrayList()
    /**
     * Non-null by default, unlike initData's previousData parameter, which may be null.
     */
    var previousData: Any=Any()
    var screenType:Int?=0
    var textNextButton:String?=""
    var appDeepLinkText:String?=""
    var customIdList: MutableList<Any> = ArrayList()
    var mSearchKeyword: String? = ""
    var isToAddList = true
    var mShowInputSearchView = MutableLiveData<Boolean>()
    var mOffset = 1
    var isToSendGroupEntryEvent = true
    init {
        TAG = "DcChatAddGroupParticipantPVM"
    }

    /**
     * These open hooks have empty bodies, so a subclass overrides only the ones its screen needs.
     */
    open fun initRecevier(){}
    open fun destroyRecevier(){}
    open fun callConnectionApi(){}

    abstract fun initData(listener: Any,previousData:Any?,screenType:Int)
    abstract fun addItemToSelectedList(data:Any)
    abstract fun removedItemFromMainList(data:Any)
    abstract fun removeItemFromSelectedList(data:Any)
    abstract fun refreshcheckedPositions(value:Any)
    abstract fun nextClick()
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){}
    open fun onDeattach() {
    }

    abstract fun onResume()
    open fun updateBottomText(){}
    open fun removeItemOnlyInHorizontalList(data:Any){}
    open fun onScrolled(){}
    open fun updateDataWork(value:Any,isToNotify:Boolean){}
    /**
     * Stays null until a subclass assigns it; the initRecevier and destroyRecevier hooks are where
     * a subclass can register and release it.
     */
    var broadcastReceiver: BroadcastReceiver?=null
}
