/*
 * Plays one user's or channel's stories as a Fragment. onViewCreated reads the arguments, asks
 * DCStoryFragmentVM for the stories and hands each emission to StoryListResourceHandler.
 * startStory then takes one of three paths by media type: text through loadImage(null), image or
 * GIF through Glide, and video through a player inflated on first use. Each path ends by starting
 * StoryProgressView at storyPosition, and its finish callback calls nextStoryClick. storyPosition,
 * currentStoryCode, isStoryLoaded, isStoryUnavailable and isSheetOpened are shared by the touch
 * handler, the reaction bottom sheet, the popups and the analytics events.
 */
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
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.flexbox.FlexboxLayout
import com.qualetro.atomdesign.component.Button
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.core.GlobalSetting
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.databinding.StoryTooltipPopupBinding
import com.qualetro.mychat.keeper.domain.KeeperMediaUrlsManager
import com.qualetro.mychat.ui.story.data.cache.CustomCacheKeyFactory
import com.qualetro.mychat.ui.story.data.cache.VideoCache
import com.qualetro.mychat.ui.story.data.models.CtaStoryDetail
import com.qualetro.mychat.ui.story.data.models.Extra
import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel
import com.qualetro.mychat.ui.story.data.models.TagUser
import com.qualetro.mychat.ui.story.data.models.ViewedReq
import com.qualetro.mychat.ui.story.data.repository.DCStoryDetailRepository
import com.qualetro.mychat.ui.story.managers.StoryViewedStateManager
import com.qualetro.mychat.ui.story.ui.actions.DCStoryFragActions
import com.qualetro.mychat.ui.story.ui.actions.StoryViewsVisibilityState
import com.qualetro.mychat.ui.story.ui.viewmodel.StoryViewModelFactory
import com.qualetro.mychat.ui.story.utils.StoryBgGradientCreator
import com.qualetro.mychat.ui.story.utils.StoryContentType
import com.qualetro.mychat.ui.story.utils.StoryMediaType
import com.qualetro.mychat.ui.story.utils.StoryReactionType
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.mychat.ui.story.utils.hide
import com.qualetro.mychat.ui.story.utils.invisible
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.MultiHelper
import com.qualetro.obfuscated.StoryClickListener
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DateUtil
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built through newInstance and hosted by an activity that must implement AutoNavigateListener.
 * The host may also call initAnalyticsUIInfo. Start, pause and resume all key off storyPosition
 * into data.list, so any code that moves storyPosition must also move the progress bar and restart
 * the story, as nextStoryClick and prevStoryClick do.
 */
class StoryFragment : Fragment() {

