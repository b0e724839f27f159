/*
 * Converts the newer feed, article, DocTalk, webinar, channel and comment domain models into the
 * older DC*BModel classes. It also has one reverse mapping, from a legacy comment to
 * GRCommentDataModel. The feed mappers first build the nested parts as locals: user, media,
 * editor-choice header, flags, lists, share and polls. They then assign all of them into a new
 * DCFeedBModel inside one final apply. Repost payloads are routed by product type through
 * grRepostDomainDataToLegacyEmbed, which calls the repost-free variants, so an embedded post never
 * carries its own repost. Where only speciality codes are present, names and images are looked up
 * in a speciality list cached as JSON in shared preferences.
 */
package com.qualetro.mappers.legacy

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.constants.GRUserVerifiedPermission
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.DxFeedHcpModel
import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.domain.composite.grandround.model.GRAutoCommentModel
import com.qualetro.domain.composite.grandround.model.GRChannelDataModel
import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.domain.composite.grandround.model.GRContentVisibilityDataModel
import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedUserProfileDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.speciality.data.model.Speciality
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCContentVisibilityBModel
import com.qualetro.mychat.ui.channel.model.DCHandlerResponse
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCPublicationProfileBModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.docktalk.model.DCDocTalkSeries
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceDataHeaderModel
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceDataModel
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceImagesModel
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceRightModel
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCMappingCountModel
import com.qualetro.mychat.ui.post.model.DCMetaBModel
import com.qualetro.mychat.ui.post.model.DCPollBModel
import com.qualetro.mychat.ui.post.model.DCRepostFeedModel
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.post.model.DcExtraFlagBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import com.qualetro.util.core.toBoolean
import com.qualetro.util.core.toInt
import org.json.JSONObject
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Reads the speciality list stored as JSON under a preference key and parses it with Gson. A blank
 * value, a parse failure, or a response where both lc and data are null all yield an empty list
 * instead of an exception. Nothing is memoised, so each call performs one preference read and one
 * full JSON parse.
 */
private fun getCachedSpecialities(): List<Speciality> {
    val jsonString =
        DCSharedPrefUtils.getInstance().getFromPreferences("pref_speciality_data")
    // A missing or whitespace-only value returns before Gson is created, so an unset preference
    // costs only the read.
    if (jsonString.isNullOrBlank()) return emptyList()

    // runCatching catches any Throwable thrown while parsing or reading the response, such as
    // malformed JSON, and getOrDefault turns it into an empty list.
    return runCatching {
        // The anonymous TypeToken subclass keeps the generic argument List<Speciality> at runtime.
        // With a plain class literal, Gson could not know the element type and would build generic
        // map objects instead of Speciality instances.
        val type = object : TypeToken<BasePurpleResponse<List<Speciality>>>() {}.type

        val response = Gson().fromJson<BasePurpleResponse<List<Speciality>>>(jsonString, type)

        // lc wins whenever it is non-null, because ?: only falls through on null. For example, a
        // payload with lc = [] and data = [x] returns the empty lc list, not data.
        response.lc ?: response.data ?: emptyList()
    }.getOrDefault(emptyList())
}

/** Coerces typed GR payloads for `repostContent.data` into legacy post cell models. */
private fun grRepostDomainDataToLegacyEmbed(
    productType: Int?,
    data: GRProductsDataModel?,
): Any? {
    // A null payload returns at once, so the product-type branches below only ever see a real
    // object.
    if (data == null) return null
    // A branch converts the payload only when its runtime class matches the product type. A
    // mismatched class, or an unknown product type, returns the payload unchanged, which is why
    // the result is Any? and callers must check its class. For example, productType = FEED.id with
    // a DxFeedDataModel payload falls to else and passes through unconverted.
    return when {
        productType == GRProductType.FEED.id ->
            when (data) {
                is GRFeedDataModel -> data.toDCFeedBModelForRepost()
                else -> data
            }
        // DX_FEED accepts two payload shapes. A DxFeedDataModel goes through the Dx mapper, which
        // never sets repost content, and a GRFeedDataModel goes through the repost-free GR
        // variant.
        productType == GRProductType.DX_FEED.id ->
            when (data) {
                is DxFeedDataModel -> data.toDCFeedBModel()
                is GRFeedDataModel -> data.toDCFeedBModelForRepost()
                else -> data
            }
        productType == GRProductType.DOCTALK.id ->
            when (data) {
                is GRDocTalkDataModel -> data.toLegacyDocTalkBModelForRepost()
                else -> data
            }
        // Webinar payloads become a DcDocTalkBModel, the same legacy class that DocTalk reposts
        // produce, so consumers cannot tell them apart by class alone.
        productType == GRProductType.WEBINAR.id ->
            when (data) {
                is WebinarContentItemDataModel -> data.toLegacyWebinarBModelForRepost()
                else -> data
            }
        productType == GRProductType.ARTICLE.id ->
            when (data) {
                is GRArticleDataModel -> data.toLegacyArticleBModelForRepost()
                else -> data
            }
        else -> data
    }
}

/**
 * Turns speciality codes into legacy speciality models marked as selected. Nulls and blank codes
 * are dropped and duplicates collapse through the set, so ["a", null, " ", "a"] becomes {"a"}.
 * With a non-empty cache, only cached specialities whose code is in the set are returned, in cache
 * order, and codes the cache lacks are silently dropped. With an empty cache, every code is
 * returned bare.
 */
