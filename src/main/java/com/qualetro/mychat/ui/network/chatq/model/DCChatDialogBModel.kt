package com.qualetro.mychat.ui.network.chatq.model

import com.quickblox.chat.QBPrivacyListsManager
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBDialogType
import com.quickblox.chat.request.QBDialogRequestBuilder
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.quickBlock.utils.chat.ChatHelper
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.model.ChatDialogDb
import com.qualetro.core.realm.model.UserDb
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import java.io.Serializable
import java.util.Date

/**
 * A chat dialog as the chat screens hold it: the QuickBlox dialog, its last message and the
 * fields read from it. It is built from a server dialog or a stored one, and turned back into
 * the stored form by getDBModel.
 */
class DCChatDialogBModel : Serializable {

    val TAG: String = DCChatDialogBModel::class.java.simpleName
    var mBDialog: QBChatDialog = QBChatDialog()
    var mDialogId: String? = null
    var mDialogLocalId: Int = 0
    var mLastMessage: DCChatLastMessageBModel? = null
    var mUnreadMessagesCount: Int? = 0
    var mRoomJid: String? = null
    var mType: Int? = 0
    var mCustomData: DCCustomChatDialogState? = null
    var mChatOccupantIds: MutableList<Int> = ArrayList()
    var mName: String? = ""
    var mPhoto: String? = ""
    var mCreatedByChatId: Int? = 0
    var mTotalMessageCount: Int? = 0
    var mMuteFlag: Int? = 0
    var mCreatedAt: Date? = null

    /*The other occupant of a one-to-one dialog.*/
    val recipientId: Int?
        get() = mBDialog.recipientId

    constructor() : super()

    constructor(dialog: QBChatDialog) : super() {
        mBDialog = dialog
        mDialogId = dialog.dialogId
        mLastMessage = DCChatLastMessageBModel(dialog)
        mUnreadMessagesCount = dialog.unreadMessageCount
        mRoomJid = dialog.roomJid
        mType = dialog.type?.code
        mCreatedByChatId = dialog.userId
        mChatOccupantIds = dialog.occupants
        mName = dialog.name
        mPhoto = dialog.photo
        mCreatedAt = dialog.createdAt
        val fields = dialog.customData?.fields
        if (dialog.customData?.className == "DialogState") {
            mCustomData = DCCustomChatDialogState()
            mCustomData?.status = fields?.get("status") as? Int
            mCustomData?.mData = fields?.get("data") as? String
        }
    }

    constructor(db: ChatDialogDb) : super() {
        mDialogLocalId = db.getId()
        mDialogId = db.getQid()
        mType = db.getType()
        mName = db.getName()
        mPhoto = db.getPhoto()
        mUnreadMessagesCount = db.getUnread_messages_count()
        mCreatedByChatId = db.getUser_id()
        mTotalMessageCount = db.getTotal_message_count()
        mMuteFlag = db.isMute()
        mCreatedAt = db.getCreated_at()?.toLongOrNull()?.let { Date(it) }
        mChatOccupantIds = db.getOccupants_ids()?.split(",")?.mapNotNull { it.trim().toIntOrNull() }?.toMutableList() ?: ArrayList()
        mLastMessage = DCChatLastMessageBModel(db)
        mBDialog = QBChatDialog(mDialogId).also {
            it.name = mName
            it.photo = mPhoto
            it.type = mType?.let { code -> QBDialogType.parseByCode(code) }
            it.setOccupantsIds(mChatOccupantIds)
            it.userId = mCreatedByChatId
            it.unreadMessageCount = mUnreadMessagesCount
            it.lastMessage = mLastMessage?.mLastMessage
            it.lastMessageDateSent = mLastMessage?.mLastMessageTime ?: 0
            it.lastMessageUserId = mLastMessage?.mLastMessageUserId
        }
    }

    /*The stored form of this dialog.*/
    fun getDBModel(): ChatDialogDb {
        val db = ChatDialogDb()
        db.setId(mDialogLocalId)
        db.setQid(mDialogId)
        db.setType(mType)
        db.setName(mName)
        db.setPhoto(mPhoto)
        db.setOccupants_ids(mChatOccupantIds.joinToString(","))
        db.setUser_id(mCreatedByChatId)
        db.setUnread_messages_count(mUnreadMessagesCount)
        db.setTotal_message_count(mTotalMessageCount)
        db.setMute(mMuteFlag)
        db.setLast_message(mLastMessage?.mLastMessage)
        db.setLast_message_date_sent(mLastMessage?.mLastMessageTime?.toInt())
        db.setLast_message_user_id(mLastMessage?.mLastMessageUserId)
        db.setLast_message_status(mLastMessage?.mLastMessageStatus)
        db.setLast_message_id(mLastMessage?.mLastMessageId)
        db.setCreated_at(mCreatedAt?.time?.toString())
        return db
    }

