/*
 * Base view model for the chat dialog list screen. Subclasses set up from a listener and optional
 * analytics info, and they handle the floating button and the start-chat button. Posting progress
 * state does nothing unless a subclass overrides it.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.feature.core.analytics.AnalyticsUIInfo

import io.realm.RealmResults

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

abstract class DCChatDialogListPVM: DCParentVM(){

    private var mListener: Any?=null
    private var listData : MutableLiveData<RealmResults<Any>> = MutableLiveData()

    init {
        TAG = "DCChatDialogListPVM"
    }

    fun setMListener(mListener: Any?) {
        this.mListener = mListener
    }

    abstract fun initData(listener:Any,analyticsUIInfo: AnalyticsUIInfo?)
    abstract fun floatingButtonClick()
    /**
     * Callers that leave out isUserVerified pass true.
     */
    abstract fun startChatBtnClick(isUserVerified: Boolean? = true)
    open fun postMPorgressState(dcEnumAnnotation : DCEnumAnnotation){

    }
}