private fun resolveLegacySpecialityListFromCodes(specialityCodes: List<String?>): List<DCSpecialtyNewBModel> {
    val codes = specialityCodes.filterNotNull().filter { it.isNotBlank() }.toSet()
    // Returning before the cache read avoids a preference lookup and JSON parse when there is
    // nothing to resolve.
    if (codes.isEmpty()) return mutableListOf()

    val cached = getCachedSpecialities()
    if (cached.isNotEmpty()) {
        return cached
            .filter { it.code in codes }
            .map { sp ->
                DCSpecialtyNewBModel().apply {
                    specialityId = sp.id
                    specialityName = sp.name
                    // The cached code becomes the alias, which matches how the fallback below
                    // records a bare code, so both paths put the code in the same field.
                    specialityAlias = sp.code
                    logo = sp.logoUrl
                    banner = sp.bannerUrl
                    // Every resolved speciality is marked selected, whatever state the cache held.
                    isSelected = true
                }
            }.toMutableList()
    }

    // No cached specialities: fall back to the bare codes
    return codes.map { code ->
        DCSpecialtyNewBModel().apply {
            // Without cache data, the code doubles as the display name, so the raw code string is
            // what gets shown. Id, logo and banner stay at the model's defaults.
            specialityAlias = code
            specialityName = code
            isSelected = true
        }
    }.toMutableList()
}

/**
 * Copies six profile fields onto a fresh legacy user. Uuid, chat id and speciality are not set
 * here, so they keep whatever DCAppUserBModel initialises them to.
 */
fun GRFeedUserProfileDataModel.toDCAppUserBModel(): DCAppUserBModel =
    DCAppUserBModel().apply {
        mName = fullName
        mPhoto = profilePic
        mCustomId = customId
        mPermission = permission
        mPartialPermissionState = partialPermissionState
        mChatAllowed = chatAllow
    }

/**
 * Builds the legacy user for Dx feed authors. Unlike the GR profile mapper, it sets uuid and user
 * type and carries one speciality.
 */
private fun DxFeedHcpModel.toDCAppUserBModelFromDxHcp(): DCAppUserBModel =
    DCAppUserBModel().apply {
        mUuid = this@toDCAppUserBModelFromDxHcp.uuid
        // The custom id is taken from the uuid, so anything keyed on mCustomId receives the uuid
        // for Dx authors.
        mCustomId = this@toDCAppUserBModelFromDxHcp.uuid
        mName = firstName
        mPhoto = profilePicture
        userType = this@toDCAppUserBModelFromDxHcp.userType

        // Map Single Speciality to Legacy List
        speciality =
            this@toDCAppUserBModelFromDxHcp.speciality?.let { sp ->
                val legacySpec =
                    DCSpecialtyNewBModel().apply {
                        // An id outside 0..Int.MAX_VALUE becomes 0 instead of being narrowed by
                        // toInt(). For example, -5 gives 0 and 42 gives 42, and a value too large
                        // for Int also gives 0 rather than a wrapped number.
                        specialityId =
                            sp.specialityId.takeIf { it in 0..Int.MAX_VALUE }?.toInt() ?: 0
                        specialityName = sp.specialityName
                        logo = sp.logo
                        isSelected = true
                    }
                // The single Dx speciality becomes a one-element list. A null speciality leaves
                // the list null rather than empty.
                arrayListOf(legacySpec)
            }
    }

/**
 * Renames the channel-prefixed source fields onto the legacy channel. The visibility block is
 * mapped only when present, so a missing one stays null.
 */
fun GRChannelDataModel.toDCChannelBModel(): DCChannelBModel =
    DCChannelBModel().apply {
        channelLogo = this@toDCChannelBModel.channelLogo
        channelId = this@toDCChannelBModel.channelId
        subscribedButtonFlag = this@toDCChannelBModel.channelSubscribedButtonFlag
        isSubscribed = this@toDCChannelBModel.channelIsSubscribed
        title = this@toDCChannelBModel.channelTitle
        description = this@toDCChannelBModel.channelDescription
        banner = this@toDCChannelBModel.channelBanner
        poweredName = this@toDCChannelBModel.channelPoweredName
        poweredBy = this@toDCChannelBModel.channelPoweredBy
        poweredByLabel = this@toDCChannelBModel.channelPoweredByLabel
        sponsorFooterText = this@toDCChannelBModel.channelSponsorFooterText
        contentVisibility = this@toDCChannelBModel.contentVisibility?.toDCContentVisibility()
    }

fun GRContentVisibilityDataModel.toDCContentVisibility(): DCContentVisibilityBModel =
    DCContentVisibilityBModel().apply {
        title = this@toDCContentVisibility.title
        display = this@toDCContentVisibility.display
        message = this@toDCContentVisibility.message
    }

/**
 * Builds a full legacy feed cell from a GR feed, including one level of repost content. The
 * repost-free variant below repeats this body except for repostContent, so a field added or
 * changed here usually needs the same edit there.
 */
