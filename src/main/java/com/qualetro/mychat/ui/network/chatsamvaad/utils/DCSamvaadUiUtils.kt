/*
 * Builds display text for group-chat system events (member add, remove and leave, group creation
 * and description update) from the event head type, sender, targets and Drafty payload: a full
 * sentence for the conversation and a short form for the chat list. Both builders compare ids with
 * chatId to tell whether the current user is the sender or a target, and ask DCSamvaadManager
 * whether topics are deleted so they can swap in localized placeholders. Other helpers pick a tick
 * drawable for a message status, send chat analytics, and provide a Matisse filter that rejects
 * files over 30 MB.
 */
package com.qualetro.mychat.ui.network.chatsamvaad.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.quarero.resourcelib.R
import com.quarero.samvaad.DCSamvaadManager
import com.quarero.samvaad.TinodeSDK.db.BaseDb
import com.quarero.samvaad.TinodeSDK.model.Drafty
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item

/**
 * Pure-Kotlin UI helper for the chat module.
 */
object DCSamvaadUiUtils {

    /**
     * Gives the localized getK1789 text when the sender is sId; otherwise it gives whatever
     * getSubscriptions returns for the id, which may be null.
     */
    private fun getFromNameForSystemMessage(from: String, sId: String?): String? {
        return if(from == sId){
            DCLocale.getInstance().getK1789()
        }else{
            DCSamvaadManager.getInstance().getSubscriptions(from)
        }
    }

    /**
     * Same lookup for a target id; getSystemMessage turns a null result into "".
     */
    private fun getTargetNameForSystemMessage(target: String, sId: String?) =
        if(target == sId){
            DCLocale.getInstance().getK1789()
        }else{
            DCSamvaadManager.getInstance().getSubscriptions(target)
        }


    /**
     * An array, even an empty one, takes priority and yields true only if sId is one of its
     * elements. For example, targets ["a","b"] with sId "b" gives true. Without an array, a
     * non-empty single target must equal sId.
     */
    private fun isToShowYou(targets: Array<String>?, target: String?, sId: String?) =
        if(targets != null){
            var contains = false
            targets.forEach {
                if(it == sId) contains = true
            }
            contains
        }else if(target != null && target.isNotEmpty()){
            target == sId
        }else false

    /**
     * The four localized entries use !!, so a null from DCLocale throws here. GROUP_DESC_UPDATE
     * gets fixed English text, and unknown types get null.
     */
    private fun getSystemMessageType(headType: String): String? {
        return when(headType){
            "MEMBERS_ADD" -> DCLocale.getInstance().getK961()!!
            "MEMBER_LEFT" -> DCLocale.getInstance().getK963()!!
            "MEMBERS_REMOVE" -> DCLocale.getInstance().getK962()!!
            "GROUP_CREATE" -> DCLocale.getInstance().getK960()!!
            "GROUP_DESC_UPDATE" -> "Updated the description"
            else -> null
        }
    }

