/*
 * Holds the draft of a community being created or edited as one CommunitySharedState, replacing it
 * with a copy each time onEvent receives an event. Each edit event overwrites exactly one field
 * and leaves the rest as they were. ClearEditingData nulls all six editable fields in one step.
 */
package com.qualetro.mychat.ui.community.viewmodel

import androidx.lifecycle.ViewModel

import com.qualetro.mychat.ui.community.model.CommunitySharedEvent
import com.qualetro.mychat.ui.community.model.CommunitySharedState

class CommunitySharedViewModel : ViewModel() {

    /**
     * Only this class can reassign the state, and it is replaced rather than mutated, so a state
     * reference read earlier keeps its old values.
     */
    var state = CommunitySharedState()
    private set

    fun onEvent(event: CommunitySharedEvent) {
        when (event) {
            is CommunitySharedEvent.NameEdit -> {
                state = state.copy(communityName = event.edit)
            }
            is CommunitySharedEvent.PrivacyEdit -> {
                state = state.copy(privacy = event.edit)
            }
            is CommunitySharedEvent.SpecialityEdit -> {
                state = state.copy(speciality = event.edit)
            }
            is CommunitySharedEvent.DescriptionEdit -> {
                state = state.copy(communityDescription = event.edit)
            }

            is CommunitySharedEvent.InvitedDoctorsEdit -> {
                state = state.copy(invitedDoctors = event.edit)
            }

            is CommunitySharedEvent.JoinRequestEdit -> {
                state = state.copy(joinRequest = event.edit)
            }
            is CommunitySharedEvent.ClearEditingData -> {
                // A single copy keeps the reset atomic, so no reader sees a half-cleared draft.
                state = state.copy(communityName = null,
                    privacy = null,
                    speciality = null,
                    communityDescription = null,
                    invitedDoctors = null,
                    joinRequest = null)
            }

        }

    }
}