fun GRFeedDataModel.toDCFeedBModel(): DCFeedBModel {
    val user = userProfile?.toDCAppUserBModel()

    // 1. Media Logic: Check new 'mediaList' first, fall back to legacy 'mdl'
    val newMediaList = mediaList
    // mdl is consulted only when mediaList is null or empty; the two lists are never merged.
    val legacyMediaList = mdl

    val dcMediaList =
        if (!newMediaList.isNullOrEmpty()) {
            // Null entries in mediaList are kept as models with null fields and 0L durations, so
            // the output has exactly as many items as the input.
            newMediaList.map { grMedia ->
                DCMediaBModel().apply {
                    id = grMedia?.id
                    fileUrl = grMedia?.fileUrl
                    file_name = grMedia?.fileName
                    fileType = grMedia?.fileType
                    file_time_duration = grMedia?.fileTimeDuration ?: 0L
                    resumeDuration = grMedia?.resumeDuration ?: 0L
                    preview_url = grMedia?.previewUrl
                    caption = grMedia?.caption
                    fileWidth = grMedia?.fileWidth
                    fileHeight = grMedia?.fileHeight

                    // Both URL fields take the original media URL
                    mediaOptimizeUrl = grMedia?.mediaOriginalUrl
                    media_original_url = grMedia?.mediaOriginalUrl
                    mediaCode = grMedia?.mediaCode
                    thumbnailCode = grMedia?.thumbnailCode
                    isDefault = grMedia?.isDefault
                }
            }.toMutableList()
        } else if (!legacyMediaList.isNullOrEmpty()) {
            // Legacy entries are dropped when null or when they lack a code, because that code
            // fills both mediaCode and fileUrl. A missing width or height becomes 0. For example,
            // three entries where one has a null code yield two models.
            legacyMediaList.mapNotNull { grMedia ->
                val safeThumbnailUri = grMedia?.code ?: return@mapNotNull null

                DCMediaBModel().apply {
                    this.mediaCode = safeThumbnailUri
                    this.fileUrl = safeThumbnailUri
                    this.fileType = grMedia.type
                    this.fileWidth = grMedia.width ?: 0
                    this.fileHeight = grMedia.height ?: 0
                    this.thumbnailCode = grMedia.thumbnailCode
                }
            }.toMutableList()
        } else {
            // With neither list present the result is an empty mutable list, never null, so the
            // cell always receives a media list.
            mutableListOf()
        }

    // 2. Editor Choice Data
    val editorChoice =
        DcEditorChoiceDataModel().apply {
            // The editor-choice tree of data, header, images and right part is always built, even
            // for feeds that are not editor-choice products. Its leaves are then just the feed's
            // ec values, possibly null.
            is_ec_product = this@toDCFeedBModel.isEcProduct
            ecProductHeaderText = this@toDCFeedBModel.ecProductHeaderText

            headers =
                DcEditorChoiceDataHeaderModel().apply {
                    highlightText = ecHeaderHighLightText
                    color = ecHeaderColor

                    images =
                        DcEditorChoiceImagesModel().apply {
                            icon = ecHeaderImageIcon
                            left = ecHeaderImageLeft

                            right =
                                DcEditorChoiceRightModel().apply {
                                    gr = ecHeaderImageRightGR
                                    detail = ecHeaderImageRightDetail
                                }
                        }
                }
        }

    // 3. Flags Data
    val flags =
        DcExtraFlagBModel().apply {
            // Only the show-time flag is carried over; every other DcExtraFlagBModel field keeps
            // its default.
            isToShowTime = this@toDCFeedBModel.isToShowTime
        }

    // 4. Lists Mapping
    val associations =
        associationList?.map {
            // A null associationList stays null. Null entries become models with all-null fields
            // rather than being skipped.
            DCAssociationNewBModel().apply {
                id = it?.associationId
                name = it?.associationName
                isMember = it?.isMember
                isPublic = it?.isPublic
                isVerified = it?.isVerified
            }
        }?.toMutableList()

    val specialities =
        specialityList?.map {
            DCSpecialtyNewBModel().apply {
                specialityId = it?.specialityId
                appFormId = it?.appFormId ?: 0L
                banner = it?.banner
                logo = it?.logo
                specialityName = it?.specialityName
                isSelected = it?.isSelected.toBoolean()
                mIsPrimary = it?.isPrimary
                productType = it?.productTypeId
                videoCount = it?.videoCount
            }
        }?.toMutableList()

    val share =
        DCShareBModel().apply {
            mtitle = shareEmailTitle
            mContent = shareEmailContent
            mOtherContent = shareEmailContent
        }

    // Poll options map one to one, keeping null entries as empty models. pollList stays null when
    // the source has none.
    val polls =
        pollList?.map { poll ->
            DCPollBModel().apply {
                optionID = poll?.optionID
                mText = poll?.mText
                mOptionFileUrl = poll?.mOptionFileUrl
                mOptionFormat = poll?.mOptionFormat
                mIsPollAdded = poll?.mIsPollAdded
                mPercentage = poll?.mPercentage
            }
        }?.toMutableList()

    // 5. Main Feed Mapping
    return DCFeedBModel().apply {
        // A missing author marker counts as 0.
        isMe = this@toDCFeedBModel.isAuthor ?: 0
        communityId = this@toDCFeedBModel.communityId?.toMutableList()
        // Copies the source feed's community list
        communityList =
            this@toDCFeedBModel.communityList?.map {
                // Community entries are read without ?., so their elements are non-null, unlike
                // the association, speciality and poll entries above.
                DCCommunityInfo().apply {
                    id = it.communityId
                    description = it.description
                    title = it.title
                    productId = it.productId
                    productType = it.productType
                }
            }?.toMutableList()

        // mappingCount is never null on the output. A missing source gives all three counts 0, and
        // a present source has each null count replaced by 0, so {channel=2, association=null,
        // community=5} becomes 2, 0, 5.
        mappingCount =
            this@toDCFeedBModel.mappingCount?.let {
                DCMappingCountModel().apply {
                    channel = it.channel ?: 0
                    association = it.association ?: 0
                    community = it.community ?: 0
                }
            } ?: DCMappingCountModel().apply {
                channel = 0
                association = 0
                community = 0
            }

        // isPinnedPost is a non-null Boolean, turned into 1 or 0 for the Int field.
        isPinned = if (this@toDCFeedBModel.isPinnedPost) 1 else 0
        feedId = this@toDCFeedBModel.feedId

        // Counts
        totalComments = this@toDCFeedBModel.totalComments ?: 0
        isCommentEnable = this@toDCFeedBModel.isCommentEnable
        feedKind = this@toDCFeedBModel.feedKind

        // Complex Objects
        // Only map when the meta model has a title
        mMetaBModel =
            if (this@toDCFeedBModel.metaModel?.title != null) {
                // toDCMetaModel reads metaModel again and replaces every null string with "".
                // Since the title check above has already passed, its empty-model branch is not
                // reached from here.
                this@toDCFeedBModel.toDCMetaModel()
            } else {
                null
            }

        // The user built at the top is assigned here; it is null when userProfile is null.
        this.user = user

        // Inject the mapped Media List
        this.mediaList = dcMediaList

        this.flags = flags
        editorChoiceData = editorChoice

        // Strings & Dates
        product_type_id = this@toDCFeedBModel.feedId
        product_type = this@toDCFeedBModel.productType
        content = this@toDCFeedBModel.content
        title = this@toDCFeedBModel.title
        isAnonymous = this@toDCFeedBModel.isAnonymous
        associationList = associations
        specialityList = specialities
        dateOfUpdation = this@toDCFeedBModel.dateOfUpdation
        dateOfCreation = this@toDCFeedBModel.dateOfCreation
        totalLikes = this@toDCFeedBModel.totalLikes ?: 0
        this.share =
            share
        isBookmarked = this@toDCFeedBModel.isBookmarked

        // Poll Mapping
        pollStatus = this@toDCFeedBModel.pollStatus
        pollList = polls

        htmlContent = this@toDCFeedBModel.htmlContent
        userType = this@toDCFeedBModel.userType
        communityId = this@toDCFeedBModel.communityId?.toMutableList()
        // Meta URL
        metaUrl = this@toDCFeedBModel.metaModel?.url
        channel = this@toDCFeedBModel.channel?.toDCChannelBModel()
        topicCommunityFlag = this@toDCFeedBModel.topicCommunityFlag

        entityType = this@toDCFeedBModel.entityType
        entityCode = this@toDCFeedBModel.entityCode
        entitySubType = this@toDCFeedBModel.entitySubType
        isWithoutThought = this@toDCFeedBModel.isWot
        repostCount = this@toDCFeedBModel.repostCount
        isRedactedContent = this@toDCFeedBModel.isRedactedContent
        // Only this variant maps repostContent. The embedded payload goes through the repost-free
        // mappers, so nesting stops after one level: a repost of a repost shows the inner post
        // without its own repostContent.
        repostContent =
            this@toDCFeedBModel.repostContent?.let { rc ->
                val pt = rc.productType
                DCRepostFeedModel().apply {
                    feedData =
                        grRepostDomainDataToLegacyEmbed(pt, rc.data)
                    // The raw product type is stored beside feedData. The class of feedData
                    // depends on it, and feedData stays the unconverted domain object when the
                    // type and class disagree.
                    productType = pt
                    productId = rc.productId
                }
            }
    }
}

