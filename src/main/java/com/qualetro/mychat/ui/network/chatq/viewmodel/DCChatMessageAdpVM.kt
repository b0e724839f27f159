/*
 * Binds one stored chat message (a ChatQB) to the fields a chat list row displays. getType turns
 * the message's stored type, attachments and sender into a numeric view type. initData repeats
 * that classification while it fills the display fields: text, time, sender name, caption, status
 * icon, and the text of system events such as members added or removed. Both methods write the
 * shared bModel and mMessageType fields, and getDetailedType reads bModel, so bModel must be set
 * before it runs and the instance reflects the message bound last. Case data takes a second path:
 * loadCaseData gets it from the cached extraMessage or from the server, populateCaseData copies it
 * into the case fields, and retryCaseData reruns the load after a stored failure.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.ClipboardManager
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quickblox.auth.session.QBSessionManager
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.core.quickBlock.utils.DCTimeUtils
import com.qualetro.core.quickBlock.utils.chat.ChatHelper
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.model.ChatQB
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import com.qualetro.mychat.ui.network.chatq.listener.OnChatMessageUpdateListener
import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogBModel
import com.qualetro.mychat.ui.network.chatq.model.DCChatMessageBModel
import com.qualetro.mychat.ui.network.chatq.model.DCChatMessageDBModel
import com.qualetro.mychat.ui.network.chatq.repository.DCAsyncForChatMeta
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCAsyncForChat
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCImageFullActivity
import com.qualetro.util.DateUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.LogEx
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.FileUtils
import com.qualetro.utilres.ToastD
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.Normalizer
import org.json.JSONException
import org.json.JSONObject
import src.dcapputils.uicomponent.DCTextView
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Declares no fields of its own; the message and case state it reads and writes, such as bModel,
 * mMessageType, mMessage, mImageUrl and the case fields, is declared outside this class.
 */
class DCChatMessageAdpVM: DCChatMessageAdpPVM() {

    /**
     * Seeds the display texts before any binding. metaTextLoading starts as k1221, the same text
     * loadCaseData restores whenever it parses a cached case, while every failure path in
     * loadCaseData switches it to k1222.
     */
    init {
        buttonRetry = DCLocale.instance.k927
        caseHeading = DCLocale.instance.k1205
        chatWithCaseUserText =DCLocale.instance.k1206
        shareCaseText = DCLocale.instance.k1207
        caseShareMessage = DCLocale.instance.k0
        metaTextLoading = DCLocale.instance.k1221
    }

    /**
     * Returns the inherited mProgressState field itself, so callers observe that LiveData
     * directly.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * Returns the row view type without filling any display field. The stored type is first taken
     * as is, or, when it is null or 0, as 2 with attachments and 1 without. It is then mapped,
     * with "own" meaning senderId equals chatId: 1 gives 1 own and 2 others; 2 gives 3 own and 4
     * others; 3 gives 12 for an update event and 5 otherwise; 4 gives 6 with an empty body, else
     * 14 own and 13 others; 5 gives 6. Any other stored value passes through. Example: stored 0
     * with one attachment, sent by chatId, becomes 2 and then 3.
     */
    override fun getType(data: Any?, chatId: Int?): Int {
        if (data is ChatQB) {
            // bModel is assigned before the when because getDetailedType, called for type 3, reads
            // the isSystem and systemObj properties from it.
            baseModel = data
            bModel = DCChatMessageBModel(data)
            mMessageType = (bModel as DCChatMessageBModel).mMessageType

            if (mMessageType == null || mMessageType == 0) {
                mMessageType = if(!((bModel as DCChatMessageBModel).mAttachments.isNullOrEmpty()))
                    2
                else
                    1
            }


            when (mMessageType) {
                1 -> {
                    mMessageType = if (chatId == (bModel as DCChatMessageBModel).mSenderId) {
                        1
                    } else {
                        2
                    }
                }

                2 -> {
                    for (attachment in (bModel as DCChatMessageBModel).mAttachments) {
                        mMessageType = 2
                        break
                    }
                    if ((bModel as DCChatMessageBModel).mSenderId == chatId) {
                        mMessageType = 3
                    } else
                        mMessageType = 4
                }

                3 -> {
                    // getDetailedType also writes mMessageType, for example 8 for an added event,
                    // but that value is overwritten here, so only the update case survives as 12
                    // and every other system event becomes 5.
                    if (getDetailedType(data, chatId) == 12) {
                        mMessageType = 12
                    } else {
                        mMessageType = 5
                    }
                }
                4 -> {
                    // An empty body gives type 6, which initData fills with nothing but a
                    // formatted date; any other body is split by sender.
                    mMessageType =    if(DCValidation.isInputPurelyEmpty((bModel as DCChatMessageBModel).mMessageBody))
                        6
                    else{
                        if ((bModel as DCChatMessageBModel).mSenderId == chatId) {
                            14
                        } else {
                            13
                        }
                    }
                }

                5 -> mMessageType = 6
            }

            if (mMessageType == null || mMessageType == 0) {
                mMessageType = if(!((bModel as DCChatMessageBModel).mAttachments.isNullOrEmpty()))
                    2
                else
                    1
            }
        }
        // For data that is not a ChatQB nothing is reassigned, so the value left by the previous
        // call is returned; if none was ever set, the !! throws.
        return mMessageType!!
    }

