package com.qualetro.feature.composite.webinar.screens.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.feature.composite.webinar.adapters.ConsentAdapterViewState
import com.qualetro.feature.composite.webinar.adapters.model.ConsentUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.screens.consent.FormResultStatus
import com.qualetro.feature.composite.webinar.services.WebinarNudgeMessageService
import com.qualetro.feature.composite.webinar.viewmodel.WebinarDetailViewModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

@AndroidEntryPoint
class WebinarDetailFragment : Fragment() {

    private fun getLiveCommentAnalyticsInfo(): AnalyticsUIInfo {
        val screenName = currentScreenName

        val analyticsInfo = analyticsUIInfo
        return if (analyticsInfo != null) {
            // Values already set win, and the fallbacks fill only nulls. entityCode and entityType
            // are always overwritten with this webinar.
            analyticsInfo.copy(
                analyticsDreMeta = analyticsInfo.analyticsDreMeta ?: sessionEntryAnalyticsDreMeta,
                entityCode = webinarId,
                entityType = DQProductType.WEBINAR.numVal,
                analyticsScreenName = analyticsInfo.analyticsScreenName ?: screenName,
                sourceScreenName = analyticsInfo.sourceScreenName ?: screenName
            )
        } else {
            AnalyticsUIInfo(
                analyticsDreMeta = sessionEntryAnalyticsDreMeta,
                entityCode = webinarId,
                entityType = DQProductType.WEBINAR.numVal,
                analyticsScreenName = screenName,
                sourceScreenName = screenName
            )
        }
    }

    var webinarId: String? = null

    enum class VideoControlButtonType {
        POLL,
        SURVEY,
        CERTIFICATE,
        WEBSITE_REDIRECTION
    }

    private fun handleCommentButtonClick() {
        try {
            // 2 is Configuration.ORIENTATION_LANDSCAPE. The comment check comes after this, so a
            // disabled comment button does nothing in either orientation.
            val isLandscape = resources.configuration.orientation == 2
            val isLive = isWebinarLive()
            if (!isCommentEnabled()) {
                return
            }
            // The unread comment count is cleared only for a live webinar, before the comment view
            // opens.
            if (isLive) {
                compositeAdapterManager.get().commentsItemDelegateAdapter.resetCommentCount()
            }
            ensureSocketConnectionPersistence()
            when {
                // A recorded webinar never shows comments in the landscape side panel. It switches
                // to portrait first.
                isLandscape && !isLive -> switchToPortraitAndShowComment()
                isLandscape -> {
                    runCatching { sendLandscapeCommentIconAnalytics() }
                    // In landscape the button toggles: a second tap while the comment panel is
                    // open closes the panel.
                    if (currentCommentFragment != null) {
                        closeRecommendationsPanel()
                    } else {
                        showCommentInSidePanel(isLive)
                    }
                }
                else -> showCommentAsBottomSheet(isLive)
            }
        } catch (_: Exception) {}
    }

    private fun getLocalKey(key: WebinarLocalEnums): String =
        localizationManager.get().getLocaleString(key)

    private fun getLocalCmeKey(key: CMELocaleEnum): String =
        localizationManager.get().getLocaleString(key)
    private fun getTimerNudgeContent(nextStepData: CmeParentModuleNextStepDataModel?): Pair<String, String> {
        val entityType = nextStepData?.nextStep?.entityType
        if (entityType == null) {
            return "Congrats! You have completed the module" to "View Certificate"
        }

        // The entity type is matched case-insensitively. Unknown types get the credits message,
        // and a null type gets the module-complete message.
        return when (entityType.uppercase()) {
            "CME" -> "Congrats! You have completed this step. Next: CME Questions" to "Start CME"
            "WEBINAR" -> "Congrats! You have completed this step. Next: Webinar" to "Continue"
            "SURVEY" -> "Congrats! You have completed this step. Next: Survey" to "Take Survey"
            else -> "Congrats! You have earned CME credits and a certificate" to "View Certificate"
        }
    }

    private fun handleCertificateButtonClick() {
        try {
            val isLandscape = resources.configuration.orientation == 2
            // A failed dismissal still lets the nudge view be hidden and the certificate button
            // shown.
            try {
                viewModel.dismissCurrentNudge()
            } catch (_: Exception) {}

            binding?.nudgeView?.makeGone()
            showVideoControlButton(VideoControlButtonType.CERTIFICATE)

            // The certificate ID from the view model wins over the webinar's reward certificate.
            // If both are null or empty, nothing opens, but the nudge is already hidden.
            val certificateCode = viewModel.getCertificateID()
                ?: viewModel.getWebinarData()?.userReward?.certificate

            certificateCode
                .takeIf { !it.isNullOrEmpty() }
                ?.let { code ->
                    if (isLandscape) {
                        // In landscape the certificate button toggles the side panel.
                        if (currentCertificateFragment != null) {
                            closeRecommendationsPanel()
                        } else {
                            showCertificateInSidePanel(code)
                        }
                    } else {
                        showCertificateBottomSheet(code)
                    }
                }
        } catch (_: Exception) {}
    }