    /*Fetches the dialog from the server and fills this model from it.*/
    fun getDialogById(listener: OnGlobalCallListener) {
        ChatHelper.getInstance().getDialogById(mDialogId, GetDialogByIdCallListener(this, listener))
    }

    /*Fetches a dialog first seen through a system message; saveToDb also stores it.*/
    fun getDialogByIdForFirstTime(saveToDb: Boolean, listener: OnGlobalCallListener) {
        ChatHelper.getInstance().getDialogById(mDialogId, FirstTimeDialogListener(this, saveToDb, listener))
    }

    /*Fetches the occupants' public profiles, stores them as users and hands the stored rows (UserDb) to the listener.*/
    fun getRawUsers(listener: OnGlobalDataListener) {
        val base = DCNetworkBase(DCEnumAnnotation(2), ApplicationLifecycleManager.mActivity)
        base.requestHeader.apiVersion = "4.3"
        base.initializeService()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.PUBLIC_PROFILE, DCEnumAnnotation(2),
            DCNetworkRequestBuilder.publicProfile(mChatOccupantIds.toSet())).callService(object : DCNetworkRequest.IOnResponse {
            /*Without profiles the listener gets no users, so the dialog goes on with its own name and photo.*/
            override fun onException(t: Throwable?) {
                listener.onResponse(arrayListOf<UserDb?>())
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onResponse(arrayListOf<UserDb?>())
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                val profiles = JSONObject(data as String).getJSONArray("profiles")
                val list = arrayListOf<UserDb?>()
                for (i in 0 until profiles.length()) {
                    list.add(DCAppUserBModel(profiles.getJSONObject(i)).userDb)
                }
                DCRealmController.insertUser(SingleInstace.getInstace().realm, list.filterNotNull(), object : DCRealmController.Notify {
                    override fun notifyItem() {
                        listener.onResponse(list)
                    }
                })
            }
        })
    }

    /*Refreshes the stored occupants; the listener, if any, gets them as DCAppUserBModel.*/
    fun getUsers(listener: OnGlobalDataListener?) {
        getRawUsers(OnGlobalDataListener {
            listener?.onResponse(DCRealmController.getUser(SingleInstace.getInstace().realm, mChatOccupantIds))
        })
    }

    /*Fetches the dialog again for a resend; the listener gets this model once it is stored.*/
    fun getDialogByIdAndReturnNull(listener: OnGlobalDataListener) {
        ChatHelper.getInstance().getDialogById(mDialogId, ReturnNullDialogListener(this, listener))
    }

    /*Changes the dialog on QuickBlox and then in the store (updateDialogAtQB): "exit" and "suspend" take occupantIds off it, a name or photo replaces its own. The block types ("blocked"/"unBlocked", which use customIds and privacyListsManager) change nothing here.*/
    fun updateDialog(type: String, name: String?, photo: String?, occupantIds: ArrayList<Int>?, customIds: ArrayList<String>?, privacyListsManager: QBPrivacyListsManager?, response: DCNetworkRequest.IOnResponse) {
        val builder = QBDialogRequestBuilder()
        if ((type == "exit" || type == "suspend") && occupantIds != null) builder.removeUsers(*occupantIds.toTypedArray())
        if (name != null) mBDialog.name = name
        if (photo != null) mBDialog.photo = photo
        updateDialogAtQB(mBDialog, builder, response)
    }

    /*Joins the group dialog: it takes messages once the chat user is logged in (QBChatDialog.isJoined); the listener gets this model.*/
    fun joinGroup(listener: OnGlobalCallListener) {
        if (mBDialog.isJoined) listener.onSuccess(this) else listener.onError(this)
    }

    /*Sends the dialog update to QuickBlox once the chat user is signed in.*/
    fun updateDialogAtQB(dialog: QBChatDialog, builder: QBDialogRequestBuilder, response: DCNetworkRequest.IOnResponse) {
        UpdateDialogAtQBRunnable(this, dialog, builder, response).run()
    }
}
