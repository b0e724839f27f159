/*
 * Turns webinar section data into the item models a delegate-based RecyclerView adapter shows.
 * mapToUiModels chooses the layout from the section's contentType: a speaker list or speaker
 * carousel, a single item or horizontal webinar row, or a flat list of webinar items. The
 * pagination and filtered-content functions build flat WebinarListItemUiModel lists outside that
 * switch. Filtered V2 content is first converted into a WebinarContentItemDataModel so that it
 * goes through the same fromDomainModel path. The object keeps no state, and the
 * LocalizationManager and speciality list are passed in on each call.
 */
package com.qualetro.feature.composite.webinar.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.data.core.util.getTimeGeneric
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import com.qualetro.domain.composite.webinar.constants.WebinarContentType
import com.qualetro.domain.composite.webinar.mapper.WebinarContentMapper
import com.qualetro.domain.composite.webinar.model.WebinarActionsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarConsentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentPublisherDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentVisibilityDataModel
import com.qualetro.domain.composite.webinar.model.WebinarCountsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarPropertiesDataModel
import com.qualetro.feature.composite.webinar.adapters.model.DoctorProfileListUiModel
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerProfileUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarHorizontalListUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

/**
 * UI Mapper for converting domain models to UI models.
 * Handles the presentation layer transformation from WebinarContentDataModel to RecyclerView-compatible UI models.
 */
object WebinarContentUiMapper {

    /**
     * Entry point for one section; the result can hold one wrapper item (a horizontal row or
     * carousel) or one item per content entry, so callers must not assume a fixed size per
     * section.
     */
    fun mapToUiModels(
        localizationManager: LocalizationManager,
        contentDataModel: WebinarContentDataModel,
        specialityData: List<SpecialityDataModel> = emptyList()
    ): List<DelegateAdapterItem> {
        // The when has no else branch, so it covers every WebinarContentType value; a new enum
        // constant will not compile until it gets a branch here.
        return when (contentDataModel.contentType) {
            WebinarContentType.SPEAKER_CAROUSEL -> {
                // A section becomes a vertical speaker list when its key equals the fixed "WBSPKF"
                // value or its label contains "All Speakers" (case-sensitive); a null label fails
                // that check. Any other speaker section becomes a single carousel wrapper.
                if(contentDataModel.sectionKey == "WBSPKF" || contentDataModel.sectionLabel?.contains(
                        "All Speakers") == true) {
                    mapToSpeakerListItemUiModels(contentDataModel)
                } else {
                    listOf(mapToSpeakerProfileHorizontalListUiModel(contentDataModel, specialityData))
                }
            }

            WebinarContentType.CONTENT_CAROUSEL -> {
                // A carousel with exactly one item is shown as a flat list item and not a one-card
                // row. Sizes 0, 2 or more all go to the horizontal list, so an empty section still
                // yields one wrapper with an empty list and hasMoreData false.
                if(contentDataModel.contentItems.size == 1) {
                    mapSingleItemContentCarouselToListItem(localizationManager, contentDataModel, specialityData)
                } else {
                    listOf(mapToWebinarHorizontalListUiModel(localizationManager, contentDataModel, specialityData))
                }
            }

            // Infinite-scroll sections spread into one list item per content entry, each tagged
            // with section metadata for later page loads.
            WebinarContentType.INFINITE_SCROLL -> mapToWebinarListItemUiModels(localizationManager, contentDataModel, specialityData)
        }
    }

