/*
 * Declares the bindable row state and the hooks of a chat-dialog list item view model. Subclasses
 * fill the display fields from the item given to initData, and data binding reads the @Bindable
 * ones. Profile lookup, image loading, selection and last-message status are left abstract for
 * each concrete row type.
 */
package com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatdialog.viewmodel.parentviewmodel

import android.widget.ImageView
import androidx.databinding.Bindable
import com.quarero.samvaad.domain.model.DCSamvaadChatDialogBModel
import com.qualetro.mychat.parentviewmodel.DCAdapterPVM
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel

abstract class DCChatDialogSamvaadAdpPVM : DCAdapterPVM() {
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
    @Bindable
    var munReadCount: String? = ""
    @Bindable
    var mIsToShowLastMessageStatus: Boolean = false
    var mType: Int? = 0
    var mPresence: Int? = 0
    @Bindable
    var mMessageStatusResource: Int? = 0
    var mPlaceHolder: Int? = 0

    abstract fun isToShowLastMessage(): Boolean
    abstract fun initData(data: Any, analyticsScreenName: String?)
    abstract fun updateProfile()
    abstract fun getProfile(mType: Int?): DCAppUserBModel
    abstract fun setImage(imageView: ImageView)
    abstract fun onItemSelected(position: Int)
    abstract fun updateLastMessageStatus()

    /**
     * Raw row item, kept untyped so subclasses can accept any dialog model; it starts null.
     */
    var bModel: Any? = null
    var recepientId : Int? = 0
    var mlistener:Any? = null
    /**
     * Starts as a fresh default model, so it is non-null even before a real dialog is assigned.
     */
    var chatDialogBModel: DCSamvaadChatDialogBModel = DCSamvaadChatDialogBModel()

    init {
        TAG = "DCChatDialogAdapterPVM"
    }

}
