/*
 * Lets the user compose a story over a background image, PDF page, video or random gradient,
 * optionally adding a text caption and tagged users, then captures the composed layout as image
 * bytes and uploads it through the view model. initData and initAnalyticsUIInfo must be called
 * before the view is created, because onViewCreated reads model and analyticsUIInfo to pick the
 * layout mode, the preview and the entry analytics. A share tap hides the controls, snapshots the
 * layout after a delay and passes the bytes to one of two upload paths chosen by getStoryType.
 * Each upload path starts collectors on the view model's upload and createStory flows and forwards
 * their values to separate handler functions, which call back into this fragment's internal
 * members such as goToGrandRound, keeperRetryDialog and createCta. State shared across these steps
 * is model, createModel.backgroundCode, taggedUsersActual, uploadJob and the fragment-wide
 * coroutine scope.
 */
package com.qualetro.mychat.ui.story.ui

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.flexbox.FlexboxLayout
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.mychat.databinding.DialogDeleteStoryBinding
import com.qualetro.mychat.databinding.FragmentCreateStoryBinding
import com.qualetro.mychat.keeper.data.model.KeeperCreateFileReq
import com.qualetro.mychat.keeper.domain.KeeperMediaUrlsManager
import com.qualetro.mychat.ui.story.data.cache.CustomCacheKeyFactory
import com.qualetro.mychat.ui.story.data.cache.VideoCache
import com.qualetro.mychat.ui.story.data.models.CreateStoryModel
import com.qualetro.mychat.ui.story.data.models.CtaStoryDetail
import com.qualetro.mychat.ui.story.data.models.DefaultContent
import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel
import com.qualetro.mychat.ui.story.data.models.TagUser
import com.qualetro.mychat.ui.story.data.repository.DCStoryDetailRepository
import com.qualetro.mychat.ui.story.listeners.StoryTagAndMessageListener
import com.qualetro.mychat.ui.story.ui.actions.StoryCreationAction
import com.qualetro.mychat.ui.story.ui.actions.StoryCreationAction.TagBoxCrossClick
import com.qualetro.mychat.ui.story.ui.actions.StoryCreationAction.TagBoxDoneClickEmpty
import com.qualetro.mychat.ui.story.ui.actions.StoryCreationAction.TagBoxDoneClickWithTag
import com.qualetro.mychat.ui.story.ui.actions.StoryCreationAction.TagBoxOpen
import com.qualetro.mychat.ui.story.ui.actions.StoryCreationAction.TextBoxCloseClick
import com.qualetro.mychat.ui.story.ui.actions.StoryCreationAction.TextBoxDoneClickEmpty
import com.qualetro.mychat.ui.story.ui.actions.StoryCreationAction.TextBoxDoneClickWithText
import com.qualetro.mychat.ui.story.ui.actions.StoryCreationAction.TextBoxOpen
import com.qualetro.mychat.ui.story.ui.viewmodel.StoryCreateFragmentVM
import com.qualetro.mychat.ui.story.ui.viewmodel.StoryViewModelFactory
import com.qualetro.mychat.ui.story.utils.PixelCopyUtils
import com.qualetro.mychat.ui.story.utils.StoryBgGradientCreator
import com.qualetro.mychat.ui.story.utils.StoryConstants
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.mychat.ui.story.utils.hide
import com.qualetro.mychat.ui.story.utils.show
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel

import java.io.File
import java.util.Calendar
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Story creation screen; its collectors and player are tied to the fragment instance rather than
 * to its view, and they are torn down only in onDestroy.
 */
class StoryCreateFragment : DCFragment() {


    /**
     * The scope has its own Job, not the view lifecycle, so its coroutines keep running after the
     * view is destroyed and stop only when onDestroy cancels it; the Main dispatcher lets
     * collectors touch views directly.
     */
    private val fragmentScope = CoroutineScope(Job() + Dispatchers.Main)

    companion object {
        // Shared by every instance of this class and set to true only by goToGrandRound; nothing
        // in this class resets it to false.
        var isStoryCreatedSuccessfully: Boolean = false
    }

    /**
     * Tags confirmed in the tag dialog; it is replaced as a whole on each confirm, deep-copied
     * when the dialog is reopened, and read by getTagUser to build the uuid list.
     */
    private var taggedUsersActual: MutableList<TagUser> = mutableListOf()

    /**
     * Assigned in onCreateView; every access goes through a safe call, so work on a missing
     * binding is skipped instead of throwing.
     */
    internal var _binding: FragmentCreateStoryBinding? = null
    /**
     * Assigned in onViewCreated, so any member that touches viewModel (setDefaultContent, the
     * share buttons, the upload paths) must run after that point or it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: StoryCreateFragmentVM
    private val TAG = "StoryCreateFragment"
    /**
     * Provided through initData; a null model makes the layout fall back to the non-template,
     * default-preview branches.
     */
    internal var model: StoryInAppUseModel? = null
    private var exoPlayer: ExoPlayer? = null
    /**
     * Holds the background code of the gradient currently shown; it is written both when the
     * gradient is first chosen and on every gradient change.
     */
    internal val createModel = CreateStoryModel()
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    private var startTimeForAnalytics: Long = 0L
    /**
     * Prevents stacked retry dialogs; it is set after show() and cleared by the dialog's dismiss
     * listener.
     */
    private var isRetryDialogShown = false
    /**
     * Parent job of the two flow collectors started by an upload; cancelling it stops both, so a
     * retry does not leave earlier collectors handling the same results twice.
     */
    private var uploadJob: Job? = null

    /**
     * Must be called before the fragment's view is created, because onViewCreated reads the model
     * to choose the layout mode and the preview.
     */
    fun initData(model: StoryInAppUseModel) {
        this.model = model
    }


