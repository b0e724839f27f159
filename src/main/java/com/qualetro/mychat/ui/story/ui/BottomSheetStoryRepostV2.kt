/*
 * Shows a bottom sheet that lets the user repost a shared item, either as a new feed post or as a
 * story, and share its link to other apps. Callers set the sheet up before showing it. They call
 * initData, and may also call initAnalyticsUIInfo, setWebinarCode and setWebinarStatus. initData
 * turns the incoming data into productType and model, and these two values then decide which
 * preview is drawn, which screen the user goes to, what payload is sent and which analytics fire.
 * onViewCreated builds the preview and then requests the share link. When the request succeeds,
 * the link is stored and icons are shown for the apps that can receive it. When toShowFragment is
 * false, the sheet starts invisible; after one second it hands a story model to
 * StoryUtils.storyNudgeListener and dismisses itself.
 */
package com.qualetro.mychat.ui.story.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.databinding.StoryRepostFragmentV2Binding
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCRepostBModel
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.DCGlobalUtil

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * State comes from the caller's setters before the sheet is shown. data is the raw item;
 * productType and model are derived from it in setProductTypeFromData. The navigation, preview,
 * share-link and analytics code all read these three fields later.
 */
class BottomSheetStoryRepostV2 : BottomSheetDialogFragment() {

    private var TAG = "BottomSheetStoryRepostV2"
    lateinit var binding: StoryRepostFragmentV2Binding
    lateinit var adapter: DCGrandRoundAdapter
    /**
     * Holds the item passed to initData. initData only replaces it when the new value is non-null,
     * so a call with null keeps the previous item.
     */
    var data: Any? = null
    /**
     * Payload for the feed-posting screen. It is either data itself or, for a FEED repost, a
     * DCRepostBModel built from data.
     */
    var model: Any? = null
    /**
     * Set to one DQProductType numVal by setProductTypeFromData and null until then. Every
     * analytics call sends 0 in its place while it is null.
     */
    var productType: Int? = null
    /**
     * Runs on IO under a SupervisorJob, so one failing child does not cancel the others.
     * onDestroyView cancels only the children, which leaves the scope usable.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * When false, the sheet runs hidden: onCreateView makes the root INVISIBLE, and showNudge
     * passes the story model on and dismisses.
     */
    private var toShowFragment: Boolean = true
    var screenId = -1
    private var webinarCode: String? = null

    /**
     * Built by initAnalyticsUIInfo; sendAnalyticsEntryEvent later replaces it with a copy that
     * carries the entry startTime.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * Filled only when getShareLink succeeds. Copy actions fall back to an empty string, and
     * checkAndSetupSocialMediaApps does nothing while this is null or empty.
     */
    private var shareLink: String? = null
    /**
     * Used in three ways: as the screen name of the ENTRY and EXIT events, as the navigation
     * source tag, and as the default analytics screen name in initAnalyticsUIInfo.
     */
    private val entryExitEvent = "REPOST_OPTION"
    private var webinarStatus: WebinarStatus? = null
    /**
     * When true, setAdapterData posts showNudge to the root view's queue instead of calling it at
     * once.
     */
    private var toAddCallbackForPost: Boolean? = null

    /**
     * Logs a CLICK on REPOST_FEED; only navigateToRepostPosting calls it, and only for WEBINAR
     * items. The screen name is analyticsScreenName, then sourceScreenName, else an empty string,
     * so the !! on it never throws.
     */
    private fun analyticRepostOnFeedClick() {
        val screenName = if ((analyticsUIInfo?.analyticsScreenName ?: analyticsUIInfo?.sourceScreenName) != null) analyticsUIInfo?.analyticsScreenName ?: analyticsUIInfo?.sourceScreenName else ""
        val builder = MiscHelpers.createEventBuilder(
            "CLICK",
            screenName!!
        )
            .entityType(productType ?: 0)
            .entityCode(webinarCode.toString())
            .actionType( "CLICK")
            .actionOn("REPOST_FEED")
            .ctaType("BUTTON")
            .transactionType("SHARE_POP_UP")
        val config =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(
                    AnalyticsDebug(
                        BottomSheetStoryRepostV2::class.java.name
                    )
                )
                .build()

        AnalyticsManagerPurple.logEvent(config, context)
    }