/** Same as [toDCFeedBModel] but without mapping the nested repost content. */
fun GRFeedDataModel.toDCFeedBModelForRepost(): DCFeedBModel {
    val user = userProfile?.toDCAppUserBModel()

    val newMediaList = mediaList
    val legacyMediaList = mdl

    // Media selection follows the same rule as above: a non-empty mediaList wins, else mdl entries
    // that have a code, else an empty list.
    val dcMediaList =
        if (!newMediaList.isNullOrEmpty()) {
            newMediaList.map { grMedia ->
                DCMediaBModel().apply {
                    id = grMedia?.id
                    fileUrl = grMedia?.fileUrl
                    file_name = grMedia?.fileName
                    fileType = grMedia?.fileType
                    file_time_duration = grMedia?.fileTimeDuration ?: 0L
                    resumeDuration = grMedia?.resumeDuration ?: 0L
                    preview_url = grMedia?.previewUrl
                    caption = grMedia?.caption
                    fileWidth = grMedia?.fileWidth
                    fileHeight = grMedia?.fileHeight
                    mediaOptimizeUrl = grMedia?.mediaOriginalUrl
                    media_original_url = grMedia?.mediaOriginalUrl
                    mediaCode = grMedia?.mediaCode
                    thumbnailCode = grMedia?.thumbnailCode
                    isDefault = grMedia?.isDefault
                }
            }.toMutableList()
        } else if (!legacyMediaList.isNullOrEmpty()) {
            // Entries without a code are skipped, exactly as in the full mapper.
            legacyMediaList.mapNotNull { grMedia ->
                val safeThumbnailUri = grMedia?.code ?: return@mapNotNull null
                DCMediaBModel().apply {
                    mediaCode = safeThumbnailUri
                    fileUrl = safeThumbnailUri
                    fileType = grMedia.type
                    fileWidth = grMedia.width ?: 0
                    fileHeight = grMedia.height ?: 0
                    thumbnailCode = grMedia.thumbnailCode
                }
            }.toMutableList()
        } else {
            mutableListOf()
        }

    val editorChoice =
        DcEditorChoiceDataModel().apply {
            is_ec_product = this@toDCFeedBModelForRepost.isEcProduct
            ecProductHeaderText = this@toDCFeedBModelForRepost.ecProductHeaderText
            headers =
                DcEditorChoiceDataHeaderModel().apply {
                    highlightText = ecHeaderHighLightText
                    color = ecHeaderColor
                    images =
                        DcEditorChoiceImagesModel().apply {
                            icon = ecHeaderImageIcon
                            left = ecHeaderImageLeft
                            right =
                                DcEditorChoiceRightModel().apply {
                                    gr = ecHeaderImageRightGR
                                    detail = ecHeaderImageRightDetail
                                }
                        }
                }
        }

    val flags =
        DcExtraFlagBModel().apply {
            isToShowTime = this@toDCFeedBModelForRepost.isToShowTime
        }

    val associations =
        associationList?.map {
            DCAssociationNewBModel().apply {
                id = it?.associationId
                name = it?.associationName
                isMember = it?.isMember
                isPublic = it?.isPublic
                isVerified = it?.isVerified
            }
        }?.toMutableList()

    val specialities =
        specialityList?.map {
            DCSpecialtyNewBModel().apply {
                specialityId = it?.specialityId
                appFormId = it?.appFormId ?: 0L
                banner = it?.banner
                logo = it?.logo
                specialityName = it?.specialityName
                isSelected = it?.isSelected.toBoolean()
                mIsPrimary = it?.isPrimary
                productType = it?.productTypeId
                videoCount = it?.videoCount
            }
        }?.toMutableList()

    val share =
        DCShareBModel().apply {
            mtitle = shareEmailTitle
            mContent = shareEmailContent
            mOtherContent = shareEmailContent
        }

    val polls =
        pollList?.map { poll ->
            DCPollBModel().apply {
                optionID = poll?.optionID
                mText = poll?.mText
                mOptionFileUrl = poll?.mOptionFileUrl
                mOptionFormat = poll?.mOptionFormat
                mIsPollAdded = poll?.mIsPollAdded
                mPercentage = poll?.mPercentage
            }
        }?.toMutableList()

    // repostContent is never assigned on this model, so it keeps DCFeedBModel's default.
    return DCFeedBModel().apply {
        isMe = this@toDCFeedBModelForRepost.isAuthor ?: 0
        communityId = this@toDCFeedBModelForRepost.communityId?.toMutableList()
        // Copies the source feed's community list
        communityList =
            this@toDCFeedBModelForRepost.communityList?.map {
                DCCommunityInfo().apply {
                    id = it.communityId
                    description = it.description
                    title = it.title
                    productId = it.productId
                    productType = it.productType
                }
            }?.toMutableList()

        mappingCount =
            this@toDCFeedBModelForRepost.mappingCount?.let {
                DCMappingCountModel().apply {
                    channel = it.channel ?: 0
                    association = it.association ?: 0
                    community = it.community ?: 0
                }
            } ?: DCMappingCountModel().apply {
                channel = 0
                association = 0
                community = 0
            }

        // Pin state becomes 1 or 0 here just as in the full mapper, so reposted and top-level
        // cells agree.
        isPinned = if (this@toDCFeedBModelForRepost.isPinnedPost) 1 else 0
        feedId = this@toDCFeedBModelForRepost.feedId
        totalComments = this@toDCFeedBModelForRepost.totalComments ?: 0
        isCommentEnable = this@toDCFeedBModelForRepost.isCommentEnable
        feedKind = this@toDCFeedBModelForRepost.feedKind
        mMetaBModel =
            if (this@toDCFeedBModelForRepost.metaModel?.title != null) {
                this@toDCFeedBModelForRepost.toDCMetaModel()
            } else {
                null
            }
        this.user = user
        this.mediaList = dcMediaList
        this.flags = flags
        editorChoiceData = editorChoice
        product_type_id = this@toDCFeedBModelForRepost.feedId
        product_type = this@toDCFeedBModelForRepost.productType
        content = this@toDCFeedBModelForRepost.content
        title = this@toDCFeedBModelForRepost.title
        isAnonymous = this@toDCFeedBModelForRepost.isAnonymous
        associationList = associations
        specialityList = specialities
        dateOfUpdation = this@toDCFeedBModelForRepost.dateOfUpdation
        dateOfCreation = this@toDCFeedBModelForRepost.dateOfCreation
        totalLikes = this@toDCFeedBModelForRepost.totalLikes ?: 0
        this.share =
            share
        isBookmarked = this@toDCFeedBModelForRepost.isBookmarked
        pollStatus = this@toDCFeedBModelForRepost.pollStatus
        pollList = polls
        htmlContent = this@toDCFeedBModelForRepost.htmlContent
        userType = this@toDCFeedBModelForRepost.userType
        communityId = this@toDCFeedBModelForRepost.communityId?.toMutableList()
        metaUrl = this@toDCFeedBModelForRepost.metaModel?.url
        channel = this@toDCFeedBModelForRepost.channel?.toDCChannelBModel()
        topicCommunityFlag = this@toDCFeedBModelForRepost.topicCommunityFlag
        entityType = this@toDCFeedBModelForRepost.entityType
        entityCode = this@toDCFeedBModelForRepost.entityCode
        entitySubType = this@toDCFeedBModelForRepost.entitySubType
        isWithoutThought = this@toDCFeedBModelForRepost.isWot
        repostCount = this@toDCFeedBModelForRepost.repostCount
        // The assignments end here with no repost mapping. grRepostDomainDataToLegacyEmbed calls
        // this for FEED and DX_FEED payloads, so an embedded cell never leads to another embed
        // lookup.
        isRedactedContent = this@toDCFeedBModelForRepost.isRedactedContent
    }
}

