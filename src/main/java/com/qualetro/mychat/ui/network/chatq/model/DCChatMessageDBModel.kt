/*
 * Copies a DCChatMessageBModel, field by field, into a serializable message model. Its lists are
 * new containers, while the attachment objects and the QBChatMessage are shared with the source.
 */
package com.qualetro.mychat.ui.network.chatq.model

import com.quickblox.chat.model.QBChatMessage
import java.io.Serializable

class DCChatMessageDBModel: Serializable {
    val TAG: String = DCChatMessageDBModel::class.java.simpleName

    var mMessageId: String? = null
    var mSenderId: Int? = 0
    var mMessageType: Int? = 0
    var mMessageBody: String? = null
    var mDialogId: String? = null
    var mChatReadIds: MutableList<Int> = arrayListOf()
    var mChatDeliveredIds: MutableList<Int> = arrayListOf()
    var mMessageTime: Long? = 0
    var mAttachments: MutableList<DCMediaBModel> = arrayListOf()
    var mMessageStatus: Int = 0
    var mMessageModel: QBChatMessage =QBChatMessage()

    constructor() : super()

    constructor(mThisBModel:DCChatMessageBModel) : super() {
        mMessageId=mThisBModel.mMessageId
        mSenderId=mThisBModel.mSenderId
        mMessageType=mThisBModel.mMessageType
        mMessageBody=mThisBModel.mMessageBody
        mDialogId=mThisBModel.mDialogId
        // The read and delivered id lists are copied into new lists, so later changes to the
        // source lists do not reach this model.
        mChatReadIds=mThisBModel.mChatReadIds.toMutableList()
        mChatDeliveredIds=mThisBModel.mChatDeliveredIds.toMutableList()
        mMessageTime=mThisBModel.mMessageTime
        // Attachments are added to this model's own list, but the DCMediaBModel objects themselves
        // are shared with the source, as is mMessageModel below.
        mAttachments.addAll(mThisBModel.mAttachments)
        mMessageStatus=mThisBModel.mMessageStatus
        mMessageModel=mThisBModel.mMessageModel
    }

}
