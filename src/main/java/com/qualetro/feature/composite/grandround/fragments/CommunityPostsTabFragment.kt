/*
 * A fragment that shows a community's posts as a paged list, loads more as the user scrolls down,
 * and auto-plays the video item most visible once scrolling stops. In onViewCreated it reads its
 * arguments and asks the view model for the first page. The view model's flows then deliver list
 * states, which showData either submits to the composite adapter or replaces with a message or
 * join layout when the list is empty. Adapter UI events go to GRLayoutClickUseCase together with
 * the view model's current data model. The use case's results either start a share or download
 * permission request or go back into the view model. The adapter position of the auto-playing item
 * is kept in the view model, with -1 meaning none; it is set when an item starts playing and
 * cleared when that item detaches or the fragment pauses.
 */
package com.qualetro.feature.composite.grandround.fragments

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.databinding.FragmentCommunityPostsTabBinding
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GrWebinarSingleItemDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.factory.CommunityPostTabCompositeAdapterManager
import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostDelegateAdapterV2
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.ui.community.CommunityJoinType
import com.qualetro.feature.composite.grandround.permissioncontracts.RequestPermissionForBitmap
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.feature.composite.grandround.states.HealthCardViewState
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase
import com.qualetro.feature.composite.grandround.viewmodels.CommunityTabViewModel
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.CommunityTabJoinEvent
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.media.player.MediaPlayerPoolManager
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.extensions.isPaused
import com.qualetro.util.core.showToast
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

/**
 * Hilt-injected fragment whose view binding is inflated by the base class through the passed
 * inflate reference; most injected dependencies are wrapped in dagger Lazy, so each is built on
 * its first get() and then reused.
 */
