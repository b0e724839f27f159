package com.qualetro.feature.composite.webinar.viewmodel

import androidx.lifecycle.ViewModel
import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentItemResponse
import com.qualetro.data.composite.webinar.network.model.response.WebinarReward
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.model.SuggestedCommentsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.feature.composite.webinar.adapters.model.ActionUiModel
import com.qualetro.feature.composite.webinar.adapters.model.ConsentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.CountUiModel
import com.qualetro.feature.composite.webinar.adapters.model.ModuleUiModel
import com.qualetro.feature.composite.webinar.adapters.model.NotifyMeUiModel
import com.qualetro.feature.composite.webinar.adapters.model.PropertiesUiModel
import com.qualetro.feature.composite.webinar.adapters.model.PublisherUiModel
import com.qualetro.feature.composite.webinar.adapters.model.TopicCoveredItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailCommentsUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailInfoTopicCoveredUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarLinkedProductUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarSectionUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarSpeakerUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarStreamUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.adapters.model.toWebinarUserRewardUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * This view model has no injected dependencies. It keeps only the speciality list and turns detail
 * data and event results into UI models.
 */
@HiltViewModel
class WebinarDetailViewModel @Inject constructor() : ViewModel() {

    // Speciality data passed to the webinar UI model
    private var specialityData: List<SpecialityDataModel> = emptyList()

    /**
     * Applies a repost count delta and the repost flag to the webinar hero card.
     */
    private fun applyWebinarRepostSuccessFromEventPatchWebinarHero(
        repostDelta: Int,
        callerIsWebinarStorageItem: Boolean,
        current: WebinarUiModel,
    ): WebinarUiModel {
        // A negative delta (an un-repost) never takes the count below zero, and a missing count
        // counts as 0. For example, count 1 and delta -2 gives 0. If countUiModel is null, the
        // value is computed but then dropped, because the copy below stays null.
        val nextRepost = ((current.countUiModel?.repostCountVal ?: 0) + repostDelta).coerceAtLeast(0)
        return current.copy(
            actionUiModel = current.actionUiModel?.copy(
                isWithoutThought = callerIsWebinarStorageItem,
            ),
            countUiModel = current.countUiModel?.copy(
                repostCountTitle = formatRepostCountTitle(nextRepost),
                repostCountVal = nextRepost,
            ),
        )
    }

    /**
     * Applies a repost count delta and the repost flag to a list item and its share model.
     */
    private fun applyWebinarRepostSuccessFromEventPatchListItem(
        repostDelta: Int,
        callerIsWebinarStorageItem: Boolean,
        item: WebinarListItemUiModel,
    ): WebinarListItemUiModel {
        // This uses the same clamping as the hero card. For example, repostCount null and delta +1
        // gives 1. The same value goes into both the list item and its share model so the two stay
        // equal.
        val newRepost = ((item.repostCount ?: 0) + repostDelta).coerceAtLeast(0)
        // isWithoutThought is applied to both the item and the share model's actions, so the
        // displayed state and the shared state match.
        return item.copy(
            isWithoutThought = callerIsWebinarStorageItem,
            repostCount = newRepost,
            domainModelForShare = item.domainModelForShare?.let { dm ->
                dm.copy(
                    actions = dm.actions?.copy(
                        isWithoutThought = callerIsWebinarStorageItem,
                    ),
                    counts = dm.counts?.copy(
                        repostCount = newRepost,
                    ),
                )
            },
        )
    }

