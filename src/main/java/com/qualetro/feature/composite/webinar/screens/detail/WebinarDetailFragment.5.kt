package com.qualetro.feature.composite.webinar.screens.detail

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Icon
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarCommentBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarLiveCommentBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiBtmSheetAlertFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BtmSheetAlertData
import com.qualetro.feature.composite.webinar.screens.consent.FormResultStatus
import com.qualetro.feature.composite.webinar.screens.consent.MandatoryConsentClickType
import com.qualetro.feature.composite.webinar.screens.consent.MandatoryConsentDialog
import com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentBottomSheetFragment
import com.qualetro.feature.composite.webinar.screens.consent.WebinarConsentData
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.obfuscated.MediaActionHelper
import com.qualetro.obfuscated.PlatformCompat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebinarDetailFragment : Hilt_WebinarDetailFragment() {
    /**
     * Analytics metadata forwarded as dreMeta to both standard comment sheets; stays null until
     * assigned.
     */
    private var sessionEntryAnalyticsDreMeta: com.qualetro.feature.core.analytics.AnalyticsDreMeta? =
        null
    /**
     * Used as the analytics tag and as the live-comment parent id, where null becomes "".
     */
    private var webinarId: String? = null
    /**
     * Passed to the live comment sheet as webinarLegacyId, where null becomes 0.
     */
    private var legacyId: Int? = null
    /**
     * Forwarded to the comment sheets as webinarStatus and may be null.
     */
    private var status: WebinarStatus? = null

    // Finishes the webinar screen and opens the CME detail page of the webinar's module.
    private fun closeWebinarAndGoToModulePage() {
        // The context is captured before navigating because the activity is finished inside the
        // block. If the fragment is already detached, nothing happens.
        val hostContext = context
        if (hostContext != null) {
            navigation.navigate {
                // mc may be null. It is used as both the routing module code and the deeplink
                // identifier.
                val mc = viewModel.webinarData?.mdlDataModel?.mc
                val model = CmeRoutingModel(
                    moduleCode = mc,
                    isFromWebinar = false
                )
                // Playback is paused before the activity is finished, so it stops before the
                // screen closes.
                pausePlayerForNavigationIfNeeded("module page navigation")
                // Finishing here keeps the webinar screen from staying under the CME page. The
                // destination is built from hostContext rather than the fragment's context.
                activity?.finish()
                Destination.DeepLink(
                    hostContext,
                    DeeplinkType.INTENT_CME_DETAIL_2_0,
                    DeeplinkConfig(
                        routingModel = model,
                        identifier = mc,
                        isInternal = true
                    )
                )
            }
        }
    }

    private fun createConsentBottomSheet(
        consentData: WebinarConsentData,
        onConsentCloseClick: (FormResultStatus) -> Unit
    ): WebinarConsentBottomSheetFragment {
        return WebinarConsentBottomSheetFragment
            .newInstance(
                consentData,
                onConsentCloseClick
            )
    }

    private fun createMandatoryReviewDialog(
        onButtonClick:
            (MandatoryConsentClickType) -> Unit
    ): MandatoryConsentDialog {
        return MandatoryConsentDialog.newInstance(onButtonClick)
    }

    private fun createRevokeConsentBottomSheet(
        primaryBtnClicked: (BasicUiBtmSheetAlertFragment) -> Unit,
        secondaryBtnClicked: (BasicUiBtmSheetAlertFragment) -> Unit,
        onCrossBtnClicked: (BasicUiBtmSheetAlertFragment) -> Unit
    ): BasicUiBtmSheetAlertFragment {

        // Falls back to a fixed English prompt when the consent carries no revoke message.
        val message = viewModel.webinarData?.consent?.revokeMessage
            ?: "Do you want to revoke the consent"

        // May be null. It is passed unchanged as the positive button label.
        val possessiveText = viewModel.webinarData?.consent?.revokeButtonText
        val negativeText = getLocalKey(WebinarLocalEnums.CANCEL)

        val data = BtmSheetAlertData(
            message = message,
            positiveText = possessiveText,
            negativeText = negativeText,
            showCloseIcon = true,
            showNegativeBtn = true
        )

        return BasicUiBtmSheetAlertFragment.newInstance(
            data,
            primaryBtnClicked,
            secondaryBtnClicked,
            onCrossBtnClicked
        )
    }

    /**
     * Standard (non-live) comment sheet returned as a plain Fragment. Unlike
     * createStandardCommentBottomSheet, it wires a dismiss callback, passes no title or webinar
     * status, and lets construction exceptions propagate.
     */
    private fun createStandardCommentFragment(): androidx.fragment.app.Fragment {
        // When webinar data is missing, entityId becomes 0 and entityCode becomes "".
        return WebinarCommentBottomSheetFragment.newInstance(
            parentEntityInfo = com.qualetro.feature.composite.webinar.adapters.model.EntityInfo(
                entityId = viewModel.webinarData?.uid ?: 0,
                entityType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.numVal,
                entitySubType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.stringVal,
                entityCode = viewModel.webinarData?.code ?: ""
            ),
            parentEntityName = null,
            sourceName = null,
            analyticsUIInfo = com.qualetro.feature.core.analytics.AnalyticsUIInfo(
                screenName = currentScreenName,
                parentScreenName = currentScreenName,
                tag = webinarId,
                entityType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.numVal,
                dreMeta = sessionEntryAnalyticsDreMeta
            )
        ).apply {
            // Dismissing the sheet closes the recommendations panel.
            setOnDismissCallback(object :
                WebinarCommentBottomSheetFragment.OnDismissCallback {
                override fun onDismiss() {
                    closeRecommendationsPanel()
                }
            })
            setOnCommentPostedCallback(object :
                WebinarCommentBottomSheetFragment.OnCommentPostedCallback {
                override fun onCommentPosted(newComment: WebinarCommentUiModel) {
                    // Update local adapter immediately
                    updateCommentInDetailAdapter(newComment)

                    // Propagate the new comment
                    val flutterEntityCode = viewModel.webinarData?.code ?: ""
                    val entitySubType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.stringVal
                    postCommentFromBridge(
                        this@WebinarDetailFragment,
                        flutterEntityCode,
                        entitySubType,
                        newComment
                    )
                }
            })
            setOnCommentDeletedCallback(object :
                WebinarCommentBottomSheetFragment.OnCommentDeletedCallback {
                override fun onCommentDeleted(commentId: String) {
                    // Remove from local adapter immediately
                    removeCommentFromDetailAdapter(commentId)

                    // Propagate the deletion
                    val flutterEntityCode = viewModel.webinarData?.code ?: ""
                    val entitySubType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.stringVal
                    dispatchCommentDeleted(
                        commentId,
                        flutterEntityCode,
                        entitySubType,
                        null
                    )
                }
            })
            setOnCommentEditedCallback(object :
                WebinarCommentBottomSheetFragment.OnCommentEditedCallback {
                override fun onCommentEdited(commentId: String, newText: String) {
                    // Update local adapter immediately
                    updateCommentInDetailAdapter(commentId, newText)

                    // Propagate the edit
                    val flutterEntityCode = viewModel.webinarData?.code ?: ""
                    val entitySubType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.stringVal
                    dispatchCommentEdited(
                        flutterEntityCode,
                        entitySubType,
                        null,
                        commentId,
                        newText
                    )
                }
            })
        }
    }

    /**
     * Creates the [WebinarCommentBottomSheetFragment] used for **standard** (non-live) comment
     * posting.
     *
     * @return A fully-wired [WebinarCommentBottomSheetFragment], or null on exception.
     */
    private fun createStandardCommentBottomSheet(): WebinarCommentBottomSheetFragment? {
        // Any exception while building or wiring the sheet yields null, so callers must handle a
        // missing sheet. No dismiss callback is set here.
        return try {
            WebinarCommentBottomSheetFragment.newInstance(
                parentEntityInfo = com.qualetro.feature.composite.webinar.adapters.model.EntityInfo(
                    entityId = viewModel.webinarData?.uid ?: 0,
                    entityType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.numVal,
                    entitySubType= com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.stringVal,
                    entityCode = viewModel.webinarData?.code ?: ""
                ),
                parentEntityName = viewModel.webinarData?.title,
                webinarStatus = status,
                sourceName = null,
                analyticsUIInfo = com.qualetro.feature.core.analytics.AnalyticsUIInfo(
                    screenName = currentScreenName,
                    parentScreenName = currentScreenName,
                    tag = webinarId,
                    entityType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.numVal,
                    dreMeta = sessionEntryAnalyticsDreMeta
                )
            ).apply {
                setOnCommentPostedCallback(object :
                    WebinarCommentBottomSheetFragment.OnCommentPostedCallback {
                    override fun onCommentPosted(newComment: WebinarCommentUiModel) {
                        // Update local adapter immediately
                        updateCommentInDetailAdapter(newComment)

                        // Propagate the new comment
                        val flutterEntityCode = viewModel.webinarData?.code ?: ""
                        val entitySubType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.stringVal
                        postCommentFromBridge(
                            this@WebinarDetailFragment,
                            flutterEntityCode,
                            entitySubType,
                            newComment
                        )
                    }
                })
                setOnCommentDeletedCallback(object :
                    WebinarCommentBottomSheetFragment.OnCommentDeletedCallback {
                    override fun onCommentDeleted(commentId: String) {
                        // Remove from local adapter immediately
                        removeCommentFromDetailAdapter(commentId)

                        // Propagate the deletion
                        val flutterEntityCode = viewModel.webinarData?.code ?: ""
                        val entitySubType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.stringVal
                        dispatchCommentDeleted(
                            commentId,
                            flutterEntityCode,
                            entitySubType,
                            null
                        )
                    }
                })
                setOnCommentEditedCallback(object :
                    WebinarCommentBottomSheetFragment.OnCommentEditedCallback {
                    override fun onCommentEdited(commentId: String, newText: String) {
                        // Update local adapter immediately
                        updateCommentInDetailAdapter(commentId, newText)

                        // Propagate the edit
                        val flutterEntityCode = viewModel.webinarData?.code ?: ""
                        val entitySubType = com.qualetro.data.composite.grandround.constants.DQProductType.WEBINAR.stringVal
                        dispatchCommentEdited(
                            flutterEntityCode,
                            entitySubType,
                            null,
                            commentId,
                            newText
                        )
                    }
                })
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Creates the [WebinarLiveCommentBottomSheetFragment] used for **live** webinar comment posting.
     *
     * @return A fully-wired [WebinarLiveCommentBottomSheetFragment], or null on exception.
     */
    private fun createLiveCommentBottomSheet(): WebinarLiveCommentBottomSheetFragment? {
        return try {
            // A missing webinarId becomes "" and a missing legacyId becomes 0, instead of failing.
            val fragment = WebinarLiveCommentBottomSheetFragment.newInstance(
                parentEntityId = webinarId ?: "",
                parentEntityName = viewModel.webinarData?.title,
                webinarStatus = status,
                null,
                27,
                webinarLegacyId = legacyId ?: 0,
                analyticsUIInfo = getLiveCommentAnalyticsInfo()
            )

            // Set shared service reference
            fragment.sharedLiveCommentService = viewModel.liveCommentService

            fragment
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same construction as createLiveCommentBottomSheet, but it is not wrapped in try and it adds
     * a dismiss callback.
     */
    private fun createLiveCommentFragment(): androidx.fragment.app.Fragment {
        return WebinarLiveCommentBottomSheetFragment.newInstance(
            parentEntityId = webinarId ?: "",
            parentEntityName = viewModel.webinarData?.title,
            webinarStatus = status,
            null,
            27,
            webinarLegacyId = legacyId ?: 0,
            analyticsUIInfo = getLiveCommentAnalyticsInfo()
        ).apply {
            // Share service instance from ViewModel
            sharedLiveCommentService = viewModel.liveCommentService
            setOnDismissCallback(object :
                WebinarLiveCommentBottomSheetFragment.OnDismissCallback {
                override fun onDismiss() {
                    closeRecommendationsPanel()
                }
            })
        }
    }

    /**
     * Builds the PiP actions in the order rewind, play/pause, forward. For live webinars it
     * returns an empty list, never null.
     */
    private fun createPipActions(isPlaying: Boolean): ArrayList<RemoteAction> {
        val actions = ArrayList<RemoteAction>()

        // No PiP actions are offered for live webinars
        if (isWebinarLive()) return actions

        val backwardIcon =
            Icon.createWithResource(requireContext(), R.drawable.ic_webinar_player_backward)
        // Each broadcast has its own action and request code (101 rewind, 100 play/pause, 102
        // forward), so the three PendingIntents never replace one another. FLAG_UPDATE_CURRENT
        // reuses an existing PendingIntent with the same code. FLAG_IMMUTABLE is required when
        // targeting Android 12 and above.
        actions.add(
            MediaActionHelper.createRewindAction(
                backwardIcon,
                PendingIntent.getBroadcast(
                    requireContext(), 101,
                    Intent("com.qualetro.action.REWIND").apply {
                        // Restricting the intent to this app's package keeps the broadcast from
                        // reaching other apps.
                        setPackage(requireContext().packageName)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        )

        // The icon and labels reflect the state passed in: while playing the action offers Pause,
        // otherwise Play. The list must be rebuilt whenever the playback state changes.
        val playPauseIcon = if (isPlaying) {
            Icon.createWithResource(requireContext(), R.drawable.pip_pause_icon_2_0)
        } else {
            Icon.createWithResource(requireContext(), R.drawable.pip_play_icon_2_0)
        }
        actions.add(
            MediaActionHelper.createRemoteAction(
                playPauseIcon,
                if (isPlaying) "Pause" else "Play",
                if (isPlaying) "Pause video" else "Play video",
                PendingIntent.getBroadcast(
                    requireContext(), 100,
                    Intent("com.qualetro.action.PLAY_PAUSE").apply {
                        setPackage(requireContext().packageName)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        )

        val forwardIcon = Icon.createWithResource(requireContext(), R.drawable.ic_webinar_player_forward)
        actions.add(
            PlatformCompat.createForwardAction(
                forwardIcon,
                PendingIntent.getBroadcast(
                    requireContext(), 102,
                    Intent("com.qualetro.action.FORWARD").apply {
                        setPackage(requireContext().packageName)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        )

        return actions
    }

    /**
     * Draws a red dot with a white border at runtime and returns it as an Icon.
     */
    private fun createRedDotIcon(): Icon {
        return try {
            val radius = 16f
            val borderSize = 2f

            // For a radius of 16 the bitmap is 40x40 (2 * 16 + 8). This leaves a 4px margin on
            // each side so anti-aliased edges are not clipped.
            val bitmapSize = (2 * radius + 8).toInt()
            val bitmap = Bitmap.createBitmap(
                bitmapSize,
                bitmapSize,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)

            val redPaint = Paint().apply {
                color = Color.RED
                isAntiAlias = true
            }
            val whiteBorderPaint = Paint().apply {
                color = Color.WHITE
                isAntiAlias = true
            }

            // For the 40px bitmap the centre is (20, 20).
            val centerX = bitmapSize / 2f
            val centerY = bitmapSize / 2f

            // The white circle is drawn first at radius 16. The red circle drawn over it at radius
            // 14 leaves a 2px white ring. Reversing the order would hide the border.
            canvas.drawCircle(
                centerX,
                centerY,
                radius,
                whiteBorderPaint
            )

            canvas.drawCircle(
                centerX,
                centerY,
                radius - borderSize,
                redPaint
            )

            Icon.createWithBitmap(bitmap)
        } catch (e: Exception) {
            // On any failure while building the bitmap, the packaged red dot drawable is used, so
            // callers always get an Icon.
            Icon.createWithResource(requireContext(), R.drawable.red_dot_live)
        }
    }
}
