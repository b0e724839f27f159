package com.qualetro.feature.composite.grandround.adapter

import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter
import com.qualetro.feature.composite.databinding.DqFeedItemMediaLayoutBinding
import com.qualetro.feature.composite.databinding.FeedPdfViewStubBinding
import com.qualetro.feature.composite.databinding.GrFeedItemLayoutV2Binding
import com.qualetro.feature.composite.databinding.RecyclerViewViewstubBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.feature.composite.grandround.cache.FeedMediaCache
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState
import com.qualetro.feature.composite.grandround.states.player.FeedAudioPlayerViewState
import com.qualetro.feature.composite.grandround.states.player.FeedVideoPlayerViewState
import com.qualetro.feature.composite.grandround.usecase.DxCardAdapterClickUseCase
import com.qualetro.feature.composite.grandround.view.AudioPlayerView
import com.qualetro.feature.composite.grandround.view.MediaPlayerViewV2
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.model.PlayerMediaItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import com.qualetro.atomdesign.component.constants.SocialActionOptions
import android.view.View
import androidx.collection.LruCache
import androidx.core.view.isVisible
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.basepropertykey.FeedPropertyKey
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRMediaAudioUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.util.isValidUrl
import com.qualetro.feature.core.analytics.AnalyticsProperties
import com.qualetro.feature.core.analytics.BasePropertyKey
import com.qualetro.util.core.convertToHtml
import com.qualetro.feature.composite.grandround.constants.GRFeedUserProfileNavigation
import com.qualetro.feature.core.extensions.makeLinks
import com.qualetro.feature.core.image.glide.model.ImageSize

private const val GR_FEED_VIDEO_LOG = "GRFeedVideo"
private const val GR_FEED_PROFILE_VISIBILITY_LOG = "GRFeedProfileVis"
private const val GR_FEED_MEDIA_DIAG_LOG = "GRFeedMediaDiag"
private const val DELETE_COMMENT_TAG = "DELETE_COMMENT"

/**
 * Key describing the media setup of a feed item, including the content of each media entry,
 * so changes that keep the same list size are still detected.
 */
private fun GRProductFeedUiModel.buildMediaSetupKey(): String {
    val list = mediaList
    // A null list gives a key distinct from an empty one: with feedId 7 and isOnlySingleVideo
    // true, the keys are "7|null|true" and "7|true|0|".
    if (list == null) return "${feedId}|null|${isOnlySingleVideo}"
    return buildString {
        append(feedId)
        append('|')
        append(isOnlySingleVideo)
        append('|')
        append(list.size)
        append('|')
        // Entries are written in list order, so reordering the media also changes the key.
        for (m in list) {
            when (m) {
                is GRMediaVideoUiModel ->
                    append('V').append(m.id).append(',').append(m.fileUrl).append(',')
                        .append(m.bgImageUrl.image).append(',').append(m.fileWidth).append(',').append(m.fileHeight).append(';')
                is GRMediaPreviewUiModel ->
                    append('I').append(m.id).append(',').append(m.type.id).append(',')
                        .append(m.background.image).append(',').append(m.pdfUrl).append(',')
                        .append(m.pdfKeeperCode).append(',').append(m.fileWidth).append(',').append(m.fileHeight).append(';')
                is GRMediaAudioUiModel ->
                    append('A').append(m.id).append(';')
                // Null entries still add a marker, so replacing an entry with null changes the
                // key.
                null -> append('N')
                else -> append('X')
            }
        }
    }
}

/** LRU: [CharSequence] from [convertToHtml], keyed by the source string. */
private val feedHtmlSpannedCache = LruCache<String, CharSequence>(128)

/**
 * Holds up to 128 converted strings; on a hit, the cached instance is returned without converting
 * again.
 */
private fun String.feedHtmlSpannedCached(): CharSequence {
    feedHtmlSpannedCache.get(this)?.let { return it }
    val spanned = convertToHtml(true) as CharSequence
    feedHtmlSpannedCache.put(this, spanned)
    return spanned
}

