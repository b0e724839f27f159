package com.qualetro.mychat.ui.community.viewmodel

import androidx.lifecycle.ViewModel

import com.qualetro.mychat.ui.community.model.CommunitySharedEvent
import com.qualetro.mychat.ui.community.model.CommunitySharedState

/**
 * Holds the community edits shared between screens. Each event replaces state with a copy rather
 * than changing it, and only this class can assign it.
 */
class CommunitySharedViewModel : ViewModel() {

    var state = CommunitySharedState()
    private set

    fun onEvent(event: CommunitySharedEvent) {
        when (event) {
            is CommunitySharedEvent.NameEdit -> {
                state = state.copy(communityNameEdit = event.edit)
            }
            is CommunitySharedEvent.PrivacyEdit -> {
                state = state.copy(privacyEdit = event.edit)
            }
            is CommunitySharedEvent.SpecialityEdit -> {
                state = state.copy(specialityEdit = event.edit)
            }
            is CommunitySharedEvent.DescriptionEdit -> {
                state = state.copy(communityDescriptionEdit = event.edit)
            }

            is CommunitySharedEvent.InvitedDoctorsEdit -> {
                state = state.copy(invitedDoctorsEdit = event.edit)
            }

            is CommunitySharedEvent.JoinRequestEdit -> {
                state = state.copy(joinRequestsEdit = event.edit)
            }
            is CommunitySharedEvent.ClearEditingData -> {
                // Resets every edit field to null in one step. Any other fields of the state keep
                // their values.
                state = state.copy(communityNameEdit = null,
                    privacyEdit = null,
                    specialityEdit = null,
                    communityDescriptionEdit = null,
                    invitedDoctorsEdit = null,
                    joinRequestsEdit = null)
            }

        }

    }
}
