/*
 * Shows one user's posts in a paged list. The view model's state flow drives the progress bar, the
 * list and an empty-state layout. Scrolling down near the end of the list asks the view model for
 * the next page. UI events from the adapter go through the layout-click use case together with the
 * view model's current model, and the use case's own results are fed back into the view model.
 * onViewCreated reads the user id, starts every collector, builds the list and only then requests
 * the first page.
 */
package com.qualetro.feature.composite.grandround.fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.atomdesign.theme.R
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.databinding.ErrorLayoutBinding
import com.qualetro.feature.composite.databinding.GrRecyclerviewWithProgressbarBinding
import com.qualetro.feature.composite.grandround.adapter.factory.FilteredGRCompositeAdapterManager
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase
import com.qualetro.feature.composite.grandround.viewmodels.ProfilePostsViewModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.showToast

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The view binding type and its inflate reference are handed to the generated Hilt base class,
 * which supplies the nullable binding used throughout.
 */
@AndroidEntryPoint
class PostTabGrandRoundFragment : Hilt_PostTabGrandRoundFragment<GrRecyclerviewWithProgressbarBinding>(GrRecyclerviewWithProgressbarBinding::inflate) {

    /**
     * These dependencies are wrapped in dagger.Lazy, so each instance is only created on its first
     * get() call.
     */
    @Inject
    internal lateinit var localizationManager: Lazy<LocalizationManager>
    @Inject
    internal lateinit var sharedPrefManager: Lazy<SharedPrefManager>
    @Inject
    internal lateinit var grInteractor: Lazy<GRInteractor>
    @Inject
    internal lateinit var grLayoutClickUseCase: Lazy<GRLayoutClickUseCase>

    /**
     * The factory is injected directly because the lazy adapter manager below needs it as soon as
     * the adapter is first read.
     */
    @Inject
    internal lateinit var compositeAdapterManagerFactory: FilteredGRCompositeAdapterManager.Factory
    /**
     * Stays null if no "id" argument was set, and is passed as it is to every getProfilePosts
     * call.
     */
    private var userId: String? = null
    /**
     * Bound the first time showErrorLayout inflates the stub, and reset with the view so a new
     * view inflates its own stub.
     */
    private var errorViewStubBinding: ErrorLayoutBinding? = null

    /**
     * The adapter and the merged UI-state flow are both built from this single manager instance.
     */
    private val compositeAdapterManager: FilteredGRCompositeAdapterManager by lazy {
        compositeAdapterManagerFactory.createPostTabCompositeAdapterManager(AnalyticsUIInfo("USER_PROFILE"))
    }

    /**
     * Scoped to the fragment, so it outlives view recreation while the view-bound collectors are
     * restarted.
     */
    internal val viewModel: ProfilePostsViewModel by viewModels()

    /**
     * Lives as long as the fragment rather than the view, and is attached again to each new
     * RecyclerView in initRecyclerViews.
     */
    internal val compositeAdapter: CompositeAdapter by lazy {
        compositeAdapterManager.createCompositeAdapter()
    }

    private val mergedUiStatesFlow: Flow<ViewState> by lazy {
        compositeAdapterManager.createMergedUiStatesFlow()
    }


