/*
 * Converts a user-reward domain model to its UI form and defines the webinar item for the delegate
 * adapter. The item gives an id from its entity code and a ContentComparison snapshot of shown
 * fields for equality. Its payload returns PayloadCountsOnly when counters, the like flag or the
 * thought flag changed while the main content stayed the same, and Payloadable.None otherwise.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.domain.composite.webinar.model.WebinarUserRewardDataModel
import com.qualetro.data.composite.webinar.network.model.response.WebinarReward
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem


/**
 * Copies the six reward fields one-to-one; no value is transformed or defaulted.
 */
fun WebinarUserRewardDataModel.toWebinarUserRewardUiModel():WebinarUserRewardUiModel {
    return WebinarUserRewardUiModel(
        certificate=certificate,
        creditDate=creditDate,
        expiry=expiry,
        minimumWatchTime=minimumWatchTime,
        points=points,
        status=status
    )
}
/**
 * Only notifyMeUiModel has no default, so callers must always pass it; status starts as UPCOMING
 * and the banner layout as banner_view_stub unless overridden.
 */
data class WebinarUiModel(
    val bannerLayoutResId: Int? = R.layout.banner_view_stub,
    val bannerCode: String? = null,
    val entityCode: String? = null,
    val consentCode: String? = null,
    val credits: TextUiModel? = null,
    val creditsInFloat: Float? = null,
    val creditsExpire: Long? = null,
    val title: TextUiModel? = null,
    val description: TextUiModel? = null,
    val fileCode: String? = null,
    val highlightsPoints: List<String>? = null,
    val linkedProducts: List<WebinarLinkedProductUiModel>? = null,
    val moduleUiModel: ModuleUiModel? = null,
    val microSite: List<String>? = null,
    val poll: List<String>? = null,
    val releaseDate: TextUiModel? = null,
    val speciality: List<String>? = null,
    val speaker: List<WebinarSpeakerUiModel>? = null,
    val status: WebinarStatus? = WebinarStatus.UPCOMING,
    val type: String? = null,
    val timezone: String? = null,
    val actionUiModel: ActionUiModel? = null,
    val countUiModel: CountUiModel? = null,
    val publisherUiModel: PublisherUiModel? = null,
    val propertiesUiModel: PropertiesUiModel? = null,
    var notifyMeUiModel: NotifyMeUiModel,
    val reward: WebinarReward? = null,
    val sections: List<WebinarSectionUiModel>? = null,
    val uid: Int? = null,
    val stream: WebinarStreamUiModel? = null,
    val userReward: WebinarUserRewardUiModel? = null,
    val specialityDataModel: List<SpecialityDataModel> = ArrayList(),
    val endBanner: String? = null

 ):
    DelegateAdapterItem {

    // Falls back to a hash-based id when entityCode is null; because the data-class hashCode
    // covers every constructor property, that id changes whenever any field changes.
    override fun id(): Any {
        return entityCode ?: "webinar_${this.hashCode()}"
    }

    // Packs the shown fields into a ContentComparison, whose generated equals compares them all; a
    // null isWithoutThought is stored as false, so null and false compare equal. Description is
    // not part of this snapshot.
    override fun content(): Any {
        return ContentComparison(
            this.title?.title,
            this.actionUiModel?.isLiked,
            this.actionUiModel?.isBookmarked,
            this.actionUiModel?.isNotified,
        this.countUiModel?.likeCount?.title,
            this.countUiModel?.commentCount?.title,
            this.countUiModel?.notifyCount?.title,
            this.countUiModel?.viewsCount?.title,
            this.countUiModel?.watchCount?.title,
            this.countUiModel?.repostCountVal,
            this.notifyMeUiModel.isNotified,
            this.publisherUiModel?.isFollowed,
            this.publisherUiModel?.followerCount?.title,
            this.linkedProducts?.size,
            this.linkedProducts,
            this.userReward?.certificate,
            this.status,
            this.countUiModel,
            this.stream,
            this.endBanner,
            actionUiModel?.isWithoutThought ?: false
        )
    }

    override fun payload(other: Any): DelegateAdapterItem.Payloadable {
        val newItem = other as? WebinarUiModel ?: return DelegateAdapterItem.Payloadable.None

        val likeCountChanged = this.countUiModel?.likeCountVal != newItem.countUiModel?.likeCountVal
        val commentCountChanged = this.countUiModel?.commentCountVal != newItem.countUiModel?.commentCountVal
        val repostcountChanged = (this.countUiModel?.repostCountVal != newItem.countUiModel?.repostCountVal)
        // Set to 1 if any of the like, comment or repost count values differ; for example, likes
        // going from 10 to 11 with the others equal gives 1.
        val isCountChanged = if(!likeCountChanged && !commentCountChanged && !repostcountChanged){
            0
        }else {
            1
        }

        val isLikeChanged = this.actionUiModel?.isLiked != newItem.actionUiModel?.isLiked

        val isThoughtChanged = (this.actionUiModel?.isWithoutThought ?: false) != (newItem.actionUiModel?.isWithoutThought ?: false)

        // A difference in any of title text, description text, linked products, publisher, status,
        // stream or end banner marks the content as changed, which rules out a counts-only
        // payload.
        val contentChanged: Int = if (
            this.title?.title != newItem.title?.title ||
            this.description?.title != newItem.description?.title ||
            this.linkedProducts != newItem.linkedProducts ||
            this.publisherUiModel != newItem.publisherUiModel ||
            this.status != newItem.status ||
            this.stream != newItem.stream ||
            this.endBanner != newItem.endBanner
        ) {     1} else {
            0
        }

        // Example: likes going from 10 to 11 with the same title and stream returns
        // PayloadCountsOnly; the same change plus a new status returns None, as does an item where
        // nothing listed changed.
        return if ( (isCountChanged == 1|| isLikeChanged || isThoughtChanged ) && contentChanged == 0) {
            WebinarUiModel.PayloadCountsOnly
        } else {
            DelegateAdapterItem.Payloadable.None
        }
    }

    // Value snapshot returned by content(); equality covers every field, including the full
    // countUiModel and stream, so a change in either makes two snapshots unequal.
    data class ContentComparison(
        val title: String?,
        val actionIsLiked: Boolean?,
        val actionIsBookmarked: Boolean?,
        val actionIsNotified: Boolean?,
        val likeCount: String?,
        val commentCount: String?,
        val notifyCount: String?,
        val viewsCount: String?,
        val watchCount: String?,
        val repostCountVal: Int?,
        val notifyMeIsNotified: Boolean,
        val publisherIsFollowed: Boolean?,
        val publisherFollowerCount: String?,
        val linkedProductsSize: Int?,
        val linkedProducts: List<WebinarLinkedProductUiModel>?,
        val certificateCode: String?,
        val status: WebinarStatus?,
        val countUiModel: CountUiModel?,
        val stream: WebinarStreamUiModel?,
        val endBanner: String?,
        val isWithoutThought: Boolean
    )

    // Marker returned by payload() when only counters or the like or thought flags changed.
    object PayloadCountsOnly : DelegateAdapterItem.Payloadable
}