    /**
     * Builds list items for a further page of an infinite section; the caller supplies the paging
     * state, and every item in the page gets the same currentOffset, hasMoreData and
     * isLoadingMore. Unlike the first-page mapper, it passes no specialityData and keeps
     * postedDate as fromDomainModel set it.
     */
    fun mapToWebinarListItemUiModelsForPagination(
        contentDataModel: WebinarContentDataModel,
        currentOffset: Int = 1,
        hasMoreData: Boolean = true,
        isLoadingMore: Boolean = false
    ): List<WebinarListItemUiModel> {
        contentDataModel.sectionKey
        contentDataModel.contentItems.size

        // positionInSection restarts at 0 for every page, because the index comes from this page's
        // list alone. publisherTitle is forced to null so that a new page does not repeat the
        // section title on its first item.
        return contentDataModel.contentItems.mapIndexed { index, contentItem ->
            WebinarListItemUiModel.fromDomainModel(
                contentItem = contentItem,
                sectionData = SectionDataModel(
                    key = contentDataModel.sectionKey,
                    label = contentDataModel.sectionLabel,
                    position = contentDataModel.sectionPosition
                ),
                positionInSection = index
            ).copy(
                publisherTitle = null,
                // Add pagination metadata
                sectionKey = contentDataModel.sectionKey,
                contentType = contentDataModel.contentType.name,
                currentOffset = currentOffset,
                hasMoreData = hasMoreData,
                isLoadingMore = isLoadingMore
            ).also {
                contentDataModel.contentItems.size
                it.code
                it.currentOffset
            }
        }
    }


    /**
     * Maps content from a filter query into list items under one synthetic section; the default
     * key and label are used when the caller gives none.
     */
    fun mapFilteredContentToUiModels(
        contentList: List<WebinarContentDataModelV2>,
        sectionKey: String = "filtered_section",
        sectionLabel: String = "Filtered Webinars"
    ): List<WebinarListItemUiModel> {
        // Only index 0 gets sectionLabel as its publisherTitle. With three results, item 0 carries
        // "Filtered Webinars" by default, and items 1 and 2 carry null.
        return contentList.mapIndexed { index, webinarContentDataModelV2 ->
            val mappedRespData = mapFilteredContentToContentItemDataModel(webinarContentDataModelV2)
            // The section position is always 0 and contentType is always "INFINITE_SCROLL", so
            // filtered items carry the same tags as first-page infinite-scroll items whatever
            // their source section.
            WebinarListItemUiModel.fromDomainModel(
                contentItem = mappedRespData,
                sectionData = SectionDataModel(
                    "INFINITE_SCROLL",
                    key = sectionKey,
                    label = sectionLabel,
                    position = 0
                ),
                positionInSection = index
            ).copy(
                sectionKey = sectionKey,
                contentType = "INFINITE_SCROLL",
                publisherTitle = if (index == 0) sectionLabel.toTextUiModel() else null
            )
        }
    }
    /**
     * This converts a V2 model into the item model so filtered content goes through the same
     * fromDomainModel path. content.code fills code. speaker is always null. Each nested block is null
     * whenever its source is null.
     */
    fun mapFilteredContentToContentItemDataModel(
        content: WebinarContentDataModelV2
    ): WebinarContentItemDataModel {
        // type is always "webinar", whatever the source item's kind.
        return WebinarContentItemDataModel(
            legacyId = content.legacyId,
            code = content.code,
            title = content.title,
            type = "webinar", // Default type for filtered content
            status = content.status,
            timezone = content.timezone,
            reward = content.reward,
            releaseDate = content.releaseDate,
            postedDate = content.postedDate,
            banner = content.bannerUrl,
            consent = content.code?.let {
                // Consent is built from the content code, so an item with a null code gets no
                // consent block as well as a null code.
                WebinarConsentDataModel(
                    code = it,
                    type = "standard" // Default consent type
                )
            },
            actions = content.actions?.let {
                // Each action flag is copied one to one from the V2 actions block.
                WebinarActionsDataModel(
                    isBookmarked = it.isBookmarked,
                    isLiked = it.isLiked,
                    isNotified = it.isNotified,
                    isWithoutThought = it.isWithoutThought
                )
            },
            counts = content.content?.let {
                // Counts come from the V2 field named content, not from a counts field.
                WebinarCountsDataModel(
                    comments = it.comments,
                    likes = it.likes,
                    notifications = it.notifications,
                    views = it.views,
                    livCount = it.livCount,
                    repostCount = it.repostCount
                )
            },
            properties = content.properties?.let {
                // allowLiveChat in V2 maps to liveCommentEnabled here; the other flags keep their
                // names.
                WebinarPropertiesDataModel(
                    allowComments = it.allowComments,
                    allowLikes = it.allowLikes,
                    liveCommentEnabled = it.allowLiveChat,
                    // V2 carries no repost flag; its replies flag stands in.
                    allowRepost = it.allowReplies,
                    allowShare = it.allowShare,
                    allowNotifications = it.allowNotifications,
                    topPostDisplayIndex = it.topPostDisplayIndex
                )
            },
            publisher = content.publisher?.let {
                // Inside a non-null publisher, contentVisibility is always built, even when the
                // source visibility is null. In that case all three of its fields are null, not
                // the whole block.
                WebinarContentPublisherDataModel(
                    banner = it.banner,
                    code = it.code,
                    description = it.description,
                    isFollowed = it.isFollowed,
                    followers = it.followers,
                    type = it.type,
                    publisherType = it.publisherType,
                    it.sponsorName,
                    isSponsored = it.isSponsored,
                    title = it.title,
                    termsAndConditions = it.termsAndConditions,
                    image = it.image,
                    sponsorFooterText = it.sponsorFooterText,
                    sponsorImage = it.sponsorImage,
                    sponsorName = it.sponsorName,
                    publisherName = it.publisherName,
                    publisherId = it.publisherId,
                    contentVisibility = WebinarContentVisibilityDataModel(
                        display = it.contentVisibility?.display,
                        verifyMessage = it.contentVisibility?.verifyMessage,
                        verifyTitle = it.contentVisibility?.verifyTitle
                    )
                )
            },
            speaker = null
        )
    }

