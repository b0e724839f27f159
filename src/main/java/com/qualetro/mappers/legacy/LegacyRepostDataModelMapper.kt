/*
 * Converts a repost payload of several kinds into a legacy model for older screens. `convert`
 * checks the runtime type of its input. Webinar, doctalk and article models are first given to
 * `rawJsonToJSONObject`. If their raw JSON parses, the legacy parser builds the result; otherwise
 * a private builder copies the domain fields one by one. Feed models go either to
 * `LegacyFeedDataModelMapper` or to `DCFeedBModel` parsing of their `rawJson`, depending on the
 * repost content. The two injected mappers are the only state, and speciality lists pass through
 * `LegacySpecialityDataModelMapper`.
 */
package com.qualetro.mappers.legacy

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.channel.model.DCHandlerResponse
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCPublicationProfileBModel
import com.qualetro.mychat.ui.docktalk.model.DCDocTalkSeries
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.post.model.DcExtraFlagBModel
import com.qualetro.util.core.mapper.Mapper
import com.qualetro.util.core.toInt
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * Deserializes repost [GRFeedDataModel.getRepostContent] into legacy [DCFeedBModel] via
 * [DCFeedBModel.parseFeedResponse], from doctalk via [DcDocTalkBModel.parseDoctalkResponse], and from articles via
 * [DCClinicalResourcesBModel.parseArticleResponse].
 */