    /**
     * Its sourceScreenName is sent with the ENTRY event, and its startTime is replaced after that
     * event and later sent with the EXIT event.
     */
    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentCreateStoryBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    /**
     * Releasing the player and cancelling the scope here also stops any upload collectors that are
     * still running, even if the view was destroyed earlier.
     */
    override fun onDestroy() {
        super.onDestroy()
        exoPlayer?.release()
        fragmentScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so it holds the start of the latest visible period rather
        // than the first entry.
        startTimeForAnalytics = Calendar.getInstance().timeInMillis
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repository = DCStoryDetailRepository()
        val factory = StoryViewModelFactory(repository)
        // The provider returns the existing view model for this fragment when one exists; the new
        // repository and factory are used only when a view model is first created.
        viewModel = ViewModelProvider(this, factory)[StoryCreateFragmentVM::class.java]
        setTextFromLanguage()
        // Must follow the viewModel assignment above, since setDefaultContent calls into it.
        setDefaultContent()

        btnClickListeners()
        // Template stories keep their own image, so the caption, tag and gradient controls are
        // hidden and only the template share button is shown; the other story types get a random
        // gradient.
        if (isTemplateType()) {
            _binding?.apply {
                tvTagUser.visibility = View.INVISIBLE
                tvText.visibility = View.INVISIBLE
                btnStoryTemplateShare.visibility = View.VISIBLE
                btnStoryShare.visibility = View.INVISIBLE
                circularButton.visibility = View.INVISIBLE
            }
        } else {
            // This code is overwritten by setMainLayoutGradient with the key that maps back from
            // the colours; if getGradientColor returns null, the layout and the button keep their
            // XML backgrounds and the randomly chosen code is kept.
            createModel.backgroundCode = StoryBgGradientCreator.selectRandomGradient()
            val gradientColor = StoryBgGradientCreator.getGradientColor(createModel.backgroundCode)
            gradientColor?.apply {
                setMainLayoutGradient(gradientColor)
                setThemeBtnColor(gradientColor)
            }
        }
        // Runs after the mode-specific visibility above, because it may further show or hide the
        // preview views and start the video player.
        screenShotHandlingTypeWise()
        // Logged once per view creation; it also stores the start time that the EXIT event in
        // onStop sends.
        analyticStoryCreationEntry()
    }

    private fun setTextFromLanguage() {
        _binding?.apply {
            // Both share buttons get the same localized label; only one of them is visible at a
            // time, depending on template mode.
            btnStoryShare.text = DCLocale.instance.getK1893()
            btnStoryTemplateShare.text = DCLocale.instance.getK1893()
            tvTagUser.text = DCLocale.instance.getK1895()
            tvText.text = DCLocale.instance.getK1896()
        }
    }

    /**
     * Default content is fetched only when productType is set and non-zero; for example,
     * productType null or 0 leaves the preview unchanged.
     */
    private fun setDefaultContent() {
        if (model?.productType != null) {
            if (model?.productType == 0) {
                return
            }
            // productType was checked for null just above; the call starts a fetch whose result
            // arrives through the defaultContent flow collected below.
            viewModel.defaultContent(model?.productType!!, model?.productId)
            fragmentScope.launch {
                // collectLatest cancels a handler that is still running when a newer value
                // arrives; the collector lives in fragmentScope until onDestroy.
                viewModel.defaultContent.collectLatest { handleDefaultContent(this@StoryCreateFragment, it) }
            }
        }
    }

