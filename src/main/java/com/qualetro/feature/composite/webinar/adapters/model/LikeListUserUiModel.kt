/*
 * Holds one user row of a webinar like list for a delegate adapter: profile text, integer flags
 * defaulting to 0, specialities and an ActionViewType. It reports an identity and a content value
 * through DelegateAdapterItem.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.composite.webinar.ActionViewType
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class LikeListUserUiModel(
    val id: String,
    val name: String,
    val fullName: String,
    val specialization: String,
    val profileImage: String? = null,
    val customId: String? = null,
    val uuid : String? = null,
    val registeredName :String? = null,
    val permission : String? = null,
    val connectionStatus: Int =0,
    val isCommunityMember: Int = 0,
    val isCommunityCreator: Int = 0,
    val chatAllow: Int = 0,
    val isCallAllow: Int = 0,
    val isConnectEnable: Int = 0,
    val isEmail: Int = 0,
    val isStoryAvailable: Int = 0,
    val isUserBlocked: Int = 0,
    val communityMemberType: String? = null,
    val partialPermissionState: String? = null,
    val chatId: Int = 0,
    val associations: List<Any> = emptyList(),
    val specialities: List<SpecialityUiModel> = emptyList(),
    val actionViewType: ActionViewType,
    val isUserVerified :Boolean?=false
) : DelegateAdapterItem {
    /**
     * Returns customId, or the Int 0 when customId is null, so the identity may be a String or an
     * Int.
     */
    override fun id(): Any {
        return customId?:0
    }

    /**
     * Returns the whole instance, whose data-class equality compares every constructor property.
     */
    override fun content(): Any {
        return this
    }
}
