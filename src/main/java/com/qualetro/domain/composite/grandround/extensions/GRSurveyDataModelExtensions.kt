/*
 * Turns survey response objects from the network layer into domain models, starting from a survey
 * item and descending into its nested parts. The survey item converter calls the survey properties
 * converter, which calls the share content converter. It also calls the sponsor converter and
 * converts each speciality tag. Absent nested parts stay null through safe calls. Missing banner
 * codes and missing sponsor code, logo and name become empty strings. A speciality code is parsed
 * with toIntOrNull, so "12" becomes 12 while "abc" or "" becomes a null id. These functions are
 * pure mappings with no shared state.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.ShareContent
import com.qualetro.data.composite.grandround.network.model.response.SpecialityTags
import com.qualetro.data.composite.grandround.network.model.response.Sponsor
import com.qualetro.data.composite.grandround.network.model.response.SurveyItemResponse
import com.qualetro.data.composite.grandround.network.model.response.SurveyProperties
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.domain.composite.grandround.model.ShareContentDataModel
import com.qualetro.domain.composite.grandround.model.SponsorDataModel
import com.qualetro.domain.composite.grandround.model.SurveyItemDataModel
import com.qualetro.domain.composite.grandround.model.SurveyPropertiesDataModel

/**
 * Extension functions to convert GR Survey data model objects to their respective objects from domain module.
 */

/**
 * Converts SpecialityTags to GRSpecialityDataModel
 */
fun SpecialityTags.toGRSpecialityDataModel() =
    GRSpecialityDataModel(
        specialityName = name,
        specialityId = code.toIntOrNull()
    )

/**
 * Copies the four share fields unchanged, with no defaults, so nulls pass straight through. Within
 * these files it is reached only from toSurveyPropertiesDataModel, and only when the survey
 * properties carry a non-null shareContent.
 */
fun ShareContent.toShareContentDataModel() = ShareContentDataModel(
    emailTitle = emailTitle,
    emailContent = emailContent,
    otherContent = otherContent,
    deeplink = deeplink
)

/**
 * Converts Sponsor to Sponsor data model.
 */
fun Sponsor.toSponsorDataModel() =
    SponsorDataModel(
        code = code.orEmpty(),
        logo = logo.orEmpty(),
        maskingContent = maskingContent,
        name = name.orEmpty()
    )

/**
 * Converts GR Survey data model to Survey Item data model.
 */
fun SurveyItemResponse.toSurveyItemDataModel() =
    SurveyItemDataModel(
        bannerCode = bannerCode.orEmpty(),
        code = code,
        endDate = endDate,
        endDateInMilliSeconds = endDateInMilliSeconds,
        entityType = entityType,
        latestSubmitDate = latestSubmitDate,
        latestSubmitDateInMilliSeconds = latestSubmitDateInMilliSeconds,
        mi = mi,
        progress = progress,
        surveyProperties = surveyProperties?.toSurveyPropertiesDataModel(),
        sponsor = sponsor?.toSponsorDataModel(),
        specialityTags = specialityTags?.map { it.toGRSpecialityDataModel() } as ArrayList<GRSpecialityDataModel>?,
        title = title,
        textHighlight = textHighlight,
        metaDataResponse = metaData,
        entityCode = entityCode

    )

/**
 * Converts GR Survey data model to Survey properties data model.
 */
fun SurveyProperties.toSurveyPropertiesDataModel() =
    SurveyPropertiesDataModel(
        anonymousResponse = anonymousResponse,
        consentCustom = consentCustom,
        consentRule = consentRule,
        consentStatement = consentStatement,
        disableCopy = disableCopy,
        rewardCash = rewardCash,
        retakes = retakes,
        rewardPoints = rewardPoints,
        rewardStatus = rewardStatus,
        shareContent = shareContent?.toShareContentDataModel(),
        share = share
    )
