/*
 * Turns one raw JSON element from a grand-round product list into a typed response item, using the
 * Gson deserialization context that a custom JsonDeserializer is handed. The integer product type
 * is resolved through GRProductType.from, and the matching branch picks the concrete response
 * class. The event branch also reads modeOfProduct to choose between two classes. Article, doctalk
 * and series items keep their source JSON in rawResponse. Types with no branch give null rather
 * than an exception, so callers must cope with null items.
 */
package com.qualetro.data.composite.grandround.network.helper

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.qualetro.data.composite.cme.network.model.response.CmeItemResponse
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.network.model.response.GRArticleItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRBannerItemResponse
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
import com.qualetro.data.composite.grandround.network.model.response.GrHCFItemResponse
import com.qualetro.data.composite.grandround.network.model.response.SurveyItemResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarContentItem
import models.dxfeed.DxFeedItemResponse

/**
 * Returns null at once when productType is null; otherwise it returns whatever the chosen branch
 * deserializes, and any parse failure thrown by the context is not caught here, so it reaches the
 * caller.
 */
fun JsonElement.toGrProductsItem(productType: Int?,productSubtype: String?= null, context: JsonDeserializationContext, modeOfProduct: String?=null, textHighlight: String?=null): GRProductsBaseModelResponse? {
    return productType?.let {
        // A code that GRProductType.from maps to a value with no branch below falls through to
        // else and yields null.
        when(GRProductType.from(it)){
            GRProductType.FEED -> {
                // Each anonymous TypeToken passes the exact class to the context, so Gson uses
                // that class's adapter rather than the base response type.
                context.deserialize(this, object : TypeToken<GRFeedProductsItemResponse>() {}.type)
            }
            GRProductType.ARTICLE->{
                // keeps the raw JSON on the parsed item
                context.deserialize<GRArticleItemResponse>(this, object : TypeToken<GRArticleItemResponse>() {}.type).copy(rawResponse = this)
            }
            // Nudge cards and add-to-post entries both parse to the same class.
            GRProductType.NUDGE_CARD, GRProductType.ADD_TO_POST -> {
                context.deserialize(this, object : TypeToken<GRNudgeItemResponse>() {}.type)
            }
            GRProductType.WEBINAR -> {
                context.deserialize(this, object : TypeToken<WebinarContentItem>() {}.type)
            }
            GRProductType.CME -> {
                context.deserialize(this, object : TypeToken<CmeItemResponse>() {}.type)
            }
            GRProductType.DRUG_SAMPLE ->{
                context.deserialize(this, object : TypeToken<GRDrugSampleItemResponse>() {}.type)
            }
            GRProductType.PHARMA ->{
                context.deserialize(this, object : TypeToken<GRPharmaItemResponse>() {}.type)
            }
            GRProductType.CONNECTION ->{
                context.deserialize(this, object : TypeToken<GRConnectionItemResponse>() {}.type)
            }
            GRProductType.THERAPEUTIC ->{
                context.deserialize(this, object : TypeToken<GRTherapeuticItemResponse>() {}.type)
            }
            GRProductType.QUICK_ACTION_BAR ->{
                context.deserialize(this, object : TypeToken<GRQuickActionBarItem>() {}.type)
            }
            GRProductType.COMMUNITY ->{
                context.deserialize(this, object : TypeToken<GRCommunityItemResponse>() {}.type)
            }
            GRProductType.NCP ->{
                context.deserialize(this, object : TypeToken<GRNCPItemResponse>() {}.type)
            }
            GRProductType.EDITOR_CHOICE ->{
                context.deserialize(this, object : TypeToken<GREditorChoiceItemResponse>() {}.type)
            }
            GRProductType.DOCTALK ->{
                context.deserialize<GRDocTalkItemResponse>(this, object : TypeToken<GRDocTalkItemResponse>() {}.type).copy(rawResponse = this)
            }
            // Series items reuse the doctalk class and keep the source element too, so code
            // further on cannot tell a series from a doctalk by class alone.
            GRProductType.SERIES ->{
                context.deserialize<GRDocTalkItemResponse>(this, object : TypeToken<GRDocTalkItemResponse>() {}.type).copy(rawResponse = this)
            }
            GRProductType.BANNER ->{
                context.deserialize(this, object : TypeToken<GRBannerItemResponse>() {}.type)
            }
            GRProductType.EVENT -> {
                // Only the exact lowercase string "online" selects the online event class; null,
                // "Online" or any other mode falls to GREventItemResponse.
                if(modeOfProduct=="online") {
                    context.deserialize(this, object : TypeToken<GROnlineEventItemResponse>() {}.type)
                }else{
                    context.deserialize(this, object : TypeToken<GREventItemResponse>() {}.type)
                }
            }
            GRProductType.SURVEY ->{
                context.deserialize(this, object : TypeToken<SurveyItemResponse>() {}.type)
            }
            GRProductType.HCF ->{
                context.deserialize(this, object : TypeToken<GrHCFItemResponse>() {}.type)
            }
            // DX feed items come from a separate models package but must still be a
            // GRProductsBaseModelResponse for this branch to type-check.
            GRProductType.DX_FEED -> {
                context.deserialize(this, object : TypeToken<DxFeedItemResponse>() {}.type)
            }
            else -> null
        }
    }
}