    /**
     * Called from getType and initData while mMessageType is 3, after bModel has been set for the
     * same message, so it reads that message's system properties; callers compare its return value
     * with 12.
     */
    override fun getDetailedType(data: Any, chatId: Int?): Int {
        // Only an unset type (null or 0) or a system type (3 or 5) is resolved here; any other current
        // value is returned unchanged. A missing systemObj, malformed JSON or an unknown
        // systemType keeps the current value, because the exception is printed and swallowed.
        if (mMessageType == null || mMessageType == 0) {
            mMessageType = DCChatMessageBModel(data as ChatQB).detailMessageType
        } else if (mMessageType == 3 || mMessageType == 5) {
            // Resolve the system message subtype from the "systemObj" property
            try {
                // The property must be exactly the string "1"; any other value, including a
                // missing one, leaves mMessageType at 3 or 5.
                val propertyAlert =
                    (bModel as DCChatMessageBModel).mMessageModel.getProperty("isSystem") as String?

                if (propertyAlert != null && !DCValidation.isInputPurelyEmpty(propertyAlert) && propertyAlert.equals(
                        "1"
                    )
                ) {
                    val jsonobj =
                        (bModel as DCChatMessageBModel).mMessageModel.getProperty("systemObj") as String
                    val json = JSONObject(jsonobj)
                    val systemType = json.getString("systemType")
                    systemType?.let {
                        // Each known systemType maps to its own number, for example "removed" to
                        // 10 and "update" to 12.
                        val value=  when(systemType)
                        {
                            "created"-> 7
                            "added"-> 8
                            "exit"-> 9
                            "removed"-> 10
                            "suspend"->11
                            "update"->12
                            else -> mMessageType
                        }
                        mMessageType=value
                    }
                }

            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
        return mMessageType!!
    }

    @Throws(JSONException::class)
    override fun initData(
        data: Any,
        isLastItem: Boolean?,
        type: Int?,
        chatId: Int?,
        listener: Any,
        pos: Int
    ) {
        baseModel = data
        bModel = DCChatMessageBModel(data as ChatQB)
        // dialogId is kept for loadCaseData and for the dialog lookup made when the isSystem
        // property is missing.
        dialogId = (bModel as DCChatMessageBModel).mDialogId
        mPos = pos
        mMessageType = (bModel as DCChatMessageBModel).mMessageType

        if (mMessageType == null || mMessageType == 0) {
            mMessageType = if(!((bModel as DCChatMessageBModel).mAttachments.isNullOrEmpty()))
                2
            else
                1
        }

        // On the last row the send view is re-enabled first. System events handled further down,
        // such as the user's own exit, a suspend or the user's own removal, can disable it again,
        // so this call has to come before them.
        if(isLastItem!!) {
            (listener as OnChatMessageUpdateListener).disableSendMessageView(false)
        }
        when (mMessageType) {
            1 -> {
                mMessageType =
                    if (chatId == (bModel as DCChatMessageBModel).mSenderId) {
                        1
                    } else {
                        2
                    }
            }

            2 -> {
                // Only the first attachment is read: its fileUrl becomes mImageUrl and the loop
                // breaks after one pass.
                for (attachment in (bModel as DCChatMessageBModel).mAttachments) {
                    Log.e(TAG, "chat message caption" + attachment.caption)
                    Log.e(TAG, "chat message file_name" + attachment.file_name)
                    Log.e(TAG, "chat message fileUrl" + attachment.fileUrl)
                    Log.e(
                        TAG,
                        "(bModel as DCChatMessageBModel).mMessageBody" + (bModel as DCChatMessageBModel).mMessageBody
                    )
                    mImageUrl = attachment.fileUrl

                    Log.e(
                        TAG,
                        "photo  " + DCGlobalUtil.getPhotoWithEmoji()
                    )
                    // The caption is hidden when the body is null, blank, or equal to
                    // DCGlobalUtil.getPhotoWithEmoji() after NFKC normalisation, ignoring case;
                    // any other body is shown as captionText. Normalising both sides lets
                    // compatibility forms of the same characters compare equal.
                    if((bModel as DCChatMessageBModel).mMessageBody!=null) {
                        if (!DCValidation.isInputPurelyEmpty((bModel as DCChatMessageBModel).mMessageBody)) {
                            if (Normalizer.normalize(
                                    (bModel as DCChatMessageBModel).mMessageBody,
                                    Normalizer.Form.NFKC
                                ).equals(
                                    Normalizer.normalize(
                                        DCGlobalUtil.getPhotoWithEmoji(),
                                        Normalizer.Form.NFKC
                                    ), ignoreCase = true
                                )
                            ) {
                                isToShowCaption=false
                                captionText=null
                            } else {
                                isToShowCaption=true
                                captionText = (bModel as DCChatMessageBModel).mMessageBody

                            }
                        }
                        else{
                            isToShowCaption=false
                            captionText=null
                        }
                    }
                    else{
                        isToShowCaption=false
                        captionText=null

                    }
                    Log.e(TAG, "isToShowCaption " + isToShowCaption)
                    try{
                        Log.e(TAG, "captionText status" + (captionText is String))

                    }catch(e: Exception){
                        TAG
                    }
                    mMessageType = 2
                    break
                }
                // The sender check runs after the loop, so stored type 2 with no attachments still
                // ends as 3 or 4.
                if ((bModel as DCChatMessageBModel).mSenderId == chatId) {
                    mMessageType = 3
                } else
                    mMessageType = 4
            }

            3 -> {
                if (getDetailedType(data, chatId) == 12) {
                    mMessageType = 12
                } else {
                    mMessageType = 5
                }
            }
            4 -> {
                // An empty body ends binding early: only the date is formatted, and name, text,
                // status icon and retry state are not touched.
                if(DCValidation.isInputPurelyEmpty((bModel as DCChatMessageBModel).mMessageBody)){
                    mMessageType =6
                    // A time that is not 13 digits long is treated as seconds and multiplied by
                    // 1000, so a 10-digit value gains three zeros, while a 13-digit millisecond
                    // value is passed unchanged.
                    mMessageTime = if ((bModel as DCChatMessageBModel).mMessageTime.toString().length != 13) {
                        DCTimeUtils.getFormattedMessageDate((bModel as DCChatMessageBModel).mMessageTime!! * 1000)
                    } else {
                        DCTimeUtils.getFormattedMessageDate((bModel as DCChatMessageBModel).mMessageTime!!)
                    }
                    return
                }
                else{
                    if ((bModel as DCChatMessageBModel).mSenderId == chatId) {
                        mMessageType = 14
                    } else {
                        mMessageType = 13
                    }
                }
            }
            // Stored type 5 always becomes the date-only type 6, formatted with the same
            // seconds-to-milliseconds rule, and returns before the text fields are filled.
            5 -> {
                mMessageType = 6
                mMessageTime =
                    if ((bModel as DCChatMessageBModel).mMessageTime.toString().length != 13) {
                        DCTimeUtils.getFormattedMessageDate((bModel as DCChatMessageBModel).mMessageTime!! * 1000)
                    } else {
                        DCTimeUtils.getFormattedMessageDate((bModel as DCChatMessageBModel).mMessageTime!!)
                    }
                return
            }
        }
        // When the type argument is 2, the sender name is empty for own messages and otherwise
        // looked up in Realm by senderId; a sender missing from Realm leaves mName null. For any
        // other type value, mName is not written here.
        if (type != null) {
            if (type == 2) {
                mName = if ((bModel as DCChatMessageBModel).mSenderId!! == chatId) {
                    ""
                } else {
                    DCRealmController.getUser(
                        SingleInstace.getInstace().realm,
                        (bModel as DCChatMessageBModel).mSenderId!!
                    )?.mName
                }
            }
        }
        // Cleared before the status mapping so that only an own message with status 1 sets it
        // again.
        isToRetry = false

        // Only the resolved type 5, a system event other than update, takes the system-event
        // branch. Every other type, including 12, shows the body as mMessage, and the body!!
        // throws if that body is null.
        if (mMessageType == null || mMessageType != 5) {
            mMessage = (bModel as DCChatMessageBModel).mMessageBody!!
            // Here the conversion runs the other way: a 13-digit millisecond value is divided by
            // 1000 before getChatMessageTimeFormat, and any other length is passed as is.
            mMessageTime =
                if ((bModel as DCChatMessageBModel).mMessageTime.toString().length == 13) {
                    DCTimeUtils.getChatMessageTimeFormat((bModel as DCChatMessageBModel).mMessageTime!! / 1000)
                } else {
                    DCTimeUtils.getChatMessageTimeFormat((bModel as DCChatMessageBModel).mMessageTime!!)
                }


            // Status icons are set only for the user's own messages: 0 single tick, 1 error icon
            // with isToRetry set, 2 delivered, 3 read, 4 pending, and any other value a single
            // tick. A null status throws at the !!. Status 1 is also the value checkForResend
            // looks for.
            if ((bModel as DCChatMessageBModel).mSenderId == chatId)
                mMessageStatusResource = when ((bModel as DCChatMessageBModel).mMessageStatus!!) {
                    0 -> R.drawable.ic_single_tick
                    1 -> {
                        isToRetry = true
                        R.drawable.error_orange
                    }
                    2 -> R.drawable.ic_double_tick_delivered
                    3 -> R.drawable.ic_double_tick_read
                    4 -> R.drawable.ic_send_pending
                    else -> R.drawable.ic_single_tick
                }

        } else {
            // When isSystem is exactly "1", systemObj is parsed as JSON, its systemMsg becomes
            // mMessage, and systemType decides what is added to it. A missing systemObj fails the
            // cast to String, and a missing systemMsg or systemType throws JSONException.
            val propertyAlert =
                (bModel as DCChatMessageBModel).mMessageModel.getProperty("isSystem") as String?


            if(propertyAlert!=null) {
                if (!DCValidation.isInputPurelyEmpty(propertyAlert) && propertyAlert.equals("1")) {
                    val jsonobj =
                        (bModel as DCChatMessageBModel).mMessageModel.getProperty("systemObj") as String
                    val json = JSONObject(jsonobj)
                    mMessage = json.getString("systemMsg")
                    val systemType = json.getString("systemType")
                    systemType?.let {

                        when (systemType) {
                            "added" -> {
                                // For added, the send view is re-enabled on the last row. The
                                // actor is "You" when senderId equals chatId and otherwise the
                                // Realm name, stored in mName. The added members are appended to
                                // mMessage, named from arrayChatIdsWithName when present and from
                                // Realm otherwise; on the Realm path, users missing from Realm are
                                // skipped.
                                if(isLastItem!=null && isLastItem)
                                    (listener as OnChatMessageUpdateListener).disableSendMessageView(
                                        false
                                    )
                                val s =
                                    if ((bModel as DCChatMessageBModel).mSenderId!! == chatId) {
                                        "You"
                                    } else {
                                        DCRealmController.getUser(
                                            SingleInstace.getInstace().realm,
                                            (bModel as DCChatMessageBModel).mSenderId!!
                                        )?.mName
                                    }
                                mName = s
                                val jsonArray = json.optJSONArray("arrayChatIds")
                                val jsonArrayNames = json.optJSONArray("arrayChatIdsWithName")

                                var message = " "
                                for (i in 0 until jsonArray.length()) {
                                    val id = jsonArray.optInt(i)
                                    if(id == chatId) message += "You, "
                                    else{
                                        if(jsonArrayNames == null){
                                            val user = DCRealmController.getUser(
                                                SingleInstace.getInstace().realm, id
                                            )
                                            if (user != null) {
                                                message += "${user.mName}, "
                                            }
                                        }else {
                                            message += "${DCGlobalUtil.getNameFromChatIdsArray(id,
                                                jsonArrayNames)}, "
                                        }
                                    }
                                }
                                // Each name is appended with a trailing ", ", and this cuts the
                                // last one off. For example ids [7, 9] with chatId 7 give " You,
                                // Bob, ", which becomes " You, Bob". An empty arrayChatIds leaves
                                // only " ", which is kept as it is. A missing
                                // arrayChatIds fails at length() before this point.
                                if (message.endsWith(", ")) message = message.substring(0, message.length - 2)
                                mMessage += message

                            }
                            "created" -> {
                                // For created, only the actor name is set, and mMessage stays the
                                // plain systemMsg.
                                val s =
                                    if ((bModel as DCChatMessageBModel).mSenderId!! == chatId) {
                                        "You"
                                    } else {
                                        DCRealmController.getUser(
                                            SingleInstace.getInstace().realm,
                                            (bModel as DCChatMessageBModel).mSenderId!!
                                        )?.mName
                                    }
                                mName =  s
                            }

                            "exit" -> {

                                // getJSONArray runs before the sender check, so arrayChatIds is
                                // required even when the user left on their own.
                                val jsonArray = json.getJSONArray("arrayChatIds")
                                val jsonArrayNames = json.optJSONArray("arrayChatIdsWithName")

                                if ((bModel as DCChatMessageBModel).mSenderId!! == chatId) {
                                    if(isLastItem!=null && isLastItem)
                                        (listener as OnChatMessageUpdateListener).disableSendMessageView(
                                            true
                                        )
                                    mName =  "You"
                                }
                                else{
                                    // Without a names array, the actor is looked up in Realm. With
                                    // one, each id in arrayChatIds is resolved in turn, so mName
                                    // ends as the name of the last id, replaced by "User" when it
                                    // is blank or contains "androidx".
                                    if (jsonArrayNames == null) {
                                        val s = DCRealmController.getUser(
                                            SingleInstace.getInstace().realm,
                                            (bModel as DCChatMessageBModel).mSenderId!!
                                        )?.mName
                                        mName = s

                                    }
                                    else {
                                        for (i in 0 until jsonArray.length()) {
                                            val id = jsonArray.getInt(i)
                                            Log.e(TAG,"getNameFromChatIdsArray id"+id)
                                            mName =
                                                DCGlobalUtil.getNameFromChatIdsArray(
                                                    id,
                                                    jsonArrayNames
                                                )

                                            if(mName.isNullOrBlank() || mName!!.contains("androidx")){
                                                mName="User"

                                            }
                                        }
                                    }
                                    // updateExitUser is called only for another user's exit, and
                                    // only on the last row.
                                    if(isLastItem!=null &&isLastItem)
                                        (listener as OnChatMessageUpdateListener).updateExitUser()
                                }
                            }
                            "suspend" -> {
                                // For suspend, the send view is disabled on every row of this
                                // type, not only the last, and no actor name is shown.
                                mName = ""
                                (listener as OnChatMessageUpdateListener).disableSendMessageView(
                                    true
                                )
                            }
                            "removed" -> {
                                // For removed, the actor name follows the same rule as for added,
                                // and each removed id is appended to mMessage. Unlike added,
                                // arrayChatIds is read here with getJSONArray, which throws when
                                // the key is absent.
                                var message = " "
                                if ((bModel as DCChatMessageBModel).mSenderId!! == chatId) {
                                    mName = "You"
                                } else {
                                    val s = DCRealmController.getUser(
                                        SingleInstace.getInstace().realm,
                                        (bModel as DCChatMessageBModel).mSenderId!!
                                    )?.mName
                                    mName = s
                                }

                                val jsonArray = json.getJSONArray("arrayChatIds")
                                val jsonArrayNames = json.optJSONArray("arrayChatIdsWithName")

                                for (i in 0 until jsonArray.length()) {
                                    val id = jsonArray.getInt(i)
                                    // When the user is among those removed and this is the last
                                    // row, the dialog's exit status is set to 1 in Realm and the
                                    // send view is disabled. A failure in that Realm update is
                                    // printed and does not stop the binding.
                                    if (id == chatId) {
                                        if(isLastItem!=null &&isLastItem) {
                                            try {
                                                DCRealmController.updateDialogExitStatus(
                                                    SingleInstace.getInstace().realm,
                                                    (bModel as DCChatMessageBModel).mDialogId!!
                                                    , 1
                                                )
                                            } catch (e: Throwable) {
                                                e.printStackTrace()
                                            }
                                            (listener as OnChatMessageUpdateListener).disableSendMessageView(
                                                true
                                            )
                                        }
                                        message += "You, "
                                    } else {
                                        if (jsonArrayNames == null) {
                                            val user = DCRealmController.getUser(
                                                SingleInstace.getInstace().realm, id
                                            )
                                            if (user != null) {
                                                message += "${user.mName}, "
                                            }
                                        } else {
                                            message += "${DCGlobalUtil.getNameFromChatIdsArray(id,
                                                jsonArrayNames)}, "
                                        }
                                    }
                                }

                                // Same trailing-separator trim as for "added". An empty
                                // arrayChatIds leaves " " as it is, and getJSONArray throws when the
                                // key is absent.
                                if (message.endsWith(", ")) message = message.substring(0, message.length - 2)
                                mMessage += message
                            }
                        }
                    }
                }

            }
            else{

                // When isSystem is absent, the body is shown as is. If the dialog is found in
                // Realm by dialogId, the message is also fetched again by its id through
                // ChatHelper. dialogId!! throws when the message had no dialog id.
                LogEx.e(TAG, "propertyAlert is null")
                mMessage = (bModel as DCChatMessageBModel).mMessageBody
            DCRealmController.getDialogById(SingleInstace.getInstace().realm,dialogId!!)
                ?.let {
                    val mDialog = it.mBDialog
                    ChatHelper.getInstance().loadChatMessageByID(
                        mDialog,
                        (bModel as DCChatMessageBModel).mMessageId,
                        object : QBEntityCallback<java.util.ArrayList<QBChatMessage>> {
                            override fun onSuccess(
                                listChat: java.util.ArrayList<QBChatMessage>?,
                                p1: Bundle?
                            ) {
                                LogEx.e(TAG, "message fetched")

                                // Only the first returned message is converted and written to
                                // Realm. A null or empty list writes nothing, and this callback
                                // does not change the fields bound above.
                                if (listChat != null && listChat.isNotEmpty()) {
                                    val messageModel =
                                        DCChatMessageBModel(listChat.get(0))
                                    DCRealmController.insertChatMessage(
                                        SingleInstace.getInstace().realm,
                                        messageModel.getDBModel()
                                    )
                                }
                            }

                            override fun onError(p0: QBResponseException?) {

                            }

                        })


            }

            }
        }
    }

    /**
     * Loads the case shown with this message and reports to listener, which must be an
     * OnGlobalCallListener. The cached extraMessage picks the source: empty means a server
     * request, "FAILED" means an immediate error, and anything else is parsed off the main thread.
     * It reads mMessage and dialogId, so initData has to run first.
     */
    override fun loadCaseData(listener: Any) {
        val extraMessage= (baseModel as ChatQB).extraMessage
        LogEx.e(TAG,"loadCaseData extraMessage "+extraMessage)

        // isCaseFailedAndRetry is cleared before the request so that the new attempt starts as not
        // failed. The server call gets serverId, dialogId and the message text.
        if(DCValidation.isInputPurelyEmpty(extraMessage)){
            isCaseFailedAndRetry = false
            DCAsyncForChatMeta.loadCaseUrl(((baseModel as ChatQB).serverId),(dialogId),mMessage,object : OnGlobalCallListener {
                override fun onError(value: Any) {
                    isCaseFailedAndRetry = true
                    metaTextLoading = DCLocale.instance.k1222

                    LogEx.e(TAG,"loadCaseData onError")

                    (listener as OnGlobalCallListener).onError(value)
                }

                // caseLoaded is set for any success value. populateCaseData, and with it the
                // listener's onSuccess, runs only when the value is a DcGrandRoundBModel; for any
                // other value the listener is not called.
                override fun onSuccess(value: Any) {
                    caseLoaded = true
                    if(value is DcGrandRoundBModel){
                        populateCaseData(value, listener)
                    }
                }
            })
        }
        else{
            // A cached "FAILED" reports an error at once, with no parsing or network access;
            // retryCaseData is the method that clears it.
            if(extraMessage== "FAILED"){
                metaTextLoading = DCLocale.instance.k1222
                isCaseFailedAndRetry = true
                (listener as OnGlobalCallListener).onError(Any())
                return
            }
            isCaseFailedAndRetry = false

            metaTextLoading = DCLocale.instance.k1221

            // LoadCaseDataCallable runs on the io scheduler, and its result is delivered on the
            // main thread, where populateCaseData updates the fields and calls back.
            Single.fromCallable(LoadCaseDataCallable(extraMessage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<DcGrandRoundBModel> {
                    override fun onSuccess(model: DcGrandRoundBModel) {
                        populateCaseData(model, listener)

                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    // A parse failure marks the case as failed and reports onError to the listener.
                    override fun onError(e: Throwable) {
                        metaTextLoading = DCLocale.instance.k1222
                        isCaseFailedAndRetry = true
                        // The marker stored here is the same string that the "FAILED" check above
                        // and retryCaseData compare against.
                        DCRealmController.updateChatMessageMeta(SingleInstace.getInstace().realm, (baseModel as ChatQB).serverId, "FAILED")
                        (listener as OnGlobalCallListener).onError(e)
                    }

                })
        }
    }

    /**
     * Acts only when the in-memory flag and the stored extraMessage both mark a failure. It resets
     * the stored meta to an empty string before calling loadCaseData again with the same listener.
     */
    override fun retryCaseData(listener: Any) {
        if(isCaseFailedAndRetry && (baseModel as ChatQB).extraMessage== "FAILED"){
            DCRealmController.updateChatMessageMeta(SingleInstace.getInstace().realm, (baseModel as ChatQB).serverId,"")
            loadCaseData(listener)

        }
    }


    /**
     * Loads mImageUrl, which initData takes from the first attachment, into imageView through
     * DCGlideHandler with a placeholder, and reports the outcome to listener. mImageUrl!! throws
     * if it was never set.
     */
    override fun loadImage(imageView: ImageView, listener: OnGlobalCallListener) {
            DCGlideHandler.displayImgWithDefaultCenterCropDecide(
                ApplicationLifecycleManager.mActivity,mImageUrl!!,imageView,R.drawable.image_pholder,false,object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        try {
                            e!!.printStackTrace()
                            // On failure the view switches to CENTER_INSIDE, and onResourceReady
                            // switches it back to CENTER_CROP, so the scale type follows the
                            // latest result.
                            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        } catch (e: Throwable) {
                            Log.e(TAG, "onException: ${e.message}")
                        }
                        // When the URL carries a token and everything after "token=" differs from
                        // the current session token, the URL is rebuilt with the session token and
                        // stored on the first attachment and in Realm. Example: file?token=abc
                        // with session token xyz becomes file?token=xyz. No new load is started
                        // here; the rebuilt URL is only saved.
                        if( mImageUrl!!.contains("token=")
                            && QBSessionManager.getInstance().token!=mImageUrl!!.substring(mImageUrl!!.indexOf("token=")+6,mImageUrl!!.length)){
                            val latestUrl= mImageUrl!!.substring(0,mImageUrl!!.indexOf("token="))+"token="+QBSessionManager.getInstance().token
                            (bModel as DCChatMessageBModel).mAttachments!![0].
                            fileUrl= latestUrl
                            DCRealmController.updateChatMessageAttachmentUrl(SingleInstace.getInstace().realm,
                                (bModel as DCChatMessageBModel).mMessageId!!,mImageUrl!!,bModel as DCChatMessageBModel)
                        }

                        // Both callbacks return false, which under Glide's RequestListener
                        // contract lets Glide go on to update the target itself.
                        listener.onError(Any())
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        listener.onSuccess(Any())
                        return false
                    }

                })
    }

    /**
     * Resends a stored message through dialog. It uses the stored type with the same null-or-0
     * fallback as getType: type 1 goes straight to sendMessageQB, type 2 resends or re-uploads its
     * attachment, and any other type does nothing. It reads only bModel, so getType or initData
     * must have set it.
     */
    internal fun sendPendingMessage(dialog: DCChatDialogBModel) {

        var messageType:Int?= (bModel as DCChatMessageBModel).mMessageType
        if(messageType==null || messageType==0)
            messageType = if(!((bModel as DCChatMessageBModel).mAttachments.isNullOrEmpty()))
            2
        else
            1

        if (messageType == 1) {
            DCAsyncForChat.sendMessageQB(dialog, bModel as DCChatMessageBModel)
        } else if (messageType == 2) {
            try {
                if ((bModel as DCChatMessageBModel).mAttachments != null && (bModel as DCChatMessageBModel).mAttachments!!.size > 0) {
                    // Only the first attachment's fileUrl is used. A URL is sent with the message
                    // as it stands. A local path is re-uploaded only if the file still exists;
                    // otherwise a file-not-found toast is shown.
                    val mPhotoPath = (bModel as DCChatMessageBModel).mAttachments!!.iterator().next().fileUrl!!
                    val file = File(mPhotoPath)
                    if (FileUtils.checkIsUrl(mPhotoPath)) {
                        DCAsyncForChat.sendMessageQB(dialog, bModel as DCChatMessageBModel)
                    } else {
                        if (file.exists()) {
                            // The message is marked pending in Realm before
                            // compressAndUploadPhotoToServer starts, so the pending state is
                            // stored whatever the upload does next.
                            DCRealmController.updateChatMessageToPending(SingleInstace.getInstace().realm,(bModel as DCChatMessageBModel).mMessageId!!,DCChatMessageDBModel(bModel as DCChatMessageBModel))
                            DCAsyncForChat.compressAndUploadPhotoToServer(dialog, bModel as DCChatMessageBModel, file)
                        } else {
                            ToastD.displayToast(
                                ApplicationLifecycleManager.mActivity,
                                DCGlobalDataHolder.TEXT_MESSAGE_FILE_NOT_FOUND
                            )
                        }
                    }
                } else {
                    ToastD.displayToast(
                        ApplicationLifecycleManager.mActivity,
                        DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_ATTACHMENT
                    )
                }
            } catch (e: Throwable) {
                // Any exception while resolving or sending the attachment, including a null
                // fileUrl at the !!, shows a generic retry-issue toast and prints the stack trace.
                ToastD.displayToast(
                    ApplicationLifecycleManager.mActivity,
                    DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_RETRY
                )
                e.printStackTrace()
            }
        }
    }

    /**
     * Only a message with status 1, the one initData marks with the error icon and isToRetry,
     * opens the resend dialog, and ResendDialogListener receives this instance.
     */
    override fun checkForResend() {
        if ((bModel as DCChatMessageBModel).mMessageStatus==1) {
            AlertDialogUtil.showDialog("", DCLocale.instance.k868, DCLocale.instance.k869, DCLocale.instance.k870,
                ApplicationLifecycleManager.mActivity, ResendDialogListener(this))
        }
    }

    /**
     * Copies mMessage, the text bound by initData, which for system events is the built event
     * text, to the platform clipboard and confirms with a toast. It always returns false.
     */
    override fun onLongPressed(view: View): Boolean {
        val clipboard: ClipboardManager =
            ApplicationLifecycleManager.mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = mMessage
        ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCLocale.instance.k1012)
        return false
    }

    /**
     * Acts only after populateCaseData has stored a DCAppUserBModel as caseUserBModel, which
     * happens only for product type 1. The click is logged to analytics before the permission
     * check, so it is counted even when chat is refused.
     */
    override fun caseChatClicked() {
        if(caseUserBModel!=null && caseUserBModel is DCAppUserBModel){
            val appAnalyticsBModel = DcAnalyticsBModel()
            appAnalyticsBModel.screenName = R.string.analytic_screen_chat_detail
            appAnalyticsBModel.eventName = R.string.analytic_event_case_chat_click
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, appAnalyticsBModel, true)
            val chatAllow = (caseUserBModel as DCAppUserBModel).mChatAllowed
            // Any mChatAllowed other than exactly 1 shows the chat-not-allowed toast instead of
            // opening a chat.
            if (chatAllow != 1) {
                ToastD.displayToast(
                    ApplicationLifecycleManager.mActivity,
                    DCGlobalDataHolder.TEXT_MESSAGE_CHAT_NOT_ALLOWED
                )
            } else {
                Log.e(TAG, "chatButtonClick if")
                // An existing dialog with the user's chat id is opened directly; when Realm has
                // none, the chat screen is opened with the user model instead.
                val dialog: DCChatDialogBModel? = DCRealmController.getDialogByRecipientId(SingleInstace.getInstace().
                realm,(caseUserBModel as DCAppUserBModel).mChatId)
                if(dialog!=null)
                    DCChatMessageSendActivity.openDCChatMessageSendActivity(
                        ApplicationLifecycleManager.mActivity,
                        dialog
                    )
                else
                    DCChatMessageSendActivity.openDCChatMessageSendActivity(
                        ApplicationLifecycleManager.mActivity,
                        caseUserBModel
                    )
            }
        }
    }

    override fun caseShareClicked() {
        val appAnalyticsBModel = DcAnalyticsBModel()
        appAnalyticsBModel.screenName = R.string.analytic_screen_chat_detail
        appAnalyticsBModel.eventName = R.string.analytic_event_case_comment_click
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, appAnalyticsBModel, true)
        // The global keyboard flag is set before navigation, so it is already in place when the
        // feed detail screen opens for caseId.
        DCGlobalDataHolder.isToShowKeyboardForCommment = true
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "feedDetail", null, null,caseId)
    }

    override fun onTextMessageClicked(mTextMessage: DCTextView?) {
        DCGlobalUtil.makeTextViewAutoSearchLink(mTextMessage)
    }

    /**
     * Types 13 and 14 lead to the case's feed detail; every other type opens mImageUrl full
     * screen. Example: type 3 opens the image, and type 14 goes on to the caseId check.
     */
    override fun onViewClick(){
        var isToOpenPdf=false
        if(mMessageType!=null && (mMessageType== 14 || mMessageType==13)){
            isToOpenPdf=true
        }
        if(!isToOpenPdf){
            DCImageFullActivity.openDCImageFullActivity(ApplicationLifecycleManager.mActivity,mImageUrl, false, false, false, "intent_image_full_screen")
            return
        }
        // A null or non-positive caseId ignores the tap.
        if(caseId !=null && caseId!! >0){
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "feedDetail", null, null,caseId)
        }

    }

    /**
     * Copies a loaded DcGrandRoundBModel into the case display fields, then reports success to
     * listener, an OnGlobalCallListener. Both load paths of loadCaseData end here when they
     * succeed.
     */
    protected fun populateCaseData(
        data: Any,
        listener: Any
    ) {
        if (data is DcGrandRoundBModel) {
            val mdl = data

            metaBModel=mdl
            caseHeading= mdl.header

            val type =mdl.productType
            // Only product type 1 is read, as a DCFeedBModel; for other types only metaBModel and
            // caseHeading change. Any exception in the block, such as a failed cast or a null
            // specialityList, is printed and stops the remaining fields from being filled.
            if(type!=null && type==1){
                try {
                    val dcFeedBModel= (mdl.singleProduct as DCFeedBModel)
                    caseUserBModel=dcFeedBModel.user
                    caseUser=dcFeedBModel.user?.mName
                    caseId=dcFeedBModel.feedId
                    caseUserThumb=  dcFeedBModel.user?.mPhoto
                    // Permission "all" and "limited" both give status 3, and any other value, or a
                    // missing user, gives 4.
                    caseUserStatus=
                        when {
                            dcFeedBModel.user?.mPermission == "all" -> { 3 }
                            dcFeedBModel.user?.mPermission == "limited" -> { 3 }
                            else-> {4}
                        }
                    // Speciality name and formatted creation time are joined by a separator
                    // character built from a Unicode code point.
                    appendedSpecialityAndTime="${dcFeedBModel.user?.mSpeciaityName} ${
                        DCGlobalUtil.getStringFromUnicode(0x2022)} ${DateUtil.getTimeGeneric(dcFeedBModel.dateOfCreation)}"
                    // Up to two specialities are appended as "#name ", and the third position adds
                    // a count of the rest; later ones add nothing. Example: five specialities A to
                    // E append "#A #B +3 more". The text is added to the current caseSpeciality,
                    // not assigned.
                    for ((counter,model) in dcFeedBModel.specialityList!!.withIndex()) {
                        if(counter<=1){
                            caseSpeciality+= "#${model.specialityName} "
                        }
                        else if (counter == 2) {
                            caseSpeciality+= "+${dcFeedBModel.specialityList?.let { it.size - counter }} more"
                        }

                    }
                    caseText= dcFeedBModel.content
                    chatWithCaseUserText= DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.instance.k1206,caseUser)
                    // The thumbnail comes from the first media item only: an image uses its
                    // fileUrl, a video or document its preview_url, and any other fileType leaves
                    // caseThumbUrl unchanged.
                    when {
                        !dcFeedBModel.mediaList.isNullOrEmpty() -> {
                            val dcChatMessageAttachmentBModel = dcFeedBModel.mediaList!![0]
                            if (dcChatMessageAttachmentBModel.fileType == "image") {
                                caseThumbUrl = dcChatMessageAttachmentBModel.fileUrl
                            } else if (dcChatMessageAttachmentBModel.fileType == "video" || dcChatMessageAttachmentBModel.fileType == "document") {
                                caseThumbUrl = dcChatMessageAttachmentBModel.preview_url
                            }
                        }
                    }


                    // caseHaveThumb follows whatever caseThumbUrl holds at this point, so an
                    // earlier value counts when the first media item set nothing.
                    caseHaveThumb = !DCValidation.isInputPurelyEmpty(caseThumbUrl)

                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }


        // Reached even when the product type is not 1 or the block above threw, so the listener
        // gets onSuccess whenever populateCaseData runs, with whatever fields were filled.
        caseLoaded = true
        (listener as OnGlobalCallListener).onSuccess(Any())
    }
}
