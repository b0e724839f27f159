/*
 * Sealed set of community edit events; ClearEditingData is a payload-free singleton, while each
 * other event wraps one edited value, nullable except JoinRequestEdit.
 */
package com.qualetro.mychat.ui.community.model

sealed class CommunitySharedEvent {
    data class NameEdit(val edit: String) : CommunitySharedEvent()
    data class DescriptionEdit(val edit: String) : CommunitySharedEvent()
    data class PrivacyEdit(val edit: Int?) : CommunitySharedEvent()
    data class JoinRequestEdit(val edit: Int) : CommunitySharedEvent()
    data class SpecialityEdit(val edit: List<Int>?) : CommunitySharedEvent()
    data class InvitedDoctorsEdit(val edit: List<String>?) : CommunitySharedEvent()
    object ClearEditingData : CommunitySharedEvent()
}
