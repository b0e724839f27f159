/*
 * Base for a chat search screen with a toolbar. It holds three observable lists, for recent
 * searches, local chats and connections, which subclasses expose and fill after initData.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import androidx.lifecycle.MutableLiveData
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCChatSearchListFragPVM : DCToolBarPVM() {
    abstract val listRecentSearches : MutableLiveData<List<Any>>
    abstract val listLocalChat : MutableLiveData<List<Any>>
    abstract val listConnectionList : MutableLiveData<List<Any>>
    abstract fun initData(data: Any, listener: Any)
    /**
     * Runs after the DCToolBarPVM constructor, so this value replaces any tag set there.
     */
    init {
        TAG = "DCSearchListPVM"
    }
    var mListRecentSearches: MutableLiveData<List<Any>> = MutableLiveData()
    var mListLocalChat: MutableLiveData<List<Any>> = MutableLiveData()
    var mListConnectionList: MutableLiveData<List<Any>> = MutableLiveData()
    abstract fun getLocalDialogs()
    abstract fun createGroupClick()
}
