/*
 * Shows a filter picker as a bottom sheet dialog with two lists, categories and their
 * sub-categories, and sends the chosen filters back to the parent through the fragment result API.
 * Arguments from newInstance are read in onViewCreated and passed to
 * FilterBottomSheetViewModel.initData. The view model's state flow then fills both adapters. Row
 * taps come in through the adapter manager's merged flow and go to the view model. Typing in the
 * search box swaps the sub-category list. Analytics entry and exit events are logged on resume and
 * pause. The entry event records a start time that the exit event sends back.
 */
package com.qualetro.mychat.ui.filter

import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.posting.model.PostTopic
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.databinding.FilterBottomSheetFragmentLayoutBinding
import com.qualetro.mychat.ui.filter.adapter.factory.FilterBottomSheetAdapterManager
import com.qualetro.mychat.ui.filter.model.FilterData
import com.qualetro.mychat.ui.filter.model.TopicData
import com.qualetro.mychat.ui.filter.states.FilterBottomSheetAdapterViewState
import com.qualetro.mychat.ui.filter.states.FilterBottomSheetViewState
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt injects the localization manager and adapter manager before onViewCreated runs, so both
 * lateinit fields are ready when the views are set up.
 */
@AndroidEntryPoint
class FilterBottomSheetFragment :
    Hilt_FilterBottomSheetFragment<FilterBottomSheetFragmentLayoutBinding>(FilterBottomSheetFragmentLayoutBinding::inflate) {


    private val viewModel: FilterBottomSheetViewModel by viewModels()
    /**
     * Filled only by getArgs. It stays null when the caller passed no filters.
     */
    private var filters: Map<String, String>? = null
    /**
     * Read back from the arguments, but nothing else in this class uses it.
     */
    private var data: Any? = null
    @Inject
    internal lateinit var localizationManager: LocalizationManager

    @Inject
    internal lateinit var compositeAdapterManager: Lazy<FilterBottomSheetAdapterManager>

    /**
     * Created on first access in initObservers. It comes from the same adapter manager that builds
     * both composite adapters below.
     */
    private val mergedUiStatesFlow by lazy {
        compositeAdapterManager.get().createMergedUiStatesFlow()
    }
    /**
     * The category list and the sub-category list each get their own adapter instance, so one list
     * can be resubmitted without touching the other.
     */
    private val filterCategoryCompositeAdapter by lazy { compositeAdapterManager.get().createCompositeAdapter() }
    private val filterSubCategoryCompositeAdapter by lazy { compositeAdapterManager.get().createCompositeAdapter() }
    private var topicList:List<PostTopic>?=null
    /**
     * Declared nullable, but getArgs overwrites it with Bundle.getBoolean, which yields false when
     * the key is missing.
     */
    private var isTopicEnabled : Boolean? = false
    private var analyticsInfo: AnalyticsUIInfo?=null

    companion object {
        private const val FILTER_REQUEST_KEY = "FILTER_REQUEST_KEY"
        private const val ARGS_FILTERS = "ARGS_FILTERS"
        private const val ARGS_TOPIC_LIST = "ARGS_TOPIC_LIST"
        private const val ARGS_IS_TOPIC = "ARGS_IS_TOPIC"
        private const val ARGS_DATA_MODEL = "ARGS_MODEL"
        private const val TAG: String = "FilterBottomSheetFragment"

        /**
         * The data argument is cast to Serializable, so callers must pass null or a Serializable
         * object, or the cast throws before the fragment exists.
         */
        fun newInstance(
            filters: Map<String, String>? = null,
            topicList:List<PostTopic>? = null,
            data: Any?,
            isTopicEnabled: Boolean? = false,
            analyticsUIInfo: AnalyticsUIInfo?
        ): FilterBottomSheetFragment =
            FilterBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARGS_IS_TOPIC, isTopicEnabled?:false)
                    // A null map stores a null parcelable, so getArgs reads the filters back as
                    // null.
                    putParcelable(ARGS_FILTERS, filters?.let { FilterData(it) })
                    putParcelable(ARGS_TOPIC_LIST, topicList?.let { TopicData(it) })
                    putSerializable(ARGS_DATA_MODEL, data as Serializable?)
                    putSerializable("arg_analytic_info",analyticsUIInfo)
                }
            }
    }

    /**
     * Builds a click event for this screen. When no analytics info was passed, the entity code
     * falls back to an empty string.
     */
    private fun analyticsBtnClick(actionOn : String, ctaType : String){
        val event = CallbackRouter.applyEventDetails(
            UtilityDispatcher.buildEventWithEntity(47, "CLICK", "CONTENT_FILTER"),
            analyticsInfo?.entityCode?:"",
            "CLICK",
            actionOn,
            ctaType
        )
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(javaClass.name))
            .build()

        AnalyticsManagerPurple.logEvent(config,context)
    }

    /**
     * Called from onResume. It saves the startTime returned by logEvent into analyticsInfo so the
     * matching exit event can report it.
     */
    private fun analyticsEntry() {
        val event = UtilityDispatcher.buildEventWithEntity(47, "ENTRY", "CONTENT_FILTER")
            .entityCode(analyticsInfo?.entityCode?:"")
            .sourceScreenName(analyticsInfo?.sourceScreenName?:"")

        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(javaClass.name))
            .build()

        // copy leaves analyticsInfo null when no analytics info was passed, so entry and exit
        // events then carry empty strings.
        analyticsInfo=analyticsInfo?.copy(
            startTime = AnalyticsManagerPurple.logEvent(config,context)?.startTime,
        )
    }

    private fun analyticsExit() {
        // Keeps the first component and passes null as the second constructor value before the
        // exit event reads entityCode and startTime.
        analyticsInfo=analyticsInfo?.let { it.copy(it.component1(), null) }
        val event = UtilityDispatcher.buildEventWithEntity(47, "EXIT", "CONTENT_FILTER")
            .entityCode(analyticsInfo?.entityCode?:"")
            .startTime(analyticsInfo?.startTime?:"")

        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(javaClass.name))
            .build()

        AnalyticsManagerPurple.logEvent(config,context)
    }

    /**
     * Must run before initViews and initData. Otherwise the view model would receive null filters
     * and topics.
     */
    private fun getArgs() {
        arguments?.let {
            analyticsInfo = it.getSerializable("arg_analytic_info") as? AnalyticsUIInfo
            data = it.getSerializable(ARGS_DATA_MODEL)
            filters = it.getParcelable<FilterData>(ARGS_FILTERS)?.filters
            topicList = it.getParcelable<TopicData>(ARGS_TOPIC_LIST)?.topics
            isTopicEnabled = it.getBoolean(ARGS_IS_TOPIC)
        }
    }

    private fun initObservers() {
        // The outer launch only starts the inner collection. launchIn starts its own job in
        // lifecycleScope, and flowWithLifecycle stops that job below STARTED.
        lifecycleScope.launch {
            mergedUiStatesFlow
                .onEach { uiState ->
                    when (uiState) {
                        is FilterBottomSheetAdapterViewState.OnCategorySelected -> {
                            // The action name is the identifier plus a suffix. For example,
                            // identifier "X" is logged as "X_FILTER" with CTA type "TAB".
                            analyticsBtnClick("${uiState.metadata.identifier}_FILTER","TAB")
                            viewModel.categoryFilterClicked(uiState.metadata) }
                        is FilterBottomSheetAdapterViewState.OnSubCategorySelected -> viewModel.subCategoryFilterClicked(
                            uiState.metadata
                        )
                    }
                }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .flowOnMain()
                .launchIn(lifecycleScope)
        }
        lifecycleScope.launch {
            // collectLatest drops the work for an older state once a newer one arrives. A category
            // update refreshes both lists, because the sub-categories depend on the chosen
            // category.
            viewModel.filterUiStates.collectLatest {
                when(it){
                    is FilterBottomSheetViewState.FilterCategoryUpdated->{
                        filterCategoryCompositeAdapter.submitList(it.filterCategoryList)
                        filterSubCategoryCompositeAdapter.submitList(it.filterSubCategoryList)
                    }
                    is FilterBottomSheetViewState.FilterSubCategoryUpdated->{
                        filterSubCategoryCompositeAdapter.submitList(it.filterSubCategoryList)
                    }
                    is FilterBottomSheetViewState.OnApplyFilterClicked->{
                    }
                }

            }
        }

        // On each text change, the sub-category list is replaced with the view model's result for
        // the current text. A cleared box passes an empty sequence.
        binding?.searchViewInputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterSubCategoryCompositeAdapter.submitList(viewModel.getSubCategories(s))
            }
        })
    }

    /**
     * Strings and dialog styling are set before the RecyclerViews get their layout managers and
     * adapters. Click listeners are attached last.
     */
    private fun initViews() {
        setLocalValues()
        updateDialogUI()
        binding?.rvCategoryFilter?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = filterCategoryCompositeAdapter
        }
        binding?.rvSubCategoryFilter?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = filterSubCategoryCompositeAdapter
        }
        setClickListeners()
    }

    /**
     * Paired with onResume. Each pause and resume cycle logs one exit event and one new entry
     * event.
     */
    override fun onPause() {
        super.onPause()
        analyticsExit()
    }

    override fun onResume() {
        super.onResume()
        analyticsEntry()
    }

    /**
     * Looks up Material's bottom sheet container inside the dialog. If the dialog or the view is
     * missing, nothing changes.
     */
    private fun setBottomSheetBehavior() {
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        if (bottomSheet != null) {

            // Uses 75% of the full screen height. For example, 2400 px gives a 1800 px sheet.
            val desiredHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.75).toInt()
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Opens the sheet fully expanded rather than peeking, so the fixed height applies at
            // once.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = desiredHeight
            bottomSheet.layoutParams = layoutParams
        }
    }

    private fun setClickListeners() {
        binding?.apply {
            ivFilterCross.setOnClickListener {
                dismiss()
            }

            tvFilterClearFilter.setOnClickListener {
                analyticsBtnClick("CLEAR_FILTER","TEXT")
                // Clearing replaces only the sub-category list, with whatever clearFilter returns.
                filterSubCategoryCompositeAdapter.submitList(viewModel.clearFilter())
            }

            btnFilterApply.setOnClickListener {
                analyticsBtnClick("APPLY","BUTTON")
                val result = viewModel.onApplyFilter()
                val bundle = Bundle().apply {
                    // The result is wrapped in a HashMap because putSerializable needs a
                    // Serializable value. The parent reads the map under "FILTER_KEY".
                    putSerializable("FILTER_KEY", HashMap(result))
                }
                // FILTER_REQUEST_KEY is private, so a listener in the parent must register with
                // the same literal string to get this result.
                parentFragmentManager.setFragmentResult(FILTER_REQUEST_KEY, bundle)
                dismiss()
            }

        }
    }

    /**
     * Titles come from the localization manager by key, not from Android string resources.
     */
    private fun setLocalValues() {
        binding?.apply {
            tvFilterTitle.text = localizationManager.getString("M208")
            tvFilterClearFilter.text = localizationManager.getString("M144")
            btnFilterApply.text = localizationManager.getString("M145")
        }
    }

    private fun updateDialogUI() {
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        if (bottomSheet != null) {

            // The first two shape arguments get the 32f radius and the last two get 0.
            val radius = 32f
            val shapeAppearanceModel = CallbackRouter.buildCornerShape(
                radius,
                radius,
                0,
                0
            )

            val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
            // Solid white fill drawn under the shaped corners.
            materialShapeDrawable.fillColor =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), android.R.color.white))

            // apply background
            bottomSheet.background = materialShapeDrawable
        }

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the 75% height and expanded state are applied again after the
        // sheet returns from the background.
        setBottomSheetBehavior()
        // hide the background of the dialog window
        dialog?.window?.setBackgroundDrawable(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turned off before the adapters are attached, so the category list does not pass nested
        // scrolls to the sheet behavior.
        binding?.rvCategoryFilter?.isNestedScrollingEnabled = false
        getArgs()
        initViews()
        initObservers()
        // Called last, after the observers are attached, so the first state the view model emits
        // reaches the adapters.
        viewModel.initData(filters,topicList, isTopicEnabled)
    }
}
