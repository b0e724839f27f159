/*
 * Holds one connection suggestion for a delegate-adapter list: the person's names, picture,
 * speciality and button texts as TextUiModel values, plus nullable Int flags. id() gives the key
 * for matching items, content() gives the value for comparing them, and payload() names the part
 * that changed.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GRConnectionUIModel(
    val isEmail: Int? = null,
    val isUserBlocked: Int? = null,
    val isConnectEnable: Int? = null,
    val customId: String? = null,
    val connectionStatus: ConnectionStatus? = null,
    val profilePic: TextUiModel,
    val lastName: TextUiModel,
    val middleName: TextUiModel,
    val chatId: Int? = null,
    val registeredName: TextUiModel,
    val fullName: TextUiModel,
    val isCommunityMember: Int? = null,
    val isCallAllow: Int? = null,
    val chatAllow: Int? = null,
    val firstName: TextUiModel,
    val specialities: List<GRSpecialityDataModel>? = null,
    val isUserVerified: Boolean,
    val suggestionText: TextUiModel,
    val connectCTAText: TextUiModel,
    val specialityName: TextUiModel,
    val dreMetaAlgo: String? = null,
    val dreMetaType: String? = null,
    val entityCode: String? = null,
) : DelegateAdapterItem, GRProductBaseUiModel {
    /**
     * Every item with a null customId gets id 0, so all such items share one key.
     */
    override fun id(): Any = customId ?: 0
    /**
     * Only these four fields go into the comparison, so a change in names, picture or texts alone
     * leaves the content equal.
     */
    override fun content(): Any = Content(customId, chatAllow, connectionStatus, isConnectEnable)

    // Only the connect/chat buttons depend on these fields, so any change there asks for a button refresh.
    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        if (other is GRConnectionUIModel) {
            // Example: if connectionStatus changes while chatAllow and isConnectEnable stay the
            // same, the result is UpdateButtons.
            if (chatAllow == other.chatAllow && connectionStatus == other.connectionStatus &&
                isConnectEnable == other.isConnectEnable
            ) {
                return DelegateAdapterItem.Payloadable.None
            }
            return ChangePayload.UpdateButtons
        }
        // Any other type gives None.
        return DelegateAdapterItem.Payloadable.None
    }

    inner class Content(
        val id: String?,
        val chatAllow: Int?,
        val connectionStatus: ConnectionStatus?,
        val isConnectEnable: Int?,
    ) {
        /**
         * Compares all four fields, so two models with the same customId but different chatAllow
         * are not equal.
         */
        override fun equals(other: Any?): Boolean =
            if (other is GRConnectionUIModel.Content) {
                id == other.id && chatAllow == other.chatAllow && connectionStatus == other.connectionStatus && isConnectEnable == other.isConnectEnable
            } else {
                false
            }

        /**
         * Hashes the same four fields that equals checks, so equal contents always have equal
         * hashes.
         */
        override fun hashCode(): Int = Objects.hash(id, chatAllow, connectionStatus, isConnectEnable) * 32
    }

    /**
     * UpdateButtons is the only payload that payload() returns besides None.
     */
    sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object UpdateButtons : ChangePayload()
    }
}
