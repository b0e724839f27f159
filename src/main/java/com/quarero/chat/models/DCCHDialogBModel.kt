/*
 * Serializable copy of a QuickBlox chat dialog that can also act on the dialog through the SDK.
 * The second constructor copies fields from a QBChatDialog. qbDialog rebuilds a minimal SDK dialog
 * from the stored id, type, occupants and room JID, and history paging and sending both go through
 * it. SDK results come back on async callbacks, where they are mapped to DCCHMessageBModel and
 * passed to the caller's listener. joinGroup only checks login state and makes no SDK call.
 */
package com.quarero.chat.models

import android.os.Bundle
import com.quarero.chat.DCCTHelper
import com.quarero.chat.interfaces.OnDialogMessagesListener
import com.quarero.chat.interfaces.OnGroupCallBackListener
import com.quarero.chat.interfaces.OnMessageCallBackListener
import com.quickblox.chat.QBChatService
import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.chat.model.QBDialogType
import com.quickblox.chat.request.QBMessageGetBuilder
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import java.io.Serializable
import java.util.Date

class DCCHDialogBModel : Serializable {
    var mDialogId: String? = null
    var mName: String? = ""
    var tabLogo: String? = ""
    var mPhoto: String? = ""
    var mType: Int? = 0
    var mRoomJid: String? = null
    var mConnectionStatus: Int? = 0
    var mChatOccupantIds: MutableList<Int> = arrayListOf()
    var mCreatedAt: Date? = null
    var mCreatedByChatId: Int? = 0
    var mUnreadMessagesCount: Int? = 0
    var mIsSelected: Boolean = false
    var isMRConnectDialog: Boolean = false
    var mPresence: Int? = -1
    var mIsJoined: Boolean? = false
    var userList: ArrayList<DCCHProfileBModel> = arrayListOf()

    val TAG: String? = DCCHDialogBModel::class.java.simpleName

    constructor()

    constructor(dialog: QBChatDialog) {
        mDialogId = dialog.dialogId
        mName = dialog.name
        mPhoto = dialog.photo
        // Stored as the SDK's integer code, which qbDialog turns back into a QBDialogType; a null
        // type stays null.
        mType = dialog.type?.code
        mRoomJid = dialog.roomJid
        // Copied into a new list, so later changes here do not touch the SDK dialog's occupant
        // list.
        mChatOccupantIds = ArrayList(dialog.occupants)
        mCreatedAt = dialog.createdAt
        mCreatedByChatId = dialog.userId
        mUnreadMessagesCount = dialog.unreadMessageCount
    }

    /**
     * Rebuilt on every call and holds only id, type, occupants and room JID, so name, photo and
     * unread count are never passed back to the SDK.
     */
    private fun qbDialog(): QBChatDialog = QBChatDialog(mDialogId).apply {
        type = mType?.let { QBDialogType.parseByCode(it) }
        setOccupantsIds(mChatOccupantIds)
        roomJid = mRoomJid
    }

    /**
     * A page of the history, newest first, from the currentListSize messages already shown.
     */
    fun getDialogMessages(currentListSize: Int, listener: OnDialogMessagesListener) {
        val builder = QBMessageGetBuilder()
        // Skipping the messages already shown makes each call fetch the next older page: with 40
        // shown and a page size of P, the newest 40 are skipped and the next P are returned.
        builder.setSkip(currentListSize)
        builder.setLimit(DCCTHelper.CHAT_HISTORY_ITEMS_PER_PAGE)
        builder.sortDesc("date_sent")
        QBRestChatService.getDialogMessages(qbDialog(), builder).performAsync(object : QBEntityCallback<ArrayList<QBChatMessage>> {
            override fun onSuccess(messages: ArrayList<QBChatMessage>?, bundle: Bundle?) {
                // A null result becomes an empty list, so the listener always gets a list.
                listener.onSuccess(ArrayList(messages.orEmpty().map { DCCHMessageBModel(it) }))
            }

            override fun onError(e: QBResponseException?) {
                // A plain exception is substituted when the SDK passes null, so the listener never
                // receives null.
                listener.onError(e ?: Exception("getDialogMessages failed"))
            }
        })
    }

    /**
     * A group is joined once the chat user is logged in.
     */
    fun joinGroup(listener: OnGroupCallBackListener) {
        // Only login state is checked and mIsJoined set; no join request is sent.
        if (QBChatService.getInstance().isLoggedIn) {
            mIsJoined = true
            listener.onSuccess()
        } else {
            // mIsJoined keeps its previous value when the user is not logged in.
            listener.onError()
        }
    }

    fun sendMessage(text: String, listener: OnMessageCallBackListener) {
        val message = QBChatMessage()
        message.body = text
        // Saved to history, so it can appear in later getDialogMessages pages; markable lets it
        // take read and delivered markers.
        message.isSaveToHistory = true
        message.isMarkable = true
        qbDialog().sendMessage(message, object : QBEntityCallback<Void> {
            override fun onSuccess(result: Void?, bundle: Bundle?) {
                // Built from the locally created message, because the SDK callback's result is
                // Void.
                listener.onSuccess(DCCHMessageBModel(message))
            }

            override fun onError(e: QBResponseException?) {
                // The exception is dropped, so the listener learns only that sending failed.
                listener.onError()
            }
        })
    }
}
