/*
 * Carries one feed entry as mostly nullable fields, and marks itself as a DX_FEED product on the
 * shared GRProductsDataModel base when it is built. The helper methods read the entry's per-user
 * flags, which fall back to false when userAction is absent. toString prints every constructor
 * property for logging.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.domain.composite.webinar.model.CommentItemDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentPublisherDataModel

/**
 * productType is the only var property, so it is the only field that can change after
 * construction. actionProperties defaults to a fresh instance, so it is never null, while comment,
 * publisher and mediaModel default to null.
 */
data class DxFeedDataModel(
    val feedId: Int?,
    val productTypeId: Int?,
    var productType: Int?,
    val title: String?,
    val content: String?,
    val htmlContent: String?,
    val hcp: DxFeedHcpModel?,
    val count: DxFeedCountsDataModel?,
    val userAction: DxFeedUserActionsModel?,
    val publicationDate: Long?,
    val rawJson: Any?,
    val entityCode: String?,
    val entityType: DQProductType?,
    val entitySubType: String?,
    val sourceLinks: List<DxFeedSourceDataModel>?,
    val tags: DxFeedTagsDataModel?,
    val actionProperties: DxFeedActionPropertiesDataModel =
        DxFeedActionPropertiesDataModel(),
    val comment: List<CommentItemDataModel>? = null,
    val publisher: WebinarContentPublisherDataModel? = null,
    val metaDataModel: GRMetaDataModel?,
    val mediaModel: List<MediaObjectDataModel>? = null
) : GRProductsDataModel() {

    init {
        // Every instance reports DX_FEED here, whatever productType or productTypeId hold.
        this.grType = GRProductType.DX_FEED
    }

    /**
     * Needs no null fallback, unlike the flag helpers below, because actionProperties is non-null.
     */
    fun isAnonymousUser() = actionProperties.isAnonymous


    /**
     *  Will return Does the Item is bookmarked or not
     */
    fun isBookmarked(): Boolean = userAction?.saved ?: false

    /**
     *  Will return Does the Item is liked or not
     */
    fun isLiked(): Boolean = userAction?.liked ?: false

    /**
     *  Will return Does the Item is notified or not
     */
    fun isNotified(): Boolean = userAction?.notify ?: false

    /**
     *  Will return whether the time should be shown or not
     */
    fun isShowTime(): Boolean = userAction?.isShowTime ?: false
    /**
     * Will return the publication date.
     * */
    fun timeString() = publicationDate

    override fun toString(): String {
        // Lists the constructor properties in declaration order but leaves out the base-class
        // grType.
        return "DxFeedDataModel(feedId=$feedId, productTypeId=$productTypeId, productType=$productType, title=$title, content=$content, htmlContent=$htmlContent, hcp=$hcp, count=$count, userAction=$userAction, publicationDate=$publicationDate, rawJson=$rawJson, entityCode=$entityCode, entityType=$entityType, entitySubType=$entitySubType, sourceLinks=$sourceLinks, tags=$tags, actionProperties=$actionProperties, comment=$comment, publisher=$publisher, metaDataModel=$metaDataModel, mediaModel=$mediaModel)"
    }

}
