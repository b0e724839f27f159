/*
 * Routes user actions from the Grand Round hero carousel to navigation, dialogs, analytics and
 * network calls. The public dispatch method receives an action, its payload and the backing
 * product model. It logs the matching hero analytics event through the analytics helper, then
 * hands off to a private handler chosen by the action. Like and bookmark handlers call their use
 * cases and broadcast the resulting state through EventDispatcher: like broadcasts before the
 * request, bookmark only after success. Two concurrent maps hold per-entity like state between
 * taps, and resetHeroLikeInteractionState clears them; coroutines run in the fragment's
 * lifecycleScope.
 */
package com.qualetro.feature.composite.grandround.kmp

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.qualetro.atomdesign.component.R
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.DQProductSubType
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.purple.network.model.request.BookmarkRequestParam
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.domain.composite.purple.usecase.BookmarkSocialActionsUseCase
import com.qualetro.domain.composite.webinar.usecase.SocialActionUseCase
import com.qualetro.feature.composite.dxfeed.activity.DxCardDetailActivity
import com.qualetro.feature.composite.feed.FeedDetailActivity
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.extensions.toDxFeedDataModelForRepost
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.mapper.GRProductsUiModelMapper
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GrandRoundKmpHeroAdapterViewState
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiCenterImageTwoCtaAlertFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.CenterImageTwoCtaAlertData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.callbacks.OnDialogYesNoListener
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.obfuscated.versionMapOf
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.isNotNullOrZero
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toBoolean
import dagger.Lazy
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Built by injection; apart from the two like maps it keeps no state, and every handler reads what
 * it needs from the payload and product passed to dispatch.
 */
