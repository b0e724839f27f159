package com.qualetro.feature.composite.webinar.screens.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.view.fragments.CmeNextStepFragment
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeSurveyCallback
import com.qualetro.feature.composite.databinding.FragmentWebinarDetailBinding
import com.qualetro.feature.composite.webinar.model.WebinarDetailBottomSheetData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.navigation.CmeVideoCallBackViewStates
import com.qualetro.feature.core.navigation.WebViewFragmentContract
import com.qualetro.util.core.isNotNull
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCGlobalDataHolder
import javax.inject.Inject

@AndroidEntryPoint
class WebinarDetailFragment : BaseFragment<VMWebinarDetail, FragmentWebinarDetailBinding>() {

    var status: WebinarStatus? = null
        private set

    @Inject
    lateinit var webViewContract: WebViewFragmentContract

    private var webinarId: String? = null

    private fun showWebViewFragment(url: String, title: String, forceToolbarVisible: Boolean = false, toolbarCloseHandler: (() -> Unit)? = null, isModule: Boolean = false) {
        try {
            val webinarDetail = viewModel.getWebinarData()
            // This matches only when the whole title is a substring of "survey", case-sensitive:
            // "survey" matches, while "Survey" and "Take survey" do not.
            if ("survey".contains(title)) {
                // Reuse the survey fragment that is already shown instead of creating a new one
                val existingFragment = childFragmentManager.findFragmentById(R.id.frame_layout)
                // The purpose tag is written below when a survey web view is created. It marks the
                // child that may be shown again instead of being rebuilt.
                val existingPurpose = existingFragment?.arguments?.getString("ARG_CHILD_PURPOSE")
                // The same instance is re-added on a new back-stack entry, so the survey keeps its
                // state. The new web view path is skipped.
                if (existingPurpose == "PURPOSE_SURVEY" && existingFragment.isNotNull()) {
                    binding?.frameLayout?.makeVisible()
                    childFragmentManager.beginTransaction()
                        .replace(R.id.frame_layout, existingFragment!!)
                        .addToBackStack(null)
                        .commit()
                    return
                }
            }
            // A survey listener is attached if either the url or the title is a substring of
            // "survey". Otherwise the web view gets no survey events.
            val onSurveyEventListener = if ("survey".contains(url) || "survey".contains(title)) {
                object : WebViewFragmentContract.OnSurveyEventListener {
                    override fun onSurveyCompleted() {
                        onSurveyCompleted(url)
                    }
                    override fun onSurveyDiscarded() {
                        onSurveyDiscarded(url)
                    }
                    override fun onSurveySavedForLater() {
                        onSurveySavedForLater(url)
                    }
                }
            } else null
            // The module code falls back from the loaded webinar's code to the screen's webinar
            // id, then to an empty string.
            val moduleCode = viewModel.getWebinarData()?.code ?: webinarId ?: ""
            val mdlCode = viewModel.getWebinarData()?.mdlDataModel
            // This global is set before the web view is created, so anything reading it while the
            // web view starts sees this webinar.
            DCGlobalDataHolder.linkedWebinar = moduleCode
            // An explicit close handler always wins. Without one, a forced-visible toolbar closes
            // through the activity back press, and otherwise the toolbar close does nothing.
            val effectiveToolbarCloseHandler = toolbarCloseHandler ?: if (forceToolbarVisible) { { handleBackPressFromActivity() } } else null
            val webViewFragment = webViewContract.createWebViewFragment(
                url,
                title,
                null,
                onSurveyEventListener,
                true,
                { state ->
                    when(state) {
                        is CmeVideoCallBackViewStates.HandleNextStep -> {
                            handleSurveyNextStep(state.pType,state.pId,state.eType,state.eId,state.moduleCode,state.nextStepCode,state.thankYouMsg?:"",state.filteredCta)
                        }
                        is CmeVideoCallBackViewStates.CloseWebinar->{
                            closeWebView()
                        }
                        is CmeVideoCallBackViewStates.MaxRespondentReached->{
                            openCmeResultForSuveryMaxRespondant(isModule)
                        }
                        else -> {}
                    }
                },
                { closeWebView() },
                webinarDetail?.status?.name,
                webinarDetail?.title,
                forceToolbarVisible,
                { effectiveToolbarCloseHandler?.invoke() },
                viewModel.getWebinarData()?.mdlDataModel != null,
                DQProductType.WEBINAR.toString())
            if ("survey".contains(title)) {
                // The contract's own arguments are merged, not replaced, so only the purpose tag
                // is added.
                val args = (webViewFragment.arguments ?: Bundle()).apply {
                    putString("ARG_CHILD_PURPOSE", "PURPOSE_SURVEY")
                }
                webViewFragment.arguments = args
            }
            binding?.frameLayout?.makeVisible()
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_layout, webViewFragment)
                .addToBackStack(null)
                .commit()
        } catch (e: Exception) {
            e.message
        }
    }

    private var currentWebinarDetailFragment: Fragment? = null

    /**
     * This shows the details as a modal sheet. The side-panel variant below builds the same sheet
     * but hosts it in the recommendations panel.
     */
    private fun showWebinarDetailAsBottomSheet() {
        try {
            val webinarData = viewModel.getWebinarData()
            val webinarTopics = viewModel.getWebinarTopicsUiModel()
            val webinarTitle = webinarTopics?.title ?: ""
            val topicCoveredList = webinarTopics?.topicCoveredList ?: emptyList()
            val bottomSheetData = WebinarDetailBottomSheetData(webinarData, webinarTitle, topicCoveredList)
            val bottomSheet = WebinarDetailBottomSheetFragment.newInstance(data = bottomSheetData, AnalyticsUIInfo(screenRefName = getWebinarEffectiveId(), screen = this.getCurrentScreenName()))
            bottomSheet.onChannelFollowClickedCallback = { channelId ->
              showChannelAlert()
            }
            bottomSheet.onMicrositeClickedCallback = { webviewUrl ->
                 handleMicrositeClick(webviewUrl)
            }
            bottomSheet.setonChannelTabItemClickedCallback { tabItem ->
               handleChannelDetailsClick(tabItem)
            }
            // In the modal sheet, a channel tap also sends channel analytics with
            // "WEBINAR_DESCRIPTION".
            bottomSheet.onChannelItemClickedCallback={
                channelClickAnalytics("WEBINAR_DESCRIPTION")
                openChannelDetailsFromBridge(this)
            }
            bottomSheet.show(childFragmentManager, "WebinarDetailBottomSheet")
        } catch (e: Exception) {
        }
    }

    private fun showWebinarDetailInSidePanel() {
        try {
            val webinarData = viewModel.getWebinarData()
            val webinarTopics = viewModel.getWebinarTopicsUiModel()
            val webinarTitle = webinarTopics?.title ?: ""
            val topicCoveredList = webinarTopics?.topicCoveredList ?: emptyList()
            val bottomSheetData = WebinarDetailBottomSheetData(webinarData, webinarTitle, topicCoveredList)
            val bottomSheet = WebinarDetailBottomSheetFragment.newInstance(data = bottomSheetData, AnalyticsUIInfo(screenRefName = getWebinarEffectiveId(), screen = this.getCurrentScreenName()))
            bottomSheet.onChannelFollowClickedCallback = { channelId ->
               showChannelAlert()
            }
            bottomSheet.onMicrositeClickedCallback = { webviewUrl ->
                handleMicrositeClick(webviewUrl)
            }
            bottomSheet.setonChannelTabItemClickedCallback { tabItem ->
               handleChannelDetailsClick(tabItem)
            }
            bottomSheet.onChannelItemClickedCallback={
                openChannelDetailsFromBridge(this)
            }
            // In the side panel, the sheet's cross button closes the panel rather than dismissing
            // a dialog.
            bottomSheet.onCrossClickCallback = {
                closeRecommendationsPanel()
            }
            // This keeps a reference to the fragment currently hosted in the side panel.
            currentWebinarDetailFragment = bottomSheet
            showRecommendationsPanelWithFragment(bottomSheet,"Webinar Details")
        } catch (e: Exception) {}
    }

    private fun showWebinarNextStepFragment(moduleCode: String, nextStepCode: String, thankYouMsg: String, filteredCta: Map<String, String>) {
        try {
            // The next-step screen is always opened as if the module were completed and with the
            // next-slot state shown.
            val nextStepFragment = CmeNextStepFragment.newInstance(
                moduleCode = moduleCode,
                nextStepCode = nextStepCode,
                isMdlCompleted = true,
                shouldShowNextSlotState = true,
                onShowSurveyClicked = { _ ->
                    closeWebView()
                },
                msgBody = thankYouMsg,
                filteredCta = filteredCta
            )
            nextStepFragment.setSurveyCallback(object : CmeSurveyCallback {
                override fun onShowSurvey(surveyUrl: String, surveyTitle: String) {
                    showSurveyFromBridge(this@WebinarDetailFragment, surveyUrl)
                }
                override fun onShowWebviewSurvey(
                    surveyUrl: String,
                    surveyTitle: String
                ) {
                    // Playback is paused before leaving for the web view survey.
                    pausePlayerForNavigationIfNeeded("webview survey navigation")
                    // The web view is opened in the fragment's lifecycleScope, so the launch is
                    // cancelled once the fragment is destroyed.
                    lifecycleScope.launch {
                        openWebview(surveyUrl)
                    }
                }
                // Survey results from the next-step screen go to the same handlers that the web
                // view survey listener uses.
                override fun onSurveyCompleted(surveyUrl: String) {
                    this@WebinarDetailFragment.onSurveyCompleted(surveyUrl)
                }
                override fun onSurveyDiscarded(surveyUrl: String) {
                    this@WebinarDetailFragment.onSurveyDiscarded(surveyUrl)
                }
                override fun onSurveySavedForLater(surveyUrl: String) {
                    this@WebinarDetailFragment.onSurveySavedForLater(surveyUrl)
                }
            })
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_layout, nextStepFragment)
                .addToBackStack(null)
                .commit()
        } catch (e: Exception) {
            e.message
        }
    }

    private fun skipNudgeUpdate(reason: String) {
        binding?.nudgeView?.makeGone()
    }

}
