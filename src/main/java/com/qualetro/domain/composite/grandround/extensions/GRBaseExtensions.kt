/*
 * Holds one-to-one mappers from shared response types (association, publisher, share, meta and
 * rules) into their domain models, plus a video check on the domain media model. No mapper
 * supplies defaults, so each value, null or not, is copied as received.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.data.composite.grandround.network.model.response.GRAssociationResponse
import com.qualetro.data.composite.grandround.network.model.response.GRMetaResponse
import com.qualetro.data.composite.grandround.network.model.response.GRPublisherResponse
import com.qualetro.data.composite.grandround.network.model.response.GRRulesResponse
import com.qualetro.data.composite.grandround.network.model.response.GRShareResponse
import com.qualetro.domain.composite.grandround.model.GRAssociationDataModel
import com.qualetro.domain.composite.grandround.model.GRMediaDataModel
import com.qualetro.domain.composite.grandround.model.GRMetaDataModel
import com.qualetro.domain.composite.grandround.model.GRPublisherDataModel
import com.qualetro.domain.composite.grandround.model.GRRulesDataModel
import com.qualetro.domain.composite.grandround.model.GRShareDataModel

fun GRAssociationResponse.toGRAssociationDataModel(): GRAssociationDataModel {
    // The first seven arguments are positional and must follow the constructor's parameter order.
    // The named ones map snake_case response fields to camelCase model fields.
    return GRAssociationDataModel(
        association_id,
        association_abbreviation,
        association_name,
        profile_pic_path,
        country,
        country_id,
        description,
        fileUrl = file_url,
        customUrl = custom_url,
        membersCount = members_count,
        isGlobal = is_global,
        isMember = isMember,
        isPublic = isPublic,
        isVerified = isVerified
    )
}

fun GRPublisherResponse.toGRPublisherDataModel(): GRPublisherDataModel {
    return GRPublisherDataModel(
        name = name,
        logo = logo
    )
}

fun GRShareResponse.toGRShareDataModel(): GRShareDataModel {
    return GRShareDataModel(
        emailTitle = emailTitle,
        emailContent = emailContent,
        otherContent = otherContent
    )
}

fun GRMetaResponse.toMetaDataModel(): GRMetaDataModel {
    // All nine arguments are positional, so reordering them here or in GRMetaDataModel's
    // constructor shifts values between fields.
    return GRMetaDataModel(
        meta,
        title,
        url,
        description,
        imageUrl,
        canonicalUrl,
        pageUrl,
        video,
        videoIframe
    )
}


fun GRRulesResponse.toGrRulesDataModel(): GRRulesDataModel {
    return GRRulesDataModel(
        key = key,
        value = value
    )
}


/**
 * Returns true only when fileType equals GRMediaType.VIDEO's id. Any other value gives false.
 */
fun GRMediaDataModel.isVideo(): Boolean {
    return this.fileType == GRMediaType.VIDEO.id
}