class GrandRoundKmpHeroActionRouter @Inject constructor(
    private val navigation: NavigationManager,
    private val grInteractor: GRInteractor,
    private val socialActionUseCase: SocialActionUseCase,
    private val bookmarkSocialActionsUseCase: BookmarkSocialActionsUseCase,
    private val grProductsUiModelMapper: GRProductsUiModelMapper,
    private val channelSubscribeUseCase: ChannelSubscribeUseCase,
    private val prefManager: SharedPrefManager,
    private val localizationManager: LocalizationManager,
    private val imageLoader: ImageLoader,
    private val maskHandlerUseCase: Lazy<MaskHandlerUseCase>,
    private val heroAnalyticsHelper: GrandRoundKmpHeroAnalyticsHelper
) {
    /** Like state applied optimistically per entity code, and entity codes with a like request in flight. */
    private val optimisticLikeTargetByEntity = ConcurrentHashMap<String, Boolean>()
    /**
     * Used as a concurrent set: handleLike claims an entity with putIfAbsent before calling the
     * API, and the job's completion handler removes it whether the request succeeded, failed or
     * was cancelled.
     */
    private val likeApiInFlight = ConcurrentHashMap<String, Unit>()

    /**
     * Opens the detail screen for a hero card, or its comment list when openComments is true. Only
     * DxFeedDataModel products are handled; any other product, or an entity type other than FEED,
     * REFERENCE or DX_CARD, does nothing. Each branch builds its target from the payload's legacy
     * id and entity code.
     */
    private fun handleCardClick(
        ctx: Context,
        payload: GrandRoundKmpHeroPayload,
        product: GRProductsDataModel?,
        openComments: Boolean,
        analytics: AnalyticsUIInfo
    ) {
        if (product is DxFeedDataModel) {
            // The entity type is matched ignoring case, but the DX_CARD subtype check on the next
            // line is exact, so a lowercase subtype goes to FeedDetailActivity instead.
            if (payload.entityType.equals("FEED", ignoreCase = true)) {
                if (payload.entitySubType == "DX_CARD") {
                    val entityInfo = EntityInfo(
                        productId = payload.legacyId,
                        rawProductType = DQProductType.FEED.numVal,
                        rawEntityType = DQProductType.DX_FEED.stringVal,
                        entityId = payload.entityCode,
                        rawEntitySubtype = "DX_CARD"
                    )
                    // Opening comments goes through the interactor; a plain tap starts the DX card
                    // activity directly with its last flag false.
                    if (openComments) {
                        grInteractor.openDxCardDetailWithCommentList(
                            ctx,
                            entityInfo,
                            analytics.analyticsScreenName ?: ""
                        )
                    } else {
                        DxCardDetailActivity.start(
                            ctx,
                            entityInfo,
                            analytics.analyticsScreenName ?: "",
                            false
                        )
                    }
                } else {
                    // Other feed subtypes keep the payload subtype and FEED as raw entity type,
                    // and FeedDetailActivity receives openComments itself rather than a separate
                    // entry point.
                    val entityInfo = EntityInfo(
                        productId = payload.legacyId,
                        rawProductType = DQProductType.FEED.numVal,
                        rawEntityType = DQProductType.FEED.stringVal,
                        entityId = payload.entityCode,
                        rawEntitySubtype = payload.entitySubType
                    )
                    FeedDetailActivity.start(
                        context = ctx,
                        entityInfo,
                        analytics.analyticsScreenName ?: "",
                        openComments
                    )
                }
            } else if (payload.entityType.equals("REFERENCE", ignoreCase = true)) {
                // Reference cards open the clinical detail deeplink keyed by legacy id and entity
                // code, and ignore openComments.
                val config = DeeplinkConfig(
                    productId = payload.legacyId,
                    entityCode = payload.entityCode ?: product.entityCode,
                )
                navigation.navigate {
                    Destination.DeepLink(
                        context = ctx,
                        link = DeeplinkType.CLINICAL_DETAIL,
                        config = config,
                        sourceScreenName = analytics.analyticsScreenName ?: ""
                    )
                }
            } else if (payload.entityType.equals("DX_CARD", ignoreCase = true)) {
                // Here the subtype comes from the product, not the payload, defaulting to the
                // DX_CARD constant when the product has none.
                val subType = product.entitySubType ?: DQProductSubType.DX_CARD.stringVal
                val entityInfo = EntityInfo(
                    productId = payload.legacyId,
                    rawProductType = DQProductType.FEED.numVal,
                    rawEntityType = DQProductType.DX_FEED.stringVal,
                    entityId = payload.entityCode,
                    rawEntitySubtype = subType
                )
                if (openComments) {
                    grInteractor.openDxCardDetailWithCommentList(
                        ctx,
                        entityInfo,
                        analytics.analyticsScreenName ?: "",
                        null
                    )
                } else {
                    DxCardDetailActivity.start(
                        ctx,
                        entityInfo,
                        analytics.analyticsScreenName ?: "",
                        false
                    )
                }
            }
        }
    }

    /**
     * Shows the channel terms dialog to follow the publisher of a DX feed card and subscribes on
     * confirmation. Nothing happens for other product types, a missing publisher, a community
     * publisher, an already followed publisher, or when the publisher yields no ChannelUiModel.
     */
    private fun handleFollowClick(
        fragment: Fragment,
        payload: GrandRoundKmpHeroPayload,
        product: GRProductsDataModel?,
        analytics: AnalyticsUIInfo
    ) {
        val activity = fragment.requireActivity()
        if (product is DxFeedDataModel) {
            val publisher = product.publisher ?: return
            // A publisher counts as community only when both type and publisherType equal
            // COMMUNITY ignoring case; if just one does, the follow flow continues.
            val isCommunityPublisher =
                publisher.type.equals("COMMUNITY", ignoreCase = true) &&
                    publisher.publisherType.equals("COMMUNITY", ignoreCase = true)
            if (isCommunityPublisher || publisher.isFollowed) return

            val channelUiModel: ChannelUiModel? = publisher.toChannelUiModelForFollowDialog(
                localizationManager = localizationManager
            )
            if (channelUiModel == null) return

            // DRE metadata from the product's own meta model takes precedence over the incoming
            // one, and the result is reused for every event in this flow, including those fired
            // later from the dialog callbacks.
            val feedMetaDre = product.metaDataModel?.toAnalyticsDreMetaOrNull()
            val followAnalytics = analytics.copy(analyticsDreMeta = feedMetaDre ?: analytics.analyticsDreMeta)
            // The follow click event turns a blank screen name into null and falls back to the
            // product's entity code when the payload code is blank, whereas the popup events below
            // use an empty string for a null screen name.
            AnalyticsUtil.sendAnalyticsChannelFollowClick(
                activity,
                AnalyticsUIInfo(
                    analyticsScreenName = followAnalytics.analyticsScreenName?.takeIf { it.isNotBlank() },
                    channelCode = channelUiModel.channelId.toString(),
                    channelType = GRProductType.CHANNEL.id,
                    entityType = GRProductType.FEED.id,
                    entityCode = payload.entityCode.ifBlank { product.entityCode ?: "" },
                    analyticsDreMeta = followAnalytics.analyticsDreMeta
                )
            )
            AnalyticsUtil.sendAnalyticsForChannelPopUp(
                activity,
                AnalyticsUIInfo(
                    analyticsScreenName = followAnalytics.analyticsScreenName ?: "",
                    channelCode = channelUiModel.channelId.toString(),
                    channelType = GRProductType.CHANNEL.id,
                    analyticsDreMeta = followAnalytics.analyticsDreMeta
                )
            )
            AlertDialogUtil.showChannelTNCDialog(
                context = activity,
                model = channelUiModel,
                imageLoader = imageLoader,
                localizationManager = localizationManager,
                callback = object : OnDialogYesNoListener {
                    // Declining logs CHANNEL_SUBSCRIBE_LATER and closes the dialog without any
                    // network call.
                    override fun onNoClick(dialogData: Any?, dialog: AlertDialog) {
                        val channelAnalyticsInfo = AnalyticsUIInfo(
                            analyticsScreenName = followAnalytics.analyticsScreenName ?: "",
                            channelCode = channelUiModel.channelId.toString(),
                            channelType = GRProductType.CHANNEL.id,
                            action = "CHANNEL_SUBSCRIBE_LATER",
                            analyticsDreMeta = followAnalytics.analyticsDreMeta
                        )
                        AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(activity, channelAnalyticsInfo)
                        dialog.dismiss()
                    }

                    override fun onTncClick(dialogData: Any?, dialog: AlertDialog) {
                        (dialogData as? ChannelUiModel)?.let {
                            navigation.navigate {
                                Destination.DeepLink(
                                    context = activity,
                                    link = DeeplinkType.DEFAULT_WEB_VIEW,
                                    config = DeeplinkConfig(
                                        model = it.channelTncUrl,
                                        toolBarTitle = ""
                                    ),
                                    sourceScreenName = followAnalytics.analyticsScreenName ?: ""
                                )
                            }
                        }
                    }

                    // Confirming logs CHANNEL_SUBSCRIBED, starts the subscribe request and
                    // dismisses the dialog right away without waiting for the result.
                    override fun onYesClick(dialogData: Any?, dialog: AlertDialog) {
                        val channelAnalyticsInfo = AnalyticsUIInfo(
                            analyticsScreenName = followAnalytics.analyticsScreenName ?: "",
                            channelCode = channelUiModel.channelId.toString(),
                            channelType = GRProductType.CHANNEL.id,
                            action = "CHANNEL_SUBSCRIBED",
                            analyticsDreMeta = followAnalytics.analyticsDreMeta
                        )
                        AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(activity, channelAnalyticsInfo)
                        // The request carries the current subscription flag, not the target one,
                        // along with the channel id, the safe image URL or an empty string, and
                        // empty headers.
                        channelSubscribeUseCase.execute(
                            ChannelSubscribeUseCase.Param(
                                isSubscribed = channelUiModel.isSubscribed.toBoolean(),
                                safeUrl = channelUiModel.channelSafeUrl.image ?: "",
                                channelId = channelUiModel.channelId.toString(),
                                headerMap = mapOf()
                            )
                        )
                            .onStart {
                                // Broadcasts the flipped follow status before the request runs, so
                                // listening UI updates at once; for example, isSubscribed false
                                // broadcasts isFollowed true.
                                val updatedStatus = !channelUiModel.isSubscribed.toBoolean()
                                GlobalEventHelper.channelFollowStatusChanged(
                                    channelId = channelUiModel.channelId,
                                    isFollowed = updatedStatus
                                )
                            }
                            .onEach { resource ->
                                when (resource) {
                                    is Resource.Error -> {
                                        // On failure the original status is broadcast again,
                                        // undoing the early change; success needs no second event.
                                        GlobalEventHelper.channelFollowStatusChanged(
                                            channelId = channelUiModel.channelId,
                                            isFollowed = channelUiModel.isSubscribed.toBoolean()
                                        )
                                    }
                                    else -> Unit
                                }
                            }
                            .flowOnIO()
                            .launchIn(fragment.lifecycleScope)
                        dialog.dismiss()
                    }
                },
                onTncClicked = { url ->
                    grInteractor.redirectToTncUrl(tncUrl = url)
                },
                sharedPrefManager = prefManager
            )
        }
    }

    /**
     * Toggles the like on a hero card with an optimistic update. The new state is the inverse of
     * payload.like and is broadcast with an adjusted count before the request; on error the
     * original state and count are broadcast back. While a request for the same entity code is in
     * flight, further taps are dropped.
     */
    private fun handleLike(
        fragment: Fragment,
        payload: GrandRoundKmpHeroPayload,
        product: GRProductsDataModel?
    ) {
        // A blank entity code cannot be sent or tracked in the maps, so the tap is dropped.
        val entityCode = payload.entityCode.takeIf { it.isNotBlank() } ?: return
        val targetIsLiked = !payload.like

        // With no request in flight any remembered target is left from a finished request;
        // clearing it stops that old value from matching the new target and making the check below
        // drop a valid tap.
        if (!likeApiInFlight.containsKey(entityCode)) {
            optimisticLikeTargetByEntity.remove(entityCode)
        }

        // A target can only be present here while a request is in flight, so a repeat tap asking
        // for the same state is dropped.
        if (optimisticLikeTargetByEntity[entityCode] == targetIsLiked) return
        // putIfAbsent claims the entity atomically; a non-null result means another request
        // already holds it, so this tap is dropped as well.
        if (likeApiInFlight.putIfAbsent(entityCode, Unit) != null) return

        optimisticLikeTargetByEntity[entityCode] = targetIsLiked

        // The API action follows the current state: a liked card sends UNLIKE and an unliked card
        // sends LIKE.
        val socialActionStatus = if (payload.like) "UNLIKE" else "LIKE"

        // Example: the product shows 10 likes and payload.like is false, so targetIsLiked is true
        // and 11 is dispatched before the request starts.
        dispatchHeroProductLikeUpdate(payload, targetIsLiked, computeHeroTotalLike(product, payload, targetIsLiked))

        // Headers are built from the generic API version constant and the version header key.
        val headers = versionMapOf(
            NetworkApiVersionType.GENERIC_API_VERSION_4_3,
            NetworkHeaders.HEADER_VER.value
        )
        socialActionUseCase.execute(
            SocialActionUseCase.Param(
                socialActionStatus,
                "FEED",
                entityCode,
                headers
            )
        )
            .onEach { resource ->
                when (resource) {
                    is Resource.Error -> {
                        // Clearing the target lets the user retry once the job completes. The
                        // rollback passes payload.like as the target, so computeHeroTotalLike's
                        // delta is 0 and the product's original count, 10 in the example above, is
                        // dispatched.
                        optimisticLikeTargetByEntity.remove(entityCode)
                        dispatchHeroProductLikeUpdate(
                            payload,
                            payload.like,
                            computeHeroTotalLike(product, payload, payload.like)
                        )
                    }
                    is Resource.Success -> Unit
                    else -> Unit
                }
            }
            .flowOnIO()
            .launchIn(fragment.lifecycleScope)
            .invokeOnCompletion {
                // Runs when the launched job ends for any reason, including cancellation of the
                // fragment's lifecycleScope, so the entity is not left claimed; the stored target
                // stays until the next tap clears it.
                likeApiInFlight.remove(entityCode)
            }
    }

    /**
     * Adds or removes a bookmark depending on the current payload flag. Both entity type and
     * entity code must be non-blank or nothing is sent. Unlike handleLike, nothing is broadcast
     * before the request.
     */
    private fun handleBookmark(fragment: Fragment, payload: GrandRoundKmpHeroPayload) {
        val entityType = payload.entityType.takeIf { it.isNotBlank() } ?: return
        val entityCode = payload.entityCode.takeIf { it.isNotBlank() } ?: return
        // Produces "delete" when the card is already bookmarked and "add" otherwise.
        val bookmarkAction = if (payload.bookmark) {
            "DELETE".lowercase()
        } else {
            "ADD".lowercase()
        }
        // Collects every emission from the use case; only a Success broadcasts the new state, so a
        // failed request leaves listeners unchanged.
        fragment.lifecycleScope.launch {
            bookmarkSocialActionsUseCase.execute(
                param = BookmarkRequestParam(
                    entityType = entityType,
                    action = bookmarkAction,
                    entityCode = entityCode,
                    entitySubType = payload.entitySubType.takeIf { it.isNotBlank() }
                )
            ).collect { resource ->
                if (resource is Resource.Success) {
                    EventDispatcher.dispatch {
                        // The event carries the inverted bookmark flag and the raw payload
                        // subtype, even though a blank subtype was sent to the server as null.
                        Event.HeroProductBookmarkUpdate(
                            entityCode = entityCode,
                            entityType = payload.entityType,
                            entitySubType = payload.entitySubType,
                            legacyId = payload.legacyId,
                            isBookmarked = !payload.bookmark
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the author's profile for a hero card. For DX feed cards, anonymous posts show the
     * anonymous-posting dialog; otherwise an hcp uuid opens the profile deeplink, and failing that
     * a non-zero publisher id opens the channel detail. For GR feed cards the dialog is shown when
     * the post is anonymous.
     */
    private fun handleProfileClick(
        fragment: Fragment,
        product: GRProductsDataModel?,
        analytics: AnalyticsUIInfo
    ) {
        val activity = fragment.requireActivity()
        if (product is DxFeedDataModel) {
            val isAnonymous = product.isAnonymousUser()
            if (isAnonymous) {
                showAnonymousPostingEducationIfPossible(
                    fragment = fragment,
                    publisherTitle = heroAnonymousPublisherTitle(product),
                    profileImageUrl = product.hcp?.profilePicture,
                    isUserVerified = product.hcp?.verified ?: false
                )
                return
            }
            val uuid = product.hcp?.uuid
            if (!uuid.isNullOrBlank()) {
                val config = DeeplinkConfig(model = uuid)
                navigation.navigate {
                    Destination.DeepLink(
                        context = activity,
                        link = DeeplinkType.PROFILE_UUID,
                        config = config,
                        sourceScreenName = analytics.analyticsScreenName ?: ""
                    )
                }
                return
            }
            // A missing publisher or id becomes 0, which fails the non-zero check and leaves the
            // tap without navigation.
            val publisherId = product.publisher?.publisherId ?: 0
            if (publisherId.isNotNullOrZero) {
                grInteractor.openChannelDetail(activity, publisherId, "")
            }
        } else if (product is GRFeedDataModel) {
            // The anonymous flag is numeric here; only the value 1 counts, so null or any other
            // number is treated as a named author.
            val isAnonymous = product.isAnonymous?.toInt() == 1
            if (isAnonymous) {
                showAnonymousPostingEducationIfPossible(
                    fragment = fragment,
                    publisherTitle = heroAnonymousPublisherTitle(product),
                    profileImageUrl = product.userProfile?.profilePic,
                    isUserVerified = product.isVerifiedUser()
                )
            }
        }
    }

    /**
     * Shares a hero card. DX feed cards go through the repost-v2 flow built from their UI model.
     * GR feed cards open the share bottom sheet with the product's email and other content and no
     * share link. Any other product type does nothing.
     */
    private fun handleShare(
        fragment: Fragment,
        payload: GrandRoundKmpHeroPayload,
        product: GRProductsDataModel?,
        analytics: AnalyticsUIInfo
    ) {
        when (product) {
            is DxFeedDataModel -> {
                // If the mapper does not yield a DxFeedUiModel the share stops without feedback.
                val uiModel = grProductsUiModelMapper.convert(product) as? DxFeedUiModel ?: return
                val dxFeedForShare = uiModel.toDxFeedDataModelForRepost()
                // A blank or missing UI model subtype falls back to the DX_CARD constant.
                val entitySubType = uiModel.entitySubType?.takeIf { it.isNotBlank() }
                    ?: DQProductSubType.DX_CARD.stringVal
                // The analytics source screen name falls back to the screen name when the incoming
                // analytics has none.
                grInteractor.openStoryRepostV2(
                    dxFeedForShare,
                    null,
                    null,
                    null,
                    AnalyticsUIInfo(
                        analyticsScreenName = analytics.analyticsScreenName,
                        sourceScreenName = analytics.sourceScreenName ?: analytics.analyticsScreenName,
                        channelCode = payload.entityCode,
                        channelType = GRProductType.FEED.id,
                        entityType = DQProductType.DX_FEED.numVal,
                        entityCode = payload.legacyId.toString()
                    ),
                    null,
                    null,
                    uiModel,
                    payload.entityCode,
                    entitySubType,
                    DQProductType.FEED.stringVal,
                    payload.legacyId.toString()
                )
            }
            is GRFeedDataModel -> {
                // Uses the hosting activity as context and keeps the direct share sheet off.
                grInteractor.openShareBottomSheet(
                    context = fragment.requireActivity(),
                    emailContent = product.shareEmailContent,
                    emailTittle = product.shareEmailTitle,
                    shareLink = null,
                    otherContent = product.shareOtherContent,
                    showDirectShareSheet = false
                )
            }
            else -> Unit
        }
    }

    /**
     * Starts a repost. DX feed cards are first mapped to a DxFeedUiModel and converted to the
     * repost data model, GR feed cards are passed as they are, and other products are ignored. If
     * the mapper returns another type, nothing happens.
     */
    private fun handleRepost(
        fragment: Fragment,
        payload: GrandRoundKmpHeroPayload,
        product: GRProductsDataModel?,
        analytics: AnalyticsUIInfo
    ) {
        when (product) {
            is DxFeedDataModel -> {
                val uiModel = grProductsUiModelMapper.convert(product) as? DxFeedUiModel ?: return
                grInteractor.repostClicked(
                    fragment.requireContext(),
                    uiModel.toDxFeedDataModelForRepost(),
                    null,
                    analytics
                )
            }
            is GRFeedDataModel -> {
                grInteractor.repostClicked(
                    fragment.requireContext(),
                    product,
                    null,
                    analytics
                )
            }
            else -> Unit
        }
    }

    /**
     * Optimistic Hero like count (+1 / -1).
     */
    private fun computeHeroTotalLike(
        product: GRProductsDataModel?,
        payload: GrandRoundKmpHeroPayload,
        targetIsLiked: Boolean
    ): Long {
        // The base count comes from the product snapshot passed in, not from the last broadcast
        // value, so the optimistic update and its rollback start from the same number.
        val current = resolveHeroCurrentLikeCount(product)
        // The delta is +1 from unliked to liked, -1 from liked to unliked, and 0 when the target
        // equals the current payload state, as in the error rollback.
        val delta = when {
            targetIsLiked && !payload.like -> 1L
            !targetIsLiked && payload.like -> -1L
            else -> 0L
        }
        // Example: 0 likes with an unlike gives -1, which is clamped here to 0.
        return (current + delta).coerceAtLeast(0L)
    }

    /**
     * Reads the like count from the field each product type uses; unknown types and missing counts
     * give 0.
     */
    private fun resolveHeroCurrentLikeCount(product: GRProductsDataModel?): Long = when (product) {
        is DxFeedDataModel -> product.count?.likes ?: 0L
        is GRFeedDataModel -> product.totalLikes?.toLong() ?: 0L
        is GRArticleDataModel -> product.likeCount?.toLong() ?: 0L
        else -> 0L
    }

    /**
     * Broadcasts the like state and total under the payload's entity identifiers; both the
     * optimistic update and the rollback go through here.
     */
    private fun dispatchHeroProductLikeUpdate(
        payload: GrandRoundKmpHeroPayload,
        isLiked: Boolean,
        totalLike: Long
    ) {
        EventDispatcher.dispatch {
            Event.ProductLikeUpdate(
                entityCode = payload.entityCode,
                entityType = payload.entityType,
                entitySubType = payload.entitySubType,
                legacyId = payload.legacyId,
                isLiked = isLiked,
                totalLike = totalLike
            )
        }
    }

    /**
     * Falls back from the hcp first name to the publisher name, then to the publisher title.
     */
    private fun heroAnonymousPublisherTitle(model: DxFeedDataModel): String {
        // ifBlank also treats whitespace-only names as missing, so a first name of spaces falls
        // through to the publisher name.
        val first = (model.hcp?.firstName ?: "").ifBlank { model.publisher?.publisherName ?: "" }
        return first.ifBlank { model.publisher?.title ?: "" }
    }

    /**
     * Prefers the full name, then first and last name joined. Nulls are dropped before joining and
     * trim removes the space left by a blank part, so a blank first name with last name "Doe"
     * gives "Doe". The registered name is the last fallback.
     */
    private fun heroAnonymousPublisherTitle(model: GRFeedDataModel): String {
        val full = (model.userProfile?.fullName ?: "").ifBlank {
            listOfNotNull(model.userProfile?.firstName, model.userProfile?.lastName)
                .joinToString(" ")
                .trim()
        }
        return full.ifBlank { model.userProfile?.registeredName ?: "" }
    }

    /**
     * Shows a dialog explaining anonymous posting, with the publisher title, profile image and
     * verified badge. Its primary button dismisses and opens feed posting with the anonymous flag
     * set to 1; the secondary button only dismisses.
     */
    private fun showAnonymousPostingEducationIfPossible(
        fragment: Fragment,
        publisherTitle: String?,
        profileImageUrl: String?,
        isUserVerified: Boolean
    ) {
        val fm = fragment.requireActivity().supportFragmentManager
        // Showing a DialogFragment after the activity has saved its state throws, so the dialog is
        // skipped then.
        if (fm.isStateSaved) return
        // The flag picks between the verified and unverified icons and also controls whether the
        // icon is shown at all.
        val verifiedImage = if (isUserVerified) {
            R.drawable.ic_verified_2_0
        } else {
            R.drawable.ic_un_verified_2_0
        }
        // A null or blank title becomes the literal "Anonymous".
        val title = publisherTitle.takeIf { !it.isNullOrBlank() } ?: "Anonymous"
        BasicUiCenterImageTwoCtaAlertFragment.newInstance(
            CenterImageTwoCtaAlertData(
                title = title,
                subtitle = localizationManager.getLocaleString(DxLocaleEnums.DX_DETAILS_POST_ANONYMOUSLY_TITLE),
                verifyIcon = verifiedImage,
                imgUrl = profileImageUrl,
                showVerifyIcon = isUserVerified,
                primaryButtonText = localizationManager.getLocaleString(DxLocaleEnums.DX_DETAILS_GOT_IT),
                primaryEnabled = true
            ),
            onPrimaryBtnClicked = { fragmentDialog ->
                fragmentDialog.dismiss()
                grInteractor.openFeedPosting(isAnonymous = 1)
            },
            onSecondaryBtnClicked = { it.dismiss() }
        ).show(fm, "BasicUiCenterImageTwoCtaAlert")
    }

    /**
     * Clears both like maps so the next tap for any entity starts from its payload state; a
     * request still running removes its own entry again when it completes.
     */
    fun resetHeroLikeInteractionState() {
        optimisticLikeTargetByEntity.clear()
        likeApiInFlight.clear()
    }

    /**
     * Entry point for every hero action; requireContext throws if the fragment is detached. The
     * Grand Round screen id serves as both screen and source name for all analytics and navigation
     * below. Most actions log a hero fire event before their handler; scroll, entry and exit only
     * log, PROFILE and VERIFY_NOW log nothing here, and unlisted actions do nothing.
     */
    fun dispatch(
        fragment: Fragment,
        action: GrandRoundKmpHeroAction,
        payload: GrandRoundKmpHeroPayload,
        product: GRProductsDataModel?,
        onHeroRefresh: () -> Unit
    ) {
        val ctx = fragment.requireContext()
        val analytics = AnalyticsUIInfo(
            analyticsScreenName = ScreenType.GRAND_ROUND.id,
            sourceScreenName = ScreenType.GRAND_ROUND.id
        )

        when (action) {
            GrandRoundKmpHeroAction.SCROLL_CARD -> heroAnalyticsHelper.logHorizontalScrollPurple(fragment, payload, product)
            GrandRoundKmpHeroAction.CARD_ENTRY -> heroAnalyticsHelper.logCardEntry(fragment, payload, product)
            GrandRoundKmpHeroAction.CARD_EXIT -> heroAnalyticsHelper.logCardExit(fragment, payload, product)

            // A card tap logs the payload entity type as actionOn with a CARD cta type, then opens
            // the detail without the comment list.
            GrandRoundKmpHeroAction.CARD_CLICK -> {
                heroAnalyticsHelper.logHeroFireEvent(
                    ctx,
                    payload,
                    product,
                    eventName = "CLICK",
                    actionOn = payload.entityType,
                    ctaType = "CARD"
                )
                handleCardClick(ctx, payload, product, false, analytics)
            }

            // Routes like a card tap but opens the comment list.
            GrandRoundKmpHeroAction.COMMENT -> {
                heroAnalyticsHelper.logHeroFireEvent(
                    ctx,
                    payload,
                    product,
                    eventName = "CLICK",
                    actionOn = "COMMENT"
                )
                handleCardClick(ctx, payload, product, true, analytics)
            }

            GrandRoundKmpHeroAction.PROFILE -> handleProfileClick(fragment, product, analytics)

            GrandRoundKmpHeroAction.FOLLOW -> {
                heroAnalyticsHelper.logHeroFireEvent(
                    ctx,
                    payload,
                    product,
                    eventName = "CLICK",
                    actionOn = "FOLLOW",
                    ctaType = "CARD"
                )
                handleFollowClick(fragment, payload, product, analytics)
            }

            GrandRoundKmpHeroAction.VERIFY_NOW -> {
                // The mask handler is created through dagger Lazy on first use and runs with the
                // click state and screen analytics inside a lifecycleScope coroutine.
                fragment.lifecycleScope.launch {
                    maskHandlerUseCase.get().execute(
                        MaskHandlerUseCase.Param(
                            GrandRoundKmpHeroAdapterViewState.OnMaskButtonClicked,
                            analytics
                        )
                    )
                }
            }

            // Logged before handleLike, so the event is recorded even when the tap is dropped for
            // a blank entity code or an in-flight request.
            GrandRoundKmpHeroAction.LIKE -> {
                heroAnalyticsHelper.logHeroFireEvent(
                    ctx,
                    payload,
                    product,
                    eventName = "LIKE",
                    actionOn = "LIKE"
                )
                handleLike(fragment, payload, product)
            }

            GrandRoundKmpHeroAction.BOOKMARK -> {
                // The logged action reflects what the tap will do: BOOKMARK_REMOVED when already
                // bookmarked, BOOKMARK otherwise.
                val v2Ctatype = if (payload.bookmark) "BOOKMARK_REMOVED" else "BOOKMARK"
                heroAnalyticsHelper.logHeroFireEvent(
                    ctx,
                    payload,
                    product,
                    eventName = "CLICK",
                    actionOn = v2Ctatype
                )
                handleBookmark(fragment, payload)
            }

            GrandRoundKmpHeroAction.SHARE -> {
                heroAnalyticsHelper.logHeroFireEvent(
                    ctx,
                    payload,
                    product,
                    eventName = "CLICK",
                    actionOn = "SHARE"
                )
                handleShare(fragment, payload, product, analytics)
            }

            GrandRoundKmpHeroAction.REPOST -> {
                heroAnalyticsHelper.logHeroFireEvent(
                    ctx,
                    payload,
                    product,
                    eventName = "CLICK",
                    actionOn = "REPOST"
                )
                handleRepost(fragment, payload, product, analytics)
            }

            else -> Unit
        }
    }
}