    /**
     * Same CLICK event as the feed variant but with actionOn REPOST_STORY, and the entity type is
     * taken from the story model's productType rather than the sheet's own.
     */
    private fun analyticRepostOnStoryClick(model : StoryInAppUseModel){
        val screenName = if ((analyticsUIInfo?.analyticsScreenName ?: analyticsUIInfo?.sourceScreenName) != null) analyticsUIInfo?.analyticsScreenName ?: analyticsUIInfo?.sourceScreenName else ""
        val builder = MiscHelpers.createEventBuilder(
            "CLICK",
            screenName!!
        )
            .entityType(model?.productType ?: 0)
            .entityCode(webinarCode.toString())
            .actionType( "CLICK")
            .actionOn("REPOST_STORY")
            .ctaType("BUTTON")
            .transactionType("SHARE_POP_UP")
        val config =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(
                    AnalyticsDebug(
                        BottomSheetStoryRepostV2::class.java.name
                    )
                )
                .build()

        AnalyticsManagerPurple.logEvent(config, context)
    }


    override fun getTheme(): Int {
        return com.qualetro.feature.composite.R.style.CustomBottomSheetDialogThemeTransparent
    }

    /**
     * Inflates the data-binding layout. In hidden mode the root is made INVISIBLE before it is
     * first drawn.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, com.qualetro.mychat.R.layout.story_repost_fragment_v2, container, false)
        if(!toShowFragment){
            binding.root.visibility = View.INVISIBLE
        }
        return binding.root
    }

    /**
     * Builds a new AnalyticsUIInfo from six values of the argument. If no analytics screen name is
     * given, the first value falls back to entryExitEvent. A null argument still yields a non-null
     * analyticsUIInfo, with every copied value except the first left null.
     */
    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        val sourceScreen = analyticsUIInfo?.analyticsScreenName ?: entryExitEvent
        val sourceSceenName = analyticsUIInfo?.sourceScreenName
        val entityCode = analyticsUIInfo?.entityCode
        val entityType = analyticsUIInfo?.entityType
        val actionOn = analyticsUIInfo?.actionOn
        val dreMeta = analyticsUIInfo?.analyticsDreMeta
        this.analyticsUIInfo = AnalyticsUIInfo(
            sourceScreen,
            sourceSceenName,
            entityCode = entityCode,
            entityType = entityType,
            actionOn = actionOn,
            analyticsDreMeta = dreMeta
        )
    }

    /**
     * Call before the sheet is shown. A null data leaves data, toShowFragment and screenId
     * unchanged. The post-callback flag is overwritten on every call, and the product type is
     * derived again each time.
     */
    fun initData(
        data: Any?,
        toShowFragment: Boolean = true,
        screenId: Int = -1,
        addCallbackNewPostComplete: Boolean? = null
    ) {
        if (data != null) {
            this.data = data
            this.toShowFragment = toShowFragment
            this.screenId = screenId
        }
        toAddCallbackForPost = addCallbackNewPostComplete
        // Derived here so that productType is already known when onResume sends its analytics;
        // onViewCreated derives it once more before building the preview.
        setProductTypeFromData()
    }

    fun setWebinarCode(webinarCode: String) {
        this.webinarCode = webinarCode
    }

    fun setWebinarStatus(webinarStatus: WebinarStatus?) {
        this.webinarStatus = webinarStatus
    }

    /**
     * Binds the two option rows: the story row goes to story creation and the upload row goes to
     * feed posting.
     */
    private fun btnClickListeners() {
        binding.clPostStory.setOnClickListener {
            navigateToStoryCreate(it)
        }
        binding.clUploadFeed.setOnClickListener {
            navigateToRepostPosting(it)
        }
    }

    /**
     * Opens the posting screen that matches productType, then always dismisses the sheet. Types
     * that match no branch open nothing but still dismiss.
     */
    private fun navigateToRepostPosting(view: View) {
        // The empty value is written and then the key is removed, so COMMUNITY_ID is absent from
        // shared preferences when the posting screen opens.
        DCSharedPrefUtils.getInstance()
            .savePreferences("COMMUNITY_ID","")
        DCSharedPrefUtils.getInstance()
            .getPreferences()
            .edit().remove("COMMUNITY_ID").apply()
        if (productType == DQProductType.WEBINAR.numVal) {
            analyticRepostOnFeedClick()
        }
        // CME sends model with source STORY_PLAY to the feed-posting screen. FEED sends model,
        // which here is the DCRepostBModel, to the repost screen. WEBINAR, DOCTALK and ARTICLE
        // send the raw data to the repost screen.
        when (productType) {
            DQProductType.CME.numVal -> {
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_posting_feed",
                    model,
                    source = "STORY_PLAY"
                )
            }

            DQProductType.FEED.numVal -> {
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_posting_repost",
                    model,
                    source = entryExitEvent
                )
            }

            DQProductType.WEBINAR.numVal, DQProductType.DOCTALK.numVal -> {
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_posting_repost",
                    data,
                    source = entryExitEvent
                )
            }

            DQProductType.ARTICLE.numVal -> {
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_posting_repost",
                    data,
                    source = entryExitEvent
                )
            }
        }

        dismiss()
    }

    /**
     * Read-only users get StoryUtils.nonVerifiedUser instead of story creation. The sheet is
     * dismissed in both cases.
     */
    private fun navigateToStoryCreate(view: View) {
        if (StoryUtils.checkUserIsReadOnly()) {
            StoryUtils.nonVerifiedUser()
        } else {
            // The story model is built before dismiss because createStoryInAppModel takes
            // screenshots of this sheet's preview views.
            var storyRepertModel = createStoryInAppModel(data)
            if (productType == DQProductType.WEBINAR.numVal) {
                analyticRepostOnStoryClick(storyRepertModel)
            }
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_story_create_fragment",
                storyRepertModel,
                source = entryExitEvent
            )
        }
        dismiss()
    }

    /**
     * Chooses productType and model from data. For a DCFeedBModel, the repost's productType picks
     * the branch. For example, FEED.numVal gives productType FEED and model =
     * DCRepostBModel().makeRepost(data). Each other matched type keeps data as the model.
     */
    private fun setProductTypeFromData() {
        try {
            when (data) {
                is DCFeedBModel -> {
                    // Repost types without a match leave productType and model untouched
                    when ((data as? DCFeedBModel)?.repost?.productType) {
                        DQProductType.CME.numVal -> {
                            productType = DQProductType.CME.numVal
                            model = data
                        }

                        DQProductType.WEBINAR.numVal -> {
                            productType = DQProductType.WEBINAR.numVal

                            model = data
                        }

                        DQProductType.DOCTALK.numVal -> {
                            productType = DQProductType.DOCTALK.numVal

                            model = data
                        }

                        DQProductType.FEED.numVal -> {
                            productType = DQProductType.FEED.numVal
                            val model1 = DCRepostBModel()
                            model = model1.makeRepost(data as? DCFeedBModel ?: Any())
                        }

                        DQProductType.ARTICLE.numVal -> {
                            productType = DQProductType.ARTICLE.numVal

                            model = data
                        }
                    }
                }

                else -> {
                    // Any item that is not a DCFeedBModel is treated as a plain FEED item and is
                    // also its own model.
                    productType = DQProductType.FEED.numVal
                    model = data
                }
            }
        } catch (e: Exception) {
            e.message
            // If any exception is thrown while deriving, the result falls back to the same
            // FEED/raw-data pair as the non-feed case.
            productType = DQProductType.FEED.numVal
            model = data
        }
    }

    /**
     * Fills the title and the two option rows with fixed English text.
     */
    private fun setTextFromLanguageSheet() {
        binding.run {
            tvTitle.setText("Share with peers")
            tvUpload.setText("Post on your feed")
            tvUploadDesc.setText("Share this content with your followers.")
            tvRepost.setText("Upload to stories")
            tvRepostDesc.setText("Share this content with your followers.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * ENTRY is sent here, before the matching EXIT in onPause, so the stored startTime is
     * available when EXIT is sent. The item-triggered event fires on every resume.
     */
    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvent()
        sendSharePopupItemTriggeredAnalytics()
        binding.root.visibility = View.VISIBLE
        try {

            // Centers the dialog window, clears its background, sets the status bar color, and
            // makes the window full width with wrap-content height. Any exception from this setup
            // is ignored.
            dialog?.window?.apply {
                setGravity(Gravity.CENTER)
                setBackgroundDrawableResource(android.R.color.transparent)
                setStatusBarColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.qualetro.atomdesign.theme.R.color.color_primary_white
                    )
                )
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onPause() {
        super.onPause()
        sendAnalyticsExitEvent()
    }

    /**
     * Logs ENTRY under entryExitEvent and keeps the startTime returned by logEvent. If
     * analyticsUIInfo is null, the copy is skipped and EXIT later sends an empty startTime.
     */
    private fun sendAnalyticsEntryEvent() {
        // Construct and send analytics event
        val builder = MiscHelpers.createEventBuilder(
            "ENTRY",
            entryExitEvent
        )
            .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
            .entityType(productType ?: 0)
            .entityCode(webinarCode.toString())
        val triggeredEvent = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(
                AnalyticsDebug(
                    BottomSheetStoryRepostV2::class.java.name
                )
            )
            .build()
        val properties = AnalyticsManagerPurple.logEvent(triggeredEvent, context)
        analyticsUIInfo = analyticsUIInfo?.copy(startTime = properties?.startTime)
    }

    /**
     * Logs EXIT with the startTime saved by the last ENTRY, or an empty string if there is none.
     */
    private fun sendAnalyticsExitEvent() {
        // Construct and send analytics event
        val builder = MiscHelpers.createEventBuilder(
            "EXIT",
           entryExitEvent
        )
            .entityType(productType?:0)
            .startTime(analyticsUIInfo?.startTime?:"")
            .entityCode(webinarCode.toString())
        val triggeredEvent = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(
                AnalyticsDebug(
                    BottomSheetStoryRepostV2::class.java.name
                )
            )
            .build()
        AnalyticsManagerPurple.logEvent(triggeredEvent, context)
    }
    /**
     * Logs ITEM_TRIGGERED for the share pop-up and swallows every exception it throws.
     */
    private fun sendSharePopupItemTriggeredAnalytics() {
        try {
            // Returns without logging when the fragment has no context or when neither screen name
            // is set.
            val context = context ?: return
            val info = analyticsUIInfo
            val screenName = info?.analyticsScreenName ?: info?.sourceScreenName ?: return

            // The entity type comes from productType first, then from the UI info's entityType,
            // then 0.
            val entityType = productType ?: info?.entityType ?: 0

            // Falls back to the UI info and then to the feed's entity code when no webinar code is set
            val resolvedEntityCode = webinarCode?.takeIf { it.isNotEmpty() }
                ?: info?.entityCode
                ?: (data as? DCFeedBModel)?.entityCode?.toString().orEmpty()

            // Unlike the other events, this one is built with EventPurple.Builder directly and
            // also carries the UI info's dre meta.
            val purpleEvent = EventPurple.Builder()
                .eventName("ITEM_TRIGGERED")
                .entityType(entityType)
                .entityCode(resolvedEntityCode)
                .screenName(screenName)
                .actionType("ITEM_TRIGGERED")
                .ctaType("BUTTON")
                .transactionType("SHARE_POP_UP")
                .dreMeta(info?.analyticsDreMeta)

            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(purpleEvent)
                .debug(AnalyticsDebug(BottomSheetStoryRepostV2::class.java.name))
                .build()

            AnalyticsManagerPurple.logEvent(config, context)
        } catch (_: Exception) {
        }
    }

    /**
     * Work starts on the IO scope but switches straight to Main, because every step touches views.
     * The order matters: setAdapterData and getShareLink both read productType, and getShareLink
     * also reads the repost id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.visibility = View.VISIBLE
        setTextFromLanguageSheet()
        btnClickListeners()

        scope.launch {
            try {
                withContext(Dispatchers.Main) {
                    setProductTypeFromData()
                    setAdapterData()
                    updateFeedPostView()
                    getShareLink()
                }
            } catch (e: Exception) {
                e.message
                withContext(Dispatchers.Main) {
                    binding.root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * CME items show the certificate image and its loader. The other four handled types show a
     * one-row list preview. Other types show no preview, but showNudge still runs. Any exception
     * only makes the root visible.
     */
    internal fun setAdapterData() {
        try {
            binding.recyclerViewRepost.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity)
            val adapterList: ArrayList<Any?> = ArrayList()
            val grandRoundTempModel = DcGrandRoundBModel()
            when (productType) {
                DQProductType.CME.numVal -> {
                    binding.certificateImage.visibility = View.VISIBLE
                    binding.certificateLoader.visibility = View.VISIBLE
                    binding.recyclerViewRepost.visibility = View.GONE
                    // The certificate is rendered from the first media item's preview_url. With no
                    // URL, the image stays empty and the loader stays visible.
                    val url = (data as? DCFeedBModel)?.mediaList?.firstOrNull()?.preview_url
                    if (url != null) {
                        DCGlobalUtil.loadPdfInImageView(
                            url,
                            binding.certificateImage,
                            binding.certificateLoader
                        )
                    }

                }

                DQProductType.FEED.numVal, DQProductType.WEBINAR.numVal, DQProductType.DOCTALK.numVal, DQProductType.ARTICLE.numVal -> {
                    // The list holds a single DcGrandRoundBModel that wraps the repost content's
                    // feedData. That feedData may be null when repostContent is missing.
                    grandRoundTempModel.productType =
                        (data as? DCFeedBModel?)?.repostContent?.productType
                    grandRoundTempModel.productList =
                        mutableListOf((data as? DCFeedBModel)?.repostContent?.feedData) as MutableList<Any>
                    adapterList.add(grandRoundTempModel)
                    adapter = DCGrandRoundAdapter(
                        listData = adapterList as MutableList<Any>,
                        mContext = ApplicationLifecycleManager.mActivity!!,
                        listener = object : OnGrandRoundAdapterListener {
                            override fun actionSubscribe(isSubscribe: Int) {
                            }

                            override fun autoCommentClick(
                                comment: String,
                                data: Any,
                                autoCommentId: Int
                            ) {
                            }

                            override fun removeItem(pos: Int) {
                            }

                            override fun postCardRemoveClick(
                                id: Int, pos: Int
                            ) {
                            }
                        }, analyticsInfo = analyticsUIInfo
                    )
                    // Nested scrolling is turned off so the preview list does not scroll on its
                    // own inside the sheet.
                    binding.recyclerViewRepost.isNestedScrollingEnabled = false
                    binding.recyclerViewRepost.adapter = adapter
                }
            }
            if (toAddCallbackForPost == true)
                // Queues the call behind work already waiting on the main thread instead of
                // running it at once.
                binding.root.post {
                    showNudge()
                }
            else {
                showNudge()
            }
        } catch (e: Exception) {
            e.message
            binding.root.visibility = View.VISIBLE
        }
    }

    internal fun updateFeedPostView() {
        val communityId: Int = if ((data as? DCFeedBModel)?.repostContent?.feedData is DCFeedBModel) {
            (((data as? DCFeedBModel)?.repostContent?.feedData) as DCFeedBModel).run {
                if ((handler?.topicsCommunityFlag ?: 0) == 1) null else channel?.communityID?.takeIf { it > 0 }
                    ?: topics?.size?.takeIf { it > 0 } ?: topicCommunityFlag
            } ?: 0
        } else if ((data as? DCFeedBModel)?.repostContent?.feedData is DcDocTalkBModel) {
            (((data as? DCFeedBModel)?.repostContent?.feedData) as DcDocTalkBModel).run {
                if ((handler?.topicsCommunityFlag ?: 0) == 1) {
                    null
                } else {
                    channelBModel?.communityID
                }
            } ?: 0
        } else if ((data as? DCFeedBModel)?.repostContent?.feedData is DCClinicalResourcesBModel) {
            (((data as? DCFeedBModel)?.repostContent?.feedData) as DCClinicalResourcesBModel).run {
                if ((handler?.topicsCommunityFlag ?: 0) == 1) {
                    null
                } else {
                    channel?.communityID
                }
            } ?: 0
        } else {
            0
        }

        val modelNew: DCFeedBModel? = (this.model as? DCFeedBModel)
        if (productType == DQProductType.CME.numVal && modelNew != null) {
            if ((modelNew.handler?.topicsCommunityFlag ?: 0) != 1) modelNew.channel?.communityID
        }
    }

    /**
     * Waits one second off the main thread, then continues on Main. Only in hidden mode does it
     * build the story model from the views rendered during that wait, pass it to the listener and
     * close itself.
     */
    private fun showNudge() {
        scope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                if (!toShowFragment) {
                    StoryUtils.storyNudgeListener?.inAppModel(createStoryInAppModel(data))
                    try {
                        // Exceptions thrown by dismiss here are ignored.
                        dismiss()
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }

    /**
     * Returns an empty StoryInAppUseModel for anything that is not a DCFeedBModel. For a feed item
     * it copies the repost's productId and productType and sets mediaType to IMAGE before
     * attaching a screenshot.
     */
    internal fun createStoryInAppModel(data: Any?): StoryInAppUseModel {
        var storyRepertModel = StoryInAppUseModel()
        if (data is DCFeedBModel) {
            storyRepertModel.productId = data?.repost?.productId
            storyRepertModel.productType = data?.repost?.productType
            storyRepertModel.mediaType = "IMAGE"

            // The status is copied only when a WEBINAR or DOCTALK repost carries a
            // DcDocTalkBModel, in which case videoStatus becomes webinarStatus.
            if (productType == DQProductType.WEBINAR.numVal || productType == DQProductType.DOCTALK.numVal) {
                val repostContent = data?.repostContent?.feedData

                if (repostContent is DcDocTalkBModel) {
                    storyRepertModel.webinarStatus = repostContent?.videoStatus
                }
            }
            // Without a context no screenshot is taken, so filePath stays unset.
            if (context != null) {
                var filePath: File? = null
                // A CME story uses the certificate image: its screenshot file, storyType
                // CERTIFICATE and the first media fileUrl, then returns early.
                if (productType == DQProductType.CME.numVal) {
                    val bitmap = StoryUtils.takeScreenshotOfView(binding.certificateImage)
                    filePath = StoryUtils.saveScreenshot(bitmap, context)
                    storyRepertModel.filePath = filePath?.absolutePath
                    storyRepertModel.storyType = "CERTIFICATE"
                    storyRepertModel.mediaUrl = data.mediaList?.getOrNull(0)?.fileUrl
                    return storyRepertModel
                }
                // Every other feed type captures the list preview as its image.
                val bitmap = StoryUtils.takeScreenshotOfView(binding.recyclerViewRepost)
                val contextIn = context
                if (contextIn != null) {
                    filePath = StoryUtils.saveScreenshot(bitmap, contextIn)
                    storyRepertModel.filePath = filePath?.absolutePath
                }
            }
        }

        return storyRepertModel

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // Cancels pending work such as the one-second nudge so that none of it touches the binding
        // after the view is gone.
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, which
     * gives false. Any other exception also gives false.
     */
    private fun isAppInstalled(packageName: String): Boolean {
        return try {
            val info = requireContext().packageManager.getApplicationInfo(packageName, 0)
            info.packageName ?: false
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        } catch (e: Exception) {
            e.message
            false
        }
    }

    /**
     * Checks whether the package has an activity that accepts a text/plain ACTION_SEND. The icon
     * setup shows an icon when either this check or isAppInstalled passes.
     */
    private fun isAppInstalledViaIntent(packageName: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.setPackage(packageName)

            val resolveInfo = requireContext().packageManager.resolveActivity(intent, 0)
            resolveInfo != null
        } catch (e: Exception) {
            e.message
            false
        }
    }

    private fun onCopyIconClick(view: View) {
        copyToClipboard(shareLink ?: "")
    }

    private fun onFacebookClick(url: String, view: View) {
        shareToFacebook(url)
    }

    private fun onLinkedInClick(url: String, view: View) {
        shareToLinkedIn(url)
    }

    private fun onXClick(url: String, view: View) {
        shareToX(url)
    }

    private fun onWhatsAppClick(url: String, view: View) {
        shareToWhatsApp(url)
    }

    /**
     * Opens the system chooser. The share analytics event is sent only for WEBINAR items.
     */
    private fun onShareMoreClick(url: String, view: View) {
        shareToMore(url)
        if (productType == DQProductType.WEBINAR.numVal) {
            sendAnalyticsShare()
        }
    }

    private fun onCopyUrlClick(view: View) {
        copyToClipboard(shareLink ?: "")
    }

    /**
     * Unlike the repost click events, this returns without logging when no screen name is set.
     */
    private fun sendAnalyticsShare() {
        val screenName = if ((analyticsUIInfo?.analyticsScreenName ?: analyticsUIInfo?.sourceScreenName) != null) analyticsUIInfo?.analyticsScreenName ?: analyticsUIInfo?.sourceScreenName else return
        val builder = MiscHelpers.createEventBuilder(
            "CLICK",
            screenName!!
        )
            .entityType(productType ?: 0)
            .entityCode(webinarCode.toString())
            .actionType("CLICK")
            .actionOn("SHARE_VIA")
            .ctaType("BUTTON")
            .transactionType("SHARE_POP_UP")
        val config =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(
                    AnalyticsDebug(
                        BottomSheetStoryRepostV2::class.java.name
                    )
                )
                .build()

        AnalyticsManagerPurple.logEvent(config, context)
    }

    /**
     * Sends the URL as plain text to one target package. If startActivity throws, for example
     * because no activity handles the intent, the URL is opened with ACTION_VIEW instead. The
     * LinkedIn, X and WhatsApp helpers below follow the same pattern.
     */
    private fun shareToFacebook(url: String) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            shareIntent.setPackage("com.facebook.katana")
            startActivity(shareIntent)
        } catch (e: Exception) {
            shareToWeb(url)
        }
    }

    private fun shareToLinkedIn(url: String) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            shareIntent.setPackage("com.linkedin.android")
            startActivity(shareIntent)
        } catch (e: Exception) {
            shareToWeb(url)
        }
    }

    private fun shareToX(url: String) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            shareIntent.setPackage("com.twitter.android")
            startActivity(shareIntent)
        } catch (e: Exception) {
            shareToWeb(url)
        }
    }

    private fun shareToWhatsApp(url: String) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            shareIntent.setPackage("com.whatsapp")
            startActivity(shareIntent)
        } catch (e: Exception) {
            shareToWeb(url)
        }
    }

    /**
     * Has no catch, so it relies on the system chooser being able to start.
     */
    private fun shareToMore(url: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    /**
     * Puts the text on the system clipboard as plain text and confirms with a short toast.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Copied url", Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens the URL with any app that handles ACTION_VIEW; if none can, it shows a toast instead.
     */
    private fun shareToWeb(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Toast.makeText(context, "Unable to open link", Toast.LENGTH_SHORT).show()
        }
    }



    /**
     * Requests the share link for productType and the repost's productId, or 0 when there is none.
     * Failure and exception both hide the URL row.
     */
    private fun getShareLink() {
        val shareLink = DCShareBModel()

        shareLink.getData(
            liveData = null,
            type = productType,
            extra = (data as? DCFeedBModel)?.repost?.productId ?: 0,
            object : DCNetworkRequest.IOnResponse {
                override fun onException(exception: Throwable?) {
                    binding.linearLayoutUrl.makeGone()
                }

                override fun onFailed(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    binding.linearLayoutUrl.makeGone()

                }

                // The link is read from the DCShareBModel instance that made the request, not from
                // the callback's data. The local name shadows the field, so the this@ qualifier
                // writes the fragment's field.
                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    this@BottomSheetStoryRepostV2.shareLink = shareLink.shareLink.toString()

                    binding.tvUrlCopy.text = this@BottomSheetStoryRepostV2.shareLink
                    binding.linearLayoutUrl.makeVisible()
                    binding.tvCopy.setOnClickListener { onCopyUrlClick(it) }
                    binding.ivCopy.setOnClickListener { onCopyIconClick(it) }
                    // Runs after the field is set because the icon setup reads shareLink.
                    checkAndSetupSocialMediaApps()
                }

            })


    }

    /**
     * Each of the four app icons is shown and bound to the link only when its package is detected;
     * otherwise it is hidden. The share-more button is always bound. Nothing happens while the
     * link is null or empty.
     */
    internal fun checkAndSetupSocialMediaApps() {
        shareLink?.let { link ->
            if (link.isEmpty()) return
            when {
                isAppInstalled("com.facebook.katana") || isAppInstalledViaIntent("com.facebook.katana") -> {
                    binding.ivFacebook.apply {
                        makeVisible()
                        setOnClickListener { onFacebookClick(link, it) }
                    }
                }

                else -> binding.ivFacebook.makeGone()
            }

            when {
                isAppInstalled("com.linkedin.android") || isAppInstalledViaIntent("com.linkedin.android") -> {
                    binding.ivLinkedin.apply {
                        makeVisible()
                        setOnClickListener { onLinkedInClick(link, it) }
                    }
                }

                else -> binding.ivLinkedin.makeGone()
            }

            when {
                isAppInstalled("com.twitter.android") || isAppInstalledViaIntent("com.twitter.android") -> {
                    binding.ivX.apply {
                        makeVisible()
                        setOnClickListener { onXClick(link, it) }
                    }
                }

                else -> binding.ivX.makeGone()
            }

            when {
                isAppInstalled("com.whatsapp") || isAppInstalledViaIntent("com.whatsapp") -> {
                    binding.ivWhatsApp.apply {
                        makeVisible()
                        setOnClickListener { onWhatsAppClick(link, it) }
                    }
                }

                else -> binding.ivWhatsApp.makeGone()
            }

            binding.ivShareMore.setOnClickListener { onShareMoreClick(link, it) }
        }
    }

}
