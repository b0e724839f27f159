/*
 * Turns chat messages into one serializable model used for display, sending and storage in Realm.
 * Its constructors take a QuickBlox QBChatMessage (optionally with the dialog's occupants), build
 * a new outgoing text, system or attachment message, copy another model, or restore one from a
 * ChatQB row. getDBModel does the reverse: it flattens the wrapped QBChatMessage into ChatQB
 * columns and also stores this object, serialized, in chatData. Along each path, timestamps of 10
 * digits are treated as seconds and scaled to milliseconds, and a numeric status is derived from
 * read and delivered ids. The send, read and delivered operations hand the model to
 * DCAsyncForChat, and the system-alert path also updates the dialog's message count in Realm.
 */
package com.qualetro.mychat.ui.network.chatq.model

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.quickblox.chat.model.QBAttachment
import com.quickblox.chat.model.QBChatMessage
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.model.ChatQB
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.util.DCAppSupportUtils
import com.qualetro.util.DCAsyncForChat
import com.qualetro.util.LogEx
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation
import java.io.Serializable
import org.json.JSONObject
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSupportUtils

/**
 * Flat message fields kept beside the wrapped QBChatMessage. Most constructors fill the m-fields
 * from mMessageModel, while getDBModel reads most columns from mMessageModel itself, so changing
 * one without the other makes the stored row and the in-memory fields disagree.
 */
class DCChatMessageBModel : Serializable {
    val TAG: String = DCChatMessageBModel::class.java.simpleName


    /**
     * Main Fields of this Class
     * **/

    var mMessageId: String? = null

    /**
     * Chat user id of the author; getDetailMessageType compares it with
     * DCGlobalDataHolder.myChatId to pick the own-side or other-side display code.
     */
    var mSenderId : Int? = 0

    /**
     * Raw type taken from the "messageType" property: the constructors here write "1" for text,
     * "2" for an attachment and "3" for a system message. A null or 0 value is resolved later from
     * the attachments.
     */
    var mMessageType : Int? = 0

    var mMessageBody: String? = null

    var mDialogId: String? = null

    /**
     * Chat ids of users who have read the message. The occupant constructor requires every
     * occupant to appear here before it sets status 3.
     */
    var mChatReadIds: List<Int> = mutableListOf()

    /**
     * Chat ids the message was delivered to; checked the same way for status 2 when status 3 was
     * not reached.
     */
    var mChatDeliveredIds: List<Int> = mutableListOf()

    /**
     * Send time in milliseconds after normalization: a 10-digit value such as 1234567890 is taken
     * as seconds and becomes 1234567890000.
     */
    var mMessageTime: Long? = 0L

    /**
     * Attachments wrapped as DCMediaBModel, one per QBAttachment, each built with the attachment's
     * url.
     */
    var mAttachments: MutableList<DCMediaBModel> = mutableListOf()

    /**
     * The underlying QuickBlox message that is sent and persisted; it carries custom properties
     * such as messageType, isSystem, systemObj and save_to_history.
     */
    var mMessageModel = QBChatMessage()

    /**
     * Numeric status. This code assigns 1 when there is no connection at creation, 4 when there is
     * one, 2 when delivered, 3 when read, and 0 after a silent send succeeds.
     */
    var mMessageStatus = 0

    constructor():super(){

    }


    /**
     * Constructor with Parameter
     * DCChatMessageBModel (copy)
     * **/

    constructor(mThisBModel: DCChatMessageBModel) : this() {
        // Plain field copy. The read and delivered lists and mMessageModel are assigned by
        // reference, so both instances share those objects.
        this.mMessageId = mThisBModel.mMessageId

        this.mSenderId = mThisBModel.mSenderId

        this.mMessageType = mThisBModel.mMessageType

        this.mMessageBody = mThisBModel.mMessageBody

        this.mDialogId = mThisBModel.mDialogId

        this.mChatReadIds = mThisBModel.mChatReadIds

        this.mChatDeliveredIds = mThisBModel.mChatDeliveredIds
        // When the source time has 10 digits it is scaled by 1000 and written back onto the source
        // before being copied, so the source also ends up in milliseconds. A null time makes the
        // comparison false and is copied as is.
        if (mThisBModel.mMessageTime?.toString()?.length == 10){
            mThisBModel.mMessageTime = mThisBModel.mMessageTime?.times(1000)
        }
        this.mMessageTime = mThisBModel.mMessageTime

        // A new list receives the source's attachment elements; the elements themselves are
        // shared, not cloned.
        this.mAttachments.addAll(mThisBModel.mAttachments)

        this.mMessageStatus = mThisBModel.mMessageStatus

        // The copy wraps the same QBChatMessage instance, so a property set through either model
        // is visible in both.
        this.mMessageModel = mThisBModel.mMessageModel
    }


    /**
     * Constructor with Parameter
     * QBChatMessage
     * **/

