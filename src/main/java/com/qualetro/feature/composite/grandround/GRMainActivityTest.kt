/*
 * Hosts a RecyclerView driven by a composite adapter and renders the states that GRViewModel emits
 * on its three flows. UI events from the adapter's delegates go to GRLayoutClickUseCase together
 * with the view model's current data, and the states the use case produces come back through its
 * collect() flow into updateGRState, closing a loop. onCreate wires every collector before asking
 * for the first page. It also reschedules a one-off MagistrateWorker, delayed by token-expiry
 * arithmetic, and ties the shared player to pause, resume and destroy.
 */
package com.qualetro.feature.composite.grandround

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.databinding.ActivityGrmainTestBinding
import com.qualetro.feature.composite.grandround.adapter.factory.HomeTabGRCompositeAdapterManager
import com.qualetro.feature.composite.grandround.adapter.story.GrStoryDelegateAdapter
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRStoryAdapterViewState
import com.qualetro.feature.composite.grandround.usecase.GRLayoutClickUseCase
import com.qualetro.feature.composite.grandround.viewmodels.GRViewModel
import com.qualetro.feature.composite.grandround.worker.MagistrateWorker
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.extensions.addInfiniteScrollListener
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.media.player.MediaPlayerPoolManager
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.media.player.extensions.isPaused
import com.qualetro.media.player.extensions.isPlaying
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt injects the fields below during super.onCreate, so nothing here may touch them before that
 * call.
 */
