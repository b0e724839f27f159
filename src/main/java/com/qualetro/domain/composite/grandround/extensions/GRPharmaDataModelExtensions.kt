/*
 * Flattens a pharma response into GRPharmaDataModel in one pass. Most fields copy across by the
 * same name, while the nested flags object is lifted into four flag-prefixed fields and metaData
 * is stored as metaDataResponse.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.GRPharmaItemResponse
import com.qualetro.domain.composite.grandround.model.GRPharmaDataModel

/**
 * When the flags object is absent, flagTnc, flagProfileMissingKeys, flagIsEdetailing and
 * flagIsProfileMissing all come out null, even if the other fields are filled.
 */
fun GRPharmaItemResponse.toGRPharmaDataModel(): GRPharmaDataModel {
        return GRPharmaDataModel(
            headerImage = headerImage,
            noOfMembers = noOfMembers,
            classificationContentVisibility = classificationContentVisibility,
            poweredBy = poweredBy,
            description = description,
            label = label,
            productTypeId = productTypeId,
            shareContent = shareContent,
            productType = productType,
            websiteUrl = websiteUrl,
            poweredName = poweredName,
            shareUrl = shareUrl,
            pharmaClassification = pharmaClassification,
            id = id,
            totalChannel = totalChannel,
            flagTnc = pharmaFlagsResponse?.tncFlag,
            flagProfileMissingKeys = pharmaFlagsResponse?.profileMissingKeys,
            flagIsEdetailing = pharmaFlagsResponse?.isEdetailing,
            flagIsProfileMissing = pharmaFlagsResponse?.isProfileMissing,
            metaDataResponse = metaData,
            entityCode = entityCode
        )
    }
