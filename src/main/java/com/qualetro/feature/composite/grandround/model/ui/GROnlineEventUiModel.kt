/*
 * Holds the display data for one online event card in a delegate-driven list and gives the adapter
 * what it needs to compare two versions of a card. id() supplies identity, content() wraps only id
 * and registeredUserCount for content equality, and payload() reports a going-count change as
 * GoingStateChanged.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GROnlineEventUiModel(
        val id: Int,
        val productType: Int,
        val eventName: String?,
        val totalRegistered: Int?,

    val registeredUserCount: Int?,
    val imagePath: BackgroundUiModel?,
    val headerTitle: TextUiModel,
    val location: TextUiModel,
    val eventDate: TextUiModel,
    val eventMonth: TextUiModel,
    val eventTime: TextUiModel,
    val eventDays: TextUiModel,
    val numberOfGoing: TextUiModel,

        val btnEventGoingText: TextUiModel,
        val btnEventShareText: TextUiModel,
        val btnEventViewDetails: TextUiModel,
        val btnEventItineraryText: TextUiModel,
        val eventStateIconUrl: String? = null,
        val isToShowEventTag: Boolean,
        val eventTagFgColor: String?,
        val eventTagBgColor: String?,
        val eventTagText: TextUiModel,
        val userStatusLabel: TextUiModel,
        val isToShowUserStatusTag: Boolean,
        val userStatusFgColor: String?,
        val userStatusBgColor: String?,
        val userStatusIconUrl: String?,
        val userStatusCode: Int?,
        var mEarnedCredits: String?, var isShowCmePoints: Boolean?,
        val channel: ChannelUiModel? = null,
        val handler: HandlerUiModel? = null,
        val maskUiModel: MaskedUiModel? = null,
        val isRegistered: Boolean = false,
        val dreMetaAlgo: String? = null,
        val dreMetaType: String? = null,
        val entityCode: String?=null
) : DelegateAdapterItem,GRProductBaseUiModel {

    override fun id() = id

    /**
     * Only id and registeredUserCount are compared, so two models differing just in eventName or
     * any label produce equal Content objects.
     */
    override fun content() = Content(id, registeredUserCount)

    /**
     * For example, counts 12 and 13 yield GoingStateChanged; equal counts, or another being a
     * different type, yield None.
     */
    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        if(other is GROnlineEventUiModel){
            if(this.registeredUserCount != other.registeredUserCount){
                return ChangePayload.GoingStateChanged
            }
        }
        return DelegateAdapterItem.Payloadable.None
    }

    /**
     * An inner class, so each Content keeps a reference to its outer model, but equals and
     * hashCode ignore it.
     */
    inner class Content(val id: Int, val registeredUserCount: Int?) {

        override fun equals(other: Any?): Boolean {

            return other is Content &&
                    id == other.id &&
                    registeredUserCount == other.registeredUserCount
        }

        override fun hashCode(): Int {
            // The hash uses the same two fields as equals, so equal Contents always hash equal;
            // multiplying by 32 keeps that true.
            return Objects.hash(id, registeredUserCount) * 32
        }
    }

    sealed class ChangePayload : DelegateAdapterItem.Payloadable {

        /**
         * A stateless singleton marker carrying no new count value.
         */
        object GoingStateChanged : ChangePayload()
    }
}
