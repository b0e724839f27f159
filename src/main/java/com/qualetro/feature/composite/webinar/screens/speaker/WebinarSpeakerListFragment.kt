/*
 * Shows the speakers of one webinar section in a searchable, paged list, with loading, error and
 * empty states. onCreate reads the section key and label from the arguments. onViewCreated builds
 * the toolbar, title, search box and RecyclerView, starts four view-model and adapter collectors
 * once per fragment instance, and then asks the view model for the section. Both the full speaker
 * state and the search results go through updateUIWithSpeakerData, which maps one
 * WebinarContentDataModel to list items for the CompositeAdapter. The hasContent flag decides
 * whether a Loading emission may hide a list already shown. The error and empty states share one
 * ViewStub layout, inflated only when first needed.
 */
package com.qualetro.feature.composite.webinar.screens.speaker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.FragmentWebinarSpeakerListBinding
import com.qualetro.feature.composite.webinar.adapters.manager.WebinarSpeakerListAdapterManager
import com.qualetro.feature.composite.webinar.adapters.states.SpeakerListItemAdapterViewStates
import com.qualetro.feature.composite.webinar.mapper.WebinarContentUiMapper
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.qualetro.feature.core.view.base.BaseFragment

/**
 * Fragment that lists the speakers of a webinar section.
 *
 * View-specific Responsibilities:
 * - Lifecycle management and observer setup
 * - UI state coordination
 * - Adapter and RecyclerView management
 *
 * Data & Business Logic:
 * - Data loading, search and pagination are delegated to the ViewModel
 */

