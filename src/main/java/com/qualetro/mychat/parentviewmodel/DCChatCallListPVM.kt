/*
 * Abstract base view model for a chat and call list screen, extending DCParentVM and setting its
 * TAG in init. Subclasses implement setup, search, chat connection, activity result and
 * notification handling, item updates and the floating button action.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import io.realm.RealmResults
import src.dcapputils.viewmodel.DCParentVM

abstract class DCChatCallListPVM : DCParentVM() {

    var isAsyncInProgress: Boolean = false
    var mListener: Any? = null
    var listData : MutableList<Any>? = ArrayList()
    var mAddNewUserButtonVisiblity: MutableLiveData<Boolean> = MutableLiveData()

    var mOffset: Int = 1

    init {
        this.TAG = "DCChatCallListPVM"
    }

    abstract fun initData(listener: Any)
    abstract fun searchForChat()
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent)
    abstract fun connectToChat()
    abstract fun jobAfterConnection()
    abstract fun updateData(position: Int, data: Any)
    abstract fun initiateOne2OneChat(data: Intent)
    abstract fun handleNotification(data: Intent)
    open fun scrollTo() {

    }

    /**
     * Each call returns a new empty MutableLiveData, so a subclass whose observers must see
     * updates has to override this.
     */
    open fun getList(): MutableLiveData<RealmResults<Any>> {
        return MutableLiveData<RealmResults<Any>>()
    }

    abstract fun floatingButtonClick()
}
