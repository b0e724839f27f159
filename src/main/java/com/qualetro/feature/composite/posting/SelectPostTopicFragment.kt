/*
 * Shows a list of post topics as single-choice radio rows and reports which topic the user picked.
 * Creation args supply the analytics info and the community whose topics the view model loads.
 * Loading and list results come from the view model's topicList and uiUpdates flows, and radio
 * clicks come back from the adapter manager's merged flow into the view model. A host calls
 * validateSelection to read the choice, and each pause logs an exit analytics event.
 */
package com.qualetro.feature.composite.posting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.network.model.response.TopicItemResponse
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.databinding.FragmentSelectTopicBinding
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.model.delegate.RadioAdapterUiModel
import com.qualetro.feature.core.states.RadioAdapterViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SelectPostTopicFragment() :
    Hilt_SelectPostTopicFragment<FragmentSelectTopicBinding>(FragmentSelectTopicBinding::inflate) {
    /**
     * Runs on every pause, not only on final exit, so returning to the fragment and leaving again
     * logs a second exit event.
     */
    override fun onPause() {
        super.onPause()
        analyticsExit()
    }

    companion object {
        private const val ARGS = "ARGS"
        /**
         * Use this to create the fragment. Args go into
         * the arguments bundle so they survive recreation.
         */
        fun getInstance(selectPostTopicFragArgs: SelectPostTopicFragArgs) =
            SelectPostTopicFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGS, selectPostTopicFragArgs)
                }
            }
    }

    private var analyticsInfo: AnalyticsUIInfo? = null
    private val viewModel: PostTopicListViewModel by viewModels()

    @Inject
    internal lateinit var localizationManager: LocalizationManager

    @Inject
    internal lateinit var grInteractor: GRInteractor

    @Inject
    internal lateinit var compositeAdapterManagerFactory: PostTopicAdapterManager.Factory
    /**
     * Lazy, so it captures analyticsInfo as it is on first access, which is setupRv in
     * onViewCreated; any later change to analyticsInfo does not reach the manager.
     */
    private val compositeAdapterManager: PostTopicAdapterManager by lazy {
        compositeAdapterManagerFactory.createPostTopicCompositeAdapter(analyticsInfo)
    }
    private val compositeAdapter: CompositeAdapter by lazy {
        compositeAdapterManager.createCompositeAdapter()
    }
    private val mergedUiStatesFlow: Flow<RadioAdapterViewState> by lazy {
        compositeAdapterManager.createMergedUiStatesFlow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = (arguments?.getSerializable(ARGS) as? SelectPostTopicFragArgs)
        // Must run before setupRv, because setupRv first touches the lazy adapter chain, which
        // reads analyticsInfo only once.
        this.analyticsInfo = args?.analyticsInfo ?: this.analyticsInfo
        setupRv()
        initObservers()

        binding?.apply {
            tvTitleSelectTopic.text = localizationManager.getString("M135")
        }

        args?.let {
            this.analyticsInfo = it.analyticsInfo
            // Without a communityId nothing is requested, so the list stays empty and the progress
            // bar keeps its layout default.
            if (it.communityId != null)
                viewModel.getList(communityId = it.communityId, selectedTopicId = it.existingTopicId)
        }
        // The toolbar post button starts disabled and is enabled only when the first OnListUpdated
        // event arrives.
        grInteractor.toolbarPostButtonState(activity,false)
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.topicList.collectLatest { resource ->
                if (resource is Resource.Success) {
                    binding?.apply {
                        pbSelectPostTopic.makeGone()
                        // A Success with null data hides the progress bar but leaves the current
                        // rows unchanged.
                        resource.data?.let {
                            compositeAdapter.submitList(it)
                        }
                    }
                } else if (resource is Resource.Loading) {
                    binding?.pbSelectPostTopic?.makeVisible()
                } else if (resource is Resource.Error) {
                    binding?.pbSelectPostTopic?.makeGone()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only OnRadioClicked is acted on; the view model receives the clicked row id and
            // answers with an updated list on uiUpdates.
            mergedUiStatesFlow.onEach { uiState ->
                when (uiState) {
                    is RadioAdapterViewState.OnRadioClicked -> {
                        viewModel.onItemSelected(uiState.id)
                    }

                    else -> Unit
                }
            }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiUpdates.collectLatest { event ->
                when (event) {
                    is PostTopicListUiEvent.OnListUpdated -> {
                        // Submits a new list built from the event's list, not the event's list
                        // itself.
                        compositeAdapter.submitList(event.list.toList())
                        grInteractor.toolbarPostButtonState(activity,true)
                    }
                    // A null value means no list update has been emitted yet.
                    null -> Unit
                }
            }
        }
    }

    private fun setupRv() {
        binding?.apply {
            rvSelectTopic.adapter = compositeAdapter
            rvSelectTopic.layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Reads the latest uiUpdates value directly instead of collecting, so it can be called at any
     * time. It returns the first selected radio row as a one-element array; for example, rows A
     * (unselected) and B (selected) give [TopicItemResponse(B.id, B.label)]. It returns null if no
     * list update has arrived or nothing is selected.
     */
    fun validateSelection(): Array<TopicItemResponse>? {
        val currentEvent = viewModel.uiUpdates.value
        if (currentEvent is PostTopicListUiEvent.OnListUpdated) {
            currentEvent.list.forEach { item ->
                if (item is RadioAdapterUiModel && item.isSelected) {
                    return arrayOf(TopicItemResponse(item.id, item.label))
                }
            }
        }
        return null
    }

    fun analyticsExit() {
        // The stored info loses its entityType before the event is built, and the change persists,
        // so later uses of analyticsInfo in this fragment also see it as null.
        analyticsInfo = analyticsInfo?.copy(entityType = null)

        val eventBuilder = MiscHelpers.createEventBuilder("EXIT", "CONTENT_TOPIC")
        // Missing entityCode or startTime are sent as empty strings instead of being left out.
        val properties = CalendarTextHelper.setEntityType(GRProductType.ADD_TO_POST, eventBuilder)
            .entityCode(analyticsInfo?.entityCode ?: "")
            .startTime(analyticsInfo?.startTime ?: "")

        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(properties)
            .debug(AnalyticsDebug(SelectPostTopicFragment::class.java.name)).build()

        AnalyticsManagerPurple.logEvent(eventConfig,context)
    }
}