@AndroidEntryPoint
internal class WebinarSpeakerListFragment :
    Hilt_WebinarSpeakerListFragment<FragmentWebinarSpeakerListBinding>(
        FragmentWebinarSpeakerListBinding::inflate
    ) {

    // Injected dependencies
    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>

    /**
     * Supplies both the CompositeAdapter built for the list and the flow of item UI states
     * collected in observeAdapterUiStates.
     */
    @Inject
    lateinit var speakerListAdapterManager: WebinarSpeakerListAdapterManager

    @Inject
    lateinit var webinarNavigationUsecase: WebinarNavigationUsecase

    // ViewBinding
    private var errorLayoutBinding: ErrorLayoutViewStubV20Binding? = null
    /**
     * Taken from the arguments in onCreate; stays null when the argument is absent or is not an
     * AnalyticsUIInfo.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null

    // ViewModel
    internal val viewModel : WebinarSpeakerListViewModel by viewModels()

    /**
     * Lazy, so one adapter is kept per fragment instance and is attached again to each new
     * RecyclerView when the view is rebuilt.
     */
    private val speakerListAdapter: CompositeAdapter by lazy {
        speakerListAdapterManager.createCompositeAdapter()
    }

    // Fragment arguments
    private var sectionKey: String = "SPEAKERS"
    /**
     * Replaced in onCreate, either by the argument or by the localized "all speakers" text.
     */
    private var sectionLabel: String = ""

    // State tracking
    private var hasContent = false
    /**
     * Set once the collectors are launched. They run on the fragment's lifecycleScope, not the
     * view's, so rebuilding the view from the back stack would otherwise start duplicate
     * collectors.
     */
    private var observersInitialized = false

    internal val TAG = "SpeakerListFragment"

    companion object {
        private const val ARGS_ANALYTICS_INFO = "ARGS_ANALYTICS_INFO"
        /**
         * The keys "section_key" and "section_label" must match the ones onCreate reads.
         */
        fun newInstance(
            sectionKey: String = "SPEAKERS",
            sectionLabel: String = "",
            analyticsUIInfo: AnalyticsUIInfo? = null
        ): WebinarSpeakerListFragment {
            val fragment = WebinarSpeakerListFragment()
            val args = Bundle().apply {
                putString("section_key", sectionKey)
                putString("section_label", sectionLabel)
            }
            // A null value is stored as-is, and onCreate's safe cast turns it back into null.
            args.putSerializable(ARGS_ANALYTICS_INFO, analyticsUIInfo)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get section key and label from arguments
        var defaultTitle = localizationManager.get().getLocaleString(WebinarLocalEnums.ALL_SPEAKERS)
        // getString falls back to its default only when the key is missing. newInstance always
        // stores the label, so newInstance() with defaults gives an empty title, not the localized
        // default.
        arguments?.let {
            sectionKey = it.getString("section_key", "SPEAKERS")
            analyticsUIInfo = it.getSerializable(ARGS_ANALYTICS_INFO) as? AnalyticsUIInfo
            sectionLabel = it.getString("section_label", defaultTitle)
        } ?: run {
            // Without any arguments the key stays "SPEAKERS" and only the label gets the localized
            // default.
            sectionLabel = defaultTitle
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared because lifecycleScope, and with it every collector, ends with the fragment.
        observersInitialized = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This binding points into the destroyed view tree. Clearing it makes the next error or
        // empty state inflate the stub from the new binding.
        errorLayoutBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        // Initialize observers once
        if (!observersInitialized) {
            observeSpeakerListState()
            observeFilteredSpeakers()
            observeApiProgress()
            observeAdapterUiStates()
            observersInitialized = true
        }

        // Setup UI components
        hasContent = false
        // hasContent is reset just before this call so that the spinner really shows for every new
        // view, even if the previous view had content.
        showLoadingState()

        viewModel.currentSectionKey
        viewModel.loadedSections

        viewModel.isDataLoadedForSection(sectionKey)
        // The result comes back through the speakerListState collector.
        viewModel.fetchSpeakerList(sectionKey)
    }

    /**
     * Setup the views
     */
    private fun setupViews() {
        setupToolbar()
        setupTitle()
        setupSearchBar()
        setupSpeakerListRecyclerView()
    }

    private fun setupToolbar() {
        binding?.toolbarSpeakerListing?.apply {
            setTitle("")
            setBackButtonVisible(true)
            setFilterButtonVisible(false)
            setSearchButtonVisible(false)
            setShareButtonVisible(false)
            setBackButtonClickListener {
                onBackButtonClicked(it)
            }
        }
    }

    private fun onBackButtonClicked(view: View) {
        // Pops this fragment if the back stack has entries; otherwise the whole activity is
        // closed.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }

    private fun setupTitle() {
        binding?.title?.text = sectionLabel
    }

    private fun setupSearchBar() {
        binding?.searchViewInputEditText?.apply {
            // Set hint
            hint = localizationManager.get().getLocaleString(WebinarLocalEnums.SEARCH_SPEAKER)

            // Add text change listener
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Every edit, clearing included, sends the query; a null Editable is sent as
                    // an empty string.
                    val query = s?.toString() ?: ""
                    viewModel.updateSearchQuery(query)
                }
            })
        }
    }

    private fun setupSpeakerListRecyclerView() {
        binding?.rvSpeakerList?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = speakerListAdapter
            addOnScrollListener(createPaginationScrollListener())
        }
    }

    // ==================== Observer Setup ====================

    private fun observeSpeakerListState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // All collectors run only while the fragment is at least STARTED, and they restart
                // on each return to that state.
                viewModel.speakerListState.collect { state ->
                    when (state) {
                        is WebinarSpeakerListState.Loading -> {
                            // Does nothing once hasContent is true, so later Loading emissions
                            // leave the list shown.
                            showLoadingState()
                        }

                        is WebinarSpeakerListState.Success -> {
                            hideErrorState()
                            // While a search is active, the full data is skipped so it cannot
                            // overwrite the search results.
                            if (viewModel.searchQuery.value.isBlank()) {
                                updateUIWithSpeakerData(state.data)
                            }
                        }

                        is WebinarSpeakerListState.Error -> {
                            hideLoadingState()
                            showErrorState(state.message)
                        }
                        else -> {}
                    }
                }
            }
        }
    }


    private fun observeFilteredSpeakers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.filteredSpeakers.collect { filteredList ->
                    val speaker = filteredList.firstOrNull ()
                    speaker?.let {
                        updateUIWithSpeakerData(it)
                    }
                }
            }
        }
    }

    private fun observeApiProgress() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Both branches call empty methods, so progress is only read by the scroll
                // listener's guard.
                viewModel.isApiInProgress.collect { isLoading ->
                    if (isLoading) {
                        showPaginationLoading()
                    } else {
                        hidePaginationLoading()
                    }
                }
            }
        }
    }

    private fun observeAdapterUiStates() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                speakerListAdapterManager.createMergedUiStateFlow().collect { uiState ->
                    when (uiState) {
                        is SpeakerListItemAdapterViewStates.SpeakerItemClicked -> {
                            // SpeakerItemClicked is the only state handled; the speaker id is
                            // passed on to open its detail screen.
                            handleSpeakerClick(uiState.speaker.id)
                        }
                    }
                }
            }
        }
    }


    private fun handleSpeakerClick(speakerId: String) {
        navigateToSpeakerDetail(speakerId)
    }

    private fun navigateToSpeakerDetail(speakerId: String) {
        // Uses the parent FragmentManager and the container id, so the detail screen goes into the
        // same container as this list.
        webinarNavigationUsecase.navigateToWebinarSpeaker(
            parentFragmentManager,
            com.qualetro.feature.composite.R.id.container,
            speakerId
        )
    }

    // Binds the speaker data to the list, or shows the empty/error state
    private fun updateUIWithSpeakerData(speakerData: WebinarContentDataModel) {
        // Runs in a coroutine so that any exception from mapping or submitList is caught and shown
        // as the error state.
        lifecycleScope.launch {
            try {
                if (speakerData.contentItems.isEmpty()) {
                    // Passing true shows the "no result" title with the retry button hidden.
                    showEmptyState(true)
                } else {
                    // Map data using UI mapper
                    val speakerOutput = WebinarContentUiMapper.mapToSpeakerListItemUiModels(speakerData)

                    speakerListAdapter.submitList(speakerOutput)

                    // Sets hasContent to true and hides any error or empty layout left from an
                    // earlier state.
                    hideLoadingState()
                }

            } catch (e: Exception) {
                showErrorState("Failed to load speaker data: ${e.message}")
            }
        }
    }

    private fun createPaginationScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls are checked, so layout passes and upward scrolls never
                // load more.
                if (dy > 0) { // Scrolling down
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    layoutManager?.let { lm ->
                        val visibleItemCount = lm.childCount
                        val totalItemCount = lm.itemCount
                        val firstVisibleItem = lm.findFirstVisibleItemPosition()

                        // Example: 8 rows on screen, first visible at 12, 20 items in total, so 8
                        // + 12 ≥ 20 and the next page is requested.
                        if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                            // Skips the request while one is already running, so a fast scroll
                            // sends at most one load at a time.
                            if (viewModel.isApiInProgress.value.not()) {
                                viewModel.loadMoreSpeakers()
                            }

                        }
                    }
                }
            }
        }
    }

    private fun showPaginationLoading() {
        // No pagination indicator is shown
    }

    private fun hidePaginationLoading() {
        // No pagination indicator is shown
    }

    // ==================== UI State Management ====================
    private fun showLoadingState() {
        // Keeps the list on screen once content has been shown; only hasContent = false lets the
        // spinner replace it.
        if (hasContent) {
            return
        }

        binding?.pbSpeakerList?.makeVisible()
        binding?.rvSpeakerList?.makeGone()
    }

    private fun hideLoadingState() {
        binding?.pbSpeakerList?.makeGone()
        binding?.rvSpeakerList?.makeVisible()
        // Hide error layout if it's inflated
        hideErrorState()
        // Hide empty state if it's visible
        hideEmptyState()
        // Lets later Loading emissions pass without hiding the list.
        hasContent = true
    }

    private fun hideErrorState() {
        // Returns early when the fragment is detached or has no view, since the bindings may point
        // at nothing then.
        if (!isAdded || view == null || binding == null) {
            return
        }

        if (binding != null) {
            errorLayoutBinding?.root?.makeGone()
        }
    }

    private fun hideEmptyState() {
        if (!isAdded || view == null || binding == null) {
            return
        }

        if (binding != null) {
            // The empty state reuses the error layout, so hiding it means hiding that same root
            // and showing the list again.
            errorLayoutBinding?.root?.makeGone()
            binding?.rvSpeakerList?.makeVisible()
        }
    }


    private fun showErrorState(errorMessage: String?) {

        if (!isAdded || view == null || binding == null) {
            return
        }

        if (binding != null) {
            binding?.pbSpeakerList?.makeGone()
            binding?.rvSpeakerList?.makeGone()

            // Inflate ViewStub if needed
            if (errorLayoutBinding == null) {
                try {
                    val viewStub = binding?.errorLayout ?: return
                    // ViewStub.inflate takes the stub out of its parent, so a null parent means
                    // this view tree has already replaced it and it cannot be inflated again.
                    if (viewStub.parent == null) {
                        return
                    }
                    val inflatedView = viewStub.inflate()
                    errorLayoutBinding = ErrorLayoutViewStubV20Binding.bind(inflatedView)
                } catch (e: Exception) {
                    return
                }
            }

            errorLayoutBinding?.apply {
                val localizationManager = localizationManager.get()
                // The title, button, image and click listener are all set again each time, because
                // the empty state reuses the same views with other text and retry behaviour.
                tvErrorTitle.text = localizationManager.getLocaleString(WebinarLocalEnums.FAILED_CONSENT_FETCH)
                tvErrorTitle.toggleVisibility(true)
                btnErrorRetry.text = localizationManager.getLocaleString(WebinarLocalEnums.TRY_AGAIN)
                btnErrorRetry.toggleVisibility(true)
                ivErrorImage.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0)
                btnErrorRetry.setOnClickListener {
                    onErrorRetryClicked(it)
                }
                root.makeVisible()
            }
        }
        // Lets the next Loading emission show the spinner again.
        hasContent = false
    }

    private fun onErrorRetryClicked(view: View) {
        hideErrorState()
        // Reset before showLoadingState, whose guard would otherwise keep the spinner hidden.
        hasContent = false
        showLoadingState()
        viewModel.refreshSpeakerList(sectionKey)
    }

    /**
     * true gives the "no result" title without retry; false gives the "no webinar for speaker"
     * title with retry. The only caller passes true.
     */
    private fun showEmptyState(isSpeakerNotFound : Boolean) {
        if (!isAdded || view == null || binding == null) {
            return
        }

        if (binding != null) {
            binding?.pbSpeakerList?.makeGone()
            binding?.rvSpeakerList?.makeGone()

            if (errorLayoutBinding == null) {
                try {
                    val viewStub = binding?.errorLayout ?: return
                    if (viewStub.parent == null) {
                        return
                    }
                    val inflatedView = viewStub.inflate()
                    errorLayoutBinding = ErrorLayoutViewStubV20Binding.bind(inflatedView)
                } catch (e: Exception) {
                    return
                }
            }

            errorLayoutBinding?.apply {
                val localizationManager = localizationManager.get()
                // Visibility is set on every call because the same views may have been set up by
                // showErrorState before.
                tvErrorTitle.toggleVisibility(true)

                if (isSpeakerNotFound){
                    tvErrorTitle.text = localizationManager.getLocaleString(WebinarLocalEnums.NO_RESULT_FOUND)
                    btnErrorRetry.toggleVisibility(false)
                }else{
                    tvErrorTitle.text = localizationManager.getLocaleString(WebinarLocalEnums.WEBINAR_NOT_FOUND_FOR_SPEAKER)
                    btnErrorRetry.toggleVisibility(true)
                }

                btnErrorRetry.text = localizationManager.getLocaleString(WebinarLocalEnums.TRY_AGAIN)
                ivErrorImage.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0)
                btnErrorRetry.setOnClickListener {
                    onEmptyRetryClicked(it)
                }
                root.makeVisible()
            }
        }
        hasContent = false
    }

    private fun onEmptyRetryClicked(view: View) {
        hideErrorState()
        hasContent = false
        showLoadingState()
        // The reload runs through refreshSpeakerList, so the data comes back through the same
        // state collector as the first load.
        viewModel.refreshSpeakerList(sectionKey)
    }
}
