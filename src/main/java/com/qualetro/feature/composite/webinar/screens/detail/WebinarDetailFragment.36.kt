package com.qualetro.feature.composite.webinar.screens.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.view.fragments.CmeQuestionFragment
import com.qualetro.feature.composite.databinding.WebinarVideoPlayerViewStubBinding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebinarDetailFragment : Fragment() {
    private var webinarId: String? = null
    private var status: WebinarStatus? = null

    private var landscapeVideoPlayerViewStub: WebinarVideoPlayerViewStubBinding? = null

    private var lastSelectedVideoQuality: String? = null

    fun showCmeQuestionFragment(entityCode: String?) {
        try {
            val currentChildFragment =
                this.childFragmentManager.findFragmentById(R.id.frame_layout)

            val currentPurpose = currentChildFragment?.arguments?.getString("ARG_CHILD_PURPOSE")

            // A child already tagged PURPOSE_CME is shown again instead of building a new question
            // screen, so its state is kept across repeated calls.
            if (currentPurpose == "PURPOSE_CME") {
                binding?.frameLayout?.makeVisible()

                val transaction = this.childFragmentManager.beginTransaction()

                // When no child exists the transaction is committed empty; only the frame is made
                // visible.
                if (currentChildFragment != null) {
                    transaction.replace(R.id.frame_layout, currentChildFragment)
                    transaction.addToBackStack(null)
                }

                transaction.commit()
                return
            }

            val wData = viewModel.webinarData
            val cmeModel = CmeRoutingModel(
                entityCode = entityCode ?: "",
                currentIndex = 0,
                retryCount = 0,
                brandCode = wData?.publisher?.code ?: "",
                isFromWebinar = true,
                mainCategory = wData?.mdlDataModel?.mc ?: "",
                subCategory = wData?.mdlDataModel?.sc ?: "",
                nextData = viewModel.moduleStepUiState.value.nextStepData
            )

            val analyticsInfo = AnalyticsUIInfo(
                currentScreenName = currentScreenName
            )

            val cmeFragment = CmeQuestionFragment.newInstance(
                cmeRoutingModel = cmeModel,
                analyticsInfo = analyticsInfo,
                showCrossButton = false,
                true
            )

            // newInstance may return a fragment without arguments, so a Bundle is created in that
            // case; either way the purpose tag is what the early return above looks for.
            cmeFragment.arguments = cmeFragment.arguments?.apply {
                putString("ARG_CHILD_PURPOSE", "PURPOSE_CME")
            } ?: Bundle().apply {
                putString("ARG_CHILD_PURPOSE", "PURPOSE_CME")
            }

            cmeFragment.setOnQuestionSuccessListener(object :
                CmeQuestionFragment.OnQuestionSuccessListener {
                override fun onQuestionSuccess(routingModel: CmeRoutingModel) {
                    showCmeResultBottomSheet(routingModel)
                }

                override fun onCrossClick() {
                    val fragment = childFragmentManager.findFragmentById(R.id.frame_layout)
                    // The child is removed directly rather than popped, so its back stack entry
                    // stays.
                    if (fragment != null) {
                        childFragmentManager.beginTransaction().remove(fragment).commit()
                    }
                }

                override fun onNavigateToCmeDetail() {
                    // Playback is paused before leaving for the CME detail screen, then the
                    // question child is removed.
                    pausePlayerForNavigationIfNeeded("cme detail navigation")
                    val fragment = childFragmentManager.findFragmentById(R.id.frame_layout)
                    if (fragment != null) {
                        childFragmentManager.beginTransaction().remove(fragment).commit()
                    }
                }
            })

            binding?.frameLayout?.makeVisible()

            val transaction = this.childFragmentManager.beginTransaction()
            transaction.replace(R.id.frame_layout, cmeFragment)
            transaction.addToBackStack(null)
            transaction.commit()

        } catch (e: Exception) {
            e.message
        }
    }

    fun showRecommendationsPanelWithFragment(fragment: Fragment, title: String) {
        try {
            binding?.apply {
                tvTitle.text = title
                showFragmentInRecommendationsPanel(fragment, null)
                // The panel is hidden and the key-frame move is posted so it runs after the
                // current layout pass rather than on an unmeasured view.
                ctPanel.visibility = View.INVISIBLE
                ctPanel.post {
                    ctPanel.animateMoveToKeyFrame(1, 1000) {}
                }
                // The landscape player is switched to fit mode so the whole frame stays visible
                // while the panel is open.
                this@WebinarDetailFragment.landscapeVideoPlayerViewStub?.playerView?.resizeMode =
                    AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
        } catch (e: Exception) {
        }
    }

    fun showVideoOptionsMenu() {
        try {
            // Options are shown only when the player is an ExoPlayer; otherwise this returns
            // quietly.
            val exoPlayer = playerController.player as? ExoPlayer ?: return
            val currentVideoUrl = playerController.currentMediaItem?.url
            val channelId = viewModel.webinarData?.publisher?.publisherId
            // Name order is a non-empty publisherType, then a non-empty type, then "CHANNEL"; it
            // is null only when there is no publisher.
            val channelName = viewModel.webinarData?.publisher?.let {
                it.publisherType?.takeIf { type -> type.isNotEmpty() }
                    ?: it.type?.takeIf { type -> type.isNotEmpty() }
                    ?: "CHANNEL"
            }


            val originalType = viewModel.webinarData?.publisher?.publisherType
            val channelType = viewModel.webinarData?.publisher?.type
            val source = detailAdapter.currentList
            // Bookmark state comes from the first WebinarUiModel in the adapter list and is false
            // if none is present.
            val currentInfo = source.firstOrNull {
                it is WebinarUiModel
            }
            val infoData = currentInfo as? WebinarUiModel
            val isBookmarked = infoData?.actionUiModel?.isBookmarked ?: false

            val minimumWatchTime = viewModel.getMinimumWatchTime()
            // True only when a positive minimum watch time is set and the status is PAST or
            // RECORDED; this value disables recommendations.
            val isMinimumWatchTimeCompleted = if (minimumWatchTime > 0) {
                when {
                    viewModel.webinarData?.status == WebinarStatus.PAST ||
                            viewModel.webinarData?.status == WebinarStatus.RECORDED -> {
                        // Completed videos - minimum watch time is assumed to be met
                        true
                    }
                    else -> {
                        false
                    }
                }
            } else {
                false
            }

            showRecommendationsPanelWithFragment(
                SmartVideoOptionsFragment.newInstance(
                    exoPlayer = exoPlayer,
                    currentVideoUrl = currentVideoUrl,
                    currentVideoQuality = lastSelectedVideoQuality,
                    channelId = channelId,
                    channelName = channelName,
                    isBookmarked = isBookmarked,
                    videoStatus = viewModel.webinarData?.status,
                    videoCode = viewModel.webinarData?.code ?: webinarId,
                    isRecommendationsDisabled = isMinimumWatchTimeCompleted,
                    onNotInterestedClicked = {
                        context?.let {
                            viewModel.notInterested(webinarId.orEmpty(), "WEBINAR", it)
                        }
                    },
                    onChannelClick = {
                        openChannelDetailsFromBridge(this@WebinarDetailFragment)
                    },
                    onReportClick = {
                        fun showReport() {
                            ShowReport(this@WebinarDetailFragment)
                        }
                        showReport()
                    },
                    onBookmarkClick = { currentBookmarkStatus ->
                        sendSaveAnalytics(currentBookmarkStatus)
                        webinarId?.let { webinarCode ->
                            if (currentBookmarkStatus) {
                                // The toast reflects the new state, the opposite of
                                // currentBookmarkStatus, which is then flipped in the view model.
                                bookmarkToast(false)
                            } else {
                                bookmarkToast(true)
                            }
                            viewModel.bookmarkWebinar(webinarCode, !currentBookmarkStatus)
                        }
                    },
                    onQualitySelected = { quality ->
                        lastSelectedVideoQuality = quality
                        updateVideoQuality(quality)
                    },
                    showChannelBottomSheetInBuild = viewModel.webinarData?.mdlDataModel == null,
                    showReportingOption = false
                ),
                "More Options"
            )
        } catch (e: Exception) {
        }
    }

    fun showVideoQualityOptionsSmart() {
        try {
            val exoPlayer = playerController.player as? ExoPlayer ?: return
            val currentVideoUrl = playerController.currentMediaItem?.url
            // "Auto" is shown until a quality has been recorded in lastSelectedVideoQuality.
            val currentQuality = lastSelectedVideoQuality ?: "Auto"

            showRecommendationsPanelWithFragment(
                SmartVideoQualityFragment.newInstance(
                    exoPlayer = exoPlayer,
                    currentVideoUrl = currentVideoUrl,
                    currentQuality = currentQuality,
                    onQualitySelected = { quality ->
                        // Handle quality selection - update the player with selected quality
                        updateVideoQuality(quality)
                    },
                    videoStatus = viewModel.webinarData?.status,
                    videoCode = viewModel.webinarData?.code
                ),
                "Video Quality"
            )
        } catch (e: Exception) {
        }
    }

    fun showVideoQualityOptionsWithSmartFragment() {
        try {
            // Same panel as above, but this variant records the chosen quality for the next
            // opening.
            val exoPlayer = playerController.player as? ExoPlayer ?: return
            val currentVideoUrl = playerController.currentMediaItem?.url
            val currentQuality = lastSelectedVideoQuality ?: "Auto"



            showRecommendationsPanelWithFragment(
                SmartVideoQualityFragment.newInstance(
                    exoPlayer = exoPlayer,
                    currentVideoUrl = currentVideoUrl,
                    currentQuality = currentQuality,
                    onQualitySelected = { quality ->
                        // Handle quality selection - update the player with selected quality
                        lastSelectedVideoQuality = quality
                        updateVideoQuality(quality)
                    },
                    videoStatus = viewModel.webinarData?.status,
                    videoCode = viewModel.webinarData?.code
                ),
                "Video Quality"
            )
        } catch (e: Exception) {
        }
    }

}
