package com.qualetro.mychat.ui.story.ui

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.util.Log
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.atomdesign.component.TextView
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.FragmentStoryBinding
import com.qualetro.mychat.ui.story.listeners.AutoNavigateListener
import com.qualetro.mychat.ui.story.ui.adapter.StoryReactionSheetAdapter
import com.qualetro.mychat.ui.story.ui.models.StoryDetail
import com.qualetro.mychat.ui.story.ui.models.StoryListDetail
import com.qualetro.mychat.ui.story.ui.viewmodel.DCStoryFragmentVM
import com.qualetro.mychat.ui.story.ui.viewmodel.DeletePopupSharedViewModel
import com.qualetro.mychat.ui.story.ui.viewmodel.StoryReactionSheetVM
import com.qualetro.mychat.ui.story.ui.views.StoryProgressView
import com.qualetro.mychat.ui.story.utils.show
import com.qualetro.obfuscated.CtaEventProperties
import com.qualetro.obfuscated.EngagementEventProperties
import com.qualetro.obfuscated.EntityEventFactory
import com.qualetro.obfuscated.ScreenEventFactory
import com.qualetro.service.DCLocale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class StoryFragment : Fragment() {

    /**
     * Public keys are meant for callers building this fragment's arguments, and private ones are
     * read only inside this class.
     */
    companion object {
        private const val TAG = "StoryFragment"
        public const val EXTRA_CHANNEL_ID: String = "EXTRA_CHANNEL_ID"
        public const val EXTRA_STORY_CODE: String = "EXTRA_STORY_CODE"
        public const val EXTRA_ADDITIONAL_STORY_CODE: String = "EXTRA_ADDITIONAL_STORY_CODE"
        public const val EXTRA_ADDITIONAL_VIEWER: String = "EXTRA_ADDITIONAL_VIEWER"
        public const val EXTRA_SHOW_LAST_STORY: String = "EXTRA_SHOW_LAST_STORY"
        private const val EXTRA_USER_NAME: String = "EXTRA_USER_NAME"
        private const val EXTRA_USER_PROFILE: String = "EXTRA_USER_PROFILE"
        private const val EXTRA_IS_SAFE_URL: String = "EXTRA_IS_SAFE_URL"
        public const val EXTRA_USER_CODE: String = "EXTRA_USER_CODE"
        private const val EXTRA_USER_TYPE: String = "EXTRA_USER_TYPE"
    }

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others, and children run
     * on the main thread.
     */
    internal val fragmentScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var _binding: FragmentStoryBinding? = null
    private var exoPlayer: ExoPlayer? = null
    private val mediaSources = hashMapOf<String, MediaSource>()
    private lateinit var storyFinishCallback: StoryProgressView.ProgressFinishCallback
    internal lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    internal var channelId: String? = null
    internal var data: StoryListDetail? = null
    /**
     * Used as an index into data.list by every analytics method.
     */
    internal var storyPosition: Int = 0
    private var isStoryLoaded: Boolean = false
    private var isStoryUnavailable: Boolean = false
    private var isStoryVisible: Boolean = false
    internal var isToShowLastStory: Boolean = false
    internal var isSheetOpened: Boolean = false
    internal var currentStoryCode: String? = null
    internal var additionalStoryCode: String? = null
    private var additionalViewerList: Boolean? = false
    internal var userCode: String? = null
    private lateinit var viewModel: DCStoryFragmentVM
    internal lateinit var reactionViewModel: StoryReactionSheetVM
    internal var reactionAdapter: StoryReactionSheetAdapter? = null
    private lateinit var deleteSharedViewModel: DeletePopupSharedViewModel
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    internal var userType: String = ""
    private var startTimeForAnalytics: Long = 0
    private var animationStubView: View? = null
    private var videoStubView: View? = null
    private var autoNavListener: AutoNavigateListener? = null
    private var startY: Float = 0f
    private var popUpWindow: PopupWindow? = null
    private var detailPopUpWindow: PopupWindow? = null
    private var tagUserPopUpWindow: PopupWindow? = null
    private var alertDialog: AlertDialog? = null
    /**
     * -1 lies outside the valid story positions, which start at 0.
     */
    private var lastNoStoryPosition: Int = -1

    private fun analyticStoryCTAClick(actionOn: String) {
        // A null or empty list skips the event, and a missing story code is sent as an empty
        // string.
        if (this.data?.list?.isNotEmpty() == true) {
            val detail = this.data?.list?.get(this.storyPosition)
            val builder = CtaEventProperties.withCtaClick(
                EntityEventFactory.create(51, "CLICK", "STORY_PLAY"),
                detail?.storyCode ?: "",
                "CLICK",
                actionOn,
                "BUTTON"
            )
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(StoryFragment::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(config, context)
        }
    }

    private fun analyticStoryOpen() {
        // The open event fires only while the story is visible and the list is non-empty;
        // otherwise nothing is logged.
        if (this.data?.list?.isNotEmpty() == true && this.isStoryVisible) {
            val detail = this.data?.list?.get(this.storyPosition)
            val builder = ScreenEventFactory.create("ENTRY", "STORY_PLAYER")
                .sourceScreenName(this.analyticsUIInfo?.sourceScreenName ?: "")
                .entityType(51)
                .entityCode(detail?.storyCode ?: "")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(StoryFragment::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(config, context)
        }
    }

    private fun analyticStoryPlayEntry() {
        // Same visibility guard as the open event; skipping it here also leaves the stored start
        // time unchanged.
        if (this.data?.list?.isNotEmpty() == true && this.isStoryVisible) {
            val detail = this.data?.list?.get(this.storyPosition)
            val builder = ScreenEventFactory.create("DETAIL_ENTRY", "STORY_PLAY")
                .sourceScreenName(this.analyticsUIInfo?.sourceScreenName ?: "")
                .entityType(51)
                .entityCode(detail?.storyCode ?: "")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(StoryFragment::class.java.name)).build()
            val purple = AnalyticsManagerPurple.logEvent(config, context)
            // Keep the entry start time so the matching exit event can report it
            this.analyticsUIInfo = this.analyticsUIInfo?.copy(startTime = purple?.startTime)
        }
    }

    private fun analyticStoryPlayVisit() {
        if (this.data?.list?.isNotEmpty() == true) {
            val detail = this.data?.list?.get(this.storyPosition)
            // Reports the start time saved by analyticStoryPlayEntry; if no entry was logged since
            // analyticsUIInfo was set, the start time falls back to an empty string.
            val builder = EntityEventFactory.create(51, "DETAIL_EXIT", "STORY_PLAY")
                .entityCode(detail?.storyCode ?: "")
                .startTime(this.analyticsUIInfo?.startTime ?: "")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(StoryFragment::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(config, context)
        }
        // This runs even when no exit event was sent, so any later ENTRY or DETAIL_ENTRY event
        // reports STORY_PLAY as its source screen.
        this.analyticsUIInfo = this.analyticsUIInfo?.copy(sourceScreenName = "STORY_PLAY")
    }

    private fun analyticStoryReactClick(actionOn: String) {
        if (this.data?.list?.isNotEmpty() == true) {
            val detail = this.data?.list?.get(this.storyPosition)
            val builder = EngagementEventProperties.withEngagement(
                EntityEventFactory.create(51, "LIKE", "STORY_PLAY"),
                detail?.storyCode ?: "",
                actionOn,
                "CLICK",
                "ENGAGEMENT_BAR"
            )
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(StoryFragment::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(config, context)
        }
    }

    private fun analyticTemplateClick() {
        if (this.data?.list?.isNotEmpty() == true) {
            // The template click carries no story code, only the screen and action names.
            val builder = EventPurple.Builder().eventName("CLICK").screenName("STORY_PLAY")
                .entityType(51).actionType("CLICK").actionOn("TEMPLATE_SELECTION").ctaType("BUTTON")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(StoryFragment::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(config, context)
        }
    }

    private fun buildOptionsMenu(string: String) {
        val context = getContext()
        if (context != null) {
            // A fresh popup is built on every call and replaces the previous reference.
            this.popUpWindow = PopupWindow(context)
            val inflate =
                LayoutInflater.from(this.requireContext()).inflate(R.layout.popup_menu_bg_story, null)
            if (this.popUpWindow != null) {
                this.popUpWindow!!.setContentView(inflate)
            }
            if (this.popUpWindow != null) {
                // Both -2 values are WRAP_CONTENT, so the window manager sizes the popup to its
                // content.
                this.popUpWindow!!.setWindowLayoutMode(-2, -2)
            }
            if (this.popUpWindow != null) {
                this.popUpWindow!!.isFocusable = true
            }
            if (this.popUpWindow != null) {
                // This explicit 1-pixel size applies only when no WRAP_CONTENT or MATCH_PARENT
                // layout mode has been set.
                this.popUpWindow!!.height = 1
            }
            if (this.popUpWindow != null) {
                this.popUpWindow!!.width = 1
            }
            if (this.popUpWindow != null) {
                this.popUpWindow!!.setBackgroundDrawable(null)
            }

            inflate.findViewById<TextView>(R.id.tvDeleteStoryMenu).text =
                DCLocale.getInstance().k1911
            inflate.findViewById<TextView>(R.id.tvDeleteStoryMenu).setOnClickListener {
                // The delete analytics event is logged before the confirmation dialog opens, so it
                // is sent even if the user cancels.
                sendAnalyticsDeleteStory()
                showDeleteDialog(context)
            }
            if (this.popUpWindow != null) {
                // Any dismissal of the menu, whether by delete or otherwise, resumes playback
                // through playStory.
                this.popUpWindow!!.setOnDismissListener { playStory() }
            }

            // INVISIBLE keeps the options button's layout space for other users' stories, while
            // any other type string leaves its visibility as it was.
            when (string) {
                "ME" -> this.binding?.optionsStoryDetail?.visibility = View.VISIBLE
                "USER", "PHARMA" -> this.binding?.optionsStoryDetail?.visibility = View.INVISIBLE
            }
            // This logs at error level on every menu build.
            Log.e("StoryFragment", "DeletePopup-" + this.popUpWindow)
        }

    }

    private fun buttonHandling(data: StoryDetail) {
        // The reaction group is shown only for non-template stories, but CTA visibility is still
        // updated for every story.
        if (!this.isStoryTemplateType(data)) {
            val dCStoryFragmentBinding: FragmentStoryBinding? = this.binding
            if (dCStoryFragmentBinding != null) {
                val view: Group? = dCStoryFragmentBinding.groupReact
                if (view != null) {
                    show(view)
                }
            }
        }
        this.showHideCTAButton(data)
    }


}
