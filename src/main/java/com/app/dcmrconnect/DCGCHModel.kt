/*
 * Serializable chat-message record with its dialog, sender, body, time and a nested profile.
 * Equality and hashing use `mMessageId` alone, so sets and lists treat messages with the same id
 * as one.
 */
package com.app.dcmrconnect

import java.io.Serializable

class DCGCHModel : Serializable {
    var mDialogId: String? = null
    val TAG = DCGCHModel::class.java.simpleName
    var mMessageType: Int? = 0
    var mMessageBody: String? = null
    var mMessageTime: Long? = 0
    var mMessageId: String? = null
    var mSenderId: Int? = 0
    var uniqueId: String? = ""
    var mProfileModel: DCGCHProfileNewBModel = DCGCHProfileNewBModel()

    /**
     * Two messages with null ids count as equal, and so do two with the same id but different
     * bodies.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val model = other as DCGCHModel
        if (mMessageId == null) {
            if (model.mMessageId != null) {
                return false
            }
        } else if (mMessageId != model.mMessageId) {
            return false
        }
        return true
    }

    /**
     * Kept in step with `equals`: a null id hashes to 0, and so do all other id-less messages.
     */
    override fun hashCode(): Int {
        return mMessageId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "=mDialogId" + mDialogId + "=mMessageId" + mMessageId + "mMessageBody=" + mMessageBody + "mSenderId=" + mSenderId
    }
}
