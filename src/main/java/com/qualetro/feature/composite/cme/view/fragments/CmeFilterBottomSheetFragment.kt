/*
 * Shows a bottom-sheet filter picker for CME listings and for the webinar dashboard. It has a
 * category list, an option list for the chosen category, and a search box for the searchable
 * categories. getArgs reads the arguments that newInstance stored and fixes which flow is used;
 * onViewCreated then sets up the views, starts the observers and seeds the view model. Taps in the
 * two composite adapters arrive through one merged flow and are passed to the view model, whose
 * states refill the lists and toggle the Apply button. Apply turns the view model's selections
 * into CmeAdapterMetaData and either emits it to an activity-scoped shared view model or opens the
 * CME listing by deeplink, then dismisses the sheet.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.webinar.network.model.response.WebinarFilterItemResponse
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.grandround.model.webinar.FilterDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmeFilterBottomSheetItemUiModel
import com.qualetro.feature.composite.cme.model.constants.CmeFilterType
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeFilterBottomSheetAdapterViewState
import com.qualetro.feature.composite.cme.states.CmeFilterBottomSheetViewState
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeFilterBottomSheetAdapterManager
import com.qualetro.feature.composite.cme.viewmodels.CmeDashboardSharedViewModel
import com.qualetro.feature.composite.cme.viewmodels.CmeFilterBottomSheetViewModel
import com.qualetro.feature.composite.databinding.FragmentCmeFilterBottomSheetBinding
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardSharedViewModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Hilt-injected dialog fragment whose base class receives the binding inflater; binding is always
 * read null-safely, so view calls are skipped whenever it is null.
 */
