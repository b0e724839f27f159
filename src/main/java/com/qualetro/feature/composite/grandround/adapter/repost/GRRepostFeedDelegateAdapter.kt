/*
 * Binds one feed item of a repost card to a RecyclerView row and turns taps, audio playback and
 * poll answers into events on shared flows. The delegate adapter framework calls createViewHolder
 * and bindViewHolder, and bindViewHolder chooses either a full bind or one narrow update from the
 * first change payload. Each ViewHolder inflates its view stubs (image layouts, audio player, poll
 * list, channel strip, profile header, link preview, mask overlay) the first time a model needs
 * them, then keeps those bindings for later binds. Click handlers and collectors run as coroutines
 * in the adapter's delegateScope and emit to the flows declared on the adapter, while audio
 * playback goes through the shared PlayerController.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.PublisherStripView
import com.qualetro.atomdesign.component.constants.ButtonState
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRMediaType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.FeedMetaPreviewViewStubBinding
import com.qualetro.feature.composite.databinding.FeedSingleImageViewStubBinding
import com.qualetro.feature.composite.databinding.FeedThreeOrMoreImagesViewStubBinding
import com.qualetro.feature.composite.databinding.FeedTwoImagesViewStubBinding
import com.qualetro.feature.composite.databinding.GrRepostFeedCardBinding
import com.qualetro.feature.composite.databinding.RecyclerViewViewstubBinding
import com.qualetro.feature.composite.databinding.UnlockContentLayoutBinding
import com.qualetro.feature.composite.databinding.UserProfileLayoutBinding
import com.qualetro.feature.composite.grandround.adapter.GRMediaPreviewDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GrPollDelegateAdapter
import com.qualetro.feature.composite.grandround.constants.GRFeedUserProfileNavigation
import com.qualetro.feature.composite.grandround.dialog.RedactionInfoDialog
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.ui.GRMediaAudioUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.GrFeedPollUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.player.FeedAudioPlayerViewState
import com.qualetro.feature.composite.grandround.states.player.FeedVideoPlayerViewState
import com.qualetro.feature.composite.grandround.view.AudioPlayerView
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.extensions.addClickableSuffix
import com.qualetro.feature.core.extensions.addExpandableWithPrefixAndMakeAutoSearchLink
import com.qualetro.feature.core.extensions.addHashTagLink
import com.qualetro.feature.core.extensions.addTaggedLink
import com.qualetro.feature.core.extensions.makeAutoSearchLink
import com.qualetro.feature.core.extensions.makeLinks
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.feature.core.overlay.ViewOverlay
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.model.PlayerMediaItem
import com.qualetro.media.player.extensions.isPlaying
import com.qualetro.media.player.states.PlaybackState
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.convertToHtml
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCGlobalDataHolder
import javax.inject.Inject
import javax.inject.Provider

/**
 * The nested adapters are injected as Providers, so each ViewHolder calls get() once when it is
 * built and keeps its own image and poll adapter. The image loader is also a Provider, and get()
 * is called at every load site. playerController is a single instance shared by every row.
 */