    private fun handleChannelDetailsClick(channelName: String?) {
        switchToPortrait {
            viewModel.getWebinarData()?.code
            val publisherCode = viewModel.getWebinarData()?.publisher?.code
            val publisherId = viewModel.getWebinarData()?.publisher?.publisherId
            val publisherType = viewModel.getWebinarData()?.publisher?.type
            try {
                pausePlayerForNavigationIfNeeded("channel/community detail navigation")
                if (publisherType == "COMMUNITY") {
                    grInteractor.get()
                        .openCommunityDetail(requireActivity(), publisherId.toString(), publisherCode)
                    return@switchToPortrait
                }
                // A channel needs a publisherId. Any publisher type other than community or
                // channel opens nothing.
                if (publisherType == "CHANNEL" && publisherId != null) {
                    grInteractor.get()
                        .openChannelDetail(requireActivity(), publisherId, channelName ?: "")
                }
            } catch (_: Exception) {}
        }
    }

    private fun handleConsentAfterChannelAlert(isChannelSubscribed: Boolean) {
        // With no consent, the method returns and the player is not resumed. Non-static consent
        // hands off to its own flow, which also skips the resume below.
        val consent = viewModel.getWebinarData()?.consent ?: return
        if (consent.type != "STATIC") {
            proceedWithConsentFlow()
            return
        }
        if (isChannelSubscribed) {
            // A subscribed user has static consent applied as accepted. If no ConsentUiModel
            // exists, the method returns before resuming playback.
            val consentModel = viewModel.uiState.value.webinarItems
                .filterIsInstance<ConsentUiModel>()
                .firstOrNull() ?: return
            handleStaticConsent(
                ConsentAdapterViewState.OnConsentClick(true, consent.mandatory, consent.type),
                consentModel
            )
        }
        playerController.player?.play()
    }

    private fun handleCountsUpdated(entityCode: String, items: List<DelegateAdapterItem>) {
        if (entityCode.isBlank()) {
            return
        }
        val index = items.indexOfFirst { it is WebinarUiModel && it.entityCode == entityCode }
        if (index == -1) {
            return
        }
        // Refresh only the counts of the matching item once the new list is applied
        detailAdapter.submitList(items) {
            binding?.recyclerView?.post {
                detailAdapter.notifyItemChanged(index, WebinarUiModel.PayloadCountsOnly)
            }
        }
        // The reference is stored at once, before the commit callback runs. Returns above leave it
        // unchanged.
        lastSubmittedItemsRef = items
    }

    private fun getWebinarTitle(): String {
        return "Live Webinar"
    }

    private fun handleExoLikeClick() {
        try {
            if (!isInternetAvailable()) {
                showToast(getLocalKey(WebinarLocalEnums.CONTENT_NO_INTERNET))
                return
            }
            val webinarData = viewModel.getWebinarData()
            // The code comes from the webinar data, then webinarId. If both are missing, the like
            // is ignored.
            val code = webinarData?.code ?: webinarId ?: ""
            if (code.isEmpty()) {
                return
            }
            val model = viewModel.uiState.value.webinarItems
                .filterIsInstance<WebinarUiModel>()
                .firstOrNull { it.entityCode == code }

            // The list item's state comes before the raw webinar data. A missing value counts as
            // unliked with zero likes.
            val currentLikeState = model?.actionUiModel?.isLiked
                ?: webinarData?.actions?.isLiked
                ?: false
            val likeCount = model?.countUiModel?.likeCountVal
                ?: webinarData?.counts?.likes
                ?: 0
            val newState = !currentLikeState
            // For example, liking at 5 gives 6 and unliking at 5 gives 4. Unliking at 0 stays at
            // 0.
            val updatedLikeCount = if (!currentLikeState) {
                likeCount + 1
            } else {
                (likeCount - 1).coerceAtLeast(0)
            }

            updateExoLikeIcon(newState)
            sendLikeAnalytics(code, newState, updatedLikeCount)
            // If no matching list item exists, uid 0 is passed.
            viewModel.handleLikeAction(code, newState, model?.uid ?: 0)
        } catch (_: Exception) {}
    }

    private fun handleFormFlowForDynamicConsent(
        consent: ConsentAdapterViewState.OnConsentClick,
        consentUiModel: ConsentUiModel,
        onConsentResult: (FormResultStatus) -> Unit
    ) {
        // If no consent data is found, no form is launched and onConsentResult is never called.
        val consentData = getConsentData(consent, consentUiModel) ?: return
        // The form flow can restart itself, so it keeps a reference to its own launcher
        lateinit var launchForm: () -> Unit
        launchForm = {
            launchConsentForm(consent, consentData, onConsentResult) { launchForm() }
        }
        launchForm()
    }

    private val viewModel: WebinarDetailViewModel by viewModels()
    private val mergedUiStatesFlow: Flow<ViewState> by lazy { viewModel.viewState }
    private val nudgeMessageService: WebinarNudgeMessageService by lazy { WebinarNudgeMessageService() }
    private val playerOrientationController: PlayerOrientationController by lazy { PlayerOrientationController() }
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    private var currentCommentFragment: Fragment? = null
    private var currentCertificateFragment: Fragment? = null
    private var lastSubmittedItemsRef: List<DelegateAdapterItem>? = null
    private var sessionEntryAnalyticsDreMeta: AnalyticsDreMeta? = null
}