@AndroidEntryPoint
class CmeFilterBottomSheetFragment :
    Hilt_CmeFilterBottomSheetFragment<FragmentCmeFilterBottomSheetBinding>(FragmentCmeFilterBottomSheetBinding::inflate) {

    /**
     * Scoped to this fragment, so the selection state lives only as long as the sheet and is
     * separate from the activity-scoped dashboard view models below.
     */
    private val viewModel: CmeFilterBottomSheetViewModel by viewModels()
    /**
     * Caller metadata; in the shown code its status only serves as a fallback for tabIdentifier.
     */
    private var model: CmeAdapterMetaData? = null
    /**
     * Incoming selection ids; together with selectedSpecialityList they seed the view model and
     * decide the initial Apply state.
     */
    private var selectedCmeFilterId: List<String> = emptyList()
    private var selectedSpecialityList: List<String> = emptyList()
    /**
     * True when the caller is already a listing screen; Apply then emits the result to a shared
     * view model instead of navigating, and in the CME flow the button stays enabled.
     */
    private var isFromListingScreen = false
    /**
     * Replaced by copies later: entry analytics stores a start time in it, and exit analytics
     * clears its source screen name.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Dagger Lazy defers building the adapter manager until one of the lazy properties below first
     * calls get().
     */
    @Inject
    internal lateinit var compositeAdapterManager: Lazy<CmeFilterBottomSheetAdapterManager>
    /**
     * Adapter for the category list shown in rvFilter.
     */
    private val filterCompositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter()
    }
    /**
     * Adapter for the options of the current category in rvFilterType; search results, resets and
     * selection refreshes all resubmit into it.
     */
    private val filterTypeCompositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter()
    }
    /**
     * Click and selection states from the adapters arrive here as one flow, consumed in
     * initObservers.
     */
    private val mergedUiStatesFlow: Flow<ViewState> by lazy {
        compositeAdapterManager
            .get()
            .createMergedUiStatesFlow()
    }

    @Inject
    internal lateinit var localizationManager: Lazy<LocalizationManager>

    @Inject
    internal lateinit var navigation: NavigationManager

    private var hasUserInteracted = false
    /**
     * Activity-scoped, so a listing screen in the same activity shares this instance and receives
     * OnApplyFilterClicked from Apply.
     */
    private val cmeDashboardSharedViewModel: CmeDashboardSharedViewModel by activityViewModels()
    private val webinarDashboardSharedViewModel: WebinarDashboardSharedViewModel by activityViewModels()

    // Webinar-specific parameters
    private var webinarFilterData: List<FilterDataModel>? = null
    /**
     * Webinar filter data and items are only forwarded to the view model, and only in the webinar
     * flow.
     */
    private var webinarFilterItems: Map<String, List<WebinarFilterItemResponse>>? = null
    private var webinarTabKey: String? = null
    /**
     * Computed once in getArgs; it keeps Apply enabled in the webinar flow even after the current
     * selection becomes empty.
     */
    private var hasPreviouslyAppliedWebinarFilters = false // Track if user has previously applied filters
    private var tabIdentifier: String = "ALL" // Current tab identifier (ALL, LIVE, COMPLETED)

    // Flag to track if user has interacted with EditText for the first time
    private var hasTrackedEditTextFocus = false
    /**
     * Derived from analyticsInfo once in getArgs and not changed afterwards, so clearing
     * sourceScreenName in sendExitAnalytics does not switch flows.
     */
    private var isWebinarDashboardFlow = false

    /**
     * Forwarded to the CME view model init and carried into the Apply result.
     */
    private var isFromUpcomingTab = false


    /**
     * Reads each argument back under the keys newInstance wrote. A missing bundle leaves every
     * default in place, and the as? casts turn a missing or mismatched Serializable into null
     * rather than throwing.
     */
    private fun getArgs() {
        arguments?.let {
            model = it.getSerializable(KEY_PARAM_MODEL) as? CmeAdapterMetaData
            selectedCmeFilterId = it.getStringArrayList(PARAMS_SELECTED_CME_FILTER) ?: emptyList()
            selectedSpecialityList =
                it.getStringArrayList(PARAMS_SELECTED_SPECIALITY_LIST) ?: emptyList()
            isFromListingScreen = it.getBoolean(KEY_PARAM_LISTING_SCREEN)
            analyticsInfo = it.getSerializable(KEY_PARAM_ANALYTICS_INFO) as? AnalyticsUIInfo
            // The webinar flow is chosen only by this exact source screen name; a null
            // analyticsInfo means the CME flow.
            isWebinarDashboardFlow = analyticsInfo?.sourceScreenName == "WEBINAR_DASHBOARD"
            
            // Get webinar-specific data if available
            webinarFilterData = it.getSerializable(KEY_PARAM_WEBINAR_FILTER_DATA) as? List<FilterDataModel>
            @Suppress("UNCHECKED_CAST")
            webinarFilterItems = it.getSerializable(KEY_PARAM_WEBINAR_FILTER_ITEMS) as? Map<String, List<WebinarFilterItemResponse>>
            webinarTabKey = it.getString(KEY_PARAM_WEBINAR_TAB_KEY)
            
            // Get tab identifier if provided, otherwise default to model status or "ALL"
            tabIdentifier = it.getString(KEY_PARAM_TAB_IDENTIFIER) ?: (model?.status?.uppercase() ?: "ALL")
            isFromUpcomingTab = it.getBoolean(KEY_PARAM_IS_FROM_UPCOMING_TAB)

            // Check if user has previously applied filters (for webinar flow)
            hasPreviouslyAppliedWebinarFilters = isWebinarDashboardFlow &&
                (selectedCmeFilterId.isNotEmpty() || selectedSpecialityList.isNotEmpty())
        }
    }

    /**
     * Both helpers resolve enum keys through the lazily created localization manager.
     */
    private fun getLocalKey(data: CMELocaleEnum) = localizationManager.get().getLocaleString(data)
    private fun getWebinarLocalKey(data: WebinarLocalEnums) = localizationManager.get().getLocaleString(data)

    /**
     * Collection starts once the fragment reaches STARTED and stops below it, resuming when the
     * fragment starts again; launchIn on lifecycleScope cancels it when the fragment is destroyed.
     */
    private fun initObservers() {
        mergedUiStatesFlow.onEach {
            when (it) {
                is CmeFilterBottomSheetAdapterViewState.OnFilterClicked -> {
                    when (it.filterType) {
                        // These three types are the searchable ones; choosing any other category
                        // hides the search box and re-arms the one-time focus analytics.
                        CmeFilterType.SPECIALITY,
                        CmeFilterType.WEBINAR_SPECIALITY,
                        CmeFilterType.WEBINAR_SPEAKERS -> {
                            binding?.searchLayout?.makeVisible()
                            // Update placeholder based on filter type
                            updateSearchPlaceholder(it.filterType)
                        }
                        else -> {
                            binding?.searchLayout?.makeGone()
                            // Reset focus tracking when switching to non-searchable filter
                            hasTrackedEditTextFocus = false
                        }
                    }
                    // The view model is told about every category click, searchable or not.
                    viewModel.filterSelected(it.filterType)
                }

                is CmeFilterBottomSheetAdapterViewState.OnFilterSelectionUpdated -> {
                    if(isWebinarDashboardFlow)
                        // The filter key comes from the view model's mapping of the type, and the
                        // entity type marks webinar or CME; the event is logged before the
                        // selection is stored.
                        sendClickAnalytics(viewModel.getFilterKeyFromType(filterType = it.filterType), it.code, it.isSelected, GRProductType.WEBINAR.id)
                    else
                        sendClickAnalytics(viewModel.getFilterKeyFromType(filterType = it.filterType), it.code, it.isSelected, GRProductType.CME.id)


                    // Records the toggled option code for this filter type in the view model.
                    viewModel.updateFilterTypeSelection(it.filterType, it.code, it.isSelected)
                }

                else -> {}
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).flowOnMain()
            .launchIn(lifecycleScope)

        viewModel.filterUiStates.onEach {
            when (it) {
                is CmeFilterBottomSheetViewState.FilterTypeUpdated -> {
                    filterCompositeAdapter.submitList(it.filterList)

                    // After both lists are submitted, the search text is cleared. When it held
                    // text, this fires onTextChanged, which submits the view model's result for
                    // the empty query to the same option adapter and restores the placeholder.
                    filterTypeCompositeAdapter.submitList(it.filterTypeList)

                    // Clear search text when filter changes to show new data
                    binding?.searchViewInputEditText?.text?.clear()

                    // The first selected category item decides whether the search box shows; if
                    // none is selected, the search layout keeps its current visibility.
                    val parentModel = it.filterList.find { item ->
                        item is CmeFilterBottomSheetItemUiModel && item.isSelected
                    } as? CmeFilterBottomSheetItemUiModel

                    if (parentModel != null) {
                        if (parentModel.filterType != CmeFilterType.SPECIALITY && parentModel.filterType != CmeFilterType.WEBINAR_SPECIALITY && parentModel.filterType != CmeFilterType.WEBINAR_SPEAKERS) {
                            // Hide search layout if not a searchable filter type
                            binding?.searchLayout?.makeGone()
                        } else {
                            // Show search layout for searchable filter types
                            binding?.searchLayout?.makeVisible()
                            // Update placeholder based on filter type (webinar specialities/speakers vs CME)
                            updateSearchPlaceholder(parentModel.filterType)
                        }
                        binding?.rvFilterType?.post {
                        }
                    }
                }

                is CmeFilterBottomSheetViewState.FilterSelectionUpdated -> {
                    // When a child item is selected/deselected, refresh the child list
                    // to update checkbox states, but maintain current search state
                    val currentSearchText = binding?.searchViewInputEditText?.text?.toString()
                    // Example: with "card" typed, ticking an option resubmits
                    // getFilterSpecialities("card") instead of the full list, so the filtered view
                    // stays in place.
                    if (!currentSearchText.isNullOrEmpty()) {
                        // Maintain search results when selection changes
                        val filteredList = viewModel.getFilterSpecialities(currentSearchText)
                        filterTypeCompositeAdapter.submitList(filteredList)
                    } else {
                        // No active search, show all items
                        filterTypeCompositeAdapter.submitList(it.filterTypeList)
                    }
                }

                is CmeFilterBottomSheetViewState.ApplyButtonStateUpdated -> {
                    // Apply the button state update respecting user interaction for webinar flow
                    updateApplyButtonState(it.isEnabled)
                }

                is CmeFilterBottomSheetViewState.OnApplyFilterClicked -> {
                }

                else -> {

                }
            }
        }.onStart {

        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).flowOnMain()
            .launchIn(lifecycleScope)

        // Every text change reruns the search in the view model and submits the result, so the
        // option list follows the current text, deletions included.
        binding?.searchViewInputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val list = viewModel.getFilterSpecialities(s)
                filterTypeCompositeAdapter.submitList(list)
                // Restore the placeholder of the current filter type once the search is cleared
                if (s.isNullOrEmpty()) {
                    // If no category is selected yet, the placeholder is left as it is.
                    viewModel.getCurrentSelectedFilterType()?.let { updateSearchPlaceholder(it) }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


        
        // Add focus listener to track first-time EditText interaction
        binding?.searchViewInputEditText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !hasTrackedEditTextFocus) {
                // The flag is set before logging, so repeated focus changes log only once, until a
                // non-searchable category resets the flag.
                hasTrackedEditTextFocus = true
                // Track EditText focus event
                if(isWebinarDashboardFlow)
                    searchEditTextClickAnalytics(GRProductType.WEBINAR.id)
                else
                    searchEditTextClickAnalytics(GRProductType.CME.id)
            }
        }

    }

    /**
     * Needs getArgs to have run, because the Apply state reads the incoming selections and the
     * flow flags.
     */
    private fun initViews() {
        binding?.apply {
            // Localization
            tvFilterTitle.setText(getLocalKey(CMELocaleEnum.FILTER))

            // Set initial search placeholder (will be updated when filter type is selected)
            updateSearchPlaceholder(CmeFilterType.SPECIALITY)

            tvFilterClearFilter.setText(getLocalKey(CMELocaleEnum.RESET_FILTER))
            // The Apply label comes from a raw string key rather than the enum helpers.
            btnFilterApply.setText(localizationManager.get().getString("M145"))


            // Initialize Apply button state based on existing selections
            val hasInitialSelections = selectedCmeFilterId.isNotEmpty() || selectedSpecialityList.isNotEmpty()
            hasUserInteracted = hasInitialSelections
            // Example: opened with no selections from a non-listing CME screen, Apply starts
            // disabled and half-transparent; from a listing screen it stays enabled.
            updateApplyButtonState(hasInitialSelections)
        }

        binding?.rvFilter?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = filterCompositeAdapter
        }
        binding?.rvFilterType?.apply {
            layoutManager = LinearLayoutManager(context)
            // The option list gets its own fresh view pool rather than sharing one.
            setRecycledViewPool(RecyclerView.RecycledViewPool())
            adapter = filterTypeCompositeAdapter
        }

        setClickListeners()
    }
    
    /**
     * Logs one checkbox event per toggle: actionType is CHECK when selected and UNCHECK otherwise,
     * with the category key and option code as extras.
     */
    private fun sendClickAnalytics(
        filterKey: String,
        filterCode: String,
        actionType: Boolean,
        entityType: Int
    ) {
        // Track standard click analytics
        EventPurple.Builder()
            .eventName("CLICK")
            .screenName("FILTER_SCREEN")
            .entityType(entityType)
            .actionOn("FILTER")
            .actionType(if (actionType) "CHECK" else "UNCHECK")
            .ctaType("CHECKBOX")
            .transactionType("RESPONSE_TYPE")
            .extra(mapOf("CATEGORY" to filterKey, "filter_code" to filterCode))
            .let {
                // The built event properties are wrapped in a server-bound config and logged with
                // the fragment context, which is null once the fragment is detached.
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(it)
                    .debug(AnalyticsDebug(CmeFilterBottomSheetFragment::class.java.name))
                    .build()
                    .let { config ->
                        AnalyticsManagerPurple.logEvent(config, context)
                    }
            }
    }

    /**
     * Logs the first focus of the search box; any exception while building or logging the event is
     * swallowed, so the UI carries on.
     */
    private fun searchEditTextClickAnalytics(
        entityType: Int
    ) {
        try {
            // Track standard click analytics
            EventPurple.Builder()
                .eventName("CLICK")
                .screenName("FILTER_SCREEN")
                .entityType(entityType)
                .actionOn("FILTER_SEARCH")
                .actionType("CLICK")
                .ctaType("TEXT_INPUT_AREA")
                .transactionType("RESPONSE_TYPE")
                .let {
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(it)
                        .debug(AnalyticsDebug(CmeFilterBottomSheetFragment::class.java.name))
                        .build()
                        .let { config ->
                            AnalyticsManagerPurple.logEvent(config, context)
                        }
                }
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }
    
    /**
     * Maps the tab to a source screen name. For example, "completed" is upper-cased to "COMPLETED"
     * and reported as ATTEMPTED_TAB_LISTING_CME; any unknown tab falls back to CME_DASHBOARD.
     */
    private fun sendEntryAnalytics() {
        val screenName = when(tabIdentifier.uppercase()) {
            "ALL" -> "ALL_TAB_LISTING_CME"
            "LIVE" -> "LIVE_TAB_LISTING_CME"
            "COMPLETED" -> "ATTEMPTED_TAB_LISTING_CME"
            "UPCOMING" -> "UPCOMING_TAB_LISTING_CME"
            else -> "CME_DASHBOARD"
        }
        val event = AnalyticsManagerPurple.logEvent(
            config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    EventPurple.Builder()
                        .eventName("ENTRY")
                        .screenName("FILTER_LISTING_CME")
                        .entityType(GRProductType.CME.id)
                        .sourceScreenName(screenName)
                )
                .debug(AnalyticsDebug(CmeFilterBottomSheetFragment::class.java.name))
                .build(),
            context = context
        )
        // The returned start time is kept so the exit event can report it. If the event is null,
        // the stored start time is null and exit sends an empty string; if analyticsInfo is null,
        // nothing is stored.
        analyticsInfo = analyticsInfo?.copy(startTime = event?.startTime)

    }

    /**
     * Called from onPause and paired with sendEntryAnalytics from onResume, so each resume and
     * pause of the CME sheet logs one entry and one exit.
     */
    private fun sendExitAnalytics() {
        // isWebinarDashboardFlow was fixed in getArgs, so clearing the source name here does not
        // change any flow decision.
        analyticsInfo=analyticsInfo?.copy(sourceScreenName = null)
        AnalyticsManagerPurple.logEvent(
            config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    EventPurple.Builder()
                        .eventName("EXIT")
                        .screenName("FILTER_LISTING_CME")
                        .entityType(GRProductType.CME.id)
                        .startTime(analyticsInfo?.startTime ?: "")
                )
                .debug(AnalyticsDebug(CmeFilterBottomSheetFragment::class.java.name))
                .build(),
            context = context
        )
    }

    private fun sendCMEApplyClickAnalytics() {
        // Track Apply button click
        AnalyticsManagerPurple.logEvent(
            config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    EventPurple.Builder()
                        .eventName("CLICK")
                        .screenName("FILTER_LISTING_CME")
                        .transactionType("RESPONSE_TYPE")
                        .actionOn("APPLY_FILTER")
                        .entityType(GRProductType.CME.id)
                        .actionType("CLICK")
                )
                .debug(AnalyticsDebug(CmeFilterBottomSheetFragment::class.java.name))
                .build(),
            context = context
        )
    }
    
    /**
     * Shared by Reset and Apply: actionOn names the button, the entity type marks webinar or CME,
     * and any exception is swallowed.
     */
    private fun applyWebinarFilterAnalytics(entityType: Int, actionOn: String) {
        try {
            EventPurple.Builder()
                .eventName("CLICK")
                .screenName("FILTER_SCREEN")
                .entityType(entityType)
                .actionOn(actionOn)
                .actionType("CLICK")
                .ctaType("BUTTON")
                .transactionType("RESPONSE_TYPE")
                .let {
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(it)
                        .debug(AnalyticsDebug(CmeFilterBottomSheetFragment::class.java.name))
                        .build()
                        .let { config ->
                            AnalyticsManagerPurple.logEvent(config, context)
                        }
                }
        } catch (e: Exception) {
            // Analytics failures are ignored
        }
    }


    /**
     * Wires the close, reset and apply actions on the bound views; it is called once from
     * initViews.
     */
    private fun setClickListeners() {
        binding?.apply {
            ivFilterCross.setOnClickListener {
                // Closes the sheet without applying, so nothing is emitted or navigated.
                dismiss()
            }

            tvFilterClearFilter.setOnClickListener {
                // Track RESET_FILTER click
                if(isWebinarDashboardFlow)
                    applyWebinarFilterAnalytics(GRProductType.WEBINAR.id, "RESET_FILTER")
                else applyWebinarFilterAnalytics(GRProductType.CME.id, "RESET_FILTER")

                val currentSearchText = binding?.searchViewInputEditText?.text?.toString()
                // clearFilter returns the unfiltered option list. That list is shown only when no
                // search text is active; otherwise the current query is rerun against the cleared
                // state.
                val filteredList = viewModel.clearFilter()

                // Maintain search results after reset
                if (!currentSearchText.isNullOrEmpty()) {
                    val searchResults = viewModel.getFilterSpecialities(currentSearchText)
                    filterTypeCompositeAdapter.submitList(searchResults)
                } else {
                    filterTypeCompositeAdapter.submitList(filteredList)
                }

                // Reset interaction state after a reset action
                hasUserInteracted = false
            }

            // Apply button
            btnFilterApply?.setOnClickListener {
                // Validate button is enabled first
                if (binding?.btnFilterApply?.isEnabled!!) {
                    // Track APPLY click event
                    if(isWebinarDashboardFlow)
                        // The click event is logged before filters are checked, so it is sent even
                        // when Apply ends up finishing the activity.
                        applyWebinarFilterAnalytics(GRProductType.WEBINAR.id, "APPLY_FILTER")
                    else applyWebinarFilterAnalytics(GRProductType.CME.id, "APPLY_FILTER")

                    // Handle both CME and webinar flows
                    val hasFilters = viewModel.hasAnyFiltersSelected()

                    // The webinar flow always proceeds, even with nothing selected; the CME flow
                    // proceeds only with at least one filter and otherwise falls to the else
                    // branch.
                    if (hasFilters || isWebinarDashboardFlow) {
                        if (!isWebinarDashboardFlow && !hasFilters) {
                            dismiss()
                            return@setOnClickListener
                        }

                        // In the webinar flow, speakers are put into selectedCmeTypeFilterModel,
                        // so receivers of webinar results read speakers from that field.
                        val data = if (isWebinarDashboardFlow) {
                            // Webinar flow: directly extract selected specialities and speakers
                            val selectedSpeakers = viewModel.getSelectedWebinarSpeakers()
                            val selectedSpecialities = viewModel.getSelectedWebinarSpecialities()
                            CmeAdapterMetaData(
                                selectedSpecialityListFilterModel = selectedSpecialities,
                                selectedCmeTypeFilterModel = selectedSpeakers,
                                status = "ALL", // Default status for webinar
                                toolbarLabel = localizationManager.get().getString(SHOW_RESULT_LOCALE_KEY),
                                isFromFilterBottomSheet = true
                            )
                        } else {
                            // CME flow
                            val selectedTypes = viewModel.getSelectedCmeType()
                            val selectedSpecialities = viewModel.getSelectedSpeciality()

                            CmeAdapterMetaData(
                                selectedCmeTypeFilterModel = selectedTypes,
                                selectedSpecialityListFilterModel = selectedSpecialities,
                                status = "ALL",
                                toolbarLabel = localizationManager.get().getString(SHOW_RESULT_LOCALE_KEY),
                                isFromFilterBottomSheet = true,
                                isFromUpcomingTab = isFromUpcomingTab
                            )
                        }

                        // A listing screen that is already open receives the result through its
                        // activity-scoped shared view model; otherwise the CME view-all listing
                        // opens by deeplink with the data in its config.
                        if (isFromListingScreen) {
                            if(isWebinarDashboardFlow)
                            webinarDashboardSharedViewModel.emitSharedUiStates(
                                CmeFilterBottomSheetViewState.OnApplyFilterClicked(data)
                            )
                            else
                                cmeDashboardSharedViewModel.emitSharedUiStates(
                                CmeFilterBottomSheetViewState.OnApplyFilterClicked(data)
                            )
                        } else {
                            // Without a context, navigation is skipped, but the sheet is still
                            // dismissed.
                            context?.let { context ->
                                navigation.navigate {
                                    Destination.DeepLink(
                                        context = context,
                                        link = DeeplinkType.INTENT_CME_VIEW_ALL_LIST_2_0,
                                        config = DeeplinkConfig(model = data),
                                        sourceScreenName = "CME_DASHBOARD"
                                    )
                                }
                            }
                        }
                        // Dismisses the sheet after either delivery path.
                        dismiss()
                    } else {
                        // No filters selected outside the webinar flow
                        activity?.finish()
                    }
                }
            }
        }
    }

    /**
     * Updates the Apply button state based on filter presence.
     * For webinar flows, it is enabled when there are filters or filters were applied before.
     * For non-webinar (CME) flows opened from a listing screen, the button remains always enabled.
     */
    private fun updateApplyButtonState(hasFilters: Boolean) {
        // Example: in the webinar flow with no current filters but filters applied before, Apply
        // is enabled; in the CME flow from a non-listing screen with no filters, it is disabled at
        // alpha 0.5.
        val effectiveEnabled = if (isWebinarDashboardFlow) hasFilters || hasPreviouslyAppliedWebinarFilters else hasFilters
        val finalEnabled = if (isWebinarDashboardFlow || !isFromListingScreen) effectiveEnabled else true
        binding?.btnFilterApply?.apply {
            isEnabled = finalEnabled
            // Half alpha is the disabled look, so isEnabled and alpha are always set together.
            alpha = if (finalEnabled) 1.0f else 0.5f
        }
    }

    companion object {

        /**
         * Argument keys shared by newInstance and getArgs; a key changed in one place must change
         * in the other.
         */
        private const val KEY_PARAM_MODEL = "paramModel"
        private const val PARAMS_SELECTED_CME_FILTER = "selectedCmeFilter"
        private const val PARAMS_SELECTED_SPECIALITY_LIST = "selectedSpecialityList"
        private const val KEY_PARAM_LISTING_SCREEN = "listingScreen"
        private const val KEY_PARAM_ANALYTICS_INFO = "analyticsInfo"
        private const val KEY_PARAM_WEBINAR_FILTER_DATA = "webinarFilterData"
        private const val KEY_PARAM_WEBINAR_FILTER_ITEMS = "webinarFilterItems"
        private const val KEY_PARAM_WEBINAR_TAB_KEY = "webinarTabKey"
        private const val KEY_PARAM_TAB_IDENTIFIER = "tabIdentifier"

        private const val KEY_PARAM_IS_FROM_UPCOMING_TAB = "isFromUpcomingTab"

        /**
         * Localization key for the results toolbar label built on Apply.
         */
        private const val SHOW_RESULT_LOCALE_KEY = "M13"

        /**
         * Builds the argument bundle read by getArgs; arguments survive fragment recreation,
         * unlike constructor parameters.
         */
        fun newInstance(
            model: CmeAdapterMetaData? = null,
            selectedFilterIds: List<String> = emptyList(),
            selectedSpecialityIds: List<String> = emptyList(),
            isFromListingScreen: Boolean = false,
            analyticsUIInfo: AnalyticsUIInfo?,
            webinarFilterData: List<FilterDataModel>? = null,
            webinarFilterItems: Map<String, List<WebinarFilterItemResponse>>? = null,
            webinarTabKey: String? = null,
            tabIdentifier: String = "ALL",
            isFromUpcomingTba: Boolean = false
        ): CmeFilterBottomSheetFragment {
            val args = Bundle().apply {
                putSerializable(KEY_PARAM_MODEL, model)
                // putStringArrayList takes an ArrayList, so the lists are copied into one.
                putStringArrayList(PARAMS_SELECTED_CME_FILTER, ArrayList(selectedFilterIds))
                putStringArrayList(PARAMS_SELECTED_SPECIALITY_LIST, ArrayList(selectedSpecialityIds))
                putBoolean(KEY_PARAM_LISTING_SCREEN, isFromListingScreen)
                putSerializable(KEY_PARAM_ANALYTICS_INFO, analyticsUIInfo)
                putSerializable(KEY_PARAM_WEBINAR_FILTER_DATA, webinarFilterData as? ArrayList<FilterDataModel>)
                putSerializable(KEY_PARAM_WEBINAR_FILTER_ITEMS, webinarFilterItems as? HashMap<String, List<WebinarFilterItemResponse>>)
                putString(KEY_PARAM_WEBINAR_TAB_KEY, webinarTabKey)
                putString(KEY_PARAM_TAB_IDENTIFIER, tabIdentifier)
                putBoolean("isFromUpcomingTab", isFromUpcomingTba)
            }
            return CmeFilterBottomSheetFragment().apply { arguments = args }
        }
    }

    /**
     * Update search placeholder based on filter type
     * - WEBINAR_SPEAKERS → "Search Speaker"
     * - any other type → localized placeholder
     */
    private fun updateSearchPlaceholder(filterType: CmeFilterType) {
        // Only WEBINAR_SPEAKERS gets a fixed English hint; every other type, webinar specialities
        // included, uses the localized key.
        val placeholder = when (filterType) {
            CmeFilterType.WEBINAR_SPEAKERS -> "Search Speaker"
            else -> localizationManager.get().getString("K527")
        }


        binding?.searchViewInputEditText?.hint = placeholder
    }
    /**
     * The dialog and its sheet container exist by onStart, so sizing is applied here each time the
     * sheet starts.
     */
    override fun onStart() {
        super.onStart()
        // Expand the bottom sheet
        setBottomSheetBehavior()
        (dialog?.window)?.setBackgroundDrawable(null)
    }

    /**
     * Supplies the dialog style used for the sheet.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    private fun setBottomSheetBehavior() {
        val dialog = dialog ?: return
        // Looks up the Material container that hosts the sheet content; if it is absent, nothing
        // is resized.
        val bottomSheet: View? = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        bottomSheet?.let {
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            // Example: a display 2400px tall gives 2040px. The height comes from the system
            // display metrics, not from the window.
            val expandedHeight = (screenHeight * 0.85).toInt() // 85% of screen height

            BottomSheetBehavior.from(it).apply {
                isFitToContents = true
                skipCollapsed = false
                // The sheet is set to the expanded state, so it opens at the height fixed below
                // rather than collapsed.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            val layoutParams = it.layoutParams
            // The container height is set explicitly instead of following the list content.
            layoutParams.height = expandedHeight
            it.layoutParams = layoutParams
        }
    }

    /**
     * Order matters: getArgs runs before initViews and the view model init, which both read the
     * arguments. Observers are registered before the view model is seeded, but their collection
     * starts only when the fragment reaches STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initially disable nested scrolling for filter list
        binding?.rvFilter?.isNestedScrollingEnabled = false

        // Initialize arguments and views
        getArgs()
        initViews()
        initObservers()
        
        // Initialize ViewModel with data from main screen
        if (isWebinarDashboardFlow) {
            // Exactly one init runs per sheet, chosen by the flow fixed in getArgs.
            viewModel.initDataForWebinarViewModel(
                webinarFilterData = webinarFilterData,
                webinarFilterItems = webinarFilterItems,
                selectedCmeFilterId = selectedCmeFilterId,  // Use selectedCmeFilterId as selectedProgramIds for webinar
                selectedSpecialityList = selectedSpecialityList  // Use selectedSpecialityList as selectedSpecialityCodes for webinar
            )
        } else {
            viewModel.initDataForViewModel(
                selectedCmeFilterId = selectedCmeFilterId,
                selectedSpecialityList = selectedSpecialityList,
                isFromUpcomingTab = isFromUpcomingTab
            )
        }
    }

    /**
     * Outside the webinar flow, every resume logs an entry, so returning to the sheet records a
     * new start time.
     */
    override fun onResume() {
        super.onResume()
        // Track bottom sheet open time
        if (analyticsInfo?.sourceScreenName != "WEBINAR_DASHBOARD")
            sendEntryAnalytics()



    }

    /**
     * Mirrors onResume: the exit event is logged only outside the webinar flow, with the start
     * time stored at entry.
     */
    override fun onPause() {
        super.onPause()
        // Log duration when bottom sheet closes
        if (analyticsInfo?.sourceScreenName != "WEBINAR_DASHBOARD")
            sendExitAnalytics()

    }

    

}
