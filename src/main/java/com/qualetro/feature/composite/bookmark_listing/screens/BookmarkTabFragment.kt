/*
 * Shows one tab of bookmarked items in a RecyclerView fed by BookmarkListTabViewModel, chosen by
 * an optional product type and sub-entity type read from the arguments. On view creation it reads
 * those arguments, starts collecting list states, requests the first page, and requests more
 * whenever a downward scroll reaches the last item. Removals come in three ways: local broadcasts
 * with video or clinical-article payloads, grand-round layout states turned into removal events,
 * and a shared refresh notifier checked on resume and while started. Video autoplay runs on a
 * posted runnable after scroll-state changes and list submits. It plays one visible video card,
 * pauses the rest and throttles replays using the last played adapter position and time.
 */
package com.qualetro.feature.composite.bookmark_listing.screens

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.bookmark_listing.BookmarkListRefreshNotifier
import com.qualetro.feature.composite.bookmark_listing.adapter.BookmarkCompositeAdapterManager
import com.qualetro.feature.composite.bookmark_listing.adapter.VideoBookmarkViewState
import com.qualetro.feature.composite.bookmark_listing.model.ClinicalArticleBookmarkBroadcast
import com.qualetro.feature.composite.bookmark_listing.model.VideoBookmarkBroadcast
import com.qualetro.feature.composite.bookmark_listing.viewmodel.BookmarkListTabViewModel
import com.qualetro.feature.composite.cme.states.CmeListViewState
import com.qualetro.feature.composite.cme.view.adapters.BookmarkEventFactory
import com.qualetro.feature.composite.databinding.FragmentTabBookmarkBinding
import com.qualetro.feature.composite.grandround.adapter.GRFeedDelegateAdapterV2
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.states.DxFeedViewState
import com.qualetro.feature.composite.grandround.states.GRArticleViewState
import com.qualetro.feature.composite.grandround.states.GRCmeViewState
import com.qualetro.feature.composite.grandround.states.GRDocTalkViewState
import com.qualetro.feature.composite.grandround.states.GREditorChoiceViewState
import com.qualetro.feature.composite.grandround.states.GRRepostArticleViewState
import com.qualetro.feature.composite.grandround.states.GRWebinarViewStateV2
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.network.Resource
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCGlobalDataHolder


private const val GR_FEED_VIDEO_LOG = "GRFeedVideo"

/**
 * Hilt injects the fields below before onViewCreated runs. The base class inflates
 * FragmentTabBookmarkBinding and exposes the binding as nullable, so every view access below goes
 * through binding?. or an early return.
 */