    /**
     * Convert WebinarContentDataModel to WebinarHorizontalListUiModel for centralized recycler view system
     */
    private fun mapToWebinarHorizontalListUiModel(
        localizationManager: LocalizationManager,
        contentDataModel: WebinarContentDataModel,
        specialityData: List<SpecialityDataModel> = emptyList()
    ): WebinarHorizontalListUiModel {
        // The heading falls back to "Webinars" when the label is null. labelViewAll is the only
        // localized text in the row.
        return WebinarHorizontalListUiModel(
            heading = contentDataModel.sectionLabel?.let { it.toTextUiModel() } ?: "Webinars".toTextUiModel(),
            labelViewAll = (localizationManager.getLocaleString(WebinarLocalEnums.VIEW_ALL)).toTextUiModel(),
            webinarUiModelList = contentDataModel.contentItems.mapIndexed { index, contentItem ->
                WebinarListItemUiModel.fromDomainModel(
                    contentItem = contentItem,
                    sectionData = SectionDataModel(
                        key = contentDataModel.sectionKey,
                        label = contentDataModel.sectionLabel,
                        position = contentDataModel.sectionPosition
                    ),
                    positionInSection = index,
                    specialityData = specialityData
                ).copy(
                    postedDate = contentItem.postedDate.getTimeGeneric(localizationManager)
                )
            }.toMutableList(),
            profileIcon1 = if(contentDataModel.sectionLabel?.contains("Registered") == true) "profile_icon_1" else null,
            profileIcon2 = if(contentDataModel.sectionLabel?.contains("Registered") == true) "profile_icon_2" else null,
            sectionKey = contentDataModel.sectionKey,
            contentType = contentDataModel.contentType.name,
            currentOffset = 1,
            hasMoreData = contentDataModel.contentItems.isNotEmpty(),
            isLoadingMore = false
        )
    }

    /**
     * First-page mapper for infinite-scroll sections. Each item carries the section key, the
     * contentType name and paging defaults, so a later page request can be matched to its section.
     */
    private fun mapToWebinarListItemUiModels(
        localizationManager: LocalizationManager,
        contentDataModel: WebinarContentDataModel,
        specialityData: List<SpecialityDataModel> = emptyList()
    ): List<WebinarListItemUiModel> {
        // postedDate is replaced with the getTimeGeneric result for the raw item date. The section
        // label becomes publisherTitle on index 0 only, and a null label leaves every item without
        // one.
        return contentDataModel.contentItems.mapIndexed { index, contentItem ->
            WebinarListItemUiModel.fromDomainModel(
                contentItem = contentItem,
                sectionData = SectionDataModel(
                    key = contentDataModel.sectionKey,
                    label = contentDataModel.sectionLabel,
                    position = contentDataModel.sectionPosition
                ),
                positionInSection = index,
                specialityData = specialityData
            ).copy(
                postedDate = contentItem.postedDate.getTimeGeneric(localizationManager),
                publisherTitle = if (index == 0) contentDataModel.sectionLabel?.let{it.toTextUiModel()} else null,
                sectionKey = contentDataModel.sectionKey,
                contentType = contentDataModel.contentType.name,
                currentOffset = 1,
                isLoadingMore = false,
                hasMoreData = contentDataModel.contentItems.isNotEmpty()
            ).also {
                contentDataModel.contentItems.size
                it.code
                it.publisherTitle?.title
                it.publisherSubtitle?.title
                it.publisherBannerCode
                it.publisherFollowersCount?.title
                it.publisherImage
                it.sponsorFooterText?.title
                it.sponsorImage
                it.sponsorName?.title
                it.publisherName?.title
                it.publisherId
            }
        }
    }