    /**
     * Only user stories take over the default content: the model's fileCode, mediaUrl and
     * mediaType are filled from it. With data null, fileCode becomes the text "null" while
     * mediaUrl becomes null.
     */
    internal fun showDefaultImage(data: DefaultContent?) {
        if (model?.productType == DQProductType.USER_STORY.numVal) {
            model?.fileCode = data?.fileCode.toString()
            model?.mediaUrl = data?.fileCode
            model?.mediaType = StoryUtils.getImageType(data?.fileUrl.toString())
            if (data?.fileUrl != null) {
                // The file URL is resolved through KeeperMediaUrlsManager; a null result skips
                // loading, otherwise Glide shows it in ivScreenshot with a placeholder, using the
                // current activity.
                KeeperMediaUrlsManager.getUrlFromFileCode(data.fileUrl!!)?.let { imageUrl ->
                    _binding?.ivScreenshot?.let { imageView ->
                        DCGlideHandler.displayBanner(
                            ApplicationLifecycleManager.mActivity!!,
                            imageUrl,
                            imageView,
                            com.qualetro.mychat.R.drawable.image_placeholder_v1_5_new
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses the older analytics model, which takes string resource ids for the event and screen
     * names, and sends it through DCAnalysticsEvent.
     */
    private fun analyticCancelClick() {
        val ePB= DcAnalyticsBModel()
        ePB.eventName= com.quarero.resourcelib.R.string.analytic_event_story_cancel_click
        ePB.screenName= com.quarero.resourcelib.R.string.analytic_screen_story_creation
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,ePB,true);
    }

    /**
     * Like the other EventPurple helpers here, it fills a builder with screen STORY_CREATION and
     * entity type 51, wraps it in a config that is sent to the server and tagged with this class
     * name for debugging, and logs it.
     */
    private fun analyticCreateStoryClick(){
        EventPurple.Builder()
            .eventName("SUBMIT")
            .screenName("STORY_CREATION")
            .entityType(51)
            .actionType("CLICK")
            .actionOn("CREATE_STORY")
            .ctaType("BUTTON")
            .let {
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(it)
                    .debug(AnalyticsDebug(StoryCreateFragment::class.java.name)).build()
                    .let { config ->
                        AnalyticsManagerPurple.logEvent(config, context = context)
                    }
            }
    }

    /**
     * Sent from goToGrandRound once creation has succeeded.
     */
    private fun analyticStoryCreated(){
        EventPurple.Builder()
            .eventName("SUCCESS")
            .screenName("STORY_CREATION")
            .entityType(51)
            .transactionType("STORY_CREATED")
            .let {
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(it)
                    .debug(AnalyticsDebug(StoryCreateFragment::class.java.name)).build().let { config ->
                        AnalyticsManagerPurple.logEvent(config, context = context)
                    }
            }
    }

    /**
     * Unlike the other helpers, this one keeps the value returned by logEvent and copies its
     * startTime into analyticsUIInfo, so the EXIT event can send the same start time.
     */
    private fun analyticStoryCreationEntry() {
        EventPurple.Builder()
            .eventName("ENTRY")
            .screenName("STORY_CREATION")
            .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
            .entityType(51)
            .let { eventBuilder ->

                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventBuilder)
                    .debug(AnalyticsDebug(StoryCreateFragment::class.java.name)).build()
                    .let { config ->
                        AnalyticsManagerPurple.logEvent(
                            config,
                            context = context
                        )
                    }
            }.let {
                // If analyticsUIInfo is null the copy is skipped and it stays null, so the EXIT
                // event later sends an empty start time.
                analyticsUIInfo = analyticsUIInfo?.copy(startTime = it?.startTime)
            }
    }


    /**
     * Internal so that the upload result handlers can report a failed creation.
     */
    internal fun analyticStoryCreationFailed(){
        EventPurple.Builder()
            .eventName("ERROR")
            .screenName("STORY_CREATION")
            .entityType(51)
            .transactionType("STORY_CREATION")
            .let {
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(it)
                    .debug(AnalyticsDebug(StoryCreateFragment::class.java.name)).build().let { config ->
                        AnalyticsManagerPurple.logEvent(config, context = context)
                    }
            }
    }

    /**
     * Sent from the retry dialog's positive button before the snapshot and upload are run again.
     */
    private fun analyticStoryCreationTryAgain(){
        EventPurple.Builder()
            .eventName("CLICK")
            .screenName("STORY_CREATION")
            .entityType(51)
            .actionType("CLICK")
            .actionOn("CREATION_TRY_AGAIN")
            .ctaType("BUTTON")
            .let {
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(it)
                    .debug(AnalyticsDebug(StoryCreateFragment::class.java.name)).build().let { config ->
                        AnalyticsManagerPurple.logEvent(config, context = context)
                    }
            }
    }

    /**
     * Called from onStop, so it is sent each time the screen stops, including when the app goes to
     * the background, not only when the user leaves the screen.
     */
    private fun analyticStoryCreationVisit() {
        EventPurple.Builder()
            .eventName("EXIT")
            .screenName("STORY_CREATION")
            .entityType(51)
            .startTime(analyticsUIInfo?.startTime ?: "")
            .let {
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(it)
                    .debug(AnalyticsDebug(StoryCreateFragment::class.java.name)).build().let { config ->
                        AnalyticsManagerPurple.logEvent(config, context = context)
                    }
            }

    }

    /**
     * Sent before the tag dialog opens.
     */
    private fun analyticTagClick() {
        EventPurple.Builder()
            .eventName("CLICK")
            .screenName("STORY_CREATION")
            .entityType(51)
            .actionType("CLICK")
            .actionOn("SELECT_TAG_USER")
            .ctaType("BUTTON")
            .let {
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(it)
                    .debug(AnalyticsDebug(StoryCreateFragment::class.java.name)).build().let { config ->
                        AnalyticsManagerPurple.logEvent(config, context = context)
                    }
            }
    }

    /**
     * Sent before the caption dialog opens.
     */
    private fun analyticTextAddClick() {
        EventPurple.Builder()
            .eventName("CLICK")
            .screenName("STORY_CREATION")
            .entityType(51)
            .actionType("CLICK")
            .actionOn("ADD_TEXT")
            .ctaType("BUTTON")
            .let {
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(it)
                    .debug(AnalyticsDebug(StoryCreateFragment::class.java.name)).build().let { config ->
                        AnalyticsManagerPurple.logEvent(config, context = context)
                    }
            }
    }

    /**
     * Internal; called when the caption dialog confirms a message.
     */
    internal fun analyticTextAddDoneClick() {
        EventPurple.Builder()
            .eventName("CLICK")
            .screenName("STORY_CREATION")
            .entityType(51)
            .actionType("CLICK")
            .actionOn("SAVE_ADDED_TEXT")
            .ctaType("BUTTON")
            .let {
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(it)
                    .debug(AnalyticsDebug(StoryCreateFragment::class.java.name)).build().let { config ->
                        AnalyticsManagerPurple.logEvent(config, context = context)
                    }
            }
    }

    /**
     * Sets up every click handler on the binding; nothing is attached if the binding is null.
     */
    private fun btnClickListeners() {
        _binding?.apply {
            // Picks a new background gradient for the story
            circularButton.setOnClickListener {
                // The cast requires circularButton's background to be a GradientDrawable; any
                // other background, or a missing binding, makes this throw.
                val drawable =
                    _binding?.circularButton?.background as GradientDrawable
                // Called without a code, unlike in onViewCreated; the same colours go to the
                // button and, if they are non-null, to the main layout.
                val gradientColor = StoryBgGradientCreator.getGradientColor()
                drawable.setColors(gradientColor)
                _binding?.circularButton?.invalidate()
                gradientColor?.let {
                    // setMainLayoutGradient also rewrites createModel.backgroundCode, so the saved
                    // code always matches the gradient the user last saw.
                    setMainLayoutGradient(it)
                }
            }
            // Both share buttons run the same flow and are ignored while the view model reports a
            // creation in progress; goToGrandRound clears that flag.
            btnStoryShare.setOnClickListener {
                if (!viewModel.isStoryCreationInProgress) {
                    createStoryModel()
                }
            }
            btnStoryTemplateShare.setOnClickListener {
                if (!viewModel.isStoryCreationInProgress) {
                    createStoryModel()
                }
            }
            // Cancel does not leave directly; it opens the discard confirmation dialog, and
            // leaving happens only if the user confirms there.
            ivCancel.setOnClickListener {
                analyticCancelClick()
                showBackpressAlertDialog()

            }
            // The current caption is passed in so the dialog edits it; the listener callbacks
            // restore the buttons that TextBoxOpen hides.
            tvText.setOnClickListener {
                analyticTextAddClick()
                context?.let {
                    // tvMessage's current text, converted with toString, becomes the dialog's
                    // starting value.
                    StoryTagAndMessageHandler.showAddMessageDialog(it, tvMessage?.text.toString(),
                       object : StoryTagAndMessageListener {
                           override fun onDoneClickMessage(message: String) {
                               analyticTextAddDoneClick()
                               tvMessage.text = message
                               // Replaces the plain text set just above with the highlighted
                               // version of the same message.
                               spannableTextMessage(message)
                               handleVisibilityOfIcons(TextBoxDoneClickWithText)
                           }

                           override fun onDoneClickTags(tags: List<TagUser>) {

                           }

                           override fun onCloseClick() {
                               handleVisibilityOfIcons(TextBoxCloseClick)
                           }

                           override fun onCloseSuggestionList() {
                           }

                       })
                }
                // Runs after the dialog is requested and outside the context check, so the buttons
                // are hidden whether or not a dialog was opened.
                handleVisibilityOfIcons(TextBoxOpen)
            }
            tvTagUser.setOnClickListener {
                analyticTagClick()
                context?.let {
                    // The tag dialog is opened first, then the controls are hidden; the dialog's
                    // listener shows them again.
                    tagUserFragment()
                    handleVisibilityOfIcons(TagBoxOpen)
                }
            }

        }
    }

    /**
     * A message that is all whitespace collapses to an empty string; any other message keeps its
     * surrounding spaces. For example "  hi " stays "  hi ", while "   " becomes "".
     */
    fun spannableTextMessage(message: String) {
        val spannable =
            SpannableString(if (message.trim().toString().isNotEmpty()) message else message.trim().toString())
        // An ARGB colour: black at alpha 0x60, so the caption sits on a translucent dark band over
        // the background.
        val color = Color.parseColor("#60000000")
        val colorSpan = BackgroundColorSpan(color)
        // The span covers the whole string; with an empty string it has zero length and draws
        // nothing.
        spannable.setSpan(
            colorSpan,
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        _binding?.tvMessage?.let {
            it.setText(spannable)
        }
    }

    /**
     * Has the same requirement as the gradient button: the background must be a GradientDrawable
     * or the cast throws.
     */
    private fun setThemeBtnColor(ints: IntArray) {
        val drawable =
            _binding?.circularButton?.background as GradientDrawable
        drawable.setColors(ints)
        _binding?.circularButton?.invalidate()
    }

    /**
     * Opening either dialog hides both entry buttons, and every done or close action shows them
     * again; only the caption actions change tvMessage, shown after text is confirmed and hidden
     * when it is confirmed empty. Other actions change nothing.
     */
    fun handleVisibilityOfIcons(action: StoryCreationAction) {
        _binding?.apply {
            when (action) {
                is TagBoxDoneClickEmpty -> {
                    tvTagUser.show()
                    tvText.show()
                }

                is TagBoxDoneClickWithTag -> {
                    tvTagUser.show()
                    tvText.show()

                }

                is TagBoxCrossClick -> {
                    tvTagUser.show()
                    tvText.show()
                }

                is TagBoxOpen -> {
                    tvText.hide()
                    tvTagUser.hide()
                }

                is TextBoxDoneClickEmpty -> {
                    tvText.show()
                    tvMessage.hide()
                    tvTagUser.show()
                }

                is TextBoxDoneClickWithText -> {
                    tvText.show()
                    tvTagUser.show()
                    tvMessage.show()
                }

                is TextBoxOpen -> {
                    tvText.hide()
                    tvTagUser.hide()
                }

                is TextBoxCloseClick -> {
                    tvTagUser.show()
                    tvText.show()
                }

                else -> {
                }
            }
        }

    }


    /**
     * Each tag is copied into a new TagUser, so changes made in the dialog do not alter
     * taggedUsersActual until the user confirms.
     */
    private fun tagUserFragment() {
        val dcStoryTagUserFrag = DcStoryTagUserFrag()
        val actualList: MutableList<TagUser> = mutableListOf()
        taggedUsersActual.forEach { tag ->
            actualList.add(
                TagUser(tag.uuid, tag.fullName, tag.fileCode, tag.speciality, tag.customId, tag.startInd, tag.endInd)
            )
        }

        dcStoryTagUserFrag.initData(actualList, object : StoryTagAndMessageListener {
            override fun onDoneClickMessage(message: String) {

            }

            // Both branches clear the chips and adopt the returned list object itself (a cast does
            // not copy it); only a non-empty list rebuilds the chips.
            override fun onDoneClickTags(tags: List<TagUser>) {
                if (tags.isEmpty()) {
                    handleVisibilityOfIcons(TagBoxDoneClickEmpty)
                    _binding?.tagUserParentView?.removeAllViews()
                    taggedUsersActual = tags as MutableList<com.qualetro.mychat.ui.story.data.models.TagUser>
                    return
                }
                handleVisibilityOfIcons(TagBoxDoneClickWithTag)
                _binding?.tagUserParentView?.removeAllViews()
                taggedUsersActual = tags as MutableList<com.qualetro.mychat.ui.story.data.models.TagUser>
                tagUsers(tags as MutableList<com.qualetro.mychat.ui.story.data.models.TagUser>)
            }

            override fun onCloseClick() {
                handleVisibilityOfIcons(TagBoxCrossClick)
            }
            override fun onCloseSuggestionList() {
            }
        })
        // Opened through the current activity's support fragment manager under this fragment's
        // TAG; the cast requires that activity to be an AppCompatActivity.
        DCFlowOrganizer.openDialogFragment(
            dcStoryTagUserFrag,
            TAG,
            (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
        )
    }

    /**
     * Builds one chip per tag showing "@" plus the full name; more than two tags shrink the text,
     * so 3 tags give 14 and 2 tags give 16. The 2dp dimension is used for both padding and
     * margins.
     */
    private fun tagUsers(tagUser: MutableList<TagUser>) {
        val margin = resources.getDimensionPixelSize(src.dcapputils.R.dimen._2dp)

        // Clears the container again so the rebuilt chips never duplicate old ones, even when the
        // caller has already cleared it.
        _binding?.tagUserParentView?.removeAllViews()
        val textSize = if (tagUser.size > 2) 14f else 16f
        tagUser.forEach { tags ->
            TextView(ApplicationLifecycleManager.mActivity).apply {
                text = "@${tags.fullName}"
                setTextColor(Color.WHITE)
                setBackgroundResource(com.qualetro.mychat.R.drawable.rectangle)
                this.textSize = textSize
                setPadding(margin, margin, margin, margin)
                layoutParams = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(margin, margin, margin, margin)
                }
            }.also { textView ->
                _binding?.tagUserParentView?.addView(textView)
            }
        }
    }

    /**
     * Logs the click, then uploads the snapshot; a null snapshot ends the flow without any upload
     * or progress indicator.
     */
    private fun createStoryModel() {
        analyticCreateStoryClick()
        takeSnapshot { carouselByt ->
            if (carouselByt != null) {
                processCreateModel(carouselByt)
            }
        }
    }

    /**
     * Hides every control so that only the background, the caption and the tag chips are captured;
     * the 500 ms delay lets the hidden state be drawn first. With no binding the callback is never
     * called.
     */
    private fun takeSnapshot(callback: (ByteArray?) -> Unit) {
        _binding?.apply {
            ivCancel.visibility = View.INVISIBLE
            tvText.visibility = View.INVISIBLE
            tvTagUser.visibility = View.INVISIBLE
            bgShareStory.visibility = View.INVISIBLE
            btnStoryTemplateShare.visibility = View.INVISIBLE
            circularButton.visibility = View.INVISIBLE
            btnStoryShare.visibility = View.INVISIBLE

            Handler(Looper.getMainLooper()).postDelayed({
                runSnapshot(callback)
            }, 500)
        }
    }

    /**
     * For video, PixelCopy on API 26 and later reads the window's rendered pixels, which include
     * the video surface that drawing the view into a bitmap can leave out; older devices and
     * non-video stories draw the view instead.
     */
    private fun FragmentCreateStoryBinding.runSnapshot(callback: (ByteArray?) -> Unit) {
        if (model?.mediaType == "VIDEO") {

            // Restoring visibility only after the bytes are handed over keeps the controls hidden
            // for the whole capture.
            val pixelCopyListener: (Bitmap) -> Unit = { bitmap ->
                callback(StoryUtils.bitmapToBytes(bitmap))
                restoreOriginalVisibility()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The capture is skipped if the fragment is no longer attached to an activity when
                // the delayed capture runs.
                activity?.window?.let { PixelCopyUtils.getViewBitmap(mainLayout, it, pixelCopyListener) }
            } else {
                val bitmap = StoryUtils.takeScreenshotOfView(this.mainLayout)
                val carouselByt = StoryUtils.bitmapToBytes(bitmap)
                callback(carouselByt)
                restoreOriginalVisibility()
            }
        } else {
            val bitmap = StoryUtils.takeScreenshotOfView(this.mainLayout)
            val carouselByt = StoryUtils.bitmapToBytes(bitmap)
            callback(carouselByt)
            restoreOriginalVisibility()
        }
    }

    /**
     * Captures only ivScreenshot, not the whole layout, saves it to a file and stores its absolute
     * path in model.filePath; a null file leaves filePath null.
     */
    private fun takeSnapshotOfView() {
        _binding?.apply {
            val file = StoryUtils.saveScreenshot(StoryUtils.takeScreenshotOfView(ivScreenshot), requireContext())
            model?.filePath = file?.absolutePath
        }
    }

    /**
     * Waits another 500 ms, then restores the controls for the current mode; in template mode
     * bgShareStory is left as takeSnapshot set it.
     */
    internal fun restoreOriginalVisibility() {
        Handler(Looper.getMainLooper()).postDelayed({
            _binding?.apply {
                ivCancel.visibility = View.VISIBLE
                if (isTemplateType()) {
                    tvTagUser.visibility = View.INVISIBLE
                    tvText.visibility = View.INVISIBLE
                    btnStoryTemplateShare.visibility = View.VISIBLE
                    btnStoryShare.visibility = View.INVISIBLE
                    circularButton.visibility = View.INVISIBLE
                } else {
                    tvText.visibility = View.VISIBLE
                    tvTagUser.visibility = View.VISIBLE
                    btnStoryTemplateShare.visibility = View.INVISIBLE
                    bgShareStory.visibility = View.VISIBLE
                    circularButton.visibility = View.VISIBLE
                    btnStoryShare.visibility = View.VISIBLE
                }
            }
        }, 500)
    }

    /**
     * A null filePath turns into the text "null" here. STORY and PHARMAREPOST upload only the
     * snapshot against the existing file code; CERTIFICATE, REPOST and the other types also upload
     * the local media file.
     */
    private fun processCreateModel(carouselByt: ByteArray?) {
        val filePath: String = model?.filePath.toString()
        val file = File(filePath)
        if (getStoryType()=="STORY" || getStoryType()=="PHARMAREPOST"){
            uploadCarousalData(carouselByt, file)
        }
        else{
            uploadOwnStoryData(carouselByt,file)
        }
    }




    /**
     * Returns early when the media file is missing, unless the media type is IMAGE; the MIME type
     * comes from the file URI through the StoryConstants extension.
     */
    private fun uploadOwnStoryData(carouselByt: ByteArray?, file: File) {
        if(!file.exists() && model?.mediaType !="IMAGE"){
            return
        }
        _binding?.progress?.visibility = View.VISIBLE
        val mimeType: String? = context?.let { with(StoryConstants) { Uri.fromFile(file).getMimeType(it) } }
        val dcSharedPrefUtils = DCSharedPrefUtils.getInstance()
        // An empty stored country falls back to "GLOBAL" and an empty stored uuid to "self", so
        // both request fields are never empty.
        val country = dcSharedPrefUtils.getFromPreferences("countryId")
            .let { i -> if (i.isEmpty()) "GLOBAL" else i }

        val abstractUUID = dcSharedPrefUtils.getFromPreferences("PREF_UUID")
            .let { i -> if (i.isEmpty()) "self" else i }


        // The uploads are requested only when a MIME type was resolved and snapshot bytes exist;
        // abstractUUID is never empty here because of the "self" fallback.
        if (mimeType != null && abstractUUID.length > 0 && carouselByt != null) {
            // The media request declares the file's own length and MIME type, while the snapshot
            // request declares image/png and the byte count; each gets a fresh "img" plus random
            // UUID name.
            val createFileReq = KeeperCreateFileReq(
                "PRIVATE", mimeType, country, abstractUUID,
                "img" + UUID.randomUUID(), file.length().toString(), "IDCARD", "DQ"
            )
            val createFileReqScreenShot = KeeperCreateFileReq(
                "PRIVATE",
                "image/png",
                country,
                abstractUUID,
                "img" + UUID.randomUUID(),
                carouselByt.size.toString(),
                "IDCARD",
                "DQ"
            )
            // readBytes loads the whole media file into memory before the upload is requested.
            viewModel.uploadFiles(createFileReq,createFileReqScreenShot, file.readBytes(), carouselByt)
            viewModel.generateDeeplink(model?.productType,model?.productId)

        }

        // Collectors are started even when no upload was requested above; the previous pair is
        // cancelled first, and both flows run as children of uploadJob.
        uploadJob?.cancel()
        uploadJob = fragmentScope.launch {
            viewModel.upload
                .onEach { UploadOwnStoryCreationHandler(this@StoryCreateFragment).handle(it) }.launchIn(this)

            viewModel.createStory
                .onEach {
                  UploadOwnStoryResultHandler(this@StoryCreateFragment).handle(it) }.launchIn(this)
        }

    }

    /**
     * Progress is shown even when there are no snapshot bytes; the snapshot is uploaded only if
     * model.fileCode is non-null, but the deeplink is requested whenever bytes exist.
     */
    private fun uploadCarousalData(carouselByt: ByteArray?, file: File) {
        _binding?.progress?.visibility = View.VISIBLE
        val dcSharedPrefUtils = DCSharedPrefUtils.getInstance()
        val abstractUUID =  dcSharedPrefUtils
            .getFromPreferences("PREF_UUID")
            .let {if(it.isEmpty()) "self" else it }

        if (carouselByt != null) {
            val country = dcSharedPrefUtils.getFromPreferences("countryId")
                .let { i -> if (i.isEmpty()) "GLOBAL" else i }
            val createFileReqScreenShot = KeeperCreateFileReq(
                "PRIVATE", "image/png", country,abstractUUID, "img" + UUID.randomUUID(),
                carouselByt.size.toString(), "IDCARD", "DQ"
            )
            model?.fileCode?.let {
                viewModel.singleUploadFile(createFileReqScreenShot, carouselByt, it)
            }
            viewModel.generateDeeplink(model?.productType,model?.productId)
        }

        // Same collector pattern as the own-story path, but both flows go to the carousel
        // handlers.
        uploadJob?.cancel()
        uploadJob = fragmentScope.launch {
            viewModel.upload
                .onEach { handleCarouselUpload(this@StoryCreateFragment, it) }
                .launchIn(this)

            viewModel.createStory
                .onEach { handleUploadResult(this@StoryCreateFragment, it) }.launchIn(this)
        }
    }


    /**
     * Chooses the preview by storyType, then by mediaType: local images go into ivScreenshotPharma
     * for PHARMA, PHARMAREPOST and TEMPLATE, videos play in ExoPlayer, certificates render a PDF,
     * and anything else shows the local file in ivScreenshot.
     */
    private fun screenShotHandlingTypeWise() {
        when (model?.storyType) {
            "PHARMA", "PHARMAREPOST" -> {
                when (model?.mediaType) {
                    "IMAGE", "GIF" -> {
                        _binding?.ivScreenshot?.visibility = View.INVISIBLE
                        _binding?.ivScreenshotPharma?.visibility = View.VISIBLE
                        // Amounts to model?.filePath?.let { File(it) }; a missing or unreadable
                        // file leaves the image view unchanged.
                        val file = if(model?.filePath != null) model?.filePath?.let { it -> File(it) } else null
                        if (file != null && file.exists()) {
                            // decodeFile returns null for a file it cannot decode, and
                            // setImageBitmap(null) then clears the view.
                            val bitmap = BitmapFactory.decodeFile(file.toString())
                            _binding?.ivScreenshotPharma?.setImageBitmap(bitmap)
                        }
                    }
                    "VIDEO" -> {
                        _binding?.exoplayerView?.visibility = View.VISIBLE
                        _binding?.ivScreenshot?.visibility = View.INVISIBLE
                        _binding?.ivScreenshotPharma?.visibility = View.INVISIBLE
                        // mediaUrl is treated as a file code and resolved to a playable URL; a
                        // null result leaves the player uninitialised.
                        model?.mediaUrl?.let { url ->
                            val videoUrl = KeeperMediaUrlsManager.getUrlFromFileCode(url)
                            videoUrl?.let { safeUrl -> initExo(safeUrl) }
                        }
                    }
                }

            }
            "CERTIFICATE" -> {
                _binding?.ivScreenshotPharma?.visibility = View.INVISIBLE
                model?.mediaUrl?.let { fileUrl ->
                    _binding?.progressCme?.visibility = View.VISIBLE
                    // The non-null assertions require the binding to be present; the PDF is loaded
                    // from mediaUrl into ivScreenshot while progressCme is shown.
                    DCGlobalUtil.loadPdfInImageView(
                        fileUrl,
                        _binding?.ivScreenshot!!,
                        _binding?.progressCme!!
                    )
                }
            }

            "TEMPLATE" -> {
                // TEMPLATE previews only images and GIFs; for any other media type no preview is
                // set.
                when (model?.mediaType) {
                    "IMAGE", "GIF" -> {
                        _binding?.ivScreenshot?.visibility = View.INVISIBLE
                        _binding?.ivScreenshotPharma?.visibility = View.VISIBLE
                        val file = this.model?.filePath?.let { File(it) }

                        if (file != null && file.exists()) {
                            val bitmap = BitmapFactory.decodeFile(file.toString())
                            _binding?.ivScreenshotPharma?.setImageBitmap(bitmap)
                        }
                    }

                    else -> {}
                }

            }
            else -> {
                _binding?.ivScreenshotPharma?.visibility = View.INVISIBLE
                if (model?.filePath != null) {
                    val file =if(model?.filePath != null) model?.filePath?.let { File(it) } else null
                    if (file != null && file.exists()) {
                        val bitmap = BitmapFactory.decodeFile(file.toString())
                        _binding?.ivScreenshot?.setImageBitmap(bitmap)
                    }
                }
            }
        }
    }


    /**
     * Confirming discards the story: it logs, removes the parent frame, dismisses the dialog and
     * then triggers back navigation on the current activity.
     */
    private fun showBackpressAlertDialog() {
        val binding = DialogDeleteStoryBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()

        binding.deleteStoryDialogTitle.text = DCLocale.instance.getK1871()

        binding.deleteButton.text = DCLocale.instance.getK1870()
        binding.deleteButton.setOnClickListener {
            sendAnalyticsDiscardStoryCreation()
            DCFragmentTransaction.removeParentFrame(60)
            dialog.dismiss()
            ApplicationLifecycleManager.mActivity.onBackPressed()
        }
        binding.cancelButton.text = DCLocale.instance.getK1872()
        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        // The window size and the transparent background are applied after show(), once the dialog
        // window exists, so the inflated layout sets the visible shape.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun sendAnalyticsDiscardStoryCreation() {
        EventPurple.Builder()
            .eventName("CLICK")
            .screenName("STORY_CREATION")
            .entityType(51)
            .actionType("CLICK")
            .actionOn("DISCARD_CREATION")
            .ctaType("BUTTON")
            .let {
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(it)
                    .debug(AnalyticsDebug(StoryCreateFragment::class.java.name)).build()
                    .let { config ->
                        AnalyticsManagerPurple.logEvent(config, context = context)
                    }
            }
    }



    /**
     * Branches are checked in order, so storyType PHARMA with a CME productType still gives
     * "PHARMAREPOST"; FEED, WEBINAR, DOCTALK and ARTICLE give "REPOST"; anything unmatched returns
     * storyType as text, which is "null" when it is missing.
     */
    internal fun getStoryType(): String {
        return when {
            model?.storyType == "PHARMAREPOST" || model?.storyType == "PHARMA" -> "PHARMAREPOST"
            model?.productType == DQProductType.CME.numVal -> "CERTIFICATE"
             model?.productType == DQProductType.FEED.numVal ||  model?.productType == DQProductType.WEBINAR.numVal ||  model?.productType == DQProductType.DOCTALK.numVal || model?.productType == DQProductType.ARTICLE.numVal -> "REPOST"
            model?.productType == DQProductType.USER_STORY.numVal -> "STORY"
            else -> model?.storyType.toString()
        }

    }

    /**
     * Returns a new list of the uuids of the confirmed tags, in their current order; it is empty
     * when nobody is tagged.
     */
    internal fun getTagUser(): MutableList<String> {
        return  mutableListOf<String>().apply {
            taggedUsersActual.forEach {tag ->
                this.add(tag.uuid)
            }

         }
    }

    /**
     * BOTTOM_TOP puts the first colour at the bottom; the stored code is the key looked up from
     * these colours, and it becomes "null" when no key matches.
     */
    private fun setMainLayoutGradient(colorList: IntArray) {
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colorList)
        _binding?.mainLayout?.background = gradientDrawable
        createModel.backgroundCode =
            StoryBgGradientCreator.getBgColorKeyFromColorMap(colorList).toString()
    }

    /**
     * CME and user stories never get CTAs. Any other story that is not a REPOST and has no CTAs of
     * its own gets a primary deeplink CTA (an empty link when the deeplink is null) and a
     * secondary repost CTA; otherwise the model's CTAs are copied, which can be empty.
     */
    internal fun createCta(deeplink:String?) : MutableList<CtaStoryDetail> {
        val cta = mutableListOf<CtaStoryDetail>()
        if(model?.productType == DQProductType.CME.numVal || model?.productType == DQProductType.USER_STORY.numVal)
            return cta
        if(model?.storyType != "REPOST" && model?.cta.isNullOrEmpty()){
            val primaryCta = createPrimaryCta()
            val secondaryCta = DCLocale.instance.getK1865()
            cta.add(CtaStoryDetail("PRIMARY",1,"",primaryCta, "DEEPLINK",deeplink ?: ""))
            cta.add(CtaStoryDetail("SECONDARY",1,"",secondaryCta, "REPOST",""))
        }
        else{
            model?.cta?.let { cta.addAll(it) }
        }
        return cta


    }

    /**
     * Picks the primary label from the raw productType value, and for 27 also from webinarStatus,
     * where "live" and "end" share a label; unknown types and statuses fall back to the initial
     * value.
     */
    private fun createPrimaryCta(): String {
        var primaryCta = DCLocale.instance.getK1900()
        return when(model?.productType){
            1 -> {
                primaryCta = DCLocale.instance.getK1917()
                primaryCta
            }
            27 -> {
                when (model?.webinarStatus) {
                    "live" -> {
                        primaryCta = DCLocale.instance.getK1902()
                        primaryCta
                    }
                    "upcoming" -> {
                        primaryCta = DCLocale.instance.getK1901()
                        primaryCta
                    }
                    "end" -> {
                        primaryCta = DCLocale.instance.getK1902()
                        primaryCta
                    }
                    else -> {
                        primaryCta = DCLocale.instance.getK1900()
                        primaryCta
                    }
                }
            }
            24 -> {
                primaryCta = DCLocale.instance.getK1902()
                primaryCta
            }
            8 -> {
                primaryCta = DCLocale.instance.getK1903()
                primaryCta
            }
            51 -> {
                primaryCta = DCLocale.instance.getK1900()
                primaryCta
            }
            else -> {
                primaryCta
            }

        }
    }

    /**
     * Success path: hides progress, logs success, sets the static flag and the global
     * pending-scroll flag, dispatches the navigation event, refreshes the previous screen if one
     * is registered, re-enables sharing and shows a toast if still attached.
     */
    internal fun goToGrandRound() {
        _binding?.progress?.visibility = View.GONE
        analyticStoryCreated()
        isStoryCreatedSuccessfully = true
        DCGlobalDataHolder.scrollGrandRoundFeedToStorySectionPending = true
        EventDispatcher.dispatch(GoToGrandRoundLambda)
        StoryUtils.goToPreviousScreen?.refresh()
        viewModel.isStoryCreationInProgress = false
        context?.let {
            Toast.makeText(it, DCLocale.instance.getK1975(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends the EXIT event with the start time captured at entry.
     */
    override fun onStop() {
        super.onStop()
        analyticStoryCreationVisit()
    }

    /**
     * Only an exact "TEMPLATE" storyType enables template mode; a null model gives false.
     */
    private fun isTemplateType(): Boolean {
        return model?.storyType == "TEMPLATE"

    }

    /**
     * Cuts the string to at most limit characters; for example "abcdef" with 4 gives "abcd". A
     * negative limit makes substring throw.
     */
    private fun trimTextToLimit(input: String, limit: Int): String {
        return if (input.length > limit) {
            input.substring(0, limit)
        } else {
            input
        }
    }

    /**
     * Any previous player is released before a new one is built; without a context nothing
     * happens.
     */
    private fun initExo(url:String?){
        context?.let { ct ->
            exoPlayer?.release()
            exoPlayer = ExoPlayer.Builder(ct).build()
            _binding?.exoplayerView?.player = exoPlayer
            exoPlayer?.playWhenReady = true

            model?.apply {
                // The signed fields are all present only when each is non-empty; then the default
                // cache key is used, otherwise the cache key comes from fileCode through
                // CustomCacheKeyFactory.
                val hasValidMediaData = (this.cloudFrontPolicy.isNotEmpty() && this.cloudFrontSignature.isNotEmpty() && this.cloudFrontKeyPairId.isNotEmpty())

                val dataSourceFactory = StoryUtils.getMediaFactory(
                    ct,
                    this.cloudFrontPolicy,
                    this.cloudFrontSignature,
                    this.cloudFrontKeyPairId
                )

                val customCacheKeyFactory = CustomCacheKeyFactory(this.fileCode)

                val cacheDataSourceFactory = if (hasValidMediaData) {
                    CacheDataSource.Factory()
                        .setCache(VideoCache.getInstance(context = ct))
                        .setUpstreamDataSourceFactory(dataSourceFactory)
                        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                } else {
                    CacheDataSource.Factory()
                        .setCache(VideoCache.getInstance(context = ct))
                        .setUpstreamDataSourceFactory(dataSourceFactory)
                        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                        .setCacheKeyFactory(customCacheKeyFactory)
                }

                // A media source is built and prepared only for VIDEO; for other types the player
                // stays empty.
                if (this.mediaType == "VIDEO") {
                    val videoUri = Uri.parse(url)
                    val mediaSource = DCGlobalUtil.buildMediaSource(videoUri, cacheDataSourceFactory, null)
                    mediaSource?.let { exoPlayer?.setMediaSource(it) }
                    exoPlayer?.playWhenReady = true
                    exoPlayer?.prepare()

                }
                // On every transition to READY the player seeks to the start and pauses, so the
                // preview holds on the first frame instead of autoplaying.
                exoPlayer?.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        super.onPlaybackStateChanged(playbackState)
                        if (playbackState == Player.STATE_READY) {
                            exoPlayer?.seekTo(0)
                            exoPlayer?.playWhenReady = false
                        }
                    }
                })
            }
        }
    }

     /**
      * Shows at most one retry dialog at a time, built on the current activity. Tapping retry
      * shows progress, but the dismiss listener hides it again before createStoryModel runs; the
      * upload path shows it once more.
      */
     fun keeperRetryDialog() {

            if (!isRetryDialogShown) {
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(ApplicationLifecycleManager.mActivity)
                builder.setMessage(DCLocale.instance.getK964())
                    .setPositiveButton(DCLocale.instance.getK968()) { dialogInterface, _ ->
                        analyticStoryCreationTryAgain()
                        _binding?.progress?.visibility = View.VISIBLE
                        dialogInterface.dismiss()
                        // The retry is skipped while a creation is still marked in progress, so
                        // the dialog only dismisses.
                        if (!viewModel.isStoryCreationInProgress) {
                            createStoryModel()
                        }
                    }
                    .setNegativeButton(DCLocale.instance.getK1033()) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }

                val dialog: Dialog = builder.create()
                // Runs for every dismissal, whether from either button or a back press, so it
                // always clears the guard and hides progress.
                dialog.setOnDismissListener {
                    _binding?.progress?.visibility = View.GONE
                    isRetryDialogShown = false
                }
                dialog.show()
                // Set after show(), so a second call before dismissal returns without creating
                // another dialog.
                isRetryDialogShown = true
            }
    }

}
