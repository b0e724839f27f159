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
     * Builds the doctalk from domain fields when the raw JSON is absent or unparseable. The id
     * falls back to the product type id, and the description falls back to the summary.
     */
    private fun docTalkFromDomainWhenRawMissing(from: GRDocTalkDataModel): DcDocTalkBModel =
        DcDocTalkBModel().apply {
            id = from.getDocTalksId() ?: from.getProductTypeId()
            title = from.getTitle()
            description = from.getDescription() ?: from.getSummary()
            bannerUrl = from.getBanner()
            setCommentFlag(from.getCommentFlag())
            episodeIndex = from.getEpisodeIndex()
            numberOfEpisode = from.getTotalEpisode()
            totalComments = from.getCommentCount()
            // A missing publish date becomes 0 and a missing like count becomes 0, so both fields
            // are always non-null here.
            publishDate = from.getPublishDate() ?: 0L
            toShowTime = from.getFlagIsShowTime()
            likeCount = from.getLike() ?: 0
            viewsCount = from.getViews()
            isLiked = from.isLike
            isBookmarked = from.isBookmarks
            productType = from.getProductType()
            channelBModel = from.getChannel()?.toDCChannelBModel()
            handler = from.getHandler()?.let {
                DCHandlerResponse(
                    it.getCode(),
                    it.getLogo(),
                    it.getMaskingContent(),
                    it.getName(),
                    it.getTypeOfProduct(),
                    it.getLegacyId(),
                    it.getTopicCommunityFlag()
                )
            }
            entityCode = from.getEntityCode()
            entityType = from.getEntityType()
            isWithoutThought = from.isWot
            repostCount = from.getRepostCount()
            summery = from.getSummary().orEmpty()
            viewsString = from.getViewsString().orEmpty()
            // Null speciality entries are dropped rather than mapped, so the list may be shorter
            // than the source.
            specialityList = from.getSpeciality()
                ?.mapNotNull { it?.let { speciality -> legacySpecialityDataModelMapper.convert(speciality) } }
                ?.toMutableList()
            freeActionButtonName = from.getFreeActionButtonName()
            freeActionButtonLink = from.getFreeActionButtonLink()
            isSeries = from.getInSeries()
            // A series is attached only when the domain has one, and its missing text fields
            // become empty strings.
            series = from.getSeries()?.let { s ->
                DCDocTalkSeries(null).apply {
                    id = s.getId()
                    title = s.getTitle().orEmpty()
                    description = s.getDescription().orEmpty()
                    banner = s.getBanner().orEmpty()
                }
            }
        }

    /**
     * Builds the article from domain fields when the raw JSON is absent or unparseable. Null
     * speciality entries are skipped when filling categories.
     */
    private fun clinicalArticleFromDomainWhenRawMissing(from: GRArticleDataModel): DCClinicalResourcesBModel =
        DCClinicalResourcesBModel().apply {
            id = from.getId()
            bannerImage = from.getBanner()
            categories = from.getSpecialityList()?.mapNotNullTo(ArrayList<DCSpecialtyNewBModel>()) {
                it?.let { speciality -> legacySpecialityDataModelMapper.convert(speciality) }
            }
            channel = from.getChannel()?.toDCChannelBModel()
            handler = from.getHandler()?.let {
                DCHandlerResponse(
                    it.getCode(),
                    it.getLogo(),
                    it.getMaskingContent(),
                    it.getName(),
                    it.getTypeOfProduct(),
                    it.getLegacyId(),
                    it.getTopicCommunityFlag()
                )
            }
            clinical_resource_type = from.getClinicalResourceType()
            commentCount = from.getCommentCount()
            commentFlag = from.getCommentFlag()
            description = from.getDescription()
            institutionName = from.getInstitutionName()
            isActivityAllowed = from.isActivityAllowed
            isBookmarked = from.isBookmarked
            isLiked = from.isLiked
            likeCount = from.getLikeCount()
            productType = from.getProductType()
            productTypeId = from.getProductTypeId()
            // The publication profile is only attached when any of its fields is present
            val hasPublication = from.getPublicationProfileId() != null ||
                !from.getPublicationProfileName().isNullOrEmpty() ||
                !from.getPublicationProfileLogo().isNullOrEmpty()
            if (hasPublication) {
                publicationProfile = DCPublicationProfileBModel().apply {
                    publicationId = from.getPublicationProfileId()
                    publicationName = from.getPublicationProfileName()
                    publicationLogo = from.getPublicationProfileLogo()
                }
            }
            publishDate = from.getPublishDate()
            // Flags are set only when the show-time flag exists; otherwise they keep the model's
            // default.
            from.getFlagIsShowTime()?.let { flags = DcExtraFlagBModel().apply { toShowTime = it.toInt() } }
            // Share content is always attached, with empty strings standing in for missing email
            // or other text.
            shareContent = DCShareBModel().apply {
                mtitle = from.getShareEmailTitle().orEmpty()
                mContent = from.getShareEmailContent().orEmpty()
                mOtherContent = from.getShareOtherContent().orEmpty()
            }
            title = from.getTitle()
            shortDescription = from.getShortDescription()
            totalViews = from.getTotalViews()
            // A missing TTS status is written as "0".
            setTts_status(from.getTtsStatus() ?: "0")
            urlsafe = from.getUrlSafe()
            entityCode = from.getEntityCode().orEmpty()
            entityType = from.getEntityType().orEmpty()
            entitySubType = from.getEntitySubType().orEmpty()
            isWithoutThought = from.isWot
            repostCount = from.getRepostCount()
        }

    /**
     * Returns null for null, JSONObject.NULL, blank text, the literal "null" in any case, or text
     * that fails to parse. A JSONObject is passed through unchanged, and any other type is parsed
     * from its toString().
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
     * Non-feed inputs return early with their own legacy model. DxFeedDataModel is returned
     * unchanged, any other type is returned as is, and null becomes a fresh Any(), so the result
     * is never null.
     */
    override fun convert(from: Any?): Any {
        val repostDataModel: GRFeedDataModel = when (from) {
            is GRFeedDataModel -> from
            is GRWebinarDataModel -> {
                // When raw JSON is present it takes priority over the domain fields.
                if (from.getRawJson() != null) {
                    return DcDocTalkBModel().parseWebinarResponse(
                        JSONObject("${from.getRawJson()}")
                    )
                }
                return DcDocTalkBModel().apply {
                    id = from.getWebinarId()
                    title = from.getTitle()
                    description = from.getDescription()
                    bannerUrl = from.getBanner()
                    likeCount = from.getLikeCount()
                    viewsCount = from.getViews()
                    isLiked = from.isLike()
                    isBookmarked = from.isBookmark()
                    setCommentFlag(from.getCommentFlag())
                    productType = from.getProductType()
                    streamingType = from.getStreamingType()
                    timezone = from.getTimezone()
                    // The video module type is always the webinar id, whatever the streaming type
                    // is.
                    videoModuleType = GRProductType.WEBINAR.getId()
                }
            }
            is WebinarContentItemDataModel -> {
                // This model carries no description, so an empty string is set.
                return DcDocTalkBModel().apply {
                    id = from.getLegacyId()
                    title = from.getTitle()
                    description = ""
                    bannerUrl = from.getBanner()
                    likeCount = from.getCounts()?.getLikes()
                    viewsCount = from.getCounts()?.getLikes()
                    isLiked = from.getActions()?.isLiked().toInt()
                    isBookmarked = from.getActions()?.isBookmarked().toInt()
                    setCommentFlag(from.getProperties()?.getAllowComments().toInt())
                    productType = GRProductType.WEBINAR.getId()
                    streamingType = from.getType()
                    timezone = from.getTimezone()
                    videoModuleType = GRProductType.WEBINAR.getId()
                    webinarStatus = from.getStatus()
                    releaseOn = from.getReleaseDate()
                    reward = from.getReward()
                    publisherModel = from.getPublisher()
                    entityType = from.getType()
                    entityCode = from.getCode()
                    repostCount = from.getCounts()?.getRepostCount()
                    isWithoutThought = from.getActions()?.isWithoutThought()
                }
            }

            is GRDocTalkDataModel -> {
                // An unparseable raw payload falls through to the domain-based builder instead of
                // failing.
                val raw = rawJsonToJSONObject(from.getRawJson())
                if (raw != null) {
                    return DcDocTalkBModel().parseDoctalkResponse(raw)
                }
                return docTalkFromDomainWhenRawMissing(from)
            }

            is GRArticleDataModel -> {
                val raw = rawJsonToJSONObject(from.getRawJson())
                if (raw != null) {
                    return DCClinicalResourcesBModel().parseArticleResponse(raw)
                }
                return clinicalArticleFromDomainWhenRawMissing(from)
            }

            is DxFeedDataModel -> return from
            else -> return from ?: Any()
        }

        // A repost without payload data is mapped as a plain feed item.
        repostDataModel.getRepostContent()?.getData() ?: return feedDataModelMapper.convert(repostDataModel)

        // Reposts of feed or DX feed items go through the feed mapper.
        if (repostDataModel.getRepostContent()?.getProductType() == GRProductType.FEED.getId() ||
            repostDataModel.getRepostContent()?.getProductType() == GRProductType.DX_FEED.getId()
        ) {
            return feedDataModelMapper.convert(repostDataModel)
        }

        // Other repost product types are rebuilt from the outer item's raw JSON rather than from
        // its domain fields.
        return DCFeedBModel().parseFeedResponse("${repostDataModel.getRawJson()}")
    }
}
