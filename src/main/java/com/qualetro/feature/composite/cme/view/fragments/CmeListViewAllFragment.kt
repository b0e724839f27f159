/*
 * Shows a full-screen CME list for one section or filter selection. It adds a row of chips for the
 * selected CME-type filters, a filter bottom sheet, more loading as the user scrolls down, and
 * empty, offline and error screens. onViewCreated reads the serialized CmeAdapterMetaData argument
 * into `model`, builds the toolbar and both lists, subscribes to flows, then asks the fragment's
 * view model to load data for that model. Three flows drive the screen: viewStatesFlow renders
 * list and error states; the activity-scoped shared view model delivers applied filters that
 * replace `model` and reload; and the merged adapter flow routes chip clicks back into `model` and
 * other item clicks to a click use case. ENTRY analytics go out on resume and EXIT on pause,
 * paired through analyticsInfo.startTime.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.isPurelyEmpty
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeFilterBottomSheetViewState
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.cme.states.CmeListViewState
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.composite.cme.usecase.CmeListAdapterClickUseCase
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeCompositeAdapterManager
import com.qualetro.feature.composite.cme.viewmodels.CmeDashboardSharedViewModel
import com.qualetro.feature.composite.cme.viewmodels.CmeListViewAllFragmentViewModel
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.databinding.FragmentCmeListViewAllBinding
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase
import com.qualetro.feature.composite.utils.addHorizontalSeparator
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CmeListViewAllFragment : Hilt_CmeListViewAllFragment<FragmentCmeListViewAllBinding>(FragmentCmeListViewAllBinding::inflate) {

    /**
     * These two codes are passed as isBtnTest to inflateNoDataLayout and choose the retry button's
     * action there. UPDATE_FILTER adds a filter icon and opens the filter sheet on click; any
     * other value makes the button call viewModel.fetchList().
     */
    companion object {
        val NO_INTERNET: Int = 0
        val UPDATE_FILTER: Int = 1
        /**
         * The bundle keys "param" and "analyticsInfo" must match the ones getArgs reads. Both
         * values go in through putSerializable, and analyticsUIInfo may be null.
         */
        fun newInstance(model: CmeAdapterMetaData, analyticsUIInfo: AnalyticsUIInfo?) = CmeListViewAllFragment().apply {
            arguments = Bundle().apply {
                putSerializable("param", model)
                putSerializable("analyticsInfo", analyticsUIInfo)
            }
        }
    }


    /**
     * The list view model lives as long as this fragment. The shared view model is scoped to the
     * activity, so states emitted into it elsewhere in the same activity reach this fragment.
     */
    private val viewModel: CmeListViewAllFragmentViewModel by viewModels()
    private val cmeDashboardSharedViewModel: CmeDashboardSharedViewModel by activityViewModels()

    /**
     * Each Lazy dependency is resolved with get() at first use, not at injection time.
     */
    @Inject internal lateinit var maskHandlerUseCase: Lazy<MaskHandlerUseCase>
    @Inject internal lateinit var localizationManager: Lazy<LocalizationManager>
    @Inject internal lateinit var navigation: NavigationManager
    @Inject internal lateinit var compositeAdapterManager: Lazy<CmeCompositeAdapterManager>
    @Inject internal lateinit var cmeListAdapterClickUseCase: Lazy<CmeListAdapterClickUseCase>

    /**
     * Holds the screen's current filter and section state. Filter changes replace it with copy()
     * instead of editing it in place. The chip row, the filter icon, the bottom sheet arguments
     * and the empty-state layout all read it.
     */
    private var model: CmeAdapterMetaData? = null
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Seeded from model in getArgs and changeable through the setter. It is read only in onResume
     * to choose the ENTRY event's source screen.
     */
    private var currentTabIdentifier: String? = null

    /**
     * Both adapters come from the same factory call. One backs the main list and the other the
     * filter chip row. Because they are lazy fields of the fragment, each is created once and
     * reused if the view is recreated.
     */
    private val compositeAdapter by lazy { compositeAdapterManager.get().createCompositeAdapter() }
    private val filterCompositeAdapter by lazy { compositeAdapterManager.get().createCompositeAdapter() }

    /**
     * Collected in initAdapterUiStates, where each event is dispatched by its type.
     */
    private val mergedUiStatesFlow by lazy {
        compositeAdapterManager.get().createMergedUiStatesFlow()
    }

    /**
     * Stays null until the first empty or error state inflates the ViewStub. It is reset in
     * onViewCreated because a new view hierarchy has a fresh, not yet inflated stub.
     */
    private var viewStubBinding: ErrorLayoutViewStubV20Binding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewStubBinding = null
        // getArgs must run first because every later step reads model or currentTabIdentifier.
        // Without a model argument, nothing is loaded.
        getArgs()
        initViews()
        initRecyclerViews()
        initObservers()
        initAdapterUiStates()
        model?.let { viewModel.initData(it) }
    }

    fun getCurrentTabIdentifier(): String? {
        return currentTabIdentifier
    }

    /**
     * A new value only affects analytics at the next onResume.
     */
    fun setCurrentTabIdentifier(tabIdentifier: String?) {
        currentTabIdentifier = tabIdentifier
    }


    override fun onPause() {
        super.onPause()
        // sourceScreenName is cleared on pause. startTime was saved in onResume from the ENTRY
        // event, so this EXIT event is paired with it. An empty string is sent if none was
        // recorded.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        // The builder returned by setEntityType replaces the local one, so later setters act on
        // whatever that call returns.
        var builderPurple = MiscHelpers.createEventBuilder("EXIT", "SECTION_LISTING_CME")
        builderPurple = CalendarTextHelper.setEntityType(
            com.qualetro.data.composite.grandround.constants.GRProductType.CME, builderPurple
        )
        val purple = builderPurple
            .startTime(analyticsInfo?.startTime ?: "")
            .transactionType("RESPONSE_TYPE")
        val config =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(purple)
                .debug(AnalyticsDebug(CmeListViewAllFragment::class.java.name)).build()
        // Unlike the ENTRY and click helpers further down, this call is not inside a try block.
        AnalyticsManagerPurple.logEvent(config, context)
    }

    override fun onResume() {
        super.onResume()
        forSectionAnalytics()
    }

    /**
     * Logs an ENTRY event and keeps the startTime that logEvent returns in analyticsInfo, so
     * onPause can pair its EXIT event with it. If analyticsInfo is null, the copy is skipped and
     * the EXIT event later sends an empty start time. Every exception is swallowed, so analytics
     * cannot interrupt resuming.
     */
    private fun forSectionAnalytics() {
        try {
            val screenName = getScreenNameFromTabId(currentTabIdentifier)
            val purple = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    EventPurple.Builder()
                        .eventName("ENTRY")
                        .entityType(GRProductType.CME.id)
                        .entityCode("0")
                        .screenName("SECTION_LISTING_CME")
                        .sourceScreenName(screenName)
                        .transactionType("RESPONSE_TYPE")
                )
                .debug(AnalyticsDebug(CmeListViewAllFragment::class.java.name)).build()
            val pidAttr = AnalyticsManagerPurple.logEvent(purple, binding?.root?.context)

            analyticsInfo = analyticsInfo?.copy(startTime = pidAttr?.startTime)
        } catch (e: Exception) {
        }
    }

    /**
     * Uppercasing with Locale.ROOT keeps the match independent of the device language, for example
     * a Turkish dotted i. For example, "attempted" becomes "ATTEMPTED" and maps to
     * "ATTEMPTED_TAB_LISTING_CME", "live_tab_listing_cme" passes through unchanged, and null or
     * any other value gives "CME_DASHBOARD".
     */
    private fun getScreenNameFromTabId(tabId: String?): String {
        return when (tabId?.uppercase(Locale.ROOT)) {
            "ATTEMPTED" -> "ATTEMPTED_TAB_LISTING_CME"
            "LIVE_TAB_LISTING_CME" -> "LIVE_TAB_LISTING_CME"
            "ALL_TAB_LISTING_CME" -> "ALL_TAB_LISTING_CME"
            "UPCOMING_TAB_LISTING_CME" -> "UPCOMING_TAB_LISTING_CME"
            else -> "CME_DASHBOARD"
        }
    }


    private fun getArgs() {
        // Safe casts yield null for missing or wrongly typed values instead of throwing.
        arguments?.let { bundle ->
            model = bundle.getSerializable("param") as? CmeAdapterMetaData
            // This edits the deserialized filter model in place, before initRecyclerViews submits
            // it to the chip row.
            model?.selectedCmeTypeFilterModel?.isToSetBackground = false
            analyticsInfo = bundle.getSerializable("analyticsInfo") as? AnalyticsUIInfo
            currentTabIdentifier = model?.currentTabIdentifier
        }
    }


    /**
     * Returns the ids of selected entries only. A null model, filter model or list gives an empty
     * list. For example, entries a (selected) and b (not selected) give ["a"].
     */
    private fun getSelectedCmeFilterIds(): List<String> {
        return model?.selectedCmeTypeFilterModel?.filterList?.filter { it.isSelected }?.map { it.id }
            ?.toList() ?: emptyList()
    }

    private fun getSelectedSpecialityIds(): List<String> {
        return model?.selectedSpecialityListFilterModel?.filterList?.filter { it.isSelected }?.map { it.id }
            ?.toList() ?: emptyList()
    }

    private fun initViews() {
        binding?.cmeListToolbar?.apply {
            // The title is looked up with the localization key "M107".
            setTitle(localizationManager.get().getString("M107"))
            setToolbarFilterVisibilityVisible()
            setBackButtonClickListener {
                activity?.onBackPressed()
            }
            setSearchButtonClickListener {
                openGlobalSearch()
            }
            filterButton.setOnClickListener { view ->
                // Briefly disable the button so repeated taps don't open the sheet twice
                view.isEnabled = false
                // The delayed task runs on the button's own view, re-enabling it one second later.
                view.postDelayed({ view.isEnabled = true }, 1000L)
                sendSearchFilterClickAnalytics("FILTER", "ICON")
                openCmeFilterBottomSheet()
            }
        }
        // This may hide the filter button for view-all cards. updateFilerIcon then picks the icon
        // from the current selections.
        setToolbarForViewAll()
        updateFilerIcon()
    }

    /**
     * isCheck is true for a chip click and false for its cross. The view model produces the
     * updated chip model for that code. updateMetaDataModel keeps `model` in step with it, so the
     * bottom sheet and the filter icon see the same selection as the redrawn chip row.
     */
    private fun uncheckItemFromFilter(model: CmeAdapterMetaData, isCheck: Boolean) {
        val filterModel = viewModel.getClickedFilterModel(model.code, isCheck)
        updateMetaDataModel(model.code, isCheck)
        filterCompositeAdapter.submitList(listOf(filterModel))
        updateFilerIcon()
    }

    private fun initObservers() {
        viewModel.viewStatesFlow
            .onEach { uiState ->
                when (uiState) {
                    is CmeViewState.Loading -> {
                        // The loading state only toggles the progress bar and leaves the list and
                        // error layout as they are.
                        uiState.isLoading.let { isLoading ->
                            if (isLoading) {
                                binding?.pbMain?.makeVisible()
                            } else {
                                binding?.pbMain?.makeGone()
                            }
                        }

                    }

                    is CmeViewState.CmeOtherTabData -> {
                        binding?.pbMain?.makeGone()
                        binding?.cmeListToolbar?.headerTitle?.makeVisible()
                        // Hides any earlier empty or error layout before the new list is shown.
                        viewStubBinding?.root?.toggleVisibility(false)
                        compositeAdapter.submitList(uiState.list)

                    }

                    is CmeViewState.CmeNoTabData -> {
                        binding?.pbMain?.makeGone()
                        // Both branches use the same texts. Passing a non-null section makes
                        // inflateNoDataLayout hide the button and message, so a section screen
                        // shows only the title and icon.
                        if (model?.section != null) {
                            inflateNoDataLayout(
                                getLocalKey(CMELocaleEnum.NO_RESULTS_FOUND),
                                localizationManager.get().getString("M78"),
                                com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0,
                                getLocalKey(CMELocaleEnum.UPDATE_FILTERS),
                                UPDATE_FILTER, model?.section
                            )

                        } else {
                            inflateNoDataLayout(
                                getLocalKey(CMELocaleEnum.NO_RESULTS_FOUND),
                                localizationManager.get().getString("M78"),
                                com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0,
                                getLocalKey(CMELocaleEnum.UPDATE_FILTERS),
                                UPDATE_FILTER, null
                            )
                        }
                        binding?.cmeListToolbar?.headerTitle?.makeGone()
                    }

                    is CmeViewState.NoInternet -> {
                        binding?.pbMain?.makeGone()
                        // The offline and error states both pass NO_INTERNET, so their button
                        // reloads the list instead of opening filters.
                        inflateNoDataLayout(
                            localizationManager.get().getString("M155"),
                            localizationManager.get().getString("M154"),
                            com.qualetro.atomdesign.theme.R.drawable.ic_no_internet_v1,
                            getLocalKey(CMELocaleEnum.CME_REFRESH),
                            NO_INTERNET, null
                        )
                        binding?.cmeListToolbar?.headerTitle?.makeGone()
                    }

                    is CmeViewState.Error -> {
                        binding?.pbMain?.makeGone()
                        inflateNoDataLayout(
                            localizationManager.get().getString("M82"),
                            localizationManager.get().getString("M83"),
                            com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0,
                            getLocalKey(CMELocaleEnum.CME_REFRESH),
                            NO_INTERNET, null
                        )
                        binding?.cmeListToolbar?.headerTitle?.makeGone()
                    }

                    else -> Unit
                }
            }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)


        // Applied filters arrive here from the activity-scoped view model.
        cmeDashboardSharedViewModel.sharedUiStates
            .onEach { uiState ->
                when (uiState) {

                    is CmeFilterBottomSheetViewState.OnApplyFilterClicked -> {
                        viewStubBinding?.root?.toggleVisibility(false)
                        // The incoming model replaces the current one but keeps this screen's
                        // section. It then drives the reload, the chip row and the filter icon.
                        model = uiState.mode.copy(section = model?.section)
                        model?.let { viewModel.reinitData(it) }
                        model?.selectedCmeTypeFilterModel?.let {
                            filterCompositeAdapter.submitList(
                                listOf(it)
                            )
                        }
                        updateFilerIcon()
                    }

                    else -> {

                    }
                }
            }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initAdapterUiStates() {
        // MaskState goes to the mask handler. Chip clicks and cross clicks toggle a filter, the
        // filter chip opens the sheet, and every other event goes to the click use case.
        mergedUiStatesFlow.onEach { uiState ->
            when (uiState) {
                is MaskState -> {
                    maskHandlerUseCase.get().execute(MaskHandlerUseCase.Param(uiState))
                }

                is CmeListAdapterViewState.OnFilterItemCrossClicked -> {
                    uncheckItemFromFilter(uiState.model, false)
                }

                is CmeListAdapterViewState.OnFilterItemClicked -> {
                    uncheckItemFromFilter(uiState.model, true)
                }

                is CmeListAdapterViewState.OnFilterClicked -> {
                    sendClickAnalytics("FILTER_CME", "QUICK_ACTION_CHIPS")
                    openCmeFilterBottomSheet()
                }

                else -> {
                    cmeListAdapterClickUseCase.get().execute(
                        CmeListAdapterClickUseCase.Param(
                            uiState, AnalyticsUIInfo(
                                analyticsScreenName = "FILTERED_CME_LIST",
                                sourceScreenName = if (model?.section.isNullOrEmpty()) "FILTERED_CME_LIST" else model?.section
                            )
                        )
                    )
                }
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)
        // Reads the click use case's own output. Only bookmark updates are handled, and they go to
        // the view model so the list can reflect the change.
        cmeListAdapterClickUseCase.get().collect().onEach { uiState ->
            when (uiState) {
                is CmeListViewState.UpdateBookmark -> {
                    viewModel.updateCmeList(uiState)
                }

                else -> {

                }
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initRecyclerViews() {
        binding?.apply {
            // When opened from the filter bottom sheet, the chip row stays hidden. Otherwise it is
            // shown only if a CME-type filter model exists, and that whole model is submitted as
            // the row's single item.
            if (model?.isFromFilterBottomSheet == true) {
                rvCmeFilter.makeGone()
            } else {
                setupRecyclerView(rvCmeFilter, filterCompositeAdapter)
                model?.selectedCmeTypeFilterModel?.also {
                    rvCmeFilter.makeVisible()
                    filterCompositeAdapter.submitList(listOf(it))
                }
            }
            setupRecyclerView(rvCmeList, compositeAdapter)
            context?.also {
                // Draws grey-300 separators between list rows, using two 16dp dimensions.
                rvCmeList.addHorizontalSeparator(
                    ContextCompat.getColor(
                        it,
                        com.qualetro.atomdesign.theme.R.color.color_grey_300
                    ),
                    it.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_16dp),
                    it.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_16dp)
                )
            }

            rvCmeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls are checked. The cast holds because setupRecyclerView
                    // always installs a LinearLayoutManager.
                    if (dy > 0) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                        if (totalItemCount > 0) {
                            // Asks for more data when the last visible row is within three of the
                            // end. For example, with 20 items, the first visible at position 10
                            // and 7 visible, 17 >= 17 triggers scrollTo. The call repeats on each
                            // scroll event while the list stays in that zone.
                            if ((pastVisibleItems + visibleItemCount) >= (totalItemCount - 3)) {
                                viewModel.scrollTo()
                            }
                        }
                    }
                }
            })
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView, istAdapter: RecyclerView.Adapter<*>) {
        // A LinearLayoutManager built from only a context lays items out vertically.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = istAdapter
    }

    private fun setToolbarForViewAll() {
        // The two flags are checked separately, so both can apply. A view-all card also shows its
        // label as the header and hides the filter button.
        if (model?.isFromViewAllCard == true) {
            binding?.cmeListToolbar?.headerTitle?.text = model?.toolbarLabel
            binding?.cmeListToolbar?.filterButton?.makeGone()
            binding?.spaceView?.makeVisible()
        }
        if (model?.isFromFilterBottomSheet == true) {
            binding?.spaceView?.makeVisible()
        }
    }

    private fun openCmeFilterBottomSheet() {
        // The sheet receives the current model and the selected ids and is shown in
        // childFragmentManager. isFromUpcomingTba is false when model is null.
        CmeFilterBottomSheetFragment.newInstance(
            model,
            getSelectedCmeFilterIds(),
            getSelectedSpecialityIds(),
            true,
            analyticsUIInfo = AnalyticsUIInfo(sourceScreenName = "CME_DASHBOARD"),
            isFromUpcomingTba = model?.isFromUpcomingTab == true
            ).
        show(childFragmentManager,
            this.tag
        )
    }

    /**
     * requireContext throws when the fragment is detached. The catch block absorbs that along with
     * any logging error.
     */
    private fun sendSearchFilterClickAnalytics(actionOn: String, ctaType: String) {
        try {
            val purple = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(com.qualetro.data.composite.grandround.constants.GRProductType.CME.id)
                        .screenName(analyticsInfo?.analyticsScreenName ?: "FILTERED_CME_LIST")
                        .actionOn(actionOn)
                        .ctaType(ctaType)
                        .actionType("CLICK")
                        .transactionType("RESPONSE_TYPE")
                )
                .debug(AnalyticsDebug(CmeListViewAllFragment::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(purple, this.requireContext())
        } catch (e: Exception) {
        }
    }

    private fun openGlobalSearch() {
        // Does nothing when the fragment has no context.
        context?.let {
            navigation.navigate {
                Destination.DeepLink(
                    it,
                    DeeplinkType.SEARCH_HOME
                )
            }
        }
    }

    /**
     * Works on a mutable copy of the list and replaces every entry whose id matches with a copy
     * whose isSelected equals isCheck. The model is then rebuilt with copy(). For example, id "x"
     * with isCheck false deselects x and leaves the other entries as they were.
     */
    private fun updateMetaDataModel(id: String?, isCheck: Boolean) {
        val cmeTypeModel = model?.selectedCmeTypeFilterModel
        val cmeTypeItem = cmeTypeModel?.filterList?.toMutableList()
        if (cmeTypeItem != null) {
            for (item in cmeTypeItem.indices) {
                if (cmeTypeItem[item].id == id) {
                    cmeTypeItem[item] = cmeTypeItem[item].copy(isSelected = isCheck)
                }
            }
        }
        val cme = cmeTypeModel?.copy(filterList = cmeTypeItem)


        model = model?.copy(selectedCmeTypeFilterModel = cme)

        updateFilerIcon()
    }

    /**
     * Logged when the empty state's update-filters button is tapped, just before the sheet opens.
     */
    private fun updateFilterAnalytics() {
        try {
            val purple = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    EventPurple.Builder()
                        .eventName("CLICK")
                        .entityType(GRProductType.CME.id)
                        .entityCode("")
                        .screenName("FILTER_LISTING_CME")
                        .actionOn("UPDATE_FILTERS")
                        .transactionType("RESPONSE_TYPE")
                )
                .debug(AnalyticsDebug(CmeListViewAllFragment::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(purple, binding?.root?.context)
        } catch (e: Exception) {
        }
    }

    /**
     * Used for the filter chip in the list. This helper has no try block, unlike the other click
     * helpers.
     */
    private fun sendClickAnalytics(actionOn: String, ctaType: String) {
        val purple = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                UtilityDispatcher.buildEvent("CLICK")
                    .screenName(analyticsInfo?.analyticsScreenName ?: "FILTERED_CME_LIST")
                    .entityType(com.qualetro.data.composite.grandround.constants.GRProductType.CME.id)
                    .actionType("CLICK")
                    .actionOn(actionOn)
                    .ctaType(ctaType)
            )
            .debug(AnalyticsDebug(CmeListViewAllFragment::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(purple, context)
    }

    private fun updateFilerIcon() {

        // Elvis binds tighter than ||, so each null list counts as false before the two are or-ed.
        // Any selected CME type or speciality shows the red-dot icon.
        val isSelected = (model?.selectedCmeTypeFilterModel?.filterList?.any { it.isSelected })
            ?: false || (model?.selectedSpecialityListFilterModel?.filterList?.any { it.isSelected })
            ?: false

        if (isSelected) {
            binding?.cmeListToolbar?.filterButton?.setImageResource(com.qualetro.atomdesign.component.R.drawable.filter_black_red_dot_2_0_icon)
        } else {
            binding?.cmeListToolbar?.filterButton?.setImageResource(com.qualetro.atomdesign.component.R.drawable.filter_black_2_0_icon)
        }

    }

    private fun inflateNoDataLayout(
        title: String?,
        message: String?,
        icon: Int,
        buttonText: String?,
        isBtnTest: Int,
        section: String?
    ) {
        // Hides the current layout while it is refilled. The stub is inflated only once, because a
        // ViewStub cannot be inflated a second time.
        viewStubBinding?.root?.toggleVisibility(false)

        if (viewStubBinding == null) {
            viewStubBinding = binding?.errorLayout?.inflate()?.let { ErrorLayoutViewStubV20Binding.bind(it) }
        }
        viewStubBinding?.apply {
            ivErrorImage.setImageResource(icon)
            tvErrorTitle.setTextOrGoneIfEmpty(title)
            tvErrorMesssage.setTextOrGoneIfEmpty(message)

            // The retry button is hidden when its text is purely empty, and shown with that text
            // otherwise.
            if (buttonText.isPurelyEmpty()) {
                btnErrorRetry.toggleVisibility(false)
            } else {
                btnErrorRetry.text = buttonText
                btnErrorRetry.toggleVisibility(true)
            }
            if (UPDATE_FILTER == isBtnTest) {
                btnErrorRetry.setDrawableSrc(com.qualetro.feature.composite.R.drawable.filter_white_2_0_icon)
            }
            btnErrorRetry.setOnClickListener {
                if (UPDATE_FILTER == isBtnTest) {
                    updateFilterAnalytics()
                    openCmeFilterBottomSheet()
                } else {
                    viewModel.fetchList()
                }
            }
            // A non-null section overrides the visibility set above and hides both the button and
            // the message.
            if (section != null) {
                btnErrorRetry.makeGone()
                tvErrorMesssage.makeGone()
            }
        }
        viewStubBinding?.root?.toggleVisibility(true)
    }

    /**
     * Returns the localized string for the given CME locale key.
     */
    private fun getLocalKey(cmele: CMELocaleEnum): String {
        return localizationManager.get().getLocaleString(cmele)
    }

    private fun getWebinarLocalKey(cmele: WebinarLocalEnums): String {
        return localizationManager.get().getLocaleString(cmele)
    }
    
}
