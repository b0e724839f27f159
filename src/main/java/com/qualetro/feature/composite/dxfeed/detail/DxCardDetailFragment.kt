/*
 * Shows the detail screen for one feed card, identified by the EntityInfo passed in the arguments.
 * onCreate reads the arguments, and onViewCreated sets up the toolbar and a RecyclerView backed by
 * one composite adapter, starts the collectors and asks the view model to load the card. View
 * states from the view model switch the screen between loading, content and error. Interaction
 * states from three merged flows go through a single when block, which opens sheets, navigates or
 * calls the view model. Comment-sheet callbacks update the adapter and broadcast events, and
 * analytics pair an entry event on resume with an exit event on pause, sharing entityInfo,
 * detailEntryStartTime and isEntryEventTriggered.
 */
package com.qualetro.feature.composite.dxfeed.detail

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.DxUserActionType
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.bookmark_listing.BookmarkListRefreshNotifier
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.FragmentDxCardDetailBinding
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardUseCase
import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardViewState
import com.qualetro.feature.composite.dxfeed.moreoption.DQMoreOptionBottomSheetFragment
import com.qualetro.feature.composite.dxfeed.source.DxSourceListBottomSheetFragment
import com.qualetro.feature.composite.grandround.adapter.factory.DxCardDetailCompositeAdapterManager
import com.qualetro.feature.composite.grandround.extensions.toDxFeedDataModelForRepost
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.toSourceObjectList
import com.qualetro.feature.composite.grandround.states.DxFeedViewState
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedDetailHeaderAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedHtmlViewerAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.EngagementActionAdapterViewState
import com.qualetro.feature.composite.grandround.usecase.DxCardAdapterClickUseCase
import com.qualetro.feature.composite.webinar.UserListType
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailCommentsUiModel
import com.qualetro.feature.composite.webinar.adapters.model.extraEntityInfoMap
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarCommentBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiCenterImageTwoCtaAlertFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.CenterImageTwoCtaAlertData
import com.qualetro.feature.composite.webinar.screens.list.LikeListBottomSheetFragment
import com.qualetro.feature.composite.webinar.states.WebinarDetailCommentsViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.util.core.isNotNull
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class DxCardDetailFragment : Hilt_DxCardDetailFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, which is why every view collector below runs in viewLifecycleOwner's scope and stops
     * with the view.
     */
    private var _binding: FragmentDxCardDetailBinding? = null
    
    private val binding get() = _binding!!
    
    @Inject lateinit var navigationManager: NavigationManager
    @Inject lateinit var localizationManager: LocalizationManager
    /**
     * dagger.Lazy creates the instance on the first get() and returns that same instance on later
     * calls.
     */
    @Inject lateinit var sharedPrefManager: Lazy<SharedPrefManager>
    /**
     * Every compositeAdapterManager.get() in this class returns the one manager that built
     * compositeAdapter. That shared instance is why the reporter, delegate adapters and merged UI
     * flow all refer to the list on screen.
     */
    @Inject lateinit var compositeAdapterManager: Lazy<DxCardDetailCompositeAdapterManager>
    @Inject lateinit var grInteractor: GRInteractor
    @Inject lateinit var singleCommentCardUseCase: SingleCommentCardUseCase
    @Inject lateinit var dxFeedAdapterClickUseCase: DxCardAdapterClickUseCase

    /**
     * Set to "CTA" only by the toolbar back button. handleBackPress reports it and resets it to
     * null, so a back press from anywhere else is reported as "BUTTON".
     */
    private var pendingBackCtaType: String? = null

    internal val viewModel: DxCardDetailViewModel by viewModels()
    
    /**
     * Built once per fragment instance, so it outlives view recreation. setupRecyclerView attaches
     * the same adapter to each new RecyclerView, and its currentList stays available to the
     * comment helpers.
     */
    private val compositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter()
    }
    
    private val TAG = "DX_DETAIL_FRAGMENT"

    /**
     * The card being shown, taken from the arguments or replaced by updateDxCardData. While it is
     * null nothing loads, the retry buttons do nothing, and the comment sheet refuses to open.
     */
    internal var entityInfo: EntityInfo? = null

    /**
     * Sent once as the source screen of the entry event, then cleared both here and in the
     * arguments.
     */
    private var sourceScreen: String? = null

    /**
     * Last bookmark state drawn on the toolbar icon. It starts as null, so the first Content state
     * with a known bookmark value always sets the icon; later states redraw only when the value
     * changes.
     */
    private var lastToolbarBookmarked: Boolean? = null

    /**
     * One-shot flag, consumed by the first Content state.
     */
    private var showCommentOnEntry: Boolean = false

    /**
     * One-shot flag for opening the reply sheet. openReply reads this field itself, so it must
     * still be true when openReply runs.
     */
    private var showReplyOnEntry: Boolean = false
    /**
     * Analytics metadata of the card this screen was opened for. Events attach it only when they
     * concern that card, which is why many calls filter it with takeIf on the entity id.
     */
    private var mainCardDreMeta: AnalyticsDreMeta? = null
    /**
     * Start time returned by the logged entry event. Back, click and exit events pass it as
     * startTime, using "" until an entry event has been sent.
     */
    private var detailEntryStartTime: String? = null
    /**
     * Pairs entry and exit events. It becomes true after an entry event is sent and false on every
     * pause, so each resume can send a new entry.
     */
    private var isEntryEventTriggered: Boolean = false

    /**
     * Reads the launch arguments once. Parent comment id and parent comment are not read here;
     * getParentCommentId and getParentCommentObj read them from the arguments when needed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and above use the typed getParcelable overload; older versions fall back to
            // the deprecated untyped one with an implicit cast.
            entityInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_ENTITY_INFO, EntityInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARG_ENTITY_INFO)
            }
            sourceScreen = it.getString(ARG_SOURCE_SCREEN)
            // Missing boolean keys default to false, so a fragment created without newInstance
            // opens no sheet on entry.
            showCommentOnEntry = it.getBoolean(ARG_SHOW_COMMENT_ON_ENTRY, false)
            showReplyOnEntry = it.getBoolean(ARG_SHOW_REPLY, false)
            mainCardDreMeta = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_ANALYTICS_DRE_META, AnalyticsDreMeta::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARG_ANALYTICS_DRE_META)
            }
        }
    }

    /**
     * Takes no receiver, so the it.extraEntityInfoMap() call in sendBackActionAnalytics resolves
     * to the imported EntityInfo extension instead.
     */
    private fun extraEntityInfoMap(): Map<String, String> = emptyMap()

    /**
     * Leaves the builder unchanged when the metadata is null or isEffectivelyEmpty reports it
     * empty; otherwise it forwards algo, type and refKey to the builder's dreMeta.
     */
    private fun EventPurple.Builder.applyPurpleDreMeta(
        dreMeta: AnalyticsDreMeta?,
    ): EventPurple.Builder {
        if (dreMeta == null || dreMeta.isEffectivelyEmpty()) return this
        return dreMeta(dreMeta.algo, dreMeta.type, dreMeta.refKey)
    }

    /**
     * Logs an ITEM_TRIGGERED event for the current screen. Extra holds legacyId first and the
     * caller's map second, so a caller key of "legacy_id" replaces the card's value.
     */
    private fun itemTriggeredEvent(
        entityCode: String,
        entityType: Int,
        transactionType: String,
        extra: Map<String, String>,
        dreMeta: AnalyticsDreMeta?,
        subEntityType: Int? = null,
        subEntityCode: String? = null
    ) {
        // The empty onFailure swallows any exception, including requireContext failing after
        // detach, so an analytics error cannot escape to the caller.
        runCatching {
            val extraMap = buildMap {
                putAll(legacyId)
                putAll(extra)
            }
            val builder = EventPurple.Builder()
                .eventName("ITEM_TRIGGERED")
                .screenName(currentScreenName)
                .entityType(entityType)
                .entityCode(entityCode)
                .transactionType(transactionType)
                .extra(extraMap)
            subEntityType?.let { subType ->
                builder.subEntityType(subType)
                subEntityCode?.takeIf { it.isNotBlank() }?.let { builder.subEntityCode(it) }
            } ?: run {
                // The fallback sub type is the card's productType as an Int when that is non-zero,
                // otherwise the DX_FEED id. For example, a productType of 0 is dropped by takeIf
                // and GRProductType.DX_FEED.id is used.
                val resolvedSubType = entityInfo?.productType?.toInt()?.takeIf { it != 0 }
                    ?: GRProductType.DX_FEED.id
                builder.subEntityType(resolvedSubType)
            }
            dreMeta?.let { builder.applyPurpleDreMeta(it) }
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builder)
                    .debug(AnalyticsDebug(DxCardDetailFragment::class.java.name))
                    .build(),
                requireContext(),
            )
        }.onFailure { }
    }

    /**
     * Registered in onViewCreated as the adapter manager's engagement reporter, so engagement taps
     * inside list items end up here. LIKE and UNLIKE actions log a "LIKE" event; any other action,
     * including null, logs "CLICK".
     */
    private fun fireEngagementAnalytics(entityId: String, actionOn: String?, ctaType: String?, actionType: String?) {
        runCatching {
            val eventName = when (actionType) {
                "LIKE", "UNLIKE" -> "LIKE"
                else -> "CLICK"
            }
            val builder = EventPurple.Builder()
                .eventName(eventName)
                .entityType(DQProductType.FEED.numVal)
                .entityCode(entityId)
                .subEntityType(DQProductType.DX_FEED.numVal)
                .screenName(currentScreenName)
                .actionOn(actionOn.orEmpty())
                .actionType(actionType.orEmpty())
                .ctaType(ctaType.orEmpty())
                .extra(legacyId)
            // The metadata is attached only for the card the screen was opened with; engagement on
            // any other id is logged without it.
            builder.applyPurpleDreMeta(mainCardDreMeta.takeIf { entityId == entityInfo?.entityId })
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builder)
                    .debug(AnalyticsDebug(DxCardDetailFragment::class.java.name))
                    .build(),
                requireContext(),
            )
        }
    }

    // Handles header publisher title/avatar clicks - shows the post-anonymously info alert
    private fun handleHeaderPublisherClick(model: DxFeedUiModel?, action: DxUserActionType) {
        // Only taps on the publisher's title or image are handled, and other action types are
        // ignored. A tap logs a PROFILE click plus an ANONYMOUS_PROFILE_CLICK item event with the
        // USER sub type, then shows the alert.
        if (action == DxUserActionType.Title || action == DxUserActionType.Image) {
            val screenName = currentScreenName
            sendClickDetailAnalytics(
                "CLICK",
                "CARD",
                "PROFILE",
                screenName,
                GRProductType.FEED.id,
                entityInfo?.entityId ?: "",
                legacyId,
            )
            itemTriggeredEvent(
                entityCode = entityInfo?.entityId ?: "",
                entityType = GRProductType.FEED.id,
                transactionType = "ANONYMOUS_PROFILE_CLICK",
                extra = legacyId,
                dreMeta = mainCardDreMeta,
                subEntityType = GRProductType.USER.id,
                subEntityCode = "ANONYMOUS"
            )
            val publisherInput = model?.getPublisherInput(localizationManager)
            // A verified publisher gets the verified icon and an unverified one gets the other
            // drawable. When isVerified is null there is no icon and showVerifyIcon is false.
            val icon = when (publisherInput?.isVerified) {
                true -> com.qualetro.atomdesign.component.R.drawable.ic_verified_2_0
                false -> com.qualetro.atomdesign.component.R.drawable.ic_un_verified_2_0
                null -> null
            }
            // Both buttons log a click through the short sendClickDetailAnalytics. Because
            // POST_ANONYMOUSLY and GOT_IT are posting actions, those events carry the POSTING_CARD
            // entity type and entity code "0". Only the secondary button goes on to open anonymous
            // feed posting, with isAnonymous 1.
            BasicUiCenterImageTwoCtaAlertFragment.newInstance(
                CenterImageTwoCtaAlertData(
                    subtitle = publisherInput?.title ?: "",
                    title = localizationManager.getLocaleString(DxLocaleEnums.DX_DETAILS_POST_ANONYMOUSLY_TITLE),
                    verifyIcon = icon,
                    imgUrl = publisherInput?.img,
                    showVerifyIcon = publisherInput?.isVerified.isNotNull,
                    secondaryButtonText = localizationManager.getLocaleString(DxLocaleEnums.DX_DETAILS_POST_ANONYMOUSLY),
                    primaryButtonText = localizationManager.getLocaleString(DxLocaleEnums.DX_DETAILS_GOT_IT),
                    primaryEnabled = true,
                ),
                onSecondaryBtnClicked = { dialog ->
                    dialog.dismiss()
                    sendClickDetailAnalytics("POST_ANONYMOUSLY", "BUTTON")
                    grInteractor.openFeedPosting(isAnonymous = 1)
                },
                onPrimaryBtnClicked = { dialog ->
                    sendClickDetailAnalytics("GOT_IT", "BUTTON")
                    dialog.dismiss()
                }
            ).show(childFragmentManager, "BasicUiCenterImageTwoCtaAlert")
        }
    }

    // Handles source tab clicks in header - opens source list bottom sheet
    private fun handleHeaderSourceTabClick(model: DxFeedUiModel) {
        // The SOURCES click is logged before the empty check, so a tap on a card without sources
        // is still recorded but opens nothing.
        val sourceList = model.toSourceObjectList()
        sendClickDetailAnalytics("SOURCES", "TEXT")
        if (sourceList.isEmpty()) return
        val screenName = currentScreenName
        DxSourceListBottomSheetFragment.newInstance(
            sourceList = sourceList,
            analyticsUIInfo = AnalyticsUIInfo(
                analyticsScreenName = screenName,
                entityType = GRProductType.FEED.id,
                entityCode = entityInfo?.entityId ?: "",
                subEntityType = GRProductType.DX_FEED.id,
                analyticsDreMeta = mainCardDreMeta,
            ),
            entityInfo = model.toEntityInfo(),
        ).apply {
            // Tapping a source passes its url to the interactor's auto-search, tagged with this
            // screen's name.
            setOnSourceClickListener { source ->
                grInteractor.onAutoSearchClicked(source.url, screenName)
            }
        }.show(childFragmentManager, "DxCardDetailSourceList")
    }

    /**
     * Logs the tap with the speciality code as VALUE, then opens the grand-round filter screen
     * limited to that code and titled with the speciality name.
     */
    private fun handleHeaderSpecialityItemClick(specialityCode: String, legacyId: Int, name: String) {
        sendClickDetailAnalytics("SPECIALITY", "TAB", mapOf("VALUE" to specialityCode ))
        // Builds a one-entry filter list. For a code "ABC", filters.toString() gives
        // [{"key":"scode","value":["ABC"]}].
        val filters = JSONArray()
        val specialityFilter = JSONObject().put("key","scode")
        val array = JSONArray()
        array.put(specialityCode)
        specialityFilter.put("value", array)
        filters.put(specialityFilter)
        grInteractor.openGrandRoundFilter(
            requireContext(),
            "grandRoundFilter",
            filters.toString(),
            name,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDxCardDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the entry metadata to the view model before anything loads.
        viewModel.setSessionEntryAnalyticsDreMeta(mainCardDreMeta)
        // Toolbar and RecyclerView are set up before the collectors start, so the first Content
        // state finds the adapter already attached. If these flows are hot, starting the
        // collectors before loadDxDetail also means early emissions are not missed.
        setupToolbar()
        setupRecyclerView()
        // Sets the reporter on the shared manager instance, so engagement events from the
        // adapter's delegates reach fireEngagementAnalytics.
        compositeAdapterManager.get().setEngagementAnalyticsReporter { entityId, actionOn, ctaType, actionType ->
                fireEngagementAnalytics(entityId, actionOn, ctaType, actionType)
            }
        observeViewState()
        observeAdapterUiStates()
        observeCachedSpecialities()
        observeDxCommentEvents()

        // With no entityInfo in the arguments, nothing is requested and the screen stays in its
        // initial layout.
        entityInfo?.let { viewModel.loadDxDetail(it) }
    }

    /**
     * errorLayoutBinding points into the old view tree, so it is dropped along with _binding; the
     * next error re-inflates the stub from the new binding. Clearing the start time means events
     * sent before the next entry event carry an empty startTime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        detailEntryStartTime = null
        errorLayoutBinding = null
        _binding = null
    }

    // Sets up the toolbar buttons
    private fun setupToolbar() {
        binding.toolbarTitle.setText("")
        // The flag is set before the back press is dispatched so that handleBackPress, if called
        // for this press, reports "CTA".
        binding.toolbarBack.setOnClickListener {
            pendingBackCtaType = "CTA"
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.toolbarBookmark.setOnClickListener {
            // The new state is the inverse of the view model's current state. The view model, the
            // icon and the cached lastToolbarBookmarked are all updated at once, and the bookmark
            // list is marked dirty so it refreshes next time.
            val updatedBookmarkState = !viewModel.isBookmarked()
            viewModel.updateHeaderBookmarkState(updatedBookmarkState)
            updateToolbarBookmarkIcon(updatedBookmarkState)
            lastToolbarBookmarked = updatedBookmarkState
            BookmarkListRefreshNotifier.markDirty()
        }
        binding.toolbarMoreIcon.setOnClickListener {
            openHeaderMoreOptionSheet()
        }
        binding.toolbarShare.setOnClickListener {
            // Logs the toolbar SHARE click; the view model handles the share itself.
            sendClickDetailAnalytics("SHARE", "TOP_BAR")
            viewModel.handleShareAction()
        }
    }

    /**
     * Setup RecyclerView with CompositeAdapter
     */
    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // The listener is added on every view creation, and each new RecyclerView gets exactly
            // one.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = compositeAdapter
            addOnScrollListener(paginationScrollListener)
        }
    }

    // Loads more suggestions when scrolling down near the end of the list
    private val paginationScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // A load is requested when the last visible position is within three of the end.
                // With 20 items, position 17 or higher triggers it; with an empty list, -1 >= -3
                // also triggers it. Every scroll callback in that range calls loadMoreSuggestions
                // again.
                val totalItemCount = recyclerView.adapter?.itemCount ?: 0
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                if (lastVisibleItem >= totalItemCount - 3) {
                    viewModel.loadMoreSuggestions()
                }
            }
        }
    }

    // Passes the cached specialities to the detail header and feed item adapters
    private fun observeCachedSpecialities() {
        // Runs only while the view is at least STARTED. An empty list is skipped, so adapters keep
        // any specialities they already hold, and the header and feed item delegates always get
        // the same list.
        viewModel.cachedSpecialitiesFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { specialities ->
                if (specialities.isNotEmpty()) {
                    compositeAdapterManager.get().apply {
                        dxFeedDetailHeaderDelegateAdapter.setCachedSpecialities(specialities)
                        dxFeedItemDelegateAdapter.setCachedSpecialities(specialities)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeDxCommentEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the block on stop and restarts it on the next start. Each
            // restart builds a new collector and invokes it with that run's coroutine scope.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                DxCardDetailCommentEventCollector(this@DxCardDetailFragment)(this)
            }
        }
    }

    /**
     * Observe ViewState from ViewModel
     */
    private fun observeViewState() {
        // Collected for as long as the view exists, including while it is stopped, because there
        // is no flowWithLifecycle here.
        viewModel.viewStatesFlow
            .onEach { viewState ->
                when (viewState) {
                    is DxCardDetailViewState.Loading -> {
                        // While loading, the list, the more icon and any error layout are hidden.
                        // When loading ends, the list and more icon come back, and share appears
                        // only if the detail model's canShare is exactly true.
                        binding.pbMain.toggleVisibility(viewState.isLoading)
                        if (viewState.isLoading) {
                            binding.toolbarMoreIcon.makeGone()
                            binding.recyclerView.makeGone()
                            hideErrorLayout()
                        } else {
                            binding.pbMain.makeGone()
                            binding.recyclerView.makeVisible()
                            binding.toolbarMoreIcon.makeVisible()
                            if (viewModel.getDetailUIModel()?.actionProperties?.canShare == true) {
                                binding.toolbarShare.makeVisible()
                            } else {
                                binding.toolbarShare.makeGone()
                            }
                        }
                    }
                    is DxCardDetailViewState.Content -> {
                        binding.pbMain.makeGone()
                        binding.recyclerView.makeVisible()
                        hideErrorLayout()
                        // Submits the new list to the composite adapter.
                        compositeAdapter.submitList(viewState.list)

                        // Syncs the toolbar icon with the header's bookmark state, redrawing only
                        // when it differs from the last drawn state.
                        viewModel.getHeaderMoreOptionConfig()?.isBookmarked?.let { isBookmarked ->
                            if (isBookmarked != lastToolbarBookmarked) {
                                updateToolbarBookmarkIcon(isBookmarked)
                                lastToolbarBookmarked = isBookmarked
                            }
                        }

                        // Auto-open the comment sheet when requested on entry.
                        if (showCommentOnEntry) {
                            // The comment flag is checked first and cleared before the sheet
                            // opens, so a later Content state cannot open it a second time. When
                            // both flags are set, reply is skipped for this state and tried on the
                            // next Content state.
                            showCommentOnEntry = false
                            openComment()
                        }
                        // Auto-open the reply input when requested on entry.
                        else if (showReplyOnEntry) {
                            // Cleared after openReply on purpose, because openReply returns early
                            // when showReplyOnEntry is already false.
                            openReply()
                            showReplyOnEntry = false
                        }
                    }
                    is DxCardDetailViewState.NoInternet -> {
                        // Hides the list and shows the offline error; retry reloads whatever
                        // entityInfo holds at the moment it is tapped.
                        binding.pbMain.makeGone()
                        binding.recyclerView.makeGone()
                        inflateDxErrorLayout(
                            title = localizationManager.getLocaleString(WebinarLocalEnums.NO_INTERNET_CONNECTION),
                            message = localizationManager.getLocaleString(WebinarLocalEnums.YOU_ARE_OFFLINE),
                            image = com.qualetro.atomdesign.theme.R.drawable.ic_no_internet_v1,
                            buttonText = localizationManager.getLocaleString(WebinarLocalEnums.TRY_AGAIN)
                        ) { entityInfo?.let { viewModel.loadDxDetail(it) } }
                    }
                    is DxCardDetailViewState.Error -> {
                        binding.pbMain.makeGone()
                        binding.recyclerView.makeGone()
                        // Same layout as the offline case, with the no-data texts and image.
                        inflateDxErrorLayout(
                            title = localizationManager.getLocaleString(WebinarLocalEnums.NO_DATA_LOADED),
                            message = localizationManager.getLocaleString(WebinarLocalEnums.LOOKS_EMPTY_SPACE),
                            image = com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0,
                            buttonText = localizationManager.getLocaleString(WebinarLocalEnums.TRY_AGAIN)
                        ) { entityInfo?.let { viewModel.loadDxDetail(it) } }
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Observes UI states from the composite adapter, the DxCardAdapterClickUseCase and the view model's feed states.
     * Merges the flows and handles all adapter interaction states (likes, shares, comments, etc.)
     */
    private fun observeAdapterUiStates() {
        // Three sources feed one when block: the composite adapter's merged states, the click use
        // case, and the view model's feed states.
        merge(
            compositeAdapterManager.get().createMergedUiStatesFlow(),
            dxFeedAdapterClickUseCase.collect(),
            viewModel.dxFeedViewStates
        ).onEach { state ->
            when (state) {
                is DxFeedViewState.UpdateRepostState -> { return@onEach }
                else -> Unit
            }
            // when takes the first matching branch, so the order of the type checks decides which
            // branch handles a state that matches more than one.
            when (state) {
                is DxFeedDetailHeaderAdapterViewState.OnPublisherClicked -> {
                    handleHeaderPublisherClick(state.model, state.action)
                }
                is DxFeedDetailHeaderAdapterViewState.OnSpecialityItemClicked -> {
                    handleHeaderSpecialityItemClick(state.specialityCode, state.legacyId,state.name)
                }
                is DxFeedDetailHeaderAdapterViewState.OnSourceTabClicked -> {
                    handleHeaderSourceTabClick(state.model)
                }
                is EngagementActionAdapterViewState.OnEngagementLikeRequested -> {
                    // The state's onResult callback is passed through so the view model can report
                    // the like result back to the item that requested it.
                    viewModel.performHeaderLike(
                        entityId = state.entityId,
                        entityType = state.entityType,
                        entitySubType = state.entititySubType,
                        isLiked = state.isLiked,
                        onResult = state.onResult
                    )
                }
                is EngagementActionAdapterViewState.OnEngagementShareClicked -> {
                    viewModel.handleShareAction()
                }
                is EngagementActionAdapterViewState.OnEngagementMoreOptionsClicked -> {
                    openHeaderMoreOptionSheet()
                }
                is EngagementActionAdapterViewState.OnEngagementRepostClicked -> {
                    // Repost needs the loaded header model; before it exists the tap is ignored.
                    // The repost is tagged with screen "DX_DETAIL" and the entry metadata.
                    val model = viewModel.currentDetailHeader ?: return@onEach
                    grInteractor.repostClicked(
                        context = requireContext(),
                        model = model.toDxFeedDataModelForRepost(),
                        analyticsUIInfo = AnalyticsUIInfo(analyticsScreenName = "DX_DETAIL", analyticsDreMeta = mainCardDreMeta)
                    )
                }
                is EngagementActionAdapterViewState.OnEngagementLikeCountClicked -> {
                    // Logs the like-list popup for the main card, then opens the liked-user list.
                    // A like toggled inside that list is written back to the header through the
                    // view model, with the count widened to Long.
                    itemTriggeredEvent(
                        entityInfo?.entityId ?: "",
                        GRProductType.FEED.id,
                        "LIKE_LIST_POP_UP",
                        legacyId,
                        mainCardDreMeta)
                    val fragment = LikeListBottomSheetFragment.newInstance(
                        type = UserListType.LIKED,
                        entityType = state.entityType ?: "",
                        entityCode = state.entityId.orEmpty(),
                        legacyId = state.legacyId,
                        parentScreen = "DX_DETAIL",
                        dreMeta = mainCardDreMeta,
                        subEntityType = GRProductType.DX_FEED.id
                    )
                    fragment.setCurrentUserLikedStatus(state.isLiked)
                    fragment.setOnLikeStatusChangedCallback { entityId, updatedIsLiked, newLikeCount ->
                        viewModel.applyHeaderLikeStateFromLikeList(entityId, updatedIsLiked, newLikeCount.toLong())
                    }
                    fragment.show(childFragmentManager, "DxCardDetailLikeList")
                }
                is EngagementActionAdapterViewState.OnEngagementCommentCountClicked -> {
                    openCommentSheet(7)
                }
                // Comment input box click → open comment sheet
                is WebinarDetailCommentsViewState.OnCommentInputClicked -> {
                    // Logs a CREATE_COMMENT click as an engagement event before the sheet opens.
                    fireEngagementAnalytics(entityInfo?.entityId ?: "","CREATE_COMMENT", "CARD", "CLICK")
                    openCommentSheet(7)
                }
                is SingleCommentCardViewState.OnLikeClicked -> {
                    // Runs in the fragment's lifecycleScope instead of the view's, so the request
                    // can outlive the view. It carries the view model's comment parent context and
                    // this screen's name.
                    singleCommentCardUseCase.handle(
                        SingleCommentCardViewState.OnLikeClicked(state.commentId, state.commentId, state.isLiked),
                        lifecycleScope,
                        viewModel.getCommentParentContext(),
                        currentScreenName
                    )
                }
                is SingleCommentCardViewState.OnMoreOptionsClicked -> {
                    singleCommentCardUseCase.handle(state, lifecycleScope, viewModel.getCommentParentContext(), currentScreenName)
                }
                is DxFeedViewState.OnSingleCommentCardOutput -> {
                    // Handles the result of a single comment card. A like success updates the view
                    // model. A like error shows a toast, or "Something went wrong" when the
                    // message is null. A more-options request opens the comment sheet. A
                    // connection action updates the view model, using requestId as id, code and
                    // request id.
                    val viewState = state.state
                    if (viewState is SingleCommentCardViewState.LikeSuccess) {
                        viewModel.updateCommentState(
                            commentId = viewState.commentId,
                            commentCode = viewState.commentCode,
                            isLiked = viewState.isLiked
                        )
                    } else if (viewState is SingleCommentCardViewState.LikeError) {
                        Toast.makeText(
                            requireContext(),
                            viewState.message ?: "Something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (viewState is SingleCommentCardViewState.ShowCommentMoreOptions) {
                        openCommentSheet(7)
                    } else if (viewState is SingleCommentCardViewState.OnConnectionStatusAction) {
                        viewModel.updateCommentState(
                            commentId = viewState.requestId,
                            commentCode = viewState.requestId,
                            connectionStatus = viewState.actionId,
                            connectionRequestId = viewState.requestId
                        )
                        updateCommentConnectionStatusInDetailAdapter(viewState.requestId, viewState.actionId)
                    }
                }
                // Open comment bottom sheet
                is EngagementActionAdapterViewState.OnEngagementCommentClicked -> {
                    openCommentSheet(7)
                }
                is DxFeedAdapterViewState -> {
                    // Generic adapter item states go to AdapterItemClickHandler in a new coroutine
                    // in the fragment's lifecycleScope, one launch per state.
                    lifecycleScope.launch {
                        AdapterItemClickHandler(this@DxCardDetailFragment, state)()
                    }
                }
                is DxFeedViewState.UpdateFeedLikeState -> {
                    // Like changes on suggestion cards are applied through the view model.
                    viewModel.applySuggestionLikeState(state)
                }
                is DxFeedViewState.UpdateFeedBookmarkState -> {
                    // The bookmark change is applied in a coroutine in the fragment's
                    // lifecycleScope.
                    lifecycleScope.launch {
                        viewModel.applySuggestionBookmarkState(state.feedId, state.isBookmarked)
                    }
                }
                is DxFeedViewState.OnMoreOptionClicked -> {
                    // More options for a suggestion card. The config comes from that card's model,
                    // while the analytics entity code stays the main card's id and carries no
                    // metadata.
                    val bottomSheet = DQMoreOptionBottomSheetFragment.newInstance(
                        config = state.model.toMoreOptionConfig(),
                        analyticsUIInfo = AnalyticsUIInfo(
                            analyticsScreenName = currentScreenName,
                            entityType = GRProductType.FEED.id,
                            entityCode = entityInfo?.entityId ?: "",
                            subEntityType = GRProductType.DX_FEED.id,
                        )
                    )
                    // On dismiss, the captured sheet is dismissed.
                    bottomSheet.setOnDismissListener(DxCardDetailDismissFirst(bottomSheet))
                    // Bookmark changes from this sheet go to BookmarkActionHandler, built around
                    // this fragment.
                    bottomSheet.setOnBookmarkStateUpdate(BookmarkActionHandler(this@DxCardDetailFragment))
                    bottomSheet.show(childFragmentManager, "DxCardDetailMoreOption")
                }
                is DxFeedViewState.OpenLikeList -> {
                    // Extra is an empty map, so the item event carries only legacyId. The metadata
                    // is added only when the listed card is the card this screen was opened for.
                    itemTriggeredEvent(
                        entityInfo?.entityId ?: "",
                        GRProductType.FEED.id,
                        "LIKE_LIST_POP_UP",
                        mapOf(), mainCardDreMeta.takeIf { entityInfo?.entityId == state.entityCode })
                    val fragment = LikeListBottomSheetFragment.newInstance(
                        type = UserListType.LIKED,
                        entityType = state.entityType,
                        entityCode = state.entityCode,
                        legacyId = state.legacyId,
                        parentScreen = "DX_DETAIL",
                        dreMeta = mainCardDreMeta.takeIf { entityInfo?.entityId == state.entityCode },
                        subEntityType = GRProductType.DX_FEED.id
                    )
                    fragment.setCurrentUserLikedStatus(state.isLiked)
                    fragment.setOnLikeStatusChangedCallback { entityId, updatedIsLiked, newLikeCount ->
                        viewModel.applyHeaderLikeStateFromLikeList(entityId, updatedIsLiked, newLikeCount.toLong())
                    }
                    // Same like-list setup as the header like count: like changes made in the
                    // sheet flow back to the header through the view model.
                    fragment.show(childFragmentManager, "DxCardDetailLikeList")
                }
                is DxFeedViewState.OpenCommentList -> {
                    openCommentSheet(7)
                    
                }
                is DxFeedViewState.OpenSourceList -> {
                    // Source list for a suggestion card. Its own entityInfo goes to the sheet,
                    // while the analytics info describes the main card.
                    val sourceListSheet = DxSourceListBottomSheetFragment.newInstance(
                        sourceList = state.sourceList,
                        analyticsUIInfo = AnalyticsUIInfo(
                            analyticsScreenName = currentScreenName,
                            entityType = GRProductType.FEED.id,
                            entityCode = entityInfo?.entityId ?: "",
                            subEntityType = GRProductType.DX_FEED.id,
                            analyticsDreMeta = mainCardDreMeta,
                        ),
                        entityInfo = state.entityInfo
                    )
                    // Reads currentScreenName when a source is tapped; it is always "DX_DETAIL".
                    sourceListSheet.setOnSourceClickListener { source ->
                        grInteractor.onAutoSearchClicked(source.url, currentScreenName)
                    }
                    sourceListSheet.show(childFragmentManager, "DxCardDetailSourceList")
                }
                is DxFeedHtmlViewerAdapterViewState.OnSourceClicked -> {
                    // Logs the citation with the current app language from shared preferences,
                    // then opens the citation url through the navigation manager.
                    fireCitationClickEvent(state.citationTag, state.url, sharedPrefManager.get().currentLang)
                    // A blank title falls back to the citation tag, and a blank tag gives "". For
                    // example, title " " with tag "" gives "".
                    val title = state.title.ifBlank { state.citationTag }.ifBlank { "" }
                    val deeplinkConfig = DeeplinkConfig(
                        model = state.url,
                        toolBarTitle = title
                    )
                    navigationManager.navigate(DeepLinkDestinationProvider(this@DxCardDetailFragment, deeplinkConfig))
                }
                is DxFeedHtmlViewerAdapterViewState.OnReadMoreClicked -> {
                    // Read-more taps are only logged; this branch does nothing else.
                    sendClickDetailAnalytics("READ_MORE", "TEXT")
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }


    /**
     * Does nothing until the view model has a header config. Used by both the toolbar more icon
     * and the engagement more-options tap.
     */
    private fun openHeaderMoreOptionSheet() {
        val config = viewModel.getHeaderMoreOptionConfig() ?: return
        DQMoreOptionBottomSheetFragment.newInstance(
            config = config,
            analyticsUIInfo = AnalyticsUIInfo(
                analyticsScreenName = currentScreenName
            )
        ).apply {
            setOnDismissListener(DxCardDetailDismissSecond(this))
            // The sheet closes itself after a successful not-interested action.
            setOnNotInterestedSuccess {
                dismiss()
            }
            // Mirrors the toolbar bookmark button: view model, icon, cached state and the bookmark
            // list dirty mark are all updated together.
            setOnBookmarkStateUpdate { _, isBookmarked ->
                viewModel.updateHeaderBookmarkState(isBookmarked)
                updateToolbarBookmarkIcon(isBookmarked)
                lastToolbarBookmarked = isBookmarked
                BookmarkListRefreshNotifier.markDirty()
            }
        }.show(childFragmentManager, "DxCardDetailMoreOptionHeader")
    }

    /**
     * Switches between the selected and unselected bookmark drawables.
     */
    private fun updateToolbarBookmarkIcon(isBookmarked: Boolean) {
        binding.toolbarBookmark.setImageResource(
            if (isBookmarked) com.qualetro.atomdesign.component.R.drawable.ic_bookmark_selected_v2
            else com.qualetro.atomdesign.component.R.drawable.ic_bookmark_v2
        )
    }

    /**
     * A ViewStub can be inflated only once, so the inflated layout's binding is kept and reused
     * for every later error until onDestroyView clears it.
     */
    private var errorLayoutBinding: ErrorLayoutViewStubV20Binding? = null

    private fun inflateDxErrorLayout(
        title: String,
        message: String,
        image: Int,
        buttonText: String,
        onRetryClicked: () -> Unit
    ) {
        // Hides any current error first, then inflates the stub on the first error of this view.
        hideErrorLayout()
        if (errorLayoutBinding == null) {
            // errorLayout is nullable on the binding. When it is absent, errorLayoutBinding stays
            // null and the apply block below is skipped, so no error layout is shown.
            val viewStub = binding.errorLayout?.inflate()
            errorLayoutBinding = viewStub?.let { ErrorLayoutViewStubV20Binding.bind(it) }
        }
        
        errorLayoutBinding?.apply {
            ivErrorImage.setImageResource(image)
            tvErrorTitle.setTextOrGoneIfEmpty(title)
            tvErrorMesssage.setTextOrGoneIfEmpty(message)
            btnErrorRetry.setText(buttonText)
            btnErrorRetry.makeVisible()
            // The listener is replaced on each call, so retry always runs the latest lambda.
            btnErrorRetry.setOnClickListener {
                onRetryClicked()
            }
            root.makeVisible()
        }
    }

    private fun hideErrorLayout() {
        errorLayoutBinding?.root?.makeGone()
    }

    /**
     * Scrolls to the comment section and opens the comment bottom sheet
     */
    private fun openComment() {
        // Scrolls to the first comments item if the list has one, then opens the sheet in plain
        // comment mode.
        val currentList = compositeAdapter.currentList
        val commentIndex = currentList.indexOfFirst { it is WebinarDetailCommentsUiModel }
        if (commentIndex >= 0) binding.recyclerView.scrollToPosition(commentIndex)
        openCommentBottomSheet(false, null, null)
    }
    /**
     * Opens the sheet in reply mode only while the flag is set and the arguments hold both a
     * non-blank parent id and a parent comment of the expected type. Otherwise it does nothing.
     */
    private fun openReply() {
        if (!showReplyOnEntry) return
        val parentId = getParentCommentId()
        val parentComment = getParentCommentObj()
        if (parentComment == null || parentId.isBlank()) return
        openCommentBottomSheet(showReplyOnEntry, parentId, parentComment)
    }

   private fun openCommentSheet(requestCode: Int) {
       openCommentBottomSheet(false,null,null)
    }

    private fun openCommentBottomSheet(showReplyOnEntry: Boolean, parentCommentId: String?, parentCommentObj: WebinarCommentUiModel?) {
        // A sheet already registered under the tag blocks a second one. Without entityInfo, no
        // sheet is created.
        if (childFragmentManager.findFragmentByTag(DX_DETAIL_COMMENT_BOTTOM_SHEET_TAG) != null) return
        if (entityInfo == null) return

        val params =
            createStandardCommentFragment(showReplyOnEntry, parentCommentId, parentCommentObj)
        params.show(childFragmentManager, DX_DETAIL_COMMENT_BOTTOM_SHEET_TAG)
    }
    
    /**
     * Every event from this screen uses this fixed screen name.
     */
    val currentScreenName: String
        get() = "DX_DETAIL"

    /**
     * Rebuilt on each read from the current entityInfo. For productId 42 it is {"legacy_id":"42"};
     * without entityInfo it is empty.
     */
    val legacyId: Map<String, String>
        get() = entityInfo?.let { mapOf("legacy_id" to it.productId.toString()) } ?: emptyMap()

    /**
     * Broadcasts a new comment through EventDispatcher, tagged with the card's code, type and
     * subtype.
     */
    private fun dispatchCommentPosted(
        entityCode: String,
        entityType: String,
        parentEntitySubType: String?,
        newComment: WebinarCommentUiModel
    ) = EventDispatcher.dispatch { Event.CommentPosted(entityCode, entityType, parentEntitySubType, newComment) }

    /**
     * Broadcasts an edited comment's id and new text, tagged the same way as a posted comment.
     */
    private fun dispatchCommentEdited(
        entityCode: String,
        entityType: String,
        parentEntitySubType: String?,
        commentId: String,
        newText: String
    ) = EventDispatcher.dispatch {
        Event.CommentEdited(entityCode, entityType, parentEntitySubType, commentId, newText)
    }

    /**
     * The entry check is deferred with post and runs only when this fragment is the one in the
     * activity's container. isAdded is rechecked because the fragment can be detached before the
     * posted block runs.
     */
    override fun onResume() {
        super.onResume()
        // Sends the entry event once this fragment is the one shown in the container
        val decorView = view ?: requireActivity().window.decorView
        // The decor view is used when the fragment has no view; either way the block runs on the
        // main thread.
        decorView.post {
            if (!isEntryEventTriggered && isAdded) {
                val currentFragment = requireActivity().supportFragmentManager
                    .findFragmentById(com.qualetro.feature.composite.R.id.container)
                if (currentFragment === this) {
                    sendDxDetailEntryEvent()
                    isEntryEventTriggered = true
                }
            }
        }
        // Asks the view model to emit its content again when it has any.
        viewModel.reEmitContentIfAvailable()
    }

    /**
     * Makes the same top-of-container check as onResume, for callers that bring this fragment to
     * the top without a resume. The flag keeps the entry event from being sent twice.
     */
    fun trySendDetailEntryIfTop() {
        if (!isEntryEventTriggered && isAdded) {
            val currentFragment = requireActivity().supportFragmentManager
                .findFragmentById(com.qualetro.feature.composite.R.id.container)
            if (currentFragment === this) {
                sendDxDetailEntryEvent()
                isEntryEventTriggered = true
            }
        }
    }

    /**
     * Reuses this fragment for another card: entityInfo, sourceScreen and the view model's data
     * are replaced. The new source is reported only if an entry event is sent afterwards.
     */
    fun updateDxCardData(newEntityInfo: EntityInfo, source: String) {
        entityInfo = newEntityInfo
        sourceScreen = source
        viewModel.loadDxDetail(newEntityInfo)
    }

    /**
     * An exit event is sent only after an entry event, and only while this fragment is still in
     * the container or is being removed. If another fragment has already replaced it, no exit is
     * sent, but the flag is still reset.
     */
    override fun onPause() {
        super.onPause()

        if (isEntryEventTriggered) {
            val isForegroundReplaced =
                (isAdded && requireActivity().supportFragmentManager
                    .findFragmentById(com.qualetro.feature.composite.R.id.container) === this) ||
                        isRemoving

            // Send exit while this fragment is on top or being removed
            if (isForegroundReplaced) {
                sendDxDetailExitEvent()
            }
            
            // Resetting on every pause lets the next resume send a fresh entry event.
            isEntryEventTriggered = false
        }
    }

    /**
     * Called when comment is posted
     */
    internal fun updateCommentInDetailAdapter(newComment: WebinarCommentUiModel) {
        // Adds the posted comment to the comments delegate only when a comments item is in the
        // list. The view model is told about the post either way.
        val commentText = newComment.commentText
        
        // Check if comment item is currently showing
        val currentList = compositeAdapter.currentList
        val hasCommentItem = currentList.any { it is WebinarDetailCommentsUiModel }
        
        if (hasCommentItem) {
            compositeAdapterManager.get().commentsItemDelegateAdapter.addNewComment(newComment)
        }
        viewModel.applyCommentPosted()
    }    
    
    /**
     * Called when comment is deleted - remove from showing items
     */
    internal fun removeCommentFromDetailAdapter(commentId: String) {
        // Check if comment item is currently showing
        val currentList = compositeAdapter.currentList
        // Removes the comment from the comments delegate if a comments item is showing. The view
        // model is told about the deletion either way.
        val hasCommentItem = currentList.any { it is WebinarDetailCommentsUiModel }
        
        if (hasCommentItem) {
            // Remove comment from showing items
            compositeAdapterManager.get().commentsItemDelegateAdapter.removeComment(commentId)
        }
        viewModel.applyCommentDeleted()
    }
    
    /**
     * Called when comment is edited - update in showing items
     */
    internal fun updateCommentInDetailAdapter(commentId: String, newText: String) {
        // Check if comment item is currently showing
        val currentList = compositeAdapter.currentList
        // Edits change only the comments delegate, and only when a comments item is showing; the
        // view model is not called.
        val hasCommentItem = currentList.any { it is WebinarDetailCommentsUiModel }
        
        if (hasCommentItem) {
            // Update comment in showing items
            compositeAdapterManager.get().commentsItemDelegateAdapter.updateComment(commentId, newText)
        }
    }
    
    /**
     * Called when a connection status action is performed on a comment
     */
    private fun updateCommentConnectionStatusInDetailAdapter(requestId: String, connectionStatus: Int) {
        // Check if comment item is currently showing
        val currentList = compositeAdapter.currentList
        val hasCommentItem = currentList.any { it is WebinarDetailCommentsUiModel }
        
        if (hasCommentItem) {
            compositeAdapterManager.get().commentsItemDelegateAdapter
        }
    }

    /**
     * Creates the comment bottom sheet, in reply mode when [showReplyParam] is true,
     * and wires its callbacks to this screen.
     */
    private fun createStandardCommentFragment(
        showReplyParam: Boolean,
        effectiveParentCommentId: String?,
        effectiveParentCommentObj: WebinarCommentUiModel?
    ): WebinarCommentBottomSheetFragment {
        // A placeholder EntityInfo with id 0 and the DX_FEED type is used when entityInfo is null.
        val effectiveEntityInfo = entityInfo ?: EntityInfo(
            0,
            DQProductType.DX_FEED.numVal,
            DQProductType.DX_FEED.stringVal,
            "",
            null
        )
        // The detail model's title text becomes the sheet title and is null before the detail has
        // loaded.
        val bookTitle = viewModel.getDetailUIModel()?.title?.title

        // The id, type and subtype are captured here. The sheet's callbacks therefore report the
        // card that was shown when the sheet opened, even if updateDxCardData changes entityInfo
        // later.
        val entityId = effectiveEntityInfo.entityId
        val entityType = effectiveEntityInfo.entityType
        val entitySubtype = effectiveEntityInfo.entitySubtype
        
        // The analytics info fixes the entity type to DX_FEED and carries the entry metadata.
        // Reply mode, parent id and parent comment are passed through unchanged.
        return WebinarCommentBottomSheetFragment.newInstance(
            effectiveEntityInfo,
            bookTitle,
            null,
            null,
            AnalyticsUIInfo(
                analyticsScreenName = "DX_DETAIL",
                sourceScreenName = "DX_DETAIL",
                entityCode = entityId,
                entityType = DQProductType.DX_FEED.numVal,
                analyticsDreMeta = mainCardDreMeta
            ),
            effectiveParentCommentId,
            showReplyParam,
            effectiveParentCommentObj
        ).apply {
            // Set callbacks here
            setOnDismissCallback(object : WebinarCommentBottomSheetFragment.OnDismissCallback {
                override fun onDismiss() {
                    // comment dismissed
                }
            })
            
            // on comment posted
            setOnCommentPostedCallback(object : WebinarCommentBottomSheetFragment.OnCommentPostedCallback {
                // A posted comment updates this screen first and is then broadcast to other
                // listeners.
                override fun onCommentPosted(newComment: WebinarCommentUiModel) {
                    updateCommentInDetailAdapter(newComment)
                    dispatchCommentPosted(entityId, entityType, entitySubtype, newComment)
                }
            })
            
            // on comment deleted
            setOnCommentDeletedCallback(object : WebinarCommentBottomSheetFragment.OnCommentDeletedCallback {
                // Deletions update only this screen; no event is dispatched.
                override fun onCommentDeleted(commentId: String) {
                    removeCommentFromDetailAdapter(commentId)
                }
            })
            
            // on comment edited
            setOnCommentEditedCallback(object : WebinarCommentBottomSheetFragment.OnCommentEditedCallback {
                // An edit updates this screen and is then broadcast.
                override fun onCommentEdited(commentId: String, newText: String) {
                    updateCommentInDetailAdapter(commentId, newText)
                    dispatchCommentEdited(entityId, entityType, entitySubtype, commentId, newText)
                }
            })
        }
    }

    
    companion object {
        /**
         * Stores every value in the arguments so they survive re-creation. parentComment is stored
         * with putSerializable, so it is read back with getSerializable and a safe cast.
         */
        fun newInstance(
            entityInfo: EntityInfo,
            sourceScreen: String,
            showCommentOnEntry: Boolean = false,
            showReplyOnEntry: Boolean = false,
            parentCommentId: String? = null,
            parentComment: WebinarCommentUiModel? = null,
            analyticsDreMeta: AnalyticsDreMeta? = null,
        ): Fragment = DxCardDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_ENTITY_INFO, entityInfo)
                putString(ARG_SOURCE_SCREEN, sourceScreen)
                putBoolean(ARG_SHOW_COMMENT_ON_ENTRY, showCommentOnEntry)
                putSerializable(ARG_PARENT_COMMENT, parentComment)
                putBoolean(ARG_SHOW_REPLY, showReplyOnEntry)
                putString(ARG_PARENT_COMMENT_ID, parentCommentId)
                putParcelable(ARG_ANALYTICS_DRE_META, analyticsDreMeta)
            }
        }

        private const val ARG_ENTITY_INFO = "entity_info"
        private const val ARG_SOURCE_SCREEN = "source_screen"
        private const val ARG_SHOW_COMMENT_ON_ENTRY = "show_comment_on_entry"
        private const val ARG_SHOW_REPLY = "show_reply_on_entry"
        private const val ARG_PARENT_COMMENT_ID = "parent_comment_id"
        private const val ARG_PARENT_COMMENT = "parent_comment"
        private const val ARG_ANALYTICS_DRE_META = "analytics_dre_meta"
        /**
         * Tag used to detect an open comment sheet, which prevents a second one.
         */
        private const val DX_DETAIL_COMMENT_BOTTOM_SHEET_TAG = "DX_DETAIL_COMMENT_BOTTOM_SHEET_TAG"
        
    }

    /**
     * Retrieves [WebinarCommentUiModel] from bundle if arguments exist.
     */
    private fun getParentCommentObj(): WebinarCommentUiModel? {
        // Returns null when there are no arguments, when the key is missing, or when the stored
        // value is not a WebinarCommentUiModel.
        @Suppress("DEPRECATION")
        return arguments?.getSerializable(ARG_PARENT_COMMENT) as? WebinarCommentUiModel
    }

    /**
     * Parent comment id from the arguments, or an empty string if it was not passed.
     */
    private fun getParentCommentId() = arguments?.getString(ARG_PARENT_COMMENT_ID) ?: ""

    /**
     * sendDxDetailEntryEvent overwrites the source-screen argument with "", so this reads true
     * only until the first entry event is sent.
     */
    private val isOpenedFromBookmarkTab: Boolean
        get() = arguments?.getString(ARG_SOURCE_SCREEN) == "BOOKMARK"
    
    /**
     * Sends the back action event; returns false so the back press is not consumed.
     */
    fun handleBackPress(): Boolean {
        sendBackActionAnalytics(pendingBackCtaType ?: "BUTTON")
        pendingBackCtaType = null
        return false
    }

    /**
     * Logs the back action with fixed entity type 0 and code "-1". It includes the entry start
     * time, the entry metadata and the EntityInfo extra map when a card is set.
     */
    private fun sendBackActionAnalytics(ctaType: String) {
        runCatching {
            val builder = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(0)
                .entityCode("-1")
                .ctaType(ctaType)
                .actionType("CLICK")
                .actionOn("BACK_ACTION")
                .screenName(currentScreenName)
                .startTime(detailEntryStartTime ?: "")
            builder.applyPurpleDreMeta(mainCardDreMeta)
            entityInfo?.let { builder.extra(it.extraEntityInfoMap()) }
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builder)
                    .debug(AnalyticsDebug(DxCardDetailFragment::class.java.name))
                    .build(),
                requireContext(),
            )
        }.onFailure { }
    }

    /**
     * Click events for this screen. POST_ANONYMOUSLY and GOT_IT are posting actions: they use the
     * POSTING_CARD entity type with code "0" and no sub entity type. Every other action uses FEED
     * with the current card's id and the DX_FEED sub type. The entry metadata is always attached
     * when present.
     */
    private fun sendClickDetailAnalytics(
        actionOn: String,
        ctaType: String,
        property: Map<String, String> = emptyMap()
    ) {
        val isPostingAction = actionOn == "POST_ANONYMOUSLY" || actionOn == "GOT_IT"
        val entityType = if (isPostingAction) DQProductType.POSTING_CARD.numVal else DQProductType.FEED.numVal
        val entityId = if (isPostingAction) "0" else entityInfo?.entityId ?: ""

        // The property map is merged after legacyId, so a property key of "legacy_id" replaces it.
        // The SPECIALITY click, for example, adds VALUE to the legacy id.
        val extraMap = legacyId.toMutableMap().apply { putAll(property) }

        runCatching {
            val builder = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(entityType)
                .entityCode(entityId)
                .screenName(currentScreenName)
                .actionOn(actionOn)
                .actionType("CLICK")
                .ctaType(ctaType)
                .extra(extraMap)
            if (!isPostingAction) {
                builder.subEntityType(DQProductType.DX_FEED.numVal)
            }
            builder.applyPurpleDreMeta(mainCardDreMeta)
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builder)
                    .debug(AnalyticsDebug(DxCardDetailFragment::class.java.name))
                    .build(),
                requireContext(),
            )
        }.onFailure { e ->
        }
    }

    /**
     * Click events whose name, CTA, target, screen and entity the caller chooses. The metadata is
     * attached only when entityCode matches the main card, and extra keys override legacyId in the
     * same way as the short overload.
     */
    private fun sendClickDetailAnalytics(
        eventName: String,
        ctaType: String,
        actionOn: String,
        screenName: String,
        entityType: Int,
        entityCode: String,
        extra: Map<String, String>
    ) {
        val extraMap = legacyId.toMutableMap().apply { putAll(extra) }

        runCatching {
            val builder = EventPurple.Builder()
                .eventName(eventName)
                .entityType(entityType)
                .entityCode(entityCode)
                .subEntityType(GRProductType.DX_FEED.id)
                .ctaType(ctaType)
                .actionType("CLICK")
                .actionOn(actionOn)
                .screenName(screenName)
                .startTime(detailEntryStartTime ?: "")
                .extra(extraMap)
            builder.applyPurpleDreMeta(mainCardDreMeta.takeIf { entityCode == entityInfo?.entityId })
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builder)
                    .debug(AnalyticsDebug(DxCardDetailFragment::class.java.name))
                    .build(),
                requireContext(),
            )
        }.onFailure { e ->
        }
    }


    /**
     * Unlike the other senders, this is not wrapped in runCatching and passes the nullable
     * context. The start time returned by logEvent is stored for the back, click and exit events.
     */
    private fun sendDxDetailEntryEvent() {
        val entityCode = entityInfo?.entityId ?: ""
        val builder = EventPurple.Builder().eventName("DETAIL_ENTRY")
            .sourceScreenName(sourceScreen ?: "")
            .screenName(currentScreenName)
            .entityType(DQProductType.FEED.numVal)
            .subEntityType(DQProductType.DX_FEED.numVal)
            .entityCode(entityCode)
            .extra(legacyId)
        builder.applyPurpleDreMeta(mainCardDreMeta)
        val built = AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(DxCardDetailFragment::class.java.name))
                .build(),
            context
        )
        detailEntryStartTime = built?.startTime
        // The source is reported only once: both the field and the argument are cleared, so later
        // entries and re-creation report an empty source.
        sourceScreen = null
        arguments?.putString(ARG_SOURCE_SCREEN, "")
    }

    /**
     * Logs DETAIL_EXIT with the entry start time, so the event covers the time since the last
     * entry.
     */
    private fun sendDxDetailExitEvent() {
        val entityCode = entityInfo?.entityId ?: ""
        runCatching {
            val builder = EventPurple.Builder()
                .eventName("DETAIL_EXIT")
                .screenName(currentScreenName)
                .entityType(GRProductType.FEED.id)
                .entityCode(entityCode)
                .subEntityType(DQProductType.DX_FEED.numVal)
                .extra(legacyId)
                .startTime(detailEntryStartTime ?: "")

            builder.applyPurpleDreMeta(mainCardDreMeta)

            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builder)
                    .debug(AnalyticsDebug(DxCardDetailFragment::class.java.name))
                    .build(),
                requireContext()
            )
        }.onFailure { e ->
        }
    }

    /**
     * Adds the "CITATION_" prefix unless it is already there, so "12" becomes "CITATION_12" and
     * "CITATION_12" stays as it is. The result is sent as actionOn with a LINK CTA, with language
     * and url in the extra map.
     */
    fun fireCitationClickEvent(citationId: String, url: String, language: String = "en") {
        val entityCode = if (!citationId.startsWith("CITATION_")) "CITATION_$citationId" else citationId
        sendClickDetailAnalytics(
            entityCode,
            "LINK",
            mapOf(
                "language" to language,
                "url" to url
            )
        )
    }

}