    /**
     * Maps a live comment into the regular comment model. It is always marked live, published and
     * top-level (not a reply), with no image flag and an empty currentTime.
     */
    private fun convertLiveCommentToRegularComment(liveComment: DQLiveCommentItemResponse): WebinarCommentUiModel {
        // The same string is used for both id and commentId.
        val commentIdText = liveComment.commentId.toString()
        return WebinarCommentUiModel(
            id = commentIdText,
            commentId = commentIdText,
            authorImage = liveComment.userProfile.profilePic.takeIf { it.isNotBlank() },
            authorName = liveComment.userProfile.fullName.ifBlank { "Unknown User" },
            isVerified = isUserVerified(liveComment.userProfile.permission),
            permission = liveComment.userProfile.customId,
            specializations = liveComment.userProfile.specialities.firstOrNull()?.specialityName,
            content = liveComment.comment,
            currentTime = "", // Live comments don't have time info
            likesCount = liveComment.totalCommentLike,
            isLiked = liveComment.commentLikeStatus == 1,
            isPublished = true,
            isLive = true, // Mark this as live comment
            commentImages = false,
            totalCommentReply = liveComment.totalCommentReply,
            isReply = false,
            dateOfCreation = liveComment.dateOfCreation
        )
    }

    /**
     * Picks one list by status and never falls back to the other. A live webinar with no preview
     * points gets null even if highlights exist.
     */
    private fun createTopicCoveredUiModel(
        cmeData: SuggestedCommentsDataModel,
        webinarStatus: WebinarStatus
    ): WebinarDetailInfoTopicCoveredUiModel? {
        // Both values are assigned exactly once in the branch below.
        val title: String
        val items: List<String>

        // Choose title and items based on webinar status
        if (webinarStatus == WebinarStatus.LIVE || webinarStatus == WebinarStatus.UPCOMING) {
            // For live/upcoming webinars, show preview points
            title = cmeData.previewPoints.title ?: "Preview Points"
            // LIVE and UPCOMING use preview points. Every other status uses highlights. The
            // default title applies only when the server title is null.
            items = cmeData.previewPoints.data
        } else {
            // For other webinars, show highlights
            title = cmeData.highlights.title ?: "Highlights"
            items = cmeData.highlights.data
        }

        // If no items, return null
        if (items.isEmpty()) return null

        // Each point keeps its order and becomes one item.
        val topicItems = items.map { itemText ->
            TopicCoveredItemUiModel(
                text = itemText.toTextUiModel()
            )
        }
        return WebinarDetailInfoTopicCoveredUiModel.create(
            title = title,
            items = topicItems
        )
    }

