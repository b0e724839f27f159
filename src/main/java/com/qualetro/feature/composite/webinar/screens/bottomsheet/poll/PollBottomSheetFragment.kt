/*
 * Shows a webinar's live polls in a fragment that works as a bottom sheet or a side panel,
 * rendering item lists from the ViewModel through a composite RecyclerView adapter. A
 * DQWebinarPollService is handed in through setPollService. The fragment registers itself as that
 * service's update callback, passes the service to the ViewModel once a view exists, and asks for
 * a refresh whenever the service reports new data while the fragment is added. Option clicks
 * travel from the adapter's merged UI-state flow back into the ViewModel, and close and
 * poll-response events go to lambdas supplied by the host.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.poll

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.databinding.BottomSheetPollBinding
import com.qualetro.feature.composite.webinar.adapters.manager.PollSheetAdapterManager
import com.qualetro.feature.composite.webinar.adapters.model.DQPollItemState
import com.qualetro.feature.composite.webinar.adapters.model.DQPollOptionItemUiModel
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarLivePollModel
import com.qualetro.feature.composite.webinar.adapters.model.PollEndData
import com.qualetro.feature.composite.webinar.adapters.states.PollAdapterViewState
import com.qualetro.feature.composite.webinar.adapters.util.DQPollDataUpdateCallback
import com.qualetro.feature.composite.webinar.adapters.util.DQWebinarPollService
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class PollBottomSheetFragment() :
    Hilt_PollBottomSheetFragment<BottomSheetPollBinding>(BottomSheetPollBinding::inflate),
    DQPollDataUpdateCallback {

    /**
     * Wrapped in dagger.Lazy so the manager is built only when the adapter or merged flow below is
     * first read; both call get() on this one Lazy, which yields the same instance each time.
     */
    @Inject
    internal lateinit var compositeAdapterManager: dagger.Lazy<PollSheetAdapterManager>
    @Inject
    internal lateinit var localizationManager: LocalizationManager

    private val viewModel: PollBottomSheetViewModel by viewModels()

    /**
     * May be set before the view exists; onViewCreated then hands it to the ViewModel, because
     * setPollService skips that step while view is null.
     */
    private var pollService: DQWebinarPollService? = null
    private var onCloseCallback: (() -> Unit)? = null
    private var onPollResponseCallback: (() -> Unit)? = null

    fun setOnCloseCallback(callback: (() -> Unit)?) {
        onCloseCallback = callback
    }

    fun setOnPollResponseCallback(callback: (() -> Unit)?) {
        onPollResponseCallback = callback
    }

    /**
     * Created on first access in setUpRecyclerView, after injection has filled
     * compositeAdapterManager.
     */
    private val pollCompositeAdapter: CompositeAdapter by lazy {
        compositeAdapterManager.get().createCompositeAdapter()
    }

    private val mergedUiStatesFlow: Flow<ViewState> by lazy {
        compositeAdapterManager.get().createMergedUiStatesFlow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before initObservers starts, so lists submitted by the observers
        // always reach the RecyclerView.
        setUpRecyclerView()
        initObservers()
        setTexts()

        binding?.btnClosePollSheet?.setOnClickListener {
            // A missing bundle or key reads as false, so the sheet then closes through dismiss().
            val isSidePanel = arguments?.getBoolean(ARG_IS_SIDE_PANEL, false) ?: false
            val closeCallback = onCloseCallback
            // A side panel hands closing to the host, but only if a close callback was set;
            // otherwise it falls back to dismiss().
            if (isSidePanel && closeCallback != null) {
                closeCallback()
            } else {
                dismiss()
            }
        }

        // Initialize with poll service if already set
        pollService?.let {
            // Covers the case where setPollService ran before the view was created.
            it.setPollDataUpdateCallback(this)
            viewModel.setPollService(it)
        }

        // Set up poll response callback
        viewModel.setOnPollResponseCallback {
            // Reads the field when the event fires, so a callback set after this point is still
            // used.
            onPollResponseCallback?.invoke()
        }

    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts on each
            // return to STARTED. The binding is accessed null-safely because this scope belongs to
            // the fragment, not its view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The progress bar is shown only for Loading; Error and Success both hide it.
                viewModel.pollData.collectLatest {
                    when (it) {
                        is Resource.Error -> {
                            binding?.pbPollSheet?.makeGone()
                        }
                        is Resource.Loading -> {
                            binding?.pbPollSheet?.makeVisible()
                        }
                        is Resource.Success -> {
                            binding?.pbPollSheet?.makeGone()
                        }
                        else -> {}
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pollStateUpdate.collectLatest {
                    // Each emitted list replaces the adapter's current list.
                    pollCompositeAdapter.submitList(it)
                }
            }
        }

        lifecycleScope.launch {
            // The actual collection runs in the view lifecycle scope through launchIn, so it is
            // cancelled with the view. Only OnPollClicked is acted on; other states are dropped.
            mergedUiStatesFlow.onEach { state ->
                when(state) {
                    is PollAdapterViewState.OnPollClicked -> {
                        viewModel.pollItemSelected(state.pollId, state.pollItemId)
                    }
                    else -> {}
                }
            }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .flowOnMain()
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

    }

    private fun setTexts() {
        binding?.tvTitlePollSheet?.text = localizationManager.getLocaleString(WebinarLocalEnums.POLL)
    }

    private fun setUpRecyclerView() {
        binding?.rvPollSheet?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pollCompositeAdapter
        }
    }

    override fun onPollDataUpdated() {

        // Service updates that arrive while the fragment is not added are ignored.
        if (isAdded) {
            viewModel.refreshPollsFromService()
        }
    }

    /**
     * Example: with pollId matching, option "3" and userSelectedOption 3 with data percentage 40,
     * the result has isSelected true and state Selected(40). Option "5" with no matching data
     * option and an old percentage of 10 keeps 10 and gets Result(10). Ids are compared as
     * strings.
     */
    private fun updatePollOptionUiModel(
        option: DQPollOptionItemUiModel,
        pollData: DQWebinarLivePollModel,
        pollId: String
    ): DQPollOptionItemUiModel {
        if (option.pollId != pollId) {
            return option // If ID doesn't match, return the original object
        }

        // Find the matching option in the Poll model to get the updated percentage.
        val updatedOptionFromData = pollData.options?.find {
            it.optionId?.toString() == option.optionId
        }

        val updatedPercentage = updatedOptionFromData?.percentage ?: option.percentage
        val isSelectedOption = pollData.userSelectedOption?.toString() == option.optionId
        return option.copy(
            percentage = updatedPercentage,
            isSelected = isSelectedOption,
            isDisabled = false,
            state = if (isSelectedOption) {
                DQPollItemState.Selected(percent = updatedPercentage)
            } else {
                DQPollItemState.Result(percent = updatedPercentage)
            }
        )

    }

    /**
     * Apply poll end state to update all poll items
     */
    fun applyPollEndState(pollData: PollEndData) {
        // Refresh the poll list to apply the end state
        viewModel.refreshPollsFromService()
    }

    /**
     * Clearing the service's callback stops onPollDataUpdated from firing while there is no view.
     * A later setPollService registers the fragment again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Unregister callback
        pollService?.setPollDataUpdateCallback(null)
    }

    companion object {
        private const val ARG_WEBINAR_ID = "ARG_WEBINAR_ID"
        private const val ARG_IS_SIDE_PANEL = "ARG_IS_SIDE_PANEL"
        const val TAG = "PollBottomSheetFragment"

        /**
         * Create a new instance of PollBottomSheetFragment
         * @param id The webinar ID to show polls for
         * @param isSidePanel Whether this is shown in a side panel instead of a bottom sheet
         */
        fun newInstance(id: Int, isSidePanel: Boolean = false): PollBottomSheetFragment {
            // Creating the fragment here always sets its arguments.
            return PollBottomSheetFragment().apply {
                // The side-panel flag stored here is read by the close button handler in
                // onViewCreated.
                arguments = bundleOf(
                    ARG_WEBINAR_ID to id,
                    ARG_IS_SIDE_PANEL to isSidePanel
                )
            }
        }
    }

    /**
     * Registers the callback at once. The ViewModel receives the service now only if the view
     * exists; otherwise onViewCreated passes it on later.
     */
    fun setPollService(pollService: DQWebinarPollService) {
        this.pollService = pollService
        pollService.setPollDataUpdateCallback(this)
        // Update view model if the fragment's view is already created
        if (view != null) {
            viewModel.setPollService(pollService)
        }
    }

    /**
     * Refresh poll data if the fragment is added
     */
    fun refreshPollData() {
        // Uses the same isAdded guard as onPollDataUpdated, so a refresh on a detached fragment
        // does nothing.
        if (isAdded) {
            viewModel.refreshPollsFromService()
        }
    }

}
