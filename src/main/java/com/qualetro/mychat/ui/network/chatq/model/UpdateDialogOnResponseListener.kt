/*
 * Runs after the dialog is unblocked. Failure reaches the caller as onException(null), while
 * success sends an update-chat-connection request to the app server for the dialog's recipient.
 */
package com.qualetro.mychat.ui.network.chatq.model

import android.util.Log

import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.DCRealmController
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCNetworkRequestBuilder
import com.qualetro.utilres.LocaleHelper

import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class UpdateDialogOnResponseListener internal constructor(val parent: UpdateDialogListener) : OnGlobalCallListener {

    override fun onError(value: Any) {
        parent.response.onException(null)
    }

    override fun onSuccess(value: Any) {
        val model = parent.model.mBDialog
        // If no user with recipientId is stored, user is null and a null custom id goes into the
        // request map.
        val user = DCRealmController.getUser(SingleInstace.getInstace().realm, parent.model.recipientId)
        val userObjectMap = DCNetworkRequestBuilder.updateChatConnection(1,user?.mCustomId)
        Log.e("createDialogOnQuarero", "lang" + LocaleHelper.getLanguage(ApplicationLifecycleManager.mActivity))

        val base = DCNetworkBase(DCEnumAnnotation(2), ApplicationLifecycleManager.mActivity)
        // The API version is set on the header before initializeService, and the request below is
        // built on this base.
        base.requestHeader.apiVersion = "4.3"
        base.initializeService()

        // The answer goes to UpdateChatConnectionCallback along with the QuickBlox dialog read at
        // the start.
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            base,
            RetrofitUrlPathUtil.UPDATE_CHAT_CONNECTION,
            DCEnumAnnotation(2), userObjectMap
        )
            .callService(UpdateChatConnectionCallback(this, model))
    }
}
