/*
 * Picks the concrete response class for one product in a polymorphic list.
 * resolveProductTypeDiscriminator derives a numeric product type from the product_type field, or
 * failing that from typ via productTypeFromTypString. deserialize then matches that number against
 * GRProductType ids and lets the Gson context bind the same JSON to the matching class. Anything
 * that is not an object, has no resolvable type or has an unlisted id becomes null rather than an
 * exception.
 */
package com.qualetro.data.composite.grandround.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.qualetro.data.composite.cme.network.model.response.CmeItemResponse
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.network.model.response.GRArticleItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRBannerItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRChannelResponse
import com.qualetro.data.composite.grandround.network.model.response.GRCommentItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRCommunityItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRConnectionItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRDocTalkItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRDrugSampleItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GREditorChoiceItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GREventItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRFeedProductsItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRPharmaItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRProductsBaseModelResponse
import com.qualetro.data.composite.grandround.network.model.response.GRSurveyItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRTherapeuticItemResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarContentItem
import models.dxfeed.DxFeedItemResponse
import java.lang.reflect.Type

class ProductListDeserializer : JsonDeserializer<GRProductsBaseModelResponse> {

    /**
     * Turns a typ string into a product type number. The trimmed text is first looked up as a
     * DQProductType value, and only when that finds nothing is REFERENCE, in any letter case,
     * taken as an article; blank or other text gives null. For example, " reference " trims to
     * "reference" and, if DQProductType has no match for it, becomes GRProductType.ARTICLE.id.
     */
    private fun productTypeFromTypString(typ: String): Int? {
        val t = typ.trim()
        if (t.isEmpty()) return null
        DQProductType.fromStringVal(t)?.let { return it.numVal }
        return when (t.uppercase()) {
            "REFERENCE" -> GRProductType.ARTICLE.id
            else -> null
        }
    }

    /**
     * Resolves the concrete product type from [product_type] (a number, a numeric string or a
     * [DQProductType] name), falling back to the [typ] discriminator.
     */
    private fun resolveProductTypeDiscriminator(json: JsonObject): Int? {
        json.get("product_type")?.let { pt ->
            if (!pt.isJsonNull && pt.isJsonPrimitive) {
                val primitive = pt.asJsonPrimitive
                when {
                    // A numeric product_type is used as it is; Gson's asInt truncates a fractional
                    // number, so 3.7 becomes 3.
                    primitive.isNumber -> return primitive.asInt
                    primitive.isString -> {
                        // A numeric string such as "12" counts as 12 before any name lookup; the
                        // string is not trimmed here, unlike in the typ path.
                        primitive.asString.toIntOrNull()?.let { return it }
                        DQProductType.fromStringVal(primitive.asString)?.let { return it.numVal }
                    }
                    else -> {}
                }
            }
        }
        // This is reached only when product_type is absent, null or not a primitive, or did not
        // resolve; the typ result is returned even when it is null, so nothing further is tried.
        json.get("typ")?.let { typ ->
            if (!typ.isJsonNull && typ.isJsonPrimitive && typ.asJsonPrimitive.isString) {
                return productTypeFromTypString(typ.asString)
            }
        }
        return null
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): GRProductsBaseModelResponse? {
        if (!json.isJsonObject) return null
        val model = json.asJsonObject
        val productType = resolveProductTypeDiscriminator(model) ?: return null
        // The when is the function's return value, so each branch's class is a subtype of
        // GRProductsBaseModelResponse; the context binds the same JSON as that concrete class.
        return when (productType) {
            GRProductType.FEED.id ->
                context.deserialize<GRFeedProductsItemResponse>(json, GRFeedProductsItemResponse::class.java)

            GRProductType.COMMENT.id ->
                context.deserialize<GRCommentItemResponse>(json, GRCommentItemResponse::class.java)

            GRProductType.ARTICLE.id ->
                context.deserialize<GRArticleItemResponse>(json, GRArticleItemResponse::class.java)

            GRProductType.EVENT.id ->
                context.deserialize<GREventItemResponse>(json, GREventItemResponse::class.java)

            GRProductType.CME.id ->
                context.deserialize<CmeItemResponse>(json, CmeItemResponse::class.java)

            GRProductType.BANNER.id ->
                context.deserialize<GRBannerItemResponse>(json, GRBannerItemResponse::class.java)

            GRProductType.CHANNEL.id ->
                context.deserialize<GRChannelResponse>(json, GRChannelResponse::class.java)

            GRProductType.DRUG_SAMPLE.id ->
                context.deserialize<GRDrugSampleItemResponse>(json, GRDrugSampleItemResponse::class.java)

            GRProductType.DOCTALK.id ->
                context.deserialize<GRDocTalkItemResponse>(json, GRDocTalkItemResponse::class.java)

            // SERIES and DOCTALK share GRDocTalkItemResponse, so callers cannot tell the two apart
            // by class alone.
            GRProductType.SERIES.id ->
                context.deserialize<GRDocTalkItemResponse>(json, GRDocTalkItemResponse::class.java)

            GRProductType.SURVEY.id ->
                context.deserialize<GRSurveyItemResponse>(json, GRSurveyItemResponse::class.java)

            GRProductType.WEBINAR.id ->
                context.deserialize<WebinarContentItem>(json, WebinarContentItem::class.java)

            GRProductType.PHARMA.id ->
                context.deserialize<GRPharmaItemResponse>(json, GRPharmaItemResponse::class.java)

            GRProductType.CONNECTION.id ->
                context.deserialize<GRConnectionItemResponse>(json, GRConnectionItemResponse::class.java)

            GRProductType.THERAPEUTIC.id ->
                context.deserialize<GRTherapeuticItemResponse>(json, GRTherapeuticItemResponse::class.java)

            GRProductType.EDITOR_CHOICE.id ->
                context.deserialize<GREditorChoiceItemResponse>(json, GREditorChoiceItemResponse::class.java)

            GRProductType.COMMUNITY.id ->
                context.deserialize<GRCommunityItemResponse>(json, GRCommunityItemResponse::class.java)

            // Any id not listed above falls to else and yields null, so a new product type needs
            // its own branch here.
            GRProductType.DX_FEED.id ->
                context.deserialize<DxFeedItemResponse>(json, DxFeedItemResponse::class.java)

            else -> null
        }
    }
}
