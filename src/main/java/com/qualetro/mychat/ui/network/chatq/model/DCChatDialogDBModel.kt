/*
 * Builds a serializable snapshot of a chat dialog from a DCChatDialogBModel. It copies each field
 * one to one and rebuilds the last message through DCChatLastMessageBModel, so the preview text is
 * worked out again from stored messages. Fields marked with SerializedName keep fixed JSON keys.
 */
package com.qualetro.mychat.ui.network.chatq.model

import com.google.gson.annotations.SerializedName
import com.quickblox.chat.model.QBChatDialog
import com.qualetro.util.LogEx
import java.io.Serializable

class DCChatDialogDBModel : Serializable {

    private val TAG: String = DCChatDialogDBModel::class.java.simpleName
    /**
     * Starts as an empty QBChatDialog so the no-argument constructor gives a non-null dialog; the
     * copy constructor replaces it with the source's own instance.
     */
    var mBDialog: QBChatDialog = QBChatDialog()
    @SerializedName("mDialogId")
    var mDialogId: String? = null
    @SerializedName("mLastMessage")
    var mLastMessage: DCChatLastMessageBModel? = null
    @SerializedName("mUnreadMessagesCount")
    var mUnreadMessagesCount: Int? = 0
    @SerializedName("mRoomJid")
    var mRoomJid: String? = null
    @SerializedName("mType")
    var mType: Int? = 0
    var qbDialogCustomData: DCCustomChatDialogState? = null
    @SerializedName("mChatOccupantIds")
    var mChatOccupantIds: MutableList<Int> = ArrayList()
    var mName: String? = ""
    var mPhoto: String? = ""
    var mCreatedByChatId: Int? = 0
    var mTotalMessageCount: Int? = 0
    var mMuteFlag: Int? = 0
    constructor() : super()

    constructor(mThisDialog: DCChatDialogBModel) {
        mBDialog = mThisDialog.mBDialog
        mDialogId = mThisDialog.mDialogId
        // When the source has no last message, one is built from the QBChatDialog, which takes its
        // text and time from the server dialog. Otherwise the copy constructor finds the text
        // again from the stored message by its id.
        mLastMessage = if (mThisDialog.mLastMessage == null) {
            DCChatLastMessageBModel(mBDialog)
        } else {
            DCChatLastMessageBModel(mThisDialog.mLastMessage!!)
        }
        mUnreadMessagesCount = mThisDialog.mUnreadMessagesCount
        mRoomJid = mThisDialog.mRoomJid
        mType = mThisDialog.mType
        qbDialogCustomData = mThisDialog.mCustomData
        // Assigns the same list instance rather than a copy, so later changes made through either
        // model are seen by both.
        mChatOccupantIds = mThisDialog.mChatOccupantIds
        mName = mThisDialog.mName
        mPhoto = mThisDialog.mPhoto
        mCreatedByChatId = mThisDialog.mCreatedByChatId
        mTotalMessageCount = mThisDialog.mTotalMessageCount
        mMuteFlag = mThisDialog.mMuteFlag
        // The log call is wrapped so that a failure while formatting or writing the log line
        // cannot stop construction.
        try {
            LogEx.e(TAG, " values for DB are $mDialogId, ${mLastMessage?.mLastMessage}, $mName")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