    fun getSystemMessage(from: String, targets: Array<String>?, chatId: String?, headType: String,
                         draftyContent: Drafty
    ): String {
        // For MEMBERS_ADD and MEMBERS_REMOVE this value is non-null because of the !! above, so
        // the later ?.plus(" ") only appends a separating space.
        val systemMessageType = getSystemMessageType(headType)
        val target = draftyContent.target
        val fromDeleted = DCSamvaadManager.getInstance().isTopicDeleted(from)
        var fromName = getFromNameForSystemMessage(from, chatId)
        // A deleted sender topic overrides the name, even when the sender is the current user.
        if(fromDeleted) fromName = DCLocale.getInstance().getK1709()
        // With no targets array the Drafty target is named; otherwise only the first array element
        // is. An empty array or a null lookup gives "".
        val targetName: String = (if(targets == null && target != null) getTargetNameForSystemMessage(target, chatId)
        else targets?.firstOrNull()?.let { getTargetNameForSystemMessage(it, chatId) }) ?: ""
        // With a single Drafty target only that topic is checked. With an array, any deleted
        // element makes this true. With neither, it is false.
        val targetDeleted = if(targets == null && target != null) DCSamvaadManager.getInstance().isTopicDeleted(target)
        else {
            if(targets == null) false
            else targets.any { DCSamvaadManager.getInstance().isTopicDeleted(it) }
        }
        val name = draftyContent.name
        val oldName = draftyContent.oldName
        // True when the current user is among the targets. GROUP_CREATE always gives false. Only
        // the MEMBERS_ADD fallback branch reads it.
        val showCreate = if(headType == "GROUP_CREATE") false
        else if(targets == null || targets.isEmpty()) {
            if(target != null && target.length > 0) {
                isToShowYou(null, target, chatId)
            }else {
                isToShowYou(targets, null, chatId)
            }
        } else {
            isToShowYou(targets, null, chatId)

        }
        return when(headType){
            "GROUP_DESC_UPDATE" -> {
                // Only an explicit true picks the photo text. Otherwise the rename text gets the
                // old and new names in quotes, with empty quotes for missing names.
                if (draftyContent.photo == true) {
                    "$fromName ${DCLocale.getInstance().getK1892()}"
                } else {
                    "$fromName ${DCLocale.getInstance().getK1891()
                        .replace("[old_name]", "\"" + (oldName ?: "") + "\"")
                        .replace("[new_name]", "\"" + (name ?: "") + "\"")
                    }"
                }
            }

            "MEMBERS_ADD" -> {
                // A null array means the add event carried no target list and gets the fixed
                // getK954 text.
                when(targets?.size){
                    1 -> {
                        if(targetDeleted) "$fromName ${systemMessageType?.plus(" ")}${DCLocale.getInstance().getK1960()}"
                        else "$fromName ${systemMessageType?.plus(" ")}${targetName}"
                    }
                    2 -> {
                        // If either added member is deleted, a count text replaces the names. The
                        // admin name is only filled in when someone other than the current user
                        // added them.
                        if(targetDeleted) {
                            if(from == chatId)
                                DCLocale.getInstance().getK1958().replace("|X|", "${targets.size}")
                            else DCLocale.getInstance().getK1959().replace("|X|", "${targets.size}")
                                .replace("{Admin name}", fromName.toString())
                        }else {
                            val name2 = getTargetNameForSystemMessage(targets[1], chatId) ?: ""
                            // The current user's label is moved into [user1]. For example, targets
                            // ["u7","me"] with chatId "me" gives [user1]=getK1789 and [user2]=u7's
                            // name.
                            if(targets[1] == chatId) "$fromName ${
                                DCLocale.getInstance().getK1952().replace("[user1]",
                                    DCLocale.getInstance().getK1789()).replace("[user2]", targetName)
                            }"
                            else "$fromName ${DCLocale.getInstance().getK1952()
                                .replace("[user1]", targetName)
                                .replace("[user2]", name2)}"
                        }
                    }
                    null -> DCLocale.getInstance().getK954()!!
                    else -> {
                        // Handles counts other than 1 and 2. [no_of_user] is size - 1 because one
                        // member is named, so 4 targets gives "3". If the current user is added
                        // and no one is deleted, the current user is named. Otherwise the first
                        // target is.
                        if(showCreate && !targetDeleted) "$fromName ${
                            DCLocale.getInstance().getK1953().replace("[user1]",
                                DCLocale.getInstance().getK1789()).replace("[no_of_user]", "${targets.size - 1}")}"
                        else if(targetDeleted) {
                            if(from == chatId)
                                DCLocale.getInstance().getK1958().replace("|X|", "${targets.size}")
                            else DCLocale.getInstance().getK1959().replace("|X|", "${targets.size}")
                                    .replace("{Admin name}", fromName.toString())
                        }
                        else "$fromName ${
                            DCLocale.getInstance().getK1953()
                                .replace("[user1]", targetName)
                                .replace("[no_of_user]", "${targets.size - 1}")}"
                    }
                }

            }
            "MEMBERS_REMOVE" -> {
                // Only the first target is named, even when several are removed.
                if(targetDeleted) "$fromName ${systemMessageType?.plus(" ")}${DCLocale.getInstance().getK1960()}"
                else "$fromName ${systemMessageType?.plus(" ")}${targetName}"
            }
            "MEMBER_LEFT" -> {
                // Names the member who left (the target), not the sender. A deleted member
                // replaces the whole sentence.
                if (targetDeleted) "${DCLocale.getInstance().getK1944()}"
                else "$targetName $systemMessageType"
            }
            "GROUP_CREATE" -> {
                if (fromDeleted) "${DCLocale.getInstance().getK1936()}"
                else "$fromName $systemMessageType"
            }
            else -> "$fromName $systemMessageType $targetName"
        }
    }


    /**
     * Gives name-free short texts for the chat list. showMe means the current user sent the event,
     * and showCreate means they are a target.
     */
    fun getSystemMessageForChatListing(from: String, targets: Array<String>?, chatId: String?, headType: String,
        draftyContent: Drafty): String {
        val showMe = from == chatId
        val target = draftyContent.target
        val showCreate = if((targets == null || targets.isEmpty()) && target != null && target.length > 0) {
            isToShowYou(null, target, chatId)
        } else {
            isToShowYou(targets, null, chatId)
        }
        return when(headType){
            "GROUP_DESC_UPDATE" -> {
                if (draftyContent.photo == true) {
                    when {
                        showMe -> {
                            DCLocale.getInstance().getK1945()
                        }
                        else -> {
                            DCLocale.getInstance().getK1946()
                        }
                    }
                } else {
                    when {
                        showMe -> {
                            DCLocale.getInstance().getK1947()
                        }
                        else -> {
                            DCLocale.getInstance().getK1948()
                        }
                    }
                }
            }

            "MEMBERS_ADD" -> {
                // showMe is checked before showCreate, so an event the current user both sent and
                // received uses the sender text.
                when {
                    showMe -> DCLocale.getInstance().getK1937()
                    showCreate -> DCLocale.getInstance().getK1938()
                    else -> DCLocale.getInstance().getK1939()
                }
            }
            "MEMBERS_REMOVE" -> {
                when {
                    showMe -> DCLocale.getInstance().getK1940()
                    showCreate -> DCLocale.getInstance().getK1942()
                    else -> DCLocale.getInstance().getK1941()
                }
            }
            "MEMBER_LEFT" -> {
                // Ignores showMe and only asks whether the current user is the member who left.
                when {
                    showCreate -> DCLocale.getInstance().getK1943()
                    else -> DCLocale.getInstance().getK1944()
                }
            }
            "GROUP_CREATE" -> {
                if(showMe){
                    DCLocale.getInstance().getK958()!!
                }else{
                    DCLocale.getInstance().getK1936()
                }
            }

            else -> ""
        }
    }

    /**
     * Returns -1 when the resolver or uri is null, the query gives no cursor, the cursor has no
     * rows, or it lacks a SIZE column. Because use is inline, the returns inside it exit
     * getFileSize directly, and the cursor is still closed.
     */
    private fun getFileSize(contentResolver: ContentResolver?, uri: Uri?): Long {
        var cursor = uri?.let {
            contentResolver?.query(
                uri, null, null, null, null)
        };
        return cursor?.use { cursor ->
            if (cursor.moveToFirst()) {
                val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (sizeIndex != -1) {
                    return cursor.getLong(sizeIndex);
                }
            }
            return -1;
        } ?: -1
    }

    /**
     * The order decides the result. Every status up to SENDING in Status ordering shows pending,
     * and FAILED wins over everything after it. blocked == 1 hides read and delivered ticks. For
     * example, a sent message with read 0 and recv 2 shows delivered.
     */
    fun setMessageStatusIcon(status: BaseDb.Status, read: Int, recv: Int, blocked: Int? = null): Int{
        return when {
            status <= BaseDb.Status.SENDING -> R.drawable.ic_send_pending
            status == BaseDb.Status.FAILED -> R.drawable.error_orange
            blocked != null && blocked == 1  -> R.drawable.ic_single_tick
            read > 0 -> R.drawable.ic_double_tick_read
            recv > 0 -> R.drawable.ic_double_tick_delivered
            else -> R.drawable.ic_single_tick
        }
    }

    /**
     * A time of 0L leaves the model's own value in place. A null time passes the check and is
     * assigned as is. The product type is always CHAT.
     */
    fun sendChatAnalytics(screenName: Int, eventName: Int, startTime:Long? = 0L, endTime:Long? = 0L) {
        val modalObj = DcAnalyticsBModel().apply {
            this.screenName = screenName
            this.eventName = eventName
            productType = DQProductType.CHAT.numVal
            if(startTime != 0L) this.startTime = startTime
            if(endTime != 0L) this.endTime = endTime
        }
        // Sends using the activity currently held by ApplicationLifecycleManager.
        DCAnalysticsEvent.backgroundWork(
            ApplicationLifecycleManager.mActivity,
            modalObj,
            true
        )
    }

    /**
     * The limit is 30 × 1024 × 1024 = 31,457,280 bytes, shown as "30" in the getK1956 toast. Null
     * items and items whose size reads as -1 pass the filter.
     */
    val matisseFilter = object : Filter() {
        override fun filter(context: Context?, item: Item?): IncapableCause? {
            if (item != null && getFileSize(context?.contentResolver, item.uri) > (30L * 1024L * 1024L))
                return IncapableCause(IncapableCause.TOAST, DCLocale.getInstance().getK1956().replace(
                    "|X|", 30.toString()
                ))
            else return null
        }

    }
}
