/*
 * Creates a chat dialog in two stages: first on QuickBlox through QBRestChatService, then on the
 * app's own backend with a JSON body built from the dialog QuickBlox returns. After the backend
 * accepts it, the dialog is stored in Realm. createQuickBloxDialog builds the dialog, runs the
 * chat sign-in, and passes the created dialog to createDialogOnQuarero, which sends the backend
 * request. The shared enumAnnotation LiveData is set to DCEnumAnnotation(1) when creation starts
 * and to DCEnumAnnotation(3) on each finishing path shown here.
 */
package com.qualetro.mychat.ui.network.chatq.repository

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBDialogCustomData
import com.quickblox.chat.model.QBDialogType
import com.quickblox.chat.utils.DialogUtils
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.quickBlock.utils.DCTimeUtils
import com.qualetro.core.quickBlock.utils.chat.ChatHelper
import com.qualetro.core.realm.DCRealmController
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogBModel
import com.qualetro.mychat.ui.network.chatq.model.DCChatLastMessageBModel
import com.qualetro.util.LogEx
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCNetworkRequestBuilder
import com.qualetro.utilres.LocaleHelper
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Holds no state of its own apart from the enumAnnotation LiveData, which it updates with setValue
 * as each request progresses.
 */
class DCDialogRepository
/**
 * Creates a DCDialogRepository
 */