/** Maps the API meta model into a legacy [DCMetaBModel]; null when algo, type and refKey are all missing. */
private fun com.qualetro.data.composite.grandround.network.model.response.GRMetaDataModel.toDCMetaFromDxApiMeta(): DCMetaBModel? {
    // Null is returned only when all three fields are null. An empty string in any one of them
    // still produces a model.
    if (algo == null && type == null && refKey == null) return null
    return DCMetaBModel().apply {
        // Fields land in differently named legacy slots: algo goes to meta, type to description
        // and refKey to title, and each null becomes "".
        meta = algo ?: ""
        description = this@toDCMetaFromDxApiMeta.type ?: ""
        title = refKey ?: ""
    }
}

/**
 * Always returns a model. A null metaModel yields one with every string field empty; otherwise
 * each null field becomes "". Callers therefore never get null strings from here.
 */
fun GRFeedDataModel.toDCMetaModel(): DCMetaBModel =
    metaModel?.let { meta ->
        DCMetaBModel().apply {
            this.meta = meta.meta ?: ""
            description = meta.description ?: ""
            canonicalUrl = meta.canonicalUrl ?: ""
            title = meta.title ?: ""
            url = meta.url ?: ""
            imageUrl = meta.imageUrl ?: ""
            pageUrl = meta.pageUrl ?: ""
            video = meta.video ?: ""
            videoIframe = meta.videoIframe ?: ""
        }
    } ?: DCMetaBModel().apply {
        meta = ""
        description = ""
        canonicalUrl = ""
        title = ""
        url = ""
        imageUrl = ""
        pageUrl = ""
        video = ""
        videoIframe = ""
    }