class GRRepostFeedDelegateAdapter @Inject constructor(
    private val grMediaImageDelegateAdapter: Provider<GRMediaPreviewDelegateAdapter>,
    private val grFeedPollDelegateAdapter: Provider<GrPollDelegateAdapter>,
    internal val imageLoader: Provider<ImageLoader>,
    internal val playerController: PlayerController,
    private val grInteractor: GRInteractor,
) :
    DelegateAdapter<GRProductFeedUiModel, GRRepostFeedDelegateAdapter.ViewHolder>(
        GRProductFeedUiModel::class.java

    ) {
    /**
     * The backing flows are MutableSharedFlow with default settings, so they have no replay and no
     * buffer. emit suspends until every current collector has taken the value, and a value emitted
     * while nothing collects is dropped. For this reason each emit site is launched in a coroutine
     * instead of being called straight from a click listener.
     */
    internal val _uiStates = MutableSharedFlow<GRRepostFeedAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    /**
     * Receives media preview states from the holders. Outside code reads them through
     * imageUiStates.
     */
    internal val _imageUiStates = MutableSharedFlow<MediaPreviewViewState>()
    var imageUiStates = _imageUiStates.asSharedFlow()

    private val _videoPlayerUiStates = MutableSharedFlow<FeedVideoPlayerViewState>()
     var videoPlayerUiStates = _videoPlayerUiStates.asSharedFlow()

    /**
     * The audio player callback set in setupAudioMedia emits Play, Pause and SeekTo states here,
     * each tagged with the audio item's id.
     */
    internal val _audioPlayerUiStates = MutableSharedFlow<FeedAudioPlayerViewState>()
    var audioPlayerUiStates = _audioPlayerUiStates.asSharedFlow()


    /**
     * The card is inflated with attachToParent false because RecyclerView attaches the row itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val binding = GrRepostFeedCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: GRProductFeedUiModel, viewHolder: ViewHolder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int
    ) {
        // Only the first payload is examined. A list such as [AudioSeeked, PollStateChanged]
        // updates only the audio duration. An empty list, or a first payload that is not a
        // ChangePayload, falls to the else branch and runs a full bind.
        when (val payload = payloads.firstOrNull() as? GRProductFeedUiModel.ChangePayload) {

            is GRProductFeedUiModel.ChangePayload.ConnectionStateChanged -> viewHolder.bindUserActions(model)
            is GRProductFeedUiModel.ChangePayload.AudioPlaybackStateChanged ->
                viewHolder.bindAudioPlaybackState(model)

            is GRProductFeedUiModel.ChangePayload.AudioSeeked -> viewHolder.bindAudioDuration(model)
            is GRProductFeedUiModel.ChangePayload.ProfileHighLighterChanged ->
                viewHolder.bindProfileHighlighter(model)
            is GRProductFeedUiModel.ChangePayload.PollStateChanged -> viewHolder.bindUpdatedPollState(model)

            else -> viewHolder.bind(model, position)
        }
    }

    /**
     * The mask overlay is removed on recycle so the next item bound to this holder starts without
     * it. setupOverlay builds a new overlay if that item is masked.
     */
    override fun onViewRecycled(viewHolder: ViewHolder) {
        super.onViewRecycled(viewHolder)
        viewHolder.overlay?.remove()
        viewHolder.overlay = null
    }

    /**
     * The argument is the repost wrapper, and only its repostContent is used. The call returns
     * without launching anything when the wrapper is null or its content is not a
     * GRProductFeedUiModel.
     */
    fun onParentViewDetachedFromWindow(model: GRProductRepostUiModel?) {
        val model = model?.repostContent as? GRProductFeedUiModel ?: return
        delegateScope.launch {
            stopPlaybackOnDetach(model)
        }
    }

    /**
     * Binding state is cached across binds. Each stub field stays null until its stub is first
     * inflated and is then reused, because a ViewStub can be inflated only once.
     */
    inner class ViewHolder(
        val binding: GrRepostFeedCardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Mask layer attached over ctRepostFeed. It is null while the bound item is not masked.
         */
        var overlay: ViewOverlay<UnlockContentLayoutBinding>? = null
        /**
         * Set at the start of every full bind. The mask button reads it when it sends analytics.
         */
        var uiModel: GRProductFeedUiModel? = null
            private set
        /**
         * At most one of the three image layout bindings is inflated in a given holder, because
         * each image setup method first checks that the other two are still null.
         */
        private var singleImageBinding: FeedSingleImageViewStubBinding? = null
        private var threeOrMoreViewStubBinding: FeedThreeOrMoreImagesViewStubBinding? = null
        private var feedTwoImagesViewStubBinding: FeedTwoImagesViewStubBinding? = null
        private var feedMetaPreviewViewStubBinding: FeedMetaPreviewViewStubBinding? = null
        private var grPollViewStubBinding: RecyclerViewViewstubBinding? = null
        var mediaItem: PlayerMediaItem? = null
        private var mediaPreviewImageView : ImageView? = null
        internal var audioPlayerView : AudioPlayerView? = null
        private var publisherStripView: PublisherStripView? = null
        private var userProfileLayoutBinding: UserProfileLayoutBinding? = null

        /**
         * pollUiStateJob holds the poll answer collector for the model bound last. It is cancelled
         * before a new collector starts.
         */
        private var imageJob: Job? = null
        private var pollUiStateJob: Job? = null
        internal val imageAdapter: GRMediaPreviewDelegateAdapter = grMediaImageDelegateAdapter.get()
        internal val pollAdapter: GrPollDelegateAdapter = grFeedPollDelegateAdapter.get()
        /**
         * Created on first access, which happens when the poll stub is first inflated. setUpPoll
         * and bindUpdatedPollState then share it.
         */
        private val grPollCompositeAdapter: CompositeAdapter by lazy(GrPollCompositeAdapterInitializer(this))

        /**
         * These collectors run in delegateScope, which is shared by every holder, so they live as
         * long as that scope rather than as long as this holder. Playback and progress reach this
         * holder only while its media item is the player's current one.
         */
        init {
            PlaybackStateFilterFlow(this@GRRepostFeedDelegateAdapter, this, playerController.playbackStateFlow)
                .onEach { collectPlaybackState(this@GRRepostFeedDelegateAdapter, it) }
                .launchIn(delegateScope)

            MediaIndexFilterFlow(this@GRRepostFeedDelegateAdapter, this, playerController.progressFlow)
                .onEach { collectAudioProgress(this@GRRepostFeedDelegateAdapter, it) }
                .launchIn(delegateScope)

        }


        /**
         * The preview stub is inflated on the first call only. If the inflated view is not an
         * ImageView, the field stays null and nothing loads. A missing background image is passed
         * to the loader as an empty string. The method returns the same binding it was given.
         */
        private fun bindVideoPlaceholderImage(
            binding: GrRepostFeedCardBinding,
            model: GRMediaVideoUiModel
        ): GrRepostFeedCardBinding {
            if (mediaPreviewImageView == null) {
                val viewStub = binding.mediaPreviewViewStub
                mediaPreviewImageView = viewStub.inflate() as? ImageView
            }
            mediaPreviewImageView?.let { previewImageView ->
                imageLoader.get()
                    .size(ImageSize(previewImageView))
                    .requestOptions { }
                    .fetch(model.bgImageUrl.image ?: "")
                    .into(previewImageView)
            }

            return binding

        }

        /**
         * PROFILE, COMMUNITY and POST_MORE each launch their own emit in delegateScope with the
         * model and this holder. Any other destination is ignored, and position is not read.
         */
        private fun navigateUserProfileTo(model:GRProductFeedUiModel,position: Int, dest: GRFeedUserProfileNavigation) {
            when (dest) {
                GRFeedUserProfileNavigation.PROFILE -> {
                    delegateScope.launch {
                        emitUserProfileClick(model, this@ViewHolder)
                    }
                }
                GRFeedUserProfileNavigation.COMMUNITY -> {
                    delegateScope.launch {
                        emitUserCommunityClick(model, this@ViewHolder)
                    }

                }


                GRFeedUserProfileNavigation.POST_MORE -> {
                    delegateScope.launch {
                        emitUserPostMoreClick(model, this@ViewHolder)
                    }
                }

                else -> {}
            }
        }

        /**
         * The deep link analytics call runs on the calling thread before the emit coroutine is
         * launched. When analyticsUIInfo is absent, the screen name sent is an empty string.
         */
        internal fun onUrlClicked(feedId: Int?, url: String) {
            AnalyticsUtil.sendAnalyticsForDeepLinkClick(
                binding.root.context, analyticsUIInfo?.analyticsScreenName ?: "", url
            )
            delegateScope.launch {
                emitContentAutoSearchClick(feedId, url)
            }
        }

        /**
         * Builds a Purple event that is sent to the server and carries the screen name, entity
         * type and code, the label VERIFY_NOW, action CLICK and CTA type BUTTON. It then logs the
         * event with the card's context.
         */
        private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode : String) {
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(
                    MiscHelpers2.withScreenAndEntity(
                        UtilityDispatcher.buildEvent("CLICK"),
                        analyticsUIInfo?.analyticsScreenName ?: "", entityType, entityCode, "VERIFY_NOW"
                    ).actionType("CLICK").ctaType("BUTTON")
                ).debug(AnalyticsDebug(ViewHolder::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(
                config, binding.root.context
            )
        }

        /**
         * Only GRMediaPreviewUiModel entries count. A media list of one audio item and two
         * previews gives imageList a size of 2, so the two image layout is used. With no previews,
         * nothing is set up.
         */
        private fun setUpImageMediaAndCount(binding: GrRepostFeedCardBinding, imageMediaList: List<GRMediaBaseUiModel>)
        {
            val imageList = imageMediaList.filterIsInstance<GRMediaPreviewUiModel>()

            if (imageList.isEmpty()) return

            when (imageList.size) {
                1 -> {
                    setUpSingleImageInFeed(binding,imageList)
                }

                2 -> {
                    setUpTwoImagesInFeed(binding,imageList)
                }

                else -> {
                    setUpThreeOrMoreImagesInFeed(binding, imageList)
                }
            }
        }

        /**
         * Does nothing when pollList is null or empty. The adapter and the LinearLayoutManager are
         * assigned only when absent, so the stub keeps the setup it got when it was first
         * inflated.
         */
        private fun setUpPoll(model: GRProductFeedUiModel, position: Int) {
            if (!model.pollList.isNullOrEmpty()) {
                if (grPollViewStubBinding == null) {
                    val tempBinding = RecyclerViewViewstubBinding.bind(binding.rvRepostFeedPoll.inflate())
                    grPollViewStubBinding = tempBinding.apply {
                        recyclerView?.let { recyclerView1 ->
                            if (recyclerView1.adapter == null)
                                recyclerView1.adapter = grPollCompositeAdapter

                            if (recyclerView1.layoutManager == null)
                                recyclerView1.layoutManager =
                                    LinearLayoutManager(recyclerView.context)
                        }
                    }
                }
                // Called on every full bind, so the poll rows are replaced with this model's
                // polls.
                grPollCompositeAdapter.submitList(model.pollList)

                // Cancelling first keeps one collector per holder. Without the cancel, every
                // rebind would add another collector on pollAdapter.uiStates, and each answer
                // would be handled once for every model bound before.
                pollUiStateJob?.cancel()
                pollUiStateJob = pollAdapter.uiStates
                    .onEach { PollAnswerStateHandler(model, this@ViewHolder, this@GRRepostFeedDelegateAdapter).onState(it) }
                    .launchIn(delegateScope)
            }
        }

        /**
         * Returns at once when binding is null, or when a two or three image layout was already
         * inflated in this holder.
         */
        private fun setUpSingleImageInFeed(
            binding: GrRepostFeedCardBinding?,
            imageList: List<GRMediaPreviewUiModel>
        ) {
            if (binding == null) return
            if (threeOrMoreViewStubBinding == null && feedTwoImagesViewStubBinding == null) {
                if (singleImageBinding == null)
                    singleImageBinding =
                        FeedSingleImageViewStubBinding.bind(binding.singleImageViewStub.inflate())

                val model = imageList.firstOrNull()
                // The document icon is shown only for DOCUMENT media and is hidden otherwise, so a
                // recycled holder does not keep it.
                if (model?.type == GRMediaType.DOCUMENT) {
                    singleImageBinding?.singleFeedDocIcon?.makeVisible()
                } else {
                    singleImageBinding?.singleFeedDocIcon?.makeGone()
                }
                singleImageBinding?.singleImageViewStub?.let { singleImageViewStub ->
                    if (model?.type == GRMediaType.DOCUMENT) {
                        // A document whose URL contains ".pdf" anywhere is drawn from a bitmap
                        // made by grInteractor.getPdfBitmap, which hands it to
                        // SingleImageBitmapHandler in a callback. Other documents load as plain
                        // images sized to the view.
                        if (model.background.image?.contains(".pdf") == true) {
                            grInteractor.getPdfBitmap(
                                model.background.image ?: ""
                            ) { bitmap ->
                                SingleImageBitmapHandler(singleImageViewStub, this@GRRepostFeedDelegateAdapter, model)(bitmap)
                            }
                        } else {
                            imageLoader.get()
                                .requestOptions { }
                                .size(ImageSize(singleImageViewStub))
                                .fetch(model.background.image ?: "")
                                .into(singleImageViewStub)
                        }
                    } else {
                        // Get screen dimensions using DisplayMetrics
                        val displayMetrics = binding.root.context.resources.displayMetrics
                        val screenWidth = displayMetrics.widthPixels // Get screen width in pixels

                        // Density is the scale factor used for dp to pixel conversions
                        val density = displayMetrics.density

                        // Calculate the total horizontal margins in pixels (start and end margins) total = 24*2
                        // Convert 24dp to pixels by multiplying with density
                        val totalHorizontalMarginsPx = ((24 * density).toInt() * 2)

                        // Calculate the desired width of the image, subtracting total margins from screen width
                        val desiredWidth = screenWidth - totalHorizontalMarginsPx

                        // Multiply width by 0.5625 (16:9 aspect ratio) to get the desired height
                        val calculatedHeight = (desiredWidth * 0.5625f).toInt() // 16:9 aspect ratio

                        // Now update the ImageView layout params
                        val layoutParams = singleImageViewStub.layoutParams
                        // Worked example: a width of 1080 px and density 3.0 give margins of
                        // (24*3)*2 = 144 px, a desired width of 936 px and a height of
                        // (936*0.5625).toInt() = 526 px. Only the height is changed; the width
                        // stays as the layout sets it.
                        layoutParams.height = calculatedHeight // Set calculated height
                        singleImageViewStub.layoutParams = layoutParams // Apply new layout params

                        // The load is requested at the full screen width and the calculated
                        // height, not at the width minus margins.
                        imageLoader.get()
                            .requestOptions { }
                            .size(ImageSize(screenWidth, calculatedHeight))
                            .fetch(model?.background?.image ?: "")
                            .into(singleImageViewStub)

                    }
                    // The listener captures this bind's model. A null model, which comes from an
                    // empty list, makes the tap do nothing.
                    singleImageViewStub.setOnClickListener {
                        if (model != null) {
                            delegateScope.launch {
                                SingleImageClickHandler(model, this@GRRepostFeedDelegateAdapter, this@ViewHolder).onClicked()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns when binding is null, or when a single or two image layout was already inflated.
         * The three image layout comes from twoOrMoreImagesViewStub.
         */
        private fun setUpThreeOrMoreImagesInFeed(binding: GrRepostFeedCardBinding?, imageList: List<GRMediaPreviewUiModel>) {
            if (binding == null) return
            if (singleImageBinding == null && feedTwoImagesViewStubBinding == null) {
                if (threeOrMoreViewStubBinding == null) {
                    threeOrMoreViewStubBinding = FeedThreeOrMoreImagesViewStubBinding.bind(binding.twoOrMoreImagesViewStub.inflate())
                }
                // This method is reached only with three or more previews, so all three slots have
                // a model. Missing URLs are turned into empty strings before loading.
                threeOrMoreViewStubBinding?.let { viewStubBinding ->
                    val imageOneUrl = imageList.firstOrNull()
                    val imageOne = imageOneUrl?.background?.image ?: ""
                    val imageTwo = imageList.getOrNull(1)
                    val imageTwoUrl = imageTwo?.background?.image ?: ""
                    val imageThree = imageList.getOrNull(2)
                    val imageThreeUrl = imageThree?.background?.image ?:""

                    // Hide document icons
                    viewStubBinding.singleFeedDocIcon.makeGone()
                    // The document icons are hidden here for every media type, documents included.
                    viewStubBinding.secondFeedDocIcon.makeGone()
                    viewStubBinding.threeFeedDocIcon.makeGone()

                    // Load first image
                    imageLoader.get()
                        .requestOptions { }
                        .size(ImageSize(viewStubBinding.imageOne))
                        .fetch(imageOne)
                        .into(viewStubBinding.imageOne)
                    // Each of the three slots has its own click class. Every tap launches in
                    // delegateScope with the tapped preview and this holder.
                    viewStubBinding.imageOne.setOnClickListener {
                        if (imageOneUrl != null) {
                            delegateScope.launch {
                                ThreeOrMoreImageClickHandler(imageOneUrl, this@GRRepostFeedDelegateAdapter, this@ViewHolder).onClicked()
                            }
                        }
                    }
                    // Load second image
                    imageLoader.get()
                        .requestOptions { }
                        .size(ImageSize(viewStubBinding.imageTwo))
                        .fetch(imageTwoUrl)
                        .into(viewStubBinding.imageTwo)

                    viewStubBinding.imageTwo.setOnClickListener {
                        if (imageTwo != null) {
                            delegateScope.launch {
                                ThreeOrMoreImageTwoClickAction(imageTwo, this@GRRepostFeedDelegateAdapter, this@ViewHolder).emitClick()
                            }
                        }
                    }

                    imageLoader.get()
                        .requestOptions { }
                        .size(ImageSize(viewStubBinding.imageThree))
                        .fetch(imageThreeUrl)
                        .into(viewStubBinding.imageThree)
                    viewStubBinding.imageThree.setOnClickListener {
                        if (imageThree != null) {
                            delegateScope.launch {
                                ThreeOrMoreImageThreeClickAction(this@GRRepostFeedDelegateAdapter, imageThree, this@ViewHolder).emitClick()
                            }
                        }
                    }

                    // Show image count indicator if more than 3 images exist
                    if (imageList.size > 3) {
                        // The badge counts the images beyond the three shown, so five previews
                        // display "+ 2". With exactly three previews the badge is hidden, so a
                        // reused layout never shows an old count.
                        viewStubBinding.tvImageItemCount.text = "+ ${imageList.size - 3}"
                        viewStubBinding.tvImageItemCount.visibility = View.VISIBLE
                    }else{
                        viewStubBinding.tvImageItemCount.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Skipped when a single or three image layout was already inflated. A null binding leaves
         * the stub uninflated, so the let block below does nothing.
         */
        private fun setUpTwoImagesInFeed(binding: GrRepostFeedCardBinding?, imageList: List<GRMediaPreviewUiModel>) {
            if (singleImageBinding == null && threeOrMoreViewStubBinding == null) {
                if (feedTwoImagesViewStubBinding == null) {
                    if (binding != null)
                        feedTwoImagesViewStubBinding = FeedTwoImagesViewStubBinding.bind(binding.twoImagesViewStub.inflate())
                }
                feedTwoImagesViewStubBinding?.let { viewStubBinding ->
                    val imageOne = imageList.firstOrNull()
                    val imageOneUrl = imageOne?.background?.image ?: ""

                    val imageTwo = imageList.getOrNull(1)
                    val imageTwoUrl = imageTwo?.background?.image ?: ""

                    // Hide document icons
                    viewStubBinding.singleFeedDocIcon.makeGone()
                    // Both document icons are hidden, even for documents.
                    viewStubBinding.secondFeedDocIcon.makeGone()

                    // Load and display first image
                    imageLoader.get()
                        .requestOptions { }
                        .size(ImageSize(viewStubBinding.imageOne))
                        .fetch(imageOneUrl)
                        .into(viewStubBinding.imageOne)
                    // A tap on either image is ignored when that slot has no model.
                    viewStubBinding.imageOne.setOnClickListener {
                        if (imageOne != null) {
                            delegateScope.launch {
                                TwoImagesImageOneClickAction(imageOne, this@GRRepostFeedDelegateAdapter, this@ViewHolder).emitClick()
                            }
                        }
                    }
                    // Load and display second image
                    imageLoader.get()
                        .requestOptions { }
                        .size(ImageSize(viewStubBinding.imageTwo))
                        .fetch(imageTwoUrl)
                        .into(viewStubBinding.imageTwo)
                    viewStubBinding.imageTwo.setOnClickListener {
                        if (imageTwo != null) {
                            delegateScope.launch {
                                imageTwo.twoImagesInFeedClick(this@GRRepostFeedDelegateAdapter, this@ViewHolder)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Uses the first GRMediaAudioUiModel in the list and does nothing when there is none.
         * position is not read. The method returns the holder's own binding.
         */
        private fun setupAudioMedia(
            mediaList: List<GRMediaBaseUiModel>,
            position: Int
        ): GrRepostFeedCardBinding {
            val binding = this.binding

            // Filter the list to find the first audio media item
            val audioMediaItem = mediaList.filterIsInstance<GRMediaAudioUiModel>().firstOrNull()

            // If an audio media item is found, process it
            audioMediaItem?.let { audioMedia ->
                // Inflate the audio player view if it hasn't been inflated yet
                if (audioPlayerView == null) {
                    // The stub is inflated once and cast directly to AudioPlayerView.
                    val inflatedView = binding.apRepostFeedMedia.inflate() as AudioPlayerView
                    audioPlayerView = inflatedView
                }

                // Bind the audio media item to the player view and set up state changes
                audioPlayerView?.apply {
                    bind(audioMedia)  // Bind the audio media model to the view
                    // A new callback is set on every bind and replaces the previous one, so taps
                    // always act on the audio item of the model bound last.
                    setOnUiStatesChangeCallback(object : AudioPlayerView.UiStatesInterface {

                        // Handle play button click
                        override fun onPlayClick() {
                            // When the model does not mark this audio as playing, the shared
                            // controller is started and Play is emitted. Otherwise the controller
                            // is paused, and Pause is emitted with the player's position.
                            delegateScope.launch {
                                // Check if the current audio media is not playing yet
                                if (!audioMedia.playbackState.isPlaying) {
                                    playerController.play()
                                    _audioPlayerUiStates.emit(FeedAudioPlayerViewState.Play(audioMedia.id))
                                } else {
                                    // Pause any currently playing feed audio media
                                    playerController.pause()
                                    // Emit the paused state with the player's position
                                    _audioPlayerUiStates.emit(
                                        FeedAudioPlayerViewState.Pause(audioMedia.id, playerController.currentPosition)
                                    )
                                }
                            }
                        }

                        // Handle seek to change in the audio player
                        override fun onSeekTo(progress: Int) {
                            // The controller seeks first, and then SeekTo is emitted with the same
                            // progress value.
                            delegateScope.launch {
                                playerController.seekTo(progress)
                                _audioPlayerUiStates.emit(
                                    FeedAudioPlayerViewState.SeekTo(audioMedia.id, progress)
                                )
                            }
                        }
                    })
                }
            }

            return binding  // Return the binding for further use if needed
        }


        /**
         * Shown only when channelVisibilityToggle is true. setupUserProfile uses the opposite
         * condition, so a bound card shows either the channel strip or the user profile header.
         */
        private fun setupChannel(model: GRProductFeedUiModel, position: Int) {
            if (model.channelVisibilityToggle) {
                if (publisherStripView == null) {
                    val viewStub = binding.grRepostFeedUserChannelLayout
                    publisherStripView = viewStub.inflate() as PublisherStripView
                }

                publisherStripView?.let {
                    it.apply {
                        this.setTitle(model.channelTitle.title)
                        this.setSubTitle(model.channelDesc.title)
                        this.setButtonState(ButtonState.ENABLED_DISABLED)
                        this.setPublisherImageBackground(null)
                        this.setFollowState(model.channelIsSubscribed)
                        // Tapping the channel image launches channelProfileClick with this model.
                        this.imageView.setOnClickListener {
                            delegateScope.launch {
                                channelProfileClick(this@GRRepostFeedDelegateAdapter, model)
                            }
                        }
                        this.cta.apply {
                            this.text = model.channelButtonText.title
                            // The CTA icon is set only when the model has a drawable resource.
                            model.channelButtonIcon.res?.let { this.updateTextDrawableWithDrawableRes(it) }
                            this.setOnClickListener {
                                // The subscription state is read from the model captured at bind
                                // time. For a subscribed channel, a CTA tap does nothing until a
                                // new bind.
                                if (model.channelIsSubscribed) return@setOnClickListener
                                delegateScope.launch {
                                    channelFollowClick(this@apply, this@GRRepostFeedDelegateAdapter, model, this@ViewHolder)
                                }
                            }

                        }


                        // The icon is loaded at the image view's current width and height.
                        imageLoader.get().size(
                            ImageSize(
                                this.imageView.width, this.imageView.height
                            )
                        ).requestOptions { }.fetch(
                            model.channelIcon.image ?: ""
                        ).into(this.imageView)



                        // The strip is made visible only after its texts, listeners and icon load
                        // are set up.
                        this.toggleVisibility(true)
                    }

                }
            } else {
                // When the toggle is off, the strip is hidden if it was inflated and otherwise
                // stays uninflated.
                publisherStripView?.toggleVisibility(false)
            }
        }

        private fun setupImageMedia(list: List<GRMediaBaseUiModel>) {
            imageAdapter.setItemCount(list.size)
            imageJob?.cancel()
            imageJob = delegateScope.launch {
                imageAdapter.uiStates.collect { mediaPreviewUiState ->
                    _imageUiStates.emit(mediaPreviewUiState)
                }
            }
        }

        /**
         * Nothing happens when mediaList is null. The branches are tried in order: a single video,
         * then a single audio, then everything else as images. A single video while any activity
         * is in picture-in-picture mode neither toggles visibility nor binds the preview.
         */
        private fun setupMediaComponents(model: GRProductFeedUiModel, position: Int) {
            model.mediaList?.let { mediaList ->

                // If there is only a single video media
                if (model.isOnlySingleVideo) {
                    // If not in picture-in-picture mode, setup video media
                    if (!DCGlobalDataHolder.isAnyActivityInPipMode()) {
                        toggleMediaViewVisibility(isVideoVisible = true)
                        setupVideoMedia(model, position)
                    }
                }
                // If there is only a single audio media
                else if (model.isOnlySingleAudio) {
                    // Make audio view visible and handle media components
                    toggleMediaViewVisibility(isAudioVisible = true)
                    this.setupAudioMedia(mediaList, position)
                }
                // Handle other media (like images or other types)
                else {

                        // Any list that is not a single video or a single audio ends up here,
                        // mixed lists included. setUpImageMediaAndCount then uses only the preview
                        // entries.
                        toggleMediaViewVisibility(isImageVisible = true)
                        setUpImageMediaAndCount(this.binding, mediaList)

                }
            }
        }

        /**
         * Returns early without changing a preview layout that is already inflated.
         */
        private fun setupMetaPreview(model: GRProductFeedUiModel, position: Int) {
            if (model.metaPreviewUiModel == null) return // Early exit if there is no meta preview

            // Inflate meta preview view stub if not already inflated
            if (feedMetaPreviewViewStubBinding == null) {
                feedMetaPreviewViewStubBinding =
                    FeedMetaPreviewViewStubBinding.bind(binding.mpFeedRepostMetaPreview.inflate())
            }

            feedMetaPreviewViewStubBinding?.let { previewBinding ->
                val previewModel = model.metaPreviewUiModel

                // Show the root view regardless of visibility state
                previewBinding.root.makeVisible()

                with(previewBinding) {
                    // Set the title and description
                    tvFeedMetaPreviewTitle.text =
                        (previewModel.title?.title ?: "").convertToHtml()
                    tvFeedMetaPreviewDescription.text =
                        (previewModel.description?.title ?: "").convertToHtml()

                    // Handle URL setup with AutoSearchLink listener
                    tvFeedMetaPreviewUrl.text = previewModel.canonicalUrl?.image ?: ""
                    // Taps on the URL go through urlClickHandler, built from this holder and the
                    // model.
                    tvFeedMetaPreviewUrl.makeAutoSearchLink(urlClickHandler(this@ViewHolder, model))

                    // Set click listener for the whole view
                    root.setOnClickListener {
                        // A tap anywhere on the preview emits the feed model together with its
                        // preview model.
                        delegateScope.launch {
                            emitMetaPreviewClicked(model, previewModel)
                        }
                    }

                    // Handle image visibility and loading
                    ivFeedMetaPreviewImage.makeGone()
                    // The image view is hidden first and shown only when imageUrl is present, so a
                    // previous item's image does not linger. A placeholder drawable and an error
                    // drawable cover the load.
                    previewModel.imageUrl?.let { imageUrl ->
                        ivFeedMetaPreviewImage.makeVisible()
                        imageLoader.get()
                            .size(ImageSize(ivFeedMetaPreviewImage))
                            .requestOptions {
                                placeholder(R.drawable.placeholder_square)
                                error(R.drawable.error_placeholder_square)
                            }
                            .fetch(imageUrl.image ?: "")
                            .into(ivFeedMetaPreviewImage)
                    }

                }
            }
        }

        /**
         * Only an explicit isMasked of false removes the overlay. When maskUiModel is null, that
         * check fails, so an overlay is created or kept. The let block below is then skipped, and
         * the overlay's visibility and texts are left unchanged.
         */
        private fun setupOverlay(
            model: GRProductFeedUiModel,
        ) {
            if (model.maskUiModel?.isMasked == false) {
                overlay?.remove()
                overlay = null
                return
            }
            // The overlay is built once per holder and reused across binds until onViewRecycled or
            // an unmasked model removes it.
            if (overlay == null) {
                ViewOverlay<UnlockContentLayoutBinding>().also {
                    it.attachTo(binding.ctRepostFeed, UnlockContentLayoutBinding::inflate)
                    it.applyOverlayOn(binding.ctRepostFeed)
                    overlay = it
                }
            }

            model.maskUiModel?.let { maskUiModel ->
                overlay?.toggleVisibility(maskUiModel.isMasked)
                overlay?.getBinding()?.apply {
                    btnUnlockContentMask.apply {
                        // The button and title texts come from MiscHelpers2. Each falls back to an
                        // empty string when the helper returns null.
                        text = MiscHelpers2.buttonVisibilityText(maskUiModel, this)?.title ?: ""
                        setOnClickListener {
                            // Analytics reads uiModel, the model bound last, with 0 and an empty
                            // code as fallbacks. The emit below uses the model captured at this
                            // bind.
                            sendAnalyticsVerifyMaskBtnClick(
                                entityType = uiModel?.productType ?: 0,
                                entityCode = uiModel?.productTypeId?.toString() ?: ""
                            )
                            delegateScope.launch {
                                emitMaskButtonClicked(model)
                            }
                        }
                    }
                    tvUnlockContentMaskTitle.apply {
                        text = MiscHelpers2.titleVisibilityText(maskUiModel, this)?.title ?: ""
                    }
                }
            }
        }

        /**
         * position is not read.
         */
        private fun setupRepostFeed(model: GRProductFeedUiModel, position: Int) {
            val binding = this.binding
            val adapter = this@GRRepostFeedDelegateAdapter
            binding.tvRepostFeedTags.apply {
                // The hashtag text and its links are set only when the hashtags are non-empty.
                if (model.userHashTags.title.isNotEmpty()) {
                    text = model.userHashTags.title.convertToHtml(true)
                    addHashTagLink(model.userTagLink.title)
                }
            }
            binding.tvRepostFeedContent.apply {
                // Expanding and tapping the text share this action: a feed click launched in the
                // adapter's scope.
                val perform: () -> Job = {
                    launchFeedClick(adapter, model)
                }
                text = model.content.title
                // The body is limited to 4 lines with a view-more suffix. The suffix, a tap on the
                // prefix text and taps on URLs each get their own callback, and URLs go through
                // urlClickHandler.
                addExpandableWithPrefixAndMakeAutoSearchLink(
                    lines = 4,
                    suffixText = model.contentViewMoreText.title,
                    prefixText = model.content.title,
                    suffixCallback = expandableTextHandler(perform, this, model, this@ViewHolder),

                    urlClickedCallback = urlClickHandler(this@ViewHolder, model), prefixCallback = {
                        perform()
                    })
                // Hidden when the content is empty.
                this.toggleVisibility(
                    model.content.title.isNotEmpty()
                )
            }

            binding.tvRepostFeedUserTags.apply {
                // The tagged users text is hidden when empty. The "others" suffix is added only
                // when showTaggedUsersOthers is set, and a tap on it launches a misc click.
                this.toggleVisibility(model.taggedUsers.title.isNotEmpty())
                this.text = model.taggedUsers.title.convertToHtml(true)
                this.addTaggedLink(model.taggedUsersLink.title)
                if (model.showTaggedUsersOthers) {
                    this.addClickableSuffix(
                        model.showTaggedUsersOthersText.title, onClick = {
                            launchMiscClick(adapter, model)
                        }
                    )
                }
            }

            // A tap on the card outside the views that have their own listeners emits a feed
            // click.
            this.itemView.setOnClickListener {
                adapter.delegateScope.launch {
                    emitFeedClick(adapter, model)
                }
            }
        }


        /**
         * Shown only when channelVisibilityToggle is false. Otherwise the header is hidden if it
         * was inflated.
         */
        private fun setupUserProfile(model: GRProductFeedUiModel, position: Int) {
            if (!model.channelVisibilityToggle) {
                if (userProfileLayoutBinding == null) {
                    userProfileLayoutBinding = binding.grRepostFeedUserProfileLayout.inflate()?.let {
                        UserProfileLayoutBinding.bind(it)
                    }
                }
                userProfileLayoutBinding?.let {
                    val binding = it
                    val adapter = this@GRRepostFeedDelegateAdapter
                    it.apply {
                        ivRedactionContent.apply {
                            // The redaction icon is shown only when isRedactedContent is exactly
                            // true. Tapping it opens RedactionInfoDialog anchored to the icon.
                            toggleVisibility(model.isRedactedContent == true)
                            setOnClickListener { RedactionInfoDialog.show(ivRedactionContent) }
                        }
                        tvProfileName.apply {
                            text = model.userFullName.title
                            // Each triple's second value is a navigation destination, which is
                            // turned into a click listener that calls navigateUserProfileTo. The
                            // first and third values pass to makeLinks unchanged. A null list
                            // leaves the name without links.
                            model.userFullNameLinkProperties?.map { triple ->
                                Triple(triple.first,
                                    View.OnClickListener { navigateUserProfileTo(model, position, triple.second) },
                                    triple.third)
                            }?.toTypedArray()?.let {
                                makeLinks(*it)
                            }
                        }
                        tvProfileDesc.apply {
                            text = model.userDescription.title
                            // The description hides itself when its text is empty.
                            toggleVisibility(text.isNotEmpty())
                        }
                        tvProfileDescTime.apply {
                            text = model.userDescTime.title
                            toggleVisibility(model.userDescTimeVisibility)
                        }
                        ivProfileConnect.apply {
                            toggleVisibility(model.connectButtonVisibility)
                            // The connect button launches emitConnectClick with this holder.
                            // bindUserActions also updates its visibility on its own.
                            setOnClickListener {
                                adapter.delegateScope.launch {
                                    emitConnectClick(adapter, model, this@ViewHolder)
                                }
                            }
                        }
                        pivProfileMain.apply {
                            isVerifiedUser(model.isUserVerified)
                            setBadgeVisibility(true)
                            // bindProfileHighlighter also refreshes this story ring on its own.
                            showHideRing(model.isStoryAvailable)
                        }
                        ivProfileMore.apply {
                            toggleVisibility(model.viewMoreVisibility)
                            setOnClickListener { view ->
                                adapter.delegateScope.launch {
                                    emitViewMoreClick(adapter, model, view)
                                }
                            }

                        }

                   // Tapping the profile picture launches emitProfilePicClicked with the model and
                   // this holder.
                   binding.pivProfileMain.setOnClickListener {
                       adapter.delegateScope.launch {
                           adapter.emitProfilePicClicked(model, this@ViewHolder)
                       }
                   }

                        // Loads into the inner profileImage at the outer view's current size.
                        adapter.imageLoader.get()
                            .size(
                                ImageSize(
                                    this.pivProfileMain.width,
                                    this.pivProfileMain.height
                                )
                            )
                            .requestOptions {  }
                            .fetch(model.userProfilePic.image ?: "")
                            .into(pivProfileMain.profileImage)
                        root.toggleVisibility(true)

                    }
                }
            } else {
                userProfileLayoutBinding?.root?.makeGone()
            }
        }

        /**
         * Binds only the first video's placeholder image and returns the holder's binding.
         */
        private fun setupVideoMedia(
            model: GRProductFeedUiModel,
            position: Int
        ): GrRepostFeedCardBinding {
            val binding = this.binding

            // Show the placeholder image of the first video media
            model.mediaList?.let { mediaList ->
                mediaList.filterIsInstance<GRMediaVideoUiModel>().firstOrNull()?.let { videoMedia ->
                    bindVideoPlaceholderImage(binding, videoMedia)
                }
            }

            // Return the binding
            return binding
        }


        /**
         * The video preview, the audio player and the image layouts are toggled, and only when
         * already inflated. Each call hides whichever of them was not requested.
         */
        private fun toggleMediaViewVisibility(
            isVideoVisible: Boolean = false,
            isAudioVisible: Boolean = false,
            isImageVisible: Boolean = false
        ) {
            mediaPreviewImageView?.toggleVisibility(isVideoVisible)
            audioPlayerView?.toggleVisibility(isAudioVisible)
            singleImageBinding?.root?.toggleVisibility(isImageVisible)
            feedTwoImagesViewStubBinding?.root?.toggleVisibility(isImageVisible)
            threeOrMoreViewStubBinding?.root?.toggleVisibility(isImageVisible)
        }


        /**
         * uiModel is set before any setup step, so the mask button's analytics see this model.
         * setupOverlay is called last.
         */
        fun bind(model: GRProductFeedUiModel, position: Int) {
            uiModel = model

            setupRepostFeed(model, position)

            setupUserProfile(model, position)

            setupMediaComponents(model, position)

            setUpPoll(model, position)

            setupChannel(model, position)

            setupMetaPreview(model, position)

            setupOverlay(model)
        }


        /**
         * Partial update for AudioSeeked. The duration comes from the shared playerController, not
         * from the model, and is applied only when the model has an audio item and the player view
         * was inflated.
         */
        fun bindAudioDuration(
            model: GRProductFeedUiModel,
        ) {
            val adapter = this@GRRepostFeedDelegateAdapter
            model.mediaList?.let { mediaList ->
                // Filter the list to find the first audio media item
                val audioMediaItem =
                    mediaList.filterIsInstance<GRMediaAudioUiModel>().firstOrNull()


                // If an audio media item is found, process it
                audioMediaItem?.let {
                    audioPlayerView?.updatePlaybackDuration(adapter.playerController.duration)
                }
            }
        }

        /**
         * Partial update for AudioPlaybackStateChanged. It passes the first audio item to the
         * player view, which redraws from that item's state.
         */
        fun bindAudioPlaybackState(
            model: GRProductFeedUiModel,
        ) {
            model.mediaList?.let { mediaList ->
                // Filter the list to find the first audio media item
                val audioMediaItem =
                    mediaList.filterIsInstance<GRMediaAudioUiModel>().firstOrNull()

                // If an audio media item is found, process it
                audioMediaItem?.let {
                    // update playback state
                    audioPlayerView?.updatePlaybackStateUi(it)
                }
            }

        }

        /**
         * Partial update for ProfileHighLighterChanged. The channel strip ring is refreshed only
         * when channelUiModel is non-null. The method returns the holder's binding.
         */
        fun bindProfileHighlighter(
            model: GRProductFeedUiModel,
        ): GrRepostFeedCardBinding {
            val binding = this.binding
            userProfileLayoutBinding?.pivProfileMain?.showHideRing(model.isStoryAvailable)
            if (model.channelUiModel != null)
            {
                publisherStripView?.showHideRing(model.isStoryAvailable)
            }
            return binding
        }


        /**
         * Partial update for PollStateChanged. The poll is hidden first and stays hidden when
         * pollList is an empty list; a null list does not return here. If the stub inflates to
         * null, the method also returns and leaves the poll hidden.
         */
        fun bindUpdatedPollState(model: GRProductFeedUiModel) {
            grPollViewStubBinding?.root?.makeGone()
            if (model.pollList?.isEmpty() == true) return
            if (grPollViewStubBinding == null) {
                val rvInflatedView = binding.rvRepostFeedPoll.inflate() ?: return
                val tempBinding = RecyclerViewViewstubBinding.bind(rvInflatedView)
                grPollViewStubBinding = tempBinding.apply {
                    this.recyclerView?.apply {
                        if (adapter == null)
                            adapter = grPollCompositeAdapter

                        if (layoutManager == null)
                            layoutManager = LinearLayoutManager(this.context)
                    }
                }
            }
            grPollViewStubBinding?.root?.makeVisible()
            // Shown again only after a non-empty or null list reaches this point, and then the
            // rows are replaced.
            grPollCompositeAdapter.submitList(model.pollList)
        }


        /**
         * Partial update for ConnectionStateChanged. Only the visibility of the connect and more
         * buttons changes, and nothing happens before the profile header has been inflated.
         */
        fun bindUserActions(model: GRProductFeedUiModel) {
            userProfileLayoutBinding?.apply {
                ivProfileConnect.toggleVisibility(model.connectButtonVisibility)
                ivProfileMore.toggleVisibility(model.viewMoreVisibility)
            }
        }
    }
}
