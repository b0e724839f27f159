package com.qualetro.mychat.ui.network.chatq.model

import com.qualetro.core.realm.DCRealmController
import com.qualetro.util.SingleInstace

import src.dcapputils.network.DCNetworkRequest

class UpdateGroupOnQuareroResponse internal constructor(val model :DCChatDialogBModel,val response: DCNetworkRequest.IOnResponse) : DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        response.onException(t)
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        response.onFailed(code,message,data,rawResponse)
    }

    /**
     * The local model is saved and passed on in place of the server data. If either step throws,
     * the error is printed and passed on as an exception.
     */
    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try{
            DCRealmController.updateGroupDialog(SingleInstace.getInstace().realm, model)
            response.onSuccess(code,message,model,rawResponse)
        }
        catch (e:Exception){
            e.printStackTrace()
            response.onException(e)
        }
    }

}
