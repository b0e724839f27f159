package com.qualetro.feature.composite.media

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.feature.composite.databinding.FragmentPostDetailBinding
import com.qualetro.feature.composite.databinding.PostDetailPdfViewStubBinding
import com.qualetro.feature.composite.grandround.adapter.GRPdfPageAdapter
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.usecase.GRFeedAdapterClickUseCase
import com.qualetro.feature.composite.grandround.usecase.GRFeedMediaDetailDialogUseCase
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.NavigationManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Full-screen detail of one grand round post: its media pager, text, author, likes and comments
 * row and social bar. The feed opens it through GRFeedMediaDetailDialogUseCase, which fills the
 * companion's feed model and analytics info first.
 */
@AndroidEntryPoint
class PostDetailDialogFragment : Hilt_PostDetailDialogFragment() {

    @Inject
    lateinit var imageLoader: Provider<ImageLoader>

    @Inject
    lateinit var navigation: NavigationManager

    @Inject
    lateinit var grFeedMediaDetailDialogUseCase: GRFeedMediaDetailDialogUseCase

    @Inject
    lateinit var feedAdapterClickUseCase: GRFeedAdapterClickUseCase

    @Inject
    lateinit var localizationManager: LocalizationManager

    @Inject
    lateinit var getKeeperMediaTypeUseCase: GetKeeperMediaTypeUseCase

    internal lateinit var binding: FragmentPostDetailBinding
    internal var initialPosition = 0
    internal var lastMediaPagerPositionForAnalytics: Int? = null
    internal var mediaPagerPageCallback: MediaPageChangeCallback? = null
    internal var pdfAdapter: GRPdfPageAdapter? = null
    internal var dialogLikeCount = 0
    internal var dialogIsLiked = false

    private var postModel: GRProductFeedUiModel? = null
    private var postMedia: List<PostMedia> = emptyList()
    private var pdfStubBinding: PostDetailPdfViewStubBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPostDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model lives only in this instance, so a dialog restored by the system has nothing to show.
        val model = postModel ?: return dismissAllowingStateLoss()
        dialogIsLiked = model.isLiked
        dialogLikeCount = currentFeedDataModel?.totalLikes ?: 0

