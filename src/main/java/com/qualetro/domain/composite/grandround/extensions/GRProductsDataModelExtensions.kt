/*
 * Converts a feed product response into its domain model by checking the response's runtime type
 * and handing it to a per-type mapper. Most mappers are extensions on the smart-cast receiver.
 * Webinar content goes through WebinarContentMapper, and CME items go through the cme domain
 * extensions. A null receiver or an unlisted subtype yields null, so a new response type without a
 * branch here quietly drops out of the mapped results.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.cme.network.model.response.CmeItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRArticleItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRBannerItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRCmeItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRCommunityItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRConnectionItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRDocTalkItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRDrugSampleItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GREditorChoiceItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GREventItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRFeedProductsItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRNCPItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRNudgeItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GROnlineEventItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRPharmaItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRProductsBaseModelResponse
import com.qualetro.data.composite.grandround.network.model.response.GRQuickActionBarItem
import com.qualetro.data.composite.grandround.network.model.response.GRTherapeuticItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRWebinarItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GrHCFItemResponse
import com.qualetro.data.composite.grandround.network.model.response.SurveyItemResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarContentItem
import com.qualetro.domain.composite.cme.extensions.toCmeItemDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.domain.composite.webinar.mapper.WebinarContentMapper

import models.dxfeed.DxFeedItemResponse

/**
 * Branches are tried top to bottom and the first matching is-check wins. If one listed response
 * type ever extends another, the subtype's branch must stay above the supertype's, or the subtype
 * is mapped by the wrong converter.
 */
fun GRProductsBaseModelResponse?.toGRProductDataModel(): GRProductsDataModel? {

    // Because the receiver is nullable, a null value fails every is-check and falls through to the
    // else branch, so callers get null rather than an exception.
    return when (this) {
        is GRFeedProductsItemResponse -> {

            toGRFeedDataModel()
        }
        is GRArticleItemResponse -> {
            toGRArticleDataModel()
        }
        is GRNudgeItemResponse -> {
            toGRNudgeDataModel()
        }
        is GRWebinarItemResponse -> {
            toGRWebinarDataModel()
        }
        is WebinarContentItem -> {
            // Unlike the other branches, this item is passed as an argument to the
            // WebinarContentMapper object rather than mapped by an extension on the smart-cast
            // receiver.
            WebinarContentMapper.mapToContentItemDataModel(this)
        }
        is GRCmeItemResponse -> {
            toGRCmeDataModel()
        }
        is GRDrugSampleItemResponse -> {
            toGRDrugSampleDataModel()
        }
        is GRPharmaItemResponse -> {
            toGRPharmaDataModel()
        }
        is GRConnectionItemResponse -> {
            toGRConnectionDataModel()
        }
        is GRTherapeuticItemResponse -> {
            toGRTherapeuticDataModel()
        }
        is GRQuickActionBarItem -> {
            toGRQuickActionBarDataModel()
        }
        is GRCommunityItemResponse -> {
            toGRCommunityDataModel()
        }
        is GRNCPItemResponse -> {
            toGRNCPDataModel()
        }
        is GREditorChoiceItemResponse -> {
            toGREditorChoiceDataModel()
        }
        is GRDocTalkItemResponse -> {
            toGRDockTalkDataModel()
        }
        is GRBannerItemResponse -> {
            toGRBannerDataModel()
        }
        is GREventItemResponse -> {
            toGREventDataModel()
        }
        is GROnlineEventItemResponse -> {
            toGROnlineEventDataModel()
        }
        is SurveyItemResponse -> {
            toSurveyItemDataModel()
        }
        is GrHCFItemResponse -> {
            toGRHCFDataModel()
        }
        is CmeItemResponse -> {
            // This branch handles the CME response type from the cme data package, which is
            // separate from GRCmeItemResponse above, using toCmeItemDataModel from the cme domain
            // extensions.
            toCmeItemDataModel()
        }
        is DxFeedItemResponse ->
            toDxFeedDataModel()

        else -> {
            // Unknown response types return null instead of throwing, so callers must filter out
            // or tolerate null entries.
            null
        }
    }
}
