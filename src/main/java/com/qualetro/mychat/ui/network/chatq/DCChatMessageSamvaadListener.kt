/*
 * Applies chat events from the Samvaad SDK to a DCChatMessageFragment. These events clear the text
 * field, mark the peer deleted or blocked, refresh the message list, reopen the screen, and update
 * the toolbar name and profile picture. Seven callbacks hop to the main thread through the
 * activity held by ApplicationLifecycleManager, then delegate to a companion function that takes
 * the fragment explicitly. The other four act on the calling thread. The fragment's binding and
 * viewModel are the shared state, and the isBlocked flag set here is what the other listener
 * checks before showing the input area.
 */
package com.qualetro.mychat.ui.network.chatq

import android.view.View

import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.domain.model.DCSamvaadChatDialogBModel
import com.quarero.samvaad.interfaces.OnSamvaadChatMessageUpdateListener
import com.quarero.samvaad.utils.UiUtils
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.service.DCLocale
import com.qualetro.util.KeyboardUtils

internal class DCChatMessageSamvaadListener internal constructor(private val fragment: DCChatMessageFragment) : OnSamvaadChatMessageUpdateListener {
    override fun clearEnteredText() {
        fragment.binding?.messageEditText?.setText("")
    }

    override fun deletedUser() {
        // runOnUiThread runs the block at once when already on the main thread and otherwise posts
        // it. Either way, the view changes happen on the main thread whichever thread delivers the
        // callback.
        ApplicationLifecycleManager.mActivity.runOnUiThread { showDeletedUserLayout(fragment) }
    }

    override fun disableSendMessageView(isToDisable: Boolean?) {
        ApplicationLifecycleManager.mActivity.runOnUiThread { applyDisableSendMessageView(fragment, isToDisable) }
    }


    override fun notifyDatasetChanged() {
        ApplicationLifecycleManager.mActivity.runOnUiThread { notifyAdapterDataChanged(fragment) }

    }

    override fun reloadFragment() {
        ApplicationLifecycleManager.mActivity.runOnUiThread { reopenChatMessageScreen(fragment) }

    }

    override fun reloadProfilePicture() {
        // Runs directly on the calling thread, without runOnUiThread. It hides the toolbar
        // subtitle and resets profilePicture to 0.
        fragment.binding?.toolBar?.typingText?.visibility = View.GONE
        fragment.profilePicture = 0
    }

    override fun sendMessageFailureAnalytic() {
        fragment.sendMessageFailureAnalyticEvent()
    }

    override fun setGroupDescription(pub: VxCard) {
        ApplicationLifecycleManager.mActivity.runOnUiThread { applyGroupDescription(pub, fragment) }
    }

    override fun setSubscriptionsNameForGroup(members: String) {
        ApplicationLifecycleManager.mActivity.runOnUiThread { updateGroupNameLabel(fragment, members) }
    }

    override fun setUserBlockedStatus(isUserBlocked: Boolean) {
        fragment.TAG
        ApplicationLifecycleManager.mActivity.runOnUiThread { applyUserBlockedStatus(isUserBlocked, fragment) }
    }

    override fun updateTopicPub(pub: VxCard, isGrpTopic: Boolean) {
        fragment.viewModel?.photo = pub.photo
        // let skips the assignment when mProfileImage is null. A card without dp sets the value to
        // null rather than leaving the old image.
        fragment.viewModel?.mProfileImage?.let { it.value = pub.dp?.data }
        // Group topics show the card's name, while one-to-one chats build a full name from fn, mn
        // and ln through UiUtils.
        if (isGrpTopic) {
            fragment.viewModel?.mUserName?.value = pub.name
        } else {
            val fullNameOfUser = UiUtils.getFullNameOfUser(
                pub.fn,
                pub.mn,
                pub.ln, pub
            )
            fragment.viewModel?.mUserName?.value = fullNameOfUser
        }
        // The Samvaad dialog model is kept in step with what the view model now shows. A bModel of
        // any other type is left untouched.
        if (fragment.viewModel?.bModel is DCSamvaadChatDialogBModel) {
            (fragment.viewModel?.bModel as DCSamvaadChatDialogBModel).photo = pub.photo
            (fragment.viewModel?.bModel as DCSamvaadChatDialogBModel).profileImage = pub.dp?.data
            (fragment.viewModel?.bModel as DCSamvaadChatDialogBModel).fullName =
                UiUtils.getFullNameOfUser(pub.fn, pub.mn, pub.ln, pub)
            (fragment.viewModel?.bModel as DCSamvaadChatDialogBModel).name = pub.name
            // An empty or missing speciality keeps the previous value instead of blanking it.
            if (pub.misc?.speciality != null && pub.misc.speciality.length != 0) {
                (fragment.viewModel?.bModel as DCSamvaadChatDialogBModel).speciality =
                    pub.misc.speciality
            }
        }
        // Runs after photo and mProfileImage are written, so the refresh sees the card's new
        // picture.
        DCChatMessageFragment.refreshProfilePicture(fragment)
    }