/** Prefer a valid remote URL; else use keeper code. */
private fun GRMediaPreviewUiModel.pdfLoadInput(): String? {
    // Blank or invalid URLs fall through to the keeper code; the result is null when neither is
    // usable.
    val url = pdfUrl?.takeIf { it.isNotBlank() && it.isValidUrl() }
    return url ?: pdfKeeperCode?.takeIf { it.isNotBlank() }
}

/**
 * Sub-entity type for analytics: `entitySubType` when present; else [GRProductType] name for [GRProductFeedUiModel.productType].
 */
private fun resolveSubEntityTypeForFeed(model: GRProductFeedUiModel?): String {
    // The value is trimmed first, so a blank entitySubType counts as absent.
    val sub = model?.entitySubType?.trim().orEmpty()
    if (sub.isNotEmpty()) return sub
    // A null model, a null productType, or an id that matches no GRProductType all give an empty
    // string.
    val typeId = model?.productType ?: return ""
    return GRProductType.values().firstOrNull { it.id == typeId }?.name?.trim().orEmpty()
}

/** [View] visibility constants → short labels. */
private fun visibilityLabel(visibility: Int): String = when (visibility) {
    View.VISIBLE -> "VISIBLE"
    View.INVISIBLE -> "INVISIBLE"
    View.GONE -> "GONE"
    else -> visibility.toString()
}

/** Copy of this metadata whose analytics properties also carry the feed's sub-entity type. */
internal fun GRFeedMetaData.withSubEntityTypeAnalytics(model: GRProductFeedUiModel?): GRFeedMetaData {
    val subEntityType = resolveSubEntityTypeForFeed(model)
    // The properties are built fresh, so the put lands in the copy's properties and not the
    // receiver's; an existing SUB_ENTITY_TYPE is overwritten, even with an empty string.
    val properties = AnalyticsProperties<BasePropertyKey, Any>()
    analyticsProperties?.let { properties.putAll(it) }
    properties.put(FeedPropertyKey.SUB_ENTITY_TYPE, subEntityType)
    return copy(analyticsProperties = properties)
}

internal fun mediaDiag(section: String, message: String) {
}

internal fun videoDbg(section: String, message: String) {
}

/** Minimum buffered-ahead time (ms) before revealing the surface on the fallback path. */
private const val MIN_BUFFER_AHEAD_MS_FOR_SURFACE = 120L

/** Minimum playhead position (ms) before revealing the surface on the fallback path. */
private const val MIN_POSITION_MS_SURFACE_FALLBACK = 50L

/** Delay (ms) after which the surface is revealed. */
private const val SURFACE_REVEAL_TIMEOUT_MS = 4000L

/** The PDF strip still shows [modelId]: the holder was not rebound to another PDF meanwhile. */
internal fun stillThisPdf(holder: GRFeedDelegateAdapterV2.ViewHolder, modelId: String): Boolean =
    holder.currentPdfModelId == modelId

/** The strip has laid out at least one page cell with a size, so the loading overlay may go. */
internal fun stripIsPainted(rvPdfPages: RecyclerView): Boolean {
    val first = rvPdfPages.getChildAt(0) ?: return false
    return rvPdfPages.width > 0 && first.width > 0 && first.height > 0
}

/** Resolver handed to [FeedMediaCache.resolveMediaUrl] when the next video's URL is prefetched. */
internal fun prefetchNextVideoCallback(adapter: GRFeedDelegateAdapterV2): suspend (String) -> String? =
    { url -> PrefetchNextVideoUrlResolver(adapter)(url) }

/** First rendered frame of [expectedVideoId]: the player surface replaces the thumbnail. */
internal fun CoroutineScope.onRenderedFirstFrameAction(
    expectedVideoId: String,
    holder: GRFeedDelegateAdapterV2.ViewHolder,
) {
    holder.firstFrameSurfaceReveal(expectedVideoId).reveal()
}

