/*
 * Callbacks that push an updated profile image URL, member data, edit data and a progress path to
 * the implementer.
 */
package com.qualetro.listener

import com.qualetro.mychat.ui.community.model.DCCommunityAddRemoveMemberModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo

interface OnCreateNewCommunityViewModelListener {

    fun onUpdateProfileImage(url: String?)

    fun updateCreateCommunityUi(data: DCCommunityAddRemoveMemberModel)

    fun updateEditProfileData(dcCommunityInfo: DCCommunityInfo)

    /**
     * Receives a nullable path string rather than a numeric progress value.
     */
    fun onUpdateProgress(mProfileAbsolutePath: String?)
}
