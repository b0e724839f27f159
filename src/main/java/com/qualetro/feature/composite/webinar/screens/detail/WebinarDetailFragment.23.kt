package com.qualetro.feature.composite.webinar.screens.detail

import androidx.fragment.app.Fragment
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarDetailAdapterViewState
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem
import com.qualetro.feature.composite.webinar.viewmodel.WebinarErrorType
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {

    private var hasContent = false
    internal var currentMoreOptionsBottomSheet: com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarMoreOptionBottomSheetFragment? = null
    private var webinarId: String? = null
    private var legacyId: Int? = null
    private var isUserClickedRetry = false
    private var errorLayoutBinding: ErrorLayoutViewStubV20Binding? = null
    private var status: WebinarStatus? = null

    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>

    private fun showEmptyState() {
        // Without an attached fragment and a live view binding, no error UI can be drawn.
        if (!isAdded || view == null || binding == null) return
        binding?.apply {
            makeGone(pbMain)
            makeGone(recyclerView)
            if (errorLayoutBinding == null) {
                try {
                    // A ViewStub loses its parent once inflated, and inflating it again throws, so
                    // with no cached binding and no parent there is nothing to show.
                    if (this.errorLayout.parent == null) return
                    // The stub is inflated only once; later calls reuse this cached binding.
                    errorLayoutBinding = ErrorLayoutViewStubV20Binding.bind(this.errorLayout.inflate())
                } catch (e: Exception) {
                    e.message
                    return
                }
            }
            errorLayoutBinding?.apply {
                tvErrorTitle.text = getLocalKey(WebinarLocalEnums.CONTENT_LOAD_FAILED)
                toggleVisibility(tvErrorTitle, true)
                btnErrorRetry.text = getLocalKey(WebinarLocalEnums.TRY_AGAIN)
                ivErrorImage.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0)
                btnErrorRetry.setOnClickListener {
                    // Hide empty state and show loading state
                    hideEmptyState()
                    // Reset first, because showLoadingState returns early while hasContent is
                    // true.
                    hasContent = false
                    showLoadingState()
                    // Retry loading with proper state clearing
                    webinarId?.let {
                        // State is cleared before reloading so the retry starts from a blank
                        // screen; analytics are not sent for this reset.
                        clearFragmentStateForNewWebinar(resetPlayer = true, isToSendAnalytics = false)
                        viewModel.initWebinar(it, legacyId)
                    }
                }
                makeVisible(root)
            }
        }
        // Marks the screen as empty so a later showLoadingState can show the progress bar.
        hasContent = false
    }

    private fun showErrorState(message: String?, errorType: WebinarErrorType?, moduleCode: String? = null) {
        if (!isAdded || view == null || binding == null) return
        binding?.apply {
            makeGone(pbMain)
            makeGone(recyclerView)
            if (errorLayoutBinding == null) {
                try {
                    if (this.errorLayout.parent == null) return
                    errorLayoutBinding = ErrorLayoutViewStubV20Binding.bind(this.errorLayout.inflate())
                } catch (e: Exception) {
                    e.message
                    return
                }
            }
            var navPath: String? = null
            errorLayoutBinding?.apply {
                if (errorType == WebinarErrorType.NoInternet) {
                    // The English text is used when the localization lookup returns null.
                    tvErrorTitle.text = localizationManager.get()?.getString("M155") ?: "No internet connection"
                    tvErrorMesssage.text = localizationManager.get()?.getString("M154") ?: "Check your connection and try again"
                    ivErrorImage.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_no_internet_v1)
                    btnErrorRetry.text = localizationManager.get()?.getString("M291") ?: "Retry"
                } else if (errorType == WebinarErrorType.AccessRestricted) {
                    tvErrorTitle.text = getLocalKey(WebinarLocalEnums.ACCESS_RESTRICTED)
                    tvErrorMesssage.text = getLocalKey(WebinarLocalEnums.NO_PERMISSION_TO_CONTENT)
                    ivErrorImage.setImageResource(com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0)
                    btnErrorRetry.text = getLocalKey(WebinarLocalEnums.EXPLORE_OTHER_WEBINAR)
                } else if (errorType == null || errorType == WebinarErrorType.DataProcessingError || errorType == WebinarErrorType.GenericError) {
                    tvErrorTitle.text = getLocalKey(WebinarLocalEnums.NO_LONGER_CONTENT)
                    tvErrorMesssage.text = getLocalKey(WebinarLocalEnums.EXPIRED_CONTENT)
                    ivErrorImage.setImageResource(R.drawable.img_no_content_available)
                    btnErrorRetry.text = getLocalKey(WebinarLocalEnums.EXPLORE_OTHER_WEBINAR)
                    navPath = "WEBINAR_REMOVED_SCREEN"
                } else if (errorType == WebinarErrorType.ContentLockedError) {
                    tvErrorTitle.text = getLocalKey(WebinarLocalEnums.CONTENT_LOCKED)
                    tvErrorMesssage.text = getLocalCmeKey(CMELocaleEnum.CME_STEP_REQUIRED_THIS_CONTENT)
                    ivErrorImage.setImageResource(R.drawable.restricted_content_locked)
                    btnErrorRetry.text = getLocalKey(WebinarLocalEnums.GO_TO_MODULE)
                    makeVisible(llGoToNext)
                    tvGoToNext.text = getLocalCmeKey(CMELocaleEnum.CME_DETAIL_AUTO_REDIRECT)
                    // Only the locked-content case starts auto navigation, which uses moduleCode.
                    startAutoNavigation(moduleCode)
                }
                toggleVisibility(tvErrorTitle, true)
                toggleVisibility(tvErrorMesssage, true)
                sendTempIssueErrorEntry(navPath)

                btnErrorRetry.setOnClickListener {
                    // Each branch here must match the error type handled above, so the button does
                    // what its label says.
                    if (errorType == WebinarErrorType.AccessRestricted) {
                        requireActivity().onBackPressed()
                    } else if (errorType == WebinarErrorType.DataProcessingError || errorType == WebinarErrorType.GenericError || errorType == null) {
                        exploreOtherWebinarAnalytics()
                        requireActivity().onBackPressed()
                    } else if (errorType == WebinarErrorType.ContentLockedError) {
                        isUserClickedRetry = true
                        context?.let {
                            // The context is captured before the activity finishes, so the
                            // navigation call still has one.
                            activity?.finish()
                            navigation.navigate(ErrorStateNavigation(moduleCode, this@WebinarDetailFragment, it))
                        }
                    } else {
                        hideErrorState()
                        hasContent = false
                        showLoadingState()
                        webinarId?.let {
                            clearFragmentStateForNewWebinar(resetPlayer = true, isToSendAnalytics = false)
                            viewModel.initWebinar(it, legacyId)
                        }
                    }
                }

                makeVisible(root)
            }
        }
        // Same as the empty state: no content is marked as shown.
        hasContent = false
    }

    private fun showLoadingState() {
        // Keeps loaded content on screen instead of covering it with the spinner.
        if (hasContent) return
        binding?.apply {
            makeVisible(pbMain)
            makeGone(recyclerView)
        }
    }
    private fun showFragmentInRecommendationsPanel(fragment: Fragment, tag: String) {
        try {
            binding?.let { viewBinding ->
                val panel = viewBinding.frameLayoutL

                // The panel may be absent from this layout; then nothing is shown.
                if (panel == null) {
                    return
                }

                clearRecommendationsPanel()
                // commitAllowingStateLoss avoids a crash if state was already saved, but this
                // panel may be lost on restore.
                childFragmentManager.beginTransaction().replace(panel.id, fragment, tag).commitAllowingStateLoss()
                fragment::class.java.simpleName
            }
        } catch (e: Exception) {
        }
    }

    private fun showMoreOptionsBottomSheetFromInfoAdapter(state: WebinarDetailAdapterViewState.OnMoreOptionsClicked) {
        // Get webinar data from current adapter items to extract all fields
        val webinar = detailAdapter.currentList.firstOrNull { 
            it is WebinarUiModel && it.entityCode == state.webinarCode 
        } as? WebinarUiModel ?: return
        
        // Missing fields fall back to an empty code, id 0 and false flags.
        currentMoreOptionsBottomSheet = 
            WebinarMoreOptionBottomSheetFragment.newInstance(
            webinarCode = webinar.entityCode ?: "",
            webinarId = webinar.uid ?: 0,
            status = webinar.status,
            isBookmarked = webinar.actionUiModel?.isBookmarked ?: false,
            isLiked = webinar.actionUiModel?.isLiked ?: false,
            isNotified = webinar.actionUiModel?.isNotified ?: false,
                isBookmarkEnabled = true,
                isNotifyEnabled = true,
                isLikeEnabled = true,
                isShowLabel = false,
            publisherId = webinar.publisherUiModel?.publisherId,
            groupType = webinar.publisherUiModel?.groupType,
            isOtherWebinar = webinar.moduleUiModel?.isModule != true,
            analyticsUiInfo = webinarDetailMoreOptionsAnalyticsUiInfo(webinar.entityCode ?: ""),
            onItemSelected = { item ->
                item
                when (item) {
                    WebinarMoreOptionItem.SAVED -> {
                        val webinarCode = webinar.entityCode
                        // The toast and the request both use the bookmark state from before the
                        // toggle.
                        if (webinar.actionUiModel?.isBookmarked == true) bookmarkToast(true) else bookmarkToast(false)
                        viewModel.bookmarkWebinar(
                            webinarCode.orEmpty(), webinar.actionUiModel?.isBookmarked ?: false
                        )
                    }
                    WebinarMoreOptionItem.CHANNEL_DETAILS -> {
                        val webinarCode = webinar.entityCode

                    }
                    WebinarMoreOptionItem.NOT_INTERESTED -> {
                        val webinarCode = webinar.entityCode
                        context?.let { ctx ->
                            webinarCode?.let {
                                // The type defaults to "WEBINAR" when the model has none; nothing
                                // happens without a context or code.
                                viewModel.notInterested(it, webinar.type ?: "WEBINAR", ctx)
                            }
                        }
                    }
                    WebinarMoreOptionItem.REPORT -> {
                        showReportBottomSheet(webinar.entityCode.orEmpty(), webinar.title?.title)
                    }
                    else -> {
                    }
                }
            }
        )
        // The reference is dropped on dismiss so no stale sheet is kept.
        currentMoreOptionsBottomSheet?.setOnDismissListener {
            currentMoreOptionsBottomSheet = null
        }
        currentMoreOptionsBottomSheet?.show(childFragmentManager, "WebinarMoreOptionBottomSheet")
    }

}