    /**
     * This function is public, and it also guards against an empty list itself, so it is safe to
     * call outside mapToUiModels where the size is not checked first.
     */
    fun mapSingleItemContentCarouselToListItem(
        localizationManager: LocalizationManager,
        contentDataModel: WebinarContentDataModel,
        specialityData: List<SpecialityDataModel>
    ): List<WebinarListItemUiModel> {
        // With no items, it returns an empty list and not a list holding a placeholder.
        val singleContent = contentDataModel.contentItems.firstOrNull() ?: return emptyList()
        val web = WebinarListItemUiModel.fromDomainModel(
            contentItem = singleContent,
            sectionData = SectionDataModel(
                key = contentDataModel.sectionKey,
                label = contentDataModel.sectionLabel,
                position = contentDataModel.sectionPosition
            ),
            positionInSection = 0,
            specialityData = specialityData
        )
        // The one item always carries the section label as publisherTitle. hasMoreData is always
        // true here, unlike the other first-page mappers, which take it from whether the list is
        // empty.
        return listOf(
            web.copy(
                publisherTitle = contentDataModel.sectionLabel?.let { it.toTextUiModel() },
                postedDate = singleContent.postedDate.getTimeGeneric(localizationManager),
                sectionKey = contentDataModel.sectionKey,
                contentType = contentDataModel.contentType.name,
                currentOffset = 1,
                isLoadingMore = false,
                hasMoreData = true
            )
        )
    }
    /**
     * isLastItem is true only on the final index; with 3 speakers, only index 2 gets it.
     */
    fun mapToSpeakerListItemUiModels(contentDataModel: WebinarContentDataModel): List<SpeakerListItemUiModel> {
        // The list size is read once, so each item can tell whether it is last without counting
        // again inside the loop.
        val sectionKey = contentDataModel.sectionKey
        val totalSpeakers = contentDataModel.contentItems.size

        return contentDataModel.contentItems.mapIndexed { index, contentItem ->
            // Extract speaker information from the nested WebinarSpeakerDataModel
            val speaker = contentItem.speaker

            // Create full name from firstName + middleName + lastName
            val nameBuilder = StringBuilder()
            // Middle and last names are added with a leading space only when they are non-empty.
            // With only a last name, the builder holds a leading space that trim removes, and with
            // all parts null the result is an empty string.
            nameBuilder.append(speaker?.firstName ?: "")
            if (!speaker?.middleName.isNullOrEmpty()) {
                nameBuilder.append(" ${speaker?.middleName}")
            }
            if (!speaker?.lastName.isNullOrEmpty()) {
                nameBuilder.append(" ${speaker?.lastName}")
            }

            val speakerName = nameBuilder.toString().trim()
            // An empty section produces no items, so totalSpeakers - 1 = -1 is never compared
            // against a real index.
            val isLastItem = index == totalSpeakers - 1

            // Convert speciality ID to speciality name using centralized lookup
            val resolvedSpecialityName = com.qualetro.domain.composite.webinar.mapper.WebinarContentMapper.getSpecialityName(speaker?.speciality)
            // The id falls back to "speaker_" plus the index when the speaker or its code is null.
            // isLive is true only for the exact status "LIVE".
            SpeakerListItemUiModel(
                id = speaker?.code ?: ("speaker_$index"),
                name = speakerName.ifEmpty { "Unknown Speaker" },
                specialty = resolvedSpecialityName,
                imageUrl = speaker?.profilePic,
                qualification = speaker?.qualification,
                specialityCode = speaker?.speciality,
                isLive = speaker?.status == "LIVE",
                isLastItem = isLastItem
            )
        }
    }