class LegacyRepostDataModelMapper @Inject constructor(
    private val feedDataModelMapper: LegacyFeedDataModelMapper,
    private val legacySpecialityDataModelMapper: LegacySpecialityDataModelMapper
) : Mapper<Any?, Any> {
    /**
     * Fallback used when a doctalk's raw JSON is absent or unparsable. `id` falls back to
     * `productTypeId` when `docTalksId` is null, and `description` falls back to `summary`.
     * `publishDate` and `likeCount` default to 0 rather than staying null.
     */
    private fun docTalkFromDomainWhenRawMissing(from: GRDocTalkDataModel): DcDocTalkBModel =
        DcDocTalkBModel().apply {
            id = from.docTalksId ?: from.productTypeId
            title = from.title
            description = from.description ?: from.summary
            bannerUrl = from.banner
            commentFlag = from.commentFlag
            episodeIndex = from.episodeIndex
            numberOfEpisode = from.totalEpisode
            totalComments = from.commentCount
            publishDate = from.publishDate ?: 0L
            isToShowTime = from.flagIsShowTime
            likeCount = from.like ?: 0
            viewsCount = from.views
            isLiked = from.isLike
            isBookmarked = from.isBookmarks
            productType = from.productType
            channelBModel = from.channel?.toDCChannelBModel()
            handler = from.handler?.let {
                DCHandlerResponse(
                    it.code,
                    it.logo,
                    it.maskingContent,
                    it.name,
                    it.typeOfProduct,
                    it.legacyId,
                    it.topicCommunityFlag
                )
            }
            entityCode = from.entityCode
            entityType = from.entityType
            isWithoutThought = from.isWot
            repostCount = from.repostCount
            // `summery` and `viewsString` get an empty string instead of null, while most other
            // copied fields keep their nullability.
            summery = from.summary.orEmpty()
            viewsString = from.viewsString.orEmpty()
            // Null entries are dropped before conversion, so [a, null, b] yields two legacy
            // specialities; a null source list leaves `specialityList` null.
            specialityList = from.speciality
                ?.mapNotNull { it?.let { speciality -> legacySpecialityDataModelMapper.convert(speciality) } }
                ?.toMutableList()
            freeActionButtonName = from.freeActionButtonName
            freeActionButtonLink = from.freeActionButtonLink
            isSeries = from.inSeries
            // The series is built only when the domain series exists, and its missing text fields
            // become empty strings.
            series = from.series?.let { s ->
                DCDocTalkSeries(null).apply {
                    id = s.id
                    title = s.title.orEmpty()
                    description = s.description.orEmpty()
                    banner = s.banner.orEmpty()
                }
            }
        }

    /**
     * Fallback used when an article's raw JSON is absent or unparsable. It mirrors the doctalk
     * builder but targets the clinical resource model and its own field names.
     */
    private fun clinicalArticleFromDomainWhenRawMissing(from: GRArticleDataModel): DCClinicalResourcesBModel =
        DCClinicalResourcesBModel().apply {
            id = from.id
            bannerImage = from.banner
            // Null speciality entries are skipped while filling a fresh `ArrayList`; a null
            // `specialityList` leaves `categories` null.
            categories = from.specialityList?.mapNotNullTo(ArrayList<DCSpecialtyNewBModel>()) {
                it?.let { speciality -> legacySpecialityDataModelMapper.convert(speciality) }
            }
            channel = from.channel?.toDCChannelBModel()
            handler = from.handler?.let {
                DCHandlerResponse(
                    it.code,
                    it.logo,
                    it.maskingContent,
                    it.name,
                    it.typeOfProduct,
                    it.legacyId,
                    it.topicCommunityFlag
                )
            }
            clinical_resource_type = from.clinicalResourceType
            commentCount = from.commentCount
            commentFlag = from.commentFlag
            description = from.description
            institutionName = from.institutionName
            isActivityAllowed = from.isActivityAllowed
            isBookmarked = from.isBookmarked
            isLiked = from.isLiked
            likeCount = from.likeCount
            productType = from.productType
            productTypeId = from.productTypeId
            // The publication profile is only attached when any of its fields is present
            val hasPublication = from.publicationProfileId != null ||
                !from.publicationProfileName.isNullOrEmpty() ||
                !from.publicationProfileLogo.isNullOrEmpty()
            // For example, an id of null, a name of "" and a null logo give no profile, so
            // `publicationProfile` keeps the value the model already had.
            if (hasPublication) {
                publicationProfile = DCPublicationProfileBModel().apply {
                    publicationId = from.publicationProfileId
                    publicationName = from.publicationProfileName
                    publicationLogo = from.publicationProfileLogo
                }
            }
            publishDate = from.publishDate
            // `flags` is only replaced when the show-time flag is present, converted with `toInt`.
            from.flagIsShowTime?.let { flags = DcExtraFlagBModel().apply { isToShowTime = it.toInt() } }
            // A share model is always attached, with missing email and other-content texts turned
            // into empty strings.
            shareContent = DCShareBModel().apply {
                mtitle = from.shareEmailTitle.orEmpty()
                mContent = from.shareEmailContent.orEmpty()
                mOtherContent = from.shareOtherContent.orEmpty()
            }
            title = from.title
            shortDescription = from.shortDescription
            totalViews = from.totalViews
            // A missing TTS status is stored as the string "0".
            tts_status = from.ttsStatus ?: "0"
            urlsafe = from.urlSafe
            entityCode = from.entityCode.orEmpty()
            entityType = from.entityType.orEmpty()
            entitySubType = from.entitySubType.orEmpty()
            isWithoutThought = from.isWot
            repostCount = from.repostCount
        }

    /**
     * Normalises a raw payload to a `JSONObject` or null. Both Kotlin null and `JSONObject.NULL`
     * give null, and a `JSONObject` is returned unchanged. Strings and the `toString` of other
     * objects are trimmed, and empty text or "null" in any letter case also gives null. Malformed
     * JSON raises `JSONException`, which is swallowed into null so callers fall back to the domain
     * fields. For example, "  NULL " yields null, while "{\"id\":1}" yields an object.
     */
    private fun rawJsonToJSONObject(raw: Any?): JSONObject? {
        if (raw == null || raw == JSONObject.NULL) {
            return null
        }
        return try {
            when (raw) {
                is JSONObject -> raw
                is String -> {
                    val s = raw.trim()
                    if (s.isEmpty() || s.equals("null", ignoreCase = true)) {
                        null
                    } else {
                        JSONObject(s)
                    }
                }
                else -> {
                    val s = raw.toString().trim()
                    if (s.isEmpty() || s.equals("null", ignoreCase = true)) {
                        null
                    } else {
                        JSONObject(s)
                    }
                }
            }
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Every branch except `GRFeedDataModel` returns early. Only feed models reach the repost
     * checks below. Unknown inputs are returned as they are, and null becomes a new `Any`.
     */
    override fun convert(from: Any?): Any {
        val repostDataModel: GRFeedDataModel = when (from) {
            is GRFeedDataModel -> from
            is GRWebinarDataModel -> {
                // When raw JSON is present and parses, it takes priority over the domain fields.
                val raw = rawJsonToJSONObject(from.rawResponse)
                if (raw != null) {
                    return DcDocTalkBModel().parseWebinarResponse(raw)
                }
                // Domain fallback for webinars. `videoModuleType` is always set to the webinar
                // product id so the legacy model is treated as a webinar.
                return DcDocTalkBModel().apply {
                    id = from.webinarId
                    title = from.title
                    description = from.description
                    bannerUrl = from.banner
                    likeCount = from.likeCount
                    viewsCount = from.views
                    isLiked = from.isLike
                    isBookmarked = from.isBookmark
                    commentFlag = from.commentFlag
                    productType = from.productType
                    streamingType = from.streamingType
                    timezone = from.timezone
                    videoModuleType = GRProductType.WEBINAR.id
                }
            }
            is WebinarContentItemDataModel -> {
                // This item type has no raw JSON path and is always built from fields.
                // `description` is always empty, and `productType` is fixed to the webinar id.
                // `type` fills both `streamingType` and `entityType`. Safe calls on `counts`,
                // `actions` and `properties` leave the counts null when those parts are missing,
                // and the flags are converted with `toInt` on possibly null values.
                return DcDocTalkBModel().apply {
                    id = from.legacyId
                    title = from.title
                    description = ""
                    bannerUrl = from.banner
                    likeCount = from.counts?.likes
                    viewsCount = from.counts?.views
                    isLiked = from.actions?.isLiked.toInt()
                    isBookmarked = from.actions?.isBookmarked.toInt()
                    commentFlag = from.properties?.allowComments.toInt()
                    productType = GRProductType.WEBINAR.id
                    streamingType = from.type
                    timezone = from.timezone
                    videoModuleType = GRProductType.WEBINAR.id
                    webinarStatus = from.status
                    releaseOn = from.releaseDate
                    reward = from.reward
                    publisherModel = from.publisher
                    entityType = from.type
                    entityCode = from.code
                    repostCount = from.counts?.repostCount
                    isWithoutThought = from.actions?.isWithoutThought
                }
            }

            is GRDocTalkDataModel -> {
                // As with webinars, parsed raw JSON wins over the domain fields.
                val raw = rawJsonToJSONObject(from.rawJson)
                if (raw != null) {
                    return DcDocTalkBModel().parseDoctalkResponse(raw)
                }
                return docTalkFromDomainWhenRawMissing(from)
            }

            is GRArticleDataModel -> {
                val raw = rawJsonToJSONObject(from.rawJson)
                if (raw != null) {
                    return DCClinicalResourcesBModel().parseArticleResponse(raw)
                }
                return clinicalArticleFromDomainWhenRawMissing(from)
            }

            is DxFeedDataModel -> return from
            else -> return from ?: Any()
        }

        // A repost without content or without content data is converted by the feed mapper as a
        // whole item.
        repostDataModel.repostContent?.data ?: return feedDataModelMapper.convert(repostDataModel)

        // Reposts of feed or DX feed products also go through the feed mapper. Any other product
        // type is parsed from the raw JSON below.
        if (repostDataModel.repostContent?.productType == GRProductType.FEED.id ||
            repostDataModel.repostContent?.productType == GRProductType.DX_FEED.id
        ) {
            return feedDataModelMapper.convert(repostDataModel)
        }

        // The string template turns a null `rawJson` into the text "null" before parsing.
        return DCFeedBModel().parseFeedResponse("${repostDataModel.rawJson}")
    }
}
