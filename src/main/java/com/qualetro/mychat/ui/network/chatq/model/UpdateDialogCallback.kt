/*
 * Runs after an earlier step succeeds. It finds the recipient user in Realm and sends an
 * update-chat-connection request built from that user's custom id with a first argument of 0.
 * UpdateDialogResponse handles the reply: it edits the dialog held in dialogRef and pushes it with
 * the builder held in requestBuilderRef. These Ref holders are read when the reply arrives, not
 * when this object is built.
 */
package com.qualetro.mychat.ui.network.chatq.model

import android.util.Log

import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.request.QBDialogRequestBuilder
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.DCRealmController
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCNetworkRequestBuilder
import com.qualetro.utilres.LocaleHelper

import kotlin.jvm.internal.Ref

import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class UpdateDialogCallback : OnGlobalCallListener {
    var model : DCChatDialogBModel
    var dialogRef : Ref.ObjectRef<QBChatDialog>
    var requestBuilderRef : Ref.ObjectRef<QBDialogRequestBuilder>
    var responseListener :  DCNetworkRequest.IOnResponse
    constructor(model : DCChatDialogBModel, dialogRef: Ref.ObjectRef<QBChatDialog>, requestBuilderRef: Ref.ObjectRef<QBDialogRequestBuilder>, responseListener: DCNetworkRequest.IOnResponse){
        this.model=model
        this.dialogRef=dialogRef
        this.requestBuilderRef=requestBuilderRef
        this.responseListener=responseListener
    }
    /**
     * No exception object is passed on, so responseListener gets only null.
     */
    override fun onError(value: Any) {
        responseListener.onException(null)
    }

    override fun onSuccess(value: Any) {
        // model.recipientId and the stored user must both exist; either one null throws
        // NullPointerException here.
        val appUser=DCRealmController.getUser(SingleInstace.getInstace().realm, model.recipientId!!)!!
        val customerId=appUser.mCustomId
        val map=DCNetworkRequestBuilder.updateChatConnection(0,customerId)
        Log.e(
            "createDialogOnQuarero",
            "lang" + LocaleHelper.getLanguage(ApplicationLifecycleManager.mActivity)
        )

        // API version "4.3" is set on the header before initializeService runs, and the request
        // then uses this configured base.
        val baseUrl=DCNetworkBase(DCEnumAnnotation(2), ApplicationLifecycleManager.mActivity)
        baseUrl.requestHeader.apiVersion="4.3"
        baseUrl.initializeService()

        DCNetworkRequest(ApplicationLifecycleManager.mActivity, baseUrl,RetrofitUrlPathUtil.UPDATE_CHAT_CONNECTION,
            DCEnumAnnotation(2),map,false).callService(UpdateDialogResponse(this))

    }
}
