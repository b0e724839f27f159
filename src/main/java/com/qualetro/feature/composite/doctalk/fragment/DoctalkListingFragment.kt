/*
 * Shows a paged list of doctalk items for one section and speciality, and autoplays the video of
 * the most visible row. onViewCreated reads the arguments, sets up the toolbar, list and swipe
 * refresh, subscribes to the adapter and view model flows, and then requests the first page. View
 * states merged by the adapter manager are passed to DoctalkLayoutClickUseCase together with the
 * view model's current list, and the use case's results are fed back into the view model. The view
 * model's previousAutoPlayIndex records which adapter position is playing; idle scrolls, child
 * detaches and onPause all read or reset it.
 */
package com.qualetro.feature.composite.doctalk.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.atomdesign.theme.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.databinding.ErrorLayoutBinding
import com.qualetro.feature.composite.databinding.FragmentDoctalkListingBinding
import com.qualetro.feature.composite.doctalk.adapter.factory.DoctalkCompositeAdapterManager
import com.qualetro.feature.composite.doctalk.states.DoctalkListViewState
import com.qualetro.feature.composite.doctalk.viewmodel.DoctalkListingViewModel
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapter
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.doctalk.DoctalkLayoutClickUseCase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.obfuscated.MultiHelper
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import src.dcapputils.utilities.DCGlobalDataHolder
import javax.inject.Inject

