package com.quarero.chat.models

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
    /**
     * Starts as an empty list, never null.
     */
    var mChatOccupantIds: MutableList<Int> = arrayListOf()
    var mCreatedAt: Date? = null
    var mCreatedByChatId: Int? = 0
    var mUnreadMessagesCount: Int? = 0
    var mIsSelected: Boolean = false
    var isMRConnectDialog: Boolean = false
    /**
     * Defaults to -1, while the other Int fields default to 0.
     */
    var mPresence: Int? = -1

    val TAG: String? = DCCHDialogBModel::class.java.simpleName
}
