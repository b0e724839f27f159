package com.qualetro.feature.composite.webinar.screens.detail

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeResultBottomSheetFragment
import com.qualetro.feature.composite.cme.view.fragments.questions.CmeSurveyCallback
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.poll.PollBottomSheetFragment
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.callbacks.OnDialogYesNoListener
import com.qualetro.feature.core.event.GlobalEventHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebinarDetailFragment : Fragment() {

    private var channelTncDialog: AlertDialog? = null

    private fun showCmeResultBottomSheet(routingModel: CmeRoutingModel) {
        try {
            // A missing code becomes an empty string and a missing mi becomes 0. sponsorCode is
            // passed on as is, even if null.
            val code = routingModel.code ?: ""
            val sponsorCode = routingModel.sponsorCode
            val mi = routingModel.mi ?: 0
            val de = ""

            val analyticsUIInfo = com.qualetro.feature.core.analytics.AnalyticsUIInfo(null, "CME_QUESTIONAIRE")

            val bottomSheet = CmeResultBottomSheetFragment.newInstance(
                code = code,
                title = "",
                mi = mi,
                de = de,
                sponsorCode = sponsorCode,
                analyticsInfo = analyticsUIInfo,
                isTopicCommunity = routingModel.topicCommunityFlag,
                entityInfo = routingModel,
                hideRateUs = false,
                showResultsToAll = routingModel.showResultToUnverified
            )

            // Apply surveyCallback to handle survey CTA clicks
            bottomSheet.setSurveyCallback(object : CmeSurveyCallback {
                override fun onShowSurvey(surveyUrl: String, surveyTitle: String) {
                    showSurveyFromBridge(this@WebinarDetailFragment, surveyUrl)
                }
                // Survey URL and title are ignored here. Only onShowSurvey opens a survey.
                override fun onShowWebviewSurvey(surveyUrl: String, surveyTitle: String) {
                    // Not used, but required by interface
                }
                override fun onSurveyCompleted(surveyUrl: String) {
                    this@WebinarDetailFragment.onSurveyCompleted(surveyUrl)
                }
                override fun onSurveySavedForLater(surveyUrl: String) {
                    this@WebinarDetailFragment.onSurveySavedForLater(surveyUrl)
                }
                override fun onSurveyDiscarded(surveyUrl: String) {
                    this@WebinarDetailFragment.onSurveyDiscarded(surveyUrl)
                }
            })

            // Apply OnCrossClickListener for cleanup when sheet is dismissed
            bottomSheet.setOnCrossClickListener(object : CmeResultBottomSheetFragment.OnCrossClickListener {
                override fun onCrossClick(submitQuestionDataModel: SubmitQuestionDataModel?) {
                    // Closing removes the embedded sheet and restores the container. The submit
                    // status is still reported with false even when no fragment was found.
                    val currentFragment = childFragmentManager.findFragmentById(R.id.frame_layout)
                    if (currentFragment != null) {
                        childFragmentManager.beginTransaction().remove(currentFragment).commit()
                        restoreFragmentContainer()
                    }
                    val entityCode = routingModel.code ?: ""
                    GlobalEventHelper.submitStatus(entityCode, submitQuestionDataModel, false)
                }

                override fun onPrimaryCtaClicked() {
                    // Pause webinar if it's playing before navigating
                    pausePlayerForNavigationIfNeeded("navigation")
                }

                override fun reAttemptQuestions() {
                    // Unlike the cross path, the container isn't restored here, because the
                    // question screen is opened for the same code straight after.
                    val currentFragment = childFragmentManager.findFragmentById(R.id.frame_layout)
                    if (currentFragment != null) {
                        childFragmentManager.beginTransaction().remove(currentFragment).commit()
                    }
                    val entityCode = routingModel.code ?: ""
                    showCmeQuestionFragment(entityCode)
                }
            })

            // The result sheet is embedded in frame_layout as a child fragment rather than shown
            // as a dialog. replace() removes whatever that container held before.
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.frame_layout, bottomSheet)
            transaction.commit()

            // Ensure frame_layout has a white background when sheet is shown
            binding?.frameLayout?.let { frameLayout ->
                frameLayout.setBackgroundColor(android.graphics.Color.WHITE)
                frameLayout.isClickable = true
                frameLayout.isFocusable = true
            }
        } catch (e: Exception) {
            val message = e.message
        }
    }

    private fun showCommentAsBottomSheet(isLive: Boolean) {
        // Validation checks
        val webinarData = viewModel.webinarData
        // A null webinar, properties or flag counts as comments not allowed.
        if (webinarData?.properties?.allowComments != true) {
            return
        }

        // This tag must match the one passed to show() below. While a sheet is attached, a second
        // call is ignored instead of stacking another sheet.
        if (childFragmentManager.findFragmentByTag("CommentBottomSheetFragment") != null) {
            return
        }

        try {
            val bottomSheet = if (isLive) {
                createLiveCommentBottomSheet()
            } else {
                createStandardCommentBottomSheet()
            }

            // If the builder returns null, nothing is shown.
            bottomSheet?.show(childFragmentManager, "CommentBottomSheetFragment")
        } catch (e: Exception) {
        }
    }

    /**
     * Show comments or live comments in side panel using showRecommendationsPanelWithFragment
     */
    private fun showCommentInSidePanel(isLive: Boolean) {
        val webinarData = viewModel.webinarData
        if (webinarData?.properties?.allowComments != true) {
            return
        }

        try {
            // Check if we can reuse the existing fragment
            val currentFrag = currentCommentFragment
            // A cached comment fragment is reused only when it was built for the same mode; a live
            // fragment never stands in for the standard one or the reverse.
            if (currentFrag != null && currentCommentFragmentIsLive == isLive) {
                val localKey = getLocalKey(if (isLive) WebinarLocalEnums.LIVE_COMMENTS else WebinarLocalEnums.COMMENTS)
                showRecommendationsPanelWithFragment(currentCommentFragment!!, localKey)
                return
            }

            // If switching between live/standard, clear old one
            if (currentCommentFragment != null && currentCommentFragmentIsLive != isLive) {
                clearRecommendationsPanel()
                currentCommentFragment = null
            }

            // Drop the poll fragment reference
            if (currentPollFragment != null) {
                currentPollFragment = null
            }

            // Create new fragment if needed
            if (currentCommentFragment == null) {
                currentCommentFragment = if (isLive) {
                    createLiveCommentFragment()
                } else {
                    createStandardCommentFragment()
                }
                currentCommentFragmentIsLive = isLive
            }

            // Show the comment fragment in the side panel
            val title = getLocalKey(if (isLive) WebinarLocalEnums.LIVE_COMMENTS else WebinarLocalEnums.COMMENTS)
            showRecommendationsPanelWithFragment(currentCommentFragment!!, title)
        } catch (e: Exception) {
        }
    }

    private var currentCommentFragment: Fragment? = null
    private var currentCommentFragmentIsLive: Boolean = false
    private var currentPollFragment: PollBottomSheetFragment? = null

    /**
     * Asks a non-following user to follow the publisher's channel, then goes on to the consent
     * flow whichever button is pressed.
     */
    private fun showChannelAlertWithConsentCallback() {
        val currentList = detailAdapter.currentList
        // Follow state comes from the first WebinarUiModel in the adapter list. If there is none,
        // the user is treated as not following.
        val webinarModel = currentList.find { it is WebinarUiModel } as? WebinarUiModel
        val isFollowed = webinarModel?.publisherUiModel?.isFollowed == true

        val webinarData = viewModel.webinarData
        val publisher = webinarData?.publisher
        // Without a publisher there is no channel to show, so neither the dialog nor the consent
        // flow runs, even for a follower.
        val channelModel = publisher?.let { toChannelUiModel(it) } ?: return
        val consent = webinarData?.consent
        val isMandatoryConsent = consent?.mandatory == true

        // Followers skip the follow prompt entirely.
        if (isFollowed) {
            // Already followed, proceed directly to consent
            proceedWithConsentFlow()
            return
        }

        // Show TNC Dialog
        pausePlaybackForChannelDialogIfNeeded(isMandatoryConsent)
        logAnalyticsForChannelFollowDialog(channelModel)
        channelTncDialog = AlertDialogUtil.showChannelTNCDialog(
            activity = requireActivity(),
            channelModel = channelModel,
            isSubscribeButtonShown = true,
            imageLoader = imageLoader.get(),
            localizationManager = localizationManager.get(),
            callback = object : OnDialogYesNoListener {
                override fun onYesClick(dialogData: Any?, alertDialog: AlertDialog) {
                    AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                        requireActivity(),
                        AnalyticsUIInfo(screenName = currentScreenName, channelId = channelModel.channelId.toString(), productType = GRProductType.CHANNEL.id?.toInt(), buttonName = "CHANNEL_SUBSCRIBED")
                    )
                    // The dialog is dismissed before the consent flow continues. The boolean tells
                    // that flow whether the user chose to subscribe.
                    subscribeChannel(channelModel, isSubscribed = false)
                    alertDialog.dismiss()
                    handleConsentAfterChannelAlert(true)
                }
                override fun onNoClick(dialogData: Any?, alertDialog: AlertDialog) {
                    AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                        requireActivity(),
                        AnalyticsUIInfo(screenName = currentScreenName, channelId = channelModel.channelId.toString(), productType = GRProductType.CHANNEL.id?.toInt(), buttonName = "CHANNEL_SUBSCRIBE_LATER")
                    )
                    // Choosing later still continues the consent flow, with false.
                    alertDialog.dismiss()
                    handleConsentAfterChannelAlert(false)
                }
                // Terms links are handled through tncCallback instead.
                override fun onTncClick(dialogData: Any?, alertDialog: AlertDialog) {}
            },
            tncCallback = { url -> grInteractor.get().redirectToTncUrl(url) },
            sharedPrefManager = sharedPrefManager,
            isChannelFollowDialog = true
        )
        channelTncDialog?.show()
    }

    /**
     * Same follow prompt as the consent variant, but it leads into registration. Read-only users
     * also skip the prompt.
     */
    private fun showChannelAlertWithRegistrationCallback() {
        val currentList = detailAdapter.currentList
        val webinarModel = currentList.find { it is WebinarUiModel } as? WebinarUiModel
        val isFollowed = webinarModel?.publisherUiModel?.isFollowed == true

        val webinarData = viewModel.webinarData
        val publisher = webinarData?.publisher
        val channelModel = publisher?.let { toChannelUiModel(it) } ?: return
        val consent = webinarData?.consent
        val isMandatoryConsent = consent?.mandatory == true

        // Read-only users cannot subscribe, so they go straight to registration with the webinar's
        // consent data.
        if (isFollowed || checkUserIsReadOnly()) {
            proceedWithRegistrationFlow(webinarData?.consent)
            return
        }

        // Show TNC Dialog
        pausePlaybackForChannelDialogIfNeeded(isMandatoryConsent)
        logAnalyticsForChannelFollowDialog(channelModel)
        channelTncDialog = AlertDialogUtil.showChannelTNCDialog(
            activity = requireActivity(),
            channelModel = channelModel,
            isSubscribeButtonShown = true,
            imageLoader = imageLoader.get(),
            localizationManager = localizationManager.get(),
            callback = object : OnDialogYesNoListener {
                override fun onYesClick(dialogData: Any?, alertDialog: AlertDialog) {
                    AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                        requireActivity(),
                        AnalyticsUIInfo(screenName = currentScreenName, channelId = channelModel.channelId.toString(), productType = GRProductType.CHANNEL.id?.toInt(), buttonName = "CHANNEL_SUBSCRIBED")
                    )
                    // As in the consent variant, the dialog is dismissed before registration
                    // continues with the user's choice.
                    subscribeChannel(channelModel, isSubscribed = false)
                    alertDialog.dismiss()
                    handleRegistrationAfterChannelAlert(true)
                }
                override fun onNoClick(dialogData: Any?, alertDialog: AlertDialog) {
                    AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                        requireActivity(),
                        AnalyticsUIInfo(screenName = currentScreenName, channelId = channelModel.channelId.toString(), productType = GRProductType.CHANNEL.id?.toInt(), buttonName = "CHANNEL_SUBSCRIBE_LATER")
                    )
                    alertDialog.dismiss()
                    handleRegistrationAfterChannelAlert(false)
                }
                override fun onTncClick(dialogData: Any?, alertDialog: AlertDialog) {}
            },
            tncCallback = { url -> grInteractor.get().redirectToTncUrl(url) },
            sharedPrefManager = sharedPrefManager,
            isChannelFollowDialog = true
        )
        channelTncDialog?.show()
    }
}
