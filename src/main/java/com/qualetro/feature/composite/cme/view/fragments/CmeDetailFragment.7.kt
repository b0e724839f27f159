package com.qualetro.feature.composite.cme.view.fragments

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.utils.addHorizontalSeparatorOnDetail
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CmeDetailFragment : Hilt_CmeDetailFragment<CmeDetailFragmentBinding>() {

    private var isTabClickScrolling = false
    private var isProgrammaticTabChange = false
    private var isTabsVisible = false
    private var isTabsAnimating = false
    private var errorLayoutViewStubBinding: ErrorLayoutViewStubV20Binding? = null
    /**
     * Must be assigned before a ReAttemptCME state arrives, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Each flow below is collected only while the fragment is at least STARTED, on the main
     * thread, in lifecycleScope; collection stops below STARTED and restarts on return.
     */
    private fun initObservers() {
        // CME detail view states
        cmeViewModel.cmeDetailViewStatesFlow.onEach {
            when (it) {
                is CmeViewState.CmeDetailData -> {
                    // Views are built from the data before the response-dependent UI and analytics
                    // steps run.
                    initDetailDataViews(it.data)
                    setUiAfterResponse(it.data)
                    checkAndSendExpiredAnalytics(it.data)
                    compositeAdapterManager.get().setScreenName(getScreenNameFromCmeType())
                }
                is CmeViewState.Loading -> {
                    // Loading also hides any error layout; toolbar engagement actions are hidden
                    // only when loading starts, not shown again here.
                    binding?.pbMain?.toggleVisibility(it.isLoading)
                    errorLayoutViewStubBinding?.root?.makeGone()
                    if(it.isLoading) hideToolbarEngagementActionsUntilLoaded()
                }
                is CmeViewState.Error -> {
                    // These four codes show the server's own message with no title or button,
                    // using the "NOTHING" action.
                    when (it.errorMsgCode) {

                        "E0210009",
                            "E0211001",
                            "E0210005",
                            "E0210006"
                        ->
                        {
                            inflateCmeErrorLayout(
                                "",
                                "${it.error.message}",
                                com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0,
                                "",
                                "NOTHING"
                            )
                        }
                        "E027003" -> {
                            // Does nothing if the error stub has not been inflated yet, since the
                            // binding is still null.
                            errorLayoutViewStubBinding?.ivBlackBackView?.makeVisible()
                            // Only dsp 0 and 2 get a layout; any other or missing dsp leaves just
                            // the black back view shown.
                            if (it.errorData?.dsp == 0) {
                                inflateCmeErrorLayout(
                                    getLocalKey(CMELocaleEnum.CME_ACCESS_RESTRICTED),
                                    getLocalKey(CMELocaleEnum.VERIFY_PROFILE_TO_ACCESS_CME),
                                    R.drawable.cme_2_0_access_restricted_error,
                                    getLocalKey(CMELocaleEnum.VERIFY_NOW),
                                    "VERIFY_NOW",
                                    errorData = it.errorData
                                )
                            }else if(it.errorData?.dsp==2){
                                inflateCmeErrorLayout(
                                    "Your document is under review",
                                    "You can access this CME once your verification is complete.",
                                    R.drawable.cme_2_0_verification_inprogress,
                                    getWebinarLocalKey(WebinarLocalEnums.EXPLORE_OTHER_CMES),
                                    "EXPLORE_OTHER_CME",
                                    errorData = it.errorData
                                )

                            }
                        }
                        "E023055"-> {
                            inflateCmeErrorLayout(
                                getLocalKey(CMELocaleEnum.CONTENT_LOCKED),
                                getLocalKey(CMELocaleEnum.CONTENT_LOCKED_STEP_INFO_TEXT),
                                R.drawable.restricted_content_locked,
                                getWebinarLocalKey(WebinarLocalEnums.GO_TO_MODULE),
                                "GO_TO_MODULE",
                                getLocalKey(CMELocaleEnum.CME_DETAIL_AUTO_REDIRECT),
                                it.errorData
                            )
                        }
                        else -> {
                            // Any other error code is treated as expired or removed content.
                            inflateCmeErrorLayout(
                                getLocalKey(CMELocaleEnum.CONTENT_NO_LONGER_AVAILABLE),
                                getLocalKey(CMELocaleEnum.EXPIRED_OR_REMOVED_REDIRECT),
                                R.drawable.cme_expired_2_0,
                                getLocalKey(CMELocaleEnum.EXPLORE_OTHER_CME),
                                "EXPLORE_OTHER_CME",
                                getLocalKey(CMELocaleEnum.CME_HANG_TIGHT)
                            )
                        }
                    }
                }
                is CmeViewState.NoInternet -> {
                    inflateCmeErrorLayout(
                        getWebinarLocalKey(WebinarLocalEnums.NO_INTERNET_CONNECTION),
                        getWebinarLocalKey(WebinarLocalEnums.YOU_ARE_OFFLINE),
                        com.qualetro.atomdesign.theme.R.drawable.ic_no_internet_v1,
                        getLocalKey(CMELocaleEnum.TRY_AGAIN),
                        "NO_INTERNET")
                }
                else -> {}
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)
        // CME detail action bar view states
        cmeViewModel.cmeDetailActionBarViewStatesFlow.onEach {
            when (it) {
                is CmeViewState.CmeDetailUpdateBookmarkClicked -> updateBookmarkUi(it.isAdd)
                is CmeViewState.MaskCMEContent -> inflateCmeMaskContentLayout(localizationManager.get().getString("M27"),localizationManager.get().getString(
                    "M95"))
                else -> {}
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)

        // CME Questions Bottom Sheet Observers
        initBottomSheetObservers()

        // CME Questions Bottom Sheet Shared ViewModel Observer
        cmeQuestionsBottomSheetSharedViewModel.cmeDetailViewStatesFlow.onEach {
            when (it) {
                is CmeViewState.RefreshCmeDetail -> {
                    // Reset the quiz state and reload the CME detail
                    cmeQuestionsBottomSheetSharedViewModel.resetVariables()
                    // Runs after the reset and before the reload, so the count comes from the CME
                    // detail cmeViewModel still holds.
                    cmeQuestionsBottomSheetSharedViewModel.setTotalQuestions(cmeViewModel.getTotalQuestions())
                    // Passing true forces a fresh detail request after the quiz state is cleared.
                    cmeViewModel.getCmeDetail(true)
                }
                is CmeViewState.ReAttemptCME -> {
                    // Keep the questions bottom sheet from being hidden on reattempt
                    bottomSheetBehavior.isHideable = false
                }
                else -> {}
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)
        // Second observer of the action bar view states, remembering the last handled one
        var lastEngagementActionHash: Long = 0L

        // Second collector of the same action bar flow; the other collector still handles the
        // states themselves.
        cmeViewModel.cmeDetailActionBarViewStatesFlow
            .onEach { state ->
                val actionHash = state.hashCode().toLong()
                if (actionHash != lastEngagementActionHash) {
                    lastEngagementActionHash = actionHash
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)
    }

    private fun initRecyclerView() {
        binding?.apply {
            rvSpeciality.apply {
                // A new layout manager is created only when none is set, so repeated calls keep
                // the existing one.
                layoutManager = layoutManager ?: LinearLayoutManager(this@CmeDetailFragment.context, RecyclerView.HORIZONTAL, false)
                adapter = specialityCompositeAdapter
                // Without an item animator, item updates show no default change animation.
                itemAnimator=null
            }
            recyclerView.apply {
                layoutManager = layoutManager ?: LinearLayoutManager(
                    this@CmeDetailFragment.context,
                    RecyclerView.VERTICAL,
                    false
                )
                adapter = compositeAdapter
                itemAnimator=null


                // With no context, as when detached, the separator is simply not added.
                this@CmeDetailFragment.context?.let { ctx ->
                    addHorizontalSeparatorOnDetail(
                        ContextCompat.getColor(
                            ctx,
                            com.qualetro.atomdesign.theme.R.color.color_grey_300
                        ),
                        ctx.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_24dp),
                        ctx.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_24dp),
                    )
                }
            }
        }
    }

    // ==================== Initialization Methods ====================

    private fun initViews() {
        // Reset all state flags
        isTabClickScrolling = false
        isProgrammaticTabChange = false
        isTabsVisible = false
        isTabsAnimating = false

        // Tab, scroll and bottom layout setup run after the flags are reset, so they start from a
        // clean state.
        setupTabLayout()
        setupScrollListener()
        setupBottomLayout()
        // Later layout changes, such as content loading in, recalculate the header height again.
        binding?.nestedScrollView?.addOnLayoutChangeListener(nestedScrollLayoutChangeListener)
        // Posting waits until after the first layout pass, so header sizes are measured rather
        // than zero.
        binding?.nestedScrollView?.post { calculateHeaderHeightAfterLayout() }
    }

    /**
     * A single listener instance, created with the fragment, is registered by initViews.
     */
    private val nestedScrollLayoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            calculateHeaderHeightAfterLayout()
        }


}