/**
 * Maps a legacy comment back to the GR comment model, mostly from the nested userProfile. With a
 * null userProfile, the connection and chat Ints become 0, userUuid becomes "" and the name, photo
 * and speciality strings stay null. A missing commentId or commentCode becomes 0 or "".
 * isShowCommentTag is always false. autoComments stays null when there are no options; otherwise
 * each option with a missing id or text gets 0 or "".
 */
fun DCCommentBModel.toGRCommentDataModel(): GRCommentDataModel =
    GRCommentDataModel(
        totalUpvoteCount = totalCommentLike,
        totalReplyCount = totalCommentReply,
        userChatId = userProfile?.mChatId,
        userName = userProfile?.mName,
        userSpeciality = userProfile?.mSpeciaityName,
        userProfileImage = userProfile?.mPhoto,
        userCustomId = userProfile?.mCustomId,
        userConnectionStatus = userProfile?.mConnectionStatus ?: 0,
        userConnectionAllowed = (userProfile?.isConnectEnable ?: 0),
        userChatAllowed = userProfile?.mChatAllowed ?: 0,
        commentId = commentId ?: 0,
        commentCode = commentCode ?: "",
        comment = comment,
        isVerifiedUser = GRUserVerifiedPermission.from(userProfile?.mPermission ?: "").isVerifiedUser(),
        feedKind = productKind,
        isShowCommentTag = false,
        isUpVoted = commentLikeStatus.toBoolean(),
        isExpert = isExpert.toBoolean(),
        isExpertSolution = expertSolution.toBoolean(),
        mainParentProductType = mainParentProductType,
        mainParentProductId = mainParentId,
        parentProductType = parentProductType,
        parentProductId = parentProductId,
        partialPermissionState = userProfile?.mPartialPermissionState,
        permission = userProfile?.mPermission,
        autoComments =
            autoCommentOption
                ?.map { GRAutoCommentModel(it.autoCommentId ?: 0, it.autoComment ?: "") },
        userUuid = userProfile?.mUuid ?: "",
    )

/**
 * Builds the legacy clinical-resource cell used when an article is reposted. It combines direct
 * field copies with derived parts: categories, handler, publication profile, flags and share text.
 */
private fun GRArticleDataModel.toLegacyArticleBModelForRepost(): DCClinicalResourcesBModel =
    DCClinicalResourcesBModel().apply {
        id = this@toLegacyArticleBModelForRepost.id
        bannerImage = this@toLegacyArticleBModelForRepost.banner
        // Speciality objects win whenever the list has at least one element, and null elements are
        // then skipped. Only a null or empty list falls back to code lookup through the preference
        // cache. A list holding only nulls therefore yields empty categories, not a lookup.
        val grSpecs = this@toLegacyArticleBModelForRepost.specialityList
        // Prefer the full speciality objects; otherwise resolve from the codes
        categories =
            if (!grSpecs.isNullOrEmpty()) {
                grSpecs
                    .mapNotNull { sp ->
                        sp?.let {
                            DCSpecialtyNewBModel().apply {
                                specialityId = it.specialityId
                                specialityName = it.specialityName
                                specialityAlias = it.specialityCode
                                logo = it.logo
                                banner = it.bannerUrl
                                mIsPrimary = it.isPrimary
                                isSelected = it.isSelected.toBoolean()
                                appFormId = it.appFormId ?: 0L
                                productType = it.productTypeId
                                videoCount = it.videoCount
                            }
                        }
                    }.toMutableList()
            } else {
                resolveLegacySpecialityListFromCodes(
                    this@toLegacyArticleBModelForRepost.specialityCodes.orEmpty(),
                ).toMutableList()
            }
        channel = this@toLegacyArticleBModelForRepost.channel?.toDCChannelBModel()
        // Handler fields are passed positionally, so their order has to follow the
        // DCHandlerResponse constructor's parameters.
        handler =
            this@toLegacyArticleBModelForRepost.handler?.let { h ->
                DCHandlerResponse(h.code, h.logo, h.maskingContent, h.name, h.typeOfProduct, h.legacyId, h.topicCommunityFlag)
            }
        clinical_resource_type = clinicalResourceType
        commentCount = this@toLegacyArticleBModelForRepost.commentCount
        commentFlag = this@toLegacyArticleBModelForRepost.commentFlag
        description = this@toLegacyArticleBModelForRepost.description
        institutionName = this@toLegacyArticleBModelForRepost.institutionName
        isActivityAllowed = this@toLegacyArticleBModelForRepost.isActivityAllowed
        isBookmarked = this@toLegacyArticleBModelForRepost.isBookmarked
        isLiked = this@toLegacyArticleBModelForRepost.isLiked
        likeCount = this@toLegacyArticleBModelForRepost.likeCount
        productType = this@toLegacyArticleBModelForRepost.productType
        productTypeId = this@toLegacyArticleBModelForRepost.productTypeId
        val pId = this@toLegacyArticleBModelForRepost.publicationProfileId
        val pName = this@toLegacyArticleBModelForRepost.publicationProfileName
        val pLogo = this@toLegacyArticleBModelForRepost.publicationProfileLogo
        // A publication profile is attached when any one of id, name or logo is present. For
        // example, a name with a null id and logo still creates one, while a null id with empty
        // name and logo leaves publicationProfile unset.
        val hasPublicationProfile =
            pId != null ||
                !pName.isNullOrEmpty() ||
                !pLogo.isNullOrEmpty()
        if (hasPublicationProfile) {
            publicationProfile =
                DCPublicationProfileBModel().apply {
                    publicationId = pId
                    publicationName = pName
                    publicationLogo = pLogo
                }
        }
        publishDate = this@toLegacyArticleBModelForRepost.publishDate
        // flags is created only when flagIsShowTime is non-null; otherwise it keeps the model's
        // default.
        this@toLegacyArticleBModelForRepost.flagIsShowTime?.let { ist ->
            val flags = DcExtraFlagBModel()
            flags.isToShowTime = ist.toInt()
            this.flags = flags
        }
        // Share strings default to "" here, whereas the GR feed mapper passes null share values
        // through.
        shareContent =
            DCShareBModel().apply {
                mtitle = shareEmailTitle ?: ""
                mContent = shareEmailContent ?: ""
                mOtherContent = shareOtherContent ?: ""
            }
        title = this@toLegacyArticleBModelForRepost.title
        shortDescription = this@toLegacyArticleBModelForRepost.shortDescription
        totalViews = this@toLegacyArticleBModelForRepost.totalViews
        tts_status = ttsStatus ?: "0"
        urlsafe = urlSafe
        // Entity fields default to empty strings here, while the feed mappers leave them nullable.
        entityCode = this@toLegacyArticleBModelForRepost.entityCode ?: ""
        entityType = this@toLegacyArticleBModelForRepost.entityType ?: ""
        entitySubType = this@toLegacyArticleBModelForRepost.entitySubType ?: ""
        isWithoutThought = this@toLegacyArticleBModelForRepost.isWot
        repostCount = this@toLegacyArticleBModelForRepost.repostCount
    }

