/*
 * Adds the current user's chat id to "arrayChatIds" in the dialog's "DialogState" custom data and
 * resets "status" to 0. It stamps "updatedAt", writes the data back into dialogRef, and pushes the
 * dialog through the model with the stored request builder and response listener. Failures and
 * exceptions from the connection request are passed to that same listener unchanged.
 */
package com.qualetro.mychat.ui.network.chatq.model

import com.quickblox.chat.model.QBDialogCustomData

import org.json.JSONArray
import org.json.JSONObject

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

class UpdateDialogResponse : DCNetworkRequest.IOnResponse {
    private var callback: UpdateDialogCallback

    constructor(callback: UpdateDialogCallback){
        this.callback=callback
    }

    override fun onSuccess(
        apiStatusCode: Int?,
        apiStatus: String?,
        json: Any?,
        returnJsonResList: String?
    ) {
        val currentUserId :Int = DCGlobalDataHolder.myChatId
        var updateCustomData: QBDialogCustomData?

        updateCustomData= callback.dialogRef.element.customData
        if(updateCustomData==null){
            updateCustomData=QBDialogCustomData()
        }

        updateCustomData?.className = "DialogState"
        // Adding the user always resets status to 0, whatever value it had before.
        updateCustomData?.putInteger("status", 0)

        val dataString=updateCustomData?.getString("data")
        val dataJsonString:String
        // Missing or empty data starts a fresh object, so user 5 gives {"arrayChatIds":[5]}.
        if(dataString==null || dataString.length==0){
            val jsonData=JSONObject()
            val array=JSONArray()
            array.put(currentUserId)
            jsonData.put("arrayChatIds",array)
            dataJsonString=jsonData.toString()
        }
        else{
            val jsonData=JSONObject(dataString)
            val chatIds=jsonData.optJSONArray("arrayChatIds")
            if(chatIds==null || chatIds.length() ==0){
                val array=JSONArray()
                array.put(currentUserId)
                jsonData.put("arrayChatIds",array)
            }
            else{
                // array is the same JSONArray held inside jsonData, so an append changes it in
                // place, and the put below stores it again.
                var array=chatIds
                // The id is appended only if no element reads as it through optInt. With user 5,
                // [3] becomes [3,5], and [3,5] stays the same.
                if((0 until array.length()).none { array.optInt(it) == currentUserId }) array.put(currentUserId)
                jsonData.put("arrayChatIds",array)

            }
            dataJsonString=jsonData.toString()

        }
        updateCustomData?.putString("data",dataJsonString)
        // The timestamp is epoch milliseconds stored as a string.
        updateCustomData?.putString("updatedAt",System.currentTimeMillis().toString())

        callback.dialogRef.element.customData=updateCustomData

        callback.model.updateDialogAtQB(callback.dialogRef.element,callback.requestBuilderRef.element,callback.responseListener)

    }

    override fun onFailed(
        statusCode: Int?,
        apiStatus: String?,
        json: Any?,
        returnJsonResList: String?
    ) {
        callback.responseListener.onFailed(statusCode, apiStatus, json,returnJsonResList)
    }

    override fun onException(exception: Throwable?) {
        callback.responseListener.onException(exception)
    }
}
