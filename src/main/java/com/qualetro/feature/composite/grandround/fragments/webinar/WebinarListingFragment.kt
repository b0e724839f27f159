/*
 * Shows webinar records in a recycler view with a progress bar and a swipe-refresh container.
 * getInstance builds the fragment with a "screenType" string in its arguments, and onViewCreated
 * reads it back. onViewCreated then attaches the adapter, starts observing view states and asks
 * the view model for the list. The adapter comes from a lazily fetched adapter manager and is
 * built on first access. Each emitted state switches the progress bar, refresh indicator and list
 * visibility on the main thread.
 */
package com.qualetro.feature.composite.grandround.fragments.webinar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.databinding.GrRecyclerviewWithProgressbarBinding
import com.qualetro.feature.composite.grandround.adapter.factory.WebinarCompositeAdapterManager
import com.qualetro.feature.composite.grandround.states.WebinarRecordsViewState
import com.qualetro.feature.composite.grandround.viewmodels.WebinarRecordsViewModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.showToast
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
class WebinarListingFragment :
    Hilt_WebinarListingFragment<GrRecyclerviewWithProgressbarBinding>(GrRecyclerviewWithProgressbarBinding::inflate) {

    /**
     * Wrapped in dagger Lazy, so the manager is only built when compositeAdapter is first read in
     * initViews.
     */
    @Inject
    internal lateinit var compositeAdapterManager: Lazy<WebinarCompositeAdapterManager>
    private var screenType : String ?= null
    private val viewModel: WebinarRecordsViewModel by viewModels<WebinarRecordsViewModel>()

    companion object{
        // Stores screenType, which may be null, under the "screenType" key that getArgs reads in
        // onViewCreated.
        fun getInstance(screenType : String ?): WebinarListingFragment{
            val arrayListObject = Bundle()
            val fragment = WebinarListingFragment()
            arrayListObject.putString("screenType", screenType)
            fragment.arguments = arrayListObject
            return fragment
        }
    }

    /**
     * Built once per fragment instance on first access; initViews hands it to the recycler view,
     * and ResultRecords states submit lists to it.
     */
    private val compositeAdapter: CompositeAdapter by lazy {
        compositeAdapterManager.get()
            .createCompositeAdapter()
    }
    private val mergedUiStatesFlow: Flow<ViewState> by lazy {
        compositeAdapterManager.get()
            .createMergedUiStatesFlow()
    }

    /**
     * initViews attaches the adapter and initObservers starts collecting before getWebinarList is
     * called, so the list is already wired when records are submitted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getArgs()
        initViews()
        initObservers()
        viewModel.getWebinarList()
    }
    private fun getArgs() {
        arguments?.let {
            screenType = it.getString("screenType")
        }
    }
    private fun initObservers() {
        // Collection runs in viewLifecycleOwner's scope, so it ends when the view is destroyed;
        // binding is read with safe calls because it may be null.
        viewModel.viewStatesFlow.onEach { state ->
            when (state) {
                is WebinarRecordsViewState.ResultRecords -> {
                    binding?.pbGrMain?.makeGone()
                    binding?.spRecyclerview?.isRefreshing = false
                    binding?.grRecyclerview?.makeVisible()
                    // Only a non-null, empty records list calls showErrorLayout. A null model or
                    // null records goes to the else branch, where orEmpty turns it into an empty
                    // list for submitList.
                    if (state.recordsUIModel?.records?.isEmpty() == true)
                        showErrorLayout()
                    else {
                        compositeAdapter.submitList(
                            state.recordsUIModel?.records?.toList().orEmpty() as List<DelegateAdapterItem>
                        )
                        hideErrorLayout()
                    }
                }

                is WebinarRecordsViewState.Error -> {
                    // On error the refresh container and progress bar are hidden and the message
                    // is shown as a toast; a null message becomes the text "null" through
                    // toString.
                    binding?.spRecyclerview?.makeGone()
                    binding?.pbGrMain?.makeGone()
                    binding?.spRecyclerview?.isRefreshing = false
                    requireContext().showToast(state.error.message.toString())
                }

                is WebinarRecordsViewState.Loading -> {
                    // The state's isLoading flag shows or hides the progress bar; any other state
                    // falls to the empty else branch.
                    binding?.pbGrMain?.toggleVisibility(state.isLoading)
                }

                else -> {}
            }
        }.flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showErrorLayout() {
    }

    private fun hideErrorLayout() {
    }

    private fun initViews() {
        binding?.apply {
            grRecyclerview.layoutManager = LinearLayoutManager(requireContext())
            grRecyclerview.adapter = compositeAdapter
        }
    }

}