/**
 * Delegate for feed posts in the grand round lists. Clicks, player and lifecycle events go out as
 * shared flows; every row shares the injected playerController, and the helpers of this package
 * (emitters, PDF and video helpers) work on the adapter and its [ViewHolder].
 */
class GRFeedDelegateAdapterV2 @Inject constructor(
    internal val grFeedCommentDelegateAdapter: Provider<GRFeedCommentDelegateAdapter>,
    internal val grFeedPollDelegateAdapter: Provider<GrPollDelegateAdapter>,
    internal val specialityItemDelegateAdapter: Provider<SpecialityItemDelegateAdapter>,
    internal val imageLoader: Provider<ImageLoader>,
    internal val playerController: PlayerController,
    internal val grInteractor: GRInteractor,
    internal val localizationManager: LocalizationManager,
    internal val getSpecialityListUseCase: GetSpecialityListUseCase,
    internal val getKeeperMediaTypeUseCase: GetKeeperMediaTypeUseCase,
    internal val dxCardAdapterClickUseCase: DxCardAdapterClickUseCase,
) : DelegateAdapter<GRProductFeedUiModel, GRFeedDelegateAdapterV2.ViewHolder>(GRProductFeedUiModel::class.java) {

    internal val _uiStates = MutableSharedFlow<GRFeedAdapterViewState>()
    val uiStates: SharedFlow<GRFeedAdapterViewState> = _uiStates.asSharedFlow()

    internal val _audioPlayerUiStates = MutableSharedFlow<FeedAudioPlayerViewState>()
    val audioPlayerUiStates: SharedFlow<FeedAudioPlayerViewState> = _audioPlayerUiStates.asSharedFlow()

    internal val _videoPlayerUiStates = MutableSharedFlow<FeedVideoPlayerViewState>()
    val videoPlayerUiStates: SharedFlow<FeedVideoPlayerViewState> = _videoPlayerUiStates.asSharedFlow()

    internal val _imageUiStates = MutableSharedFlow<MediaPreviewViewState>()
    val imageUiStates: SharedFlow<MediaPreviewViewState> = _imageUiStates.asSharedFlow()

    internal val _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    /** Feed whose video holds the shared player, null when none plays. */
    internal var currentPlayingFeedId: Int? = null

    /** Feed and adapter position the list chose to autoplay; null and -1 when none. */
    internal var autoplayFocusFeedId: Int? = null
    internal var autoplayFocusPosition: Int = -1

    /** Called by the list when the row that may autoplay changes (null, -1 clears it). */
    fun setAutoplayFocus(feedId: Int?, position: Int) {
        autoplayFocusFeedId = feedId
        autoplayFocusPosition = position
    }

    /** Speciality list fetched once and shared by every row. */
    internal var cachedSpecialityList: List<SpecialityDataModel> = emptyList()
    internal var isSpecialityListInitialized = false
    internal var isSpecialityListLoading = false

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(GrFeedItemLayoutV2Binding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    override fun bindViewHolder(
        model: GRProductFeedUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model, position)
    }

    override fun onViewRecycled(viewHolder: ViewHolder) {
        super.onViewRecycled(viewHolder)
        viewHolder.unbind()
    }

    /** Key of a video's size in [FeedMediaCache]: its id and URL. */
    internal fun getVideoDimensionKey(video: GRMediaVideoUiModel): String = "${video.id}|${video.fileUrl}"

    /** Gives the shared player to [playerView] for the video at [videoIndex] of feed [feedId]. */
    internal fun attachExoToPlayerView(playerView: PlayerView, feedId: Int?, videoIndex: Int, reason: String) {
        videoDbg("attachExoToPlayerView", "feed=$feedId vIdx=$videoIndex reason=$reason")
        playerController.setPlayerView(playerView)
        currentPlayingFeedId = feedId
    }

    class ViewHolder(
        val binding: GrFeedItemLayoutV2Binding,
        private val adapter: GRFeedDelegateAdapterV2,
    ) : RecyclerView.ViewHolder(binding.root) {

        var uiModel: GRProductFeedUiModel? = null

        /** Raised on every bind; work launched for an older bind compares and stops. */
        var bindGeneration = 0L

        var videoList: List<GRMediaVideoUiModel> = emptyList()
        var currentVideoIndex = 0
        var currentPlayingVideoIndex = 0
        val totalDurationMsByVideoIndex = HashMap<Int, Long>()
        var hasShownCurrentPlayerSurface = false
        var surfaceRevealTimeoutToken = 0L
        var isVideoMuted = true
        var mediaItem: PlayerMediaItem? = null
        var currentVideoContainerView: MediaPlayerViewV2? = null
        private val videoPlayerViews = HashMap<Int, MediaPlayerViewV2>()
        var audioPlayerView: AudioPlayerView? = null
        var currentSingleImageUrl: String? = null

        var currentPdfModelId: String? = null
        var pdfViewStubBinding: FeedPdfViewStubBinding? = null
        var mediaBinding: DqFeedItemMediaLayoutBinding? = null
        var pdfAdapter: GRPdfPageAdapter? = null
        var pollView: RecyclerView? = null

        val commentAdapter: GRFeedCommentDelegateAdapter by lazy { adapter.grFeedCommentDelegateAdapter.get() }
        val commentsCompositeAdapter: CompositeAdapter by lazy(CommentsCompositeAdapterProvider(this))
        val pollAdapter: GrPollDelegateAdapter by lazy { adapter.grFeedPollDelegateAdapter.get() }
        val pollCompositeAdapter: CompositeAdapter by lazy(GrPollAdapterProvider(this))
        val specialityChildAdapter: SpecialityItemDelegateAdapter by lazy(SpecialityChildAdapterProvider(adapter))
        val specialityChildCompositeAdapter: CompositeAdapter by lazy(SpecialityChildCompositeAdapterProvider(this))

        private var rowJobs = mutableListOf<Job>()

        fun vLog(message: String) = videoDbg("holder@${bindingAdapterPosition}", message)

        fun bind(model: GRProductFeedUiModel, position: Int) {
            unbind()
            bindGeneration++
            uiModel = model
            videoList = model.mediaList.orEmpty().filterIsInstance<GRMediaVideoUiModel>()
            currentVideoIndex = 0
            currentPlayingVideoIndex = 0
            binding.apply {
                tvFeedHeading.setTextOrGoneIfEmpty(model.headerTitle.title)
                tvFeedTitle.setTextOrGoneIfEmpty(model.feedTitle.title)
                tvFeedContent.text = model.content.title.trim().feedHtmlSpannedCached()
                tvFeedLikesCount.text = model.likes.title
                tvFeedCommentCount.text = model.comments.title
                tvFeedCommentCount.toggleVisibility(model.commentFlag == 1)
                root.setOnClickListener { FeedItemClickAction(this@ViewHolder, model)() }
                tvFeedContent.setOnClickListener { FeedItemClickAction(this@ViewHolder, model)() }
                tvFeedCommentViewMore.setOnClickListener {
                    adapter.delegateScope.launch { adapter.emitCommentViewMoreClicked(model, absoluteAdapterPosition) }
                }
                llFeedHeader.setOnClickListener {
                    adapter.delegateScope.launch { adapter.emitHeaderClicked(model, this@ViewHolder) }
                }
                rvSpeciality.adapter = specialityChildCompositeAdapter
                // The post's channel, which opens the channel's detail, with its follow button, shown while the user does not follow it.
                grFeedUserChannelLayout.toggleVisibility(model.channelVisibilityToggle)
                grFeedUserChannelLayout.setSponsorName(model.channelTitle.title)
                grFeedUserChannelLayout.setFollowButtonState(model.channelIsSubscribed)
                grFeedUserChannelLayout.setFollowClickListener { adapter.delegateScope.launch { GRChannelFollowClickEmitter(model, adapter, this@ViewHolder)() } }
                grFeedUserChannelLayout.setViewClickListener { GRChannelProfileClickAction(this@ViewHolder, adapter)() }
                // The social bar as the older card sets it up: like, comment while commenting is on, repost, share; then more options.
                sbvFeed.initTextViews(*listOfNotNull(SocialActionOptions.LIKE, SocialActionOptions.COMMENT.takeIf { model.commentFlag != 0 },
                    SocialActionOptions.REPOST, SocialActionOptions.SHARE, SocialActionOptions.MORE_OPTIONS).toTypedArray())
                sbvFeed.setLikedState(model.isLiked)
            }
            bindUserProfile(model)
            rowJobs += adapter.delegateScope.launch { binding.sbvFeed.uiStates.collect { adapter.handleSocialShare(this@ViewHolder, model, binding.sbvFeed, it) } }
            rowJobs += adapter.delegateScope.launch { loadSpecialityList(adapter, this@ViewHolder, model, binding) }
            bindImage(model)
            bindVideo()
            bindPdf(model)
            bindPoll(model)
            if (videoList.isNotEmpty()) {
                val gen = bindGeneration
                rowJobs += adapter.delegateScope.launch(Dispatchers.IO) {
                    PrefetchMissingVideoDurationsJob(this@ViewHolder, gen, model.feedId.toString(), adapter).run()
                }
            }
        }

        fun unbind() {
            rowJobs.forEach { it.cancel() }
            rowJobs.clear()
            currentPdfModelId = null
            totalDurationMsByVideoIndex.clear()
            videoPlayerViews.clear()
            hasShownCurrentPlayerSurface = false
        }

        /**
         * The post's author as the older card shows him (a channel's post shows its channel instead): his name, whose
         * links open his profile, community or the post's more; description, time, connect, and photo, which opens his profile.
         */
        private fun bindUserProfile(model: GRProductFeedUiModel) = binding.grFeedUserProfileLayout.apply {
            root.toggleVisibility(!model.channelVisibilityToggle)
            tvProfileName.text = model.userFullName.title
            model.userFullNameLinkProperties?.let { links ->
                tvProfileName.makeLinks(*links.map { (text, dest, style) -> Triple(text, View.OnClickListener { onUserProfileLink(model, dest) }, style) }.toTypedArray())
            }
            tvProfileDesc.text = model.userDescription.title
            tvProfileDesc.toggleVisibility(tvProfileDesc.text.isNotEmpty())
            tvProfileDescTime.text = model.userDescTime.title
            tvProfileDescTime.toggleVisibility(model.userDescTimeVisibility)
            ivProfileConnect.toggleVisibility(model.connectButtonVisibility)
            ivProfileConnect.setOnClickListener(userProfileConnectClick(adapter, model, this@ViewHolder))
            ivProfileMore.toggleVisibility(false)
            pivProfileMain.isVerifiedUser(model.isUserVerified)
            pivProfileMain.setBadgeVisibility(true)
            pivProfileMain.showHideRing(model.isStoryAvailable)
            pivProfileMain.setOnClickListener { onUserProfileLink(model, GRFeedUserProfileNavigation.PROFILE) }
            adapter.imageLoader.get().size(ImageSize(pivProfileMain))
                .requestOptions { circularCrop(); model.userProfilePic.res?.let { placeholder(it); error(it) } }
                .fetch(model.userProfilePic.image ?: "")
                .into(pivProfileMain.profileImage)
        }

        private fun onUserProfileLink(model: GRProductFeedUiModel, dest: GRFeedUserProfileNavigation) {
            adapter.delegateScope.launch {
                when (dest) {
                    GRFeedUserProfileNavigation.PROFILE -> UserProfileClickEmitter(adapter, model, this@ViewHolder)()
                    GRFeedUserProfileNavigation.COMMUNITY -> UserCommunityClickEmitter(adapter, model, this@ViewHolder)()
                    GRFeedUserProfileNavigation.POST_MORE -> UserPostMoreClickEmitter(adapter, model, this@ViewHolder)()
                    else -> Unit
                }
            }
        }

        /** The post's poll in the poll stub (inflated once); a vote goes out as the adapter's poll selection. */
        private fun bindPoll(model: GRProductFeedUiModel) {
            val polls = model.pollList.orEmpty()
            pollView?.toggleVisibility(polls.isNotEmpty())
            if (polls.isEmpty()) return
            if (pollView == null) pollView = RecyclerViewViewstubBinding.bind(binding.rvFeedPoll.inflate()).recyclerView
                .also { it.layoutManager = LinearLayoutManager(it.context); it.adapter = pollCompositeAdapter }
            pollCompositeAdapter.submitList(polls)
            rowJobs += adapter.delegateScope.launch { pollAdapter.uiStates.collect { handlePollSelection(this@ViewHolder, adapter, bindingAdapterPosition, it) } }
        }

        /** The post's picture (its first preview that is no PDF) in the media stub (inflated once), shown alone: the screen's width, 9/16 of it tall. */
        private fun bindImage(model: GRProductFeedUiModel) {
            val image = model.mediaList.orEmpty().filterIsInstance<GRMediaPreviewUiModel>().firstOrNull { it.pdfLoadInput() == null }?.background?.image
            mediaBinding?.root?.toggleVisibility(image != null)
            if (image == null) return
            val media = mediaBinding ?: DqFeedItemMediaLayoutBinding.bind(binding.feedMediaViewStub.inflate()).also { mediaBinding = it }
            // The single picture alone: the grids' and players' places stay empty (bindVideo then shows the post's videos' player).
            for (i in 0 until media.root.childCount) media.root.getChildAt(i).toggleVisibility(media.root.getChildAt(i) == media.imageSingle)
            val width = binding.root.resources.displayMetrics.widthPixels
            adapter.imageLoader.get().requestOptions { centerCrop() }.size(ImageSize(width, width * 9 / 16)).fetchImageByURLOrImgCode(image).into(media.imageSingle)
        }

        /** The post's videos in the media stub's single player (inflated once), below its picture; autoplay plays each in turn there. */
        private fun bindVideo() {
            if (videoList.isEmpty()) return
            val media = mediaBinding ?: DqFeedItemMediaLayoutBinding.bind(binding.feedMediaViewStub.inflate())
                .also { mediaBinding = it; it.root.toggleVisibility(false) }
            // Without a picture bindImage left the stub hidden: the player shows in it alone.
            if (!media.root.isVisible) for (i in 0 until media.root.childCount) media.root.getChildAt(i).toggleVisibility(false)
            media.root.toggleVisibility(true)
            media.videoSingle.toggleVisibility(true)
            videoList.indices.forEach { videoPlayerViews[it] = media.videoSingle }
        }

        private fun bindPdf(model: GRProductFeedUiModel) {
            val pdf = model.mediaList.orEmpty().filterIsInstance<GRMediaPreviewUiModel>()
                .firstOrNull { it.pdfLoadInput() != null }
            val loadKey = pdf?.pdfLoadInput()
            val pdfId = pdf?.id
            pdfViewStubBinding?.root?.toggleVisibility(loadKey != null && pdfId != null)
            if (loadKey == null || pdfId == null) return
            val stub = pdfViewStubBinding ?: FeedPdfViewStubBinding.bind(binding.pdfViewStub.inflate())
                .also { pdfViewStubBinding = it }
            val pages = pdfAdapter ?: GRPdfPageAdapter(onPdfClick = { uiModel?.let { onFeedItemClicked(it) } }).also { pdfAdapter = it }
            stub.rvPdfPages.adapter = pages
            currentPdfModelId = pdfId
            rowJobs += adapter.delegateScope.launch(Dispatchers.IO) { loadPdfPagesInFeed(loadKey, this@ViewHolder, pdfId, adapter) }
        }

        fun scheduleHidePdfLoadingOverlayWhenReady(binding: FeedPdfViewStubBinding, rv: RecyclerView, modelId: String) {
            rv.viewTreeObserver.addOnPreDrawListener(
                ScheduleHidePdfPreDrawListener(rv, binding.flPdfLoadingOverlay, this, modelId)
            )
        }

        internal fun onFeedItemClicked(model: GRProductFeedUiModel) {
            adapter.delegateScope.launch { FeedItemClickEmitter(model, adapter)() }
        }

        internal fun onUrlClicked(feedId: String, url: String) {
            sendFeedDeepLinkClickAnalytics(url)
            adapter.delegateScope.launch { adapter.emitUrlClickedSearch(this@ViewHolder, feedId, url) }
        }

        fun sendFeedDeepLinkClickAnalytics(url: String) {
            AnalyticsUtil.sendAnalyticsForDeepLinkClick(binding.root.context, adapter.analyticsUIInfo?.analyticsScreenName ?: "", url)
        }

        /** Player events concern this row only while its feed holds the player. */
        fun shouldHandlePlayerEventsForThisFeed(): Boolean {
            val feedId = uiModel?.feedId ?: return false
            return adapter.currentPlayingFeedId == feedId
        }

        fun getVideoPlayerViewForVideoIndex(index: Int): MediaPlayerViewV2? = videoPlayerViews[index]

        fun getVideoDurationKey(video: GRMediaVideoUiModel): String = adapter.getVideoDimensionKey(video)

        /** The player's own duration once it knows one, else 0. */
        fun validExoDurationMs(exo: ExoPlayer?): Long {
            val d = exo?.duration ?: return 0L
            return if (d == C.TIME_UNSET || d <= 0L) 0L else d
        }

        /** Known duration of the video at [index]: measured, cached, or the model's label. */
        fun resolveDurationMsForVideoIndex(index: Int): Long {
            totalDurationMsByVideoIndex[index]?.takeIf { it > 0L }?.let { return it }
            val video = videoList.getOrNull(index) ?: return 0L
            val cached = FeedMediaCache.getVideoDurationMs(getVideoDurationKey(video)) ?: 0L
            return mergeModelAndCachedDurationMs(parseDurationToMs(video.fileTimeDuration), cached, getVideoDurationKey(video))
        }

        /** "mm:ss" or "hh:mm:ss" (or plain seconds) to milliseconds; 0 when unreadable. */
        fun parseDurationToMs(duration: String?): Long {
            val parts = duration?.trim()?.takeIf { it.isNotEmpty() }?.split(":") ?: return 0L
            var seconds = 0L
            for (p in parts) seconds = seconds * 60 + (p.trim().toLongOrNull() ?: return 0L)
            return seconds * 1000L
        }

        /** The cached (measured) duration wins over the model's label. */
        fun mergeModelAndCachedDurationMs(modelMs: Long, cachedMs: Long, durationKey: String): Long = when {
            cachedMs > 0L -> cachedMs
            modelMs > 0L -> modelMs.also { FeedMediaCache.putVideoDurationMs(durationKey, it) }
            else -> 0L
        }

        /** Reads the duration from the file's metadata; 0 when it can't be read. */
        fun probeVideoDurationMs(url: String?): Long {
            if (url.isNullOrEmpty()) return 0L
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(url, HashMap())
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            } catch (e: Exception) {
                0L
            } finally {
                runCatching { retriever.release() }
            }
        }

        fun updateDurationLabelsOnly() {
            videoList.indices.forEach { idx ->
                val ms = resolveDurationMsForVideoIndex(idx)
                if (ms > 0L && idx != currentPlayingVideoIndex) getVideoPlayerViewForVideoIndex(idx)?.updateTimeLeft(ms)
            }
        }

        /** The surface may show once the player is ready and has played or buffered a little. */
        fun shouldRevealVideoSurface(exo: ExoPlayer?): Boolean {
            exo ?: return false
            if (exo.playbackState != Player.STATE_READY) return false
            val buffered = exo.bufferedPosition - exo.currentPosition
            return exo.currentPosition >= MIN_POSITION_MS_SURFACE_FALLBACK || buffered >= MIN_BUFFER_AHEAD_MS_FOR_SURFACE
        }

        fun showCurrentVideoPlayerSurface(index: Int) {
            val view = getVideoPlayerViewForVideoIndex(index) ?: currentVideoContainerView ?: return
            hasShownCurrentPlayerSurface = true
            view.setVideoLoading(false)
            view.onVideoReady()
        }

        fun showVideoThumbnails() {
            hasShownCurrentPlayerSurface = false
            videoPlayerViews.values.forEach {
                it.setVideoLoading(false)
                it.togglePlayerView(true)
            }
        }

        fun applyVideoMuteState(muted: Boolean, view: MediaPlayerViewV2?) {
            isVideoMuted = muted
            adapter.playerController.muteToggle(muted)
            view?.setMuteToggle(muted)
        }

        fun attachRenderedFirstFrameListener(videoId: String) {
            (adapter.playerController.player as? ExoPlayer)
                ?.addAnalyticsListener(RenderedFirstFrameListener(adapter, videoId, this))
        }

        internal fun firstFrameSurfaceReveal(videoId: String) = FirstFrameSurfaceReveal(adapter, videoId, this)

        fun prefetchNextVideoUrlInBackground() {
            val next = videoList.getOrNull(currentVideoIndex + 1) ?: return
            adapter.delegateScope.launch(Dispatchers.IO) { prefetchNextVideoUrlInBackground(next, adapter) }
        }

        fun queueNextVideoInSequence() {
            val gen = bindGeneration
            val feed = uiModel?.feedId
            adapter.delegateScope.launch { queueNextVideoInSequence(gen, this@ViewHolder, feed) }
        }

        fun hasVideo(): Boolean = videoList.isNotEmpty()

        /** Autoplay: plays the row's current video in its player view, taking the shared player. */
        fun playVideo() {
            val video = videoList.getOrNull(currentVideoIndex) ?: return
            val container = getVideoPlayerViewForVideoIndex(currentVideoIndex) ?: return
            currentPlayingVideoIndex = currentVideoIndex
            currentVideoContainerView = container
            container.setVideoLoading(true)
            val gen = bindGeneration
            adapter.delegateScope.launch {
                adapter.playCurrentVideo(video.fileUrl, gen, this@ViewHolder, container, video, container.getMediaPlayerView())
            }
        }

        /** Stops this row's playback, if it holds the shared player, and shows the thumbnails again. */
        fun pauseVideo() {
            if (shouldHandlePlayerEventsForThisFeed()) {
                adapter.playerController.pause()
                currentVideoContainerView?.let { adapter.playerController.clearPlayerView(it.getMediaPlayerView()) }
                adapter.currentPlayingFeedId = null
            }
            showVideoThumbnails()
        }

        /** Plays the next video of the row, wrapping to the first after the last. */
        fun playNextVideoInSequence() {
            if (videoList.isEmpty()) return
            currentVideoIndex = (currentVideoIndex + 1) % videoList.size
            currentPlayingVideoIndex = currentVideoIndex
            val video = videoList[currentVideoIndex]
            val container = getVideoPlayerViewForVideoIndex(currentVideoIndex) ?: return
            currentVideoContainerView = container
            container.setVideoLoading(true)
            val gen = bindGeneration
            adapter.delegateScope.launch {
                adapter.playCurrentVideo(video.fileUrl, gen, this@ViewHolder, container, video, container.getMediaPlayerView())
            }
        }
    }
}