    /**
     * Builds the detail screen's adapter items. The main card always comes first, then the consent
     * card if visible, then the comments section if comments are allowed.
     */
    private fun createWebinarItemsFromData(webinarData: WebinarDetailDataModel): List<DelegateAdapterItem> {
        // The list is mutable because the consent card is inserted by position after the other
        // items are appended.
        val items = mutableListOf<DelegateAdapterItem>()

        // Pre-calculate commonly used values to avoid repetition
        val webinarCode = webinarData.code
        val bannerImage = webinarData.banner
        // This is null when the webinar carries no consent block.
        val consentCode = webinarData.consent?.code
        val webinarTitle = webinarData.title.toTextUiModel()
        val webinarDescription = webinarData.description.toTextUiModel()
        val webinarStatus = webinarData.status
        // The type is passed on as the enum constant's name.
        val webinarType = webinarData.type.name
        val webinarTimezone = webinarData.timezone
        // releasedOn is formatted as a string here. notifyUiModel below receives the raw
        // releasedOn value instead.
        val webinarTimeText = formatEpochToDateTime(webinarData.releasedOn.toString()).toTextUiModel()
        
        // Extract values to avoid repeated nested access
        val publisherData = webinarData.publisher
        val actionsData = webinarData.actions
        val countsData = webinarData.counts
        
        val suggestedCommentsText: List<String>? = listOf("Understanding RSV transmission", "Latest prevention strategies")
        
        // Extract linked products
        val linkedProducts = webinarData.linkedProducts?.map { product ->
            WebinarLinkedProductUiModel(
                entityCode = product.entityCode,
                entityType = product.entityType,
                buttonText = product.buttonText?.toTextUiModel(),
                caption = product.caption?.toTextUiModel(),
                isLocked = product.isLocked,
                priority = product.priority,
                unlockTime = product.unlockTime,
                url = product.url,
                isExpanded = false
            )
        } ?: emptyList()
        
        // API doesn't provide tags or CME specialities in current response
        val tags = emptyList<Any>()
        val cmeSpecialities = emptyList<Any>()
        
        // Create module data if available
        val moduleData = webinarData.mdlDataModel?.let {
            // The module model is created only when mdlDataModel is present. Its presence is all
            // that carries over: isModule is true and both maps are empty.
            ModuleUiModel(
                isModule = true,
                descriptionData = emptyMap<String, Any>(),
                content = emptyMap<String, Any>()
            )
        }
        
        // Create action UI model  
        val actionUiModel = ActionUiModel(
            isBookmarked = actionsData.isBookmarked,
            isLiked = actionsData.isLiked,
            isNotify = actionsData.isNotified,
            isWithoutThought = actionsData.isWithoutThought
        )
        
        // Create count UI model
        val countUiModel = CountUiModel(
            commentCountTitle = formatCountText(webinarData.counts.comments, getLocalKey(WebinarLocalEnums.COMMENT), getLocalKey(WebinarLocalEnums.COMMENTS)), 
            likesCountTitle = formatCountText(webinarData.counts.likes, getLocalKey(WebinarLocalEnums.LIKE), getLocalKey(WebinarLocalEnums.LIKES)), 
            notifiedCountTitle = if (webinarData.counts.notifications == 0) TextUiModel("") else TextUiModel("${webinarData.counts.notifications} ${getLocalKey(WebinarLocalEnums.NOTIFIED)}"), 
            viewCountTitle = formatCountText(webinarData.counts.views, getLocalKey(WebinarLocalEnums.VIEW), getLocalKey(WebinarLocalEnums.VIEWS)), 
            liveCountTitle = TextUiModel("${webinarData.counts.livCount} ${getLocalKey(WebinarLocalEnums.WATCHING)}"), 
            repostCountTitle = formatRepostCountTitle(webinarData.counts.repostCount),
            commentCountVal = webinarData.counts.comments,
            likesCountVal = webinarData.counts.likes,
            notifiedCountVal = webinarData.counts.notifications,
            viewCountVal = webinarData.counts.views,
            repostCountVal = webinarData.counts.repostCount
        )
        
        // Create publisher UI model
        val publisherUiModel = publisherData?.let { pub ->
            PublisherUiModel(
                code = pub.code,
                isVerified = pub.isFollowed,
                followerCountText = TextUiModel("${pub.followers} ${getLocalKey(WebinarLocalEnums.FOLLOWERS)}"),
                followerCountVal = pub.followers,
                type = pub.type,
                verifyTypeName = pub.type,
                title = pub.title.toTextUiModel(),
                description = TextUiModel(pub.title),
                sponsorFooterImage = pub.sponsorImage,
                logoImage = pub.image,
                sponsorFooterText = pub.sponsorFooterText.toTextUiModel(),
                sponsorName = pub.sponsorName.toTextUiModel(),
                sponsorImage = pub.sponsorImage,
                publisherName = pub.publisherName.toTextUiModel(),
                publisherId = pub.publisherId
            )
        }
        
        // Create properties UI model
        val propertiesUiModel = PropertiesUiModel(
            allowComments = webinarData.properties.allowComments,
            allowLikes = webinarData.properties.allowLikes,
            liveCommentEnabled = webinarData.properties.liveCommentEnabled,
            allowRepost = webinarData.properties.allowRepost,
            allowShare = webinarData.properties.allowShare
        )
        
        // Create notify UI model
        val notifyUiModel = NotifyMeUiModel(
            isNotify = webinarData.actions.isNotified,
            timeInString = webinarData.releasedOn
        )
        
        // Create reward component model
        val rewardComponentModel = webinarData.reward?.let {
            // The reward is copied field by field into the WebinarReward type. It stays null when
            // the webinar has none.
            WebinarReward(
                expiry = it.expiry,
                minimumWatchTime = it.minimumWatchTime,
                points = it.points,
                status = it.status,
                isCertificateAvailable = it.isCertificateAvailable
            )
        }
        
        // Create sections UI model
        val sectionsUiModel = webinarData.sections?.sections?.map { section ->
            WebinarSectionUiModel(
                contentType = section.contentType,
                key = section.key,
                label = section.label,
                position = section.position,
                pageSize = section.pageSize,
                queryParam = section.queryParam,
                variant = section.variant
            )
        }
        
        // Create stream UI model
        val streamUiModel = webinarData.stream?.let { stream ->
            WebinarStreamUiModel(
                isSecure = stream.isSecure,
                playTime = stream.playTime,
                resumeOffset = stream.resumeOffset,
                streamKey = stream.key,
                streamToken = stream.token,
                type = stream.type,
                url = stream.url
            )
        }
        
        // Create user reward UI model
        val userRewardUiModel = webinarData.userReward?.toWebinarUserRewardUiModel()
        
        // Get speciality data
        val speciality = specialityData
        
        // End banner image
        val bannerImageUrl = webinarData.endBanner

        // Main content (always first)
        items.add(
            WebinarUiModel(
                // Core webinar data
                bannerImage = bannerImage,
                code = webinarCode,
                consentCode = consentCode,
                title = webinarTitle,
                description = webinarDescription,
                
                // Topics data
                suggestedComments = suggestedCommentsText,
                linkedProducts = linkedProducts,
                
                // Module data
                tags = tags,
                cmeSpecialities = cmeSpecialities,
                moduleData = moduleData,
                
                // Additional metadata
                releasedOn = webinarTimeText,
                specialities = webinarData.specialties,
                speakers = webinarData.speakers.map { speaker ->
                    WebinarSpeakerUiModel(
                        code = speaker.code,
                        type = speaker.type,
                        webinarSpeakerName = null
                    )
                },
                status = webinarStatus,
                type = webinarType,
                timeZone = webinarTimezone,
                
                // Complex UI models
                actionUiModel = actionUiModel,
                countUiModel = countUiModel,
                publisherUiModel = publisherUiModel,
                propertiesUiModel = propertiesUiModel,
                notifyUiModel = notifyUiModel,
                rewardComponentModel = rewardComponentModel,
                sectionsUiModel = sectionsUiModel,
                uid = webinarData.uid,
                streamUiModel = streamUiModel,
                userRewardUiModel = userRewardUiModel,
                specialityData = speciality,
                bannerImageUrl = bannerImageUrl
            )
        )

        // Comments section (if enabled)
        if (webinarData.properties.allowComments) {
            // The section starts with an empty comment list and only the count. isLiveComment is
            // true only for LIVE status.
            items.add(
                WebinarDetailCommentsUiModel(
                    commentCount = countsData.comments,
                    comments = emptyList(),
                    screenName = "WEBINAR",
                    viewAllComment = webinarData.code, // Use webinar code for view all navigation
                    isLiveComment = webinarData.status == WebinarStatus.LIVE, // Only show live comments for live webinars
                    webinarId = webinarData.uid
                )
            )
        }
        
        // Top consent (if conditions met), placed right after the main content
        webinarData.consent?.let { consent ->
            if (consent.consentVisibilty) {
                // This inserts at index 1, not at the end. Index 0 always holds the main
                // WebinarUiModel, so the consent card sits between it and the comments section. It
                // must run after the comments add, or the comments would land before it. The
                // consent card is added only when consentVisibilty is true.
                items.add(1, ConsentUiModel(
                    consentIntentId = webinarData.code ?: "",
                    consentCode = consent.code ?: "",
                    title = (consent.title ?: "Share your consent to watch all webinars").toTextUiModel(),
                    message = (consent.message ?: "").toTextUiModel(),
                    type = consent.type ?: "STATIC",
                    mandatory = consent.mandatory,
                    consentVisibilty = consent.consentVisibilty,
                    status = consent.status,
                    sponsorName = (webinarData.publisher?.sponsorName ?: "").toTextUiModel(),
                    hasConsent = consent.consentVisibilty,
                    isConsentDisabled = isConsentDisabled(),
                    isNotified = webinarData.actions.isNotified
                ))
            }
        }
        
        // The first element is always the main WebinarUiModel. The list has one to three items
        // depending on allowComments and consent visibility.
        return items
    }
}
