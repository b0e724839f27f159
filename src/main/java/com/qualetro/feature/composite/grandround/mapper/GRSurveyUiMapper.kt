/*
 * Builds the survey card UI model from a survey data item. Display texts come either from the
 * item's fields or from LocalizationManager keys. Speciality tags are first reduced to a display
 * string and a tag link through getSpecialityDetail. The constructor then receives values where
 * nullable inputs are replaced by empty strings, 0 or false, so most text slots are non-null. Only
 * the DRE meta fields stay nullable.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.client.NetworkUrlProvider
import com.qualetro.domain.composite.grandround.extensions.getSpecialityDetail
import com.qualetro.domain.composite.grandround.model.SurveyItemDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRSurveyUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.util.DateTimeUtils
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRSurveyUiMapper @Inject constructor(private val localizationManager: LocalizationManager, private val networkUrlProvider: NetworkUrlProvider) : Mapper<SurveyItemDataModel, GRSurveyUiModel> {

    override fun convert(from: SurveyItemDataModel): GRSurveyUiModel {

        // getSpecialityDetail receives the grand round analytics screen resource, the survey's mi
        // as a string and the hashtag base URL. Either part of the returned pair may be null, and
        // each null becomes an empty string below.
        val (spec, tag) = from.specialityTags.getSpecialityDetail(
            screenName = com.qualetro.data.core.R.string.analytic_screen_grand_round,
            productId = from.mi.toString(),
            tagUrl = networkUrlProvider.feedHashTagUrl)
        // A missing end date becomes timestamp 0 before formatting. sponsorName always starts with
        // a space followed by the M159 text, so with no sponsor it ends in a trailing space.
        // maskContent is false whenever sponsor is null.
        return GRSurveyUiModel(
            code = from.code,
            mi = from.mi,
            surveyTitle = from.title.toTextUiModel(),
            bannerCode = from.bannerCode,
            hashTags = (spec ?: "").toTextUiModel(),
            tagLink = tag ?: "",
            shareCtaText = (localizationManager.getString("K1235")).toTextUiModel(),
            entityType = from.entityType,
            viewDetailsText = (localizationManager.getString("K1253")).toTextUiModel(),
            expiredDate = (DateTimeUtils.convertTimestampToDate(from.endDateInMilliSeconds ?: 0L)).toTextUiModel(),
            expireText = (localizationManager.getString("K638") + ": ").toTextUiModel(),
            sponsorLogo = from.sponsor?.logo ?: "",
            sponsorName = (" " + localizationManager.getString("M159") + " " + (from.sponsor?.name ?: "")).toTextUiModel(),
            headerTitle = (from.headers?.headerTitle ?: "").toTextUiModel(),
            maskContent = from.sponsor?.maskingContent ?: false,
            maskContentTextUiModel = (localizationManager.getString("M27")).toTextUiModel(),
            maskContentButtonTextUiModel = (localizationManager.getString("M95")).toTextUiModel(),
            dreMetaAlgo = from.metaDataResponse?.algo,
            dreMetaType = from.metaDataResponse?.type,
            entityCode = from.entityCode
        )
    }
}
