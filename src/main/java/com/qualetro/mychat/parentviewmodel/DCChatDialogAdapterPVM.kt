/*
 * Defines the state and actions of one row in a chat dialog list, for data binding. The @Bindable
 * properties hold the dialog name, last message, time, sender id, status icon, photo and unread
 * count. Subclasses supply data setup, profile lookup, selection, image loading and last-message
 * status updates.
 */
package com.qualetro.mychat.parentviewmodel

import android.widget.ImageView

import androidx.databinding.Bindable

import com.qualetro.mychat.ui.profile.model.DCAppUserBModel

abstract class DCChatDialogAdapterPVM : DCAdapterPVM() {
    @Bindable
    var mIsToShowLastMessageStatus: Boolean = false
    @Bindable
    var mDialogName: String? = ""
    @Bindable
    var mLastMessage: String? = ""
    @Bindable
    var mLastMessageTime: String? = ""
    @Bindable
    var mLastMessageUserId: Int? = 0
    @Bindable
    var mLastMessageId: String? = ""
    @Bindable
    var mPhoto: String? = ""
    /**
     * The unread count is held as text, not as a number.
     */
    @Bindable
    var munReadCount: String? = ""
    var mlistener: Any? = null
    var mType: Int? = 0
    var mPresence: Int? = 0
    @Bindable
    var mMessageStatusResource: Int? = 0
    var mPlaceHolder: Int? = 0
    private var bModel: Any? = null
    var recepientId: Int? = 0

    init {
        // Gives the TAG inherited from DCAdapterPVM a value that names this class.
        TAG = "DCChatDialogAdapterPVM"
    }

    abstract fun initData(data: Any, listener: Any)
    abstract fun getProfile(mType: Int?): DCAppUserBModel
    abstract fun onItemSelected(position: Int)
    abstract fun setImage(imageView: ImageView)
    abstract fun isToShowLastMessage():Boolean
    abstract fun updateLastMessageStatus()
    abstract fun updateProfile()
}