    companion object {
        @JvmStatic
        fun applyUserBlockedStatus(isUserBlocked: Boolean, fragment: DCChatMessageFragment) {
            // Blocked hides the input and shows the unblock layout. Only this branch reassigns
            // binding.viewModel, so data-bound expressions pick up the new flag.
            if (isUserBlocked) {
                fragment.viewModel?.isBlocked = true
                fragment.binding?.viewModel = fragment.viewModel
                fragment.binding?.bottomLayout?.visibility = View.GONE
                fragment.binding?.layoutUnBlockUser?.visibility = View.VISIBLE
                fragment.binding?.btnUnBlock?.visibility = View.VISIBLE
            } else {
                fragment.viewModel?.isBlocked = false
                fragment.binding?.bottomLayout?.visibility = View.VISIBLE
                fragment.binding?.layoutUnBlockUser?.visibility = View.GONE
                fragment.binding?.btnUnBlock?.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun updateGroupNameLabel(fragment: DCChatMessageFragment, group: String) {
            // An empty member string leaves the subtitle's text and visibility unchanged.
            if (group.isNotEmpty()) {
                fragment.binding?.toolBar?.typingText?.visibility = View.VISIBLE
                fragment.binding?.toolBar?.typingText?.text = group
                fragment.TAG
            }
        }

        @JvmStatic
        fun applyDisableSendMessageView(fragment: DCChatMessageFragment, isToDisable: Boolean?) {
           fragment.setDisableSendMessageView(isToDisable)
        }

        @JvmStatic
        fun applyGroupDescription(pub: VxCard, fragment: DCChatMessageFragment) {
            // Priority is a non-empty name, then a non-empty fn. For example, name "" with fn "A"
            // shows "A", and if both are empty, mUserName keeps its old value.
            if (pub.name != null && pub.name!!.isNotEmpty()) {
                fragment.viewModel?.mUserName?.value = pub.name
            } else if (pub.fn != null && pub.fn.isNotEmpty()) {
                fragment.viewModel?.mUserName?.value = pub.fn
            }
            // The card's photo only fills an empty slot, so a photo set earlier, for example by
            // updateTopicPub, is kept. The picture is refreshed only when this branch changed it.
            if (fragment.viewModel?.photo == null) {
                fragment.viewModel?.photo = pub.photo
                DCChatMessageFragment.refreshProfilePicture(fragment)
            }
        }

        @JvmStatic
        fun notifyAdapterDataChanged(fragment: DCChatMessageFragment) {
            fragment.adapter?.notifyDataSetChanged()
        }

        @JvmStatic
        fun reopenChatMessageScreen(fragment: DCChatMessageFragment) {
            // Passes the fragment's mContext and data to DCChatMessageSendActivity's opener so the
            // chat screen is shown again with the same data.
            DCChatMessageSendActivity.openDCChatMessageSendActivity(fragment.mContext, fragment.data)

        }

        @JvmStatic
        fun showDeletedUserLayout(fragment: DCChatMessageFragment) {
            // INVISIBLE keeps the space of the attach button, send button and keyboard layout,
            // while notMemberLayout becomes visible with a localized notice.
            fragment.binding?.attachButton?.visibility = View.INVISIBLE
            fragment.binding?.sendButton?.visibility = View.INVISIBLE
            fragment.binding?.keyboardLayout?.visibility = View.INVISIBLE
            fragment.binding?.notMemberLayout?.visibility = View.VISIBLE
            fragment.binding?.notMemberLayout?.text = DCLocale.getInstance().k1957
            // The keyboard is hidden through the current activity from
            // ApplicationLifecycleManager, not through the fragment.
            KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
            fragment.binding?.toolBar?.iconGenericOne?.visibility = View.GONE
            fragment.setProfilePictureForDeletedUser()
        }
    }
}