        binding.btnClose.setOnClickListener { dismiss() }
        binding.tvContent.text = model.content.title
        binding.tvContent.setOnClickListener {
            showPostDetailContentOverlay(model.feedId.toString(), onPrimaryAction = {}, onSecondaryAction = {})
        }
        binding.userProfileLayout.tvProfileName.text = model.userFullName.title
        binding.userProfileLayout.tvProfileDesc.text = model.userSubDesc.title
        binding.userProfileLayout.root.setOnClickListener { dismissAndOpenProfile(model) }
        binding.userChannelLayout.visibility = if (model.channelUiModel != null) View.VISIBLE else View.GONE
        binding.userChannelLayout.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch(block = dismissAndNavigateToChannel(this, model))
        }
        binding.commentView.setOnClickListener { dismissPostDetailAndOpenComment(model.feedId.toString()) }

        binding.sbvFeed.setLikedState(model.isLiked)
        updateLikesCommentsRow(
            likeCount = dialogLikeCount,
            commentCount = model.commentList?.size,
            isCommented = model.commentFlag,
            commentText = model.comments.title
        )
        viewLifecycleOwner.lifecycleScope.launch {
            binding.sbvFeed.uiStates.collect { handleSocialAction(binding.sbvFeed, model, it) }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            loadMedia(model.mediaList.orEmpty(), model.feedId.toString())
        }
    }

    override fun onDestroyView() {
        mediaPagerPageCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        mediaPagerPageCallback = null
        pdfAdapter = null
        pdfStubBinding = null
        super.onDestroyView()
    }

    /** The feed card this dialog shows, as the one-item list the click use case works on. */
    internal fun singleFeedGRDataModel(): GRDataModel? = currentFeedDataModel?.let { feed ->
        GRDataModel(offset = 0, list = listOf(GRMixListDataModel(null, feed.productType, listOf(feed))))
    }

    internal fun postDetailAnalyticsInfo(): AnalyticsUIInfo? = currentPostDetailAnalyticsUiInfo

    internal fun postDetailSocialBarFeedMetadata(feedItem: GRProductFeedUiModel, event: FeedEventType) =
        GRFeedMetaData(
            productTypeId = feedItem.productTypeId,
            productType = feedItem.productType,
            eventType = event,
            screenNameV2 = postDetailAnalyticsInfo()?.analyticsScreenName,
            entitySubType = feedItem.entitySubType
        )

    /** The row shows only the parts that have something to count. */
    internal fun updateLikesCommentsRow(likeCount: Int, commentCount: Int?, isCommented: Int, commentText: String) {
        binding.tvLikeCount.text = likeCount.toString()
        binding.tvLikeCount.visibility = if (likeCount > 0) View.VISIBLE else View.GONE
        val showComments = isCommented == 1 && (commentCount ?: 0) > 0
        binding.tvCommentCount.text = commentText
        binding.tvCommentCount.visibility = if (showComments) View.VISIBLE else View.GONE
        binding.likesCommentsRow.visibility = if (likeCount > 0 || showComments) View.VISIBLE else View.GONE
    }

    internal fun dismissPostDetailAndOpenComment(feedId: String) {
        val context = requireContext()
        dismiss()
        openCommentNavigation(this, feedId, context).invoke()
    }

    internal fun dismissPostDetailAndTriggerRepost(feedId: String) {
        dismiss()
        triggerRepostDispatch(feedId).invoke()
    }

    internal fun dismissPostDetailAndTriggerShare(feedId: String) {
        dismiss()
        triggerShareDispatch(feedId).invoke()
    }

    /** A keeper file code becomes its pre-signed URL; anything the keeper can't resolve stays as given. */
    internal suspend fun resolveUrlWithKeeper(url: String): String =
        getKeeperMediaTypeUseCase.execute(GetKeeperMediaTypeUseCase.Param(url)).first().preSignedUrl.ifEmpty { url }

    internal fun setupMediaUpdate(postMedia: List<PostMedia>, sourceUrl: String) {
        this.postMedia = postMedia
        MediaPagerSetup(this, postMedia, sourceUrl).setup()
    }

    internal fun updatePageIndicator(binding: PostDetailPdfViewStubBinding, currentPage: Int, totalPages: Int) {
        binding.tvCurrentPage.text = "$currentPage / $totalPages"
        binding.llPageIndicator.visibility = View.VISIBLE
    }

    /** Shows the PDF of the carousel item at [index] in the dialog's PDF pane. */
    internal fun openPdfInPostDetailDialog(index: Int) {
        val media = postMedia.getOrNull(index) ?: return
        val pdfUrl = media.pdfFileUrl ?: media.url
        val stub = pdfStubBinding ?: PostDetailPdfViewStubBinding.bind(binding.pdfViewStub.inflate()).also {
            pdfStubBinding = it
            it.rvPdfPages.layoutManager = LinearLayoutManager(requireContext())
            it.ivCross.setOnClickListener { _ -> it.root.visibility = View.GONE }
        }
        stub.root.visibility = View.VISIBLE
        val adapter = GRPdfPageAdapter()
        pdfAdapter = adapter
        stub.rvPdfPages.adapter = adapter
        val cacheKey = "${postModel?.feedId}_$index"
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { loadPdfPages(pdfUrl, cacheKey, stub) }
    }

    /** Shows the whole post text over the dialog; tapping the text runs the primary action, the rest closes it. */
    internal fun showPostDetailContentOverlay(postId: String, onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit) {
        if (postModel?.feedId?.toString() != postId) return
        binding.tvContentOverlay.text = postModel?.content?.title
        binding.contentReadMoreOverlay.visibility = View.VISIBLE
        binding.nsvContentOverlay.visibility = View.VISIBLE
        binding.tvContentOverlay.setOnClickListener { onPrimaryAction() }
        binding.contentReadMoreOverlay.setOnClickListener {
            binding.contentReadMoreOverlay.visibility = View.GONE
            binding.nsvContentOverlay.visibility = View.GONE
            onSecondaryAction()
        }
    }

    internal fun logPostDetailMediaPagerScrollAnalytics(direction: String) {
        Log.d(TAG, "post ${postModel?.feedId} media pager scrolled $direction")
    }

    companion object {
        private const val TAG = "PostDetailDialog"

        /** The feed card behind the dialog; the opener sets it before each dialog is made. */
        var currentFeedDataModel: GRFeedDataModel? = null
        var currentPostDetailAnalyticsUiInfo: AnalyticsUIInfo? = null

        fun newInstance(postDetailData: GRProductFeedUiModel, initialPosition: Int) =
            PostDetailDialogFragment().apply {
                postModel = postDetailData
                this.initialPosition = initialPosition
            }
    }
}
