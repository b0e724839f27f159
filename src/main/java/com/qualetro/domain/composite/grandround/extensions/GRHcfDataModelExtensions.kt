/*
 * Converts the grand-round HCF network responses into their domain data models, with one extension
 * function per response type. toGRHCFDataModel is the entry point: it maps the template list, and
 * each template maps its info. The info converter then fans out to the badge, card target,
 * creator, impression, time and channel converters. Nested objects are converted through safe
 * calls, so a missing part stays null in the domain model. The one exception is channel content
 * visibility, which is converted without a null check.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.GrHCFItemResponse
import com.qualetro.data.composite.grandround.network.model.response.HCFBadgeResponse
import com.qualetro.data.composite.grandround.network.model.response.HCFCardTargetResponse
import com.qualetro.data.composite.grandround.network.model.response.HCFChannelResponse
import com.qualetro.data.composite.grandround.network.model.response.HCFContentVisibilityResponse
import com.qualetro.data.composite.grandround.network.model.response.HCFCreatorResponse
import com.qualetro.data.composite.grandround.network.model.response.HCFImpressionResponse
import com.qualetro.data.composite.grandround.network.model.response.HCFInfoItemResponse
import com.qualetro.data.composite.grandround.network.model.response.HCFTemplateItemResponse
import com.qualetro.data.composite.grandround.network.model.response.HCFTimeResponse
import com.qualetro.domain.composite.grandround.model.GRHCFDataModel
import com.qualetro.domain.composite.grandround.model.HCFBadgeDataModel
import com.qualetro.domain.composite.grandround.model.HCFCardTargetDataModel
import com.qualetro.domain.composite.grandround.model.HCFChannelDataModel
import com.qualetro.domain.composite.grandround.model.HCFContentVisibilityDataModel
import com.qualetro.domain.composite.grandround.model.HCFCreatorDataModel
import com.qualetro.domain.composite.grandround.model.HCFImpressionDataModel
import com.qualetro.domain.composite.grandround.model.HCFInfoDataModel
import com.qualetro.domain.composite.grandround.model.HCFTemplateDataModel
import com.qualetro.domain.composite.grandround.model.HCFTimeDataModel

/**
 * Copies the top-level fields in constructor order. Each template item is given the size of the
 * whole list, so a list of three items gives three templates that each carry 3. A null list stays
 * null, and an empty list becomes an empty mutable list.
 */
fun GrHCFItemResponse.toGRHCFDataModel(): GRHCFDataModel {
    return GRHCFDataModel(
        classification,
        drawPattern,
        list?.map { it.toHCFTemplateDataModel(list?.size ?: 0) }?.toMutableList(),
        productType,
        productTypeId,
        subtitle,
        target?.toGrTargetDataModel(),
        title
    )
}

/**
 * The listSize argument is passed through unchanged as the last constructor value, so the caller
 * decides what count the template carries.
 */
fun HCFTemplateItemResponse.toHCFTemplateDataModel(listSize: Int): HCFTemplateDataModel {
    return HCFTemplateDataModel(
        info?.toHCFInfoDataModel(),
        productId,
        productType,
        template,
        listSize
    )
}

/**
 * Each nested object is converted only when it is non-null, while banner, subtitle and title are
 * copied as they are.
 */
fun HCFInfoItemResponse.toHCFInfoDataModel(): HCFInfoDataModel {
    return HCFInfoDataModel(
        badge?.toHCFBadgeDataModel(),
        banner,
        cardTarget?.toHCFCardTargetDataModel(),
        creator?.toHCFCreatorDataModel(),
        impression?.toHCFImpressionDataModel(),
        subtitle,
        target?.toGrTargetDataModel(),
        title,
        time?.toHCFTimeDataModel(),
        channel?.toHCFChannelDataModel()
    )
}

fun HCFBadgeResponse.toHCFBadgeDataModel(): HCFBadgeDataModel {
    return HCFBadgeDataModel(
        backgroundColor,
        enabled,
        text
    )
}

fun HCFCardTargetResponse.toHCFCardTargetDataModel(): HCFCardTargetDataModel {
    return HCFCardTargetDataModel(
        id,
        type,
        url,
    )
}

fun HCFCreatorResponse.toHCFCreatorDataModel(): HCFCreatorDataModel {
    return HCFCreatorDataModel(
        image,
        label,
        name
    )
}

fun HCFImpressionResponse.toHCFImpressionDataModel(): HCFImpressionDataModel {
    return HCFImpressionDataModel(
        count, text
    )
}

fun HCFTimeResponse.toHCFTimeDataModel(): HCFTimeDataModel {
    return HCFTimeDataModel(
        watch, total
    )
}

/**
 * contentVisibility is dereferenced without a safe call, so this conversion needs it to be present
 * on the channel response.
 */
fun HCFChannelResponse.toHCFChannelDataModel(): HCFChannelDataModel {
    return HCFChannelDataModel(
        contentVisibility.toHCFContentVisibilityDataModel()
    )
}


fun HCFContentVisibilityResponse.toHCFContentVisibilityDataModel(): HCFContentVisibilityDataModel {
    return HCFContentVisibilityDataModel(
        display, verify_msg, verify_title
    )
}
