/*
 * Holds one chat dialog as a Realm-persisted record: its members, last-message summary, counters,
 * server-side group data, per-dialog flags and a raw byte payload. Every field is private and
 * reached through a plain getter and setter pair with no checks or conversions, so callers decide
 * what each value means. The class is open and keeps a no-argument constructor, as Realm model
 * classes require, and qid is the primary key that identifies a stored dialog.
 */
package com.qualetro.core.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChatDialogDb : RealmObject {

    /**
     * Only total_message_count is set here. It starts at 0 rather than null, while the other
     * nullable fields start as null.
     */
    constructor() {
        total_message_count = 0
    }

    /**
     * A local numeric id. It is not the primary key, and nothing here keeps it unique.
     */
    private var id: Int = 0
    private var type: Int? = null
    private var name: String? = null
    /**
     * Realm stores at most one dialog per qid value, and a primary key cannot be changed once
     * Realm manages the object.
     */
    @PrimaryKey
    private var qid: String? = null
    /**
     * Occupant ids are kept as a single string that this class neither parses nor checks.
     */
    private var occupants_ids: String? = null
    private var user_id: Int? = null
    private var unread_messages_count: Int? = null
    private var last_message: String? = null
    /**
     * An Int cannot hold a 13-digit millisecond value. DCTimeUtils helpers with the digit-count
     * check would therefore treat any value stored here as seconds.
     */
    private var last_message_date_sent: Int? = null
    private var last_message_user_id: Int? = null
    private var photo: String? = null
    private var total_message_count: Int? = null
    private var recipient_login: String? = null
    private var group_relation: String? = null
    private var quarero_server_gp_id: String? = null
    /**
     * A non-null Long that defaults to 0. DCTimeUtils.getHeaderString and getDateAndTimeString
     * both turn 0 into an empty string.
     */
    private var quarero_server_updated_ts: Long = 0
    private var last_message_id: String? = null
    private var created_at:String? = null
    private var updated_at:String? = null
    /**
     * This flag and the ones below are Ints, not Booleans. isMute and visibility may be null,
     * while read and isDialogExited default to 0.
     */
    private var isMute:Int? = null
    private var read:Int = 0
    private var visibility:Int? = null
    private var isDialogExited:Int = 0
    /**
     * Raw bytes, stored without any encoding or size check here.
     */
    private var dialogData: ByteArray? = null
    private var last_message_status:Int? = null

    fun getId(): Int {
       return id
    }

    fun setId(value:Int) {
         id = value
    }

    fun getType(): Int? {
       return type
    }

    fun setType(value:Int?) {
         type = value
    }

    fun getName(): String? {
       return name
    }

    fun setName(value:String?) {
         name = value
    }

    fun getQid(): String? {
       return qid
    }

    fun setQid(value:String?) {
         qid = value
    }

    fun getOccupants_ids(): String? {
       return occupants_ids
    }

    fun setOccupants_ids(value:String?) {
         occupants_ids = value
    }

    fun getUser_id(): Int? {
       return user_id
    }

    fun setUser_id(value:Int?) {
         user_id = value
    }

    fun getUnread_messages_count(): Int? {
       return unread_messages_count
    }

    fun setUnread_messages_count(value:Int?) {
         unread_messages_count = value
    }

    fun getLast_message(): String? {
       return last_message
    }

    fun setLast_message(value:String?) {
         last_message = value
    }

    fun getLast_message_date_sent(): Int? {
       return last_message_date_sent
    }

    fun setLast_message_date_sent(value:Int?) {
         last_message_date_sent = value
    }

    fun getLast_message_user_id(): Int? {
       return last_message_user_id
    }

    fun setLast_message_user_id(value:Int?) {
         last_message_user_id = value
    }

    fun getPhoto(): String? {
       return photo
    }

    fun setPhoto(value:String?) {
         photo = value
    }

    fun getTotal_message_count(): Int? {
       return total_message_count
    }

    fun setTotal_message_count(value:Int?) {
         total_message_count = value
    }

    fun getRecipient_login(): String? {
       return recipient_login
    }

    fun setRecipient_login(value:String?) {
         recipient_login = value
    }

    fun getGroup_relation(): String? {
       return group_relation
    }

    fun setGroup_relation(value:String?) {
         group_relation = value
    }

    fun getQuarero_server_gp_id(): String? {
       return quarero_server_gp_id
    }

    fun setQuarero_server_gp_id(value:String?) {
         quarero_server_gp_id = value
    }

    fun getQuarero_server_updated_ts(): Long{
       return quarero_server_updated_ts
    }

    fun setQuarero_server_updated_ts(value:Long) {
        quarero_server_updated_ts = value
    }

    fun getLast_message_id(): String? {
       return last_message_id
    }

    fun setLast_message_id(value:String?) {
         last_message_id = value
    }

    fun getCreated_at(): String? {
        return created_at
    }

    fun setCreated_at(value:String?) {
        created_at = value
    }

    fun getUpdated_at(): String? {
        return updated_at
    }

    fun setUpdated_at(value:String?) {
        updated_at = value
    }

    /**
     * Returns the nullable Int field despite the is prefix, so callers must handle null.
     */
    fun isMute(): Int? {
        return isMute
    }

    fun setMute(value:Int?) {
        isMute = value
    }

    fun getRead(): Int {
        return read
    }

    fun setRead(value:Int) {
        read = value
    }

    fun getVisibility(): Int? {
        return visibility
    }

    fun setVisibility(value:Int?) {
        visibility = value
    }

    /**
     * Returns a non-null Int that defaults to 0, not a Boolean.
     */
    fun isDialogExited(): Int {
        return isDialogExited
    }

    fun setDialogExited(value:Int) {
        isDialogExited = value
    }

    fun getDialogData(): ByteArray? {
        return dialogData
    }

    fun setDialogData(value:ByteArray?) {
        dialogData = value
    }

    fun getLast_message_status(): Int? {
       return last_message_status
    }

    fun setLast_message_status(value:Int?) {
         last_message_status = value
    }
}