@AndroidEntryPoint
internal class CommunityPostsTabFragment : Hilt_CommunityPostsTabFragment<FragmentCommunityPostsTabBinding>(
    FragmentCommunityPostsTabBinding::inflate
) {

    private val viewModel by viewModels<CommunityTabViewModel>()
    /**
     * Set from outside through setJoinLayoutFromDetail; while false, an empty list shows only the
     * message text and the join-state branch in showData is skipped.
     */
    private var isShowJoinLayout = false
    private var communityId: String? = null
    private var communityAdmin: String? = null
    /**
     * Selects which join-state variant showData renders for an empty list; stays NotJoined until
     * setDataFromDetail supplies a value.
     */
    private var isJoinedCommunity: CommunityJoinType = CommunityJoinType.NotJoined

    @Inject
    internal lateinit var compositeAdapterManagerFactory: CommunityPostTabCompositeAdapterManager.Factory

    @Inject
    internal lateinit var grLayoutClickUseCase : Lazy<GRLayoutClickUseCase>

    @Inject
    internal lateinit var localizationManager: Lazy<LocalizationManager>

    /**
     * Both player objects are released in onDestroy; the controller is also paused and stopped
     * whenever the fragment pauses.
     */
    @Inject
    internal lateinit var poolManager: Lazy<MediaPlayerPoolManager>

    @Inject
    internal lateinit var playerController: Lazy<PlayerController>

    @Inject
    internal lateinit var grInteractor : Lazy<GRInteractor>

    /**
     * Both stay null until onCreate registers them, which is why every launch call goes through a
     * safe call.
     */
    private var permissionForShare: ActivityResultLauncher<RequestPermissionForBitmap.Input>? = null
    private var permissionForDownload: ActivityResultLauncher<RequestPermissionForBitmap.Input>? = null

    companion object {
        /**
         * Stores the id and admin in arguments under the same keys getArgs reads back; either may
         * be null, and a null id later makes the load requests pass an empty string.
         */
        fun getInstance(id: String?,communityAdmin:String?): CommunityPostsTabFragment {
            val bundle = Bundle().apply {
                putString("id", id)
                putString("communityAdmin", communityAdmin)
            }
            return CommunityPostsTabFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A retained instance is attached again to each new activity, so its launchers are
        // registered again with that activity's registry.
        if (permissionForShare != null) {
            registerPermissionLaunchers()
        }
    }

    /**
     * Unregisters both launchers from the activity's registry; onAttach registers new ones under
     * the same keys for the next activity.
     */
    override fun onDetach() {
        permissionForShare?.unregister()
        permissionForDownload?.unregister()
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance and its fields survive configuration changes, so the observers and
        // permission launchers set up below are created once per real creation; the launchers
        // are registered again on each attach.
        retainInstance = true
        initObservers()
        initAdapterUiStates()
        registerPermissionLaunchers()
    }

    /**
     * Registers one launcher per action with the same contract type; only the callback differs:
     * share opens a share intent, download saves the bitmap.
     */
    private fun registerPermissionLaunchers() {
        permissionForShare = createPermissionLauncherForAction(
            true,
            RequestPermissionForBitmap()
        ) {
            openImageShareIntent(it)
        }
        permissionForDownload = createPermissionLauncherForAction(
            false,
            RequestPermissionForBitmap()
        ) {
            saveMediaToStorage(it)
        }
    }

    /**
     * Returns early when the permission result carries no bitmap; otherwise the current time in
     * milliseconds, as a string, is passed along with the bitmap.
     */
    private fun openImageShareIntent(input: RequestPermissionForBitmap.Param) {
        grInteractor.get()?.apply {
            openImageShareIntent(requireContext(), System.currentTimeMillis().toString(),input.bitmap ?: return )
        }
    }

    /**
     * A localized string fetched by key is passed with the bitmap; a null bitmap returns early.
     */
    private fun saveMediaToStorage(input: RequestPermissionForBitmap.Param) {
        grInteractor.get()?.apply {
            saveMediaToStorage(localizationManager.get().getString("K1710"), input.bitmap ?: return)
        }
    }


    /**
     * Registers with the activity's ActivityResultRegistry rather than the fragment's, so the
     * fixed key decides which registration receives the result: true selects the share key, false
     * the download key. When permission is granted, the callback runs only if a bitmap came back.
     * When it is denied, a dialog pointing to the app settings is shown instead.
     */
    private fun createPermissionLauncherForAction(
        isShare: Boolean,
        permissionContract: ActivityResultContract<RequestPermissionForBitmap.Input, RequestPermissionForBitmap.Param>,
        b: (RequestPermissionForBitmap.Param) -> Unit
    ): ActivityResultLauncher<RequestPermissionForBitmap.Input> {
        return requireActivity().activityResultRegistry
            .register(
                if (isShare) "gr_frag_share_perm_key" else "gr_frag_download_perm_key",
                permissionContract
            ) { param ->
                if (param.isGranted) {
                   if (param.bitmap != null) b(param)
                } else {
                    AlertDialogUtil.openDialogForSetting(requireContext(), localizationManager.get())
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Runs on every view creation; when there are no arguments the fields keep their previous
     * values.
     */
    private fun getArgs() {
        arguments?.apply {
            communityId = getString("id")
            communityAdmin = getString("communityAdmin")
        }
    }

    /**
     * Arguments must be read before the join click listener and the first load use communityId,
     * and the adapter is attached before that first page is requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgs()
        initViews()
        initRecyclerViews()
        // The first page is requested without the paging flag, unlike the scroll listener's
        // requests.
        viewModel.getCommunityTabGRList(communityId ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The button only dispatches an event carrying the community id; the join state shown here
     * changes only when setDataFromDetail is called.
     */
    private fun initViews() {
        binding?.run {
            joinButton.setOnClickListener {
                EventDispatcher.dispatch { CommunityTabJoinEvent(communityId ?: "") }
            }

        }
    }

    /**
     * Cancels the view model's job and frees the shared controller and every pooled player, here
     * in onDestroy rather than onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelJob()
        playerController.get().release()
        poolManager.get().releaseAllPlayers()
    }

    private fun initObservers() {
        observeGrViewStates()
    }

    private fun initRecyclerViews() {
        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = compositeAdapter
            // Passing true marks these as next-page requests for the view model.
            addInfiniteScrollListenerV2 {
                viewModel.getCommunityTabGRList(communityId ?: "", true)
            }
            addOnChildAttachStateChangeListener()
            // With the animator and animation cleared, submitted lists change without item
            // animations.
            itemAnimator = null
            animation = null
        }
    }

    /**
     * Only detach events do anything: when a child leaves the window, its player is toggled or
     * paused depending on whether it was the auto-playing item.
     */
    private fun RecyclerView.addOnChildAttachStateChangeListener() {
        addOnChildAttachStateChangeListener(
            object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {

                }

                override fun onChildViewDetachedFromWindow(view: View) {
                    toggleAutoPlayWhenViewDetached(this@addOnChildAttachStateChangeListener, view)
                }
            }
        )
    }

    /**
     * The layout manager is captured once when the listener is added, so it must already be set,
     * as initRecyclerViews does the line before.
     */
    private fun RecyclerView.addInfiniteScrollListenerV2(loadMore: () -> Unit) {
        val layoutManager = layoutManager
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a load.
                if (dy > 0 && layoutManager is LinearLayoutManager) {
                    val totalItem = viewModel.getTotalItemCount()
                    val visibleItemCount = layoutManager.findLastVisibleItemPosition()
                    // Loads once the last visible position is within 25 of the view model's total
                    // count. For example, with 100 items, reaching position 75 calls loadMore. It
                    // is called again on every scrolled frame while the condition holds, so
                    // repeated requests reach the view model.
                    if (visibleItemCount >= totalItem - 25) {
                        loadMore()
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (layoutManager is LinearLayoutManager) {
                    // Auto-play is recomputed only after scrolling settles, not on every frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        setAutoPlayFlags(recyclerView)
                    }
                }
            }
        })
    }

    /**
     * Called from onCreate, before any view exists, and collected in lifecycleScope for the
     * fragment's lifetime. The first flow takes results from the click use case: share and
     * download clicks launch the matching permission request, and any other non-null state updates
     * the view model. The second flow feeds adapter UI events back into the same use case.
     */
    private fun initAdapterUiStates() {
        grLayoutClickUseCase.get().collect()
            .onEach { viewState ->
                when(viewState) {
                    is HealthCardViewState.OnShareButtonClicked -> {
                        permissionForShare?.launch(viewState.input)
                    }
                    is HealthCardViewState.OnDownloadButtonClicked -> {
                        permissionForDownload?.launch(viewState.input)
                    }
                    else -> {
                        viewState?.let { viewModel.updateGRState(it) }
                    }
                }
            }.flowOnMain().launchIn(lifecycleScope)
        // Events are dropped while the view model has no data model, and this flow is collected
        // only while the fragment is at least started.
        mergedUiStatesFlow.onEach {
            viewModel.grDataModel?.apply {
                grLayoutClickUseCase.get()
                    .execute(
                        GRLayoutClickUseCase.Param(
                            state = it,
                            grDataModel = this,
                            storyDataModel = null,
                            screenExtras = ScreenExtras(ScreenType.GRAND_ROUND),
                            analyticsExtraInfo = analyticsInfo,
                            misc = communityAdmin
                        )
                    )
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).flowOnMain().launchIn(lifecycleScope)
    }

    /**
     * Shared with the adapter manager and every use case call; the lazy manager below reads it on
     * first use.
     */
    private var analyticsInfo = AnalyticsUIInfo("COMMUNITY_DETAIL")

    /**
     * First accessed through mergedUiStatesFlow in initAdapterUiStates during onCreate, so the
     * adapter and the merged event flow come from one manager.
     */
    private val compositeAdapterManager: CommunityPostTabCompositeAdapterManager by lazy {
        compositeAdapterManagerFactory.createCommunityPostCompositeAdapter(analyticsInfo)
    }

    /**
     * One adapter instance is kept for the fragment's lifetime and is set on each new RecyclerView
     * the view creates.
     */
    private val compositeAdapter: CompositeAdapter by lazy { compositeAdapterManager.createCompositeAdapter() }

    private val mergedUiStatesFlow by lazy { compositeAdapterManager.createMergedUiStatesFlow() }

    /**
     * Compares the detached view's adapter position with the auto-play position stored in the view
     * model. For any other item, the matching view holder toggles its own player. For the
     * auto-playing item, it pauses and the stored index is cleared to -1, so the next idle scroll
     * may pick the same position again. Holders of other types are ignored.
     */
    private fun toggleAutoPlayWhenViewDetached(recyclerView: RecyclerView, view: View) {
        // A view being removed can report -1; when no item is auto-playing (-1), that counts as a
        // match and takes the pause branch.
        val position = recyclerView.getChildAdapterPosition(view)
        val viewHolder: RecyclerView.ViewHolder? =
            recyclerView.getChildViewHolder(view)
        val previousVideoIndex = viewModel.previousAutoPlayIndex
        if (previousVideoIndex != position) {
            when (viewHolder) {
                is GrWebinarSingleItemDelegateAdapter.ViewHolder -> {
                    viewHolder.togglePlayerWhenViewDetached()
                }
                is GrDocTalkDelegateAdapter.ViewHolder -> {
                    viewHolder.togglePlayerWhenViewDetached()
                }

                is GRRepostDelegateAdapterV2.ViewHolder -> {
                    viewHolder.togglePlayerWhenViewDetached()
                }
            }
        }
        // The auto-playing item left the screen: pause it and clear the auto-play index
        if (previousVideoIndex == position) {
            when (viewHolder) {
                is GrWebinarSingleItemDelegateAdapter.ViewHolder -> {
                    viewHolder.pauseVideo()
                    viewModel.setAutoPlayFlagIndex(-1)
                    return
                }
                is GrDocTalkDelegateAdapter.ViewHolder -> {
                    viewHolder.pauseVideo()
                    viewModel.setAutoPlayFlagIndex(-1)
                    return
                }

                is GRRepostDelegateAdapterV2.ViewHolder -> {
                    viewHolder.pauseVideo()
                    viewModel.setAutoPlayFlagIndex(-1)
                    return
                }
            }
        }
    }

    /**
     * Picks the child with the largest visible percentage. Ties keep the earlier child, and a
     * child that is 0% visible is never picked; for example, children at 40%, 100% and 100% pick
     * child index 1. Indices here are child indices within the RecyclerView, while the stored
     * value is an adapter position. If the winner's position differs from the stored one, every
     * other child is paused and the winner is played; otherwise nothing changes.
     */
    private fun setAutoPlayFlags(recyclerView: RecyclerView) {
        var autoPlayIndex = -1
        val childCount = recyclerView.childCount
        var maxVisiblePercentage = 0
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = recyclerView.getChildAt(i) ?: continue
                val currentVisibleViewPercentage = getVisiblePercentage(child)
                if (currentVisibleViewPercentage > maxVisiblePercentage) {
                    maxVisiblePercentage = currentVisibleViewPercentage
                    autoPlayIndex = i
                }
            }


            // When no child is above 0%, autoPlayIndex stays -1, getChildAt returns null, and the
            // method returns without pausing anything.
            val currentView = recyclerView.getChildAt(autoPlayIndex) ?: return
            val previousVideoIndex = viewModel.previousAutoPlayIndex
            val position = recyclerView.getChildAdapterPosition(currentView)
            if (previousVideoIndex != position) {
                for (i in 0 until childCount) {
                    if (i != autoPlayIndex) {
                        pauseAutoPlay(i, recyclerView)
                    }
                }
                if (autoPlayIndex != -1) {
                    playAutoPlay(autoPlayIndex, position, recyclerView)
                }

            }


        }
    }

    /**
     * Does nothing while the interactor reports any activity in picture-in-picture, leaving the
     * stored index unchanged. Otherwise the position is stored before the holder type is checked,
     * so a non-video item can also hold the auto-play slot.
     */
    private fun playAutoPlay(autoPlayIndex: Int, position: Int, recyclerView: RecyclerView) {
        if (grInteractor.get().isAnyActivityInPip()) {
            return
        }
        val currentView = recyclerView.getChildAt(autoPlayIndex) ?: return
        viewModel.setAutoPlayFlagIndex(position)
        val viewHolder: RecyclerView.ViewHolder? =
            recyclerView.getChildViewHolder(currentView)
        when (viewHolder) {
            is GrWebinarSingleItemDelegateAdapter.ViewHolder -> {
                viewHolder.playVideo()
            }
            is GrDocTalkDelegateAdapter.ViewHolder -> {
                viewHolder.playVideo()
            }

            is GRRepostDelegateAdapterV2.ViewHolder -> {
                viewHolder.playVideo()
            }
        }
    }

    /**
     * Percentage of the view's height visible on screen, taken from its global visible rectangle.
     * For example, a 400 px tall view with 100 px showing gives 100 * 100 / 400 = 25. Zero height
     * returns 0 before the division.
     */
    private fun getVisiblePercentage(view: View): Int {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        if (view.height == 0) return 0
        return rect.height() * 100 / view.height
    }

    /**
     * Video holders pause their own player; any other holder type pauses and stops the shared
     * player controller instead.
     */
    private fun pauseAutoPlay(currentViewIndex: Int, recyclerView: RecyclerView) {
        val currentView = recyclerView.getChildAt(currentViewIndex) ?: return
        val viewHolder: RecyclerView.ViewHolder? =
            recyclerView.getChildViewHolder(currentView)
        when (viewHolder) {
            is GrWebinarSingleItemDelegateAdapter.ViewHolder -> {
                viewHolder.pauseVideo()
            }
            is GrDocTalkDelegateAdapter.ViewHolder -> {
                viewHolder.pauseVideo()
            }
            is GRRepostDelegateAdapterV2.ViewHolder -> {
                viewHolder.pauseVideo()
            }
            else -> resetPlayerController()
        }
    }

    /**
     * Leaving the foreground pauses every visible item, clears the auto-play index and stops the
     * shared controller.
     */
    override fun onPause() {
        super.onPause()
        stopPlayerController()
    }

    /**
     * Resumes the shared controller only when its playback state reports paused.
     */
    override fun onStart() {
        super.onStart()
        if (playerController.get().playbackState.isPaused)
            playerController.get().play()
    }

    private fun stopPlayerController() {
        pauseAutoPlayInOnPause()
        resetPlayerController()
    }

    /**
     * The child loop is skipped when there are no children, but the index is cleared to -1 in both
     * cases.
     */
    private fun pauseAutoPlayInOnPause() {
        binding?.recyclerView?.run {
            val childCount = childCount
            if (childCount <= 0) return@run
            for (i in 0 until childCount) {
                getChildAt(i) ?: continue
                pauseAutoPlay(i, this)
            }
        }
        viewModel.setAutoPlayFlagIndex(-1)

    }

    private fun resetPlayerController() {
        playerController.get().run {
            pause()
            stop()
        }
    }


    /**
     * Starts three collections from onCreate: list results, pagination states and list lifecycle
     * states.
     */
    private fun observeGrViewStates() {
        viewModel.grViewStatesFlow
            .onStart {
            }
            .onEach { viewState ->
                when (viewState) {
                    is GRViewState.ResultProductsDelegateList -> {
                        // Full and paged results both go through showData, so an empty result
                        // shows the message layout instead of the list.
                        showListData(viewState.list.orEmpty())
                        binding?.pbCommunityTabGr?.makeGone()
                    }
                    is GRViewState.ResultPagingProductsDelegateList -> {
                        showListData(viewState.list.orEmpty())
                        binding?.pbCommunityTabGr?.makeGone()
                    }
                    is GRViewState.Error -> {
                        // The error message is shown as a toast, and the list is emptied, which
                        // brings up the message or join layout.
                        this@CommunityPostsTabFragment.requireContext()
                            .showToast(viewState.error.message.toString())
                        showData(emptyList(), viewState.errorCode)
                        binding?.pbCommunityTabGr?.makeGone()
                    }
                    is GRViewState.Loading -> {
                        binding?.pbCommunityTabGr?.toggleVisibility(viewState.isLoading)
                    }
                    else -> Unit
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)

        // Pagination states submit their list straight to the adapter, so the empty-list handling
        // in showData does not apply to them.
        viewModel.grPaginationStatesFlow
            .onEach { viewState ->
                when (viewState) {
                    is GRViewState.PageLoading -> {
                        compositeAdapter.submitList(viewState.list)
                    }
                    is GRViewState.PageError -> {
                        compositeAdapter.submitList(viewState.list)
                    }
                    else -> Unit
                }
            }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)

        // Unlike the other two, this collection is not limited to the started state, so lifecycle
        // states reach the use case whenever the scope is active and a data model exists.
        viewModel.grListLifeCycleViewStateFlow
            .onEach { viewState ->
                viewModel.grDataModel?.apply {
                    grLayoutClickUseCase.get()
                        .execute(
                            GRLayoutClickUseCase.Param(
                                state = viewState,
                                grDataModel = this,
                                storyDataModel = null,
                                screenExtras = ScreenExtras(ScreenType.GRAND_ROUND),
                                analyticsExtraInfo = analyticsInfo,
                                misc = communityAdmin
                            )
                        )
                }
            }
            .flowOnMain()
            .launchIn(lifecycleScope)

    }

    /**
     * A non-null empty list hides the list and shows the message layout; a null or non-empty list
     * is shown and submitted to the adapter. For the empty case, when the join layout is disabled
     * only the message text appears. Otherwise isJoinedCommunity decides whether the join button
     * and message text show and which localized strings fill them.
     */
    private fun showData(list: List<DelegateAdapterItem>?, errorCode: Int = -1) {
        binding?.apply {
            if (list != null && list.isEmpty()) {
                recyclerView.makeGone()
                messageLayout.makeVisible()

                /*** Join layout code start **/

                if (!isShowJoinLayout)
                {
                    joinButton.makeGone()
                    tvMessageDesCommunityTab.makeVisible()
                    tvMessageDesCommunityTab.text = localizationManager.get().getString("K1678")
                    return
                }

                // Joined shows the message text, Pending hides both the text and the button, and
                // NotJoined shows only the button.
                when (isJoinedCommunity) {
                    is CommunityJoinType.Joined -> {
                        joinButton.makeGone()
                        tvMessageDesCommunityTab.makeVisible()
                        joinBtnTxt.text =
                            localizationManager.get().getString("K1677")
                        tvMessageDesCommunityTab.text =
                            localizationManager.get().getString("K1678")
                    }
                    is CommunityJoinType.Pending -> {
                        joinButton.makeGone()
                        tvMessageDesCommunityTab.makeGone()
                        joinBtnTxt.text =
                            localizationManager.get().getString("K1776")
                    }
                    is CommunityJoinType.NotJoined -> {
                        joinButton.makeVisible()
                        tvMessageDesCommunityTab.makeGone()
                        joinBtnTxt.text =
                            localizationManager.get().getString("K1742")
                        joinButton.text =
                            localizationManager.get().getString("K1743")
                    }
                }

                /*** Join layout code end **/
            } else {
                recyclerView.makeVisible()
                messageLayout.makeGone()
                compositeAdapter.submitList(list)
            }
        }
    }


    private fun showListData(list: List<DelegateAdapterItem>) {
        showData(list)

    }

    /**
     * Reloads the list with the given filter map for the current community id, or an empty string
     * when there is none.
     */
    fun applyFilter(filter: Map<String, String>) {
        viewModel.getCommunityTabGRList(communityId ?: "", filter = filter)
    }

    /**
     * Requests the next page when the given size is below 25.
     */
    private fun checkIfThreshold(size: Int) {
        if (size < 25)
            viewModel.getCommunityTabGRList(communityId ?: "", true)
    }

    /**
     * A null argument keeps the current value; a new value affects only the next empty list that
     * showData renders.
     */
    fun setJoinLayoutFromDetail(isToShowJoinLayout: Boolean?) {
        isToShowJoinLayout?.let {
            isShowJoinLayout = it
        }
    }

    /**
     * A null argument keeps the current join state; a new state is read only the next time
     * showData handles an empty list.
     */
    fun setDataFromDetail(isJoinedCommunity: CommunityJoinType?) {
        isJoinedCommunity?.let {
            this.isJoinedCommunity = it
        }
    }
}