    /**
     * Convert WebinarContentDataModel to DoctorProfileListUiModel for speaker carousel display
     */
    private fun mapToSpeakerProfileHorizontalListUiModel(
        contentDataModel: WebinarContentDataModel,
        specialityData: List<SpecialityDataModel> = emptyList()
    ): DoctorProfileListUiModel {
        // The list index is passed as the position, so a fallback id is unique within this section
        // only.
        val speakerList = contentDataModel.contentItems.mapIndexed { index, contentItem ->
            mapToSpeakerProfileUiModel(contentItem, index)
        }

        // showViewAll needs at least 2 speakers. viewAllText is a fixed string here and is not
        // taken from localizationManager.
        return DoctorProfileListUiModel(
            id = contentDataModel.sectionKey,
            sectionTitle = contentDataModel.sectionLabel ?: "Speakers",
            viewAllText = "View All",
            showViewAll = speakerList.size > 1,
            doctorProfiles = speakerList,
            currentOffset = 1,
            hasMoreData = contentDataModel.contentItems.isNotEmpty(),
            isLoadingMore = false
        )
    }

    /**
     * Convert WebinarContentItemDataModel to SpeakerProfileUiModel
     */
    private fun mapToSpeakerProfileUiModel(
        contentItem: WebinarContentItemDataModel,
        position: Int
    ): SpeakerProfileUiModel {
        // Extract speaker data from contentItem (fallback if speaker is null)
        val speaker = contentItem.speaker

        // There are two sources for one profile. A nested speaker is used when present; otherwise
        // the content item and its publisher fill the same fields.
        if (speaker != null) {
            // Primary: Extract speaker information from the nested WebinarSpeakerDataModel
            // Create full name from firstName + middleName + lastName
            val nameBuilder = StringBuilder()
            // This builds the name the same way as mapToSpeakerListItemUiModels: first name, then
            // non-empty middle and last names, each joined by a space, then trimmed.
            nameBuilder.append(speaker.firstName ?: "")
            if (!speaker.middleName.isNullOrEmpty()) {
                nameBuilder.append(" ${speaker.middleName}")
            }
            if (!speaker.lastName.isNullOrEmpty()) {
                nameBuilder.append(" ${speaker.lastName}")
            }

            val speakerName = nameBuilder.toString().trim()

            // Convert speciality ID to speciality name using centralized lookup
            val resolvedSpecialityName =
                WebinarContentMapper.getSpecialityName(speaker.speciality)

            // The fields match the list-item mapper except isLastItem, which the carousel model
            // does not take.
            return SpeakerProfileUiModel(
                id = speaker.code ?: "speaker_$position",
                name = speakerName.ifEmpty { "Unknown Speaker" },
                specialty = resolvedSpecialityName,
                imageUrl = speaker.profilePic,
                qualification = speaker.qualification,
                specialityCode = speaker.speciality,
                isLive = speaker.status == "LIVE"
            )
        } else {
            // Fallback: Use contentItem data when speaker is null
            val speakerName = contentItem.title ?: "Unknown Speaker"
            // The publisher's sponsorName, or "" when missing, is both the speciality lookup key
            // and the specialityCode below.
            val resolvedSpecialityName = WebinarContentMapper.getSpecialityName(contentItem.publisher?.sponsorName?:"")

            // imageUrl tries the publisher image first, then the item banner, then "", so in this
            // branch it is never null. qualification also becomes "" and not null when there is no
            // publisher description.
            return SpeakerProfileUiModel(
                id = contentItem.code ?: "speaker_$position",
                name = speakerName,
                specialty = resolvedSpecialityName,
                imageUrl = contentItem.publisher?.image ?: contentItem.banner ?: "",
                qualification = contentItem.publisher?.description ?: "",
                specialityCode = contentItem.publisher?.sponsorName?:"",
                isLive = contentItem.status=="LIVE"
            )
        }
    }

    fun mapWebinarToRecommendations() {
    }

}
