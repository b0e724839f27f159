/*
 * Callbacks a chat message screen implements so that other code can change its block state, group
 * details, profile picture, input view and entered text, refresh its list or reload it, and log a
 * failed send.
 */
package com.quarero.samvaad.interfaces

import com.quarero.samvaad.TinodeSDK.media.VxCard

interface OnSamvaadChatMessageUpdateListener {
    fun setUserBlockedStatus(isUserBlocked: Boolean)

    fun setGroupDescription(pub: VxCard)

    fun reloadProfilePicture()

    fun updateTopicPub(pub: VxCard, isGrpTopic: Boolean)

    fun setSubscriptionsNameForGroup(members: String)

    fun deletedUser()

    fun disableSendMessageView(isToDisable: Boolean?)

    fun notifyDatasetChanged()

    fun reloadFragment()

    fun sendMessageFailureAnalytic()

    fun clearEnteredText()
}
