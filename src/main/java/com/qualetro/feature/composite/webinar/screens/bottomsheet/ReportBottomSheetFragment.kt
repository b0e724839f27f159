/*
 * Shows a bottom sheet where the user reports a piece of content by ticking one or more reasons
 * and adding optional free-text feedback. newInstance packs the entity code, entity type, screen
 * name, side-panel flag and analytics info into the arguments. It also keeps the submit listener
 * and analytics info on the instance. onViewCreated then sets up the views, the reason list, the
 * listeners and the observers, and asks the ViewModel to load reasons. The ViewModel's flows drive
 * the title, the reason list, the submit button's enabled look and the loading, success or error
 * state. The sheet closes by dismissing itself or, in side-panel mode, through an external close
 * callback.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.FragmentReportBottomSheetBinding
import com.qualetro.feature.composite.webinar.screens.bottomsheet.adapter.ReportBottomSheetAdapterManager
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.ReportReasonUiModel
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.obfuscated.CallbackRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Bottom sheet fragment for reporting content
 */
@AndroidEntryPoint
class ReportBottomSheetFragment constructor() :
    Hilt_ReportBottomSheetFragment<FragmentReportBottomSheetBinding>(
        FragmentReportBottomSheetBinding::inflate
    ) {
    /**
     * Supplies the localized label for the submit button in setupViews.
     */
    @Inject
    lateinit var localizationManager: LocalizationManager



    /**
     * Provides both the composite adapter and the reason delegate, whose selection callback is
     * wired to the ViewModel in setupRecyclerView.
     */
    @Inject
    lateinit var reportBottomSheetAdapterManager: ReportBottomSheetAdapterManager

    /**
     * Scoped to this fragment through viewModels(), so it is shared by every collector and click
     * handler here.
     */
    private val viewModel: ReportBottomSheetViewModel by viewModels()

    /**
     * Assigned in setupRecyclerView, which onViewCreated calls before observeViewModel; the
     * reasons collector calls submitList on it, so that order must be kept.
     */
    private lateinit var compositeAdapter: com.qualetro.feature.core.view.delegator.CompositeAdapter
    /**
     * Held only in memory, never in the arguments bundle; it is set by newInstance and handed to
     * the ViewModel in setupViews.
     */
    private var onReportSubmittedListener: ((List<ReportReasonUiModel>, String?) -> Unit)? = null

    /**
     * Enum representing available report reasons
     */
    enum class ReportReason(val displayText: String) {
        /**
         * Fixed English display texts, separate from the ReportReasonUiModel items the list
         * actually shows.
         */
        NOT_RELEVANT("The topic isn't relevant"),
        NOT_INTERESTED("I'm not interested in this"),
        OUTDATED("This post is outdated")
    }

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and the readers in onViewCreated,
         * submitReport and the analytics code.
         */
        private const val ARG_ENTITY_CODE = "ARG_ENTITY_CODE"
        private const val ARG_ENTITY_TYPE = "ARG_ENTITY_TYPE"
        private const val ARG_WEBINAR_TITLE = "ARG_WEBINAR_TITLE"
        private const val ARG_SCREEN_NAME = "ARG_SCREEN_NAME"
        private const val ARG_IS_SIDE_PANEL = "ARG_IS_SIDE_PANEL"
        private const val ARG_ANALYTICS_INFO = "ARG_ANALYTICS_INFO"

        /**
         * Create a new instance of ReportBottomSheetFragment
         * @param entityCode The code of the entity to report
         * @param entityType The type of the entity to report
         * @param screenName Optional current screen name/identifier
         * @param onReportSubmitted Listener handed to the ViewModel for submitted reports
         * @return A new instance of ReportBottomSheetFragment
         */
        fun newInstance(
            entityCode: String,
            entityType: String,
            webinarTitle: String? = null,
            screenName: String?,
            isSidePanel: Boolean = false,
            analyticsUIInfo: AnalyticsUIInfo? = null,
            onReportSubmitted: ((List<ReportReasonUiModel>, String?) -> Unit)? = null
        ): ReportBottomSheetFragment {
            // Null values such as a missing title or screen name are stored as null entries, so
            // every reader supplies its own fallback.
            return ReportBottomSheetFragment().apply {
                arguments = bundleOf(
                    ARG_ENTITY_CODE to entityCode,
                    ARG_ENTITY_TYPE to entityType,
                    ARG_WEBINAR_TITLE to webinarTitle,
                    ARG_SCREEN_NAME to screenName,
                    ARG_IS_SIDE_PANEL to isSidePanel,
                    ARG_ANALYTICS_INFO to analyticsUIInfo
                )
                // A lambda cannot go into the bundle, so the listener is set as a field. The
                // analytics info is also kept as a field, although onViewCreated re-reads it from
                // the bundle.
                onReportSubmittedListener = onReportSubmitted
                this.analyticsUIInfo = analyticsUIInfo
            }
        }
    }

    /**
     * Returns an empty string when no screen name was passed; the result is used only as the
     * analytics screen name.
     */
    private fun getScreenNameFromTabKey(): String {
        return arguments?.getString(ARG_SCREEN_NAME) ?: ""
    }

    /**
     * Stays false until onViewCreated reads the flag from the arguments, so it must not be relied
     * on before that.
     */
    private var isSidePanelMode: Boolean = false
    private var analyticsUIInfo: com.qualetro.feature.core.analytics.AnalyticsUIInfo? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read side panel mode from arguments
        isSidePanelMode = arguments?.getBoolean(ARG_IS_SIDE_PANEL, false) ?: false
        // Replaces the field set by newInstance; a missing key or a value of another type yields
        // null through the safe cast.
        arguments?.getSerializable(ARG_ANALYTICS_INFO).let {
            analyticsUIInfo = it as? AnalyticsUIInfo
        }

        // Side-panel mode has no dialog frame to restyle, so the rounded background is applied
        // only in dialog mode.
        if (!isSidePanelMode) {
            updateDialogUI()
        }

        // Views and the adapter must exist before the observers start pushing state into them,
        // hence this fixed order.
        setupViews()
        setupRecyclerView()
        setupListeners()
        observeViewModel()

        // Load report reasons for the entity type
        val entityType = arguments?.getString(ARG_ENTITY_TYPE) ?: DQProductType.OTHER.stringVal
        // Falls back to DQProductType.OTHER's string value when no entity type was passed, so
        // reasons are always requested.
        viewModel.loadReportReasons(entityType)
    }


    private fun updateDialogUI() {
        // Access the dialog window and apply rounded card style with white background
        if (!isSidePanelMode) {
            // Nothing changes when there is no dialog or the standard bottom-sheet container is
            // not found.
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                // Create a shape appearance model using the utility method
                val shapeAppearanceModel = CallbackRouter.buildCornerShape(32f, 32f, 0, 0)

                // Create MaterialShapeDrawable with white fill
                val drawable =
                    com.google.android.material.shape.MaterialShapeDrawable(shapeAppearanceModel)
                // Fills the corner-shaped drawable with solid white before it replaces the sheet's
                // background.
                drawable.fillColor = android.content.res.ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), android.R.color.white)
                )


                bottomSheet.background = drawable
            }
        }
    }

    /**
     * Everything here is skipped if the binding is null at this point.
     */
    private fun setupViews() {
        binding?.let { b ->
            // Pass the report submitted listener to the ViewModel
            viewModel.onReportSubmittedListener = onReportSubmittedListener

            // In side-panel mode with a registered callback, the host decides how to close;
            // otherwise the sheet dismisses itself.
            b.btnClose.setOnClickListener {
                if (isSidePanelMode && onCloseCallback != null) {
                    onCloseCallback?.invoke()
                } else {
                    dismiss()
                }
            }

            // Remove tint from close button
            b.btnClose.imageTintList = null

            // Setup submit button with its initial disabled state and text
            b.btnSubmit.apply {
                // Starts disabled with the grey look; the isSubmitEnabled collector later switches
                // both background and text colour together.
                isEnabled = false // Initially disabled
                background =
                    androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_button_disabled)
                // The label is a child TextView inside the button, so its colour is set on that
                // child rather than on the button.
                findViewById<TextView>(com.qualetro.feature.composite.R.id.tvBtnSubmit)?.apply {
                    text = localizationManager.getLocaleString(WebinarLocalEnums.SUBMIT)
                    setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            context,
                            com.qualetro.atomdesign.theme.R.color.color_grey_300
                        )
                    )
                }
            }

            // Setup focus listener for additional feedback EditText
            b.etAdditionalFeedback.setOnFocusChangeListener { _, hasFocus ->
                val backgroundDrawable = if (hasFocus) {
                    // Focus swaps between the focused and the default rounded background each time
                    // focus changes.
                    R.drawable.bg_rounded_edit_text_focused
                } else {
                    com.qualetro.atomdesign.component.R.drawable.bg_rounded_edit_text
                }
                b.etAdditionalFeedback.background =
                    ContextCompat.getDrawable(requireContext(), backgroundDrawable)
            }
        }
    }


    /**
     * Setup RecyclerView with composite adapter using delegates
     **/
    private fun setupRecyclerView(): RecyclerView? {
        // Returns null without creating the adapter when the binding is missing.
        val b = binding ?: return null

        // Use the injected adapter manager to create the composite adapter
        compositeAdapter = reportBottomSheetAdapterManager.createCompositeAdapter()

        // Each tap on a reason is forwarded to toggleReasonSelection; the redrawn list then
        // arrives through the reportReasons flow.
        reportBottomSheetAdapterManager.reportReasonDelegateAdapter
            .setOnReasonSelectedCallback { reason ->
                viewModel.toggleReasonSelection(reason)
            }

        b.rvReportReasons.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = compositeAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
            // No item animator, so resubmitted lists with changed selection states redraw without
            // change animations.
            itemAnimator = null
        }

        return  b.rvReportReasons
    }


    /**
     * Observes the ViewModel's state and updates the UI accordingly.
     */
    private fun observeViewModel() {
        // Collection runs only while the view is at least STARTED; every inner collector is
        // cancelled on stop and started again on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Observe UI state
                launch {
                    // Each emitted state goes to handleUiState, which toggles the progress bar and
                    // closes or shows a toast.
                    viewModel.uiState.collect { state ->
                        handleUiState(state)
                    }
                }

                // Observe report title
                launch {
                    viewModel.reportTitle.collect { title ->

                        binding?.tvTitle?.text = title

                    }
                }

                // Observe report reasons
                launch {
                    // Every emission replaces the adapter's list with the newest reasons,
                    // including their selected flags.
                    viewModel.reportReasons.collect { reasons ->

                        reasons.forEach {
                            (it.title)
                            (it.isSelected)
                        }
                        // Submit list to composite adapter
                        compositeAdapter.submitList(reasons)

                       ( binding?.rvReportReasons )?.post {
                           // force refresh the list
                           binding?.rvReportReasons?.invalidate()
                           // Posted to run after the current frame, forcing a redraw and relayout
                           // of the list once the new items are applied.
                           binding?.rvReportReasons?.requestLayout()
                       }
                    }
                }

                // Observe selected reasons
                launch {
                    viewModel.selectedReasons.collect { selectedReasons ->

                        selectedReasons.forEach {
                            (it.title)
                        }
                    }
                }

                // Observe submit button enabled state
                launch {
                    // Repeats the enabled and disabled styling from setupViews, so both places
                    // must be kept in step when the look changes.
                    viewModel.isSubmitEnabled.collect { isEnabled ->
                        binding?.btnSubmit?.apply {
                            this.isEnabled = isEnabled
                            if (isEnabled) {
                                // Enable state - use bg_watch_now_button
                                background = androidx.core.content.ContextCompat.getDrawable(
                                    context,
                                    R.drawable.bg_watch_now_button
                                )
                                findViewById<TextView>(com.qualetro.feature.composite.R.id.tvBtnSubmit)?.setTextColor(
                                    androidx.core.content.ContextCompat.getColor(
                                        context,
                                        com.qualetro.atomdesign.theme.R.color.color_primary_white
                                    )
                                )
                            } else {
                                // Disabled state - use bg_button_disabled
                                background = androidx.core.content.ContextCompat.getDrawable(
                                    context,
                                    R.drawable.bg_button_disabled
                                )
                                findViewById<TextView>(com.qualetro.feature.composite.R.id.tvBtnSubmit)?.setTextColor(
                                    androidx.core.content.ContextCompat.getColor(
                                        context,
                                        com.qualetro.atomdesign.theme.R.color.color_grey_300
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Setup the submit button click listener
     */
    private fun setupListeners() {
        // Analytics is sent before submitReport runs, so a click is logged even when submitReport
        // returns early on missing arguments or an empty selection.
        binding?.btnSubmit?.setOnClickListener {
            sendSubmitReportAnalytics()
              submitReport()
        }
    }


    /**
     * Handle UI state changes
     */
    private fun handleUiState(state: ReportBottomSheetViewModel.ReportUiState) {
        // States that arrive while the binding is null are ignored.
        binding?.let { b ->
            when (state) {
                is ReportBottomSheetViewModel.ReportUiState.Idle -> {
                    b.pbLoading.makeGone()
                }

                is ReportBottomSheetViewModel.ReportUiState.Loading -> {
                    b.pbLoading.makeVisible()
                }

                is ReportBottomSheetViewModel.ReportUiState.Success -> {
                    b.pbLoading.makeGone()
                    if (isSidePanelMode) {
                        // invoke returns Unit when a callback exists, so dismiss runs only when no
                        // close callback is registered.
                        onCloseCallback?.invoke() ?: dismiss()
                    } else {
                        dismiss()
                    }
                }

                is ReportBottomSheetViewModel.ReportUiState.Error -> {
                    b.pbLoading.makeGone()
                    val errorMessage = state.message
                    // Shows the ViewModel's error message as a short toast; the sheet stays open
                    // so the user can retry.
                    Toast.makeText(b.root.context, errorMessage, Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    private fun submitReport() {
        // Submitting needs both the entity code and the entity type; without either it returns
        // silently.
        val entityCode = arguments?.getString(ARG_ENTITY_CODE) ?: return
        val entityType = arguments?.getString(ARG_ENTITY_TYPE) ?: return


        // Guards against submitting with no reasons selected, even though the button is meant to
        // be disabled in that case.
        if (viewModel.selectedReasons.value.isEmpty()) {

            return
        }

        // Trimmed feedback text; null only when the binding or its text is unavailable, and an
        // untouched field gives an empty string.
        val additionalFeedback = binding?.etAdditionalFeedback?.text?.toString()?.trim()

        viewModel.submitReport(
            entityCode, entityType,
            additionalFeedback
        )
    }

    /**
     * Set by the host, usually for side-panel use; read by the close button and by the Success
     * branch.
     */
    private var onCloseCallback: (() -> Unit)? = null

    fun setOnCloseCallback(callback: (() -> Unit)?) {
        this.onCloseCallback = callback
    }

    private fun sendSubmitReportAnalytics() {
        // 1. Wrap everything in a try-catch so analytics never breaks the other operations
        try {
            // Empty-string fallbacks keep the event builder from receiving nulls.
            val entityCode = arguments?.getString(ARG_ENTITY_CODE) ?: ""
            val entityType = arguments?.getString(ARG_ENTITY_TYPE) ?: ""

            // An unknown type string gives a null product, which the next lines turn into entity
            // type 0.
            val entityTypeProduct = DQProductType.fromStringVal(entityType)

            // 2. Safely handle nullable references for analytics properties
            val safeMeta =analyticsUIInfo?.analyticsDreMeta ?: null
            val safeEntityType = entityTypeProduct?.numVal ?: 0

            // Describes the submit tap from the overflow-menu report flow, with the screen name
            // taken from the arguments.
            val eventProperties = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(safeEntityType)
                .entityCode(entityCode)
                .screenName(getScreenNameFromTabKey())
                .actionOn("SUBMIT_REPORT_THREE_DOT_OPTIONS")
                .actionType("CLICK")
                .ctaType("ICON")
                .transactionType("RESPONSE_TYPE")
                .dreMeta(safeMeta)

            // Built as an event sent to the server, tagged for debugging with this fragment's
            // class name.
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventProperties)
                .debug(AnalyticsDebug(this::class.java.name))
                .build()

            // requireContext throws IllegalStateException when the fragment is detached; the
            // surrounding catch absorbs that as well as any analytics failure.
            AnalyticsManagerPurple.logEvent(config, requireContext())
        } catch (e: Exception) {
        }
    }

}