@AndroidEntryPoint
class DoctalkListingFragment :
    Hilt_DoctalkListingFragment<FragmentDoctalkListingBinding>(FragmentDoctalkListingBinding::inflate) {

    @Inject
    lateinit var playerController: PlayerController

    @Inject
    lateinit var grInteractor: GRInteractor

    /**
     * The dagger.Lazy wrappers defer creating these objects until get() is first called, and later
     * calls return that same instance.
     */
    @Inject
    internal lateinit var localizationManager: Lazy<LocalizationManager>

    @Inject
    internal lateinit var compositeAdapterManager: Lazy<DoctalkCompositeAdapterManager>

    @Inject
    internal lateinit var doctalkLayoutClickUseCase: Lazy<DoctalkLayoutClickUseCase>

    internal val viewModel by viewModels<DoctalkListingViewModel>()

    /**
     * Lazily built once per fragment instance on first access, so the same adapter is reused if
     * the view is recreated while the fragment lives.
     */
    private val compositeAdapter: CompositeAdapter by lazy {
        compositeAdapterManager.get()
            .createCompositeAdapter(
            )
    }
    /**
     * Built once per fragment instance; it is collected in initAdapterUiStates.
     */
    private val mergedUiStatesFlow: Flow<ViewState> by lazy {
        compositeAdapterManager.get()
            .createMergedUiStatesFlow()
    }

    /**
     * These three fields are filled by getArgs and stay null if the fragment has no arguments.
     */
    private var toolbarTitle: String? = null
    private var sectionType: String? = null
    private var specialityId: Int? = null

    companion object {
        /**
         * A null specialityId is stored as 0. The key strings must match the ones read back in
         * getArgs.
         */
        fun getInstance(title: String = "", screenType: String = "", specialityId: Int? = 0) =
            DoctalkListingFragment().apply {
                val bundle = MultiHelper.createBundle(
                    "toolbarTitle", title, "sectionType", screenType
                )
                bundle.putInt("specialityId", specialityId ?: 0)
                this.arguments = bundle
            }
    }

    /**
     * getArgs must run first because the toolbar title and every list request read its fields.
     * viewStubBinding is cleared so that an error binding from an earlier view is not reused. The
     * observers are attached before the first non-paginated request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getArgs()
        viewStubBinding = null
        initViews()
        initAdapterUiStates()
        initObservers()
        getDoctalkList(false)
    }

    override fun onPause() {
        super.onPause()
        // While any activity is in picture-in-picture, playback is left running.
        if (!DCGlobalDataHolder.isAnyActivityInPipMode()) {

            // Stop autoplay
            pauseDoctalkAutoPlayInOnPause()
            playerController.pause()
            playerController.stop()
        }
    }

    private fun getArgs() {
        arguments?.let {
            toolbarTitle = it.getString("toolbarTitle")
            sectionType = it.getString("sectionType")
            // getInt returns 0 when the key is absent, so specialityId is only null when there are
            // no arguments at all.
            specialityId = it.getInt("specialityId")
        }
    }

    private fun initViews() {
        initToolBar()
        initRecyclerView()
        initSwipeRefresh()
    }

    private fun initToolBar() {
        binding?.let {
            it.doctalkListingToolbar.apply {
                setTitle(toolbarTitle ?: "")
                setBackButtonClickListener(::onToolbarBackClick)
            }
        }
    }

    private fun onToolbarBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun initRecyclerView() {
        binding?.rvDoctalkStats?.let {
            // The layout manager must be set before addInfiniteScrollListener, which reads it once
            // at registration. Otherwise its LinearLayoutManager checks would never pass.
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = compositeAdapter
            addInfiniteScrollListener {
                getDoctalkList(true)
            }
            addOnChildAttachStateChangeListener()
            it.setAnimation(null)
            // With no item animator, rows change in place when new lists are submitted.
            it.itemAnimator = null
        }
    }

    private fun initSwipeRefresh() {
        binding?.spRecyclerview?.setOnRefreshListener(::onSwipeRefresh)
    }

    private fun onSwipeRefresh() {
        // Refresh goes through its own view model call rather than getDoctalkList.
        viewModel.refreshDoctalkList(sectionType, specialityId ?: 0)
    }

    private fun initAdapterUiStates() {
        // Each state produced by the use case is handed to updateAdapterStates. The collection
        // lives in the view lifecycle scope, so it ends when the view is destroyed.
        doctalkLayoutClickUseCase.get()
            .collect()
            .onEach { viewState ->
                viewModel.updateAdapterStates(viewState)
            }
            .flowOnIO()
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // States are dropped while doctalkListDataModel is null. flowWithLifecycle stops
        // collecting whenever the view drops below STARTED and resumes when it returns.
        mergedUiStatesFlow.onEach { viewState ->
            viewModel.doctalkListDataModel?.let { list ->
                doctalkLayoutClickUseCase.get()
                    .execute(
                        DoctalkLayoutClickUseCase.Param(
                            viewState,
                            list,
                            ScreenExtras(ScreenType.DOCTALK_SPECIALITY)
                        )
                    )
            }
        }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initObservers() {
        // This flow drives the progress bar, the swipe refresh spinner and the error layout.
        // Page-loading rows are handled by the second collector below.
        viewModel.viewStatesFlow
            .onEach { viewState ->
                when (viewState) {
                    is DoctalkListViewState.ResultRecords -> {
                        binding?.pbDoctalkStats?.makeGone()
                        binding?.rvDoctalkStats?.makeVisible()
                        binding?.spRecyclerview?.isRefreshing = false
                        // An empty result shows the error layout without submitting, so the
                        // adapter keeps whatever list it last held.
                        if (viewState.list.isEmpty()) {
                            showErrorLayout()
                        } else {
                            compositeAdapter.submitList(viewState.list)
                            hideErrorLayout()
                        }
                    }

                    is DoctalkListViewState.Error -> {
                        binding?.pbDoctalkStats?.makeGone()
                        binding?.spRecyclerview?.isRefreshing = false
                        showErrorLayout()
                    }

                    is DoctalkListViewState.Loading -> {
                        // Only the progress bar reacts to Loading; the list's visibility is
                        // unchanged.
                        binding?.pbDoctalkStats?.toggleVisibility(viewState.isLoading)
                    }
                    // Page loading rows arrive on the pagination flow only.
                    is DoctalkListViewState.PageLoading -> Unit
                }
            }
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Only PageLoading states are submitted here; every other state on this flow is ignored.
        viewModel.paginationStatesFlow.onEach { viewState ->
            when (viewState) {
                is DoctalkListViewState.PageLoading -> {
                    compositeAdapter.submitList(viewState.list)
                }
                else -> Unit
            }
        }
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun getDoctalkList(isPaginated: Boolean) {
        viewModel.getDoctalkList(sectionType, specialityId ?: 0, isPaginated)
    }

    private fun hideErrorLayout() {
        viewStubBinding?.root?.toggleVisibility(false)
    }

    private fun showErrorLayout() {
        // The old error view is hidden first, so it stays hidden if the inflate path below returns
        // early.
        viewStubBinding?.root?.toggleVisibility(false)
        // Inflate the error view stub only when it is first needed.
        if (viewStubBinding == null) {
            // A ViewStub can be inflated only once, which is why this runs only while
            // viewStubBinding is null. If the binding or the stub is missing, the method returns
            // without showing anything.
            viewStubBinding = ErrorLayoutBinding.bind(binding?.errorLayout?.inflate() ?: return)
        }
        viewStubBinding?.apply {
            errorImage.setImageResource(R.drawable.no_webinar_placeholder_v1_5)
            errorTitle.text = localizationManager.get().getString("K919")
            errorMessage.text = localizationManager.get().getString("K907")
            okButton.toggleVisibility(false)
        }
        viewStubBinding?.root?.toggleVisibility(true)
    }

    /**
     * Null until the error layout is first shown on the current view.
     */
    private var viewStubBinding: ErrorLayoutBinding? = null

    /**
     * The layout manager is captured at registration, so replacing it later would disable both
     * checks in this listener.
     */
    private fun addInfiniteScrollListener(loadMore: () -> Unit) {
        val layoutManager = binding?.rvDoctalkStats?.layoutManager

        binding?.rvDoctalkStats?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Check if scrolling has stopped (IDLE state)
                if (layoutManager is LinearLayoutManager && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Scrolling has stopped, set the auto play flags here
                    setDoctalkAutoPlayFlags(recyclerView);
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Load the next page when scrolling down near the end of the list
                if (dy > 0 && layoutManager is LinearLayoutManager) {
                    val totalItemCount = viewModel.getTotalItemCount()
                    // Example: with 20 items in total, a last visible position of 18 meets 18 >=
                    // 18 and loads more. The check runs on every downward scroll event near the
                    // end, so loadMore can be called several times in a row.
                    if (layoutManager.findLastVisibleItemPosition() >= totalItemCount - 2) {
                        loadMore()
                    }
                }
            }
        })
    }

    //Here when ever user scroll list and that item is detached from container, then toggling autoplay item.
    private fun addOnChildAttachStateChangeListener() {
        binding?.rvDoctalkStats?.let { rvDocTalkList ->
            rvDocTalkList.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewDetachedFromWindow(view: View) {
                    toggleAutoPlayWhenViewDetached(rvDocTalkList, view)
                }

                override fun onChildViewAttachedToWindow(view: View) {
                    // No implementation needed here
                }
            })
        }
    }

    /**
     * Rows leaving the window are handled differently depending on whether they hold the recorded
     * autoplay position.
     */
    private fun toggleAutoPlayWhenViewDetached(recyclerView: RecyclerView, view: View) {
        // Get the view holder of the detached view
        val adapterPosition = recyclerView.getChildAdapterPosition(view)
        val viewHolder = recyclerView.getChildViewHolder(view)
        val previousAutoPlayIndex = viewModel.previousAutoPlayIndex

        // Check if the detached view is different from previous Auto play view then toggle its player.
        if (previousAutoPlayIndex != adapterPosition && viewHolder is GrDocTalkDelegateAdapter.ViewHolder) {
            // This applies to autoplay-capable rows other than the recorded autoplay one.
            viewHolder.togglePlayerWhenViewDetached()
        }
        // If same view then we can pause the video.
        if (previousAutoPlayIndex == adapterPosition && viewHolder is GrDocTalkDelegateAdapter.ViewHolder) {
            viewHolder.pauseVideo()
            // Resetting to -1 lets the next idle scroll choose and play a row again, even the same
            // position.
            viewModel.setAutoPlayFlagIndex(-1)
        }
    }

    /**
     * Picks the attached child with the highest visible percentage; because of the strict
     * comparison, ties go to the earlier child. Example: visibilities 40, 100, 100 select index 1,
     * and the scan stops there. If that row's adapter position differs from previousAutoPlayIndex,
     * every other child is paused and the chosen row is played; otherwise nothing changes.
     */
    internal fun setDoctalkAutoPlayFlags(recyclerView: RecyclerView) {
        var maxVisibleHeightIndex = -1
        var maxVisibleHeight = 0
        val childCount = recyclerView.childCount
        if (childCount > 0) {
            var i = 0
            while (i < childCount) {
                val currentView = recyclerView.getChildAt(i)
                if (currentView != null) {
                    val percentageVisible = getVisiblePercentage(currentView)
                    if (percentageVisible > maxVisibleHeight) {
                        maxVisibleHeight = percentageVisible
                        maxVisibleHeightIndex = i
                    }
                }
                // A fully visible row cannot be beaten, so scanning stops early.
                if (maxVisibleHeight == 100) {
                    break
                }
                i += 1
            }
            // If no child had any visible height, the index stays -1. getChildAt then returns null
            // and nothing is paused or played.
            val view = recyclerView.getChildAt(maxVisibleHeightIndex)
            if (view != null) {
                val previousIndex = viewModel.previousAutoPlayIndex
                val adapterPosition = recyclerView.getChildAdapterPosition(view)
                if (previousIndex != adapterPosition) {
                    i = 0
                    while (i < childCount) {
                        if (i != maxVisibleHeightIndex) {
                            pauseAutoPlay(i, recyclerView)
                        }
                        i += 1
                    }
                    if (maxVisibleHeightIndex != -1) {
                        playAutoPlay(maxVisibleHeightIndex, adapterPosition, recyclerView)
                    }
                }
            }
        }
    }

    /**
     * Returns the integer share of the view's height that is on screen. Example: a 400 px row with
     * 100 px visible gives 100 * 100 / 400 = 25.
     */
    private fun getVisiblePercentage(currentView: View): Int {
        val itemRect = Rect()
        currentView.getGlobalVisibleRect(itemRect)
        // A zero-height view would otherwise divide by zero.
        if (currentView.height == 0) return 0
        return itemRect.height() * 100 / currentView.height
    }

    private fun pauseAutoPlay(index: Int, recyclerView: RecyclerView) {
        // Children at this index that are not doctalk view holders are skipped.
        val previousView: View = recyclerView.getChildAt(index) ?: return
        val previousViewHolder: RecyclerView.ViewHolder = recyclerView.getChildViewHolder(previousView)
        if (previousViewHolder is GrDocTalkDelegateAdapter.ViewHolder) {
            previousViewHolder.pauseVideo()
        }
    }

    /**
     * Pauses every attached autoplay row, then clears the recorded index so autoplay can restart
     * on the next idle scroll.
     */
    private fun pauseDoctalkAutoPlayInOnPause() {
        binding?.rvDoctalkStats?.let { recyclerView ->
            val childCount = recyclerView.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val currentView = recyclerView.getChildAt(i)
                    if (currentView != null) {
                        pauseAutoPlay(i, recyclerView)
                    }
                }
            }
        }
        viewModel.setAutoPlayFlagIndex(-1)
    }

    private fun playAutoPlay(indexToPlay: Int, adapterPosition: Int, recyclerView: RecyclerView) {
        // During picture-in-picture, nothing plays and the recorded index is left unchanged.
        if (grInteractor.isAnyActivityInPip()) return
        val view = recyclerView.getChildAt(indexToPlay) ?: return
        // The adapter position, not the child index, is recorded, because child indexes change as
        // rows are recycled.
        viewModel.setAutoPlayFlagIndex(adapterPosition)
        val viewHolder: RecyclerView.ViewHolder = recyclerView.getChildViewHolder(view)
        if (viewHolder is GrDocTalkDelegateAdapter.ViewHolder) {
            viewHolder.playVideo()
        }
    }
}

/**
 * These strings match the literal keys used in getInstance and getArgs.
 */
private const val ARG_SECTION_TYPE = "sectionType"
private const val ARG_SPECIALITY_ID = "specialityId"
private const val ARG_TOOLBAR_TITLE = "toolbarTitle"
