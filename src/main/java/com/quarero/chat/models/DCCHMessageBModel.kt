/*
 * Serializable copy of a chat message, built from a QBChatMessage with its read and delivered id
 * lists copied into new lists. Equality and hashing use only mMessageId, so two copies of the same
 * message match in sets and list lookups even when other fields differ.
 */
package com.quarero.chat.models

import com.quickblox.chat.model.QBChatMessage
import java.io.Serializable

class DCCHMessageBModel : Serializable {
    var mDialogId: String? = null
    var mMessageId: String? = null
    var mMessageBody: String? = null
    var mMessageTime: Long? = 0L
    var mSenderId: Int? = 0
    var mChatReadIds: MutableList<Int> = arrayListOf()
    var mChatDeliveredIds: MutableList<Int> = arrayListOf()
    var mMessageType: Int? = 0
    var mProfileModel: DCCHProfileNewBModel = DCCHProfileNewBModel()
    var uniqueId: String? = ""

    val TAG: String? = DCCHMessageBModel::class.java.simpleName

    constructor()

    constructor(message: QBChatMessage) {
        mDialogId = message.dialogId
        mMessageId = message.id
        mMessageBody = message.body
        mMessageTime = message.dateSent
        mSenderId = message.senderId
        mChatReadIds = ArrayList(message.readIds)
        mChatDeliveredIds = ArrayList(message.deliveredIds)
    }

    override fun toString(): String {
        return "=mDialogId" + mDialogId + "=mMessageId" + mMessageId + "mMessageBody=" + mMessageBody + "mSenderId=" + mSenderId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DCCHMessageBModel

        // Only the id is compared, and two messages that both have a null id count as equal.
        if (mMessageId != other.mMessageId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which agrees with equals treating null ids as equal.
        return mMessageId?.hashCode() ?: 0
    }

}
