package com.qualetro.feature.composite.feed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.ToolbarV2
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase
import com.qualetro.feature.composite.bookmark_listing.BookmarkListRefreshNotifier
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.FragmentFeedDetailBinding
import com.qualetro.feature.composite.feed.usecase.FeedLayoutClickUseCase
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState
import com.qualetro.feature.composite.grandround.usecase.GRFeedMediaDetailDialogUseCase
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.obfuscated.ClickActionListener
import com.qualetro.obfuscated.FeedDetailAction
import com.qualetro.obfuscated.FeedDetailClickListener
import com.qualetro.obfuscated.ViewHolderClickListener
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Detail of one feed post: the post card, its comments and the suggested posts below, with a
 * toolbar that bookmarks, shares and opens more options. Hosted by [FeedDetailActivity].
 */
@AndroidEntryPoint
class FeedDetailFragment : Hilt_FeedDetailFragment() {

    @Inject lateinit var compositeAdapterManager: Lazy<FeedDetailCompositeAdapterManager>
    @Inject lateinit var navigationManager: NavigationManager
    @Inject lateinit var grInteractor: GRInteractor
    @Inject lateinit var updateConnectionStatusUseCase: UpdateConnectionStatusUseCase
    @Inject lateinit var channelSubscribeUseCase: ChannelSubscribeUseCase
    @Inject lateinit var sharedPrefManager: SharedPrefManager
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var feedLayoutClickUseCase: FeedLayoutClickUseCase
    @Inject lateinit var grFeedMediaDetailDialogUseCase: GRFeedMediaDetailDialogUseCase
    @Inject lateinit var localizationManager: LocalizationManager

    internal val viewModel: FeedDetailViewModel by viewModels()

    private var _binding: FragmentFeedDetailBinding? = null
    private val binding get() = _binding!!
    private var errorLayoutBinding: ErrorLayoutViewStubV20Binding? = null

    var entityInfo: EntityInfo? = null
        private set
    private var sourceScreen: String? = null
    private var showCommentOnEntry = false
    private var showReplyOnEntry = false
    private var mainDreMeta: AnalyticsDreMeta? = null
    private var isEntryEventTriggered = false

    internal val feedDetailScreenExtras = ScreenExtras(ScreenType.FEED_DETAIL)
    internal val feedDetailAnalyticsInfo: AnalyticsUIInfo
        get() = AnalyticsUIInfo(
            analyticsScreenName = "FEED_DETAIL",
            sourceScreenName = sourceScreen,
            entityCode = entityInfo?.entityId,
            analyticsDreMeta = mainDreMeta
        )

