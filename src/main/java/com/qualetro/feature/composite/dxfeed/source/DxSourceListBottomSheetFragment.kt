/*
 * Shows a list of sources in a bottom sheet dialog and reports taps on them as analytics click
 * events. The arguments set by newInstance carry the source list, the analytics screen data and
 * the entity data. onViewCreated first reads the analytics and entity data into fields, then
 * styles and sizes the sheet, attaches the adapter from DxSourceListCompositeAdapterManager and
 * submits the list. Taps arrive as OnSourceClicked states on the manager's merged flow. Each tap
 * builds a CLICK event from the stored fields, passes the source to the listener set through
 * setOnSourceClickListener, and dismisses the sheet.
 */
package com.qualetro.feature.composite.dxfeed.source

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.feature.composite.databinding.FragmentDxSourceListBottomSheetBinding
import com.qualetro.feature.composite.dxfeed.adapter.DxSourceListCompositeAdapterManager
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.screens.bottomsheet.states.DxSourceAdapterViewStates
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.obfuscated.CallbackRouter
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt injects the three Lazy dependencies into this fragment, and each one is resolved only on
 * its first get().
 */
@AndroidEntryPoint
internal class DxSourceListBottomSheetFragment :
    Hilt_DxSourceListBottomSheetFragment<FragmentDxSourceListBottomSheetBinding>(
        FragmentDxSourceListBottomSheetBinding::inflate
    ) {

    @Inject internal lateinit var compositeAdapterManager: Lazy<DxSourceListCompositeAdapterManager>
    @Inject internal lateinit var localizationManager: Lazy<LocalizationManager>
    @Inject
    lateinit var sharedPrefManager: Lazy<SharedPrefManager>

    /**
     * Set by the host through setOnSourceClickListener; if it is still null, a tap still logs
     * analytics and dismisses the sheet.
     */
    private var onSourceClickListener: ((SourceObject) -> Unit)? = null

    /**
     * This field and entityInfo are read from the arguments in onViewCreated and used only when a
     * click event is built; each is null when its argument is missing.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    private var entityInfo: EntityInfo? = null

    /**
     * Created on first use in setupRecyclerView; submitSourceList then gives its list to this same
     * instance.
     */
    private val compositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter()
    }
    /**
     * Supplies the click states observed in observeAdapterUiStates and comes from the same manager
     * as the adapter.
     */
    private val mergedUiStatesFlow by lazy {
        compositeAdapterManager.get().createMergedUiStatesFlow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments are read first, so both fields are set before any click can build an
        // analytics event.
        getAndSetAnalyticsArgs()
        getAndSetEntityArgs()

        updateDialogUI()
        configureBottomSheetBehavior()
        handleBackPressForWebView()

        setupViews()
        setupClickListeners()

        observeAdapterUiStates()

        // Load data
        val sourceList = getSourceListFromArguments()
        // A missing ARG_SOURCE_LIST argument falls back to the three built-in entries, while an
        // empty list is submitted unchanged and shows no rows.
        if (sourceList != null) {
            submitSourceList(sourceList)
        } else {
            val sampleSources = createSampleSourceList()
            submitSourceList(sampleSources)
        }
    }

    /**
     * Replaces the sheet container's background with a white MaterialShapeDrawable whose shape
     * comes from CallbackRouter.buildCornerShape(32f, 32f, 0, 0); nothing happens if the dialog or
     * the container view is not found.
     */
    private fun updateDialogUI() {
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->

            val shapeDrawable = MaterialShapeDrawable(
                CallbackRouter.buildCornerShape(32f, 32f, 0, 0)
            ).apply {
                initializeElevationOverlay(requireContext())
                fillColor = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), android.R.color.white)
                )
            }
            ViewCompat.setBackground(bottomSheet, shapeDrawable)

            // Clipping to the outline keeps child views inside the shaped background.
            bottomSheet.clipToOutline = true
        }
    }

    private fun configureBottomSheetBehavior() {
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return

        val behavior = BottomSheetBehavior.from(bottomSheet)
        val screenHeight = resources.displayMetrics.heightPixels
        // For example, a 2000 px tall screen gives a 1420 px sheet, and toInt drops any fraction.
        val sheetHeight = (screenHeight * 0.71).toInt()

        bottomSheet.layoutParams.height = sheetHeight
        bottomSheet.requestLayout()

        // The sheet opens fully expanded with dragging turned off, so the user cannot swipe it
        // down.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
        behavior.isHideable = true
        behavior.skipCollapsed = true
    }

    private fun getAndSetAnalyticsArgs(): AnalyticsUIInfo? {
        // The as? cast yields null instead of throwing when the stored value is not an
        // AnalyticsUIInfo.
        analyticsUIInfo = arguments?.getSerializable(ARG_ANALYTICS_INFO) as? AnalyticsUIInfo
        return analyticsUIInfo
    }

    private fun getAndSetEntityArgs(): EntityInfo? {
        entityInfo = arguments?.getParcelable(ARG_ENTITY_INFO)
        return entityInfo
    }

    /**
     * The callback is bound to the view lifecycle and is removed with it. When it runs, it pops a
     * child fragment and shows the list and header again, or dismisses the sheet if the child back
     * stack is empty.
     */
    private fun handleBackPressForWebView() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            false
        ) {
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
                showListAndHeader()
            } else {
                dismiss()
            }
        }
    }

    /**
     * Reverses hideListAndHeader by making the title, close button, list and title image visible
     * again.
     */
    private fun showListAndHeader() {
        binding?.apply {
            tvTitle.visibility = View.VISIBLE
            btnClose.visibility = View.VISIBLE
            rvSourceList.visibility = View.VISIBLE
            ivSourceTitle.visibility = View.VISIBLE
        }
    }

    private fun hideListAndHeader() {
        binding?.apply {
            tvTitle.visibility = View.GONE
            btnClose.visibility = View.GONE
            rvSourceList.visibility = View.GONE
            ivSourceTitle.visibility = View.GONE
        }
    }

    private fun setupViews() {
        binding?.apply {
            // The title text comes from the localization manager instead of from a fixed string.
            tvTitle.text = localizationManager.get().getLocaleString(DxLocaleEnums.DX_CARD_SOURCES)

            setupRecyclerView(rvSourceList)
            applyNavigationBarPadding(rvSourceList)
        }
    }
    private fun applyNavigationBarPadding(recyclerView: RecyclerView) {
        // Adds the navigation bar inset to the list's bottom padding
        val initialPaddingBottom = recyclerView.paddingBottom
        // The bottom padding is captured once, so each inset dispatch sets it to the original
        // value plus the inset instead of adding to the last result. For example, 16 px plus a 48
        // px bar gives 64 px on every dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView) { view, compat ->
            val navBars = compat.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                initialPaddingBottom + navBars.bottom
            )
            // Returning the insets unchanged passes them on to the rest of the view tree.
            compat
        }
        // Asks for a new dispatch, so the padding is applied even if insets were delivered before
        // the listener was set.
        ViewCompat.requestApplyInsets(recyclerView)
    }

    private fun setupClickListeners() {
        binding?.apply {
            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun observeAdapterUiStates() {
        // Collection runs only while the fragment is at least STARTED and starts again each time
        // it returns to that state; the when handles only OnSourceClicked.
        mergedUiStatesFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                when (state) {
                    is DxSourceAdapterViewStates.OnSourceClicked -> {
                        onSourceClick(state.source.toSourceObject())
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Analytics is sent first, then the listener is told, and the sheet is dismissed last.
     */
    private fun onSourceClick(source: SourceObject) {
        fireCitationClickEvent(
            citationId = source.id,
            url = source.url,
            language = sharedPrefManager.get().currentLang
        )
        onSourceClickListener?.invoke(source)
        dismiss()
    }

    fun fireCitationClickEvent(
        citationId: String,
        url: String,
        language: String = "en"
    ) {
        // For example, "12" becomes "SOURCES_12", while "SOURCES_12" stays as it is.
        val ensuredCitationId = if (!citationId.startsWith("SOURCES_")) {
            "SOURCES_${citationId}"
        } else {
            citationId
        }

        val extraParams = mutableMapOf(
            "language" to language,
            "url" to url
        )



        // Sends the prefixed id as the action target with CTA type CARD and extras for language,
        // url and legacy_id.
        sendClickDetailAnalytics(
            actionOn = ensuredCitationId,
            ctaType = "CARD",
            extra = extraParams+this.legacyId
        )
    }

    /**
     * Yields an empty map when entityInfo is null; otherwise it holds a single legacy_id entry
     * with productId as a string.
     */
    val legacyId get() = entityInfo?.let {
        mapOf(
            "legacy_id" to it.productId.toString()
        )
    } ?: emptyMap()


    private fun sendClickDetailAnalytics(
        actionOn: String,
        ctaType: String,
        extra: Map<String, String>
    ) {
        try {
            // legacy_id goes in first, and any entry in extra with the same key replaces it.
            val extraData = legacyId.toMutableMap()
            extraData.putAll(extra)

            // The entity type falls back in order: analyticsUIInfo.entityType, then the numVal
            // matching entityInfo.entityType, then FEED when neither gives a value.
            val overrideEntityType = analyticsUIInfo?.entityType
                ?: (DQProductType.fromStringVal(entityInfo?.entityType ?: "")?.numVal ?: DQProductType.FEED.numVal)
            // A blank code such as "  " is skipped in favour of entityInfo.entityId, and an empty
            // string is used when both are missing.
            val overrideEntityCode = analyticsUIInfo?.entityCode?.takeIf { it.isNotBlank() } ?: entityInfo?.entityId ?: ""
            // The sub-entity type defaults to DX_FEED, and the screen name below defaults to
            // DX_DETAIL.
            val overrideSubEntityType = analyticsUIInfo?.subEntityType ?: DQProductType.DX_FEED.numVal

            val eventBuilder = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(overrideEntityType)
                .entityCode(overrideEntityCode)
                .subEntityType(overrideSubEntityType)
                .screenName(analyticsUIInfo?.analyticsScreenName ?: "DX_DETAIL")
                .actionOn(actionOn)
                .actionType("CLICK")
                .ctaType(ctaType)
                .extra(extraData)

            val eventBuilderWithMeta = applyPurpleDreMeta(eventBuilder, analyticsUIInfo?.analyticsDreMeta)

            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilderWithMeta)
                .debug(
                    AnalyticsDebug(
                        className = DxSourceListBottomSheetFragment::class.java.name
                    )
                )
                .build()

            // Any exception raised while building or logging the event, including from
            // requireContext on a detached fragment, is caught here and the event is not sent.
            AnalyticsManagerPurple.logEvent(config,requireContext())
        } catch (e: Exception) {
        }
    }


    private fun applyPurpleDreMeta(
        eventBuilder: EventPurple.Builder,
        dreMeta: AnalyticsDreMeta?
    ): EventPurple.Builder {
        // Meta is attached only when it is present and not effectively empty; otherwise the
        // builder comes back unchanged.
        if (dreMeta != null && !dreMeta.isEffectivelyEmpty()) {
            return eventBuilder.dreMeta(dreMeta.algo, dreMeta.type, dreMeta.refKey)
        }
        return eventBuilder
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        // A layout manager that is already set is kept; otherwise the list uses a vertical,
        // non-reversed LinearLayoutManager.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context,
                LinearLayoutManager.VERTICAL,
                false
            )
        }
        recyclerView.adapter = compositeAdapter
    }

    private fun submitSourceList(
        sources: List<SourceObject>
    ) {
        // Each SourceObject is mapped to its item UI model before the list goes to the adapter.
        compositeAdapter.submitList(
            sources.map { it.toSourceItemUiModel() }
        )

    }

    /**
     * Used by onViewCreated when the arguments carry no list; the fifth argument of each entry is
     * null.
     */
    private fun createSampleSourceList() = listOf(
        SourceObject(
            id = "1",
            countTag = "1",
            url = "https://www.who.int/news-room/fact-sheets/detail/pancreatic-cancer",
            title = "Pancreatic cancer epidemiology: understanding the role | WHO",
            null
        ),
        SourceObject(
            id = "2",
            countTag = "2",
            url = "https://www.cancer.org/cancer/pancreatic-cancer.html",
            title = "Pancreatic Cancer – American Cancer Society",
            null
        ),
        SourceObject(
            id = "3",
            countTag = "3",
            url = "https://www.mayoclinic.org/diseases-conditions/pancreatic-cancer",
            title = "Pancreatic cancer – Mayo Clinic",
            null
        )
    )

    private fun getSourceListFromArguments(): List<SourceObject>? {
        // Returns null when no list was put in the arguments, as newInstance does when sourceList
        // is null.
        return arguments?.getParcelableArrayList(ARG_SOURCE_LIST)
    }

    /**
     * The listener lives only in this field, not in the arguments.
     */
    fun setOnSourceClickListener(listener: (SourceObject) -> Unit) {
        onSourceClickListener = listener
    }

    companion object {

        /**
         * These keys link newInstance, which writes the arguments, to the getters that read them
         * back in onViewCreated.
         */
        private const val ARG_ANALYTICS_INFO = "ARG_ANALYTICS_INFO"

        private const val ARG_SOURCE_LIST = "ARG_SOURCE_LIST"
        private const val ARG_ENTITY_INFO = "ARG_ENTITY_INFO"

        /**
         * The source list is stored as an ArrayList only when it is non-null, while the analytics
         * and entity data are always stored.
         */
        fun newInstance(
            sourceList: List<SourceObject>? = null,
            analyticsUIInfo: AnalyticsUIInfo,
            entityInfo: EntityInfo
        ): DxSourceListBottomSheetFragment {
            return DxSourceListBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    sourceList?.let { putParcelableArrayList(ARG_SOURCE_LIST, ArrayList(it)) }
                    putSerializable(ARG_ANALYTICS_INFO, analyticsUIInfo)
                    putParcelable(ARG_ENTITY_INFO, entityInfo)
                }
            }
        }
    }
}
