package com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatdialog.viewmodel

import android.text.format.DateUtils
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.Topic
import com.quarero.samvaad.TinodeSDK.db.BaseDb
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.utils.DCSamvaadCache
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import com.qualetro.mychat.ui.network.chatsamvaad.adapter.chatdialog.viewmodel.parentviewmodel.DCChatDialogSamvaadAdpPVM
import com.qualetro.mychat.ui.network.chatsamvaad.utils.DCSamvaadUiUtils
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * One row of the chat list: a topic (one-to-one or group) with its name, avatar, last stored
 * message, unread count and, for a last message of one's own, its delivery status.
 */
class DCChatDialogSamvaadAdpVM : DCChatDialogSamvaadAdpPVM() {

    private var analyticsScreenName: String? = null

    init {
        TAG = "DCChatDialogSamvaadAdpVM"
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(data: Any, analyticsScreenName: String?) {
        this.analyticsScreenName = analyticsScreenName
        bModel = data
        val topic = data as ComTopic<VxCard>
        // 1 is a one-to-one chat, 2 a group, as the chat screens count them.
        mType = if (topic.topicType == Topic.TopicType.GRP) 2 else 1
        mPlaceHolder = if (mType == 2) com.quarero.resourcelib.R.drawable.group else R.drawable.default_avatar
        updateProfile()
        val unread = topic.unreadCount
        munReadCount = if (unread > 0) unread.toString() else ""
        updateLastMessageStatus()
    }

    override fun isToShowLastMessage(): Boolean = !mLastMessage.isNullOrEmpty()

    override fun updateProfile() {
        val topic = bModel as? ComTopic<VxCard> ?: return
        val pub = topic.pub
        mDialogName = if (mType == 2) pub?.name ?: pub?.fn else pub?.fn ?: pub?.name
        mPhoto = pub?.dp?.data ?: ""
        chatDialogBModel.topic = topic.name
        chatDialogBModel.topicType = topic.topicType
        chatDialogBModel.name = pub?.name
        chatDialogBModel.fullName = mDialogName
        chatDialogBModel.photo = pub?.photo
        chatDialogBModel.profileImage = mPhoto
        chatDialogBModel.speciality = pub?.misc?.speciality
        // The other person's id (a one-to-one chat's), which the chat's detail sheet reports and opens the profile of.
        chatDialogBModel.uuid = pub?.publicId
        chatDialogBModel.isDeleted = topic.isDeleted
    }

    override fun getProfile(mType: Int?): DCAppUserBModel = DCAppUserBModel().apply {
        mName = mDialogName
        mPhoto = this@DCChatDialogSamvaadAdpVM.mPhoto
        mUuid = chatDialogBModel.uuid
    }

    override fun setImage(imageView: ImageView) {
        DCGlideHandler.display160ImgWithDefault(imageView.context, mPhoto, imageView, mPlaceHolder ?: R.drawable.default_avatar)
    }

    /** Opens the chat of this row. */
    override fun onItemSelected(position: Int) {
        DCChatMessageSendActivity.openDCChatMessageSendActivity(
            ApplicationLifecycleManager.mActivity, chatDialogBModel, false, sourceScreenName = analyticsScreenName
        )
    }

    /** The last stored message of the topic, its time, and its ticks when one sent it oneself. */
    override fun updateLastMessageStatus() {
        val topic = bModel as? ComTopic<VxCard> ?: return
        val last = BaseDb.getInstance().store?.getMessages(topic.name)?.lastOrNull()
        if (last == null) {
            mLastMessage = ""
            mLastMessageTime = ""
            mIsToShowLastMessageStatus = false
            return
        }
        mLastMessage = last.content?.txt ?: ""
        mLastMessageTime = last.ts?.let { DateUtils.getRelativeTimeSpanString(it.time).toString() } ?: ""
        mLastMessageId = last.id.toString()
        mIsToShowLastMessageStatus = last.from == DCSamvaadCache.instance.getTinode().myId
        if (mIsToShowLastMessageStatus) {
            val others = topic.subscriptions?.filter { it.user != last.from }
            val read = if (others.isNullOrEmpty() || others.minOf { it.read } < last.seq) 0 else 1
            val recv = if (others.isNullOrEmpty() || others.minOf { it.recv } < last.seq) 0 else 1
            mMessageStatusResource = DCSamvaadUiUtils.setMessageStatusIcon(last.status, read, recv)
        }
    }
}
