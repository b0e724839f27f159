/*
 * Removes the current user's chat id from the "arrayChatIds" list inside the dialog's
 * "DialogState" custom data. It then sets "status" from whether that list is now empty, stamps
 * "updatedAt", and pushes the dialog through the outer callback's model with outer.callback.c and
 * outer.callback.d. Failures and exceptions go straight to outer.callback.d. UpdateDialogResponse
 * does the opposite and adds the id.
 */
package com.qualetro.mychat.ui.network.chatq.model

import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBDialogCustomData
import com.qualetro.utilres.DCValidation

import kotlin.jvm.internal.Ref

import org.json.JSONArray
import org.json.JSONObject

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

class UpdateDialogNestedResponse : DCNetworkRequest.IOnResponse {
    private var dialogRef: Ref.ObjectRef<QBChatDialog>
    private var outer: UpdateDialogOuterResponse

    constructor(outer: UpdateDialogOuterResponse, dialogRef: Ref.ObjectRef<QBChatDialog>){
        this.outer=outer
        this.dialogRef=dialogRef
    }

    override fun onSuccess(
        apiStatusCode: Int?,
        apiStatus: String?,
        json: Any?,
        returnJsonResList: String?
    ) {
        val currentUserId :Int = DCGlobalDataHolder.myChatId
        var updateCustomData: QBDialogCustomData?

        updateCustomData= dialogRef.element.customData
        if(updateCustomData==null){
            updateCustomData=QBDialogCustomData()
        }

        updateCustomData?.className = "DialogState"

        val dataString=updateCustomData?.getString("data")
        val dataJsonString:String
        // Missing or empty data becomes "{}", which has no arrayChatIds at all.
        if(dataString==null || dataString.length==0){
            dataJsonString=JSONObject().toString()
        }
        else{
            val jsonData=JSONObject(dataString)
            val chatIds=jsonData.optJSONArray("arrayChatIds")
            if(chatIds!=null && chatIds.length()!=0){
                // keep every chat id except the current user's
                val array=JSONArray()
                for(i in 0 until chatIds.length()){
                    val chatId=chatIds.get(i)
                    // Only Int elements equal to the user id are dropped; the same id stored as a
                    // string or long stays. With user 5, [5, 7] becomes [7].
                    if(!(chatId is Int && chatId==currentUserId)) array.put(chatId)
                }
                jsonData.put("arrayChatIds",array)

            }
            dataJsonString=jsonData.toString()

        }

        // The list left after removal decides status. With user 5, [5] leaves [] and gives status
        // 1; [5, 7] leaves [7] and gives status 0.
        if(DCValidation.isEmptyJsonArray(dataJsonString,"arrayChatIds"))
        updateCustomData?.putInteger("status",1)
        else
            updateCustomData?.putInteger("status",0)


        updateCustomData?.putString("data",dataJsonString)
        updateCustomData?.putString("updatedAt",System.currentTimeMillis().toString())

        // The edited custom data must be written back to the dialog before it is sent to QB.
        dialogRef.element.customData=updateCustomData

        outer.callback.model.updateDialogAtQB(dialogRef.element,outer.callback.c.element,outer.callback.d)
    }

    override fun onFailed(
        statusCode: Int?,
        apiStatus: String?,
        json: Any?,
        returnJsonResList: String?
    ) {
        outer.callback.d.onFailed(statusCode, apiStatus, json,returnJsonResList)
    }

    override fun onException(exception: Throwable?) {
        outer.callback.d.onException(exception)
    }
}
