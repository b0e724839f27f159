/*
 * Shows one speaker's detail screen as a single RecyclerView: a header built from the speaker
 * detail, followed by that speaker's content sections, with a spinner and a shared error/empty
 * layout swapped in around it. onViewCreated sets up the toolbar, back handling, the list and the
 * collectors, then asks the view model for the speciality list and for the speaker detail named by
 * the "speaker_id" argument. The speaker detail state and the accumulated content map from the
 * view model both lead into updateUIWithAccumulatedContentData, which rebuilds the whole list on
 * each call. Item clicks from the adapters go through WebinarAdapterClickUseCase with callbacks
 * back into this fragment. Bookmark, notify, follow and more-options changes patch the adapter's
 * current list by copying the matching items and resubmitting it, and hasContent decides whether
 * the spinner may replace the list.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.webinar.constants.WebinarStatus
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.domain.composite.webinar.model.WebinarSpeakerDetailDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.FragmentWebinarSpeakerBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.composite.webinar.adapters.manager.SpeakerDetailAdapterManager
import com.qualetro.feature.composite.webinar.adapters.model.WebinarHorizontalListUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.HorizontalListAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates
import com.qualetro.feature.composite.webinar.adapters.usecase.HorizontalListAdapterClickUseCase
import com.qualetro.feature.composite.webinar.decorators.WebinarDetailItemDecorator
import com.qualetro.feature.composite.webinar.mapper.WebinarContentUiMapper
import com.qualetro.feature.composite.webinar.mapper.WebinarSpeakerDetailUiMapper
import com.qualetro.feature.composite.webinar.screens.activity.SpeakerActivity
import com.qualetro.feature.composite.webinar.screens.bottomsheet.ReportBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem
import com.qualetro.feature.composite.webinar.usecase.HandleShareActionUseCase
import com.qualetro.feature.composite.webinar.usecase.WebinarAdapterClickUseCase
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Objects
import javax.inject.Inject
import com.qualetro.feature.core.view.base.BaseFragment

@AndroidEntryPoint
class WebinarSpeakerFragment : Hilt_WebinarSpeakerFragment<FragmentWebinarSpeakerBinding>(
    FragmentWebinarSpeakerBinding::inflate
) {

    // ============ ANALYTICS ============

    private var analyticsUIInfoErrorState: AnalyticsUIInfo? = null
    // ============ INJECTED DEPENDENCIES ============

    @Inject
    internal lateinit var grInteractor: Lazy<GRInteractor>

    /**
     * Dependencies wrapped in dagger Lazy are built only on their first get(). Each call site
     * below reaches the instance through get() at the moment it is needed.
     */
    @Inject
    internal lateinit var handleShareActionUseCase: Lazy<HandleShareActionUseCase>
    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>

    @Inject
    lateinit var webinarNavigationUsecase: WebinarNavigationUsecase

    @Inject
    internal lateinit var webinarAdapterClickUseCase: Lazy<WebinarAdapterClickUseCase>

    @Inject
    lateinit var horizontalListAdapterClickUseCase: Lazy<HorizontalListAdapterClickUseCase>

    @Inject
    internal lateinit var maskHandlerUseCase: Lazy<MaskHandlerUseCase>

    /**
     * Both detailAdapter and mergedUiStatesFlow are created from this manager, so neither lazy
     * property may be read before injection has run.
     */
    @Inject
    internal lateinit var adapterManager: SpeakerDetailAdapterManager
    // ============ VIEW MODEL ============

    internal val viewModel: WebinarSpeakerDetailViewModel by viewModels()

    // ============ ADAPTER COMPONENTS ============

    private val detailAdapter by lazy {
        // Built once on first access and kept for the fragment's lifetime, not per view, so
        // setupRecyclerView attaches this same adapter to every new RecyclerView. Analytics for
        // its rows are tagged with SPEAKER_DETAIL as both the screen and the source.
        adapterManager.createCompositeAdapterManager(
            analyticsUIInfo = AnalyticsUIInfo(
                analyticsScreenName = "SPEAKER_DETAIL",
                sourceScreenName = "SPEAKER_DETAIL"
            )
        )
    }

    /**
     * Carries the events from all the delegate adapters. setupObservers collects it and hands each
     * event to handleAdapterClickEvent.
     */
    internal val mergedUiStatesFlow by lazy {
        adapterManager.createMergedUiStateFlow()
    }

    /**
     * Filled only by updateSpeakerDetailUI. The adapter is always fed from freshly built lists,
     * never from this one.
     */
    private val list: MutableList<DelegateAdapterItem> = mutableListOf()
    /**
     * Points at the open more-options sheet, and the sheet's dismiss listener sets it back to
     * null.
     */
    private var currentMoreOptionsBottomSheet: WebinarMoreOptionBottomSheetFragment? = null


    /**
     * Set from the arguments in loadSpeakerDetails and read again by both retry buttons to
     * refetch. If it is null, a retry tap hides the error and shows the spinner but fetches
     * nothing.
     */
    internal var speakerUuid: String? = null
    /**
     * When true, showLoadingState does nothing, so a later Loading emission cannot hide a list
     * that is already on screen. hideLoadingState sets it; showErrorState, showEmptyState and
     * their retry buttons clear it.
     */
    private var hasContent = false

    /**
     * Binding for the layout inflated from the errorLayout ViewStub. A ViewStub inflates only
     * once, so the binding is kept and reused by both the error state and the empty state.
     */
    private var errorLayoutBinding: ErrorLayoutViewStubV20Binding? = null

    // ============ LIFECYCLE METHODS ============

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The order matters. hasContent is reset first so a recreated view shows the spinner again.
     * The RecyclerView is attached before the collectors start, so their first emissions reach an
     * adapter that is already in place. The fetches come last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Objects.toString(lifecycle.currentState)
        Objects.toString(viewModel)
        hasContent = false
        showLoadingState()
        setupViews()
        setupRecyclerView()
        setupObservers()
        observeWebinarRegistrations()
        // Requested before the speaker detail. The section mapper reads viewModel.specialityData
        // each time the list is rebuilt.
        viewModel.getSpecialityList()
        loadSpeakerDetails()

    }

    /**
     * Reads the view model's current values synchronously during setup. A view recreated while the
     * view model already holds data therefore shows that data at once instead of waiting for a
     * collector.
     */
    private fun checkAndShowInitialState() {
        val currentState = viewModel.speakerDetailState.value
        val accumulatedData = viewModel.accumulatedContentData.value

        when {
            // Speaker detail is there but no content yet: keep showing loading
            currentState is WebinarSpeakerDetailViewModel.WebinarSpeakerDetailState.Success && accumulatedData.isEmpty() -> {
                showLoadingState()
            }
            // Speaker detail and content are both there: update UI immediately
            currentState is WebinarSpeakerDetailViewModel.WebinarSpeakerDetailState.Success && accumulatedData.isNotEmpty() -> {
                updateUIWithAccumulatedContentData(accumulatedData)
            }
            // No data at all: show loading
            else -> {
                showLoadingState()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Analytics exit event if error state is shown
        if (errorLayoutBinding != null && errorLayoutBinding?.errorLayout?.isVisible == true) {
            sendTempIssueErrorExit()
        }
    }

    /**
     * The inflated error layout belongs to the old view hierarchy. Dropping its binding lets the
     * next view inflate its own stub.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The next view has a fresh ViewStub, so showErrorState or showEmptyState will inflate and
        // bind it again.
        errorLayoutBinding = null
    }

    // ============ SETUP METHODS ============

    private fun setupViews() {
        setupToolbar()
        setupClickListeners()
        setupBackPressHandling()
    }

    /**
     * The title starts empty and only the back button is made visible; filter, search and share
     * are hidden.
     */
    private fun setupToolbar() {
        binding?.toolbar?.apply {
            setTitle("")
            setBackButtonVisible(true)
            setFilterButtonVisible(false)
            setSearchButtonVisible(false)
            setShareButtonVisible(false)

            // Both the toolbar back button and the system back press (set up below) end in
            // handleBackNavigation.
            setBackButtonClickListener {
                handleBackNavigation()
            }

            setShareButtonClickListener {
                shareSpeakerDetails()
            }
        }
    }

    private fun setupClickListeners() {
        binding?.apply {
        }
    }

    private fun setupBackPressHandling() {
        // Created enabled (true) so it intercepts every back press while registered. It is tied to
        // viewLifecycleOwner, so it is removed when the view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setupRecyclerView() {
        // The RecyclerView is looked up by id from the fragment's view. The same lazily created
        // adapter is attached each time.
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = detailAdapter
            // A new decorator is added each time this runs. Each view gets its own RecyclerView,
            // so decorations do not pile up across view recreations.
            addItemDecoration(WebinarDetailItemDecorator(requireContext()))
        }
        // Starts the new view from an empty list before checkAndShowInitialState decides between
        // the spinner and the held data.
        detailAdapter.submitList(emptyList())
        checkAndShowInitialState()
    }

    private fun setupObservers() {
        // Observe merged UI state (adapters state + UI state)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector runs inside repeatOnLifecycle(STARTED). Collection is cancelled when
            // the view drops below STARTED and restarted when it comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mergedUiStatesFlow.collect {
                    // The adapters emit only item events here, each treated as a click.
                    handleAdapterClickEvent(it)
                }
            }
        }

        // Observe speaker detail state
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.speakerDetailState.collect { state ->
                    when (state) {
                        is WebinarSpeakerDetailViewModel.WebinarSpeakerDetailState.Success -> {
                            // The list is rebuilt from the map's current value. With an empty map
                            // this still shows the header alone and hides the spinner, unlike
                            // checkAndShowInitialState, which keeps the spinner in that case.
                            updateUIWithAccumulatedContentData(viewModel.accumulatedContentData.value)
                        }

                        is WebinarSpeakerDetailViewModel.WebinarSpeakerDetailState.Error -> {
                            // The title shown comes from the localization manager
                            // (CONTENT_LOAD_FAILED), not from this string.
                            showErrorState("Failed to load speaker details")
                        }

                        is WebinarSpeakerDetailViewModel.WebinarSpeakerDetailState.Loading -> {
                            // Has a visible effect only while hasContent is false, so Loading
                            // emissions after content has appeared leave the list in place.
                            showLoadingState()
                        }

                        else -> {}
                    }
                }
            }
        }

        // Observe accumulated content updates in real-time
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.accumulatedContentData.collect { contentDataMap ->
                    // Update UI dynamically whenever content is added
                    if (contentDataMap.isNotEmpty()) {
                        // Empty maps are skipped, so an empty emission never wipes the list that
                        // is on screen.
                        updateUIWithAccumulatedContentData(contentDataMap)
                    }
                }
            }
        }

        // Observe individual content fetch results
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.contentDataState.collect { state ->
                    val contentData = (state as? WebinarSpeakerDetailViewModel.WebinarContentState.Success)?.contentData
                    // Only used while there is no accumulated data yet
                    if (contentData != null && viewModel.accumulatedContentData.value.isEmpty()) {
                        // Consulted only while the accumulated map is empty. Once the map holds
                        // data, the collector above drives the list instead.
                        updateUIWithContentData(contentData)
                    }
                }
            }
        }

        // Observe global events
        viewLifecycleOwner.lifecycleScope.launch {
            GlobalEventBus.events.collect {
            }
        }
    }

    /**
     * The adapter click use case decides which of the callbacks packed into the Param is run for a
     * given event. It receives the context, the child fragment manager, the lifecycle scope and
     * the adapter it needs for that.
     */
    internal fun handleAdapterClickEvent(
        uiState: ViewState,
    ) {
        // The like callback sends an optimistic toggle. Liked with 10 likes sends unliked with 9,
        // and not liked with 10 sends liked with 11. A missing channel id is sent as 0.
        val param = WebinarAdapterClickUseCase.Param(
            uiState,
            requireContext(),
            childFragmentManager,
            lifecycleScope,
            detailAdapter,
            { code: String, isCurrentlyLiked: Boolean,
              likeCount: Int,
              channelId: Int? ->
                viewModel.handleLikeAction(
                    code,
                    isCurrentlyLiked,
                    !isCurrentlyLiked,
                    if (isCurrentlyLiked) likeCount - 1 else likeCount + 1,
                    channelId ?: 0
                )
            },
            { code: String, isBookmarked: Boolean ->
                updateBookmarkStateInAdapter(code, isBookmarked)
            },
            { code: String, isNotified: Boolean ->
                updateNotifyMeStateInAdapter(code, isNotified)
            },
            { repostModel: WebinarContentItemDataModel ->
                // Unknown or missing status falls back to PAST
                val status = repostModel.status?.let {
                    // The status text is uppercased and matched against the WebinarStatus names
                    // with valueOf. valueOf throws IllegalArgumentException when no name matches,
                    // and that is caught below.
                    try {
                        WebinarStatus.valueOf(it.uppercase())
                    } catch (e: Exception) {
                        WebinarStatus.PAST
                    }
                } ?: WebinarStatus.PAST
                // The repost is reported with SPEAKER_DETAIL as both of its screen arguments,
                // together with the parsed status and the item code as text.
                grInteractor.get().repostClickedV2(
                    repostModel,
                    "SPEAKER_DETAIL",
                    "SPEAKER_DETAIL",
                    status,
                    repostModel.code.toString()
                )
            },
            { moreOptionsState: WebinarListItemAdapterViewStates.OnMoreOptionsClicked ->
                handleMoreOptionsClick(moreOptionsState)
            },
            { },
            { _: HorizontalListAdapterViewStates.ViewAllClicked ->
                lifecycleScope.launch { }
            },
            { _: HorizontalListAdapterViewStates.LoadMoreContent ->
                lifecycleScope.launch { }
            },
            AnalyticsUIInfo(
                analyticsScreenName = "SPEAKER_DETAIL"
            )
        )
        // Runs synchronously on the calling thread. Any coroutine work is started by the use case
        // on the lifecycleScope passed in the Param.
        webinarAdapterClickUseCase.get().execute(param)

    }


    /**
     * With no arguments, or no "speaker_id" in them, nothing is fetched and the spinner set in
     * onViewCreated stays up.
     */
    private fun loadSpeakerDetails() {
        // Extract speaker id from arguments and fetch the speaker detail
        arguments?.let { bundle ->
            val id = bundle.getString("speaker_id")
            speakerUuid = id
            if (id != null) {
                viewModel.fetchSpeakerDetail(id)
            }
        }
    }

    // ============ UI METHODS ============

    internal fun showLoadingState() {
        // Only show loading for initial load, not when filtering
        if (!hasContent) {

            // binding may be null once the view is destroyed, and then this block is skipped.
            binding?.apply {

                pbWebinarList.makeVisible()
                recyclerView.makeGone()
            }
        }
    }

    /**
     * Besides swapping the spinner for the list, this clears any error or empty layout and sets
     * hasContent, so later Loading emissions keep the list.
     */
    private fun hideLoadingState() {

        binding?.pbWebinarList?.makeGone()
        binding?.recyclerView?.makeVisible()
        hideErrorState()
        hideEmptyState()
        hasContent = true  // Mark that we now have content
    }

    private fun showContent() {
        binding?.pbWebinarList?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.VISIBLE
    }

    /**
     * Returns when the fragment is detached or has no view, so a late Error emission never touches
     * views that are gone.
     */
    internal fun showErrorState(message: String) {
        if (!isAdded || binding == null || view == null) return
        binding?.apply {

            pbWebinarList.makeGone()
            recyclerView.makeGone()

            // Inflate error layout if not already inflated
            if (errorLayoutBinding == null) {
                try {
                    // A ViewStub removes itself from its parent once it has inflated. A null
                    // parent means there is no stub left to inflate here, and the method returns
                    // without showing anything.
                    val errorLayoutStubParent = binding?.errorLayout?.parent
                    if (errorLayoutStubParent == null) return // View is detached
                    val inflatedView = binding?.errorLayout?.inflate()
                    // The view returned by inflate() is the root of the error layout, which the
                    // generated binding wraps.
                    errorLayoutBinding = ErrorLayoutViewStubV20Binding.bind(inflatedView!!)
                } catch (e: Exception) {
                    e.message
                    return
                }
            }

            errorLayoutBinding?.apply {

                // The title, retry label and image are set every time, because the same inflated
                // layout is shared with showEmptyState, which writes its own title.
                tvErrorTitle.text =
                    localizationManager.get()
                        .getLocaleString(WebinarLocalEnums.CONTENT_LOAD_FAILED)
                tvErrorTitle.toggleVisibility(true)
                btnErrorRetry.text =
                    localizationManager.get().getLocaleString(WebinarLocalEnums.TRY_AGAIN)
                ivErrorImage.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0)
                // Each time the error state is shown, an ENTRY event is logged. The matching EXIT
                // comes from hideErrorState or onPause.
                sendTempIssueErrorEntry()

                // Retry clears the error, resets hasContent so the spinner can show, and refetches
                // the speaker detail using the stored id.
                btnErrorRetry.setOnClickListener {
                    hideErrorState()
                    hasContent = false  // Reset content flag to show loading state
                    showLoadingState()
                    speakerUuid?.let {
                        viewModel.fetchSpeakerDetail(it)
                    }
                }

                root.makeVisible()
            }
        }

        // Runs only when the layout was set up; the early returns above skip it. hasContent is
        // cleared so the retry's spinner and later Loading emissions can show.
        hasContent = false  // Mark that we don't have content

    }

    /**
     * Logs the EXIT event only while the error layout is visible, so an EXIT is sent only for a
     * state that was actually shown.
     */
    private fun hideErrorState() {
        if (!isAdded || view == null || binding == null) return
        errorLayoutBinding?.let { errorBinding ->
            if (errorBinding.errorLayout?.isVisible == true) {
                sendTempIssueErrorExit()
            }
        }
        binding?.let {
            errorLayoutBinding?.root?.makeGone()
        }
    }

    /**
     * Uses the same stub and inflated layout as showErrorState. The differences are the
     * NO_DATA_LOADED title and that no analytics ENTRY event is logged.
     */
    private fun showEmptyState() {
        if (!isAdded || binding == null || view == null) return
        binding?.apply {


            pbWebinarList.makeGone()
            recyclerView.makeGone()
            // Inflate error layout if not already inflated
            if (errorLayoutBinding == null) {
                try {

                    val errorLayoutStubParent = binding?.errorLayout?.parent
                    if (errorLayoutStubParent == null) return // View is detached
                    val inflatedView = binding?.errorLayout?.inflate()
                    errorLayoutBinding = ErrorLayoutViewStubV20Binding.bind(inflatedView!!)
                } catch (e: Exception) {
                    e.message
                    return
                }
            }
            errorLayoutBinding?.apply {

                tvErrorTitle.text =
                    localizationManager.get().getLocaleString(WebinarLocalEnums.NO_DATA_LOADED)
                tvErrorTitle.toggleVisibility(true)

                btnErrorRetry.text =
                    localizationManager.get().getLocaleString(WebinarLocalEnums.TRY_AGAIN)
                ivErrorImage.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0)

                // Retry does the same steps as on the error state: hide, reset hasContent, show
                // the spinner, refetch by speakerUuid.
                btnErrorRetry.setOnClickListener {
                    hideEmptyState()
                    hasContent = false  // Reset content flag to show loading state
                    showLoadingState()
                    speakerUuid?.let {
                        viewModel.fetchSpeakerDetail(it)
                    }
                }
                root.makeVisible()
            }
        }
        hasContent = false  // Mark that we don't have content
    }

    /**
     * Unlike hideErrorState, this also makes the list visible again and logs no analytics event.
     */
    private fun hideEmptyState() {
        if (!isAdded || view == null || binding == null) return
        binding?.let {
            errorLayoutBinding?.root?.makeGone()
            it.recyclerView.makeVisible()
        }

    }

    private fun handleBackNavigation() {
        arguments?.getString("source_context")

        // Check if we have a back stack to navigate to
        if (parentFragmentManager.backStackEntryCount > 1) {
            // With more than one entry on the parent back stack, back returns to the previous
            // fragment.
            parentFragmentManager.popBackStack()
        } else {
            when {
                // When this fragment is at the bottom of SpeakerActivity's stack, back closes the
                // whole activity.
                activity is SpeakerActivity -> {
                    // Close the activity and return to parent
                    activity?.finish()
                }

                else -> {
                    // Fallback: try to pop back stack
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    private fun handleMaskButtonClicked() {
        GlobalEventHelper.userVerificationEvent()
    }

    private fun shareSpeakerDetails() {
    }

    // ============ CONTENT HANDLING METHODS ============

    /**
     * Updates the UI with the accumulated content data.
     * Maps the speaker header and all non-empty content sections to UI models and submits them to the adapter.
     */
    internal fun updateUIWithAccumulatedContentData(contentDataMap: Map<String, WebinarContentDataModel>) {
        // The list is rebuilt from scratch on every call. The header comes first, and only when
        // the detail state is Success; then come the sections that have items, ordered by
        // sectionPosition. Example: sections at positions 2 and 0 plus one empty section give
        // header, the items of position 0, then the items of position 2.
        val allContentItemsWithVideos = mutableListOf<DelegateAdapterItem>()
        // Start fresh to avoid duplicates

        if (viewModel.speakerDetailState.value is WebinarSpeakerDetailViewModel.WebinarSpeakerDetailState.Success) {
            val speaker =
                (viewModel.speakerDetailState.value as WebinarSpeakerDetailViewModel.WebinarSpeakerDetailState.Success).speakerDetail

            allContentItemsWithVideos.add(
                WebinarSpeakerDetailUiMapper.mapToSpeakerDetailHeaderUiModel(speaker)
            )
        }
        // Clears any error layout first, so a retry that succeeds removes the error as the rebuilt
        // list is shown.
        hideErrorState()

        // Map each non-empty content section to UI models
        contentDataMap.values
            .filter { it.contentItems.isNotEmpty() }
            .sortedBy { it.sectionPosition }
            .forEach { contentData ->
                val videoUiModels = WebinarContentUiMapper.mapToUiModels(
                    localizationManager = localizationManager.get(),
                    contentData,
                    specialityData = viewModel.specialityData
                )
                videoUiModels.size
                allContentItemsWithVideos.addAll(videoUiModels)
            }
        allContentItemsWithVideos.size

        // Submit the new list to the adapter
        detailAdapter.submitList(allContentItemsWithVideos)

        // Shows the list and sets hasContent, so later Loading states do not replace it with the
        // spinner.
        hideLoadingState()
        hasContent = true
    }

    internal fun updateUIWithContentData(contentData: WebinarContentDataModel) {

    }

    internal fun updateUIWithSectionData(sections: List<SectionDataModel>) {
    }

    /**
     * Writes the header into the fragment's own list field. This method does not submit that list
     * to the adapter.
     */
    internal fun updateSpeakerDetailUI(speakerDetail: WebinarSpeakerDetailDataModel) {
        list.clear()

        hideErrorState()
        list.add(
            WebinarSpeakerDetailUiMapper.mapToSpeakerDetailHeaderUiModel(speakerDetail)
        )

    }

    // ============ REPORT BOTTOM SHEET METHODS ============

    fun showReportBottomSheet(webinarCode: String, webinarTitle: String?) {
        // Opens the report sheet for a webinar entity under SPEAKER_DETAIL. The callback passed
        // ignores what the sheet reports back.
        ReportBottomSheetFragment.newInstance(
            entityCode = webinarCode,
            entityType = DQProductType.WEBINAR.stringVal,
            webinarTitle = webinarTitle,
            screenName = "SPEAKER_DETAIL",
            onReportSubmitted = { _, _ -> }).show(childFragmentManager, "ReportBottomSheet")
    }

    // ============ MORE OPTIONS HANDLING ============

    private fun handleMoreOptionsClick(uiState: WebinarListItemAdapterViewStates.OnMoreOptionsClicked) {
        // A top-level row matches when it is a list item with the clicked code, or a horizontal
        // list that holds an item with that code. If nothing matches, no sheet is opened.
        val webinarCode = uiState.entityCode
        var item = detailAdapter.currentList.find {
            when (it) {
                is WebinarListItemUiModel -> it.code == uiState.entityCode
                is WebinarHorizontalListUiModel -> it.webinarUiModelList?.any {
                    it.code == uiState.entityCode
                } ?: false

                else -> {
                    false
                }

            }
        }
        if (item is WebinarListItemUiModel) {
            showMoreOptionsBottomSheet(item, uiState)
        } else if (item is WebinarHorizontalListUiModel) {
            // For a horizontal row, the inner item with the code is looked up again, because the
            // sheet needs the item itself rather than the row.
            val webinarBean = item.webinarUiModelList?.find { it.code == uiState.entityCode }
            if (webinarBean != null) {
                showMoreOptionsBottomSheet(
                    webinarBean,
                    uiState
                )
            }
        }
    }

    private fun showMoreOptionsBottomSheet(
        webinarBean: WebinarListItemUiModel,
        uiState: WebinarListItemAdapterViewStates.OnMoreOptionsClicked,
    ) {
        // Saving, reporting and channel viewing are offered; "not interested" is turned off. The
        // item's state is captured here, when the sheet opens.
        currentMoreOptionsBottomSheet = WebinarMoreOptionBottomSheetFragment.newInstance(
            webinarCode = webinarBean.code,
            legacyId = webinarBean.legacyId,
            webinarStatus = webinarBean.status,
            isBookmarked = webinarBean.isBookmarked,
            isLiked = webinarBean.isLiked,
            isNotified = webinarBean.isNotified,
            canSave = true,
            canReport = true,
            canViewChannel = true,
            canNotInterested = false,
            channelId = uiState.channelId,
            publisherType = webinarBean.publisherType,
            analyticsUIInfo = AnalyticsUIInfo(
                analyticsScreenName = "SPEAKER_DETAIL",
                sourceScreenName = "SPEAKER_DETAIL"
            ),
            onOptionSelected = { item ->
                handleMoreOptionSelection(item, webinarBean)
            }
        )

        // Clears the stored reference whenever the sheet closes, however it was closed.
        currentMoreOptionsBottomSheet?.setOnDismissListener {
            currentMoreOptionsBottomSheet = null
        }
        currentMoreOptionsBottomSheet?.show(
            childFragmentManager,
            "WebinarMoreOptionBottomSheet"
        )
    }

    private fun handleMoreOptionSelection(
        option: WebinarMoreOptionItem,
        webinarItem: WebinarListItemUiModel,
    ) {
        when (option) {
            WebinarMoreOptionItem.REPORT -> {
                val webinarCode = webinarItem.code

                showReportBottomSheet(webinarCode, webinarItem.title?.title ?: "")
            }
            WebinarMoreOptionItem.SAVED -> {
                // The toggle uses the bookmark state captured when the sheet opened: an item
                // bookmarked at that time becomes unbookmarked.
                val webinarCode = webinarItem.code
                updateBookmarkStateInAdapter(webinarCode, !webinarItem.isBookmarked)
            }
            WebinarMoreOptionItem.NOT_INTERESTED -> {
                // Runs only while the fragment has a context; the view model receives the code
                // together with that context.
                val webinarCode = webinarItem.code
                (context)?.let { webinarCode.let { it1 -> viewModel.notInterested(it1, it) } }
            }
            WebinarMoreOptionItem.CHANNEL_DETAILS -> {
                val webinarCode = webinarItem.code
            }

            else -> {
            }
        }
    }

    // ============ ANALYTICS EVENT METHODS ============

    /**
     * Send analytics entry event when error state is shown
     */
    private fun sendTempIssueErrorEntry() {
        // The start time returned by logEvent is stored in analyticsUIInfoErrorState, so the
        // matching EXIT event can send the same start time. requireContext throws when the
        // fragment is detached, and that is swallowed by the catch below.
        try {
            val eventProperties = EventPurple.Builder()
                .eventName("ENTRY")
                .entityType(27)
                .sourceScreenName("SPEAKER_DETAIL")
                .screenName("TEMP_ISSUE_ERROR_SCREEN")
                .startTime(System.currentTimeMillis().toString())

            // Send to analytics
            val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventProperties)
                .debug(AnalyticsDebug(WebinarSpeakerFragment::class.java.name))
                .build()

            val analyticsResult = AnalyticsManagerPurple.logEvent(
                eventConfig,
                requireContext()
            )

            // Store analytics info from result
            analyticsUIInfoErrorState = AnalyticsUIInfo(
                startTime = analyticsResult?.startTime
            )

        } catch (e: Exception) {
        }
    }

    /**
     * Send analytics exit event when error state is hidden or fragment is paused
     */
    private fun sendTempIssueErrorExit() {
        try {
            // Sends the start time stored by the last ENTRY event. It does not record a new start
            // time.
            val eventProperties = EventPurple.Builder()
                .eventName("EXIT")
                .entityType(27)
                .screenName("TEMP_ISSUE_ERROR_SCREEN")
                .startTime(analyticsUIInfoErrorState?.startTime ?: "")

            // Send to analytics
            val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventProperties)
                .debug(AnalyticsDebug(WebinarSpeakerFragment::class.java.name))
                .build()

            AnalyticsManagerPurple.logEvent(
                eventConfig,
                requireContext()
            )

        } catch (e: Exception) {

        }
    }

    // ============ BOOKMARK AND NOTIFY ME METHODS ============

    private fun observeWebinarRegistrations() {
        // Observe global events
        viewLifecycleOwner.lifecycleScope.launch {
            GlobalEventBus.events.collect {
            }
        }
    }

    /**
     * Update in-memory state of webinars when bookmark is updated
     */
    private fun updateBookmarkStateInAdapter(webinarCode: String, isBookmarked: Boolean) {
        // Maps the current adapter list, replacing each item whose code matches with a copy that
        // carries the new bookmark flag. The list is resubmitted only when something matched.
        // Example: rows [A, row{B, C}] with code C give [A, row{B, C'}].
        val currentList = detailAdapter.currentList
        var hasChanges = false

        val updatedList = currentList.map { delegateAdapterItem ->
            when (delegateAdapterItem) {
                is WebinarListItemUiModel -> {
                    if (delegateAdapterItem.code == webinarCode) {
                        hasChanges = true
                        // Create updated webinar bean with new bookmark state

                        delegateAdapterItem.copy(isBookmarked = isBookmarked)

                    } else {
                        // Return unchanged webinar bean
                        delegateAdapterItem
                    }
                }

                is WebinarHorizontalListUiModel -> {
                    // Handle resource list beans that might contain webinar items
                    val updatedResources = delegateAdapterItem.webinarUiModelList?.map { webinar ->
                        if (webinar.code == webinarCode) {
                            hasChanges = true
                            webinar.copy(isBookmarked = isBookmarked)
                        } else {
                            webinar
                        }
                    }

                    if (hasChanges) {
                        // The row is copied with a new mutable inner list, so the adapter receives
                        // a new row instance holding the updated items.
                        delegateAdapterItem.copy(webinarUiModelList = updatedResources?.toMutableList())
                    } else {
                        delegateAdapterItem
                    }
                }

                else -> delegateAdapterItem
            }
        }

        // Nothing is submitted when no item matched, so an unknown code leaves the adapter
        // untouched.
        if (hasChanges) {
            // Submit the updated list to the adapter
            detailAdapter.submitList(updatedList)
        }
    }

    private fun updateLikeStateInAdapter(
        webinarCode: String,
        isLiked: Boolean,
        likeCount: Int,
    ) {
        val currentList = detailAdapter.currentList
        var hasChanges = false
        val likeCount = if (isLiked) likeCount else likeCount - 1
        val updatedList = currentList.map { delegateAdapterItem ->
            val likeCountText = when (likeCount) {
                0 -> "Be the first to like this"
                1 -> "$likeCount Like"
                else -> "$likeCount Likes"
            }
            when (delegateAdapterItem) {
                is WebinarListItemUiModel -> {
                    if (delegateAdapterItem.code == webinarCode) {
                        hasChanges = true
                        // Create updated webinar bean with new like state

                        delegateAdapterItem.copy(
                            isLiked = isLiked,
                            likeCount = delegateAdapterItem.likeCount?.copy(title = likeCountText)
                        )

                    } else {
                        // Return unchanged webinar bean
                        delegateAdapterItem
                    }
                }

                is WebinarHorizontalListUiModel -> {
                    // Handle resource list beans that might contain webinar items
                    val updatedResources = delegateAdapterItem.webinarUiModelList?.map { webinar ->
                        if (webinar.code == webinarCode) {
                            hasChanges = true
                            val likeCountTextForRecommendations = when (likeCount) {
                                0 -> "Be the first to like this"
                                1 -> "$likeCount Like"
                                else -> "$likeCount Likes"
                            }
                            webinar.copy(
                                isLiked = isLiked,
                                likeCount = webinar.likeCount?.copy(title = likeCountTextForRecommendations)
                            )
                        } else {
                            webinar
                        }
                    }

                    if (hasChanges) {
                        delegateAdapterItem.copy(webinarUiModelList = updatedResources?.toMutableList())
                    } else {
                        delegateAdapterItem
                    }
                }

                else -> delegateAdapterItem
            }
        }

        if (hasChanges) {
            // Submit the updated list to the adapter
            detailAdapter.submitList(updatedList)
        }
    }


    /**
     * Touches only top-level list items whose publisherId or channelId equals channelId. It sets
     * the followed flag and moves the follower count by one, never below 0. Example: 0 followers
     * and an unfollow gives -1, stored as 0.
     */
    internal fun updateChannelFollowStateInAdapter(channelId: Int, isFollowing: Boolean) {
        val currentList = detailAdapter.currentList
        var hasChanges = false

        val updatedList = currentList.map { item ->
            when (item) {

                is WebinarListItemUiModel -> {
                    // Update individual webinar publisher follow state if needed
                    if (item.publisherId == channelId || item.channelId == channelId) {
                        hasChanges = true
                        var currentFollowers = item.publisherFollowersCountValue ?: 0
                        currentFollowers =
                            if (isFollowing) currentFollowers.plus(1) else currentFollowers.minus(1)
                        val updatedWebinar = item.copy(
                            publisherIsFollowed = isFollowing,
                            publisherFollowersCountValue = if (currentFollowers < 0) 0 else currentFollowers
                        )
                        updatedWebinar
                    } else {
                        item
                    }
                }

                else -> item
            }
        }

        if (hasChanges) {
            detailAdapter.submitList(updatedList)
        }
    }

    /**
     * Update channel follow state in the detail adapter
     */
    internal fun updateChannelFollowStateInDetailAdapter(
        channelId: Int,
        isFollowing: Boolean,
    ) {

        // Like updateChannelFollowStateInAdapter, but items inside horizontal rows are matched
        // too. For those inner items only the followed flag changes and their follower counts stay
        // as they were. Exceptions are swallowed.
        try {
            val currentList = detailAdapter.currentList
            var hasChanges = false

            val updatedList = currentList.map { item ->
                when (item) {
                    is WebinarListItemUiModel -> {
                        // Update individual webinar publisher follow state
                        if (item.publisherId == channelId || item.channelId == channelId) {
                            hasChanges = true
                            val currentFollowers = item.publisherFollowersCountValue ?: 0
                            val updatedCount =
                                if (isFollowing) currentFollowers + 1 else currentFollowers - 1

                            item.copy(
                                publisherFollowersCountValue = if (updatedCount < 0) 0 else updatedCount,
                                publisherIsFollowed = isFollowing
                            )
                        } else {
                            item
                        }
                    }

                    is WebinarHorizontalListUiModel -> {
                        // Handle horizontal list containing webinar items

                        val updatedWebinarList =
                            item.webinarUiModelList?.map { webinar ->
                                if (webinar.publisherId == channelId || webinar.channelId == channelId) {
                                    hasChanges = true
                                    webinar.copy(
                                        publisherIsFollowed = isFollowing
                                    )
                                } else {
                                    webinar
                                }
                            }
                        // Compared with != (equals), so a horizontal row is replaced only when at
                        // least one of its inner items changed value.
                        if (updatedWebinarList != null && updatedWebinarList != item.webinarUiModelList) {
                            item.copy(webinarUiModelList = updatedWebinarList.toMutableList())
                        } else {
                            item
                        }
                    }

                    else -> item
                }
            }

            if (hasChanges) {
                detailAdapter.submitList(updatedList)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Update notify me state in the in-memory adapter without making API calls
     */
    internal fun updateNotifyMeStateInAdapter(code: String, isNotified: Boolean) {
        // The notify flag also sets the button text: "Ask a Question" when notified and "Notify
        // Me" otherwise. The change applies to top-level items and to items inside horizontal
        // rows.
        val currentList = detailAdapter.currentList
        var hasChanges = false

        val updatedList = currentList.map { delegateAdapterItem ->
            when (delegateAdapterItem) {
                is WebinarListItemUiModel -> {
                    if (delegateAdapterItem.code == code) {
                        hasChanges = true
                        // Create updated webinar bean with new notify me state
                        val notifyMeText = when {
                            isNotified -> "Ask a Question"
                            else -> "Notify Me"
                        }

                        delegateAdapterItem.copy(
                            isNotified = isNotified,
                            notifyMeButtonText = TextUiModel(title = notifyMeText)
                        )
                    } else {
                        // Return unchanged webinar bean
                        delegateAdapterItem
                    }
                }

                is WebinarHorizontalListUiModel -> {
                    // Handle resource list beans that might contain webinar items
                    val updatedWebinars = delegateAdapterItem.webinarUiModelList?.map { webinar ->
                        if (webinar.code == code) {
                            hasChanges = true
                            val notifyMeText = when {
                                isNotified -> "Ask a Question"
                                else -> "Notify Me"
                            }
                            webinar.copy(
                                isNotified = isNotified,
                                notifyMeButtonText = TextUiModel(title = notifyMeText)
                            )
                        } else {
                            webinar
                        }
                    }

                    if (hasChanges) {
                        // Horizontal rows are copied with a new mutable list so the adapter
                        // receives new row instances for the updated items.
                        delegateAdapterItem.copy(webinarUiModelList = updatedWebinars?.toMutableList())
                    } else {
                        delegateAdapterItem
                    }
                }

                else -> delegateAdapterItem
            }
        }

        if (hasChanges) {
            // Submit the updated list to the adapter
            detailAdapter.submitList(updatedList)
        }
    }

}