/**
 * Maps a GR DocTalk into the legacy DocTalk cell used for reposts. Several fields have fallbacks:
 * id comes from productTypeId, description from summary, and publish date and like count default
 * to 0. Views and comment count pass through unchanged.
 */
private fun GRDocTalkDataModel.toLegacyDocTalkBModelForRepost(): DcDocTalkBModel =
    DcDocTalkBModel().apply {
        id = this@toLegacyDocTalkBModelForRepost.docTalksId ?: this@toLegacyDocTalkBModelForRepost.productTypeId
        title = this@toLegacyDocTalkBModelForRepost.title
        description = this@toLegacyDocTalkBModelForRepost.description ?: this@toLegacyDocTalkBModelForRepost.summary
        bannerUrl = this@toLegacyDocTalkBModelForRepost.banner
        commentFlag = this@toLegacyDocTalkBModelForRepost.commentFlag
        episodeIndex = this@toLegacyDocTalkBModelForRepost.episodeIndex
        numberOfEpisode = this@toLegacyDocTalkBModelForRepost.totalEpisode
        isSeries = this@toLegacyDocTalkBModelForRepost.inSeries
        totalComments = this@toLegacyDocTalkBModelForRepost.commentCount
        publishDate = this@toLegacyDocTalkBModelForRepost.publishDate ?: 0L
        isToShowTime = this@toLegacyDocTalkBModelForRepost.flagIsShowTime
        likeCount = this@toLegacyDocTalkBModelForRepost.like ?: 0
        viewsCount = this@toLegacyDocTalkBModelForRepost.views
        viewsString = this@toLegacyDocTalkBModelForRepost.viewsString
        isLiked = this@toLegacyDocTalkBModelForRepost.isLike
        isBookmarked = this@toLegacyDocTalkBModelForRepost.isBookmarks
        productType = this@toLegacyDocTalkBModelForRepost.productType
        // Null media entries are skipped here, unlike the GR feed mapper, which keeps them as
        // empty models. Each URL field copies its own source field.
        mediaList =
            this@toLegacyDocTalkBModelForRepost.media?.mapNotNull { m ->
                m?.let {
                    DCMediaBModel().apply {
                        id = it.id
                        fileType = it.fileType
                        file_name = it.fileName
                        fileUrl = it.fileUrl
                        file_time_duration = it.fileTimeDuration ?: 0L
                        resumeDuration = it.resumeDuration ?: 0L
                        preview_url = it.previewUrl
                        caption = it.caption
                        fileWidth = it.fileWidth
                        fileHeight = it.fileHeight
                        media_original_url = it.mediaOriginalUrl
                        mediaOptimizeUrl = it.mediaOptimizeUrl
                        isDefault = it.isDefault
                        mediaCode = it.mediaCode
                        thumbnailCode = it.thumbnailCode
                        channel = null
                        keeperMediaDataModel = null
                    }
                }
            }?.toMutableList()
        // Prefer resolving from speciality codes; otherwise map the speciality objects
        val specialityCodes = this@toLegacyDocTalkBModelForRepost.specialityCodes.orEmpty()
        // Codes win over objects here, the reverse of the article mapper. Any entry makes the code
        // list non-empty, so a list of only blank codes resolves to an empty list without ever
        // consulting the speciality objects.
        specialityList =
            if (specialityCodes.isNotEmpty()) {
                resolveLegacySpecialityListFromCodes(specialityCodes).toMutableList()
            } else {
                this@toLegacyDocTalkBModelForRepost.speciality
                    ?.mapNotNull { sp ->
                        sp?.let {
                            DCSpecialtyNewBModel().apply {
                                specialityId = it.specialityId
                                specialityName = it.specialityName
                                logo = it.logo
                                banner = it.banner
                                mIsPrimary = it.isPrimary
                                isSelected = it.isSelected.toBoolean()
                                appFormId = it.appFormId ?: 0L
                                productType = it.productTypeId
                                videoCount = it.videoCount
                            }
                        }
                    }?.toMutableList()
            }
        // The series is passed to DCDocTalkSeries as a JSONObject under these key names. A missing
        // id, title, description or banner is written as 0 or "", so every key is always present.
        series =
            this@toLegacyDocTalkBModelForRepost.series?.let { ser ->
                DCDocTalkSeries(
                    JSONObject().apply {
                        put("doctalks_series_id", ser.id ?: 0)
                        put("doctalk_series_title", ser.title ?: "")
                        put("doctalks_description", ser.description ?: "")
                        put("doctalks_banner", ser.banner ?: "")
                    },
                )
            }
        channelBModel = this@toLegacyDocTalkBModelForRepost.channel?.toDCChannelBModel()
        entityCode = this@toLegacyDocTalkBModelForRepost.entityCode
        entityType = this@toLegacyDocTalkBModelForRepost.entityType
        isWithoutThought = this@toLegacyDocTalkBModelForRepost.isWot
        repostCount = this@toLegacyDocTalkBModelForRepost.repostCount
    }

