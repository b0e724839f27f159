/*
 * Flattens an article feed item response into one GRArticleDataModel. Fields nested under the
 * editor-choice data, publication profile, flags, share content and channel are lifted to
 * top-level values. Categories, feed comments and media lists go through their own converters.
 * When a nested block is missing, each value read through it becomes null.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.GRArticleItemResponse
import com.qualetro.domain.composite.grandround.model.GRArticleDataModel

/**
 * Null lists such as categories or mdl stay null, while null entries inside a present list are
 * removed by mapNotNull. hidePublisher is the only value given a default: false when flags or the
 * flag itself is missing.
 */
fun GRArticleItemResponse.toGRArticleDataModel(): GRArticleDataModel {
    // Every argument up to rawResponse is positional, so their order must match
    // GRArticleDataModel's constructor parameters. Moving one line changes which field receives
    // which value.
    return GRArticleDataModel(
        editorChoiceData?.isEcProduct,
        editorChoiceData?.ecProductHeaderText,
        editorChoiceData?.ecHeadersResponse?.highlightText,
        editorChoiceData?.ecHeadersResponse?.color,
        editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.icon,
        editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.left,
        editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.right?.gr,
        editorChoiceData?.ecHeadersResponse?.ecImagesResponse?.right?.detail,
        banner,
        categories?.mapNotNull { it?.toGrSpecialityDataModel() },
        commentCount,
        commentFlag,
        description,
        institutionName,
        id,
        isBookmarked,
        isLiked,
        likeCount,
        productType,
        productTypeId,
        publicationProfile?.publicationId,
        publicationProfile?.publicationLogo,
        publicationProfile?.publicationName,
        publishDate,
        flags?.isShowTime,
        flags?.hidePublisher ?: false,
        shareContent?.emailTitle,
        shareContent?.emailContent,
        shareContent?.otherContent,
        channel?.poweredName,
        channel?.poweredByLabel,
        channel?.toGrChannelModel(),
        handler?.toGRHandlerModel(),
        title,
        shortDescription,
        totalViews,
        ttsStatus,
        urlsafe,
        isActivityAllowed,
        clinicalResourceType,
        feedCommentList?.mapNotNull {
            // Each comment receives the parent article's productType and productTypeId, so
            // comments carry their article's type.
            it?.toCommentDataModel(
                productType = productType,
                productTypeId = productTypeId,
            )
        },
        rawResponse,
        metaDataResponse = metaData,
        entityCode = entityCode,
        entityType = entityType,
        entitySubType = est,
        isWot = isWot,
        repostCount = rc,
        specialityCodes = specialityCodes,
        mdl = mdl?.mapNotNull { it?.toMediaObjectDataModel() },
    )
}