    constructor(mMessageModel: QBChatMessage) : this() {
        // Builds the model from a message received from QuickBlox. The messageType property must
        // be a String holding an integer; any other value throws from the cast or from toInt.
        this.mMessageModel = mMessageModel

        this.mMessageId = this.mMessageModel.id

        this.mSenderId = this.mMessageModel.senderId

        // messageType arrives as a string property, e.g. "2", and is parsed to 2. Without the
        // property, mMessageType keeps its default of 0.
        if (this.mMessageModel.getProperty("messageType")!=null){
            this.mMessageType = (this.mMessageModel.getProperty("messageType") as String).toInt()
            LogEx.e(TAG,"model.messageType construct "+mMessageModel.getProperty("messageType"))
        }

        this.mMessageBody = this.mMessageModel.body

        try{
            LogEx.e(TAG,"mMessageBody "+mMessageBody)
        }catch (e: Throwable){
            e.printStackTrace()
        }
        this.mDialogId = this.mMessageModel.dialogId
        // The QB message's own dateSent is rescaled in place when it has 10 digits, so later reads
        // of mMessageModel.dateSent, including those in getDBModel, already see milliseconds.
        if (this.mMessageModel.dateSent.toString().length==10){
            this.mMessageModel.setDateSent(this.mMessageModel.dateSent * 1000)
        }
        this.mMessageTime = this.mMessageModel.dateSent


        // toList takes a snapshot, so later changes to the QB message's id lists are not reflected
        // in mChatReadIds or mChatDeliveredIds.
        if (this.mMessageModel.readIds!=null){
            this.mChatReadIds = this.mMessageModel.readIds.toList()
        }
        if (this.mMessageModel.deliveredIds!=null){
            this.mChatDeliveredIds = this.mMessageModel.deliveredIds.toList()
        }

        // Each QBAttachment is wrapped with its own url. A null attachment list leaves
        // mAttachments empty.
        if (this.mMessageModel.attachments != null) {
            for (model in this.mMessageModel.attachments) {
                this.mAttachments.add(DCMediaBModel(model, model.url))
            }
        }

        // The optional "read" property seeds the status; its string form must parse as an integer,
        // e.g. "2" gives 2, or toInt throws.
        if (this.mMessageModel.getProperty("read")!=null){
            this.mMessageStatus = this.mMessageModel.getProperty("read").toString().toInt()
        }


        // For messages that have a recipient, the status is recomputed. If the recipient id
        // appears in readIds the status becomes 3. Otherwise, if it appears in deliveredIds, it
        // becomes 2. If it appears in neither list, the value from the "read" property stays.
        if (this.mMessageModel.recipientId!=null) {
            if (this.mMessageStatus != 3 || this.mMessageStatus != 2) {
                if (this.mMessageModel.readIds != null) {
                    for (ids in this.mMessageModel.readIds) {
                        if (ids == this.mMessageModel.recipientId) {
                            this.mMessageStatus = 3
                            break
                        }
                    }
                }
                // The delivered list is only consulted when the read scan did not already set 3,
                // so read takes priority over delivered.
                if (this.mMessageStatus != 3) {
                    if (this.mMessageModel.deliveredIds != null) {
                        for (ids in this.mMessageModel.deliveredIds) {
                            if (ids == this.mMessageModel.recipientId) {
                                this.mMessageStatus = 2
                                break
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Constructor with Parameter
     * QBChatMessage, occupant ids of the dialog
     * **/

    constructor(mMessageModel: QBChatMessage, listOccupant : List<Int>?) : this() {
        // Same field mapping as the single-argument QBChatMessage constructor. Here the status is
        // judged against every occupant of the dialog instead of a single recipient.
        this.mMessageModel = mMessageModel

        this.mMessageId = this.mMessageModel.id

        this.mSenderId = this.mMessageModel.senderId

        if (this.mMessageModel.getProperty("messageType")!=null){
            this.mMessageType = (this.mMessageModel.getProperty("messageType") as String).toInt()
            LogEx.e(TAG,"model.messageType construct "+mMessageModel.getProperty("messageType"))
        }

        this.mMessageBody = this.mMessageModel.body

        try{
            LogEx.e(TAG,"mMessageBody "+mMessageBody)
        }catch (e: Throwable){
            e.printStackTrace()
        }
        this.mDialogId = this.mMessageModel.dialogId
        if (this.mMessageModel.dateSent.toString().length==10){
            this.mMessageModel.setDateSent(this.mMessageModel.dateSent * 1000)
        }
        this.mMessageTime = this.mMessageModel.dateSent


        if (this.mMessageModel.readIds!=null){
            this.mChatReadIds = this.mMessageModel.readIds.toList()
        }
        if (this.mMessageModel.deliveredIds!=null){
            this.mChatDeliveredIds = this.mMessageModel.deliveredIds.toList()
        }

        if (this.mMessageModel.attachments != null) {

            for (model in this.mMessageModel.attachments) {
                this.mAttachments.add(DCMediaBModel(model, model.url))
            }

        }

        if (this.mMessageModel.getProperty("read")!=null){
            this.mMessageStatus = this.mMessageModel.getProperty("read").toString().toInt()
        }


        // With a null occupant list, the status stays at the "read" property value, or at 0 when
        // that property is missing.
        if (listOccupant!=null) {
            if (this.mMessageStatus != 3 || this.mMessageStatus != 2) {
                // Status 3 requires every occupant to be in mChatReadIds. For example, occupants
                // [5, 7] with readIds [5] fail this check. An empty occupant list passes, because
                // all() on an empty list is true.
                if (listOccupant.all { this.mChatReadIds.contains(it) }) {
                    this.mMessageStatus = 3
                }
                // The delivered check runs only when the read check failed. Occupants [5, 7] with
                // deliveredIds [5, 7] give status 2.
                if (this.mMessageStatus != 3) {
                    if (listOccupant.all { this.mChatDeliveredIds.contains(it) }) {
                        this.mMessageStatus = 2
                    }
                }
            }
        }

    }

    /**
     * Constructor with Parameter
     * (body, dialogId, senderId, isSystemMessage, customData)
     * **/

    constructor(body: String, dialogId: String, senderId: Int, isSystemMessage:Boolean = false, customData: Any = Any()) : this() {
        // Builds a new outgoing message. save_to_history "1" and isMarkable are set on the QB
        // message before it is handed to the send path.
        this.mMessageModel = QBChatMessage()
        this.mMessageModel.body = body
        this.mMessageModel.setProperty("save_to_history", "1")
        this.mMessageModel.isMarkable = true
        this.mMessageModel.dialogId = dialogId
        this.mMessageModel.senderId = senderId
        // The sender is placed in readIds and deliveredIds from the start, so its own id never
        // blocks the occupant-wide checks.
        this.mMessageModel.readIds = mutableListOf()
        this.mMessageModel.readIds.add(senderId)
        this.mMessageModel.attachments = mutableListOf()
        this.mMessageModel.deliveredIds = mutableListOf()
        this.mMessageModel.deliveredIds.add(senderId)

        // For system messages, customData must be a String holding JSON with a "systemType" key,
        // which getDetailMessageType and isToUpdateDialog parse later. Any other type fails the
        // cast, including the Any() default.
        if (isSystemMessage){
            this.mMessageModel.setProperty("isSystem", "1")
            // System messages get type "3"; ordinary text gets type "1".
            this.mMessageModel.setProperty("systemObj", customData as String)
            this.mMessageModel.setProperty("messageType", "3")
        }
        else{
            this.mMessageModel.setProperty("isSystem", "0")
            this.mMessageModel.setProperty("messageType", "1")
        }


        this.mMessageId = this.mMessageModel.id

        this.mSenderId = this.mMessageModel.senderId

        if (this.mMessageModel.getProperty("messageType")!=null){
            this.mMessageType = (this.mMessageModel.getProperty("messageType") as String).toInt()
        }

        this.mMessageBody = this.mMessageModel.body

        this.mDialogId = this.mMessageModel.dialogId
        // The same seconds-to-milliseconds normalization as the other constructors, applied to
        // whatever dateSent the newly created QBChatMessage holds.
        if (this.mMessageModel.dateSent.toString().length==10){
            this.mMessageModel.setDateSent(this.mMessageModel.dateSent * 1000)
        }
        this.mMessageTime = this.mMessageModel.dateSent


        if (this.mMessageModel.readIds!=null){
            this.mChatReadIds = this.mMessageModel.readIds.toList()
        }
        if (this.mMessageModel.deliveredIds!=null){
            this.mChatDeliveredIds = this.mMessageModel.deliveredIds.toList()
        }

        // Connectivity is checked against the activity held by ApplicationLifecycleManager.
        // Without a current activity or a connection, the message starts with status 1.
        val mActivity: Activity? = ApplicationLifecycleManager.mActivity
        if (mActivity != null && NetworkUtil.isConnectingToInternet(mActivity)){
            this.mMessageStatus = 4
        }
        else{
            //Failed to send
            this.mMessageStatus = 1
        }

    }

    /**
     * Constructor with Parameter
     * (body, dialogId, senderId, attachment)
     * **/

    constructor(body: String, dialogId: String, senderId: Int, attachment: QBAttachment) : this() {
        // Builds an outgoing attachment message. It follows the same steps as the text
        // constructor, but the type is fixed at "2" and the given attachment is added.
        this.mMessageModel = QBChatMessage()
        this.mMessageModel.body = body
        this.mMessageModel.setProperty("save_to_history", "1")
        // Type "2" is set before mMessageType is read from the property, so mMessageType becomes
        // 2. getDetailMessageType then maps it to 3 or 4.
        this.mMessageModel.setProperty("messageType", "2")
        LogEx.e(TAG,"While Creating Object, mMessageModel.id "+this.mMessageModel.getId()+" mMessageModel.dateSent "+this.mMessageModel.getDateSent())
        this.mMessageModel.isMarkable = true
        this.mMessageModel.dialogId = dialogId
        this.mMessageModel.senderId = senderId
        this.mMessageModel.readIds = mutableListOf()
        this.mMessageModel.readIds.add(senderId)
        this.mMessageModel.attachments = mutableListOf()
        // The single attachment goes into the QB message first; the loop below then mirrors it
        // into mAttachments as one DCMediaBModel.
        this.mMessageModel.attachments.add(attachment)
        this.mMessageModel.deliveredIds = mutableListOf()
        this.mMessageModel.deliveredIds.add(senderId)

        this.mMessageId = this.mMessageModel.id

        this.mSenderId = this.mMessageModel.senderId

        if (this.mMessageModel.getProperty("messageType")!=null){
            this.mMessageType = (this.mMessageModel.getProperty("messageType") as String).toInt()
        }

        this.mMessageBody = this.mMessageModel.body

        this.mDialogId = this.mMessageModel.dialogId
        if (this.mMessageModel.dateSent.toString().length==10){
            this.mMessageModel.setDateSent(this.mMessageModel.dateSent * 1000)
        }
        this.mMessageTime = this.mMessageModel.dateSent


        if (this.mMessageModel.readIds!=null){
            this.mChatReadIds = this.mMessageModel.readIds.toList()
        }
        if (this.mMessageModel.deliveredIds!=null){
            this.mChatDeliveredIds = this.mMessageModel.deliveredIds.toList()
        }


        // The attachment list was created above, so this loop always wraps exactly the one
        // attachment passed in.
        if (this.mMessageModel.attachments != null) {
            for (model in this.mMessageModel.attachments) {
                this.mAttachments.add(DCMediaBModel(model, model.url))
            }
        }

        // Status 4 means a connection was reported at creation, and 1 means none was. The activity
        // is passed directly without a null check here.
        if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)){
            this.mMessageStatus = 4
        }
        else{
            //Failed to send
            this.mMessageStatus = 1
        }
    }

    /**
     * Constructor with Parameter
     * ChatQB
     * **/

    constructor(mChatModel: ChatQB) : this() {

        // Restores a model from a Realm ChatQB row. It prefers the serialized object in chatData
        // and falls back to the row's columns.
        var model : Any? = null

        // Deserialization errors are swallowed and leave model null, which sends control to the
        // column-based rebuild below.
        try{
            model = DCSupportUtils.byteArrayToObject(mChatModel.getChatData())
        }catch (e: Throwable){
            e.printStackTrace()
        }

        if (model!=null){
            // chatData holds either a DCChatMessageDBModel, used when serializing this class
            // produced no bytes, or this class itself. getDBModel writes one or the other.
            if (model is DCChatMessageDBModel){

                this.mMessageModel = model.mMessageModel

                this.mMessageId = model.mMessageId

                this.mSenderId = model.mSenderId

                this.mMessageType = model.mMessageType

                this.mMessageBody = model.mMessageBody

                this.mDialogId = model.mDialogId
                if (model.mMessageTime.toString().length==10){
                    model.mMessageTime = model.mMessageTime!!.times(1000)
                }
                this.mMessageTime = model.mMessageTime

                this.mChatReadIds = model.mChatReadIds

                this.mChatDeliveredIds = model.mChatDeliveredIds

                this.mAttachments.addAll(model.mAttachments)

                // The status always comes from the row's read column, not from the serialized
                // object, so status updates saved to the row take effect.
                this.mMessageStatus = mChatModel.read
            }
            else if (model is DCChatMessageBModel){
                this.mMessageModel = model.mMessageModel

                this.mMessageId = model.mMessageId

                this.mSenderId = model.mSenderId

                this.mMessageType = model.mMessageType

                this.mMessageBody = model.mMessageBody

                this.mDialogId = model.mDialogId
                if (model.mMessageTime.toString().length==10){
                    model.mMessageTime = model.mMessageTime!!.times(1000)
                }
                // For a serialized DCChatMessageBModel, the time is taken from the row's date_sent
                // column instead of the object's field.
                this.mMessageTime = mChatModel.date_sent

                this.mChatReadIds = model.mChatReadIds

                this.mChatDeliveredIds = model.mChatDeliveredIds

                this.mAttachments.addAll(model.mAttachments)

                this.mMessageStatus = mChatModel.read
            }

        }
        else{
            // Rebuild path: the row's columns fill the fields, and a new QBChatMessage is
            // assembled from them so that sending and getDBModel still work.
            LogEx.e(TAG," byteArrayToObject is null")
            this.mMessageId = mChatModel.serverId

            // An unparsable sender_id falls back to the current user's chat id. This assumes the
            // sender is the current user when the stored value is bad.
            try{
                this.mSenderId = mChatModel.sender_id.toInt()
            }catch (e: Throwable){
                e.printStackTrace()
                this.mSenderId = DCGlobalDataHolder.myChatId
            }
            // An unparsable messageType falls back to 1, which is plain text.
            try{
                this.mMessageType = mChatModel.messageType.toInt()
            }catch (e: Throwable){
                e.printStackTrace()
                this.mMessageType = 1
            }

            this.mMessageBody = mChatModel.message

            this.mDialogId = mChatModel.chat_dialog_id

            this.mMessageTime = mChatModel.date_sent

            this.mChatReadIds = DCAppSupportUtils.convertStringToIntList(mChatModel.read_ids)

            this.mChatDeliveredIds = DCAppSupportUtils.convertStringToIntList(mChatModel.delivered_ids)

            var restoredAttachment: QBAttachment? = null
            // A ChatQB row holds at most one attachment. It is restored only when its url is not
            // empty, and its type, url and id become a new QBAttachment.
            if (!DCValidation.isInputPurelyEmpty(mChatModel.attachments_url)){
                val property = QBAttachment(mChatModel.attachments_type)
                property.url = mChatModel.attachments_url
                property.id = mChatModel.attachments_id
                var model = DCMediaBModel(property, property.url)
                this.mAttachments.add(model)
                restoredAttachment = property
            }

            this.mMessageStatus = mChatModel.read

            // The rebuilt QB message takes its messageType from mMessageType and is always tagged
            // isSystem "0".
            this.mMessageModel = QBChatMessage()

            this.mMessageModel.id = this.mMessageId
            this.mMessageModel.body = this.mMessageBody
            this.mMessageModel.setProperty("save_to_history", "1")
            this.mMessageModel.isMarkable = true
            this.mMessageModel.dialogId = this.mDialogId
            this.mMessageModel.senderId = this.mSenderId
            // Mutable copies are made so the sender can be added without changing mChatReadIds and
            // mChatDeliveredIds. The contains checks stop the sender from being listed twice.
            this.mMessageModel.readIds = this.mChatReadIds.toMutableList()
            if (!this.mMessageModel.readIds.contains(this.mSenderId!!)) this.mMessageModel.readIds.add(this.mSenderId!!)
            this.mMessageModel.attachments = mutableListOf()
            restoredAttachment?.let { this.mMessageModel.attachments.add(it) }
            this.mMessageModel.deliveredIds = this.mChatDeliveredIds.toMutableList()
            if (!this.mMessageModel.deliveredIds.contains(this.mSenderId!!)) this.mMessageModel.deliveredIds.add(this.mSenderId!!)
            this.mMessageModel.setProperty("isSystem", "0")
            this.mMessageModel.setProperty("messageType", this.mMessageType.toString())

        }

        try{
            LogEx.e(TAG," values from ChatQB DB are "+mDialogId +", "+mMessageId+", "+mMessageBody)
        }catch (e: Throwable){
            e.printStackTrace()
        }
    }

    /**
     * Get DB Model
     * @return
     * - DC Db Model Object
     * **/
    fun getDBModel(): ChatQB {
        // Columns come from mMessageModel, not from the m-fields. serverId, sender, body, dialog
        // and id lists all mirror the QB message.
        val model = ChatQB()
        model.setServerId(this.mMessageModel.id)
        if (this.mMessageModel.senderId != null)
            model.setSender_id((this.mMessageModel.senderId).toInt().toString())
        // The messageType property wins. mMessageType is used only when the property is missing,
        // which happens for restored or hand-built QB messages.
        if (mMessageModel.getProperty("messageType")!=null){
            model.setMessageType(mMessageModel.getProperty("messageType").toString())

            LogEx.e(TAG, "model.messageType if " + mMessageModel.getProperty("messageType"))
        }
        else{
            model.setMessageType(mMessageType.toString())

            LogEx.e(TAG, "model.messageType else " + mMessageType)
        }
        model.setMessage(this.mMessageModel.body)
        model.setChat_dialog_id(this.mMessageModel.dialogId)
        if (this.mMessageModel.readIds != null)
            model.setRead_ids(DCAppSupportUtils.convertIntListToString(this.mMessageModel.readIds.toList()))
        if (this.mMessageModel.deliveredIds != null)
            model.setDelivered_ids(DCAppSupportUtils.convertIntListToString(this.mMessageModel.deliveredIds.toList()))
        // ChatQB has single attachment columns, so each loop pass overwrites the previous one.
        // With several attachments, only the last one's id, url and type are stored.
        if (this.mMessageModel.attachments != null){
            for (attachment in this.mMessageModel.attachments){
                model.setAttachments_id(attachment.id)
                model.setAttachments_url(attachment.url)
                model.setAttachments_type(attachment.type)
            }
        }
        LogEx.e(TAG, "mMessageModel.id " + mMessageModel.getId() + " mMessageModel.dateSent " + mMessageModel.getDateSent())
        // A dateSent of 0 is replaced with the current time in milliseconds. A 10-digit value is
        // scaled, e.g. 1234567890 becomes 1234567890000. Anything else is stored unchanged.
        if (mMessageModel.dateSent == 0.toLong()) {
            model.setDate_sent(System.currentTimeMillis())
        }
        else {
            // a 10 digit value is in seconds
            if (this.mMessageModel.dateSent.toString().length == 10) {
                model.setDate_sent(this.mMessageModel.dateSent * 1000)
            } else {
                model.setDate_sent(mMessageModel.dateSent)
            }
        }
        // updated_at gets the unscaled dateSent as a string, so a 10-digit value stays in seconds
        // here even though date_sent was scaled.
        model.setUpdated_at(mMessageModel.dateSent.toString() + "")

        model.setNoHistory(0)
        // The block flag is derived from the message body through DCAppSupportUtils.isBlockMessage
        // and stored as 1 or 0.
        if (DCAppSupportUtils.isBlockMessage(this.mMessageModel.body)) {
            model.setIsBlockMessage(1)
        } else {
            model.setIsBlockMessage(0)
        }
        // The stored status starts from mMessageStatus but is computed in a local variable, so
        // this object's field is not changed.
        var mChatStatus =    mMessageStatus
        // Only for messages with a recipient whose status is neither 3 nor 2: the recipient in
        // readIds gives 3, otherwise the recipient in deliveredIds gives 2. Statuses 2 and 3 are
        // never downgraded here.
        if (this.mMessageModel.recipientId!=null) {
            if (mChatStatus!= 3 && mChatStatus!= 2) {
                if (mMessageModel.readIds!=null) {
                    for (ids in mMessageModel.readIds) {
                        if (ids == this.mMessageModel.recipientId) {
                            mChatStatus = 3
                            break
                        }
                    }
                }
                if (mChatStatus!= 3) {
                    if (mMessageModel.deliveredIds!=null) {
                        for (ids in mMessageModel.deliveredIds) {
                            if (ids == this.mMessageModel.recipientId) {
                                mChatStatus = 2
                                break
                            }
                        }
                    }
                }
            }
        }



        model.setRead(mChatStatus)
        // The whole model is serialized into chatData so the ChatQB constructor can restore it
        // exactly. When that yields an empty array, a DCChatMessageDBModel built from this is
        // stored instead.
        model.setChatData(DCSupportUtils.objectToByteArray(this))
        val data = model.getChatData()
        if (data.isEmpty()){
            model.setChatData(DCSupportUtils.objectToByteArray(DCChatMessageDBModel(this)))
        }

        LogEx.e(TAG, "model.chatData size " + model.getChatData().size)
        return model
    }

    /**
     * Get DB Model
     * @return
     * - DC Db Model Object
     * **/
    fun getDBModelForTime(): ChatQB {
        // Builds a minimal row from the m-fields only. The body, id lists and attachments are left
        // unset, the status is fixed at 3 and the block flag at 0.
        val model = ChatQB()
        model.setServerId(this.mMessageId)
        model.setMessageType(mMessageType.toString())
        model.setChat_dialog_id(this.mDialogId)

        mMessageTime.toString()
        // mMessageTime must be non-null here, or the !! throws; it is stored without the 10-digit
        // scaling that getDBModel applies.
        model.setDate_sent(mMessageTime!!)
        // The sender id is fixed to the literal "1" instead of mSenderId.
        model.setSender_id("1")
        model.setNoHistory(0)
        model.setIsBlockMessage(0)
        val mChatStatus = 3
        model.setRead(mChatStatus)
        // Uses the same chatData serialization and DCChatMessageDBModel fallback as getDBModel.
        model.setChatData(DCSupportUtils.objectToByteArray(this))
        val data = model.getChatData()
        if (data.isEmpty()) {
            model.setChatData(DCSupportUtils.objectToByteArray(DCChatMessageDBModel(this)))
        }

        LogEx.e(TAG, "model.chatData size " + model.getChatData().size)
        return model
    }


    /**
     * Get Detail Message Type For Display
     * @return
     * - DetailMessageType Values
     * **/
    fun getDetailMessageType(): Int? {
        // Maps the raw type and the sender to a display code. The own-side or other-side choice
        // compares mSenderId with DCGlobalDataHolder.myChatId.
        var messageType = mMessageType
        var mMyId = DCGlobalDataHolder.myChatId
        try {
            // A missing or 0 type is inferred: attachments present mean 2, otherwise 1. The
            // inferred value then goes through the mapping below.
            if (messageType==null || messageType==0) {
                if (mAttachments!!.isNotEmpty()){
                    messageType = 2
                }
                else {
                    messageType = 1
                }
            }
            // Text: own message gives 1, otherwise 2. Because the branches are else-if, the 2
            // produced here is not mapped again as an attachment.
            if (messageType == 1) {
                messageType = when {
                    mSenderId!=null && mMyId == mSenderId -> 1
                    else -> 2
                }
            } else if (messageType == 2) {
                for (model in mAttachments) {
                    messageType = 2
                    break
                }
                // Attachment: sender 42 with myChatId 42 gives 3, any other sender gives 4.
                messageType = when {
                    mSenderId!=null && mMyId == mSenderId -> 3
                    else -> 4
                }
            }
            else if (messageType == 4) {
                // Raw type 4 maps to 14 for own messages and 13 for others.
                messageType = when {
                    mSenderId!=null && mMyId == mSenderId -> 14
                    else -> 13
                }
            }
            else if (messageType == 3) {
                // Raw type 3 (system) becomes 5 and raw type 5 becomes 6. Other raw values pass
                // through unchanged, so only a system message can reach the refinement below.
                messageType = 5
            }
            else if (messageType == 5) {
                messageType = 6
            }
            // A system message tagged isSystem "1" is refined by the systemType in its systemObj
            // JSON: created 7, added 8, exit 9, removed 10, suspend 11, update 12. Unknown types
            // stay 5.
            if (messageType == 5) {
                val isSystem = mMessageModel.getProperty("isSystem") as String?
                if (isSystem!=null && !DCValidation.isInputPurelyEmpty(isSystem)) {
                    if (isSystem == "1") {
                        var mSystemObj = mMessageModel.getProperty("systemObj") as String
                        val systemObjObj = JSONObject(mSystemObj)
                        messageType = when (systemObjObj.getString("systemType")) {
                            "created" -> 7
                            "added" -> 8
                            "exit" -> 9
                            "removed" -> 10
                            "update" -> 12
                            "suspend" -> 11
                            else -> {
                                messageType
                            }

                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Any failure, such as a missing systemObj or invalid JSON, is only printed; the
            // method then returns the code reached so far, e.g. 5.
            e.printStackTrace()
        }

        LogEx.e(TAG, "returnType is " + messageType)
        return messageType
    }

    /**
     * Check whether the message is Service Type and To Update Dialog
     * @param bModel
     * - Chat dialog model
     * **/
    fun isToUpdateDialog(bModel: DCChatDialogBModel?) {
        // The work is posted to the main looper, so it runs after this call returns and not on the
        // caller's thread.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                LogEx.e(TAG,"isToUpdateDialog "+mMessageType)
                if (mMessageType!=null || mMessageType!=0) {
                    // Only raw type 3 messages tagged isSystem "1" with a parsable systemObj are
                    // handled. A missing systemObj fails the String cast inside the posted
                    // runnable.
                    if (mMessageType==3) {
                        val isSystem = mMessageModel.getProperty("isSystem") as String?
                        if (isSystem!=null && !DCValidation.isInputPurelyEmpty(isSystem)) {
                            if (isSystem == "1") {
                                val mSystemObj = mMessageModel.getProperty("systemObj") as String
                                val systemObjObj = JSONObject(mSystemObj)
                                // "created" takes no action. "added", "removed" and "suspend"
                                // fetch the dialog but do nothing with the result. Only "exit"
                                // changes the dialog.
                                when (systemObjObj.getString("systemType")) {
                                    "created" -> {

                                    }
                                    "added" -> {
                                        // bModel must be non-null for these branches, or the !!
                                        // throws inside the posted runnable.
                                        bModel!!.getDialogById(object : OnGlobalCallListener {
                                            override fun onSuccess(value: Any) {

                                            }

                                            override fun onError(value: Any) {
                                            }
                                        })
                                    }
                                    "exit" -> {
                                        bModel!!.getDialogById(object : OnGlobalCallListener {
                                            override fun onSuccess(value: Any) {
                                                if (value is DCChatDialogBModel) {
                                                    // The exit update is sent only while the sender is
                                                    // still listed among the dialog's occupants, so a
                                                    // repeated exit alert does not update the dialog
                                                    // again.
                                                    if (value.mChatOccupantIds!!.contains(mSenderId)) {
                                                        val list = arrayListOf<Int>()
                                                        list.add(mSenderId!!)
                                                        // Passes a one-element list holding the sender's id
                                                        // with the "exit" action; the other arguments are
                                                        // null, and the response callbacks take no action.
                                                        bModel!!.updateDialog("exit", null, null, list, null, null,object: DCNetworkRequest.IOnResponse{
                                                            override fun onException(t: Throwable?) {
                                                            }

                                                            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                                                            }

                                                            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                                                            }

                                                        })

                                                    }
                                                }
                                            }

                                            override fun onError(value: Any) {
                                            }
                                        })
                                    }
                                    "removed" -> {

                                        bModel!!.getDialogById(object : OnGlobalCallListener {
                                            override fun onSuccess(value: Any) {

                                            }

                                            override fun onError(value: Any) {
                                            }
                                        })
                                    }
                                    "suspend" -> {
                                        bModel!!.getDialogById(object : OnGlobalCallListener {
                                            override fun onSuccess(value: Any) {

                                            }

                                            override fun onError(value: Any) {
                                            }
                                        })
                                    }
                                }
                            }
                        }
                    }
                }
            }

        })
    }

    /**
     * Open Chat And MarkMessage As Read
     * @param bModel
     * - Chat dialog model
     * **/
    fun markMessageRead( bModel: DCChatDialogBModel) {
        LogEx.e(TAG, " markMessageRead " + mMessageBody)
        // Messages with a null or 0 sender are only logged and never marked as read.
        if (mSenderId != null && mSenderId != 0) {
            DCAsyncForChat.markMessageAsRead(bModel,this)
        } else {
            LogEx.e(TAG, " mSenderId is null")
        }
    }

    /**
     * Mark Message As Delivered
     * @param bModel
     * - Chat dialog model
     * **/
    fun mmarkMessageDelivered(bModel: DCChatDialogBModel) {
        LogEx.e(TAG, " markMessageAsDelivered " + mMessageBody)
        // Delegates without a sender check, unlike markMessageRead.
        DCAsyncForChat.markMessageAsDelivered(bModel,this)

    }

    /**
     * Re-Send to Failed Messages
     * **/
    fun reSendFailedMessage() {
        // The dialog is looked up in Realm by mDialogId and cast to DCChatDialogBModel. A null
        // Realm or dialog id throws at the !!, and a lookup result of another type fails the cast.
        val tempDialogModel = DCRealmController.getDialogById(SingleInstace.getInstace().getRealm()!!, this!!.mDialogId!!)
        DCAsyncForChat.sendMessageQB(tempDialogModel as DCChatDialogBModel,this)
    }

    /**
     * Send Silent Message to Server
     * @param bModel
     * - Chat dialog model
     * @param isToInsertOnDb
     * **/
    fun sendSilentSystemAlert(bModel: Any,isToInsertOnDb : Boolean = true,mListener: OnGlobalDataListener) {
        // bModel must be a DCChatDialogBModel. isToInsertOnDb is passed through to DCAsyncForChat,
        // which decides whether the message is also stored.
        DCAsyncForChat.sendSilentMessage(bModel as DCChatDialogBModel,this,isToInsertOnDb,object : DCAsyncForChat.IOnCallBackListener {
            override fun onSuccess() {
                // After a successful silent send the status is reset to 0 before the listener
                // receives this model.
                mMessageStatus = 0
                mListener.onResponse(this@DCChatMessageBModel)
            }

            // On error the listener is never called, so callers waiting on mListener get no
            // response.
            override fun onError() {

            }
        })
    }

    /**
     * Send System Message to Server
     * @param bModel
     * - Chat dialog model
     * **/
    fun sendSystemAlert(bModel: Any, mListener: OnGlobalDataListener ) {
        // The ChatQB row is built before the duplicate check, so it reflects the status and fields
        // as they were at this call.
        var dbModel = getDBModel()
        LogEx.e(TAG,"system alert getDetailMessageType() "+getDetailMessageType())

        // Only "created" alerts (display code 7) are checked for duplicates; all other system
        // alerts are always inserted and sent.
        if (getDetailMessageType()== 7){
            LogEx.e(TAG,"system alert mDialogId "+mDialogId)
            if (mDialogId!=null) {
                val chatMessages = DCRealmController.getLatestChatMessages(SingleInstace.getInstace().getRealm()!!,mDialogId!!)

                if (chatMessages!=null && chatMessages.isNotEmpty()){
                    LogEx.e(TAG,"system alert chatMessages "+chatMessages.size)
                    for (message in chatMessages){
                        // Each stored message is restored through the ChatQB constructor and
                        // classified. One earlier "created" alert is enough to stop.
                        val messageType = DCChatMessageBModel(message).getDetailMessageType()

                        LogEx.e(TAG,"system alert messageType "+messageType)
                        if (messageType== 7){
                            LogEx.e(TAG,"duplicate message for CHAT_DIALOG_SYSTEM_ALERT_CREATED returned")
                            // Returning here skips the insert, the send and the listener call, so
                            // mListener never hears about a duplicate.
                            return
                        }
                    }
                }

            }
        }

        // Order matters: the row is inserted first, and only after Realm notifies does the dialog
        // count go up, the message get sent and the listener get called.
        DCRealmController.insertChatMessage(SingleInstace.getInstace().getRealm()!!, dbModel,object : DCRealmController.Notify {
            override fun notifyItem() {
                (bModel as DCChatDialogBModel).let {
                    // mTotalMessageCount must be non-null or the !! throws. The count is raised by
                    // one and saved through a DCChatDialogDBModel built from the dialog.
                    it.mTotalMessageCount = it.mTotalMessageCount!! + 1
                    DCRealmController.insertChatDialogTotalMessageCount(SingleInstace.getInstace().getRealm()!!, DCChatDialogDBModel(it))
                }
                // Sending happens after the local insert and count update, so the alert appears
                // locally whatever the send outcome.
                DCAsyncForChat.sendMessageQB(bModel as DCChatDialogBModel,this@DCChatMessageBModel)
                mListener.onResponse(this@DCChatMessageBModel)
            }
        })
    }

}
