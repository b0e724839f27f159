/*
 * Models one community card for a delegate-based list adapter, holding its text and background
 * display models, flags and tracking fields. The adapter-facing methods work together: id() gives
 * the item's identity, content() gives a value to compare for content equality, and payload()
 * names which partial update applies. content() carries only id, requestResponse and
 * flagShowJoinButton, so changes to other fields, such as title, do not alter it.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem.Payloadable
import android.graphics.drawable.GradientDrawable

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

import java.util.Objects

data class GrCommunityUiModel(
    val id: String,
    val memberType: String?=null,
    val requestResponse:Int?=null,
    val requestType: String?=null,
    val joinType: String?=null,
    val description: TextUiModel,
    val privacy: TextUiModel,
    val title: TextUiModel,
    val productType:Int?=null,
    val daId: Int?=null,
    val promotionalText: TextUiModel,
    val createdByFullName: TextUiModel,
    val createdByProfilePic: BackgroundUiModel,
    val attributeBackgroundColor: BackgroundUiModel,
     val privacyIcon: BackgroundUiModel,
    val attributeText: TextUiModel,
    val flagShowJoinButton:Boolean,
    val joinButtonText: TextUiModel,
    val flagShowShareButton:Boolean,
    val flagShowCommunityCreator:Boolean,
    val flagIsButtonPrimary:Boolean,
    val flagIsCommunityCreator: Int?=null,
    val flagIsGlobalCommunity: Int?=null,
    val specialities: TextUiModel,
    val mediaList: List<GRCommunityMediaListUiModel>?=null,
    val viewMoreText: TextUiModel,
    val isViewCommunityVisible: Boolean,
    val backgroundGradientDrawable: GradientDrawable?= null,
    val tagLink: String,
    val isContentExpanded:Boolean=false,
    val dreMetaAlgo:String?=null,
    val dreMetaType:String?=null,
    val entityCode:String?=null
): DelegateAdapterItem , GRProductBaseUiModel {
    override fun id(): Any = id

    override fun content(): Any = Content(id,requestResponse,flagShowJoinButton)

    /**
     * Checks the join-button flag first, so when both it and requestResponse differ, only
     * UpdateJoinButton is returned. Any other item type, or no difference in these two fields,
     * yields Payloadable.None.
     */
    override fun payload(other: Any): Payloadable {
        return if (other is GrCommunityUiModel) {
            when {
                this.flagShowJoinButton != other.flagShowJoinButton -> ChangePayload.UpdateJoinButton
                this.requestResponse != other.requestResponse -> ChangePayload.UpdateRequestResponse
                else -> Payloadable.None
            }
        } else Payloadable.None
    }

    /**
     * Although inner, and so bound to its outer instance, equality here ignores that instance and
     * compares only the three copied values.
     */
    inner class Content(
        val id: String,
        val requestResponse: Int?,
        val flagShowJoinButton: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            return other is Content && this.id == other.id && this.requestResponse == other.requestResponse && this.flagShowJoinButton == other.flagShowJoinButton
        }

        override fun hashCode(): Int {
            // Scaling the hash by a constant keeps equal Content values hashing equally, which is
            // what equals requires.
            return Objects.hash(id, requestResponse, flagShowJoinButton) * 0x20
        }
    }
    /**
     * Each payload is a singleton object, so receivers can match it by identity or in an
     * exhaustive when.
     */
    sealed class ChangePayload : Payloadable {
        object UpdateJoinButton : ChangePayload()
        object UpdateRequestResponse : ChangePayload()
    }
}
