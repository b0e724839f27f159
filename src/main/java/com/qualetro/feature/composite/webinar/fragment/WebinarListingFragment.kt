/*
 * Shows a paged list of webinars for one section or speciality, with pull-to-refresh, an error
 * placeholder and autoplay of the most visible video card. onViewCreated reads the arguments
 * written by getInstance. It then sets up the toolbar, RecyclerView and swipe refresh, starts the
 * collectors and asks WebinarRecordsViewModel for the first page. View states from the view model
 * drive the progress bar, list contents and error view. Adapter UI events go through
 * WebinarLayoutClickUseCase, and its results flow back into the view model. The view model also
 * keeps the adapter position of the autoplaying item, which the scroll, detach and onPause
 * handlers read and reset to -1.
 */
package com.qualetro.feature.composite.webinar.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.atomdesign.theme.R as DR
import com.qualetro.data.composite.grandround.constants.WebinarSectionKey
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.databinding.ErrorLayoutBinding
import com.qualetro.feature.composite.databinding.FragmentWebinarListingBinding
import com.qualetro.feature.composite.grandround.adapter.GrWebinarSingleItemDelegateAdapter
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.webinar.WebinarLayoutClickUseCase
import com.qualetro.feature.composite.webinar.adapter.factory.WebinarCompositeAdapterManager
import com.qualetro.feature.composite.webinar.states.WebinarRecordsViewState
import com.qualetro.feature.composite.webinar.viewmodel.WebinarRecordsViewModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.isNotNull
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class WebinarListingFragment :
    Hilt_WebinarListingFragment<FragmentWebinarListingBinding>(FragmentWebinarListingBinding::inflate) {

    /**
     * Binding of the inflated error ViewStub; it stays null until showErrorLayout first inflates
     * the stub, and is then reused for later error displays.
     */
    private var viewStubBinding: ErrorLayoutBinding? = null

    @Inject
    lateinit var grInteractor: GRInteractor

    @Inject
    lateinit var playerController: PlayerController

    /**
     * Wrapped in dagger.Lazy, so the manager is only obtained on the first get() call, when an
     * error view is filled.
     */
    @Inject
    internal lateinit var localizationManager: dagger.Lazy<LocalizationManager>

    private var toolbarTitle: String? = null

    private var sectionType: WebinarSectionKey? = null

    private var screenType: ScreenType? = null

    /**
     * Read from the arguments with Bundle.getInt, so it is 0 rather than null whenever arguments
     * exist; 0 means no speciality filter.
     */
    private var specialityId: Int? = null

    private val viewModel: WebinarRecordsViewModel by viewModels<WebinarRecordsViewModel>()

    @Inject
    internal lateinit var compositeAdapterManager: dagger.Lazy<WebinarCompositeAdapterManager>

    @Inject
    internal lateinit var webinarLayoutClickUseCase: dagger.Lazy<WebinarLayoutClickUseCase>

    /**
     * Order matters: getArgs runs first because the toolbar, screen type and requests read its
     * fields. viewStubBinding is cleared because a new view hierarchy needs a new stub inflation.
     * The first page is requested only after the collectors are launched.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getArgs()
        viewStubBinding = null
        initViews()
        initAdapterUiStates()
        initObservers()
        getWebinarList(false)
    }

    /**
     * Created on first access; it and mergedUiStatesFlow come from the same dagger.Lazy manager,
     * which hands back one instance on every get().
     */
    private val compositeAdapter: CompositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter()
    }

    private val mergedUiStatesFlow: Flow<ViewState> by lazy {
        compositeAdapterManager.get().createMergedUiStatesFlow()
    }

    private fun initToolBar() {
        binding?.webinarListingToolbar?.apply {
            setTitle(toolbarTitle.orEmpty())
            setBackButtonClickListener { activity?.onBackPressed() }
        }
    }

    private fun initViews() {
        initToolBar()
        initRecyclerView()
        initSwipeRefresh()
    }

    /**
     * The layout manager is set before addInfiniteScrollListener runs, because that listener
     * captures the layout manager once, at the moment it is added.
     */
    private fun initRecyclerView() {
        binding?.rvWebinarStats?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = compositeAdapter
            // Called with true for every later page; onViewCreated makes the only non-paginated
            // call.
            addInfiniteScrollListener {
                getWebinarList(true)
            }
            // Inside apply this no-argument call resolves to the fragment's own method, not to
            // RecyclerView's overload that takes a listener.
            addOnChildAttachStateChangeListener()
            // Turns off view and item animations, so submitted lists and autoplay changes are
            // applied without change animations.
            this.animation = null
            itemAnimator = null
        }
    }

    private fun getWebinarList(pagination: Boolean) {
        // A null speciality is sent as 0, the same value getInstance stores for a missing id.
        viewModel.getWebinarList(sectionType, specialityId ?: 0, pagination)
    }

    /**
     * Hides any current error view, then inflates the stub only if no binding is cached yet,
     * because a ViewStub can be inflated just once. It fills the image and the localized title and
     * message, hides the OK button and shows the view again.
     */
    private fun showErrorLayout() {
        viewStubBinding?.root?.toggleVisibility(false)
        if (viewStubBinding == null) {
            val viewStub = binding?.errorLayout?.inflate()
            viewStubBinding = viewStub?.let { ErrorLayoutBinding.bind(it) }
        }
        viewStubBinding?.apply {
            errorImage.setImageResource(DR.drawable.no_webinar_placeholder_v1_5)
            errorTitle.text = localizationManager.get().getString("K919")
            errorMessage.text = localizationManager.get().getString("K907")
            okButton.toggleVisibility(false)
        }
        viewStubBinding?.root?.toggleVisibility(true)
    }

    private fun hideErrorLayout() {
        viewStubBinding?.root?.toggleVisibility(false)
    }

    private fun initSwipeRefresh() {
        // The refresh spinner is turned off only when a ResultRecords or Error state arrives in
        // initObservers.
        binding?.spRecyclerview?.setOnRefreshListener {
            viewModel.refreshWebinarList(
                sectionType,
                specialityId ?: 0
            )
        }
    }

    /**
     * Sets up a loop between two flows. Events from the adapter's merged UI states are passed to
     * the click use case, together with the current list and screen extras. The use case's output
     * stream is then fed into viewModel.updateAdapterStates.
     */
    private fun initAdapterUiStates() {
        webinarLayoutClickUseCase.get().collect().onEach {
            viewModel.updateAdapterStates(it)
        }.flowOnIO()
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Events that arrive while viewModel.list is null are dropped. Collection is gated to the
        // fragment lifecycle being at least STARTED.
        mergedUiStatesFlow
            .onEach { event ->
                viewModel.list?.let { list ->
                    webinarLayoutClickUseCase.get().execute(
                        param =
                            WebinarLayoutClickUseCase.Param(
                                event,
                                list,
                                ScreenExtras(screenType ?: ScreenType.WEBINAR_SPECIALTY)
                            )
                    );
                }
            }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initObservers() {
        viewModel.viewStatesFlow
            .onEach { state ->
                when (state) {
                    is WebinarRecordsViewState.ResultRecords -> {
                        binding?.pbWebinarStats?.makeGone()
                        binding?.rvWebinarStats?.makeVisible()
                        binding?.spRecyclerview?.isRefreshing = false
                        if (state.list.isEmpty()) {
                            showErrorLayout()
                        } else {
                            compositeAdapter.submitList(state.list)
                            hideErrorLayout()
                        }
                    }

                    is WebinarRecordsViewState.Error -> {
                        binding?.pbWebinarStats?.makeGone()
                        binding?.spRecyclerview?.isRefreshing = false
                        showErrorLayout()
                    }

                    is WebinarRecordsViewState.Loading -> {
                        binding?.pbWebinarStats?.toggleVisibility(state.isLoading)
                    }

                    else -> {}
                }
            }
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Page results arrive on a separate flow; each PageLoading state submits the list it
        // carries to the adapter.
        viewModel.paginationStatesFlow.onEach {
            when (it) {
                is WebinarRecordsViewState.PageLoading -> {
                    compositeAdapter.submitList(it.list)
                }

                else -> {}
            }
        }.flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun getArgs() {
        this.arguments?.apply {
            toolbarTitle = getString("toolbarTitle")
            // The section string is mapped to a WebinarSectionKey here. getScreenType turns that
            // key into the analytics screen type.
            sectionType =
                WebinarSectionKey.from(getString("sectionType").orEmpty())
            specialityId = getInt("specialityId")
        }
        screenType = getScreenType()
    }

    private fun getScreenType(): ScreenType {
        // A nonzero speciality id selects WEBINAR_SPECIALTY, whatever the section is. For example,
        // specialityId 5 with END_WEBINAR still gives WEBINAR_SPECIALTY, while specialityId 0 with
        // END_WEBINAR gives WEBINAR_PAST.
        return if (specialityId.isNotNull && specialityId != 0) {
            ScreenType.WEBINAR_SPECIALTY
        } else {
            when (sectionType) {
                WebinarSectionKey.UPCOMING_WEBINAR -> ScreenType.WEBINAR_UPCOMING
                WebinarSectionKey.END_WEBINAR -> ScreenType.WEBINAR_PAST
                WebinarSectionKey.SPECIALITY -> ScreenType.WEBINAR_SPECIALTY
                WebinarSectionKey.LIVE_WEBINAR -> ScreenType.LIVE_LIST
                WebinarSectionKey.YOU_MAY_LIKE -> ScreenType.WEBINAR_SUGGESTIONS
                WebinarSectionKey.SPECIALITY_PRODUCT -> ScreenType.WEBINAR_SPECIALTY
                WebinarSectionKey.FEATURES_VIDEOS -> ScreenType.WEBINAR_SUGGESTIONS
                else -> ScreenType.WEBINAR_SUGGESTIONS
            }
        }
    }

    private fun addInfiniteScrollListener(loadMore: () -> Unit) {
        val layoutManager = binding?.rvWebinarStats?.layoutManager
        binding?.rvWebinarStats?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Autoplay is re-evaluated only once scrolling has settled to idle, not on every
            // scroll frame.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (layoutManager is LinearLayoutManager) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        setWebinarAutoPlayFlag(recyclerView)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked. With a viewModel.totalItemCount of 20,
                // loadMore is called when the last visible position is 18 or more, and again on
                // each further downward frame while that holds.
                if (dy > 0) {
                    if (layoutManager is LinearLayoutManager) {
                        val totalItemCount = viewModel.totalItemCount

                        val lastVisibleItemPosition: Int =
                            layoutManager.findLastVisibleItemPosition()
                        if (lastVisibleItemPosition >= (totalItemCount - 2))
                            loadMore()
                    }
                }
            }
        })
    }

    /**
     * Gives the on-screen share of the view's height as an integer percentage, rounded down. For
     * example, a 400 px card with 300 px visible gives (300*100)/400 = 75. A zero-height view
     * returns 0 to avoid dividing by zero.
     */
    private fun getVisiblePercentage(view: View): Int {
        val visibleRect = Rect()
        view.getGlobalVisibleRect(visibleRect)
        val visibleHeight = visibleRect.height()
        val totalHeight = view.height
        if (totalHeight == 0) return 0
        return (visibleHeight * 100) / totalHeight
    }

    /**
     * Picks the attached child with the highest visible percentage. On a tie, the earlier child
     * wins, and the scan stops at the first fully visible child. If no child is visible at all,
     * the index stays -1, getChildAt returns null and nothing changes. When the chosen adapter
     * position differs from the stored one, every other child is paused and the chosen one is
     * played.
     */
    private fun setWebinarAutoPlayFlag(recyclerView: RecyclerView) {
        val visibleItemsCount = recyclerView.childCount
        if (visibleItemsCount > 0) {
            var correctViewHolderIndex: Int = -1
            var maxVisiblePercentage = 0
            for (i in 0 until visibleItemsCount) {
                val childView: View? = recyclerView.getChildAt(i)
                if (childView != null) {
                    val visiblePercentage = getVisiblePercentage(childView)
                    if (visiblePercentage > maxVisiblePercentage) {
                        correctViewHolderIndex = i
                        maxVisiblePercentage = visiblePercentage
                    }
                }
                if (maxVisiblePercentage == 100) {
                    break
                }
            }
            recyclerView.getChildAt(correctViewHolderIndex)?.let { view ->
                val lastAutoplayVideoIndex =
                    viewModel.previousAutoPlayIndex
                val autoPlayVideoIndex = recyclerView.getChildAdapterPosition(view)
                if (lastAutoplayVideoIndex != autoPlayVideoIndex) {
                    //stop last auto play video
                    for (i in 0 until visibleItemsCount) {
                        if (i != correctViewHolderIndex)
                            pauseAutoPlay(i, recyclerView)
                    }
                    // ------------ Play new showing video in recycler view ----------------
                    if (correctViewHolderIndex != -1) {
                        playAutoPlay(correctViewHolderIndex, autoPlayVideoIndex, recyclerView)
                    }
                }
            }
        }
    }

    /**
     * The parameter is a child index among the currently attached views, not an adapter position.
     * Only GrWebinarSingleItemDelegateAdapter holders are paused; other item types are skipped.
     */
    private fun pauseAutoPlay(correctViewHolderIndex: Int, recyclerView: RecyclerView) {
        recyclerView.getChildAt(correctViewHolderIndex)?.let { lastAddedRecyclerItem ->
            val holder = recyclerView.getChildViewHolder(lastAddedRecyclerItem)
            if (holder is GrWebinarSingleItemDelegateAdapter.ViewHolder) {
                holder.pauseVideo()
            }
        }
    }

    private fun playAutoPlay(
        correctViewHolderIndex: Int,
        autoPlayVideoIndex: Int,
        recyclerView: RecyclerView
    ) {
        // No card autoplays while the interactor reports an activity in picture-in-picture. In
        // that case the stored autoplay index is also left unchanged.
        if (!grInteractor.isAnyActivityInPip()) {
            val view = recyclerView.getChildAt(correctViewHolderIndex)
            view?.let { newRecyclerItemToShow ->
                viewModel.setAutoPlayFlagIndex(autoPlayVideoIndex)
                val holder = recyclerView.getChildViewHolder(newRecyclerItemToShow)
                if (holder is com.qualetro.feature.composite.grandround.adapter.GrWebinarSingleItemDelegateAdapter.ViewHolder) {
                    holder.playVideo()
                }
            }
        }
    }

    private fun addOnChildAttachStateChangeListener() {
        binding?.rvWebinarStats?.apply {
            addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    // new item comes into recycler view
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                    // existing item goes out of recycler view
                    toggleAutoPlayWhenViewDetached(this@apply, view)
                }
            })
        }
    }

    /**
     * The index stored in the view model and the detached view's adapter position are compared. If
     * they differ, the holder handles its own player. If they match, the autoplaying card has left
     * the screen, so it is paused and the index is reset to -1, which lets the next idle scroll
     * start a new card.
     */
    private fun toggleAutoPlayWhenViewDetached(
        recyclerView: RecyclerView,
        view: View
    ) {
        val position = recyclerView.getChildAdapterPosition(view)
        val holder = recyclerView.getChildViewHolder(view)
        val lastAutoplayItemIndex: Int = viewModel.previousAutoPlayIndex

        if (lastAutoplayItemIndex != position && holder is com.qualetro.feature.composite.grandround.adapter.GrWebinarSingleItemDelegateAdapter.ViewHolder) {
            holder.togglePlayerWhenViewDetached()
        }

        // the auto-playing item left the screen: pause it and reset the auto-play index
        if (lastAutoplayItemIndex == position && holder is com.qualetro.feature.composite.grandround.adapter.GrWebinarSingleItemDelegateAdapter.ViewHolder) {
            holder.pauseVideo()
            viewModel.setAutoPlayFlagIndex(-1)
        }
    }

    /**
     * Attached cards are paused and the autoplay index is cleared before the shared player
     * controller is paused and stopped, so the most visible card plays again after the next idle
     * scroll.
     */
    override fun onPause() {
        super.onPause()
        pauseWebinarAutoPlayInOnPause()
        playerController.pause()
        playerController.stop()
    }

    /**
     * Pauses the videos of all attached items and resets the auto-play index.
     */
    private fun pauseWebinarAutoPlayInOnPause() {
        binding?.rvWebinarStats?.let { recyclerView ->
            val visibleItemsCount = recyclerView.childCount
            if (visibleItemsCount > 0) {
                for (i in 0 until visibleItemsCount) {
                    val childView = recyclerView.getChildAt(i)
                    if (childView != null) {
                        pauseAutoPlay(i, recyclerView)
                    }
                }
            }
        }
        viewModel.setAutoPlayFlagIndex(-1)
    }

    companion object {
        /**
         * The keys written here must match those read in getArgs. The screenType argument is
         * stored under "sectionType" and later parsed by WebinarSectionKey.from. A null
         * specialityId is stored as 0.
         */
        fun getInstance(
            title: String = "",
            screenType: String = "",
            specialityId: Int? = 0
        ): WebinarListingFragment {
            return WebinarListingFragment().apply {
                val bundle =
                    bundleOf(
                        "toolbarTitle" to title,
                        "sectionType" to screenType
                    )

                bundle.putInt("specialityId", specialityId ?: 0)
                arguments = bundle
            }
        }
    }
}

private const val ARG_SECTION_TYPE = "sectionType"
private const val ARG_SPECIALITY_ID = "specialityId"
private const val ARG_TOOLBAR_TITLE = "toolbarTitle"
