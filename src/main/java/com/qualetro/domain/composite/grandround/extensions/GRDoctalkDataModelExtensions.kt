/*
 * Converts a doctalk network response into its domain data model, including nested speakers and a
 * series through the private mappers here. The public mapper reads each response field once.
 * Nested flag and product-feedback objects are flattened into top-level fields. Nested lists are
 * mapped element by element with null entries dropped, and comments inherit the parent item's
 * product type and id.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.DockTalkSpeakerItemResponse
import com.qualetro.data.composite.grandround.network.model.response.DoctalkSeriesItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRDocTalkItemResponse
import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.domain.composite.grandround.model.GRDockTalkSpeakerDataModel
import com.qualetro.domain.composite.grandround.model.GRDoctalkSeriesDataModel

/**
 * Arguments are positional, so they must stay in the speaker model's constructor parameter order;
 * if the types line up, reordering either side shifts values into the wrong fields without a
 * compile error.
 */
private fun DockTalkSpeakerItemResponse.toDocTalkSpeakerDataModel(): GRDockTalkSpeakerDataModel {
    return GRDockTalkSpeakerDataModel(
        qualification,
        specialityName,
        customId,
        name,
        profilePic,
        permission,
        id,
        synopsis
    )
}

/**
 * A null nested object yields null for every field read from it, so a response without flags gives
 * null show-time and ist, and only hidePublisher falls back to false. A null list stays null
 * rather than becoming empty, while null entries inside a list are removed.
 */
fun GRDocTalkItemResponse.toGRDockTalkDataModel(): GRDocTalkDataModel {
    return GRDocTalkDataModel(
        endDate = this.endDate,
        docTalksId = this.doctalksId,
        flagIsShowTime = this.docTalkFlagsResponse?.isShowTime,
        description = this.description,
        media = this.media?.mapNotNull { it?.toGrMediaDataModel() },
        title = this.title,
        episodeIndex = this.episodeIndex,
        speciality = this.speciality?.mapNotNull { it?.toGrSpecialityDataModel() },
        inSeries = this.inSeries,
        like = this.isLike,
        isFeedbackGiven = this.isFeedbackGiven,
        share = this.share,
        freeActionButtonLink = this.freeActionButtonLink,
        views = this.views,
        summary = this.summary,
        productFeedbackPopupText = this.productFeedbackPopupText,
        isVisible = this.isVisible,
        productFeedbackRatingWithText = this.dockTalkProductFeedbackFlagsResponse?.ratingWithText,
        productFeedbackText = this.dockTalkProductFeedbackFlagsResponse?.text,
        productFeedbackRating = this.dockTalkProductFeedbackFlagsResponse?.rating,
        enableProductFeedbackTimeInSec = this.enableProductFeedbackTimeInSec,
        isLike = this.like,
        viewsString = this.viewsString,
        commentFlag = this.commentFlag,
        banner = this.banner,
        productTypeId = this.productTypeId,
        freeActionButtonName = this.freeActionButtonName,
        seriesId = this.seriesId,
        isBookmarks = this.isBookmarks,
        commentCount = this.commentCount,
        productType = this.productType,
        series = this.series?.let { it.toGRDoctalkSeriesDataModel() },
        seriesStatus = this.seriesStatus,
        speaker = this.speaker?.mapNotNull { it?.toDocTalkSpeakerDataModel() },
        totalEpisode = this.totalEpisode,
        publishDate = this.publishDate,
        channel = this.docTalkChannelResponse?.toGrChannelModel(),
        handler = this.handler?.toGRHandlerModel(),
        commentList = this.commentList?.mapNotNull {
            // Inside this lambda, this still refers to the doctalk response receiver, so each
            // comment is tagged with the parent item's productType and productTypeId.
            it?.toCommentDataModel(
                productType = this.productType,
                productTypeId = this.productTypeId
            )
        },
        rawJson = this.rawResponse,
        metaDataResponse = this.metaData,
        entityType = this.entityType,
        entityCode = this.entityCode,
        isWot = this.isWot,
        repostCount = this.rc,
        specialityCodes = this.specialityCodes,
        ist = this.docTalkFlagsResponse?.ist,
        hidePublisher = this.docTalkFlagsResponse?.hidePublisher ?: false
    )
}

/**
 * Copies the four series fields by name and is reached only when the response carries a series.
 */
private fun DoctalkSeriesItemResponse.toGRDoctalkSeriesDataModel(): GRDoctalkSeriesDataModel {
    return GRDoctalkSeriesDataModel(id = this.id, title = this.title, description = this.description, banner = this.banner)
}