@AndroidEntryPoint
class BookmarkTabFragment :
    Hilt_BookmarkTabFragment<FragmentTabBookmarkBinding>(FragmentTabBookmarkBinding::inflate) {
    @Inject
    lateinit var localizationManager: LocalizationManager

    @Inject
    internal lateinit var compositeAdapterManagerFactory: BookmarkCompositeAdapterManager.Factory

    /**
     * Resolved only on the first get() in onViewCreated, not when the fragment is created.
     */
    @Inject
    internal lateinit var grLayoutClickUseCase: Lazy<GRLayoutClickUseCase>

    @Inject
    internal lateinit var navigation: NavigationManager

    /**
     * Set from the arguments in onViewCreated. While it is null, refreshes from the notifier,
     * onResume and scroll paging all skip loading.
     */
    private var bookmarkTabProductType: Int? = null
    private var bookmarkTabSubEntityType: String? = null
    /**
     * elapsedRealtime of the last idle restart of the same adapter position. It only changes on
     * that path and is compared with AUTOPLAY_MIN_INTERVAL_MS.
     */
    private var lastBookmarkAutoplaySameSlotAt = 0L
    /**
     * Adapter position last asked to play. It is reset to NO_POSITION on pause or when no video
     * child exists, so the next winner counts as a new position and plays without the throttle.
     */
    private var previousBookmarkAutoplayAdapterPos = RecyclerView.NO_POSITION

    /**
     * Created on first use with the analytics label BOOKMARK. The adapter and the merged UI state
     * flow below both come from this one manager instance, so clicks in the adapter reach
     * mergedUiStatesFlow.
     */
    private val compositeAdapterManager by lazy {
        compositeAdapterManagerFactory.createBookmarkCompositeAdapterManager(
            AnalyticsUIInfo("BOOKMARK")
        )
    }
    private val compositeAdapter by lazy { compositeAdapterManager.createCompositeAdapter() }
    private val mergedUiStatesFlow by lazy { compositeAdapterManager.createMergedUiStatesFlow() }
    /**
     * Scoped to this fragment, not to its view, so list state survives view recreation.
     */
    internal val viewModel : BookmarkListTabViewModel by viewModels()

    /**
     * Maps the child's drawing rect into the RecyclerView's coordinates, clips it to the padded
     * viewport and returns the visible share of the child's height from 0 to 100, rounded down.
     * Example: a 400px child whose top sits 100px above the padded top shows 300px, which gives
     * 75.
     */
    private fun getChildVisiblePercentInRecycler(rv: RecyclerView, child: View): Int {
        // A zero-height child would divide by zero below, so it counts as not visible.
        if (child.height <= 0) return 0
        val rect = Rect()
        child.getDrawingRect(rect)
        rv.offsetDescendantRectToMyCoords(child, rect)
        val rvTop = rv.paddingTop
        val rvBottom = rv.height - rv.paddingBottom
        val top = max(rect.top, rvTop)
        val bottom = min(rect.bottom, rvBottom)
        val visible = (bottom - top).coerceAtLeast(0)
        return (visible * 100 / child.height)
    }

    /**
     * True only when a child exists at this layout index and its holder is a grand-round feed
     * holder that reports a video.
     */
    private fun canAutoPlayBookmarkVideoAtChildIndex(rv: RecyclerView, index: Int): Boolean {
        val child = rv.getChildAt(index) ?: return false
        val holder = rv.getChildViewHolder(child)
        return holder is GRFeedDelegateAdapterV2.ViewHolder && holder.hasVideo()
    }

    /**
     * Skips playback while a webinar or any activity is in picture-in-picture. Otherwise it
     * records pos as the last played adapter position before starting the holder's video, which is
     * what the same-position throttle compares against.
     */
    private fun playBookmarkAutoPlay(viewIdx: Int, pos: Int, rv: RecyclerView) {
        if (WebinarPipManager.isPiPActive() == true || DCGlobalDataHolder.isAnyActivityInPipMode()) return
        val child = rv.getChildAt(viewIdx) ?: return
        val holder = rv.getChildViewHolder(child)
        if (holder !is GRFeedDelegateAdapterV2.ViewHolder) return
        holder.uiModel?.feedId
        previousBookmarkAutoplayAdapterPos = pos
        holder.playVideo()
    }

    /**
     * Non-video holders are left alone, so callers can pass every child index.
     */
    private fun pauseBookmarkAutoPlay(viewIdx: Int, rv: RecyclerView) {
        val child = rv.getChildAt(viewIdx) ?: return
        val holder = rv.getChildViewHolder(child)
        if (holder is GRFeedDelegateAdapterV2.ViewHolder) {
            holder.pauseVideo()
        }
    }

    // Plays the most visible video child (preferring ones at least AUTOPLAY_VISIBLE_PERCENT visible)
    // and pauses every other video child.
    internal fun setBookmarkAutoPlayFlags(
        rv: RecyclerView
    ) {
        // Only the webinar check stops the whole pick here; the wider picture-in-picture check
        // happens in playBookmarkAutoPlay, so focus and pausing still run in that case.
        if (WebinarPipManager.isPiPActive() == true) return
        val childCount = rv.childCount
        if (childCount <= 0) return
        // First pass: among video children at least AUTOPLAY_VISIBLE_PERCENT visible, the highest
        // percentage wins. Because the loop runs upward, a tie keeps the earlier child.
        var bestIdx = -1
        var bestPct = -1
        for (i in 0 until childCount) {
            val child = rv.getChildAt(i) ?: continue
            if (!canAutoPlayBookmarkVideoAtChildIndex(rv, i)) continue
            val pct = getChildVisiblePercentInRecycler(rv, child)
            if (pct < AUTOPLAY_VISIBLE_PERCENT) continue
            if (pct > bestPct || (pct == bestPct && (bestIdx == -1 || i < bestIdx))) {
                bestPct = pct
                bestIdx = i
            }
        }
        // Fallback when no video reaches the threshold. bestPct is still -1 here, so the most
        // visible video child wins even at 0%. Example: video children at 40% and 20% pick the 40%
        // one.
        if (bestIdx == -1) {
            for (i in 0 until childCount) {
                val child = rv.getChildAt(i) ?: continue
                if (!canAutoPlayBookmarkVideoAtChildIndex(rv, i)) continue
                val pct = getChildVisiblePercentInRecycler(rv, child)
                if (pct <= bestPct) continue
                bestPct = pct
                bestIdx = i
            }
        }
        // No video child at all: pause any video children, clear the last position and remove
        // autoplay focus from the delegate adapter.
        if (bestIdx < 0) {
            for (i in 0 until childCount) {
                if (canAutoPlayBookmarkVideoAtChildIndex(rv, i)) pauseBookmarkAutoPlay(i, rv)
            }
            previousBookmarkAutoplayAdapterPos = RecyclerView.NO_POSITION
            compositeAdapterManager.grFeedDelegateAdapter.setAutoplayFocus(null, RecyclerView.NO_POSITION)
            return
        }
        // The winner's layout index is turned into an adapter position, since focus and the
        // throttle work on adapter positions. A child with no current adapter position changes
        // nothing.
        val winnerChild = rv.getChildAt(bestIdx) ?: return
        val pos = rv.getChildAdapterPosition(winnerChild)
        if (pos == RecyclerView.NO_POSITION) return
        val currentList = compositeAdapter.currentList
        // The focused feed id is null when the item at that position is not a
        // GRProductFeedUiModel.
        val model = currentList.getOrNull(pos) as? GRProductFeedUiModel
        model?.feedId
        compositeAdapterManager.grFeedDelegateAdapter.setAutoplayFocus(model?.feedId, pos)
        // The winner is excluded, so its playback is not interrupted by a pause before play.
        for (i in 0 until childCount) {
            if (i == bestIdx) continue
            if (canAutoPlayBookmarkVideoAtChildIndex(rv, i)) pauseBookmarkAutoPlay(i, rv)
        }
        // Throttle: the same position is not restarted while the list is scrolling, and when idle
        // only once AUTOPLAY_MIN_INTERVAL_MS have passed since its last idle restart. Example:
        // idle picks of one position at 1000 ms and 1300 ms play only at 1000; a different
        // position plays at once.
        val ns = rv.scrollState
        val samePos = previousBookmarkAutoplayAdapterPos == pos
        if (samePos && ns != RecyclerView.SCROLL_STATE_IDLE) return
        if (samePos && ns == RecyclerView.SCROLL_STATE_IDLE) {
            val u = SystemClock.elapsedRealtime()
            if (u - lastBookmarkAutoplaySameSlotAt < AUTOPLAY_MIN_INTERVAL_MS) return
            lastBookmarkAutoplaySameSlotAt = u
        }
        playBookmarkAutoPlay(bestIdx, pos, rv)
    }

    /**
     * Runs on a later main-thread message, so scroll callbacks and list submits do not pick
     * synchronously. It returns quietly once the view binding is gone.
     */
    internal val bookmarkAutoPlayRunnable = Runnable {
        val b = binding ?: return@Runnable
        setBookmarkAutoPlayFlags(b.rvBookmarkTab)
    }

    /** While started, a bookmark change made elsewhere refreshes this tab's list. */
    private suspend fun observeBookmarkStateOnStart(fragment: BookmarkTabFragment) {
        // Each emission refreshes only when this tab has a product type and consumePendingRefresh
        // returns true. The same check runs in onResume.
        BookmarkListRefreshNotifier.refreshRequests.collect {
            val type = fragment.bookmarkTabProductType ?: return@collect
            if (BookmarkListRefreshNotifier.consumePendingRefresh()) {
                fragment.viewModel.refreshList(type, fragment.bookmarkTabSubEntityType)
            }
        }
    }

    /**
     * Checks the pending flag again on resume, so a request flagged while the collector was
     * stopped still reloads this tab.
     */
    override fun onResume() {
        super.onResume()
        val type = bookmarkTabProductType ?: return
        if (BookmarkListRefreshNotifier.consumePendingRefresh()) {
            viewModel.refreshList(type, bookmarkTabSubEntityType)
        }
    }

    /**
     * Cancels any queued autoplay pick and pauses every video child, then forgets the last played
     * position so playback after returning is not throttled.
     */
    override fun onPause() {
        super.onPause()
        val b = binding
        if (b != null) {
            b.rvBookmarkTab.removeCallbacks(bookmarkAutoPlayRunnable)
            for (i in 0 until b.rvBookmarkTab.childCount) {
                pauseBookmarkAutoPlay(i, b.rvBookmarkTab)
            }
        }
        previousBookmarkAutoplayAdapterPos = RecyclerView.NO_POSITION
        // Autoplay focus is kept while any activity is in picture-in-picture.
        if (!DCGlobalDataHolder.isAnyActivityInPipMode()) {
            compositeAdapterManager.grFeedDelegateAdapter.setAutoplayFocus(null, RecyclerView.NO_POSITION)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt yields 0 when the key is absent. So the key is checked first, and
        // productType is null when getInstance was given null.
        val productType = arguments?.takeIf { it.containsKey(BOOKMARK_PRODUCT_TYPE_ARG) }
            ?.getInt(BOOKMARK_PRODUCT_TYPE_ARG)
        // A sub-entity type that was never put reads back as null.
        val subEntityType = arguments?.getString(BOOKMARK_SUB_ENTITY_TYPE_ARG)
        bookmarkTabProductType = productType
        bookmarkTabSubEntityType = subEntityType

        // repeatOnLifecycle starts the collector each time the view reaches STARTED and cancels it
        // on stop, so notifier requests are handled only while started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeBookmarkStateOnStart(this@BookmarkTabFragment)
            }
        }

        compositeAdapterManager.setCardPaddingWithoutGrandRound()
        // Collected in the view's lifecycleScope rather than the fragment's
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the handling of an older state when a newer one arrives. Loading
            // and any other state leave the views as they are.
            viewModel.bookmarkList.collectLatest { state ->
                when (state) {
                    is Resource.Success -> onSuccess(state.data)
                    is Resource.Error -> onError()
                    else -> {}
                }
            }
        }
        // The adapter and scroll listener are attached before the first request. A null product
        // type means no list is requested, either here or on scroll.
        setupRv(productType, subEntityType)
        if (productType != null) viewModel.getList(productType, subEntityType)
        viewLifecycleOwner.lifecycleScope.launch {
            // Only video card clicks from the merged adapter states are handled here; they open
            // the matching webinar, doctalk or series screen.
            mergedUiStatesFlow.collect { state ->
                if (state is VideoBookmarkViewState.OnItemClick) {
                    onClickVideoCard(state)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Consecutive equal states are dropped, and each new one is turned into a removal
            // event.
            grLayoutClickUseCase.get().collect().distinctUntilChanged().collectLatest { state ->
                dispatchGrandRoundBookmarkRemoved(state)
            }
        }
        // Reads an int key and a Serializable payload from each local broadcast and asks the view
        // model to unsave the matching item.
        val receiver =
            object : BroadcastReceiver() {
                override fun onReceive(
                    context: Context?,
                    intent: Intent?,
                ) {
                    // A missing key or intent gives 0 or null, which matches neither branch, so
                    // that broadcast is ignored.
                    val whichObject = intent?.getIntExtra("broadcastForKey", 0)
                    val object_ = intent?.getSerializableExtra("broadcastKeyValue")
                    val fragment = this@BookmarkTabFragment
                    if (whichObject == BookmarkTabFragment.BROADCAST_BOOKMARK_DOCTALK_MODEL) {
                        val dataModel =
                            if (object_ is VideoBookmarkBroadcast) {
                                // The numeric id is unsaved as text, so id 42 becomes "42".
                                object_.id.toString()
                            } else {
                                ""
                            }
                        dataModel.let {
                            fragment.viewModel.unSaveClick(it)
                        }
                    } else if (whichObject == 291) {
                        val dataModel = object_ as? ClinicalArticleBookmarkBroadcast
                        if (dataModel != null) {
                            // Unbookmark key: entityCode first, then fallback to legacyId.
                            val keyToRemove =
                                dataModel.entityCode
                                    ?.takeIf { it.isNotBlank() }
                                    ?: dataModel.legacyId
                                    ?: ""
                            // Example: a blank entityCode with legacyId "A7" unsaves "A7".
                            fragment.viewModel.unSaveClick(keyToRemove)
                        }
                    }
                }
            }
        // Registered on each view creation and unregistered when that view's lifecycle is
        // destroyed, so a recreated view does not keep the old receiver.
        val broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        broadcastManager.registerReceiver(
            receiver,
            IntentFilter("broadcastRemoveFromBookmarkList"),
        )
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) broadcastManager.unregisterReceiver(receiver)
            },
        )
    }

    private fun setupRv(productType: Int?, subEntityType: String?) {
        binding?.apply {
            rvBookmarkTab.layoutManager =
                LinearLayoutManager(rvBookmarkTab.context).apply {
                    // Four items are prefetched on first layout, and four off-screen views are
                    // kept in the cache below.
                    initialPrefetchItemCount = 4
                }
            rvBookmarkTab.adapter = compositeAdapter
            rvBookmarkTab.setItemViewCacheSize(4)
            rvBookmarkTab.animation = null
            // With no item animator, list changes and removals show without change animations.
            rvBookmarkTab.itemAnimator = null
            rvBookmarkTab.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // Any scroll-state change cancels the queued pick and posts a fresh one, so
                    // this listener keeps at most one copy of the runnable queued.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        rvBookmarkTab.removeCallbacks(bookmarkAutoPlayRunnable)
                        rvBookmarkTab.post(bookmarkAutoPlayRunnable)
                    }

                    // Loads more when scrolling down with the adapter's last item visible.
                    // Example: with 20 items, last visible position 19 and dy > 0 calls getList,
                    // and it does so again on each further downward scroll event at the end.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                        if (dy > 0 && productType != null &&
                            layoutManager.findLastVisibleItemPosition() >= compositeAdapter.itemCount - 1
                        ) {
                            viewModel.getList(productType, subEntityType)
                        }
                    }
                },
            )
        }
    }

    /**
     * Also used for an empty success, so an empty list shows the same panel: a localized title, a
     * fixed description, and the list and progress bar hidden.
     */
    private fun onError() {
        binding?.apply {
            layoutErrorBookmarkTab.layoutErrorRootBookmarkTab.visibility = View.VISIBLE
            layoutErrorBookmarkTab.tvErrorTitleBookmarkList.text =
                localizationManager.getString("K1056")
            layoutErrorBookmarkTab.tvErrorDesBookmarkList.text =
                "Bookmark your favorite content on Carevista and access them on the go"
            layoutErrorBookmarkTab.layoutErrorRootBookmarkTab.visibility = View.VISIBLE
            pbBookmarkTab.visibility = View.GONE
            rvBookmarkTab.visibility = View.GONE
        }
    }

    /**
     * A null or empty list goes to onError. Otherwise the list is submitted and an autoplay pick
     * is posted to run on a later main-thread message instead of at once.
     */
    private fun onSuccess(data: List<DelegateAdapterItem>?) {
        binding?.apply {
            rvBookmarkTab.visibility = View.VISIBLE
            pbBookmarkTab.visibility = View.GONE
            layoutErrorBookmarkTab.layoutErrorRootBookmarkTab.visibility = View.GONE

            if (!data.isNullOrEmpty()) {
                compositeAdapter.submitList(data)
                rvBookmarkTab.post {
                    setBookmarkAutoPlayFlags(rvBookmarkTab)
                }
            } else {
                onError()
            }
        }
    }

    /**
     * Logs a card click on the BOOKMARK screen with the given entity type, code and action target,
     * marked to be sent to the server.
     */
    private fun sendAnalyticsPurple(
        actionOn: String,
        entityType: Int,
        entityCode: String,
    ) {
        val eventBuilder =
            EventPurple.Builder()
                .eventName("CLICK")
                .screenName("BOOKMARK")
                .entityType(entityType)
                .entityCode(entityCode)
                .actionType("CLICK")
                .actionOn(actionOn)
                .ctaType("CARD")
        val eventAnalyticsConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
        AnalyticsManagerPurple.logEvent(
            config = MiscHelpers.buildAnalyticsConfig(
                eventAnalyticsConfig,
                AnalyticsDebug(BookmarkTabFragment::class.java.name),
                eventBuilder,
            ),
            context = context,
        )
    }

    /**
     * Routes by product type: webinar, doctalk and series each log a click and open their own
     * deeplink, and any other type does nothing. A non-numeric id gives a null productId, only
     * webinars pass the entity code, and navigation is skipped when the fragment has no context.
     */
    private fun onClickVideoCard(state: VideoBookmarkViewState.OnItemClick) {
        if (state.productType == GRProductType.WEBINAR) {
            sendAnalyticsPurple("WEBINAR", GRProductType.WEBINAR.id!!, state.id)
            val config =
                DeeplinkConfig(
                    productId = state.id.toIntOrNull(),
                    productType = GRProductType.WEBINAR.id,
                    entityCode = state.entityCode,
                )
            context?.let { navigation.navigate(OpenWebinarDeeplink(it, config)) }
        } else if (state.productType == GRProductType.DOCTALK) {
            sendAnalyticsPurple("DOCTALKS", GRProductType.DOCTALK.id!!, state.id)
            val config =
                DeeplinkConfig(
                    productId = state.id.toIntOrNull(),
                    productType = GRProductType.DOCTALK.id,
                )
            context?.let { navigation.navigate(OpenDocTalkDeeplink(it, config)) }
        } else if (state.productType == GRProductType.SERIES) {
            sendAnalyticsPurple("DOCTALKS_SERIES", GRProductType.SERIES.id!!, state.id)
            val config =
                DeeplinkConfig(
                    productId = state.id.toIntOrNull(),
                    productType = GRProductType.SERIES.id,
                )
            context?.let { navigation.navigate(OpenSeriesDeeplink(it, config)) }
        }
    }

    /**
     * Turns bookmark-update states from grand-round layouts into removal events on
     * EventDispatcher. CME list and webinar states are sent only when their trimmed id is not
     * blank, so " 12 " is sent as "12". Any other state is ignored.
     */
    internal fun dispatchGrandRoundBookmarkRemoved(state: ViewState) {
        when (state) {
            is GRArticleViewState.UpdateBookmarkState -> EventDispatcher.dispatch(GrandRoundArticleBookmarkRemoved(state))
            is GRCmeViewState.UpdateBookmark -> EventDispatcher.dispatch(GrandRoundCmeBookmarkRemoved(state))
            is GREditorChoiceViewState.UpdateBookmark -> EventDispatcher.dispatch(GrandRoundEditorChoiceBookmarkRemoved(state))
            is DxFeedViewState.UpdateFeedBookmarkState -> EventDispatcher.dispatch(GrandRoundDxFeedBookmarkRemoved(state))
            is CmeListViewState.UpdateBookmark -> {
                val id = state.code.trim()
                if (id.isNotEmpty()) EventDispatcher.dispatch(BookmarkEventFactory(id, false))
            }
            is GRDocTalkViewState.UpdateBookmarkState -> EventDispatcher.dispatch(GrandRoundDocTalkBookmarkRemoved(state))
            is GRRepostArticleViewState.UpdateBookmarkState -> EventDispatcher.dispatch(GrandRoundRepostArticleBookmarkRemoved(state))
            is GRWebinarViewStateV2.UpdateWebinarBookmarkState -> {
                val webinarId = state.webinarId.trim()
                if (webinarId.isNotEmpty()) EventDispatcher.dispatch(WebinarBookmarkRemoved(webinarId))
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * Minimum gap between idle restarts of the same adapter position.
         */
        private const val AUTOPLAY_MIN_INTERVAL_MS = 400L
        /**
         * Visibility percentage a video child needs to win the first autoplay pass.
         */
        private const val AUTOPLAY_VISIBLE_PERCENT = 65
        const val BOOKMARK_PRODUCT_TYPE_ARG = "BOOKMARK_PRODUCT_TYPE_ARG"
        private const val BOOKMARK_SUB_ENTITY_TYPE_ARG = "BOOKMARK_SUB_ENTITY_TYPE_ARG"
        /**
         * Broadcast key for video removals; clinical articles use the key in
         * ClinicalArticleBookmarkBroadcast.
         */
        const val BROADCAST_BOOKMARK_DOCTALK_MODEL = 290

        /**
         * Null arguments are left out of the bundle, so onViewCreated reads them back as null
         * rather than 0 or a default.
         */
        fun getInstance(productType: Int?, subEntityType: String? = null): BookmarkTabFragment =
            BookmarkTabFragment().apply {
                arguments =
                    Bundle().apply {
                        productType?.let { putInt(BOOKMARK_PRODUCT_TYPE_ARG, it) }
                        subEntityType?.let { putString(BOOKMARK_SUB_ENTITY_TYPE_ARG, it) }
                    }
            }
    }
}