    /**
     * Argument keys for the fragment's Bundle. newInstance writes them and onViewCreated reads
     * them back, but both do so with string literals equal to these constants rather than the
     * constants themselves, so a renamed value must change in all three places.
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

        /**
         * Only user code, type, name and profile are required. The defaults store an empty channel
         * id, an empty story code to jump to, no viewer-list request and no forced last story.
         * isSafeUrl later decides whether the real user type is sent with the stories request.
         */
        internal fun newInstance(userCode : String,
                                 userType : String,
                                 userName :String,
                                 userProfile : String,
                                 isSafeUrl: Boolean=false,
                                 channelId: String="",
                                 additionStoryCode: String="",
                                 additionViewer:Boolean=false,
                                 isToShowLastStory:Boolean=false
        ): StoryFragment {
            val fragment = StoryFragment()
            // User code and type go in through MultiHelper.createBundle and the remaining values
            // are put on the bundle it returns, so that bundle must be mutable for the apply
            // block.
            fragment.arguments = MultiHelper.createBundle(
                "EXTRA_USER_CODE", userCode, "EXTRA_USER_TYPE", userType)
                .apply {
                    putString("EXTRA_USER_NAME", userName);
                    putString("EXTRA_USER_PROFILE", userProfile)
                    putBoolean("EXTRA_IS_SAFE_URL", isSafeUrl)
                    putString("EXTRA_CHANNEL_ID", channelId)
                    putString("EXTRA_ADDITIONAL_STORY_CODE", additionStoryCode)
                    putBoolean("EXTRA_ADDITIONAL_VIEWER", additionViewer)
                    putBoolean("EXTRA_SHOW_LAST_STORY", isToShowLastStory)
                }
            return fragment}
    }

    /**
     * Lives outside the view lifecycle, on the main dispatcher. Its SupervisorJob lets one failed
     * child, such as the signing job started in setMediaItem, end without cancelling the
     * delete-flow collector that shares the scope.
     */
    internal val fragmentScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Set in onCreateView and cleared in onDestroyView. Reads go through binding, which is null
     * outside that window, so every access below is null-safe.
     */
    private var _binding: FragmentStoryBinding? = null
    /**
     * Created by inflateExoPlayerIfNeeded on the first video story of a view and released with the
     * view. While it is null, every player call in this class is skipped by the safe calls.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Media sources prepared ahead of playback by setMediaItem, keyed by story code. startPlayer
     * takes the current story's entry if present, otherwise the url item set in playVideo stays in
     * place.
     */
    private val mediaSources = hashMapOf<String, MediaSource>()
    /**
     * Assigned in onViewCreated and passed to every startProgress and reset call. Because it is
     * lateinit, a progress start before onViewCreated assigns it would throw.
     */
    private lateinit var storyFinishCallback: StoryProgressView.ProgressFinishCallback
    /**
     * Assigned in onViewCreated, where the state callback is attached, and reassigned on each
     * startStory from the same sheet root.
     */
    internal lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    internal var channelId: String? = null
    /**
     * The loaded list and its owner's header data. storyPosition indexes data.list, and most
     * handlers read the current story as data.list[storyPosition].
     */
    internal var data: StoryListDetail? = null
    internal var storyPosition: Int = 0
    /**
     * Becomes true when the current story's load completes through one of the three completion
     * methods. The Glide listener and the video READY listener start progress only while it is
     * false, and touch release redraws CTA buttons only when it is true.
     */
    private var isStoryLoaded: Boolean = false
    /**
     * Set by storyUnavailable and never cleared in this class. While true, touch release keeps the
     * timer hidden and showHideCTAButton leaves the buttons alone.
     */
    private var isStoryUnavailable: Boolean = false
    /**
     * True between onResume and onPause. Entry analytics are logged only while it is true, so
     * stories started on a page that is not showing are not counted.
     */
    private var isStoryVisible: Boolean = false
    /**
     * Read from arguments in onViewCreated and passed to calcAndJumpToLastStory by its caller.
     */
    internal var isToShowLastStory: Boolean = false
    /**
     * Tracks whether the reaction sheet is expanded. It blocks swipe-to-close and keeps the story
     * paused on touch release. The sheet callback resets it on collapse.
     */
    internal var isSheetOpened: Boolean = false
    /**
     * Code of the story whose start was last recorded by startStory's delayed task. startStory and
     * onResume skip a story equal to it. startStory(false) clears it first so the same position
     * can start again, and reactions are sent only while it is set.
     */
    internal var currentStoryCode: String? = null
    /**
     * The story to open on, from the arguments, compared in calcAndJumpToStoryPositionViaCode. An
     * empty value matches no story, so the position falls back to 0.
     */
    internal var additionalStoryCode: String? = null
    /**
     * When true, calcAndJumpToStoryPositionViaCode expands the reaction sheet after the jump.
     */
    private var additionalViewerList: Boolean? = false
    internal var userCode: String? = null
    private lateinit var viewModel: DCStoryFragmentVM
    internal lateinit var reactionViewModel: StoryReactionSheetVM
    internal var reactionAdapter: StoryReactionSheetAdapter? = null
    private lateinit var deleteSharedViewModel: DeletePopupSharedViewModel
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    internal var userType: String = ""
    private var startTimeForAnalytics: Long = 0
    /**
     * Inflated on the first reaction tap. It holds the Lottie view that setAnimationViews moves
     * over the tapped button.
     */
    private var animationStubView: View? = null
    /**
     * Inflated with the player. The user-type layout methods only move it once it exists, and it
     * is cleared in onDestroyView.
     */
    private var videoStubView: View? = null
    /**
     * The host activity, cast in onAttach. It moves to the next or previous page when the ends of
     * the list are passed.
     */
    private var autoNavListener: AutoNavigateListener? = null
    /**
     * Y position of the last ACTION_DOWN, used by ACTION_MOVE to measure a downward swipe.
     */
    private var startY: Float = 0f
    private var popUpWindow: PopupWindow? = null
    private var detailPopUpWindow: PopupWindow? = null
    private var tagUserPopUpWindow: PopupWindow? = null
    private var alertDialog: AlertDialog? = null
    /**
     * Position for which storyUnavailable last drew its error state. -1 means none, and each
     * completed load resets it to -1 so the unavailable state can be drawn again for that
     * position.
     */
    private var lastNoStoryPosition: Int = -1

    /**
     * Logs a CTA click for the story at storyPosition, with actionOn naming the button. Nothing is
     * logged for an empty or null list. A story without a code is sent with an empty code.
     */
    private fun analyticStoryCTAClick(actionOn: String) {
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

    /**
     * Called by all three load-completion paths, so one entry event is logged per story whose
     * media finished loading while the page was visible. The start time kept from the logged event
     * pairs this entry with the exit that analyticStoryPlayVisit sends later.
     */
    private fun analyticStoryPlayEntry() {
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

    /**
     * Logs the exit for the story at storyPosition, so callers must run it before moving the
     * position. nextStoryClick and prevStoryClick do this, and onPause runs it too. The exit
     * carries the start time that analyticStoryPlayEntry stored, or an empty string without one.
     */
    private fun analyticStoryPlayVisit() {
        if (this.data?.list?.isNotEmpty() == true) {
            val detail = this.data?.list?.get(this.storyPosition)
            val builder = EntityEventFactory.create(51, "DETAIL_EXIT", "STORY_PLAY")
                .entityCode(detail?.storyCode ?: "")
                .startTime(this.analyticsUIInfo?.startTime ?: "")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(StoryFragment::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(config, context)
        }
        // Runs even for an empty list. From then on, entry events from this fragment report
        // STORY_PLAY as their source screen instead of the screen passed to initAnalyticsUIInfo.
        this.analyticsUIInfo = this.analyticsUIInfo?.copy(sourceScreenName = "STORY_PLAY")
    }

    /**
     * Logs a reaction from the engagement bar. actionOn is the reaction label sent by the reaction
     * handlers, for example LIKE or INSIGHTFUL.
     */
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

    /**
     * Template clicks carry only fixed properties and no story code. The list check only stops
     * logging when there are no stories.
     */
    private fun analyticTemplateClick() {
        if (this.data?.list?.isNotEmpty() == true) {
            val builder = EventPurple.Builder().eventName("CLICK").screenName("STORY_PLAY")
                .entityType(51).actionType("CLICK").actionOn("TEMPLATE_SELECTION").ctaType("BUTTON")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(StoryFragment::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(config, context)
        }
    }

    /**
     * Builds the delete-options popup. onViewCreated calls it only for ME, and onDetailPopupClick
     * shows it next to the options button. Tapping the delete entry logs the delete analytics and
     * opens the custom delete dialog. Dismissing the popup by any route resumes the story, which
     * pairs with the pauseStory done before it is shown.
     */
    private fun buildOptionsMenu(string: String) {
        val context = getContext()
        if (context != null) {
            this.popUpWindow = PopupWindow(context)
            val inflate =
                LayoutInflater.from(this.requireContext()).inflate(R.layout.popup_menu_bg_story, null)
            if (this.popUpWindow != null) {
                this.popUpWindow!!.setContentView(inflate)
            }
            if (this.popUpWindow != null) {
                this.popUpWindow!!.setWindowLayoutMode(-2, -2)
            }
            if (this.popUpWindow != null) {
                this.popUpWindow!!.isFocusable = true
            }
            if (this.popUpWindow != null) {
                this.popUpWindow!!.height = 1
            }
            if (this.popUpWindow != null) {
                this.popUpWindow!!.width = 1
            }
            if (this.popUpWindow != null) {
                this.popUpWindow!!.setBackgroundDrawable(null)
            }

            // The entry label and click handler are set on the same inflated view, so a layout
            // without tvDeleteStoryMenu would fail here.
            inflate.findViewById<TextView>(R.id.tvDeleteStoryMenu).text =
                DCLocale.getInstance().k1911
            inflate.findViewById<TextView>(R.id.tvDeleteStoryMenu).setOnClickListener {
                sendAnalyticsDeleteStory()
                showDeleteDialog(context)
            }
            if (this.popUpWindow != null) {
                this.popUpWindow!!.setOnDismissListener { playStory() }
            }

            // ME shows the options button. USER and PHARMA make it invisible, so it keeps its
            // space in the layout. Any other type leaves its visibility as it was.
            when (string) {
                "ME" -> this.binding?.optionsStoryDetail?.visibility = View.VISIBLE
                "USER", "PHARMA" -> this.binding?.optionsStoryDetail?.visibility = View.INVISIBLE
            }
            Log.e("StoryFragment", "DeletePopup-" + this.popUpWindow)
        }

    }

    /**
     * Reactions are offered for every story except one whose primary CTA is a template. The CTA
     * buttons are then drawn for all stories, template or not.
     */
    private fun buttonHandling(data: StoryDetail) {
        if (!this.isStoryTemplateType(data)) {
            val dCStoryFragmentBinding: FragmentStoryBinding? = this.binding
            if (dCStoryFragmentBinding != null) {
                val view: Group? = dCStoryFragmentBinding.groupReact
                if (view != null) {
                    view.show()
                }
            }
        }
        this.showHideCTAButton(data)
    }



    /**
     * Nullable view access used by most of the code. getBinding() is a second accessor that checks
     * view and returns mBinding. Both refer to the same inflated binding while a view exists.
     */
    internal val binding get() = _binding

    /**
     * Routes a CTA by its type. TEMPLATE opens the story listing for that template. DEEPLINK opens
     * the splash activity with the url, or shows a toast when the url is empty. LINK opens the
     * link target. REPOST prepares the create screen. VERSION_UPDATE opens the store. Other types
     * do nothing. Each navigation goes through ApplicationLifecycleManager.mActivity rather than
     * this fragment's activity.
     */
    private fun buttonRedirection(cta: CtaStoryDetail) {
        when (cta.type) {
            "TEMPLATE" -> {
                val model = StoryInAppUseModel()
                model.templateCode = cta.id
                analyticTemplateClick()
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_story_listing_fragment",
                    model,
                    source = "STORY_PLAY"
                )
            }

            "DEEPLINK" -> {
                if (cta.url.isNotEmpty()) {
                    DCSplashActivity.openSplashActivity(ApplicationLifecycleManager.mActivity, cta.url)
                } else {
                    Toast.makeText(context, DCLocale.instance.k997, Toast.LENGTH_SHORT).show()
                }
            }

            "LINK" -> {
                DCNavigateTo.targetScreen(
                    ApplicationLifecycleManager.mActivity,
                    "link", null, cta.url, source = "STORY_PLAY"
                )
            }

            "REPOST" -> {
                analyticRepostClick()
                val model = StoryInAppUseModel()
                // The repost model is filled from the current story. getOrNull yields null for a
                // position outside the list, and the safe calls below then leave those fields
                // unset.
                val modifiedUniqueId = data?.list?.getOrNull(storyPosition)
                model.productId = getProductDetail()?.entityCode
                model.productType = getProductDetail()?.entityType
                model.storyType = modifiedUniqueId?.storyContentType?.value
                model.cta = modifiedUniqueId?.cta as MutableList<com.qualetro.mychat.ui.story.data.models.CtaStoryDetail>?
                model.templateCode = modifiedUniqueId?.templateCode

                // PHARMA stories pass their own code and PHARMAREPOST stories pass the code of the
                // reposted story. Other content types pass neither.
                if (modifiedUniqueId?.storyContentType == StoryContentType.PHARMA) {
                    model.storyCode = modifiedUniqueId.storyCode
                } else if (modifiedUniqueId?.storyContentType == StoryContentType.PHARMAREPOST) {
                    model.pharmaRepostStoryCode = modifiedUniqueId.pharmaRepostStoryCode
                }

                // A video passes its URL, file code, CloudFront fields (empty when null) and
                // thumbnail. An image or GIF passes its URL and file code plus a saved screenshot
                // path. setImageGifdata picks the view to capture from model.storyType, so
                // storyType must already be set above.
                when (modifiedUniqueId?.mediaType) {
                    StoryMediaType.Video -> {
                        model.mediaUrl = modifiedUniqueId.fileUrl.toString()
                        model.fileCode = modifiedUniqueId.fileCode.toString()
                        model.mediaType = "VIDEO"
                        model.cloudFrontPolicy = modifiedUniqueId.cloudFrontPolicy ?: ""
                        model.cloudFrontKeyPairId = modifiedUniqueId.cloudFrontKeyPairId ?: ""
                        model.cloudFrontSignature = modifiedUniqueId.cloudFrontSignature ?: ""
                        model.thumbNail = modifiedUniqueId.thumbNail ?: ""
                    }
                    StoryMediaType.Image -> {
                        model.mediaUrl = modifiedUniqueId.fileUrl.toString()
                        model.fileCode = modifiedUniqueId.fileCode.toString()
                        model.mediaType = "IMAGE"
                        setImageGifdata(model)
                    }
                    StoryMediaType.Gif -> {
                        model.mediaUrl = modifiedUniqueId.fileUrl.toString()
                        model.fileCode = modifiedUniqueId.fileCode.toString()
                        model.mediaType = "GIF"
                        setImageGifdata(model)
                    }
                    else -> Unit
                }

                // Read-only users get StoryUtils.nonVerifiedUser instead of the create screen. In
                // both cases the activity reached through ApplicationLifecycleManager is finished
                // afterwards.
                if (StoryUtils.checkUserIsReadOnly()) {
                    StoryUtils.nonVerifiedUser()
                } else {
                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_story_create_fragment", model, source = "STORY_PLAY")
                }
                ApplicationLifecycleManager.mActivity.finish()
            }

            "VERSION_UPDATE" -> GlobalSetting.openPlayStore()
        }
    }


    /**
     * Moves storyPosition to the last index, giving every earlier story a NextClick on the
     * progress bar and a viewed mark. For example, with 3 stories, positions 0 and 1 are advanced
     * and marked, then the loop stops at 2 and sets storyPosition to 2. With an empty list,
     * lastPosition is -1, the loop does not run and storyPosition keeps its value.
     */
    internal fun calcAndJumpToLastStory(storyListDetail: StoryListDetail, isToShowLastStory: Boolean) {
        val lastPosition = storyListDetail.list.size - 1
        for (position in storyListDetail.list.indices) {
            if (lastPosition == position) {
                storyPosition = position
                break
            }

            binding?.storiesProgressView?.handleClick(position, DCStoryFragActions.NextClick)
            viewModel.markAsViewed(ViewedReq(storyCodes = listOf(storyListDetail.list[position].storyCode)))
        }
    }



    /**
     * Resumes at the first unviewed story. If the last story is viewed, by the server flag or by
     * local state, playback restarts at 0. Otherwise leading viewed stories are skipped one by
     * one. For example, viewed, viewed, unviewed gives two NextClicks and storyPosition 2. The +1
     * check keeps storyPosition inside the list.
     */
    internal fun calcAndJumpToStoryPosition(storyListDetail: StoryListDetail) {

        val lastStory = storyListDetail.list[storyListDetail.list.size - 1]

        // Local viewed state is keyed by channel id for PHARMA and by user code otherwise, the
        // same keys that loadImage and playVideo use when they store it.
        var mUserCode = if (userType == "PHARMA") channelId else userCode

        if (lastStory.isViewed || StoryViewedStateManager.isViewedSingleStory(mUserCode.toString(), lastStory.storyCode)) {
            storyPosition = 0
        } else {
            for (index in storyListDetail.list.indices) {
                val item = storyListDetail.list[index]
                if (item.isViewed || StoryViewedStateManager.isViewedSingleStory(mUserCode.toString(), item.storyCode)) {
                    binding?.storiesProgressView?.handleClick(storyPosition, DCStoryFragActions.NextClick)
                    if (storyPosition + 1 < storyListDetail.list.size) {
                        storyPosition += 1
                    }
                    continue
                }
                break
            }
        }
    }



    /**
     * Jumps to additionalStoryCode when the list contains it. Each earlier story gets a NextClick
     * and is marked viewed on the server. For example, with the target at index 2, indices 0 and 1
     * are advanced and storyPosition becomes 2. A code that is not in the list, including an empty
     * one, starts at 0 without marking anything.
     */
    internal fun calcAndJumpToStoryPositionViaCode(storyListDetail: StoryListDetail) {
        if (storyListDetail.list.any { it.storyCode == additionalStoryCode }) {
            loop@ for (index in storyListDetail.list.indices) {
                if (additionalStoryCode == storyListDetail.list[index].storyCode) {
                    storyPosition = index
                    break@loop
                } else {
                    binding?.storiesProgressView?.handleClick(index, DCStoryFragActions.NextClick)
                    viewModel.markAsViewed(ViewedReq(storyCodes = listOf(storyListDetail.list[index].storyCode)))
                }
            }
        } else {
            storyPosition = 0
        }
        // Expands the reactions sheet when the viewer list was requested
        Handler(Looper.getMainLooper()).postDelayed({
            if (additionalViewerList == true) {
                if (userType == "ME") {
                    binding?.reactionSheetLayout?.collapsedGroup?.hide()
                }
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                isSheetOpened = true
            }
        }, 500)
    }


    /**
     * Closes the options, tag-user and detail popups and the delete dialog. Each of these was
     * given a dismiss listener that calls playStory, so this can resume playback.
     */
    internal fun dismissAllDialogs() {
        popUpWindow?.dismiss()
        tagUserPopUpWindow?.dismiss()
        detailPopUpWindow?.dismiss()
        alertDialog?.dismiss()
    }

    /**
     * Passes the flag to the activity-scoped shared view model. The observer in onViewCreated
     * dismisses the options popup when the value is false.
     */
    private fun dismissPopup(shouldShow: Boolean) {
        deleteSharedViewModel.setHidePopup(shouldShow)
    }


    /**
     * True if any CTA has type PRIMARY, ignoring case. An empty list gives false. startStory calls
     * it with a non-null list, and Kotlin resolves that call to this overload rather than the
     * nullable one.
     */
    private fun getDeeplinkInfo(cta: List<CtaStoryDetail>): Boolean {
        for (value: CtaStoryDetail in cta) {
            if (value.ctaType.equals("PRIMARY", ignoreCase = true)) {
                return true
            }
        }
        return false
    }


    /**
     * Wraps the item and the cache factory. A ProgressiveDownloader fetches nothing until its
     * download method is called.
     */
    internal fun getDownloader(mediaItem: MediaItem, cacheDataSource: CacheDataSource.Factory): ProgressiveDownloader =
        ProgressiveDownloader(mediaItem, cacheDataSource)

    /**
     * Product details of the story at storyPosition, read for the repost model.
     */
    private fun getProductDetail(): Extra? {
        return data?.list?.get(storyPosition)?.extra
    }

    /**
     * PHARMA opens the channel screen for data.channelId. USER and ME open the profile screen with
     * data.customId. Any other type does nothing.
     */
    private fun goToProfile() {
        when (userType){
            "PHARMA"->{
                DCNavigateTo.targetScreen(context =  ApplicationLifecycleManager.mActivity, type =  "channel", id = data?.channelId,source = "STORY_PLAY")
            }

            "USER","ME"->{
                DCNavigateTo.screen(context =  ApplicationLifecycleManager.mActivity, type =  "profile", model = data?.customId,source = "STORY_PLAY")
            }
        }

    }

    private fun handleOnResumeState() {
            dismissAllDialogs()
            dismissPopup(false)
            binding?.tvErrorMsg?.hide()
            lastNoStoryPosition = -1
            if (isStoryUnavailable) {
                storyUnavailable()
            } else {
                startStory(true)
            }
            if (isSheetOpened) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
    }

    /******
     * Shows the reaction sheet and anchors the video view's bottom
     * to the parent, as used for the user type ME
     */

    private fun handleUIForMe(){
        // Only the video stub moves, and only after the player has been inflated. playVideo
        // applies the start-story layout before inflating the stub, so for the first video of a
        // view this finds no stub and changes nothing. ConstraintSet margins are in pixels, so 172
        // is raw pixels.
        binding?.let {
            it.reactionSheetContainer.show()
            videoStubView?.let { vStub ->
                val set = ConstraintSet()
                set.clone(it.root)
                set.clear(vStub.id, ConstraintSet.BOTTOM)
                set.connect(
                    vStub.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                set.setMargin(vStub.id, ConstraintSet.BOTTOM, 172)
                set.applyTo(it.root)
            }
        }
    }

    /**
     * PHARMA keeps the video above actionBtn with a 44-pixel gap. Nothing changes until the video
     * stub exists.
     */
    private fun handleUIForPharma(){
        binding?.let {

            videoStubView?.let { vStub ->
                val set = ConstraintSet()
                set.clone(it.root)
                set.clear(vStub.id, ConstraintSet.BOTTOM)
                set.connect(
                    vStub.id,
                    ConstraintSet.BOTTOM,
                    it.actionBtn.id,
                    ConstraintSet.TOP
                )
                set.setMargin(vStub.id, ConstraintSet.BOTTOM, 44)
                set.applyTo(it.root)
            }
        }
    }

    /**
     * USER keeps the video above the like button with a 44-pixel gap. Nothing changes until the
     * video stub exists.
     */
    private fun handleUIForUser(){
        binding?.let {

            videoStubView?.let { vStub ->
                val set = ConstraintSet()
                set.clone(it.root)
                set.clear(vStub.id, ConstraintSet.BOTTOM)
                set.connect(
                    vStub.id,
                    ConstraintSet.BOTTOM,
                    it.btnReactLike.id,
                    ConstraintSet.TOP
                )
                set.setMargin(vStub.id, ConstraintSet.BOTTOM, 44)
                set.applyTo(it.root)
            }
        }
    }

    /**
     * Decides which overlay views show for each event. It is called from onViewCreated, from every
     * story start and from the touch handler. Creation and start both apply the layout for the
     * user type. A start then also clears and redraws the per-story views through
     * uiHandlingOnStoryStart.
     */
    fun handleViewsVisibility(visibilityState: StoryViewsVisibilityState): Unit {
        when(visibilityState){

            /*******
             * EVENT: On Fragment Creation
             *
             * STATE: Renders Space Based on User Type
             *
             *
             **/
            is StoryViewsVisibilityState.OnFragmentCreation-> {
               when(userType){
                   "USER"->{
                       handleUIForUser()
                   }
                   "ME"->{
                       handleUIForMe()
                   }
                   "PHARMA"->{
                       handleUIForPharma()
                   }

               }
            }
            /*******
             * EVENT: On Start Story
             *
             *
             * STATE: Render User specific Visibility Settings, then apply the story start UI
             *
             *
             **/
           is StoryViewsVisibilityState.OnStartStory-> {
                when(userType){
                    "USER"->{
                        handleUIForUser()
                    }
                    "ME"->{
                        handleUIForMe()
                    }
                    "PHARMA"->{
                        handleUIForPharma()
                    }

                }
                uiHandlingOnStoryStart()
            }
            /*******
             * EVENT: On Long Click
             *
             *
             * STATE: Hide story buttons, reactions, overlay group, timer and options
             *
             *
             **/
            is StoryViewsVisibilityState.OnLongClick ->{
                binding?.run{
                    if(btnStoryPrimary.isVisible)
                        btnStoryPrimary.invisible()

                    if(btnStorySecondary.isVisible)
                        btnStorySecondary.invisible()

                    if(groupReact.isVisible)
                        groupReact.invisible()

                    group.invisible()
                    circleTime.invisible()
                    optionsStoryDetail.visibility = View.INVISIBLE
                }

            }
            /*******
             * EVENT: On ActionUp || On ActionCancel
             *
             *
             * STATE: Show overlay group
             *         Show timer [only when story is available and user type != PHARMA]
             *         Show Settings Menu [only when user type = ME]
             *         Show story buttons [only when user type != ME and story is loaded]
             *
             **/
            is StoryViewsVisibilityState.OnActionUp, StoryViewsVisibilityState.OnActionCancel -> {
                // On release the buttons are rebuilt from the current story's CTAs rather than
                // restored to their previous state. Before the story has loaded they stay hidden,
                // and for ME only the options button returns.
                binding?.run{
                    group.show()
                    if(!isStoryUnavailable && userType!= "PHARMA")
                        circleTime.show()

                    if(userType != "ME" && isStoryLoaded){
                        optionsStoryDetail.visibility = View.INVISIBLE
                        data?.list?.getOrNull(storyPosition)?.let { buttonHandling(it) }

                    }

                    else if(userType  == "ME")
                        optionsStoryDetail.visibility = View.VISIBLE

                }

            }
        }
    }

    /******
     * Inflates the animation view on first use,
     * sets animationStubView reference; later calls show it again
     *
     */

    private fun inflateAnimationView(): Unit {
            // The first call inflates the stub and attaches one end listener that hides the Lottie
            // view when any animation finishes. Later calls only show the view again after that
            // listener has hidden it. Because the listener is added once per stub, repeated
            // reactions do not pile up listeners.
            if(animationStubView==null) {
                animationStubView = binding?.stubAnimation?.inflate()

                val view = animationStubView?.findViewById<LottieAnimationView>(R.id.animationView)
                if (view != null) {
                    view.addAnimatorListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                view.hide()
                            }
                        }
                    )
                }
            }
            else{
               val view = animationStubView?.findViewById<LottieAnimationView>(R.id.animationView)
                view?.show()
            }

    }

    /******
     * Inflates the ExoPlayerView on first use and creates the player,
     * sets videoStubView reference
     *
     */

    private fun inflateExoPlayerIfNeeded(): Unit {
        // Runs once per view, because onDestroyView clears videoStubView along with the released
        // player. Without a context the stub is still inflated but no player is built, and later
        // calls will not try again while the stub reference is set.
        if (videoStubView == null) {
            videoStubView = binding?.stubStoryDisplayVideo?.inflate()

            val exoView = videoStubView?.findViewById<PlayerView>(R.id.exoplayerView)

            context?.let {
                exoPlayer = ExoPlayer.Builder(it).build()
                exoView?.player = exoPlayer
                // playWhenReady is set before any source is given, so playback begins as soon as a
                // prepared item reaches READY.
                exoPlayer?.playWhenReady = true
            }
        }
    }


    /**
     * True only when a single CTA is both PRIMARY, in any case, and of type TEMPLATE. Such stories
     * render into storyImageTemplate, and buttonHandling shows no reactions for them.
     */
    private fun isStoryTemplateType(data: StoryDetail): Boolean {
        return data.cta.any { cta -> cta.ctaType.equals("PRIMARY", ignoreCase = true) && cta.type=="TEMPLATE"}
    }

    /**
     * Marks the current story viewed, locally and on the server, before loading. Then it either
     * completes a text story at once or hands url to Glide. Viewed state is keyed by channel id
     * for PHARMA and by user code for others. CTA buttons are drawn here for PHARMA and USER but
     * not for ME. With a null key nothing is marked and no buttons are drawn.
     */
    private fun loadImage(url: String?, isImageTemplate:Boolean = false): Unit {
        if(userType=="PHARMA")
        {

            channelId?.let {
                data?.list?.getOrNull(storyPosition)?.let { storyDetail ->
                StoryViewedStateManager.addToViewed(it, storyDetail.storyCode)
                viewModel.markAsViewed(ViewedReq(listOf(storyDetail.storyCode)))
                    buttonHandling(storyDetail)
                }
            }
        }
        else{

                userCode?.let {
                    data?.list?.getOrNull(storyPosition)?.let { storyDetail ->
                        StoryViewedStateManager.addToViewed(it, storyDetail.storyCode)
                        viewModel.markAsViewed(ViewedReq(listOf(storyDetail.storyCode)))
                        if(userType != "ME") buttonHandling(storyDetail)
                    }
                }
        }
        // No URL means there is no media to wait for, so the story counts as loaded immediately
        // and its progress starts.
        if (url.isNullOrEmpty()) {
            onTextStoryLoadingCompleted()
            return
        }
        binding?.let { binding ->

            val glideErrorListener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    if (!isStoryLoaded) {
                        onGlideLoadingCompleted()
                    }
                    return false
                }


                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    if (!isStoryLoaded) {
                        onGlideLoadingCompleted()
                    }
                    return false
                }
            }
            var imageViewForStory:ImageView
            // Template stories draw into storyImageTemplate and all others into storyDisplayImage.
            // The chosen view is shown before Glide fills it, because uiHandlingOnStoryStart hid
            // both.
            if(isImageTemplate){
                imageViewForStory=binding.storyImageTemplate
            }
            else {
                imageViewForStory=binding.storyDisplayImage

            }
            imageViewForStory.show()
            Glide.with(this).load(url).listener(glideErrorListener).apply(RequestOptions()).into(imageViewForStory)

        }
    }

    /******
     * Pauses the Current Story && Starts the Next Story,
     * or navigates to the next page after the last story
     */

    fun nextStoryClick() {
        // The bar is advanced for the old position before storyPosition changes. On the last story
        // the host pages onward with data.userCode and the position stays. Otherwise the exit
        // event is logged for the old story, the position moves, and startStory(false) starts the
        // next one from scratch. With 4 stories at index 3 the page changes; at index 1 the exit
        // is logged for 1 and 2 starts.
        pauseStory()
        binding?.storiesProgressView?.handleClick(
            storyPosition,
            DCStoryFragActions.NextClick
        )
        data?.list?.let { list ->
            if (storyPosition + 1 >= list.size){
                autoNavListener?.nextPageNavigate(data?.userCode.toString())
            }
            else{
                analyticStoryPlayVisit()
                storyPosition += 1
                startStory(false)
            }
        }
    }

    /**
     * Image completion: the entry event, the loaded flag, the cleared unavailable position and the
     * hidden spinner, then progress starts with no duration. Only video passes a length.
     */
    private fun onGlideLoadingCompleted() {
        analyticStoryPlayEntry()
        isStoryLoaded = true
        lastNoStoryPosition = -1
        binding?.storyDisplayVideoProgress?.hide()

        binding?.storiesProgressView?.startProgress(
                position=storyPosition,
                duration = null,
                storyFinishCallback
            )
    }


    /**
     * Reached from the player's first READY state, when exoPlayer.duration holds the media length,
     * so the progress bar can match the video.
     */
    private fun onPlayerLoadingCompleted(){
        isStoryLoaded=true
        lastNoStoryPosition=-1
        binding?.storyDisplayVideoProgress?.hide()

        binding?.storiesProgressView?.startProgress(
            position=storyPosition,
            duration = exoPlayer?.duration,
            storyFinishCallback
        )
    analyticStoryPlayEntry()

    }

    /**
     * Same steps as image completion, through getBinding(). loadImage calls it directly and
     * without checking isStoryLoaded.
     */
    private fun onTextStoryLoadingCompleted() {
        analyticStoryPlayEntry()
        isStoryLoaded = true
        lastNoStoryPosition = -1
        getBinding()?.storyDisplayVideoProgress?.hide()
        getBinding()?.storiesProgressView?.startProgress(storyPosition, null, storyFinishCallback)
    }

    // Touch handling on the story: hold pauses, swipe down closes, release resumes
    @SuppressLint("ClickableViewAccessibility")
    private fun onStoryTouch(view: View, event: MotionEvent): Boolean {
        // Press pauses the story and hides the overlay. Move may close the screen. Release and
        // cancel restore the overlay and resume unless the reaction sheet is open. Every handled
        // action returns true so the rest of the gesture keeps reaching this listener.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.y
                pauseStory()
                handleViewsVisibility(StoryViewsVisibilityState.OnLongClick)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Closes on a downward drag of more than 200 pixels from the press point, but not
                // while the sheet is open. For example, a press at y=300 and a move to y=520 gives
                // 220, which closes. An upward drag gives a negative difference and never closes.
                // Each host activity type has its own close call.
                if (event.y - startY > 200f && !isSheetOpened) {
                    (activity as? StoryActivity)?.closeActivityWithAnimation()
                    (activity as? StoryDetailActivity)?.closeActivityWithAnimation(data?.userCode.toString())
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                handleViewsVisibility(StoryViewsVisibilityState.OnActionUp)

                // Playback stays paused on release while the reaction sheet is open. The sheet's
                // collapse callback resumes it later.
                if (!isSheetOpened) {
                    playStory()
                }

                // The popup request depends on the story at storyPosition. It is sent for any
                // non-STORY content, and for a STORY only when a CTA has type Deepling. cta is
                // nullable here, so this call resolves to the nullable overload below.
                val currentStory: StoryDetail? = data?.list?.get(storyPosition)
                if (currentStory?.storyContentType != StoryContentType.STORY || getDeeplinkInfo(currentStory?.cta)) {
                    showDetailPopup(event.rawX, event.rawY)
                }

                // performClick lets accessibility services register the release as a click for
                // this touch listener.
                view.performClick()
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                handleViewsVisibility(StoryViewsVisibilityState.OnActionCancel)
                if (!isSheetOpened) {
                    playStory()
                }
                return true
            }
        }

        // Unhandled actions such as secondary pointers are not consumed.
        return false
    }


    @JvmName("getDeeplinkInfoOfNullable") // same JVM signature as the PRIMARY check above
    private fun getDeeplinkInfo(cta: List<CtaStoryDetail>?): Boolean {
        if (cta != null && cta.isNotEmpty()) {
            for (i in cta.indices) {
                val ctaDetail = cta[i]
                if (ctaDetail.ctaType.equals("Deepling", ignoreCase = true)) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Hands the screen point to whichever host activity is present. Any other host type shows
     * nothing.
     */
    private fun showDetailPopup(rawX: Float, rawY: Float) {
        (activity as? StoryActivity?)?.showStoryPopUp(rawX, rawY)
        (activity as? StoryDetailActivity?)?.showStoryPopUp(rawX, rawY)
    }

    /**
     * The detail popup at the touch point: it names the story's deeplink CTA (else a plain view
     * label), and a tap on it opens that CTA, else the story's own deeplink. Without either there
     * is nothing to open and no popup. The story pauses while it shows.
     */
    internal fun showDetailPopUpWindow(rawX: Float, rawY: Float) {
        val story = data?.list?.getOrNull(storyPosition) ?: return
        // Only the first matching CTA is used, and its text becomes the popup title.
        val cta = story.cta.firstOrNull { it.ctaType.equals("Deepling", ignoreCase = true) }
        if (cta == null && story.deeplink.isEmpty()) return
        val popup = StoryTooltipPopupBinding.inflate(LayoutInflater.from(requireContext()))
        popup.tvTitle.text = cta?.text ?: getString(com.qualetro.mychat.R.string.w12dispatch_story_view_details)
        pauseStory()
        // A focusable popup with a background closes on an outside tap, and its dismiss listener
        // resumes the story paused just above.
        detailPopUpWindow = PopupWindow(popup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnDismissListener { playStory() }
        }
        // Dismissing first resumes the story through the listener. Then the CTA opens, or the
        // story's own deeplink when there is no CTA.
        popup.mainLayout.setOnClickListener {
            detailPopUpWindow?.dismiss()
            if (cta != null) buttonRedirection(cta)
            else DCSplashActivity.openSplashActivity(ApplicationLifecycleManager.mActivity, story.deeplink)
        }
        // rawX and rawY are screen coordinates, passed unchanged with NO_GRAVITY against the
        // window's decor view.
        detailPopUpWindow?.showAtLocation(activity?.window?.decorView, Gravity.NO_GRAVITY, rawX.toInt(), rawY.toInt())
    }

    /**
     * Marks the page visible and starts the story at storyPosition only if it is not already the
     * current one. If the page returns to the story it left, currentStoryCode still matches, so
     * nothing here restarts or resumes it. If the position changed while away, the story at the
     * new position starts fresh.
     */
    override fun onResume() {
        super.onResume()
        isStoryVisible = true
        data?.let {
            it.list?.let { storyList ->
                if (storyList.isNotEmpty() && storyPosition < storyList.size && currentStoryCode != storyList[storyPosition]?.storyCode.orEmpty()) {
                    startStory(false)
                }
            }
        }
    }

    private fun showDeleteDialog() {
        AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
            .setTitle(DCLocale.getInstance().storyEntityData.deleteStory)
            .setMessage(DCLocale.getInstance().storyEntityData.deleteStoryDes)
            .setPositiveButton(DCLocale.getInstance().storyEntityData.confirmAction) { di, _ ->
                di.cancel()
                data?.list?.getOrNull(storyPosition)?.let {
                    sendAnalyticsConfirmDeleteStory()
                    viewModel.deleteStory(it.storyCode)
                }
            }
            .setNegativeButton(DCLocale.getInstance().storyEntityData.deleteCancel) { di, _ ->
                di.cancel()
            }
            .show()
    }

    /**
     * Logs the delete confirmation for the story at storyPosition. Nothing is logged when the list
     * is missing or empty.
     */
    private fun sendAnalyticsConfirmDeleteStory() {
        data?.let { storyListDetail ->
            storyListDetail.list?.let { storyDetailList ->
               if(storyDetailList.isNotEmpty()) {
                   val currentStory: StoryDetail? = data?.list?.get(storyPosition)
                   val builder = UtilityDispatcher.buildEventWithEntity(51, "CLICK", "STORY_PLAY")
                   val eventPurple = CallbackRouter.applyEventDetails(builder, currentStory?.storyCode ?: "", "CLICK", "DELETE_STORY_CONFIRM", "BUTTON")
                   val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(eventPurple)
                       .debug(AnalyticsDebug(StoryFragment::class.java.name)).build()
                   AnalyticsManagerPurple.logEvent(config, context)
               }
            }
        }
    }

    /**
     * Set together with _binding in onCreateView but never cleared. getBinding() returns it only
     * while the fragment has a view.
     */
    lateinit var mBinding: FragmentStoryBinding


    private fun getBinding() = if (view != null) mBinding else null

    /**
     * Starts the story at storyPosition. It returns early while the host reports a video playing,
     * hides the bar, rebinds the sheet behavior, and acts only when the list is non-empty, the
     * position is in range and that story is not current. isFromOnResume true keeps
     * currentStoryCode, and a text story is then only resumed instead of restarted.
     */
    internal fun startStory(isFromOnResume: Boolean) {
        if(!isFromOnResume) currentStoryCode = null
        if(((activity as? StoryActivity?)?.isVideoPlaying == true) || ((activity as? StoryDetailActivity?)?.isVideoPlaying == true)) return
        // The bar is hidden here. Only a start that passes the check below posts the task that
        // shows it again.
        getBinding()?.storiesProgressView?.hide()
        getBinding()?.reactionSheetLayout?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it.reactionSheetRoot)
        }
        if (data?.list?.isNotEmpty() == true && storyPosition < data?.list?.size ?: 0 && currentStoryCode != data?.list?.get(storyPosition)?.storyCode.orEmpty()) {
            // A story without media is a text story; images and GIFs load through Glide and a
            // video plays in the player.
            when (data?.list?.get(storyPosition)?.mediaType) {
                is StoryMediaType.NotDefined -> {
                    if(isFromOnResume) {
                        playStory()
                    }else {
                        startTextStory()
                    }
                }
                is StoryMediaType.Image, is StoryMediaType.Gif -> {
                    // Both branches start the image. Without a PRIMARY CTA the display image is
                    // hidden first, and loadImage shows it again when the story has a URL. The
                    // argument is non-null, so this picks the PRIMARY overload of getDeeplinkInfo.
                    if (!getDeeplinkInfo(data?.list?.get(storyPosition)?.cta!!)) {
                        getBinding()?.storyDisplayImage?.hide()
                        startImageStory()
                    } else {
                        startImageStory()
                    }
                }
                is StoryMediaType.Video -> {
                    getBinding()?.storyDisplayImage?.hide()
                    // A null file URL is passed on as an empty string.
                    playVideo(data?.list?.get(storyPosition)?.fileUrl ?: "")
                }
                // A story with no media type loads nothing, but the delayed task below still
                // records it as current.
                null -> {
                }
            }

            // After 100 ms the bar is shown and currentStoryCode becomes the code at
            // storyPosition, so later onResume and startStory calls skip it. The list and position
            // are read when the task runs, so a position change inside the delay records the new
            // story.
            Handler(Looper.getMainLooper()).postDelayed({
                getBinding()?.storiesProgressView?.show()
                data?.let { storyListDetail ->
                    storyListDetail.list?.let { storyDetailList ->
                        if (storyDetailList.isEmpty().not() && storyPosition < storyDetailList.size) {
                            currentStoryCode = storyDetailList[storyPosition]?.storyCode ?: ""
                        }
                    }
                }
            }, 100)
        }

    }

    /** A text story: the start UI, then the progress runs at once (loadImage with no URL marks it viewed). */
    private fun startTextStory() {
        handleViewsVisibility(StoryViewsVisibilityState.OnStartStory)
        loadImage(null)
    }

    /** An image or GIF story: the start UI, then its image (a template into the template view) through Glide. */
    private fun startImageStory() {
        handleViewsVisibility(StoryViewsVisibilityState.OnStartStory)
        data?.list?.getOrNull(storyPosition)?.let { loadImage(it.fileUrl, isStoryTemplateType(it)) }
    }

    /**
     * A video story: the start UI and the player (inflated on first use); the story is marked viewed and its
     * progress starts once the player is ready. The media source comes from setMediaItem, or from url when none
     * was prepared.
     */
    private fun playVideo(url: String) {
        handleViewsVisibility(StoryViewsVisibilityState.OnStartStory)
        inflateExoPlayerIfNeeded()
        // Without a story at storyPosition the method stops after the player is inflated.
        val story = data?.list?.getOrNull(storyPosition) ?: return
        // Clearing the flag lets the READY listener below complete this story's load.
        isStoryLoaded = false
        getBinding()?.storyDisplayVideoProgress?.show()
        (if (userType == "PHARMA") channelId else userCode)?.let {
            StoryViewedStateManager.addToViewed(it, story.storyCode)
            viewModel.markAsViewed(ViewedReq(listOf(story.storyCode)))
        }
        // A plain url item is set only when setMediaItem has not prepared a source for this story.
        // When a source exists, startPlayer sets it instead.
        if (!mediaSources.containsKey(story.storyCode) && url.isNotEmpty()) {
            exoPlayer?.setMediaItem(MediaItem.fromUri(url))
        }
        // The listener removes itself at the first READY, so each start adds one listener that
        // fires once. A later return to READY, for example after a seek, does not run it again.
        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    exoPlayer?.removeListener(this)
                    if (!isStoryLoaded) onPlayerLoadingCompleted()
                }
            }
        })
        // startPlayer prepares after the listener is attached, so the READY state is not missed.
        startPlayer(story.storyCode)
    }

    /**
     * Detaches the video surface and stops playback, then pauses the bar at storyPosition. Without
     * a player only the bar pauses.
     */
    internal fun pauseStory() {
        exoPlayer?.videoComponent?.clearVideoSurface()
        exoPlayer?.playWhenReady = false
        getBinding()?.storiesProgressView?.pause(storyPosition)
    }

    /**
     * Reattaches the PlayerView's surface holder, if its surface view is a SurfaceView, then
     * restarts playback and resumes the bar at storyPosition. pauseStory and playStory are called
     * in pairs by the touch handler, popups, dialog and sheet callback.
     */
    internal fun playStory() {
        exoPlayer?.videoComponent?.setVideoSurfaceHolder((videoStubView?.findViewById<PlayerView>(R.id.exoplayerView)?.videoSurfaceView as? android.view.SurfaceView)?.holder)
        exoPlayer?.playWhenReady = true
        getBinding()?.storiesProgressView?.resume(storyPosition)
    }

    /**
     * Collapsing triggers the sheet callback, which resumes the story and restores the tap areas.
     */
    fun onReactionSheetCloseClick(view: View) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    // Shows the options popup aligned to the options button, near the right screen edge
    fun onDetailPopupClick(view: View) {
        // Places the options popup near the right edge, level with the top of the options button.
        // For example, at density 2.0 and a width of 1080 pixels, leftMargin is 250, the margin is
        // 32 and xOffset is 1080 - 250 - 32 = 798.
        getBinding()?.optionsStoryDetail?.let { optionsStoryDetail ->
            val location = IntArray(2)
            optionsStoryDetail.getLocationOnScreen(location)
            val optionsStoryDetailTopYPos = location[1]
            val density = resources.displayMetrics.density
            val screenWidth = resources.displayMetrics.widthPixels
            val leftMargin = (125 * density).toInt()
            val marginInPixels = (16 * density).toInt()
            val xOffset = screenWidth - leftMargin - marginInPixels
            pauseStory()
            // popUpWindow exists only for ME, because onViewCreated calls buildOptionsMenu only
            // for ME. Its dismiss listener resumes the story.
            popUpWindow?.showAtLocation(activity?.window?.decorView, Gravity.NO_GRAVITY, xOffset, optionsStoryDetailTopYPos)
        }
    }

    /**
     * Each host type has its own close call. StoryDetailActivity also receives the owner's user
     * code.
     */
    fun onCloseClick(view: View) {
        (activity as? StoryActivity)?.closeActivityWithAnimation()
        (activity as? StoryDetailActivity)?.closeActivityWithAnimation(data?.userCode.toString())
    }

    /**
     * The profile picture, name and time handlers all open the profile through goToProfile.
     */
    fun onProfileClick(view: View) {
        goToProfile()
    }

    fun onProfileNameClick(view: View) {
        goToProfile()
    }

    fun onProfileTimeClick(view: View) {
        goToProfile()
    }

    /**
     * Each reaction handler follows the same order. It inflates or shows the animation, sends the
     * reaction for currentStoryCode, places and loads the animation over its button, plays it and
     * logs analytics. The reaction is not sent while currentStoryCode is null, which includes the
     * first 100 ms after startStory(false).
     */
    fun onLikeReactionClick(view: View) {
        inflateAnimationView()
        currentStoryCode?.let { viewModel.reactToStory(it, "LIKE") }
        setAnimationViews(StoryReactionType.Like)
        animationStubView?.findViewById<LottieAnimationView>(R.id.animationView)?.playAnimation()
        analyticStoryReactClick("LIKE")
    }

    fun onCelebrateReactionClick(view: View) {
        inflateAnimationView()
        currentStoryCode?.let { viewModel.reactToStory(it, "CELEBRATE") }
        setAnimationViews(StoryReactionType.Celebrate)
        animationStubView?.findViewById<LottieAnimationView>(R.id.animationView)?.playAnimation()
        analyticStoryReactClick("CELEBRATE")
    }

    fun onLoveReactionClick(view: View) {
        inflateAnimationView()
        currentStoryCode?.let { viewModel.reactToStory(it, "LOVE") }
        setAnimationViews(StoryReactionType.Heart)
        animationStubView?.findViewById<LottieAnimationView>(R.id.animationView)?.playAnimation()
        analyticStoryReactClick("LOVE")
    }

    fun onSupportReactionClick(view: View) {
        inflateAnimationView()
        currentStoryCode?.let { viewModel.reactToStory(it, "SUPPORT") }
        setAnimationViews(StoryReactionType.Support)
        animationStubView?.findViewById<LottieAnimationView>(R.id.animationView)?.playAnimation()
        analyticStoryReactClick("SUPPORT")
    }

    fun onThinkReactionClick(view: View) {
        inflateAnimationView()
        currentStoryCode?.let { viewModel.reactToStory(it, "THINK") }
        setAnimationViews(StoryReactionType.Think)
        animationStubView?.findViewById<LottieAnimationView>(R.id.animationView)?.playAnimation()
        // The think reaction is sent as THINK but logged under the label INSIGHTFUL.
        analyticStoryReactClick("INSIGHTFUL")
    }

    fun onPrimaryButtonClick(view: View) {
        val cta = data?.list?.get(storyPosition)?.cta
        // Template-only CTAs are not tracked as a story CTA click
        if (cta != null && cta.any { it.type != "TEMPLATE" }) {
            analyticStoryCTAClick("STORY_CTA")
        }
        // Every PRIMARY CTA of the story is redirected, not just the first one.
        primaryButtonHandling()
    }

    fun onSecondaryButtonClick(view: View) {
        // Always logged as REPOST_ON_STORY, whatever the secondary CTA's type. Every SECONDARY CTA
        // is then redirected.
        analyticStoryCTAClick("REPOST_ON_STORY")
        secondaryButtonHandling()
    }

    private fun playFromStart() {
        exoPlayer?.seekTo(0L)
        exoPlayer?.playWhenReady = true
        getBinding()?.storiesProgressView?.reset(storyPosition, exoPlayer?.duration, storyFinishCallback)
    }

    /**
     * Writes the resource at uri into the cache on the IO dispatcher and suspends until it is
     * done. CacheWriter.cache blocks while downloading and throws on I/O errors, which reach the
     * caller.
     */
    internal suspend fun preCacheVideo(mediaItem: MediaItem, cacheDataSource: CacheDataSource.Factory, uri: String) {
        withContext(Dispatchers.IO) {
            val dataSpec = DataSpec(Uri.parse(uri))
            CacheWriter(cacheDataSource.createDataSource(), dataSpec, null, null).cache()
        }
    }

    /**
     * Sets the sheet title from the DCLocale text k1912 with the view count filled in, then
     * requests the first reactions for storyCode.
     */
    private fun prepareReactionSheet(storyCode: String, noOfViews: Int) {
        getBinding()?.reactionSheetLayout?.tvTitleStorySheet?.text = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k1912, noOfViews)
        reactionViewModel.getReactions(storyCode)
    }

    /**
     * Works like nextStoryClick in reverse. At position 0 the host goes back a page. Otherwise the
     * exit is logged for the old story, the position moves back, that story's bar is reset to zero
     * and it starts fresh. For example, from 2 the bar for 1 is zeroed and story 1 starts.
     */
    internal fun prevStoryClick(){
        pauseStory()
        getBinding()?.storiesProgressView?.handleClick(storyPosition, DCStoryFragActions.PrevClick)
        data?.list?.let {
            if (storyPosition - 1 < 0) {
                autoNavListener?.backPageNavigate()
            } else {
                analyticStoryPlayVisit()
                storyPosition--
                getBinding()?.storiesProgressView?.setProgressToZero(storyPosition)
                startStory(false)
            }
        }
    }

    private fun primaryButtonHandling() {
        data?.list?.get(storyPosition)?.cta?.let { answerList ->
            if (answerList.isNotEmpty()) {
                for (i in answerList.indices) {
                    answerList[i].ctaType.let {
                        when {
                            it.equals("PRIMARY", ignoreCase = true) -> {
                                buttonRedirection(answerList[i])
                            }
                        }
                    }
                }
            }
        }
    }

    private fun secondaryButtonHandling() {
        data?.list?.get(storyPosition)?.cta?.let { answerList ->
            if (answerList.isNotEmpty()) {
                for (i in answerList.indices) {
                    answerList[i].ctaType.let {
                        when {
                            it.equals("SECONDARY", ignoreCase = true) -> {
                                buttonRedirection(answerList[i])
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports the final position and list size to the view model before destruction. Nothing is
     * sent without a list.
     */
    override fun onDestroy() {
        data?.list?.size?.let {
            viewModel.updateReadByCode(storyPosition, it)
        }
        super.onDestroy()
    }



    private val isCurrentUser: Boolean get() = userType == "ME"

    /**
     * Logs the tap on the delete entry for the story at storyPosition. The confirmation is logged
     * separately by sendAnalyticsConfirmDeleteStory.
     */
    private fun sendAnalyticsDeleteStory() {
        if (data?.list?.isNotEmpty() == true) {
            data?.apply {
                val model =
                    data?.list?.get(storyPosition)
                AnalyticsManagerPurple.logEvent(
                    config =
                        AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                            .sendToServer(true)
                            .setPropertiesPurple(
                                CallbackRouter.applyEventDetails(
                                    UtilityDispatcher.buildEventWithEntity(51, "CLICK", "STORY_PLAY"),
                                    model?.storyCode ?: "",
                                    "CLICK",
                                    "DELETE_STORY",
                                    "BUTTON"
                                )
                            )
                            .debug(AnalyticsDebug(StoryFragment::class.java.name))
                            .build(), context = context
                )
            }
        }

    }



    /**
     * Centres the animation over the tapped button by clearing the stub's start and end
     * constraints and tying both to that button's edges, then loads the matching Lottie file. None
     * uses the like animation over the like button. Without an inflated stub nothing changes, so
     * the handlers call inflateAnimationView first.
     */
    private fun setAnimationViews(reactType: StoryReactionType) {
        getBinding()?.apply {
            this@StoryFragment.animationStubView?.let { animationStubView ->
                val constraintSet = ConstraintSet()
                constraintSet.clone(root)
                constraintSet.clear(animationStubView.id, ConstraintSet.START)
                constraintSet.clear(animationStubView.id, ConstraintSet.END)

                val animationView =
                    this@StoryFragment.animationStubView?.findViewById<LottieAnimationView>(R.id.animationView)

                when (reactType) {
                    is StoryReactionType.Think -> {
                        animationView?.setAnimation(R.raw.think_anim)
                        constraintSet.apply {
                            connect(
                                animationStubView.id,
                                ConstraintSet.START,
                                btnReactThink.id,
                                ConstraintSet.START
                            )
                            connect(
                                animationStubView.id,
                                ConstraintSet.END,
                                btnReactThink.id,
                                ConstraintSet.END
                            )
                        }
                    }

                    is StoryReactionType.None -> {
                        animationView?.setAnimation(R.raw.like_anim)
                        constraintSet.apply {
                            connect(
                                animationStubView.id,
                                ConstraintSet.START,
                                btnReactLike.id,
                                ConstraintSet.START
                            )
                            connect(
                                animationStubView.id,
                                ConstraintSet.END,
                                btnReactLike.id,
                                ConstraintSet.END
                            )
                        }
                    }

                    is StoryReactionType.Support -> {
                        animationView?.setAnimation(R.raw.support_anim)
                        constraintSet.apply {
                            connect(
                                animationStubView.id,
                                ConstraintSet.START,
                                btnReactSupport.id,
                                ConstraintSet.START
                            )
                            connect(
                                animationStubView.id,
                                ConstraintSet.END,
                                btnReactSupport.id,
                                ConstraintSet.END
                            )
                        }
                    }

                    is StoryReactionType.Like -> {
                        animationView?.setAnimation(R.raw.like_anim)
                        constraintSet.apply {
                            connect(
                                animationStubView.id,
                                ConstraintSet.START,
                                btnReactLike.id,
                                ConstraintSet.START
                            )
                            connect(
                                animationStubView.id,
                                ConstraintSet.END,
                                btnReactLike.id,
                                ConstraintSet.END
                            )
                        }
                    }

                    is StoryReactionType.Celebrate -> {
                        animationView?.setAnimation(R.raw.celebrate_anim)
                        constraintSet.apply {
                            connect(
                                animationStubView.id,
                                ConstraintSet.START,
                                btnReactCelebrate.id,
                                ConstraintSet.START
                            )
                            connect(
                                animationStubView.id,
                                ConstraintSet.END,
                                btnReactCelebrate.id,
                                ConstraintSet.END
                            )
                        }
                    }

                    is StoryReactionType.Heart -> {
                        animationView?.setAnimation(R.raw.heart_anim)
                        constraintSet.apply {
                            connect(
                                animationStubView.id,
                                ConstraintSet.START,
                                btnReactHeart.id,
                                ConstraintSet.START
                            )
                            connect(
                                animationStubView.id,
                                ConstraintSet.END,
                                btnReactHeart.id,
                                ConstraintSet.END
                            )
                        }
                    }
                }
                constraintSet.applyTo(root)
            }
        }
    }

    /**
     * A non-empty background map becomes a bottom-to-top gradient from StoryBgGradientCreator.
     * Otherwise the layout gets the default story color.
     */
    private fun setBackgroundGradient(storyDetail: StoryDetail) {
        if (storyDetail.background.isNotEmpty()) {
            val colorList: IntArray? =
                StoryBgGradientCreator.getGradientFromColorMap(storyDetail.background)
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colorList)
            getBinding()?.mainLayout?.background = gradientDrawable
        }
        else {
            val color = ContextCompat.getColor(requireContext(), com.quarero.resourcelib.R.color.story_bg_default)
            getBinding()?.apply {
                mainLayout?.setBackgroundColor(color)
            }
        }
    }

    /**
     * Fills the header from the loaded data. The bar gets one segment per story, or one segment
     * for an empty list. userType is replaced with data.type, and a null type becomes the string
     * "null", which matches none of the user-type branches.
     */
    internal fun setHeadingUIOnResponse() {
        data?.let { response ->
            getBinding()?.apply {
                if (response.list.isEmpty()) storiesProgressView.bindViews(1)
                else storiesProgressView.bindViews(response.list.size)

                tvSpecialtyStoryDetail.text = response.speciality
                userType = data?.type.toString()
                if (userType == "ME") tvUsernameStoryDetail.text = DCLocale.getInstance().k1908
                else tvUsernameStoryDetail.text = data?.name


                DCGlideHandler.displayBanner(
                    requireContext(),
                    data?.profileImage.toString(),
                    ivProfileStoryDetail,
                    R.drawable.default_avatar
                )
                storyDisplayVideoProgress.hide()
                group.show()
            }
        }
    }


    /**
     * Captures the view that currently shows the media and stores the saved file's path in the
     * model. TEMPLATE, PHARMA and PHARMAREPOST use the template view, and every other type uses
     * the display image. A failed save leaves filePath null.
     */
    private fun setImageGifdata(model: StoryInAppUseModel) {
        when {
            model.storyType == StoryContentType.TEMPLATE.value
                    || model.storyType == StoryContentType.PHARMA.value
                    || model.storyType == StoryContentType.PHARMAREPOST.value -> {
                getBinding()?.apply {
                    this.storyImageTemplate?.let {
                        val file = StoryUtils.saveScreenshot(
                            StoryUtils.takeScreenshotOfView(
                                it
                            ), requireContext()
                        )
                        model.filePath = file?.absolutePath
                    }
                }
            }

            else -> {
                getBinding()?.apply {
                    this.storyDisplayImage?.let {
                        val file = StoryUtils.saveScreenshot(
                            StoryUtils.takeScreenshotOfView(
                                it
                            ), requireContext()
                        )
                        model.filePath = file?.absolutePath
                    }
                }
            }
        }
    }

    private fun setLanguageTextOnUI() {
        getBinding()?.apply {
            // Shown by storyUnavailable, which sets the same text again.
            tvErrorMsg.text = DCLocale.getInstance().k1916
        }
    }
    

    /**
     * Prepares a cached source for a video story before it plays. Signing is used only when
     * policy, signature and key pair id are all non-empty. The URL is looked up from the story's
     * file URL. A null lookup stores no source, and playVideo then plays the raw url.
     */
    internal fun setMediaItem(story:StoryDetail) {
        context?.let { context ->
            val shouldUseUrlEncryption = story.cloudFrontPolicy.isNotEmpty() && story.cloudFrontSignature.isNotEmpty() && story.cloudFrontKeyPairId.isNotEmpty()

            val dataSourceFactory = StoryUtils.getMediaFactory(context, story.cloudFrontPolicy, story.cloudFrontSignature, story.cloudFrontKeyPairId)
            val keyFactory = CustomCacheKeyFactory(story.fileCode)

            // Signed URLs bypass the custom cache key; unsigned ones are cached by file code
            val cacheDataSourceFactory = if(shouldUseUrlEncryption) CacheDataSource.Factory()
                .setCache(VideoCache.getInstance(context))
                 .setUpstreamDataSourceFactory(dataSourceFactory)
                 .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                 else
                CacheDataSource.Factory()
                    .setCache(VideoCache.getInstance(context))
                    .setUpstreamDataSourceFactory(dataSourceFactory)
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                    .setCacheKeyFactory(keyFactory)

            val url = KeeperMediaUrlsManager.getUrlFromFileCode(story.fileUrl)
            if(url != null) {
                val mediaItem = MediaItem.fromUri(url)
                val uri = Uri.parse(url)

                val mediaSource : MediaSource? = DCGlobalUtil.buildMediaSource(uri, cacheDataSourceFactory, null)

                // A newer source for the same story code replaces the earlier one.
                mediaSource?.let { mediaSources[story.storyCode] = it }

                // An exception while signing cancels only this child job, because fragmentScope
                // uses a SupervisorJob.
                fragmentScope.launch(Dispatchers.IO) {
                    try {
                        if (shouldUseUrlEncryption) {
                            StoryUtils.generateSignedUrl(
                                Uri.parse(url).path.toString(),
                                story.cloudFrontKeyPairId, story.cloudFrontPolicy,
                                story.cloudFrontSignature
                            )
                        }

                    } catch (e: Exception) {
                        this.cancel()
                    }
                }
            }

        }
    }

    /**
     * Text layout for stories without real media. The story text is shown with its background
     * span, and the display image uses a 1:1 ratio.
     */
    private fun setNotDefindUI(storyDetail: StoryDetail) {
        getBinding()?.apply {
            tvStoryText.show()
            spannableTextMessage(storyDetail.storyText)
            (storyDisplayImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = null
            (storyDisplayImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:1"
            setStoryTextConstraints(false)

        }
    }
    
    /**
     * Template and pharma images show the template view and the story text.
     */
    private fun setPharmaTypeUI(storyDetail: StoryDetail) {
        getBinding()?.apply {
            storyImageTemplate.show()
            tvStoryText.show()
            spannableTextMessage(storyDetail.storyText)
            setStoryTextConstraints(false)
        }
    }

    private fun setTouchListeners() {
        // One StoryTouchListener for this fragment and activity serves both the previous and next
        // tap areas.
        val onTouchListener = StoryTouchListener(this, requireActivity())
        getBinding()?.prevStory?.setOnTouchListener(onTouchListener)
        getBinding()?.nextStory?.setOnTouchListener(onTouchListener)
    }

    /**
     * Builds the reaction list for the owner. A scroll within four items of the end requests more
     * reactions. For example, with 36 items the threshold is 32: 10 visible items from position 20
     * give 30, so nothing is requested, while from position 22 they give 32 and a request is made.
     */
    private fun setUpReactionAdapter() {
        reactionAdapter = StoryReactionSheetAdapter()
        getBinding()?.apply {

            reactionSheetLayout?.apply {
                rvReactionsStory.apply {
                    adapter = reactionAdapter
                    layoutManager = LinearLayoutManager(this@StoryFragment.context)
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            val visibleItemCount = layoutManager!!.childCount
                            val totalItemCount = (layoutManager as LinearLayoutManager).itemCount
                            val pastVisibleItems =
                                (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                            // Load more reactions when close to the end of the list
                            if (visibleItemCount + pastVisibleItems >= totalItemCount - 4) {
                                // A first visible position of -1 means nothing is laid out yet, so
                                // no request is made. The request repeats on every scroll event
                                // inside the threshold and uses EXTRA_STORY_CODE from the
                                // arguments.
                                if (pastVisibleItems >= 0) {
                                    arguments?.getString("EXTRA_STORY_CODE")?.let {
                                        reactionViewModel.getReactions(it)
                                    }
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Custom delete dialog. Confirm logs analytics, then deletes currentStoryCode and makes the
     * dialog non-cancelable while the request is pending. Cancel closes all dialogs and popups.
     * Any dismissal resumes the story and closes the rest.
     */
    private fun showDeleteDialog(context: Context) {


        val dialogView = layoutInflater.inflate(R.layout.dialog_delete_story, null)

        alertDialog = AlertDialog.Builder(context)
            .setView(dialogView)
            .create()


        dialogView.findViewById<TextView>(R.id.deleteStoryDialogTitle).setText(
            DCLocale.getInstance().k1913)
        dialogView.findViewById<Button>(R.id.deleteButton).setText(
            DCLocale.getInstance().k270)
        dialogView.findViewById<Button>(R.id.deleteButton).setOnClickListener {
            sendAnalyticsConfirmDeleteStory()
            // Without a current story code the confirm tap only logs the event.
            currentStoryCode?.let { storyCode ->
                alertDialog?.setCancelable(false)
                viewModel.deleteStory(storyCode = storyCode)
            }
        }

        dialogView.findViewById<Button>(R.id.cancelButton).setText(
            DCLocale.getInstance().k75)


        dialogView.findViewById<Button>(R.id.cancelButton).setOnClickListener {
            dismissAllDialogs()
        }

        // Dismissal also closes the options popup, whose own dismiss listener calls playStory
        // again.
        alertDialog?.setOnDismissListener {
            playStory()
            dismissAllDialogs()
        }


        alertDialog?.show()
        // The size is set after show(), once the dialog's window exists.
        alertDialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        alertDialog?.window?.let {
            MiscHelpers.setWindowBackgroundColor(
                it, Color.TRANSPARENT
            )
        }
        
        // Hides the pause icon 500 ms after the dialog opens.
        Handler(Looper.getMainLooper()).postDelayed({
            getBinding()?.pauseIcon?.hide()
        }, 500)
    }


    /**
     * Hides both buttons, then shows one for each PRIMARY or SECONDARY CTA with its text. If
     * several CTAs share a type, the last one's text wins. The spacer shows when there is any CTA
     * and hides when there is exactly one. Nothing changes while the story is unavailable.
     */
    private fun showHideCTAButton(storyDetail: StoryDetail) {
        binding?.let {
            if (!isStoryUnavailable) {

                it.btnStoryPrimary.hide()
                it.btnStorySecondary.hide()
                for (item in storyDetail.cta) {
                    it.buttonSpace.show()
                    if (item.ctaType.equals("PRIMARY", ignoreCase = true)) {
                        it.btnStoryPrimary.show()
                        it.btnStoryPrimary.text = item.text
                    } else if (item.ctaType.equals("SECONDARY", ignoreCase = true)) {
                        it.btnStorySecondary.text = item.text
                        it.btnStorySecondary.show()
                    }
                }


                if (storyDetail.cta.size == 1) {
                    it.buttonSpace.hide()
                }
            }
        }
    }

    // Text spannable with background color.
    private fun spannableTextMessage(message: String) {
        // Pads a message that is not blank with a space on each side so the background span
        // extends past the text. A blank-only message is spanned without padding. An empty message
        // leaves the view's text unchanged.
        if (message.isNotEmpty()) {
            var myColorString = message.trim().toString()
            if (myColorString.isNotEmpty()) {
                myColorString = " $message "
            }


            val spanText = SpannableString(myColorString)

            spanText.setSpan(
                BackgroundColorSpan(Color.parseColor("#60000000")),
                0,
                myColorString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (_binding == null) {
                return
            } else {
                _binding?.tvStoryText?.text = spanText
            }
        }
    }

    /**
     * A source prepared by setMediaItem replaces the url item set in playVideo. prepare then loads
     * whichever item the player holds.
     */
    private fun startPlayer(storyId: String) {
        exoPlayer?.playWhenReady = true
        val mediaSource = mediaSources.getOrDefault(storyId, null)
        if (mediaSource != null) {
            exoPlayer?.setMediaSource(mediaSource)
        }
        exoPlayer?.prepare()
    }

    /**
     * Shows the error state once per position. Media, buttons, reactions and options are hidden
     * and the error text is shown. The bar still runs for this position, so its finish callback
     * moves to the next story. Repeat calls for the same position do nothing until a completed
     * load resets lastNoStoryPosition.
     */
    fun storyUnavailable() {

        if (lastNoStoryPosition != storyPosition) {
            isStoryUnavailable = true
            binding?.let {
                it.optionsStoryDetail.hide()
                it.storyDisplayVideoProgress.hide()
                it.tvErrorMsg.show()
                it.reactionSheetContainer.hide()
                videoStubView?.findViewById<CardView>(R.id.storyDisplayVideo)?.hide()
                it.storyDisplayImage.hide()
                it.storyImageTemplate.hide()
                it.tagUserParentView.hide()
                it.tvStoryText.hide()
                it.groupReact.hide()
                it.btnStorySecondary.hide()
                it.btnStoryPrimary.hide()
                it.tvErrorMsg.text = DCLocale.getInstance().k1916
                it.storiesProgressView.startProgress(storyPosition, null, storyFinishCallback)
            }
            lastNoStoryPosition = storyPosition
        }
    }


    private fun tagUsersView(tagUser: List<TagUser>, storyDetail: StoryDetail) {
        if (storyDetail.mediaType is StoryMediaType.Video) {
            setConstrainTagUser()
        }
        val padding = resources.getDimensionPixelSize(src.dcapputils.R.dimen._2dp)

        binding?.tagUserParentView?.removeAllViews()
        val textSize = if (tagUser.size > 2) 14F else 16F
        for (user in tagUser) {
            val context = ApplicationLifecycleManager.mActivity
            val tv = TextView(context).apply {
                text = "@${user.fullName}"
                setTextColor(Color.WHITE)
                setBackgroundResource(com.qualetro.mychat.R.drawable.rectangle)
                setTextSize(textSize)
                setPadding(padding, padding, padding, padding)

                setOnClickListener {
                    pauseStory()
                    tagUserPopUpWindow = PopupWindow(requireContext())
                    val bindingDialog = StoryTooltipPopupBinding.inflate(LayoutInflater.from(this@StoryFragment.context))


                    bindingDialog.tvTitle.text = user.fullName
                    bindingDialog.tvSpeciality.text = user.speciality
                    bindingDialog.tvSpeciality.visibility = View.VISIBLE
                    bindingDialog.profileImage.visibility = View.VISIBLE
                    DCGlideHandler.displayBanner(
                        requireContext(),
                        user.fileCode,
                        bindingDialog.profileImage,
                        com.qualetro.mychat.R.drawable.default_avatar
                    )
                    tagUserPopUpWindow?.contentView = bindingDialog.root
                    tagUserPopUpWindow?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    tagUserPopUpWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    tagUserPopUpWindow?.isTouchable = true
                    tagUserPopUpWindow?.isFocusable = true
                    tagUserPopUpWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    val location = IntArray(2)
                    this.getLocationOnScreen(location)
                    val center = (this.height / 2) + location[1]

                    val arrowWidth = this@StoryFragment.resources.getDimensionPixelSize(src.dcapputils.R.dimen._40dp)
                    val x = location[0] - arrowWidth
                    val y = center - arrowWidth - this.height
                    val dismissListener = PopupWindow.OnDismissListener {
                        playStory()
                    }
                    tagUserPopUpWindow?.setOnDismissListener(dismissListener)
                    tagUserPopUpWindow?.showAtLocation(
                        this,
                        Gravity.NO_GRAVITY,
                        x,
                        y
                    )
                    bindingDialog.mainLayout.setOnClickListener {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile", user.customId, source = "STORY_PLAY")
                        // Resumes the story through the dismiss listener
                        tagUserPopUpWindow?.dismiss()
                    }
                }
            }
            val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(padding, padding, padding, padding)
            }
            tv.layoutParams = params

            binding?.tagUserParentView?.addView(tv)
        }
    }


    /**
     * Resets the per-story views, then lays them out by media type, and for images also by content
     * type. Certificate and plain story or repost images take half the height under the text, GIFs
     * take 40%, video shows only text, and text-only stories use the square layout. Then it fills
     * the time, the timer (except for PHARMA), the view and reaction counts, and the background.
     */
    private fun uiHandlingOnStoryStart() {
        data?.list?.getOrNull(storyPosition)?.let { story ->
            binding?.apply {

                circleTime.hide()
                tagUserParentView.removeAllViews()
                tvStoryText.hide()
                storyImageTemplate.hide()
                storyDisplayImage.hide()
                btnStoryPrimary.invisible()
                btnStorySecondary.invisible()
                groupReact.invisible()


                // The text is cleared first, because spannableTextMessage leaves it unchanged for
                // an empty message, so the previous story's text would otherwise remain.
                tvStoryText.text = ""
                when (story.mediaType) {
                    is StoryMediaType.Image -> {
                        when (story.storyContentType) {
                            StoryContentType.NOT_DEFINED -> setNotDefindUI(story)

                            StoryContentType.TEMPLATE -> setPharmaTypeUI(story)


                            StoryContentType.PHARMA, StoryContentType.PHARMAREPOST -> setPharmaTypeUI(story)

                            StoryContentType.CERTIFICATE -> {
                                storyDisplayImage.show()
                                tvStoryText.show()
                                spannableTextMessage(story.storyText)
                                (storyDisplayImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                                    null
                                (storyDisplayImage.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight =
                                    0.5F
                                setStoryTextConstraints(false)
                            }

                            StoryContentType.REPOST, StoryContentType.STORY -> {
                                storyDisplayImage.show()
                                tvStoryText.show()
                                spannableTextMessage(story.storyText)
                                (storyDisplayImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                                    null
                                (storyDisplayImage.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight =
                                    0.5F
                                setStoryTextConstraints(true)

                            }
                            else -> {

                            }
                        }
                    }

                    is StoryMediaType.Video -> {
                        tvStoryText.show()
                        spannableTextMessage(story.storyText)
                        setStoryTextConstraints(false)
                    }

                    is StoryMediaType.NotDefined -> {
                        setNotDefindUI(story)
                    }

                    is StoryMediaType.Gif -> {
                        tvStoryText.show()
                        spannableTextMessage(story.storyText)
                        (storyDisplayImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                            null
                        (storyDisplayImage.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight =
                            0.4F
                        setStoryTextConstraints(true)
                    }
                }

                tvTimePostedStory.text =
                    DateUtil.getTimeGeneric(story.publishOn)
                if (userType != "PHARMA") {
                    circleTime.show()
                }

                // The collapsed sheet row shows the DCLocale texts k1909 and k1910 with the
                // story's view and reaction counts filled in.
                reactionSheetLayout.viewsCollapsedSheet.text = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                    DCLocale.getInstance().k1909,
                    story.views
                )
                reactionSheetLayout.tvReactionCollapsedSheet.text = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                    DCLocale.getInstance().k1910,
                    story.reactionCount
                )

                setBackgroundGradient(story)
            }
        }


    }

    /**
     * Supplied by the host. Without it, entry events send an empty source screen and no start time
     * is kept for the exit event.
     */
    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // AutoNavigateListener.
        autoNavListener = context as AutoNavigateListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // getBinding() reads it as mBinding.
        _binding = FragmentStoryBinding.inflate(inflater, container, false).also { mBinding = it }
        (activity as? StoryActivity)?.apply {
            // Only a StoryActivity host has view-pager swiping turned back on when this view is
            // created.
            enableViewPagerSwipe()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player and its stub go away with the view, so the next view builds fresh ones.
        // mediaSources and mBinding stay as they are.
        exoPlayer?.release()
        exoPlayer = null
        videoStubView = null
        _binding = null
    }


    override fun onPause() {
        // A page going out of view pauses, stops counting entries and logs its exit for the story
        // at storyPosition.
        super.onPause()
        isStoryVisible = false
        pauseStory()
        analyticStoryPlayVisit()
    }


    /**
     * Sets up a new view in this order: view models, arguments, header placeholders, the stories
     * request and its collector, the finish callback, touch areas, the reaction sheet, click
     * listeners, the delete flow, and the options menu and reaction list for ME.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val storyRepository = DCStoryDetailRepository()
        val viewModelFactory = StoryViewModelFactory(storyRepository)
        viewModel = ViewModelProvider(this, viewModelFactory).get(DCStoryFragmentVM::class.java)
        reactionViewModel = ViewModelProvider(this, viewModelFactory).get(StoryReactionSheetVM::class.java)
        // The delete-popup model is scoped to the activity, so the host and every story page see
        // the same instance.
        deleteSharedViewModel = ViewModelProvider(requireActivity()).get(DeletePopupSharedViewModel::class.java)
        userCode = arguments?.getString("EXTRA_USER_CODE")
        userType = arguments?.getString("EXTRA_USER_TYPE") ?: ""
        channelId = arguments?.getString("EXTRA_CHANNEL_ID") ?: ""
        additionalStoryCode = arguments?.getString("EXTRA_ADDITIONAL_STORY_CODE") ?: ""
        additionalViewerList = arguments?.getBoolean("EXTRA_ADDITIONAL_VIEWER") ?: false
        isToShowLastStory = arguments?.getBoolean("EXTRA_SHOW_LAST_STORY") ?: false
        val userName = arguments?.getString("EXTRA_USER_NAME")
        val userProfile = arguments?.getString("EXTRA_USER_PROFILE")
        val isSafeUrl = arguments?.getBoolean("EXTRA_IS_SAFE_URL")
        binding?.storyDisplayVideoProgress?.show()
        binding?.tvUsernameStoryDetail?.text = if (userType  == "ME") DCLocale.getInstance().k1908 else userName
        if(!userName.isNullOrEmpty()) binding?.group?.show()
        else binding?.group?.invisible()
        binding?.ivProfileStoryDetail?.apply {
            DCGlideHandler.displayBanner(requireContext(),
                userProfile.toString(),
                this,
                R.drawable.default_avatar)
        }
        // A true isSafeUrl sends the real user type with the request, anything else sends an empty
        // type. Without a user code nothing is requested.
        userCode?.let {userCode ->
            if(isSafeUrl?:false) {
                viewModel.getStoriesByUser(userCode,userType)
            } else {
                viewModel.getStoriesByUser(userCode,"")
            }

        }
        setLanguageTextOnUI()
        handleViewsVisibility(StoryViewsVisibilityState.OnFragmentCreation)

        // collectLatest cancels the handler for an older emission when a newer list arrives. The
        // collector ends with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stories.collectLatest { sessionData ->
                StoryListResourceHandler(this@StoryFragment)(sessionData) }
        }

        storyFinishCallback  = object : StoryProgressView.ProgressFinishCallback {
            override fun onFinishProgress() {
                nextStoryClick()
            }
        }

        setTouchListeners()

        binding?.reactionSheetLayout?.reactionSheetRoot?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it)
            // The collapsed sheet keeps a fixed peek height from the design dimensions.
            bottomSheetBehavior.peekHeight = resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_55dp)
        }

        // The number picks the action that the shared click listener runs for this fragment
        binding?.reactionSheetLayout?.btnCloseStorySheet?.setOnClickListener(StoryClickListener(this,1))

        // Sheet states drive playback. Dragging hides the summary row and blocks pager swipes.
        // Collapsed restores the tap areas, resumes and re-enables options. Expanded hides the tap
        // areas, pauses, loads reactions for the current story and disables the options button.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        (activity as? StoryActivity)?.disableViewPagerSwipe()
                        binding?.reactionSheetLayout?.collapsedGroup?.hide()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding?.apply {
                            reactionSheetLayout.collapsedGroup.show()
                            nextStory.show()
                            prevStory.show()
                            dummyViewImageClickListener.show()
                        }
                        playStory()
                        isSheetOpened = false
                        binding?.optionsStoryDetail?.isClickable = true
                        (activity as? StoryActivity)?.enableViewPagerSwipe()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding?.apply {
                            nextStory.hide()
                            prevStory.hide()
                            dummyViewImageClickListener.hide()
                        }
                        pauseStory()
                        // The title shows the current story's view count, or 0 if it is missing.
                        // Reactions are loaded only while currentStoryCode is set.
                        currentStoryCode?.let { prepareReactionSheet(it, data?.list?.get(storyPosition)?.views ?: 0) }
                        isSheetOpened = true
                        binding?.optionsStoryDetail?.isClickable = false
                        (activity as? StoryActivity)?.disableViewPagerSwipe()
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        binding?.optionsStoryDetail?.setOnClickListener(StoryClickListener(this,5))
        binding?.ivCloseStoryDetail?.setOnClickListener(StoryClickListener(this,6))
        binding?.ivProfileStoryDetail?.setOnClickListener(StoryClickListener(this,7))
        binding?.tvUsernameStoryDetail?.setOnClickListener(StoryClickListener(this,9))
        binding?.tvSpecialtyStoryDetail?.setOnClickListener(StoryClickListener(this,10))

        binding?.apply {
            btnReactLike.setOnClickListener(StoryClickListener(this@StoryFragment,11))
            btnReactCelebrate.setOnClickListener(StoryClickListener(this@StoryFragment,12))
            btnReactHeart.setOnClickListener(StoryClickListener(this@StoryFragment,13))
            btnReactSupport.setOnClickListener(StoryClickListener(this@StoryFragment,14))
            btnReactThink.setOnClickListener(StoryClickListener(this@StoryFragment,2))
        }
        // The touched view goes to onStoryTouch. Its result decides whether the touch is consumed.
        binding?.dummyViewImageClickListener?.setOnTouchListener { view1, event ->
            onStoryTouch(view1, event)
        }

        binding?.btnStoryPrimary?.setOnClickListener(StoryClickListener(this,3))
        binding?.btnStorySecondary?.setOnClickListener(StoryClickListener(this,4))

        // Delete results are collected in fragmentScope, not the view lifecycle scope, and are
        // handled on the main dispatcher by StoryDeleteResourceHandler.
        fragmentScope.launch {
            viewModel.deleteStory.onEach {
                    result -> StoryDeleteResourceHandler(this@StoryFragment)(result)
            }.flowOn(Dispatchers.Main).launchIn(this)
        }

        // Only the story owner gets the delete options popup.
        if(userType  == "ME")
            buildOptionsMenu("ME")
        // Observed with the view lifecycle owner. A false value closes the options popup.
        deleteSharedViewModel.showPopup.observe(viewLifecycleOwner) { shouldShow ->
            if (!shouldShow) {
                popUpWindow?.dismiss()
            }
        }
        // The reaction list is built only for the owner's own stories. Null results are ignored
        // and the rest go to StoryReactionResourceHandler.
        if (userType  == "ME") {
            setUpReactionAdapter()
            lifecycleScope.launch {
                reactionViewModel.reactions.collectLatest { result ->
                    result?.let { StoryReactionResourceHandler(this@StoryFragment)(it) }
                }
            }
        }


    }


    private fun analyticRepostClick() {

    }

    private fun setConstrainTagUser() {
    }

    private fun setStoryTextConstraints(isFeedRepost:Boolean=false) {

    }

}
