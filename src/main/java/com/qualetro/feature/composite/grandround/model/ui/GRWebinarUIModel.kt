/*
 * Holds everything a list row needs to show one webinar (text, banner, counts, button labels,
 * consent flags, media and masking) and lets the delegate adapter tell rows apart and update them
 * in part. id() keys a row by webinarId, content() takes a snapshot of the subscription and
 * registration state, and payload() compares snapshots to name which state changed. Only these two
 * states feed the change check, so edits to any other field are not reported by payload().
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.model.delegate.type.GRRepostBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.toBoolean
import java.util.Objects

data class GRWebinarUIModel(
    val webinarId: Int? = null,
    val productType: Int? = null,
    val entityCode: String? = null,
    val title: TextUiModel,
    val banner: BackgroundUiModel,
    val commentFlag: Boolean? = null,
    val startDatetime: Int? = null,
    val endDatetime: Int? = null,
    val channel: ChannelUiModel? = null,
    val handler: HandlerUiModel? = null,
    val likeCount: Int? = null,
    val description: TextUiModel,
    val views: Int? = null,
    val webinarViews: TextUiModel? = null,
    val status: String? = null,
    val commentButtonText: TextUiModel,
    val likeButtonText: TextUiModel,
    val bookmarkButtonText: TextUiModel,
    val shareButtonText: TextUiModel,
    val repostButtonText: TextUiModel,
    val hashtag: TextUiModel,
    val tagLink: String,
    val liveCountText: TextUiModel,
    val isUpcomingWebinar: Boolean,
    val releaseDateLabel: TextUiModel,
    val releaseDate: TextUiModel,
    val subscribeButtonText: TextUiModel,
    val followButtonText: TextUiModel,
    val isLiked: Boolean,
    val registeredButtonIsRegistered: Int?,
    val showCheckBox : Int,
    val isConsentDataExist : Int,
    val isConsent : Int,
    val consentType : String,
    val mediaList : List<GRMediaBaseUiModel>?,
    val maskUiModel: MaskedUiModel?,
    val screenType: ScreenType = ScreenType.GRAND_ROUND,
    val listingProductItemIndex: Int = 0,
    val dreMetaAlgo : String? = null,
    val dreMetaType : String? = null
) : DelegateAdapterItem, GRProductBaseUiModel, GRRepostBaseUiModel {
    // A missing webinarId falls back to 0, so every item without an id shares one key.
    override fun id(): Any = webinarId ?: 0
    // Only the id, the channel's subscription flag (converted with toBoolean) and the registration
    // value go into the snapshot.
    override fun content(): Any = Content(webinarId ?: 0, isSubscribed = channel?.isSubscribed.toBoolean(), registeredButtonIsRegistered = registeredButtonIsRegistered)
    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
      // Accepts either a whole webinar item or a bare Content, reducing the item to its snapshot
      // first.
      val otherContent = if (other is GRWebinarUIModel) other.content() else other
      if(otherContent is Content){
          // Subscription is checked first, so if both states differ only ChannelStateChanged is
          // returned; e.g. other subscribed and this not, with registration 0 against 1, gives
          // ChannelStateChanged.
          return when{
              otherContent.isSubscribed != channel?.isSubscribed.toBoolean() -> ChangePayload.ChannelStateChanged
              otherContent.registeredButtonIsRegistered != registeredButtonIsRegistered -> ChangePayload.RegisterStateChanged
              else -> DelegateAdapterItem.Payloadable.None
          }
      } else {
          // Anything other than a webinar item or a Content yields no partial payload.
          return DelegateAdapterItem.Payloadable.None
      }
    }

  // The two partial-update kinds payload() can report besides None.
  sealed class ChangePayload : DelegateAdapterItem.Payloadable {
        object ChannelStateChanged : ChangePayload()
        object RegisterStateChanged : ChangePayload()
    }

    // Inner so that equals() can read the enclosing item's channel.
    inner class Content(
        val id: Int,
        val isSubscribed: Boolean,
        val registeredButtonIsRegistered: Int?
    ) {
        /**
         * Subscription is compared using the enclosing item's channel rather than this snapshot's
         * own isSubscribed field, while id and registration use the snapshot values.
         */
        override fun equals(other: Any?): Boolean {
            return if(other is Content){
                id == (other).id &&
                channel?.isSubscribed.toBoolean() == (other).isSubscribed &&
                registeredButtonIsRegistered == (other).registeredButtonIsRegistered
            } else false
        }

        override fun hashCode(): Int {
            // Combines the snapshot's three stored fields, then scales the result by 32.
            return Objects.hash(id, isSubscribed, registeredButtonIsRegistered)*32
        }
    }
 }
