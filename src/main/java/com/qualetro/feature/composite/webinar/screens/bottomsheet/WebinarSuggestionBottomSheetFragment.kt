package com.qualetro.feature.composite.webinar.screens.bottomsheet

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.databinding.FragmentWebinarSuggestionBottomSheetBinding
import com.qualetro.feature.composite.webinar.screens.bottomsheet.adapter.WebinarSuggestionItemDelegateAdapter
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarSuggestionUiModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.WebinarSuggestionBottomSheetViewModel
import com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailViewModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Bottom sheet fragment for displaying webinar suggestions.
 *
 * Features:
 * - Display suggestions in RecyclerView
 * - Scroll listener for pagination
 * - Dismiss callback handling
 */
@AndroidEntryPoint
class WebinarSuggestionBottomSheetFragment : Hilt_WebinarSuggestionBottomSheetFragment<FragmentWebinarSuggestionBottomSheetBinding?>(
    FragmentWebinarSuggestionBottomSheetBinding::inflate
) {

    private val viewModel: WebinarSuggestionBottomSheetViewModel by viewModels()

    // Pending WebinarDetailViewModel reference
    private var pendingWebinarDetailViewModel: WebinarDetailViewModel? = null

    // State variables
    private var isPaginationLoading = false

    // Callbacks
    private var onSuggestionClickCallback: OnSuggestionClickCallback? = null
    private var onMoreOptionsClickCallback: OnMoreOptionsClickCallback? = null
    private var onDismissCallback: OnDismissCallback? = null

    @Inject
    lateinit var suggestionItemDelegateAdapter: Lazy<WebinarSuggestionItemDelegateAdapter>

    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>

    // Adapter Setup
    private val suggestionCompositeAdapter by lazy {
        runCatching {
            CompositeAdapter.Builder()
                .add(suggestionItemDelegateAdapter.get())
                .build()
        }.getOrThrow()
    }

    private fun bind() {
        binding?.apply {
            tvTitle.text = localizationManager.get().getLocaleString(WebinarLocalEnums.RECOMMENDATIONS)

        }
    }

    private fun configureBottomSheetBehavior() {
        // dialog is null when the fragment is not shown as a dialog. Then the sheet keeps its
        // default behavior and size.
        dialog?.let { dialog ->
            val bottomSheet = dialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { bottomSheetView ->
                val behavior = BottomSheetBehavior.from(bottomSheetView)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = true
                behavior.isHideable = true
                // Together with isHideable, dragging down from expanded hides the sheet instead of
                // stopping at the peek height.
                behavior.skipCollapsed = true
                // Set height to 80% of screen
                val screenHeight = resources.displayMetrics.heightPixels
                // The sheet is 80% of the display height, so 2400 px gives 1920 px. requestLayout
                // applies the new height to the already attached view.
                val bottomSheetHeight = (screenHeight * 0.8).toInt()
                bottomSheetView.layoutParams.height = bottomSheetHeight
                bottomSheetView.requestLayout()
            }
        }
    }

    // Companion Object
    companion object {
        private const val TAG = "WebinarSuggestionBottomSheet"

        /**
         * Creates a new instance of WebinarSuggestionBottomSheetFragment.
         *
         * @param webinarCode The webinar code to get suggestions for
         * @param category The category filter (optional)
         * @param limit The maximum number of suggestions to fetch
         * @return New WebinarSuggestionBottomSheetFragment instance
         */
        fun newInstance(
            webinarCode: String? = null,
            category: String? = null,
            limit: Int = 10
        ): WebinarSuggestionBottomSheetFragment {
            return WebinarSuggestionBottomSheetFragment().apply {
                // These keys must match the ones read in loadSuggestions and written in
                // updateSuggestions.
                arguments = bundleOf(
                    "webinarCode" to webinarCode,
                    "category" to category,
                    "limit" to limit
                )
            }
        }
    }

    interface OnSuggestionClickCallback {
        fun onSuggestionClicked(suggestion: WebinarSuggestionUiModel)
    }

    interface OnMoreOptionsClickCallback {
        fun onMoreOptionsClicked(suggestion: WebinarSuggestionUiModel)
    }

    interface OnDismissCallback {
        fun onDismiss()
    }

    /**
     * Handles pending WebinarDetailViewModel if it was set before fragment attachment
     */
    private fun handlePendingWebinarDetailViewModel() {
        // A stored reference is applied once and then cleared, so a later call does not apply it
        // again.
        pendingWebinarDetailViewModel?.let { viewModel ->
            if (isAdded && this.viewModel != null) {
                this.viewModel.setWebinarDetailViewModel(viewModel)
                pendingWebinarDetailViewModel = null
            }
        }
    }

    /**
     * Called when fragment is attached - handles any pending operations
     */
    fun onFragmentAttached() {
        handlePendingWebinarDetailViewModel()
    }

    /**
     * handlePendingWebinarDetailViewModel runs before loadSuggestions, so a reference given before
     * attachment reaches the view model before the first load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initObservers()
        setupClickListeners()
        // Reset pagination loading state when fragment is recreated
        isPaginationLoading = false

        // Handle any pending WebinarDetailViewModel
        handlePendingWebinarDetailViewModel()

        // Load suggestions from WebinarDetailViewModel
        loadSuggestions()
    }

    // UI Setup
    private fun initUI() {
        configureBottomSheetBehavior()
        updateDialogUI()
        setupRecyclerView()
        bind()
    }

    /**
     * Updates dialog UI of the bottom sheet.
     * Sets rounded top corners and white background.
     */
    private fun updateDialogUI() {
        dialog?.let { dialogInstance ->
            // Get the bottom sheet view and set its background
            val bottomSheet = dialogInstance.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val shapeAppearanceModel = CallbackRouter.buildCornerShape(32f, 32f, 0, 0)
                val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
                    initializeElevationOverlay(requireContext())
                    fillColor = ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), android.R.color.white)
                    )
                }
                sheet.background = materialShapeDrawable
                // The children are clipped to the rounded outline of the MaterialShapeDrawable, so
                // list content cannot draw over the 32f top corners.
                sheet.clipToOutline = true
            }
        }
    }

    /**
     * Sets up RecyclerView with a linear layout manager and no item animator,
     * the pagination scroll listener and the item click callbacks.
     */
    private fun setupRecyclerView() {
        binding?.rvSuggestions?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = suggestionCompositeAdapter
            setItemAnimator(null)
        }

        setupScrollListener()

        // dagger.Lazy returns the same instance on every get(), so these callbacks land on the
        // delegate already inside suggestionCompositeAdapter.
        suggestionItemDelegateAdapter.get().apply {
            setOnItemClickCallback { suggestion ->
                suggestion.title?.title
                // The outer callback is read at click time, so setOnSuggestionClickCallback may be
                // called before or after the view exists. If it is null, the click is ignored.
                onSuggestionClickCallback?.onSuggestionClicked(suggestion)
            }
            setOnMoreOptionsClickCallback { suggestion ->
                suggestion.title?.title
                onMoreOptionsClickCallback?.onMoreOptionsClicked(suggestion)
            }
        }
    }

    /**
     * Sets up scroll listener for pagination when reaching end of list.
     */
    private fun setupScrollListener() {
        binding?.rvSuggestions?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // onScrolled also fires with dy = 0 after layout passes such as a list update, so
                // only real downward scrolls can ask for the next page.
                if (dy > 0) { // Scrolling down
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    layoutManager?.let { lm ->

                        val visibleItemCount = lm.childCount
                        // The end is reached when first visible plus visible count reaches the
                        // total. For example, first visible 7 with 4 children out of 11 items
                        // gives 7 + 4 = 11, which triggers a load.
                        val firstVisibleItem = lm.findFirstVisibleItemPosition()

                        // Check if we're near the end of the list
                        if (firstVisibleItem + visibleItemCount >= lm.itemCount) {

                            // Load more suggestions when reaching the end
                            if (!isPaginationLoading) {
                                // Set loading state immediately to prevent multiple calls
                                isPaginationLoading = true
                                // The flag is set before the call so the further onScrolled events
                                // of the same fling do not start more loads. It is cleared by a
                                // 2000 ms timer, not when the load finishes. The timer runs in the
                                // view lifecycle scope and is cancelled with the view, which is
                                // why onViewCreated and onDismiss also clear the flag.
                                loadMoreSuggestions()
                                // Reset loading state after a delay
                                viewLifecycleOwner.lifecycleScope.launch {
                                    delay(2000) // 2 second delay
                                    isPaginationLoading = false
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Called when the bottom sheet is dismissed.
     * Resets pagination loading state.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reset pagination loading state when dialog is dismissed
        isPaginationLoading = false
    }

    // UI State Update
    private fun initObservers() {
        // Observe UI state
        viewModel.uiState.onEach { uiState ->
            suggestionCompositeAdapter.submitList(uiState.suggestions) { }

            // Update UI visibility
            binding?.pbLoading?.visibility = if (uiState.isLoading) View.VISIBLE else View.GONE

            // Show empty state immediately when there are no suggestions
            val showEmptyState = uiState.suggestions.isEmpty() && !uiState.isLoading
            // The empty state waits until loading ends, so an in-flight load shows the spinner
            // rather than an empty message. The list is hidden whenever the empty state shows.
            binding?.llEmptyState?.visibility = if (showEmptyState) View.VISIBLE else View.GONE

            // Hide suggestions RecyclerView when showing empty state
            binding?.rvSuggestions?.visibility = if (showEmptyState) View.GONE else View.VISIBLE

        }.flowOnMain().launchIn(lifecycleScope)
    }


    // Data Loading
    private fun loadSuggestions() {
        val webinarCode = arguments?.getString("webinarCode")
        val category = arguments?.getString("category")
        // Bundle.getInt returns 0 for a missing key, so the fallback of 10 applies only when
        // arguments is null. newInstance and updateSuggestions always write "limit".
        val limit = arguments?.getInt("limit") ?: 10

        viewModel.loadSuggestionsFromDetailViewModel(limit)
    }

    // Click Listeners
    private fun setupClickListeners() {
        // onDismissCallback fires only through the close button. A swipe or outside-tap dismissal
        // reaches onDismiss, which does not call it.
        binding?.ivClose?.setOnClickListener { view ->
            // Call onDismiss callback before dismissing
            onDismissCallback?.onDismiss()
            dismiss()
        }
    }

    // Public Methods

    /**
     * Sets the callback for suggestion item clicks.
     */
    fun setOnSuggestionClickCallback(callback: OnSuggestionClickCallback?) {
        this.onSuggestionClickCallback = callback
    }

    /**
     * Sets the callback for more options clicks.
     */
    fun setOnMoreOptionsClickCallback(callback: OnMoreOptionsClickCallback?) {
        this.onMoreOptionsClickCallback = callback
    }

    /**
     * Sets the callback for dismiss events.
     */
    fun setOnDismissCallback(callback: OnDismissCallback?) {
        this.onDismissCallback = callback
    }

    /**
     * Refreshes suggestions data.
     * Can be called externally to reload suggestions.
     */
    fun refreshSuggestions() {
        loadSuggestions()
    }

    /**
     * Sets the WebinarDetailViewModel reference for the suggestion ViewModel.
     * If the fragment is not added yet, the reference is stored and applied later.
     */
    fun setWebinarDetailViewModel(detailViewModel: WebinarDetailViewModel) {
        // Before attachment the reference is only stored. The last value set wins and is applied
        // in onViewCreated or onFragmentAttached.
        if (isAdded && viewModel != null) {
            viewModel.setWebinarDetailViewModel(detailViewModel)
        } else {
            pendingWebinarDetailViewModel = detailViewModel
        }
    }


    /**
     * Updates suggestions with new parameters.
     */
    fun updateSuggestions(webinarCode: String? = null, category: String? = null, limit: Int = 10) {
        // Update arguments
        arguments?.putString("webinarCode", webinarCode)
        // If arguments is null these writes are skipped, and loadSuggestions then uses a limit of
        // 10.
        arguments?.putString("category", category)
        arguments?.putInt("limit", limit)
        
        // Reload suggestions
        loadSuggestions()
    }

    /**
     * Checks if there are more suggestions available for pagination.
     *
     * @return True if there are more suggestions, false otherwise
     */
    fun hasMoreSuggestions(): Boolean {
        // A null paginationState counts as no more data.
        return viewModel.getPaginationState()?.hasMoreData ?: false
    }

    /**
     * Checks if suggestions are currently being loaded.
     *
     * @return True if loading, false otherwise
     */
    fun isLoadingSuggestions(): Boolean {
        // A null paginationState counts as not loading. This is separate from isPaginationLoading,
        // which only throttles scroll-triggered loads.
        return viewModel.getPaginationState()?.isLoading ?: false
    }

    /**
     * Loads more suggestions for pagination.
     */
    fun loadMoreSuggestions() {
        viewModel.loadMoreSuggestions()
    }

    /**
     * Resets the pagination loading state.
     */
    fun resetPaginationLoadingState() {
        isPaginationLoading = false
    }

}
