/*
 * Runs the Grand Round feed screen: a RecyclerView driven by one composite delegate adapter, with
 * pull-to-refresh, paging, autoplay of video cards, media preloading and a post button that hides
 * while the user scrolls down. onCreate registers the share and download permission launchers on
 * the activity registry and starts the shared player controller. onViewCreated wires the
 * observers, the list, the hero carousel, the adapter click flows and a background worker, then
 * asks the view model for the first page. Adapter UI states pass through GRLayoutClickUseCase, and
 * its output comes back here to be shared, saved, shown as a toast or handed to
 * GRViewModel.updateGRState. Scroll direction is tracked in feedScrollCumulativeDy,
 * previousFeedScrollState and lastFeedBarsDirectionDown, and autoPlayRunnable picks the card to
 * play after scrolling settles, after a page arrives and after resume.
 */
package com.qualetro.feature.composite.grandround.fragments

import com.qualetro.feature.composite.grandround.kmp.GrandRoundKmpHeroActionHandler
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Patterns
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualetro.atomdesign.component.extensions.dpToPx
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.constants.StoryProfileType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.grandround.extensions.findFeedPosition
import com.qualetro.domain.composite.grandround.extensions.getIdAsString
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.feature.composite.databinding.FragmentGrandRoundBinding
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardViewState
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapterV2
import com.qualetro.feature.composite.grandround.adapter.GrWebinarSingleItemDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.factory.HomeTabGRCompositeAdapterManager
import com.qualetro.feature.composite.grandround.adapter.story.GrStoryDelegateAdapter
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.kmp.GrandRoundKmpHeroAction
import com.qualetro.feature.composite.grandround.kmp.GrandRoundKmpHeroActionRouter
import com.qualetro.feature.composite.grandround.kmp.GrandRoundKmpHeroPayload
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRStoryUIModel
import com.qualetro.feature.composite.grandround.model.ui.GrAddPostUiModel
import com.qualetro.feature.composite.grandround.permissioncontracts.RequestPermissionForBitmap
import com.qualetro.feature.composite.grandround.states.DxFeedViewState
import com.qualetro.feature.composite.grandround.states.HealthCardViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRStoryAdapterViewState
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase
import com.qualetro.feature.composite.grandround.viewmodels.GRViewModel
import com.qualetro.feature.composite.grandround.worker.MagistrateWorker
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.callbacks.OnFeedScrollListener
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.extensions.getVisibleItemPositions
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.media.player.MediaPlayer
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.extensions.isPlaying
import com.qualetro.media.player.preload.FeedVideoPreloader
import com.qualetro.util.core.showToast
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCGlobalDataHolder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class GrandRoundFragment : Hilt_GrandRoundFragment<FragmentGrandRoundBinding>(FragmentGrandRoundBinding::inflate) {
    /**
     * A dagger.Lazy wrapper creates its dependency on the first get() and returns that same
     * instance on later calls. Startup therefore does not build the analytics manager, interactor,
     * localization manager, player controller or click use case until one of them is first used.
     */
    @Inject
    internal lateinit var analyticsManager: dagger.Lazy<AnalyticsManager>

    @Inject
    internal lateinit var grInteractor: dagger.Lazy<GRInteractor>

    @Inject
    internal lateinit var localizationManager: dagger.Lazy<LocalizationManager>

    /**
     * preloadUpcomingItems uses this to warm up video URLs for the cards just above and below the
     * visible window.
     */
    @Inject
    internal lateinit var feedVideoPreloader: FeedVideoPreloader

    @Inject
    internal lateinit var mediaPlayer: MediaPlayer

    @Inject
    internal lateinit var navigation: NavigationManager

    @Inject
    internal lateinit var playerController: dagger.Lazy<PlayerController>

    @Inject
    internal lateinit var grLayoutClickUseCase: dagger.Lazy<GRLayoutClickUseCase>

    /**
     * Routes hero carousel actions and keeps their like-interaction state. That state is reset
     * both on pull-to-refresh and in onDestroyView.
     */
    @Inject
    internal lateinit var grandRoundKmpHeroActionRouter: GrandRoundKmpHeroActionRouter

    @Inject
    internal lateinit var getSpecialityListUseCase: GetSpecialityListUseCase

    @Inject
    internal lateinit var sharedPrefManager: SharedPrefManager

    /**
     * The view model is scoped to this fragment, so its data models and autoplay index survive
     * view recreation.
     */
    internal val grViewModel by viewModels<GRViewModel>()

    /**
     * Both launchers are nullable because they only exist between onCreate and onDestroy. They are
     * launched only on devices below API 29 (see initAdapterUiStates).
     */
    private var permissionForShare: ActivityResultLauncher<RequestPermissionForBitmap.Input>? = null
    private var permissionForDownload: ActivityResultLauncher<RequestPermissionForBitmap.Input>? = null

    /**
     * Holds the elapsedRealtime of the last time the same autoplay slot was restarted while idle.
     * setAutoPlayFlags skips a repeat restart within 400 ms of it, and onResume sets it back to 0
     * so the first pass after resuming always plays.
     */
    private var lastAutoplaySameSlotAt = 0L

    // Scroll state for showing/hiding the feed bleed bars and the post FAB.
    internal var feedScrollCumulativeDy = 0
    /**
     * This is the last scroll state seen by onScrollStateChanged, which lets the listener detect a
     * transition into IDLE rather than every IDLE callback.
     */
    internal var previousFeedScrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * The value is null until the first direction is sent. True means the bars and FAB were hidden
     * by a downward scroll, and false means they were shown again. dispatchFeedBarsDirection uses
     * it to drop repeat calls.
     */
    private var lastFeedBarsDirectionDown: Boolean? = null
    /**
     * Records the FAB's target visibility, so that setPostFabVisibility does not restart an
     * animation that is already heading to the same state.
     */
    private var isPostFabVisible: Boolean = true
    /**
     * One interpolator and one duration are shared by the show and hide animations, so both move
     * with the same easing and timing.
     */
    private val feedBleedBarInterpolator = DecelerateInterpolator(1.75f)
    private val feedBleedBarAnimDurationMs = 380L

    /**
     * The call acts only when the direction changes: two calls in a row with true run the body
     * once. Scrolling down hides the FAB, scrolling up shows it. The host activity is told only if
     * it implements OnFeedScrollListener, and swipe-to-refresh is then re-enabled or disabled to
     * match.
     */
    internal fun dispatchFeedBarsDirection(scrollingDown: Boolean) {
        if (lastFeedBarsDirectionDown == scrollingDown) return
        lastFeedBarsDirectionDown = scrollingDown
        setPostFabVisibility(!scrollingDown)
        val listener = activity as? OnFeedScrollListener
        listener?.onFeedScrollDirection(scrollingDown)
        updateSwipeRefreshEnabledForBleedChrome()
    }

    /**
     * If there is no view, the call returns before isPostFabVisible is updated, so the next call
     * with the same value will still try again.
     */
    private fun setPostFabVisibility(show: Boolean) {
        val v = binding?.tvGrMainPost ?: return
        if (isPostFabVisible == show) return
        isPostFabVisible = show

        // Cancelling stops any animation in flight. A ViewPropertyAnimator end action does not run
        // on cancel, so a hide interrupted by a show never sets the button to GONE afterwards.
        v.animate().cancel()

        if (show) {
            // The button is made visible before the fade-in, because a finished hide leaves it
            // GONE.
            v.makeVisible()
            v.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(feedBleedBarAnimDurationMs)
                .setInterpolator(feedBleedBarInterpolator)
                .start()
        } else {
            // The height is forced to at least 1 so a button not yet laid out still gets a
            // non-zero offset. The hide slides it down 40% of its height while it fades: a 120 px
            // button moves 48 px, then becomes GONE when the animation ends.
            val hideOffsetPx = v.height.coerceAtLeast(1)
            v.animate()
                .alpha(0f)
                .translationY(hideOffsetPx * 0.4f)
                .setDuration(feedBleedBarAnimDurationMs)
                .setInterpolator(feedBleedBarInterpolator)
                .withEndAction { v.makeGone() }
                .start()
        }
    }

    /**
     * Swipe-to-refresh is off only while the bars are hidden by a downward scroll (true). It stays
     * enabled for both null (no direction yet) and false.
     */
    private fun updateSwipeRefreshEnabledForBleedChrome() {
        binding?.spGrMain?.isEnabled = lastFeedBarsDirectionDown != true
    }

    /**
     * The 70 dp threshold is converted to pixels for the current density, for example 210 px at
     * 3x.
     */
    internal fun feedBarsScrollThresholdPx(): Int = dpToPx(70)

    /**
     * Runs when scrolling settles. onScrolled clamps the running total to plus or minus the
     * threshold, so reaching a bound means at least a full threshold of net movement in that
     * direction. With a threshold of 210 px, a net +250 is clamped to 210 and hides the bars,
     * while a net -100 changes nothing. The total always goes back to 0, so each gesture is
     * measured on its own.
     */
    internal fun flushFeedBarsScrollOnIdle() {
        val threshold = feedBarsScrollThresholdPx()
        when {
            feedScrollCumulativeDy >= threshold -> dispatchFeedBarsDirection(scrollingDown = true)
            feedScrollCumulativeDy <= -threshold -> dispatchFeedBarsDirection(scrollingDown = false)
        }
        feedScrollCumulativeDy = 0
    }

    /**
     * The bars are revealed only if a downward scroll hid them and the list can no longer scroll
     * up, meaning it has reached its top. canScrollVertically(-1) being false is what signals the
     * top.
     */
    internal fun maybeRevealBleedChromeWhenAtListTop(recyclerView: RecyclerView) {
        if (lastFeedBarsDirectionDown != true) return
        if (!recyclerView.canScrollVertically(-1)) {
            dispatchFeedBarsDirection(scrollingDown = false)
        }
    }

    /**
     * Only dragging and settling count as user scrolling. Jumps made with scrollToPosition report
     * the IDLE state, so onScrolled ignores them for the bars and for paging.
     */
    internal fun isUserDrivingRecyclerScroll(recyclerView: RecyclerView): Boolean =
        when (recyclerView.scrollState) {
            RecyclerView.SCROLL_STATE_DRAGGING,
            RecyclerView.SCROLL_STATE_SETTLING,
                -> true
            else -> false
        }

    /**
     * The lazy delegate matters here: analyticsInfo and compositeAdapterManagerFactory are
     * declared further down and are only known to be set once onViewCreated reads this value.
     */
    internal val compositeAdapterManager by lazy {
        compositeAdapterManagerFactory.createHomeTabGRCompositeAdapterManager(analyticsInfo, null)
    }

    /**
     * The adapter is created once per fragment instance and reused across view recreations.
     * onDestroyView removes it from the old RecyclerView.
     */
    internal val compositeAdapter by lazy {
        compositeAdapterManager.createCompositeAdapter()
    }

    /**
     * This merges the UI-state flows of the manager's delegate adapters into one stream.
     * initAdapterUiStates feeds that stream into GRLayoutClickUseCase.
     */
    private val mergedUiStatesFlow by lazy {
        compositeAdapterManager.createMergedUiStatesFlow()
    }

    internal val analyticsInfo = AnalyticsUIInfo("GRAND_ROUND")

    @Inject
    internal lateinit var compositeAdapterManagerFactory: HomeTabGRCompositeAdapterManager.Factory

    /**
     * setCmeForGrandRound configures the manager before any adapter or flow is created from it.
     * Every collector and listener is then attached before the first getGRList request at the end.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        compositeAdapterManager.setCmeForGrandRound()

        initObservers()
        initRecyclerViews()
        initGrandRoundHeroAdapter()
        initAdapterUiStates()

        initUiViews()
        initMagistrateWorker()
        fetchAndSetSpecialities()

        //collect events
        globalEventListener()

        // This first request is made without the argument that the scroll listener and
        // checkIfThreshold pass as true. The interactor's PVS call follows it.
        grViewModel.getGRList()
        grInteractor.get().callPvsApi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result launchers are registered here, before the fragment is started.
        permissionForShare = requireActivity().activityResultRegistry.register(
            SHARE_PERMISSION_KEY,
            RequestPermissionForBitmap()
        ) {
            // When permission is granted and the contract returned a bitmap, the bitmap is shared.
            // A grant with no bitmap does nothing, and a denial opens the settings dialog.
            if (it.isGranted) it.bitmap?.let { b -> openImageShareIntent(b) }
            else AlertDialogUtil.openDialogForSetting(requireContext(), localizationManager.get())
        }
        // This uses the same pattern as the share launcher but with its own key, because the
        // registry tells callbacks apart by key. A launcher registered straight on the activity
        // registry stays alive until unregister, which is why onDestroy calls it explicitly.
        permissionForDownload = requireActivity().activityResultRegistry.register(
            DOWNLOAD_PERMISSION_KEY,
            RequestPermissionForBitmap()
        ) {
            if (it.isGranted) it.bitmap?.let { b -> saveMediaToStorage(b) }
            else AlertDialogUtil.openDialogForSetting(requireContext(), localizationManager.get())
        }

        // The player controller is initialized once per fragment instance, and onDestroy releases
        // it.
        playerController.get().initPlayer()
    }

    /**
     * Registers a launcher with the same grant, bitmap and denial handling as onCreate. It picks
     * the share or download key from isShare and calls onGranted with the bitmap.
     */
    private fun createPermissionLauncherForAction(
        isShare: Boolean,
        contract: ActivityResultContract<RequestPermissionForBitmap.Input, RequestPermissionForBitmap.Param>,
        onGranted: (Bitmap) -> Unit,
    ): ActivityResultLauncher<RequestPermissionForBitmap.Input> {
        return requireActivity().activityResultRegistry.register(
            if (isShare) SHARE_PERMISSION_KEY else DOWNLOAD_PERMISSION_KEY,
            contract
        ) {
            if (it.isGranted) it.bitmap?.let { b -> onGranted(b) }
            else AlertDialogUtil.openDialogForSetting(requireContext(), localizationManager.get())
        }
    }

    /**
     * The like state is reset and the hero adapter's handler is cleared before the view goes away,
     * so the adapter, which outlives the view, keeps no reference to this fragment. Setting the
     * RecyclerView's adapter to null detaches the long-lived compositeAdapter from the old view.
     */
    override fun onDestroyView() {
        grandRoundKmpHeroActionRouter.resetHeroLikeInteractionState()
        compositeAdapterManager.getGrandRoundHeroDelegateAdapter().actionHandler = null
        compositeAdapterManager.getGrandRoundHeroDelegateAdapter().clear()
        binding?.rvGrMain?.adapter = null
        super.onDestroyView()
    }

    /**
     * Undoes what onCreate set up: both activity-registry launchers are removed and the player
     * controller is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        permissionForShare?.unregister()
        permissionForDownload?.unregister()
        playerController.get().release()
    }

    /**
     * Playback is paused and the player is stopped only when webinar picture-in-picture is not
     * active, so PiP playback continues. PVS is hidden in every case, and the visible-item
     * analytics are sent with onStart = false.
     */
    override fun onPause() {
        super.onPause()

        if (WebinarPipManager.isPiPActive() == false) {
            if (playerController.get().playbackState.isPlaying) {
                playerController.get().pause()
            }
            stopPlayerController()
        }

        grInteractor.get().hidePvs(requireActivity())
        toggleFeedVisibleItemCaptureAnalytics(onStart = false)
    }

    /**
     * Pending scroll requests set elsewhere are read from DCGlobalDataHolder. The scroll-to-top
     * flag is cleared at once. The story-section flag is cleared only by restoreStorySectionScroll
     * once the story row exists, so it is retried on a later resume. post delays both until the
     * list has laid out.
     */
    override fun onResume() {
        super.onResume()
        val holder = DCGlobalDataHolder
        if (holder.scrollGrandRoundFeedToTopPending) {
            holder.scrollGrandRoundFeedToTopPending = false
            binding?.rvGrMain?.post { resetFeedToTop() }
        }
        if (holder.scrollGrandRoundFeedToStorySectionPending) {
            binding?.rvGrMain?.post { restoreStorySectionScroll() }
        }
        // Restarts the view model's timing from now, then sends the visible-item analytics with
        // onStart = true.
        grViewModel.setStartTime(Calendar.getInstance().timeInMillis)
        toggleFeedVisibleItemCaptureAnalytics(onStart = true)
        lastAutoplaySameSlotAt = 0L
        binding?.rvGrMain?.let { recyclerView ->
            recyclerView.post {
                // A posted block can run after the fragment has detached, so it is skipped when
                // the fragment is no longer added.
                if (!isAdded) return@post
                setAutoPlayFlags(recyclerView)
                preloadUpcomingItems(recyclerView)
            }
        }
    }

    /**
     * A pager can call this before attach, which is when Hilt injects, so the isInitialized check
     * keeps the call from reading grInteractor before it is set. PVS is shown only when the page
     * becomes visible.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible && ::grInteractor.isInitialized) {
            grInteractor.get().showPvsIfNeeded(requireActivity())
        }
    }

    private fun initObservers() {
        observeGrViewStates()
        observeStoryStates()
    }

    /**
     * Output of the click use case: the share and download buttons act directly on the bitmap on
     * API 29 and above. Below that they go through the permission launchers.
     */
    private fun initAdapterUiStates() {
        grLayoutClickUseCase.get().collect()
            .onEach { newViewStateFromAdapter ->
                if (newViewStateFromAdapter is HealthCardViewState.OnShareButtonClicked) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        newViewStateFromAdapter.input.bitmap?.let { b -> openImageShareIntent(b) }
                    } else {
                        permissionForShare?.launch(newViewStateFromAdapter.input)
                    }
                } else if (newViewStateFromAdapter is HealthCardViewState.OnDownloadButtonClicked) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        newViewStateFromAdapter.input.bitmap?.let { b -> saveMediaToStorage(b) }
                    } else {
                        permissionForDownload?.launch(newViewStateFromAdapter.input)
                    }
                } else if (newViewStateFromAdapter is DxFeedViewState.OnSingleCommentCardOutput
                    && newViewStateFromAdapter.state is SingleCommentCardViewState.LikeError
                ) {
                    val errorState = newViewStateFromAdapter.state as SingleCommentCardViewState.LikeError
                    // If the error has no message, a fixed fallback text is shown in the toast.
                    requireContext().showToast(errorState.message ?: "Something went wrong")
                } else {
                    // Any other output, including the share and download cases, is handed to the
                    // view model as a new GR state. Null outputs are dropped.
                    newViewStateFromAdapter?.let { grViewModel.updateGRState(it) }
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each UI state from the delegate adapters is run through the use case with the current
        // feed and story models. States are dropped while grDataModel is still null, before the
        // first page has loaded.
        mergedUiStatesFlow
            .onEach { uiState ->
                val grModel = grViewModel.grDataModel ?: return@onEach
                grLayoutClickUseCase.get().execute(
                    GRLayoutClickUseCase.Param(
                        uiState, grModel, grViewModel.grStoryDataModel,
                        ScreenExtras(ScreenType.GRAND_ROUND),
                        analyticsInfo
                    )
                )
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // When the story row reaches its end, the next stories are requested. The tutorial request
        // shows the tutorial at the reported x position and height, scrolls the story carousel
        // back to its first item, and then disables the tutorial in the view model.
        compositeAdapterManager.getStoryDelegateAdapter().uiStates
            .onEach { uiStateFromAdapter ->
                when (uiStateFromAdapter) {
                    is GRStoryAdapterViewState.OnEndOfListReached -> {
                        grViewModel.getGRStoryList()
                    }

                    is GRStoryAdapterViewState.ShowStoryTutorial -> {
                        grViewModel.showStoryTutorial(uiStateFromAdapter.xAxisPos, uiStateFromAdapter.viewHeight)
                        grStoryScrollToPosition(0)
                        grViewModel.disableStoryTutorial()
                    }

                    else -> Unit
                }

            }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The handler is set again on every view creation, because onDestroyView clears it. The
     * carousel starts on its first page each time.
     */
    private fun initGrandRoundHeroAdapter() {
        val heroAdapter = compositeAdapterManager.getGrandRoundHeroDelegateAdapter()
        heroAdapter.actionHandler = object : GrandRoundKmpHeroActionHandler {
            override fun onAction(action: GrandRoundKmpHeroAction, payload: GrandRoundKmpHeroPayload, cardIndex: Int) {
                handleHeroAction(action, payload, cardIndex)
            }
        }
        heroAdapter.resetCarouselToFirstPage()
    }

    /**
     * The tapped card's product is looked up by slot index in the hero slides. When the content is
     * missing or the index is out of range, the router gets null instead. The router is also given
     * a callback that scrolls the feed to the top.
     */
    private fun handleHeroAction(
        action: GrandRoundKmpHeroAction,
        payload: GrandRoundKmpHeroPayload,
        slotIndex: Int,
    ) {
        val heroContent = grViewModel.grHeroContentUiModel
        val slots = heroContent?.slides.orEmpty()
        grandRoundKmpHeroActionRouter.dispatch(
            this,
            action,
            payload,
            slots.getOrNull(slotIndex)?.product,
        ) {
            scrollToTop()
        }
    }

    /**
     * Before-load analytics are sent first. Then the list gets a LinearLayoutManager and the
     * shared adapter, and its view cache is set to 4. The paging listener has to be added after
     * the layout manager is set, because it captures the layout manager when it is registered.
     */
    private fun initRecyclerViews() {
        grViewModel.sendGrBeforeLoadAnalytics()
        binding?.rvGrMain?.let { recyclerView ->
            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.initialPrefetchItemCount = 4
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = compositeAdapter
            recyclerView.setItemViewCacheSize(4)

            addInfiniteScrollListenerV2(
                loadMore = {
                    grViewModel.getGRList(true)
                },
            )
            addOnChildAttachStateChangeListener()
            // Without an item animator, list diffs are applied with no animated moves or
            // cross-fades.
            recyclerView.animation = null
            recyclerView.itemAnimator = null
        }
    }

    /**
     * Asks for the next page whenever fewer than 25 items are given. For example, 20 items
     * triggers a load and 25 does not.
     */
    internal fun checkIfThreshold(size: Int) {
        if (size < 25) {
            grViewModel.getGRList(true)
        }
    }

    /**
     * This collects on the fragment's lifecycleScope rather than the view's, so it keeps running
     * across view recreation until the fragment is destroyed. Each emission replaces the
     * specialities cached in the DX feed delegate adapter.
     */
    private fun fetchAndSetSpecialities() {
        getSpecialityListUseCase
            .execute(Unit)
            .onEach { specialities ->
                compositeAdapterManager
                    .getDxFeedItemDelegateAdapter()
                    .setCachedSpecialities(specialities)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Only the first story of a GRStoryUIModel is checked, and it opens only when its type name
     * equals the ME id. Any other model, an empty story list or a missing context leaves the call
     * with no effect. The detail screen opens at index 0 with that story's uuid.
     */
    internal fun openMyCreatedStory(model: DelegateAdapterItem?) {
        val profileStoriesModel = model as? GRStoryUIModel ?: return
        val profileStory = profileStoriesModel.storyList.firstOrNull() ?: return
        context?.let {
            if (profileStory.type.name == StoryProfileType.ME.id) {
                grInteractor.get().openStoryDetailActivity(
                    it,
                    0,
                    profileStory.uuid,
                    true,
                    analyticsInfo
                )
            }
        }
    }

    /**
     * The layout manager is read once, when the listener is registered, so it must already be set
     * on the list.
     */
    private fun addInfiniteScrollListenerV2(
        loadMore: () -> Unit,
    ) {
        val layoutManager = binding?.rvGrMain?.layoutManager
        binding?.rvGrMain?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // A transition into IDLE from any other state flushes the bar direction and
                // schedules one autoplay pass. Removing the pending runnable first means several
                // triggers close together still produce a single pass.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val previousState = previousFeedScrollState
                    previousFeedScrollState = newState
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && previousState != RecyclerView.SCROLL_STATE_IDLE) {
                        flushFeedBarsScrollOnIdle()
                        recyclerView.removeCallbacks(autoPlayRunnable)
                        recyclerView.post(autoPlayRunnable)
                    }
                }

                // Scrolls the user did not drive are ignored entirely, which keeps programmatic
                // jumps from moving the bars or loading pages.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    if (!isUserDrivingRecyclerScroll(recyclerView)) return

                    maybeRevealBleedChromeWhenAtListTop(recyclerView)

                    // The running total is clamped so a long scroll cannot build up past the
                    // threshold. With a threshold of 210, a total of 200 followed by dy of 50
                    // stays at 210.
                    if (dy != 0) {
                        val threshold = feedBarsScrollThresholdPx()
                        feedScrollCumulativeDy = (feedScrollCumulativeDy + dy).coerceIn(-threshold, threshold)
                    }

                    // loadMore runs on every downward scroll event while the last item is visible,
                    // not once per arrival at the bottom.
                    if (layoutManager is LinearLayoutManager) {
                        val totalItemCount = layoutManager.itemCount
                        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                        // The itemCount > 0 check matters for an empty list. There
                        // findLastVisibleItemPosition returns NO_POSITION (-1), which would
                        // otherwise equal itemCount - 1 (-1).
                        val isLastItem = lastVisibleItem == totalItemCount - 1 && totalItemCount > 0

                        if (isLastItem && dy > 0) {
                            loadMore()
                        }
                    }
                }
            }
        )
    }

    /**
     * Only detach events are used. They stop or pause a video card as soon as it leaves the
     * window.
     */
    private fun addOnChildAttachStateChangeListener() {
        binding?.rvGrMain?.let { recyclerView ->
            recyclerView.addOnChildAttachStateChangeListener(
                object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewAttachedToWindow(view: View) {
                    }

                    override fun onChildViewDetachedFromWindow(view: View) {
                        toggleAutoPlayWhenViewDetached(recyclerView, view)
                    }
                }
            )
        }
    }

    /**
     * A detached card that is not the current autoplay slot gets togglePlayerWhenViewDetached, or
     * pauseVideo for feed cards. If it is the autoplay slot, it is paused and the index is reset
     * to -1, so the next setAutoPlayFlags pass treats any choice as a new slot.
     */
    private fun toggleAutoPlayWhenViewDetached(recyclerView: RecyclerView, view: View) {
        val itemPosition = recyclerView.getChildAdapterPosition(view)
        val viewHolder = recyclerView.getChildViewHolder(view)

        val previousAutoPlayIndex = grViewModel.previousAutoPlayIndex
        if (previousAutoPlayIndex != itemPosition) {
            if (viewHolder is GrWebinarSingleItemDelegateAdapter.ViewHolder) {
                viewHolder.togglePlayerWhenViewDetached()
            } else if (viewHolder is GrDocTalkDelegateAdapter.ViewHolder) {
                viewHolder.togglePlayerWhenViewDetached()
            } else if (viewHolder is GrDocTalkDelegateAdapterV2.ViewHolder) {
                viewHolder.togglePlayerWhenViewDetached()
            } else if (viewHolder is GRFeedDelegateAdapterV2.ViewHolder) {
                viewHolder.pauseVideo()
            }
        }

        if (previousAutoPlayIndex == itemPosition) {
            if (viewHolder is GrWebinarSingleItemDelegateAdapter.ViewHolder) {
                viewHolder.pauseVideo()
                grViewModel.setAutoPlayFlagIndex(-1)
            } else if (viewHolder is GrDocTalkDelegateAdapter.ViewHolder) {
                viewHolder.pauseVideo()
                grViewModel.setAutoPlayFlagIndex(-1)
            } else if (viewHolder is GrDocTalkDelegateAdapterV2.ViewHolder) {
                viewHolder.pauseVideo()
                grViewModel.setAutoPlayFlagIndex(-1)
            } else if (viewHolder is GRFeedDelegateAdapterV2.ViewHolder) {
                viewHolder.pauseVideo()
                grViewModel.setAutoPlayFlagIndex(-1)
            }
        }
    }

    /**
     * This jumps straight to position 0 without smooth scrolling.
     */
    fun scrollToTop() {
        binding?.rvGrMain?.scrollToPosition(0)
    }

    private fun initUiViews() {
        initPostFabView()
        initVerifyView()
        initSwipeRefresh()
        initAppRefreshToolTip()
    }

    /**
     * Alpha, translation and visibility are set back to their shown values because a hide
     * animation from an earlier view may have left them changed. isPostFabVisible is kept in step
     * with them. A tap logs analytics, notifies the interactor and navigates to the post
     * destination.
     */
    private fun initPostFabView() {
        binding?.tvGrMainPost?.apply {
            text = localizationManager.get().getString("K202")
            alpha = 1f
            translationY = 0f
            makeVisible()
        }
        isPostFabVisible = true

        binding?.tvGrMainPost?.setOnClickListener {
            sendPostFabClickAnalytic()
            grInteractor.get().onFloatingPostBtnClick()
            navigation.navigate(PostFabDestination(this))
        }
    }

    /**
     * Builds a CLICK event on the GRAND_ROUND screen for the create-post button, sends it to the
     * server, and tags it with this class name for debugging.
     */
    private fun sendPostFabClickAnalytic() {
        val builder = EventPurple.Builder()
            .eventName("CLICK")
            .screenName("GRAND_ROUND")
            .entityType(GRProductType.ADD_TO_POST.id)
            .actionType("CLICK")
            .actionOn("CREATE_POST")
            .ctaType("BUTTON")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(GrandRoundFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, context)
    }

    /**
     * A tap on the verify button runs the use case with GRViewState.OnVerifyClicked and the
     * current feed and story models. Nothing happens while grDataModel is still null.
     */
    private fun initVerifyView() {
        binding?.grMainVerifyProfileLayout?.let {
            it.btnNudgeVerifyGenericCompleteNow.setOnClickListener {
                lifecycleScope.launch {
                    val grModel = grViewModel.grDataModel ?: return@launch
                    grLayoutClickUseCase.get().execute(
                        GRLayoutClickUseCase.Param(
                            GRViewState.OnVerifyClicked, grModel, grViewModel.getStoryDataModel(),
                            ScreenExtras(ScreenType.GRAND_ROUND),
                            analyticsInfo
                        )
                    )
                }
            }
        }
    }

    /**
     * The enabled state is set from the current bar direction right away, so a recreated view
     * starts consistent with lastFeedBarsDirectionDown.
     */
    private fun initSwipeRefresh() {
        binding?.spGrMain?.setOnRefreshListener {
            onSwipeRefresh()
        }
        updateSwipeRefreshEnabledForBleedChrome()
    }

    /**
     * The start time, the hero like state and the carousel are reset before the refresh is
     * requested. The spinner is turned off by the next emission of grViewStatesFlow in
     * observeGrViewStates.
     */
    private fun onSwipeRefresh() {
        grViewModel.setStartTime(Calendar.getInstance().timeInMillis)
        grandRoundKmpHeroActionRouter.resetHeroLikeInteractionState()
        compositeAdapterManager.getGrandRoundHeroDelegateAdapter().scheduleCarouselResetForPullToRefresh()
        grViewModel.refreshGR()
    }

    /**
     * If the localized title is empty, a fixed English fallback is used. Tapping the nudge hides
     * it and scrolls to the top, while the close button only hides it.
     */
    private fun initAppRefreshToolTip() {
        binding?.refreshNudgeTooltipView?.let { tooltip ->
            tooltip.setTitleText(
                localizationManager.get().getString("K2088").ifEmpty { "See what's new" }
            )
            tooltip.setOnNudgeClickListener {
                tooltip.hideWithAnimation()
                scrollToTop()
            }
            tooltip.setOnCloseClickListener { tooltip.hideWithAnimation() }
        }
    }

    /**
     * Only the first attached child is checked. The story carousel scrolls only when that child is
     * a story row, which is usually true only while the story row is at the top of the screen.
     * Otherwise the call does nothing.
     */
    internal fun grStoryScrollToPosition(position: Int) {
        val view = binding?.rvGrMain?.getChildAt(0) ?: return
        val viewHolder = binding?.rvGrMain?.getChildViewHolder(view)
        if (viewHolder is GrStoryDelegateAdapter.ViewHolder) {
            viewHolder.scrollToPosition(position)
        }
    }

    /**
     * Every view-state emission turns off the refresh spinner before GrandRoundViewStateObserver
     * handles it.
     */
    private fun observeGrViewStates() {

        grViewModel
            .grViewStatesFlow
            .onEach {
                binding?.spGrMain?.isRefreshing = false
            }
            .onEach(GrandRoundViewStateObserver(this))
            .flowOnMain()
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The card's visibility follows the flow value, and the top separator is always hidden.
        // When a nudge model is present, its icon and background are applied only if their
        // resource is non-null, and its title and button text are always applied.
        grViewModel.showVerifyCardFlow.onEach { showVerifyCard ->
            val nudgeUiModel = showVerifyCard.nudgeUiModel
            binding?.grMainVerifyProfileLayout?.apply {
                this.root.toggleVisibility(showVerifyCard.visibility)
                topSeparator.toggleVisibility(false)
                nudgeUiModel?.let {
                    nudgeUiModel.thumbBackgroundDrawable.res?.let { drawable ->
                        this.ivNudgeVerifyGenericCompleteIcon.setImageResource(
                            drawable
                        )
                    }
                    nudgeUiModel.backgroundDrawable.res?.let { drawable ->
                        this.root.setBackgroundResource(
                            drawable
                        )
                    }

                    this.tvNudgeVerifyGenericDescription.text = nudgeUiModel.title.title
                    this.btnNudgeVerifyGenericCompleteNow.text = nudgeUiModel.buttonText.title
                }
            }
        }.flowOnMain().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).launchIn(viewLifecycleOwner.lifecycleScope)

        // Lifecycle states go through the use case with no story model. Like the other paths, they
        // are skipped until the feed model exists.
        grViewModel.grListLifeCycleViewStateFlow
            .onEach { uiState ->
                val grModel = grViewModel.grDataModel ?: return@onEach
                grLayoutClickUseCase.get().execute(
                    GRLayoutClickUseCase.Param(
                        uiState, grModel, null,
                        ScreenExtras(ScreenType.GRAND_ROUND),
                        analyticsInfo
                    )
                )
            }
            .flowOnMain()
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // After GrandRoundPageStateObserver handles each paging state, an autoplay pass is
        // rescheduled, because new items may change which card is visible.
        grViewModel.grPaginationStatesFlow
            .onEach(GrandRoundPageStateObserver(this))
            .onEach {
                binding?.rvGrMain?.let { recyclerView ->
                    recyclerView.removeCallbacks(autoPlayRunnable)
                    recyclerView.post(autoPlayRunnable)
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // story observe here
    private fun observeStoryStates() {
        // Each emitted story position scrolls the story carousel through grStoryScrollToPosition,
        // which only works while the story row is the first attached child.
        lifecycleScope.launch {
            grViewModel.grStoryPositionStateFlow
                .onEach { storyPosition ->
                    grStoryScrollToPosition(storyPosition)
                }
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .flowOnMain()
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun initMagistrateWorker() {
        // Earlier Magistrate requests, tagged with the worker class name, are cancelled before the
        // new one is queued.
        WorkManager.getInstance(requireContext().applicationContext).cancelAllWorkByTag(MagistrateWorker::class.java.name)
        // The initial delay comes from the view model, in seconds. A linear backoff of 15 seconds
        // waits 15 × attempt count between retries, so the first three retries wait 15, 30 and 45
        // seconds.
        val delay = grViewModel.evaluateAccessTokenDelay()
        val workRequest = OneTimeWorkRequest.Builder(MagistrateWorker::class.java)
            .setInitialDelay(delay, TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(requireContext().applicationContext).enqueue(workRequest)
    }

    /**
     * Lets the host report that the app was minimized. The view model sends the analytic.
     */
    fun analyticGrAppMinimizeEvent() {
        grViewModel.sendGrAppMinimizeEventAnalytic()
    }

    /**
     * The current time in milliseconds is passed as the share name, so each share gets a different
     * value.
     */
    private fun openImageShareIntent(imageBitmap: Bitmap) {
        grInteractor.get().openImageShareIntent(
            requireContext(),
            System.currentTimeMillis().toString(),
            imageBitmap
        )
    }

    /**
     * The tooltip is shown only when a refresh is due and it is not already visible. It is hidden
     * only when no refresh is due and it is visible, which avoids restarting an animation that is
     * already running.
     */
    fun checkAppRefresh() {
        val refreshNudgeTooltipView = binding?.refreshNudgeTooltipView ?: return
        if (grInteractor.get().checkAppRefresh()) {
            if (refreshNudgeTooltipView.visibility == View.VISIBLE) return
            refreshNudgeTooltipView.showWithAnimation()
        } else if (refreshNudgeTooltipView.visibility == View.VISIBLE) {
            refreshNudgeTooltipView.hideWithAnimation()
        }
    }

    /**
     * The child's bounds are mapped into the RecyclerView's coordinates and clipped to the padded
     * content area. A 400 px child whose top sits at -100 is visible from 0 to 300, so it returns
     * 300 × 100 / 400 = 75. Integer division rounds down. A child with zero height returns 0
     * instead of dividing by zero.
     */
    private fun getChildVisiblePercentInRecycler(recyclerView: RecyclerView, child: View): Int {
        val childHeight = child.height
        if (childHeight <= 0) return 0

        val childRectInRv = Rect()
        child.getDrawingRect(childRectInRv)
        recyclerView.offsetDescendantRectToMyCoords(child, childRectInRv)

        val recyclerTop = recyclerView.paddingTop
        val recyclerBottom = recyclerView.height - recyclerView.paddingBottom

        val visibleTop = max(childRectInRv.top, recyclerTop)
        val visibleBottom = min(childRectInRv.bottom, recyclerBottom)
        val visibleHeight = (visibleBottom - visibleTop).coerceAtLeast(0)

        return (visibleHeight * 100) / childHeight
    }

    /**
     * Doc talk and webinar cards can always autoplay, feed cards only when they hold a video, and
     * every other row type never autoplays.
     */
    private fun canAutoPlayVideoAtChildIndex(recyclerView: RecyclerView, childIndex: Int): Boolean {
        val child = recyclerView.getChildAt(childIndex) ?: return false
        val holder = recyclerView.getChildViewHolder(child)
        return when (holder) {
            is GrDocTalkDelegateAdapter.ViewHolder,
            is GrDocTalkDelegateAdapterV2.ViewHolder,
            is GrWebinarSingleItemDelegateAdapter.ViewHolder -> true

            is GRFeedDelegateAdapterV2.ViewHolder -> holder.hasVideo()
            else -> false
        }
    }

    /**
     * Nothing changes while any activity is in picture-in-picture. The first pass keeps the
     * playable child with the highest visible percentage of at least 65, and ties go to the lower
     * child index. If children 1 and 3 are 70% and 90% visible, child 3 wins.
     */
    internal fun setAutoPlayFlags(recyclerView: RecyclerView) {
        if (grInteractor.get().isAnyActivityInPip()) {
            return
        }

        val childCount = recyclerView.childCount
        if (childCount <= 0) return

        var bestIndex = -1
        var bestScore = -1

        for (index in 0 until childCount) {
            val child = recyclerView.getChildAt(index) ?: continue
            if (!canAutoPlayVideoAtChildIndex(recyclerView, index)) continue
            val score = getChildVisiblePercentInRecycler(recyclerView, child)
            if (score < 65) continue
            if (score > bestScore || (score == bestScore && (bestIndex == -1 || index < bestIndex))) {
                bestScore = score
                bestIndex = index
            }
        }

        // If no card reaches 65%, this pass ignores the floor and takes the most visible playable
        // child, so a single card at 40% is still chosen. bestIndex stays -1 only when no attached
        // child is playable.
        if (bestIndex == -1) {
            for (index in 0 until childCount) {
                val child = recyclerView.getChildAt(index) ?: continue
                if (!canAutoPlayVideoAtChildIndex(recyclerView, index)) continue
                val score = getChildVisiblePercentInRecycler(recyclerView, child)
                if (score > bestScore || (score == bestScore && (bestIndex == -1 || index < bestIndex))) {
                    bestScore = score
                    bestIndex = index
                }
            }
        }

        // With nothing playable, every candidate is paused and both the view model index and the
        // feed adapter's focus are cleared.
        if (bestIndex < 0) {
            for (index in 0 until childCount) {
                if (canAutoPlayVideoAtChildIndex(recyclerView, index)) {
                    pauseAutoPlay(index, recyclerView)
                }
            }
            grViewModel.setAutoPlayFlagIndex(-1)
            compositeAdapterManager.getGrFeedDelegateAdapter().setAutoplayFocus(null, -1)
            return
        }

        // The child index is turned into an adapter position. If the adapter position is unknown,
        // for example during a layout change, the pass stops before pausing or playing anything.
        val child = recyclerView.getChildAt(bestIndex) ?: return
        val adapterPosition = recyclerView.getChildAdapterPosition(child)
        if (adapterPosition == RecyclerView.NO_POSITION) return

        // The focus feed id is null when the chosen row is not a GRProductFeedUiModel, such as a
        // doc talk card, but its position is still passed on.
        val feedItem = compositeAdapter.currentList.getOrNull(adapterPosition) as? GRProductFeedUiModel
        compositeAdapterManager.getGrFeedDelegateAdapter().setAutoplayFocus(feedItem?.feedId, adapterPosition)

        val previousAutoPlayIndex = grViewModel.previousAutoPlayIndex

        // Every other playable child is paused so that only the chosen card plays.
        for (index in 0 until childCount) {
            if (index == bestIndex) continue
            if (canAutoPlayVideoAtChildIndex(recyclerView, index)) {
                pauseAutoPlay(index, recyclerView)
            }
        }

        // Playback starts when the slot has changed, or when it is the same slot and the list is
        // idle. The same slot during scrolling is left alone so scrolling does not restart it.
        // Same-slot idle restarts are throttled: two passes 200 ms apart, such as one from
        // settling and one from a new page, play only once.
        if (bestIndex != -1 && (previousAutoPlayIndex != adapterPosition || recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE)) {
            if (previousAutoPlayIndex == adapterPosition && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastAutoplaySameSlotAt < 400L) {
                    return
                }
                lastAutoplaySameSlotAt = now
            }
            playAutoPlay(bestIndex, adapterPosition, recyclerView)
        }
    }

    /**
     * The adapter position is stored before playback starts, so the detach listener can later tell
     * that this card is the autoplay slot.
     */
    private fun playAutoPlay(autoPlayIndex: Int, adapterPosition: Int, recyclerView: RecyclerView) {
        if (grInteractor.get().isAnyActivityInPip()) {
            return
        }

        val child = recyclerView.getChildAt(autoPlayIndex) ?: return
        val scrollState = recyclerView.scrollState
        grViewModel.setAutoPlayFlagIndex(adapterPosition)

        val viewHolder = recyclerView.getChildViewHolder(child)
        if (viewHolder is GrDocTalkDelegateAdapter.ViewHolder) {
            viewHolder.playVideo()
        } else if (viewHolder is GrDocTalkDelegateAdapterV2.ViewHolder) {
            viewHolder.playVideo()
        } else if (viewHolder is GrWebinarSingleItemDelegateAdapter.ViewHolder) {
            viewHolder.playVideo()
        } else if (viewHolder is GRFeedDelegateAdapterV2.ViewHolder) {
            viewHolder.uiModel?.feedId
            viewHolder.playVideo()
        }
    }

    /**
     * The window runs from 2 items before the first visible item to 4 after the last, clamped to
     * the list. With first 5, last 7 and size 10, it covers 3 to 9. A NO_POSITION result is
     * treated as 0. Video URLs are kept only if they match Patterns.WEB_URL, posters only if they
     * are non-blank, and both lists are de-duplicated.
     */
    internal fun preloadUpcomingItems(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val list = compositeAdapter.currentList
        if (list.isEmpty()) return

        val firstVisible = layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0)
        val lastVisible = layoutManager.findLastVisibleItemPosition().coerceAtLeast(0)
        val preloadStart = (firstVisible - 2).coerceAtLeast(0)
        val preloadEnd = (lastVisible + 4).coerceAtMost(list.size - 1)
        if (preloadEnd < preloadStart) return

        val videoUrls = mutableListOf<String>()
        val imageUrls = mutableListOf<String>()
        for (index in preloadStart..preloadEnd) {
            val item = list.getOrNull(index) as? GRProductFeedUiModel ?: continue
            val mediaList = item.mediaList ?: continue
            mediaList.filterIsInstance<GRMediaVideoUiModel>().forEach { video ->
                if (video.fileUrl.isNotBlank() && Patterns.WEB_URL.matcher(video.fileUrl).matches()) {
                    videoUrls.add(video.fileUrl)
                }
                val poster = video.bgImageUrl.image?.takeIf { it.isNotBlank() }
                if (poster != null) imageUrls.add(poster)
            }
        }
        if (videoUrls.isNotEmpty()) {
            feedVideoPreloader.preload(videoUrls.distinct())
        }
        // Glide.with(this) needs the fragment attached, which is why the isAdded check is there.
        // Posters are preloaded into Glide's disk cache with DiskCacheStrategy.ALL, so later loads
        // can be served from cache.
        if (imageUrls.isNotEmpty() && isAdded) {
            val glide = Glide.with(this)
            imageUrls.distinct().forEach { url ->
                glide.load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
            }
        }
    }

    /**
     * Known video holders are paused directly. For any other holder, the shared player controller
     * is paused and stopped, unless DCGlobalDataHolder reports an activity in picture-in-picture.
     */
    private fun pauseAutoPlay(index: Int, recyclerView: RecyclerView) {
        val child = recyclerView.getChildAt(index) ?: return
        val viewHolder = recyclerView.getChildViewHolder(child)
        if (viewHolder is GrDocTalkDelegateAdapter.ViewHolder) {
            viewHolder.pauseVideo()
        } else if (viewHolder is GrDocTalkDelegateAdapterV2.ViewHolder) {
            viewHolder.pauseVideo()
        } else if (viewHolder is GrWebinarSingleItemDelegateAdapter.ViewHolder) {
            viewHolder.pauseVideo()
        } else if (viewHolder is GRFeedDelegateAdapterV2.ViewHolder) {
            viewHolder.pauseVideo()
        } else if (!DCGlobalDataHolder.isAnyActivityInPipMode()) {
            resetPlayerController()
        }
    }

    /**
     * A single Runnable instance lets removeCallbacks cancel a pending post before a new one is
     * added. Each run picks the autoplay card and then preloads nearby media. It does nothing once
     * the binding is gone.
     */
    internal val autoPlayRunnable = Runnable {
        binding?.rvGrMain?.let { recyclerView ->
            setAutoPlayFlags(recyclerView)
            preloadUpcomingItems(recyclerView)
        }
    }

    /**
     * The pending autoplay pass is cancelled first so it cannot start playback again after the
     * pause. Every attached child then goes through pauseAutoPlay, and the stored index is
     * cleared.
     */
    private fun pauseAutoPlayInOnPause() {
        binding?.rvGrMain?.let { recyclerView ->
            recyclerView.removeCallbacks(autoPlayRunnable)
            val childCount = recyclerView.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    recyclerView.getChildAt(i) ?: continue
                    pauseAutoPlay(i, recyclerView)
                }
            }
        }
        grViewModel.setAutoPlayFlagIndex(-1)
    }

    /**
     * The controller is paused and then stopped, but only when no activity is in
     * picture-in-picture.
     */
    private fun resetPlayerController() {
        if (!grInteractor.get().isAnyActivityInPip()) {
            playerController.get().pause()
            playerController.get().stop()
        }
    }

    /**
     * The accumulator is reset and the bars are shown before the jump. The pending flag is cleared
     * only if the story row was found, so an unloaded list is retried on the next resume.
     */
    private fun restoreStorySectionScroll() {
        feedScrollCumulativeDy = 0
        dispatchFeedBarsDirection(scrollingDown = false)
        if (scrollFeedToStorySection()) {
            DCGlobalDataHolder.scrollGrandRoundFeedToStorySectionPending = false
        }
    }

    /**
     * This resets the accumulator and shows the bars before jumping, so a feed left with hidden
     * bars comes back at the top with the bars visible.
     */
    private fun resetFeedToTop() {
        feedScrollCumulativeDy = 0
        dispatchFeedBarsDirection(scrollingDown = false)
        scrollToTop()
    }

    /**
     * Collection requires only the CREATED state of the view lifecycle, so repost and share
     * requests from post detail are handled even while this fragment is stopped. All other events
     * are ignored.
     */
    private fun globalEventListener() {
        EventDispatcher.collectEventsFlow()
            .onEach { event ->
                when (event) {
                    is Event.TriggerFeedRepostFromPostDetail ->
                        triggerFeedRepostOrShare(event.feedId, isRepost = true)

                    is Event.TriggerFeedShareFromPostDetail ->
                        triggerFeedRepostOrShare(event.feedId, isRepost = false)

                    else -> Unit
                }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The request is ignored unless the feed id has a position and matches a GRFeedDataModel in
     * one of the sections' products. A null entity code becomes empty. The result goes through the
     * use case as if the repost or share button had been tapped in the feed.
     */
    private fun triggerFeedRepostOrShare(feedId: String, isRepost: Boolean) {
        val grModel = grViewModel.grDataModel ?: return
        val pos = grModel.findFeedPosition(feedId)
        if (pos < 0) return
        val feedItem = grModel.list
            ?.asSequence()
            ?.flatMap { it.products.orEmpty() }
            ?.filterIsInstance<GRFeedDataModel>()
            ?.firstOrNull { it.getIdAsString() == feedId } ?: return
        val metaData = GRFeedMetaData(
            feedItem.productTypeId,
            feedItem.productType,
            if (isRepost) FeedEventType.REPOST_BUTTON_CLICK else FeedEventType.FEED_SHARE_CLICK,
            ScreenType.GRAND_ROUND.id
        )
        val action = if (isRepost) {
            GRFeedAdapterViewState.OnRepostClicked(
                feedId,
                feedItem.entityCode.orEmpty(),
                metaData,
                pos
            )
        } else {
            GRFeedAdapterViewState.OnShareClicked(
                feedId,
                feedItem.entityCode.orEmpty(),
                metaData,
                pos
            )
        }
        lifecycleScope.launch {
            grLayoutClickUseCase.get().execute(
                GRLayoutClickUseCase.Param(
                    action,
                    grModel,
                    null,
                    ScreenExtras(ScreenType.GRAND_ROUND),
                    analyticsInfo
                )
            )
        }
    }

    /**
     * The whole stop is skipped while any activity is in picture-in-picture. Otherwise all cards
     * are paused and the shared controller is stopped.
     */
    fun stopPlayerController() {
        if (grInteractor.get().isAnyActivityInPip()) return
        pauseAutoPlayInOnPause()
        resetPlayerController()
    }

    /**
     * Nothing is sent when the list is absent, when no visible positions are available, or before
     * grInteractor is injected. onStart decides whether the timer starts or stops.
     */
    fun toggleFeedVisibleItemCaptureAnalytics(onStart: Boolean = true) {
        val recyclerView = binding?.rvGrMain ?: return
        val visibleItemPositions = recyclerView.getVisibleItemPositions()
        if (visibleItemPositions != null && ::grInteractor.isInitialized) {
            grInteractor.get().toggleGrTimer(onStart)
            grViewModel.sendGRVisibleItemsAnalytic(visibleItemPositions, onStart)
        }
    }

    /**
     * A negative index is treated as 0. An offset of 0 puts the item flush with the top edge. The
     * function returns false only when there is no view.
     */
    internal fun scrollFeedToRefreshedTop(heroItemIndex: Int): Boolean {
        val rv = binding?.rvGrMain ?: return false
        val targetPosition = heroItemIndex.coerceAtLeast(0)
        val lm = rv.layoutManager as? LinearLayoutManager
        if (lm != null) {
            lm.scrollToPositionWithOffset(targetPosition, 0)
        } else {
            rv.scrollToPosition(targetPosition)
        }
        return true
    }

    /**
     * Returns -1 when the adapter list has no story row.
     */
    private fun storySectionAdapterIndex(): Int {
        return compositeAdapter.currentList.indexOfFirst { it is GRStoryUIModel }
    }

    /**
     * Returns false when there is no view or no story row in the list, which lets the caller keep
     * its pending flag.
     */
    internal fun scrollFeedToStorySection(): Boolean {
        val rv = binding?.rvGrMain ?: return false
        val target = storySectionAdapterIndex().takeIf { it >= 0 } ?: return false
        val lm = rv.layoutManager as? LinearLayoutManager
        if (lm != null) {
            lm.scrollToPositionWithOffset(target, 0)
        } else {
            rv.scrollToPosition(target)
        }
        return true
    }

    /**
     * Scrolls RecyclerView to show the "Add a Post" section if present.
     * Returns true if scroll was applied, false otherwise.
     */
    internal fun scrollFeedToAddPostSection(list: List<DelegateAdapterItem>?): Boolean {
        // The index comes from the list passed in, not from compositeAdapter.currentList, so the
        // list must match the adapter's contents. Unlike the two helpers above, this one returns
        // false without a LinearLayoutManager.
        val rv = binding?.rvGrMain ?: return false
        val targetIndex = list.orEmpty().indexOfFirst { it is GrAddPostUiModel }
        if (targetIndex < 0) return false

        val lm = rv.layoutManager as? LinearLayoutManager ?: return false
        lm.scrollToPositionWithOffset(targetIndex, 0)
        return true
    }

    /**
     * The first argument passed to the interactor is a localized string looked up by key.
     */
    private fun saveMediaToStorage(imageBitmap: Bitmap) {
        grInteractor.get().saveMediaToStorage(
            localizationManager.get().getString("K1710"),
            imageBitmap
        )
    }

    /**
     * These keys identify the two permission callbacks in the activity's result registry, so they
     * must not collide with other registrations in that activity.
     */
    companion object {
        const val DOWNLOAD_PERMISSION_KEY = "gr_frag_download_perm_key"
        const val SHARE_PERMISSION_KEY = "gr_frag_share_perm_key"
    }

}