/**
 * Fits a webinar item into the DocTalk legacy model. Description is always empty, both product
 * type and video module type are set to WEBINAR.id, and specialities come only from code lookup.
 */
private fun WebinarContentItemDataModel.toLegacyWebinarBModelForRepost(): DcDocTalkBModel =
    DcDocTalkBModel().apply {
        id = legacyId
        title = this@toLegacyWebinarBModelForRepost.title
        description = ""
        bannerUrl = this@toLegacyWebinarBModelForRepost.banner
        commentFlag = this@toLegacyWebinarBModelForRepost.properties?.allowComments.toInt()
        totalComments = this@toLegacyWebinarBModelForRepost.counts?.comments
        publishDate = postedDate ?: 0L
        releaseOn = releaseDate ?: 0L
        isToShowTime = this@toLegacyWebinarBModelForRepost.properties?.isShowTime.toInt()
        likeCount = this@toLegacyWebinarBModelForRepost.counts?.likes ?: 0
        // Views default to 0 here, whereas the DocTalk mapper passes views through unchanged.
        viewsCount = this@toLegacyWebinarBModelForRepost.counts?.views ?: 0
        isLiked = this@toLegacyWebinarBModelForRepost.actions?.isLiked.toInt()
        isBookmarked = this@toLegacyWebinarBModelForRepost.actions?.isBookmarked.toInt()
        productType = GRProductType.WEBINAR.id
        videoModuleType = GRProductType.WEBINAR.id
        webinarStatus = this@toLegacyWebinarBModelForRepost.status
        streamingType = this@toLegacyWebinarBModelForRepost.type
        timezone = this@toLegacyWebinarBModelForRepost.timezone
        reward = this@toLegacyWebinarBModelForRepost.reward
        publisherModel = this@toLegacyWebinarBModelForRepost.publisher
        specialityList = resolveLegacySpecialityListFromCodes(this@toLegacyWebinarBModelForRepost.specialties.orEmpty()).toMutableList()
        // The entity code falls back to the item's code and then to "". The entity type reuses the
        // same type field that fills streamingType.
        entityCode = this@toLegacyWebinarBModelForRepost.entityCode ?: this@toLegacyWebinarBModelForRepost.code ?: ""
        entityType = this@toLegacyWebinarBModelForRepost.type ?: ""
        isWithoutThought = this@toLegacyWebinarBModelForRepost.actions?.isWithoutThought
        repostCount = this@toLegacyWebinarBModelForRepost.counts?.repostCount
    }

/**
 * Maps a Dx feed into the legacy feed cell, filling far less than the GR mapper. No media, polls,
 * channel, editor choice or repost content are set. Specialities travel as raw codes in
 * specialityCodes rather than as resolved models.
 */
fun DxFeedDataModel.toDCFeedBModel(): DCFeedBModel {
    // A null hcp leaves the legacy user null.
    val legacyUser = hcp?.toDCAppUserBModelFromDxHcp()

    val legacyFlags =
        DcExtraFlagBModel().apply {
            // isShowTime is reached through a nullable userAction. Only an explicit true gives 1,
            // so null and false both give 0.
            isToShowTime = if (userAction?.isShowTime == true) 1 else 0
        }

    return DCFeedBModel().apply {
        // actionProperties is read without ?., so it is non-null here, and each of its Booleans
        // maps to 1 or 0.
        isMe = if (this@toDCFeedBModel.actionProperties.isAuthor) 1 else 0
        feedId = this@toDCFeedBModel.feedId

        // Missing product ids fall back to the feed id and product type 99
        product_type_id = this@toDCFeedBModel.productTypeId ?: this@toDCFeedBModel.feedId
        product_type = this@toDCFeedBModel.productType ?: 99

        title = this@toDCFeedBModel.title
        content = this@toDCFeedBModel.content
        htmlContent = this@toDCFeedBModel.htmlContent
        user = legacyUser

        // A null count block or a null comment or like count gives 0, but repostCount stays null
        // in that case.
        totalComments = this@toDCFeedBModel.count?.comments?.toInt() ?: 0
        totalLikes = this@toDCFeedBModel.count?.likes?.toInt() ?: 0
        repostCount = this@toDCFeedBModel.count?.reposts?.toInt()

        // Boolean action properties -> Int (1/0)
        isCommentEnable = if (this@toDCFeedBModel.actionProperties.canComment) 1 else 0
        isAnonymous = if (this@toDCFeedBModel.actionProperties.isAnonymous) 1 else 0

        // liked and saved follow the same rule as the show-time flag: only true gives 1.
        isLiked = if (this@toDCFeedBModel.userAction?.liked == true) 1 else 0
        isBookmarked = if (this@toDCFeedBModel.userAction?.saved == true) 1 else 0

        dateOfCreation = this@toDCFeedBModel.publicationDate
        // Creation and update dates both take publicationDate, so the two are always equal on Dx
        // cells.
        dateOfUpdation = this@toDCFeedBModel.publicationDate

        // Map Tags/Speciality/Meta
        entityType = this@toDCFeedBModel.entityType?.stringVal
        entityCode = this@toDCFeedBModel.entityCode
        entitySubType = this@toDCFeedBModel.entitySubType
        sourceLinks = this@toDCFeedBModel.sourceLinks
        engagementTags = this@toDCFeedBModel.tags?.engagementTags
        specialityCodes = this@toDCFeedBModel.tags?.specialities
        isWithoutThought = this@toDCFeedBModel.userAction?.isWithoutThought

        // feedKind is always the literal "post" for Dx feeds, whatever their entity type.
        feedKind = "post"

        // Map Flags
        flags = legacyFlags

        // Map the API meta model to the legacy meta model
        mMetaBModel = this@toDCFeedBModel.metaDataModel?.toDCMetaFromDxApiMeta()
    }
}