(var enumAnnotation: MutableLiveData<DCEnumAnnotation>) {
    companion object {
        val TAG: String = DCDialogRepository::class.java.simpleName
    }

    /**
     * Creates a chat dialog on backend
     *
     * @param action The action  to be performed
     * @param dialogData The dialog data model
     * @param listener Network response callback
     */
    fun createDialogOnQuarero(action: String, dialogData: DCChatDialogBModel, listener: DCNetworkRequest.IOnResponse) {

        // Logs the whole incoming model before any field is read.
        LogEx.e(this.javaClass.simpleName, """dialogData${dialogData.toString()}""")

        // The id stored under "chat_id" in preferences is sent below as last_message_user_id.
        val userQBId = DCSharedPrefUtils.getInstance().getFromPreferences("chat_id")
        // Copies the occupant ids one by one into a Gson array so they are sent as a JSON list.
        val jsOccupnatsId = JsonArray()
        for (i in dialogData.mChatOccupantIds.indices) {
            jsOccupnatsId.add(dialogData.mChatOccupantIds[i])
        }
        val js = JsonObject()
        js.addProperty("_id", dialogData.mDialogId)
        // mCreatedAt must be non-null; otherwise the !! throws here, before any request is made.
        // updated_at on the next line is also set from the creation date.
        js.addProperty("created_at", DCTimeUtils.DateToString(dialogData.mCreatedAt!!))
        js.addProperty("updated_at", DCTimeUtils.DateToString(dialogData.mCreatedAt!!))
        js.addProperty("last_message", dialogData.mLastMessage?.mLastMessage)
        // Sent in whole seconds: 1700000000123 ms becomes 1700000000.
        js.addProperty("last_message_date_sent", System.currentTimeMillis() / 1000)
        js.addProperty("last_message_user_id", userQBId)
        js.addProperty("name", dialogData.mName)
        js.add("occupants_ids", jsOccupnatsId)
        js.addProperty("photo", dialogData.mPhoto)
        js.addProperty("type", dialogData.mType)
        js.addProperty("user_id", DCGlobalDataHolder.myChatId)
        js.addProperty("xmpp_room_jid", dialogData.mRoomJid)
        // The custom data goes out as its toString() text, as a string property rather than a
        // nested object.
        js.addProperty("customData", dialogData.mCustomData.toString())

        LogEx.e(TAG, "final json" + js.toString())

        val createPostBody = DCNetworkRequestBuilder.createGroup(action, js.toString())
        Log.e("createDialogOnQuarero", "lang" + LocaleHelper.getLanguage(ApplicationLifecycleManager.mActivity))
        var result: DCNetworkBase? = null

        // The request header's apiVersion is set on this DCNetworkBase before initializeService is
        // called, and the same instance is then given to DCNetworkRequest.
        result = DCNetworkBase(DCEnumAnnotation(2), ApplicationLifecycleManager.mActivity)
        result?.requestHeader!!.apiVersion = "4.3"
        result?.initializeService()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity,
                result as DCNetworkBase, RetrofitUrlPathUtil.CREATE_GROUP, DCEnumAnnotation(2), createPostBody).callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(exception: Throwable?) {
                // The state is set before the failure is forwarded, in both this callback and
                // onFailed.
                enumAnnotation.setValue(DCEnumAnnotation(3))
                listener.onException(exception)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                enumAnnotation.setValue(DCEnumAnnotation(3))
                listener.onFailed(code, message, data, rawResponse)
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    // Ensures a last-message object exists so a time can be stamped on it. This
                    // time is in milliseconds, unlike the seconds value sent in the request.
                    if (dialogData.mLastMessage == null) dialogData.mLastMessage = DCChatLastMessageBModel()
                    dialogData.mLastMessage?.mLastMessageTime = Calendar.getInstance().getTimeInMillis()
                    // The caller's onSuccess is invoked only from Realm's notifyItem callback and
                    // receives the local dialogData model instead of the server's data.
                    DCRealmController.insertChatDialog(SingleInstace.getInstace().getRealm(), dialogData.getDBModel(), object : DCRealmController.Notify {
                        override fun notifyItem() {
                            listener.onSuccess(code, message, dialogData, rawResponse)
                        }
                    })
                    // This runs once insertChatDialog returns, whenever notifyItem itself fires.
                    enumAnnotation.setValue(DCEnumAnnotation(3))
                } catch (e: Exception) {
                    e.printStackTrace()
                    enumAnnotation.setValue(DCEnumAnnotation(3))

                }

            }
        })
    }

    /**
     * Creates a chat dialog on QuickBlox
     *
     * @param occupantIdsList The list of user ID's
     * @param groupName name of the group
     * @param groupPicture The URL of the group profile picture
     * @param action  The action to be performed
     * @param type The type of the dialog
     * @param listener The network response callback
     */
    fun createQuickBloxDialog(occupantIdsList: List<Int>, groupName: String?, groupPicture: String?, action: String, type: Int, listener: DCNetworkRequest.IOnResponse) {

        // Marks the start of creation. Every exit path below that is shown resets the value to
        // DCEnumAnnotation(3).
        enumAnnotation.setValue(DCEnumAnnotation(1))

        var dialog: QBChatDialog
        // Type 3 builds a PRIVATE dialog with DialogState custom data. Any other value builds a
        // plain GROUP dialog.
        if (type == 3) {
            dialog = DialogUtils.buildDialog(groupName, QBDialogType.PRIVATE, occupantIdsList)
            dialog.setType(QBDialogType.PRIVATE)
            val qbDialogCustomData = QBDialogCustomData()
            qbDialogCustomData.setClassName("DialogState")
            qbDialogCustomData.putInteger("status", 10)
            val jsonObject = JSONObject()
            val jsonArray = JSONArray()
            var chatId: Int? = null
            // Picks the first occupant that is not the current user: with occupants [17, 42] and
            // myChatId 17, chatId becomes 42.
            for (i in occupantIdsList) {
                if (i != DCGlobalDataHolder.myChatId) {
                    chatId = i
                    break
                }
            }
            // Stops when no other occupant is found or that id is 0, reporting a bare Throwable
            // without contacting QuickBlox.
            if (chatId == null || chatId == 0) {
                enumAnnotation.setValue(DCEnumAnnotation(3))
                listener.onException(Throwable())
                return
            }
            jsonArray.put(chatId)
            jsonObject.put("arrayChatIds", jsonArray)
            // The other user's id is stored as the JSON text {"arrayChatIds":[id]} under the
            // "data" key.
            qbDialogCustomData.putString("data", jsonObject.toString())
            // Both timestamps are epoch milliseconds stored as strings.
            qbDialogCustomData.putString("createdAt", System.currentTimeMillis().toString())
            qbDialogCustomData.putString("updatedAt", System.currentTimeMillis().toString())
            dialog.setCustomData(qbDialogCustomData)
        } else {
            dialog = DialogUtils.buildDialog(groupName, QBDialogType.GROUP, occupantIdsList)
            dialog.setType(QBDialogType.GROUP)
        }

        // The name, photo and occupants are set again after buildDialog for both dialog types.
        dialog.setName(groupName)
        dialog.setPhoto(groupPicture)
        dialog.setOccupantsIds(occupantIdsList)


        // The dialog is created whether the chat sign-in reports an error or success, because both
        // branches make the same createChatDialog call.
        ChatHelper.getInstance().signInChatUserOnly(object : OnGlobalCallListener {
            override fun onError(value: Any) {
                QBRestChatService.createChatDialog(dialog).performAsync(object : QBEntityCallback<QBChatDialog> {
                    override fun onSuccess(result: QBChatDialog, params: Bundle) {
                        LogEx.e(TAG, "onSuccess" + result.toString())
                        val dCMChatDialog = DCChatDialogBModel(result)
                        // The QuickBlox result is wrapped in the app model, and the same action
                        // and listener are passed on for the backend step.
                        createDialogOnQuarero(action, dCMChatDialog, listener)
                    }

                    override fun onError(responseException: QBResponseException) {
                        responseException.printStackTrace()
                        enumAnnotation.setValue(DCEnumAnnotation(3))
                        // A QuickBlox failure ends the flow here, so the backend is never called.
                        listener.onException(responseException)
                    }

                })
            }

            override fun onSuccess(value: Any) {

                QBRestChatService.createChatDialog(dialog).performAsync(object : QBEntityCallback<QBChatDialog> {

                    override fun onSuccess(result: QBChatDialog, params: Bundle) {
                        LogEx.e(TAG, "onSuccess" + result.toString())
                        val dCMChatDialog = DCChatDialogBModel(result)
                        createDialogOnQuarero(action, dCMChatDialog, listener)

                    }

                    override fun onError(responseException: QBResponseException) {
                        responseException.printStackTrace()
                        enumAnnotation.setValue(DCEnumAnnotation(3))
                        listener.onException(responseException)
                    }

                })
            }
        })
    }

}
