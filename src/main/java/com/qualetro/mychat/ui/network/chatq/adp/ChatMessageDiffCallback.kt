/*
 * Tells RecyclerView's DiffUtil how two RealmResults snapshots of chat messages differ. Each
 * accessed element is cast to ChatQB and wrapped in a new DCChatMessageBModel, whose fields decide
 * the result: identity comes from the message id, while contents compare the body and status.
 */
package com.qualetro.mychat.ui.network.chatq.adp

import androidx.recyclerview.widget.DiffUtil
import com.qualetro.core.realm.model.ChatQB
import com.qualetro.mychat.ui.network.chatq.model.DCChatMessageBModel
import io.realm.RealmResults

class ChatMessageDiffCallback(var oldList: RealmResults<Any>, var newList: RealmResults<Any>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Matches items by mMessageId with ignoreCase false, so ids differing only in letter case
     * count as different messages; a non-ChatQB element fails the cast.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return DCChatMessageBModel(oldList.get(oldItemPosition) as ChatQB).mMessageId.equals(DCChatMessageBModel(newList.get(newItemPosition) as ChatQB).mMessageId,false)
    }

    /**
     * DiffUtil calls this only for pairs judged the same item; unchanged means an identical body
     * text and an equal mMessageStatus, so a status change alone triggers a rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return DCChatMessageBModel(oldList?.get(oldItemPosition) as ChatQB).mMessageBody.equals(DCChatMessageBModel(newList.get(newItemPosition) as ChatQB).mMessageBody,
            false)
            && DCChatMessageBModel(oldList?.get(oldItemPosition) as ChatQB).mMessageStatus == DCChatMessageBModel(newList.get(newItemPosition) as ChatQB).mMessageStatus
    }

}