    private val compositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter(feedDetailAnalyticsInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            entityInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_ENTITY_INFO, EntityInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARG_ENTITY_INFO)
            }
            sourceScreen = it.getString(ARG_SOURCE_SCREEN)
            showCommentOnEntry = it.getBoolean(ARG_SHOW_COMMENT_ON_ENTRY, false)
            showReplyOnEntry = it.getBoolean(ARG_SHOW_REPLY, false)
            mainDreMeta = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_ANALYTICS_DRE_META, AnalyticsDreMeta::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARG_ANALYTICS_DRE_META)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFeedDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        compositeAdapterManager.get().setDetailSessionAnalyticsDreMeta(mainDreMeta)
        setupToolbar()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = compositeAdapter
        binding.recyclerView.addOnScrollListener(paginationScrollListener)
        observeViewState()
        observeAdapterUiStates()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                CommentEventsCollector(this@FeedDetailFragment).invoke(this)
            }
        }
        // The load is asked for last, after every collector above is attached.
        entityInfo?.let { viewModel.loadFeedDetail(it, mainDreMeta) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        errorLayoutBinding = null
        _binding = null
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbarContainer
        toolbar.setBackButtonClickListener(FeedDetailClickListener(this, 0))
        toolbar.setMoreButtonClickListener(FeedDetailClickListener(this, 1))
        toolbar.bookmarkButton.setOnClickListener(ViewHolderClickListener(this, toolbar, 8))
        toolbar.shareButton.setOnClickListener { viewModel.handleShareAction(requireActivity()) }
    }

    private val paginationScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy <= 0) return
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val total = recyclerView.adapter?.itemCount ?: 0
            if (layoutManager.findLastVisibleItemPosition() >= total - 3) viewModel.loadMoreSuggestions()
        }
    }

    private fun observeViewState() {
        viewModel.viewStatesFlow.onEach { state ->
            when (state) {
                is FeedDetailViewState.Loading -> {
                    binding.pbMain.toggleVisibility(state.isLoading)
                    if (state.isLoading) {
                        binding.recyclerView.makeGone()
                        errorLayoutBinding?.root?.makeGone()
                    } else {
                        binding.recyclerView.makeVisible()
                    }
                }
                is FeedDetailViewState.Content -> {
                    binding.pbMain.makeGone()
                    binding.recyclerView.makeVisible()
                    errorLayoutBinding?.root?.makeGone()
                    state.updatedEntityInfo?.let { entityInfo = it }
                    compositeAdapter.submitList(state.list)
                    updateToolbarBookmarkIcon(viewModel.getHeaderBookmarkState())
                    if (showCommentOnEntry || showReplyOnEntry) {
                        showCommentOnEntry = false
                        showReplyOnEntry = false
                        binding.recyclerView.post(FeedDetailAction(this, 0))
                    }
                }
                is FeedDetailViewState.NoInternet -> showError(
                    localizationManager.getLocaleString(WebinarLocalEnums.NO_INTERNET_CONNECTION),
                    localizationManager.getLocaleString(WebinarLocalEnums.YOU_ARE_OFFLINE),
                    com.qualetro.atomdesign.theme.R.drawable.ic_no_internet_v1
                )
                is FeedDetailViewState.Error -> showError(
                    localizationManager.getLocaleString(WebinarLocalEnums.NO_DATA_LOADED),
                    localizationManager.getLocaleString(WebinarLocalEnums.LOOKS_EMPTY_SPACE),
                    com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showError(title: String, message: String, image: Int) {
        binding.pbMain.makeGone()
        binding.recyclerView.makeGone()
        if (errorLayoutBinding == null) {
            errorLayoutBinding = ErrorLayoutViewStubV20Binding.bind(binding.errorLayout.inflate())
        }
        errorLayoutBinding?.apply {
            ivErrorImage.setImageResource(image)
            tvErrorTitle.setTextOrGoneIfEmpty(title)
            tvErrorMesssage.setTextOrGoneIfEmpty(message)
            btnErrorRetry.text = localizationManager.getLocaleString(WebinarLocalEnums.TRY_AGAIN)
            btnErrorRetry.makeVisible()
            btnErrorRetry.setOnClickListener(ClickActionListener(4, FeedDetailRetryAction(this@FeedDetailFragment)))
            root.makeVisible()
        }
    }

    /**
     * Card taps: profiles, channels, communities, like lists and media open here; every other
     * state goes to the feed click use case, whose answers come back to the view model.
     */
    private fun observeAdapterUiStates() {
        compositeAdapterManager.get().createMergedUiStatesFlow().onEach { state ->
            handleAdapterState(state as ViewState)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        feedLayoutClickUseCase.collect().onEach { state ->
            viewModel.onViewStateFromClickUseCase(state)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleAdapterState(state: ViewState) {
        when (state) {
            is GRFeedAdapterViewState.OnChannelProfileClicked -> navigationManager.navigate(ChannelProfileDestination(this, state))
            is GRFeedAdapterViewState.OnUserProfileClicked -> navigationManager.navigate(UserProfileDestination(this, state))
            is GRFeedAdapterViewState.OnLikesCountClicked -> navigationManager.navigate(LikesListDestination(this, state))
            is GRFeedAdapterViewState.OnUserCommunityClicked -> navigationManager.navigate(OpenCommunityDetailDestination(this, state))
            is MediaPreviewViewState.OnOpenPostDetailDialog -> {
                val model = viewModel.getGRDataModel() ?: return
                viewLifecycleOwner.lifecycleScope.launch { OpenPostDetailDialogAction(this@FeedDetailFragment, state, model).invokeSuspend() }
            }
            else -> viewLifecycleOwner.lifecycleScope.launch {
                feedLayoutClickUseCase.start(
                    FeedLayoutClickUseCase.Param(
                        state = state,
                        main = viewModel.mainFeedDataModel,
                        suggestions = viewModel.getSuggestionDataModels(),
                        screenExtras = feedDetailScreenExtras,
                        analyticsExtraInfo = feedDetailAnalyticsInfo
                    )
                )
            }
        }
    }

    private fun updateToolbarBookmarkIcon(isBookmarked: Boolean) {
        binding.toolbarContainer.bookmarkButton.setImageResource(
            if (isBookmarked) com.qualetro.atomdesign.component.R.drawable.ic_bookmark_selected_v2
            else com.qualetro.atomdesign.component.R.drawable.ic_bookmark_v2
        )
    }

    override fun onResume() {
        super.onResume()
        (view ?: requireActivity().window.decorView).post(FeedDetailAction(this, 1))
        viewModel.reEmitContentIfAvailable()
    }

    override fun onPause() {
        super.onPause()
        isEntryEventTriggered = false
    }

    /** Marks this detail as entered once it is the one the host's container shows. */
    fun trySendDetailEntryIfTop() {
        if (!isEntryEventTriggered && isAdded) {
            val current = requireActivity().supportFragmentManager
                .findFragmentById(com.qualetro.feature.composite.R.id.container)
            if (current === this) isEntryEventTriggered = true
        }
    }

    /** Back is never consumed here: the host goes on with its own back handling. */
    fun handleBackPress(): Boolean = false

    companion object {
        private const val ARG_ENTITY_INFO = "entity_info"
        private const val ARG_SOURCE_SCREEN = "source_screen"
        private const val ARG_SHOW_COMMENT_ON_ENTRY = "show_comment_on_entry"
        private const val ARG_SHOW_REPLY = "show_reply_on_entry"
        private const val ARG_PARENT_COMMENT_ID = "parent_comment_id"
        private const val ARG_PARENT_COMMENT = "parent_comment"
        private const val ARG_ANALYTICS_DRE_META = "analytics_dre_meta"

        fun newInstance(
            entityInfo: EntityInfo,
            sourceScreen: String,
            showCommentOnEntry: Boolean = false,
            showReplyOnEntry: Boolean = false,
            parentCommentId: String? = null,
            parentComment: WebinarCommentUiModel? = null,
            analyticsDreMeta: AnalyticsDreMeta? = null,
        ): Fragment = FeedDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_ENTITY_INFO, entityInfo)
                putString(ARG_SOURCE_SCREEN, sourceScreen)
                putBoolean(ARG_SHOW_COMMENT_ON_ENTRY, showCommentOnEntry)
                putBoolean(ARG_SHOW_REPLY, showReplyOnEntry)
                putString(ARG_PARENT_COMMENT_ID, parentCommentId)
                putSerializable(ARG_PARENT_COMMENT, parentComment)
                putParcelable(ARG_ANALYTICS_DRE_META, analyticsDreMeta)
            }
        }

        /** Scrolls the list to the first comment, as an entry that asked for comments wants. */
        @JvmStatic
        fun runKind0(fragment: FeedDetailFragment) {
            val binding = fragment._binding ?: return
            val index = fragment.compositeAdapter.currentList.indexOfFirst {
                it is com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailCommentsUiModel
            }
            if (index >= 0) binding.recyclerView.scrollToPosition(index)
        }

        @JvmStatic
        fun runKind1(fragment: FeedDetailFragment) {
            fragment.trySendDetailEntryIfTop()
        }

        @JvmStatic
        fun invokeRetry(view: View, action: Function0<*>) {
            action.invoke()
        }

        /** Toggles the post's bookmark from the toolbar and marks the bookmark list stale. */
        @JvmStatic
        fun onBookmarkClicked(fragment: FeedDetailFragment, toolbar: ToolbarV2, view: View) {
            val bookmarked = !fragment.viewModel.getHeaderBookmarkState()
            fragment.viewModel.updateHeaderBookmarkState(bookmarked)
            fragment.updateToolbarBookmarkIcon(bookmarked)
            BookmarkListRefreshNotifier.markDirty()
        }

        @JvmStatic
        fun onFeedViewClick(fragment: FeedDetailFragment, view: View) {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        @JvmStatic
        fun onFeedActionClick(fragment: FeedDetailFragment, view: View) {
            fragment.navigationManager.navigate(OpenFeedMoreDeeplink(fragment, fragment.entityInfo))
        }
    }
}