    companion object {

        /**
         * Stores the id under "id", the same key that getArgs reads back.
         */
        fun getInstance(customId: String): PostTabGrandRoundFragment {
            val bundle = Bundle()
            val fragment = PostTabGrandRoundFragment()
            bundle.putString("id", customId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * If arguments is null, userId keeps its current value.
     */
    private fun getArgs() {
        arguments?.let {
            userId = it.getString("id")
        }
    }

    private fun initObservers() {
        observeGrViewStates()
        initAdapterUiStates()
    }

    private fun initViews() {
        // Pull-to-refresh is turned off, yet the state handlers still reset isRefreshing to false.
        binding?.spRecyclerview?.isEnabled=false
        initRecyclerViews()
    }

    /**
     * The view model's job is cancelled on every pause, and onViewCreated does not run again on
     * resume.
     */
    override fun onPause() {
        super.onPause()
        viewModel.cancelJob()
    }
    override fun onDestroyView() {
        errorViewStubBinding = null
        super.onDestroyView()
    }
    /**
     * This is the number of items from the end at which the next page is requested.
     */
    private val infiniteLoadThreshold = 25

    /**
     * Captures the layout manager when called, so initRecyclerViews must set it before calling
     * this.
     */
    private fun addInfiniteScrollListenerV2(loadMore: () -> Unit) {
        val layoutManager = binding?.grRecyclerview?.layoutManager
        binding?.grRecyclerview?.addOnScrollListener(
            object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolls count. With totalItemCount 40, loadMore fires once the
                    // last visible position reaches 15, and again on every later scroll event past
                    // that point.
                    if (dy > 0 && layoutManager is LinearLayoutManager) {
                        // The count comes from the view model, not the adapter, so it reflects
                        // what the view model has loaded.
                        val totalItemCount = viewModel.totalItemCount
                        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                        if (lastVisibleItem >= totalItemCount - infiniteLoadThreshold) {
                            loadMore.invoke()
                        }
                    }
                }
            })
    }

    private fun initRecyclerViews() {
        binding?.grRecyclerview?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = compositeAdapter
            addInfiniteScrollListenerV2(loadMore = {
                viewModel.getProfilePosts(customId = userId, pagination = true)
            })
            // With both animations cleared, list updates appear without item animations.
            recyclerView.animation = null
            recyclerView.itemAnimator = null
        }
    }
    /**
     * The collector runs in the view lifecycle scope, so it stops when the view is destroyed.
     */
    private fun observeGrViewStates() {
        viewModel.grViewStatesFlow
            .onEach { state ->
                when (state) {

                    is GRViewState.ResultGRList -> {

                    }
                    is GRViewState.ResultProductsDelegateList -> {
                        binding?.pbGrMain?.makeGone()
                        binding?.grRecyclerview?.makeVisible()
                        binding?.spRecyclerview?.isRefreshing=false
                        // A null list fails this check and goes to the else branch, which submits
                        // null and hides the error layout.
                        if (state.list?.isEmpty()==true){
                            showErrorLayout()
                        }else {
                            // The callback runs after the new list is applied, so the scroll to
                            // the top happens once the new post card is actually in the list.
                            compositeAdapter.submitList(
                                    state.list,
                                    Runnable {
                                        // Jump to the top once a newly added post card is in the list
                                        if (state.newPostCardAdded) {
                                            binding?.grRecyclerview?.scrollToPosition(0)
                                        }
                                    }
                            )
                            hideErrorLayout()
                        }
                    }
                    is GRViewState.ResultPagingStory -> {}
                    is GRViewState.ResultPagingProductsDelegateList -> {
                        // Paging results replace the list but leave the progress bar and error
                        // layout as they are.
                        compositeAdapter.submitList(state.list)
                    }
                    is GRViewState.Error -> {
                        // On error, the list stays visible with its current contents and the
                        // message is shown as a toast.
                        binding?.pbGrMain?.makeGone()
                        binding?.grRecyclerview?.makeVisible()
                        binding?.spRecyclerview?.isRefreshing=false
                        requireContext().showToast("${state.error.message}")
                    }
                    is GRViewState.Loading -> {
                        // The progress bar is shown or hidden to match state.isLoading.
                        binding?.pbGrMain?.toggleVisibility(state.isLoading)
                    }
                    is GRViewState.PageLoading -> {}
                    is GRViewState.PageError -> {}
                    is GRViewState.Pagination -> {}
                    is GRViewState.Idle -> {}
                    is GRViewState.ResultNewStoryAdded -> {}
                    is GRViewState.ResulStoryDeleted -> {}
                    is GRViewState.ShowVerifyCardOnTop -> {}
                    is GRViewState.UpdateConnectState -> {}
                    is GRViewState.OnVerifyClicked -> {}
                    is GRViewState.ResulUpdateStoryHighlighter ->{}

                }
            }.flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
    /**
     * This is the first-page request, since pagination is left at its default.
     */
    private fun getDataFromApi(){
        viewModel.getProfilePosts(customId = userId)
    }
    private fun initAdapterUiStates() {
        // Results from the use case go back into the view model, and null results are dropped.
        grLayoutClickUseCase.get().collect()
            .onEach { newState ->
                newState?.let { viewModel.updateGRState(it) }
            }
            .flowOnIO()
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Adapter UI events are ignored while viewModel.grModel is null, and they are only
        // collected while the lifecycle is at least STARTED.
        mergedUiStatesFlow
            .onEach { uiState ->
                viewModel.grModel?.let { model ->
                    grLayoutClickUseCase.get().execute(
                        GRLayoutClickUseCase.Param(
                            uiState,
                            model,
                            null,
                            ScreenExtras(ScreenType.PROFILE_VISIT),
                            AnalyticsUIInfo("USER_PROFILE")
                        )
                    )
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    internal fun hideErrorLayout(){
        errorViewStubBinding?.root?.toggleVisibility(false)
    }

    internal fun showErrorLayout(){
        // An already inflated layout is hidden before it is filled in again.
        errorViewStubBinding?.root?.toggleVisibility(false)
        if (errorViewStubBinding == null) {
            // A ViewStub can only be inflated once, so the cached binding is reused on later
            // calls.
            errorViewStubBinding = binding?.errorLayout?.inflate()?.let { ErrorLayoutBinding.bind(it) }
        }
        errorViewStubBinding?.apply {
            errorImage.setImageResource(R.drawable.ic_placeholder_no_posts_v1_5)
            // The title and message are looked up through the localization manager by key.
            errorTitle.text= localizationManager.get().getString("K1074")
            errorMessage.text= localizationManager.get().getString("K1075")
            okButton.toggleVisibility(false)
        }
        errorViewStubBinding?.root?.toggleVisibility(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id must be read before the first request, and the collectors are attached before
        // getDataFromApi asks for data.
        getArgs()
        initObservers()
        initViews()
        getDataFromApi()
    }
}