@AndroidEntryPoint
internal class GRMainActivityTest :
    Hilt_GRMainActivityTest<ActivityGrmainTestBinding>(ActivityGrmainTestBinding::inflate) {

    @Inject
    lateinit var compositeAdapterManager: HomeTabGRCompositeAdapterManager

    @Inject
    lateinit var poolManager: MediaPlayerPoolManager

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    @Inject
    lateinit var playerController: PlayerController

    @Inject
    lateinit var grLayoutClickUseCase: GRLayoutClickUseCase

    @Inject
    lateinit var localizationManager: LocalizationManager

    @Inject
    lateinit var navigation: NavigationManager

    /**
     * Scoped to this activity and survives rotation; its grDataModel can be null, and every
     * use-case call below is skipped in that case.
     */
    private val grViewModel: GRViewModel by viewModels()

    // Create composite adapter
    private val compositeAdapter: CompositeAdapter by lazy {
        // Lazy so the injected manager is already set when initRecyclerViews first reads it; the
        // same instance is later used for every submitList.
        compositeAdapterManager.createCompositeAdapter()
    }

    /**
     * Read once in initAdapterUiStates; each emission there becomes one use-case execution.
     */
    private val mergedUiStatesFlow: Flow<ViewState> by lazy {
        compositeAdapterManager.createMergedUiStatesFlow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collectors are attached before getGRList so the first states it produces have collectors
        // waiting; the STARTED-gated ones deliver only from onStart on.
        initObservers()
        initRecyclerViews()
        initAdapterUiStates()
        initUiViews()
        // First page with no argument; the infinite-scroll listener asks for later pages with
        // true.
        grViewModel.getGRList()
        // Runs on every onCreate, recreation included, but the method first cancels earlier work,
        // so only one request from here stays queued.
        initMagistrateWorker()
    }

    private fun initUiViews() {
        initPostFabView()
        initVerifyView()
    }

    private fun initVerifyView() {
        binding.apply {
            // A tap sends OnVerifyClicked plus the current story state to the use case; its result
            // returns through collect() in initAdapterUiStates.
            grMainVerifyProfileLayout.btnNudgeVerifyGenericCompleteNow.setOnClickListener {
                lifecycleScope.launch {
                    grViewModel.grDataModel?.let {
                        grLayoutClickUseCase.execute(
                            GRLayoutClickUseCase.Param(
                                GRViewState.OnVerifyClicked,
                                it,
                                grState = grViewModel.getStoryDataModel()
                            )
                        )
                    }
                }
            }
        }
    }

    private fun initPostFabView() {
        binding.apply {
            // Label text comes from the localization manager by key rather than from resources.
            tvGrMainPost.text = localizationManager.getString("K202")
            tvGrMainPost.setOnClickListener {
                navigation.navigate {
                    Destination.DeepLink(this@GRMainActivityTest, DeeplinkType.POSTING_FEED)
                }
            }
        }
    }


    private fun initAdapterUiStates() {
        // States emitted by the layout click use case
        val section1Result = grLayoutClickUseCase.collect()

        // Handle result flow
        section1Result
            .onEach { viewState ->
                viewState?.let { state ->
                    grViewModel.updateGRState(state)
                }
            }
            .flowOnIO()
            .launchIn(lifecycleScope)

        // Handle merged flow
        mergedUiStatesFlow
            .onEach { viewState ->
                grViewModel.grDataModel?.let {
                    // Adapter events are forwarded only while grDataModel exists; otherwise the
                    // event is lost, not queued.
                    grLayoutClickUseCase.execute(
                        GRLayoutClickUseCase.Param(
                            uiState = viewState,
                            grModel = it,
                            grState = grViewModel.getStoryDataModel()
                        )
                    )
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)

        // The story carousel signals its end separately from the main list, which loads the next
        // story page rather than the next main page.
        compositeAdapterManager.storyDelegateAdapter.uiStates
            .onEach {
                if (it is GRStoryAdapterViewState.OnEndOfListReached) {
                    grViewModel.getGRStoryList()
                }
            }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)

    }


    private fun initRecyclerViews() {

        binding.rvGrMain.apply {
            layoutManager = LinearLayoutManager(this@GRMainActivityTest)
            adapter = compositeAdapter
            // Called as the user nears the end of the main list; true selects the paging request.
            addInfiniteScrollListener { grViewModel.getGRList(true) }
            animation = null
        }
    }

    private fun initObservers() {
        observeGrViewStates()
        observeStoryStates()
    }

    private fun initMagistrateWorker() {
        // cancelAllWork also cancels every other WorkManager job of the app, not just this tag,
        // before the new request is enqueued.
        WorkManager.getInstance(this).cancelAllWorkByTag("magistrate_work_v3")
        WorkManager.getInstance(this).cancelAllWork()
        // Can be negative or zero when the token is already near or past expiry.
        val delay = evaluateAccessTokenDelay()

        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(MagistrateWorker::class.java)
            .setInitialDelay(delay, TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(applicationContext).enqueue(workRequest)
    }

    // Seconds left until the token expires, minus the stored threshold
    private fun evaluateAccessTokenDelay(): Long {
        val expiryTime = try {
            sharedPrefManager.tokenExpiry.toLong()
        } catch (e: Exception) {
            0L
        }
        // Milliseconds divided by 1000 give epoch seconds, so tokenExpiry is read as epoch
        // seconds.
        val phase1 = expiryTime - (System.currentTimeMillis() / 1000)
        val thresholdStr = sharedPrefManager.threshold
        val threshold = if (thresholdStr.isNotEmpty()) {
            try {
                thresholdStr.toLong()
            } catch (e: Exception) {
                0L
            }
        } else 0L
        return phase1 - threshold
    }

    private fun observeStoryStates() {
        lifecycleScope.launch {
            // getChildAt(0) is the first attached child, not adapter position 0, so the inner
            // story scroll happens only while the story row is the top visible row; otherwise that
            // position is skipped. This collector is not gated by STARTED.
            grViewModel.grStoryPositionStateFlow.onEach { position ->
                binding.rvGrMain.getChildAt(0)?.let {
                    if (binding.rvGrMain.getChildViewHolder(it) is GrStoryDelegateAdapter.ViewHolder)
                        (binding.rvGrMain.getChildViewHolder(it) as GrStoryDelegateAdapter.ViewHolder)
                            .scrollToPosition(position)
                }
            }
                .flowOnMain()
                .launchIn(lifecycleScope)
        }
    }


    private fun observeGrViewStates() {
        grViewModel.grViewStatesFlow
            .onEach { state ->
                when (state) {
                    is GRViewState.ResultProductsDelegateList -> {
                        binding.pbGrMain.makeGone()
                        binding.rvGrMain.makeVisible()
                        compositeAdapter.submitList(state.list)
                    }

                    is GRViewState.ResultPagingProductsDelegateList -> {
                        // Later pages only replace the list; the progress bar is left as the
                        // Loading state set it.
                        compositeAdapter.submitList(state.list)
                    }

                    is GRViewState.Error -> {
                        binding.pbGrMain.makeGone()
                        binding.rvGrMain.makeVisible()
                        // A null message is shown as the text "null", because toString on a null
                        // value gives that string.
                        showToast(state.error.message.toString())
                    }

                    is GRViewState.Loading -> {
                        // Loading drives only the full-screen progress bar, not the list's
                        // visibility.
                        binding.pbGrMain.toggleVisibility(state.isLoading)
                    }

                    is GRViewState.ShowVerifyCardOnTop -> {
                        binding.grMainVerifyProfileLayout.root.toggleVisibility(state.visibility)
                        // Each drawable is applied only when its res is non-null, while both texts
                        // are set whenever a nudge model is present.
                        state.nudgeUiModel?.let {
                            it.thumbBackgroundDrawable.res?.let { it1 ->
                                binding.grMainVerifyProfileLayout.ivNudgeVerifyGenericCompleteIcon.setImageResource(it1)
                            }
                            it.backgroundDrawable.res?.let { it1 ->
                                binding.grMainVerifyProfileLayout.root.run {
                                    setBackgroundResource(it1)
                                }
                            }
                            binding.grMainVerifyProfileLayout.tvNudgeVerifyGenericDescription.text =
                                it.title.title
                            binding.grMainVerifyProfileLayout.btnNudgeVerifyGenericCompleteNow.text =
                                it.buttonText.title
                        }
                    }
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)

        // Both cases hand over a full list, so any page-level loading or error row must already be
        // inside state.list.
        grViewModel.grPaginationStatesFlow
            .onEach { state ->
                when (state) {
                    is GRViewState.PageLoading -> {
                        compositeAdapter.submitList(state.list)
                    }

                    is GRViewState.PageError -> {
                        compositeAdapter.submitList(state.list)
                    }
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes here only if it was paused, mirroring the pause in onPause. A pause
        // without a stop resumes on the next onResume.
        if (playerController.getPlaybackState().isPaused()) {
            playerController.play()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing only when playing leaves the paused state that onResume checks before resuming.
        if (playerController.getPlaybackState().isPlaying()) {
            playerController.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The controller is released first, then every pooled player, when the activity is
        // destroyed.
        playerController.release()
        poolManager.releaseAllPlayers()
    }

}
