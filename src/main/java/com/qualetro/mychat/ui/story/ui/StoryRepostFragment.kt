/*
 * Shows a dialog that lets the user reshare content either to the feed or as a story. After
 * initData stores the content, onViewCreated resolves productType and model, fills the labels,
 * builds a preview, wires the buttons and hides the feed option for topic or community content.
 * The story path adds a hidden helper fragment over android.R.id.content, screenshots it once it
 * reports ready, and turns the saved image into a StoryInAppUseModel for navigation. With
 * toShowFragment false the dialog stays invisible and showNudge runs that path by itself, sending
 * the result to StoryUtils.storyNudgeListener.
 */
package com.qualetro.mychat.ui.story.ui

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.grandround.fragments.StoryRepostFragmentV2
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.StoryRepostFragmentBinding
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCRepostBModel
import com.qualetro.mychat.ui.post.model.DCRepostFeedModel
import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.mychat.ui.story.utils.StoryUtilsV2
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.EventDetailsHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCSharedPrefUtils
import androidx.fragment.app.Fragment

class StoryRepostFragment : DCBaseDialogFragment() {
    private var TAG: String = "StoryRepostFragment"
    /**
     * Stored by initData only when its data argument is non-null; otherwise it keeps the default
     * -1.
     */
    var screenId = -1
    /**
     * Set by setProductTypeFromData: the raw data for CME, webinar, doctalk and article, or the
     * result of DCRepostBModel().makeRepost for feed. It is what navigation receives for CME and
     * feed, and what getRepostContent reads.
     */
    var model: Any? = null
    /**
     * Whatever initData received. Most paths cast it to DCFeedBModel; any other type leaves
     * productType null, so no preview, navigation or type-specific branch matches.
     */
    var data: Any? = null
    /**
     * Null until setProductTypeFromData matches repost.productType against one of five
     * DQProductType values; every when over it depends on that having run.
     */
    var productType: Int? = null
    /**
     * When non-null and getRepostContent finds nothing, the story path screenshots a
     * StoryRepostFragmentV2 built from this model instead.
     */
    var productUiModel: GRProductBaseUiModel? = null
    lateinit var binding: StoryRepostFragmentBinding
    lateinit var adapter: DCGrandRoundAdapter
    /**
     * False turns the dialog into an invisible helper: onCreate switches to a frameless
     * translucent style, onCreateView hides the root, and showNudge runs the story flow without
     * user input.
     */
    private var toShowFragment: Boolean = true
    /**
     * Three states: only false sends the entry and exit analytics; true defers showNudge to a post
     * on the root view; null does neither.
     */
    private var toAddCallbackForPost: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<StoryRepostFragmentBinding>(
            inflater, R.layout.story_repost_fragment, container, false
        )
        // Window features have to be requested before the dialog's content view is set, so this
        // runs here, before the inflated root is returned.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), com.quarero.resourcelib.R.color.white_color)
        // INVISIBLE rather than GONE keeps the root measured and laid out while nothing is drawn.
        if (!toShowFragment)
            binding.root.visibility = View.INVISIBLE
        return binding.root
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so toShowFragment must already
        // be set through initData before this runs.
        if (!toShowFragment) {
            setStyle(
                DialogFragment.STYLE_NO_FRAME,
                android.R.style.Theme_Translucent
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Exit analytics are sent on pause and entry analytics on resume, so each return to the dialog
     * logs a new pair.
     */
    override fun onPause() {
        super.onPause()
        sendAnalyticsExitEvent()
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvent()
        try {
            // Stretches the dialog window to fill the screen on every resume; any exception raised
            // while doing so is caught, so resume still completes.
            val window: Window? = dialog?.window
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            window?.setGravity(Gravity.CENTER)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run first: setAdapterData, btnClickListeners and updateFeedPostView all read the
        // productType and model it sets.
        setProductTypeFromData()
        setTextFromLanguageSheet()
        setAdapterData()
        btnClickListeners()
        updateFeedPostView()
    }

    /**
     * Has to be called before the fragment is created. A null data leaves data, toShowFragment and
     * screenId untouched, while the post-callback flag is always overwritten, even with null.
     */
    fun initData(data: Any?, toShowFragment: Boolean = true, screenId: Int = -1, addCallbackNewPostComplete:Boolean?=null) {
        data?.let { dataModel ->
            this.data = dataModel
            this.toShowFragment = toShowFragment
            this.screenId = screenId
        }
        this.toAddCallbackForPost = addCallbackNewPostComplete

    }

    /**
     * For CME, the certificate image replaces the list; for feed, webinar, doctalk and article,
     * the reposted feedData is wrapped in one DcGrandRoundBModel for DCGrandRoundAdapter. Any
     * other productType leaves the recycler without an adapter. In every case showNudge is
     * scheduled afterwards.
     */
    private fun setAdapterData() {
        binding.recyclerViewRepost.layoutManager =
            LinearLayoutManager((ApplicationLifecycleManager.mActivity));
        val list = ArrayList<DcGrandRoundBModel>()
        val model = DcGrandRoundBModel()
        var listToShow: MutableList<Any?> = mutableListOf()

        if (productType == DQProductType.CME.numVal) {
            binding.certificateImage.visibility = View.VISIBLE
            binding.certificateLoader.visibility = View.VISIBLE
            binding.recyclerViewRepost.visibility = View.GONE

            // Only the first media entry's preview_url is loaded as a PDF image; a null media list
            // or preview_url skips the load.
            val previewUrl = (data as? DCFeedBModel)?.mediaList?.firstOrNull()?.preview_url
            previewUrl?.let { url ->
                DCGlobalUtil.loadPdfInImageView(
                    url,
                    binding.certificateImage,
                    binding.certificateLoader
                )
            }
        } else if(productType == DQProductType.FEED.numVal
            || productType == DQProductType.WEBINAR.numVal
            || productType == DQProductType.DOCTALK.numVal
            || productType == DQProductType.ARTICLE.numVal) {
            // Builds a one-row list whose single product is the reposted content's feedData, typed
            // by repostContent.productType.
            model.productType = (data as? DCFeedBModel)?.repostContent?.productType
            listToShow.add((data as? DCFeedBModel)?.repostContent?.feedData)
            model.productList = listToShow as MutableList<Any>?
            list.add(model)
            // Every listener callback is empty, so remove, subscribe and auto-comment actions in
            // this preview have no effect.
            adapter = DCGrandRoundAdapter(list as MutableList<Any>?, ApplicationLifecycleManager.mActivity!!, -1, null,null,0, null,null,object : OnGrandRoundAdapterListener{
                override fun postCardRemoveClick(id: Int, pos: Int) {

                }

                override fun removeItem(pos: Int) {

                }

                override fun actionSubscribe(isSubscribe: Int) {

                }

                override fun autoCommentClick(comment: String, data: Any, autoCommentId: Int) {

                }


            }, analyticsInfo = analyticsUIInfo)
            binding.recyclerViewRepost.isNestedScrollingEnabled = false
            binding.recyclerViewRepost.adapter = adapter
        }
        // With the post-callback flag true, the nudge waits until the root view has processed its
        // next queued message before starting its delay.
        if (toAddCallbackForPost == true) {
            binding.root.post { showNudge() }
        } else {
            showNudge()
        }

    }

    /**
     * Product id and type come from data.repost, and mediaType is always IMAGE for DCFeedBModel
     * data; any other data returns an empty model. A supplied screenshot path wins. Without one,
     * and only for CME with a context present, the certificate image is screenshotted and saved,
     * storyType becomes CERTIFICATE and mediaUrl is the first media fileUrl.
     */
    private fun createStoryInAppModel(data: Any?, screenshotFilePath: String?): StoryInAppUseModel {
        val storyInAppUseModel = StoryInAppUseModel()
        data?.let { dataModel ->
            if (dataModel is DCFeedBModel) {
                val productId = dataModel.repost?.productId
                val productType = dataModel.repost?.productType
                storyInAppUseModel.productId = productId
                storyInAppUseModel.productType = productType
                storyInAppUseModel.mediaType = "IMAGE"
                // Switches on the fragment's productType field, not the local productType read
                // from repost above.
                when (this.productType) {
                    DQProductType.WEBINAR.numVal,
                    DQProductType.DOCTALK.numVal -> {
                        (dataModel.repostContent?.feedData as? DcDocTalkBModel)?.let { docTalk ->
                            storyInAppUseModel.webinarStatus = docTalk.videoStatus
                        }
                    }
                }
                if (screenshotFilePath != null) {
                    storyInAppUseModel.filePath = screenshotFilePath
                } else {
                    context?.let { ctx ->
                        if (this.productType == DQProductType.CME.numVal) {
                            val imageView = binding.certificateImage
                            val bitmap = StoryUtils.takeScreenshotOfView(imageView)
                            storyInAppUseModel.filePath = StoryUtils.saveScreenshot(bitmap, ctx)?.absolutePath
                            storyInAppUseModel.storyType = "CERTIFICATE"
                            storyInAppUseModel.mediaUrl = dataModel.mediaList?.getOrNull(0)?.fileUrl
                        }
                    }
                }
            }
        }
        return storyInAppUseModel
    }

    /**
     * Reads model, not data, so it is non-null only when model is a DCFeedBModel whose
     * repostContent is set; for feed, model holds whatever makeRepost returned.
     */
    private fun getRepostContent(): DCRepostFeedModel? = (model as? DCFeedBModel)?.repostContent

    /**
     * Adds a StoryRepostFragmentV2, built from productUiModel with toShowFragment false, over
     * android.R.id.content. When it reports its view ready, the view is screenshotted, composited
     * on a white background with 16f, saved, turned into a StoryInAppUseModel and passed to
     * onReady, and the helper is then handed to removeTemporaryStoryScreenshotFragment.
     */
    private fun openStoryRepostV2ForScreenshot(
        onReady: (StoryInAppUseModel) -> Unit
    ) {
        val activity = requireActivity() as? FragmentActivity ?: return
        val dialog = StoryRepostFragmentV2().apply {
            initData(this@StoryRepostFragment.productUiModel, false)
        }
        dialog.setOnReadyForScreenshotListener { contentView ->
            val bitmap = StoryUtilsV2.takeScreenshotOfView(contentView)
            val withWhite: Bitmap = StoryUtilsV2.compositeOnWhiteBackground(bitmap, 16f)
            // With no context the path is null; createStoryInAppModel then reaches its CME branch,
            // which also needs a context, so filePath stays null.
            val savedFilePath = context?.let { StoryUtilsV2.saveScreenshot(withWhite, it) }?.absolutePath
            val storyModel = createStoryInAppModel(data, savedFilePath)
            val result: StoryInAppUseModel = storyModel
            onReady(result)
            activity.removeTemporaryStoryScreenshotFragment(dialog)
        }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, dialog, "story_repost_v2")
            .commit()
    }

    /**
     * Same capture sequence as the V2 variant, but the helper is a StoryRepostWithDQFragment fed
     * with repostContent. That fragment waits two layout passes plus a 1000 ms delay before
     * reporting ready, so onReady arrives asynchronously.
     */
    private fun openStoryRepostWithDQForScreenshot(
        repostContent: DCRepostFeedModel,
        onReady: (StoryInAppUseModel) -> Unit
    ) {
        val activity = requireActivity() as? FragmentActivity ?: return
        val dialog = StoryRepostWithDQFragment().apply {
            initData(repostContent, false)
        }
        dialog.setOnReadyForScreenshotListener { contentView ->
            val bitmap = StoryUtilsV2.takeScreenshotOfView(contentView)
            val withWhite: Bitmap = StoryUtilsV2.compositeOnWhiteBackground(bitmap, 16f)
            val savedFilePath = context?.let { StoryUtilsV2.saveScreenshot(withWhite, it) }?.absolutePath
            val storyModel = createStoryInAppModel(data, savedFilePath)
            val result: StoryInAppUseModel = storyModel
            onReady(result)
            activity.removeTemporaryStoryScreenshotFragment(dialog)
        }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, dialog, "story_repost_dq")
            .commit()
    }

    /**
     * Labels come from DCLocale keys at runtime, replacing whatever text the layout sets.
     */
    private fun setTextFromLanguageSheet() {
        binding.apply {
            tvTitle.text = DCLocale.instance.k1865
            tvUpload.text = DCLocale.instance.k1923
            tvUploadDesc.text = DCLocale.instance.k1924
            tvRepost.text = DCLocale.instance.k1925
            tvRepostDesc.text = DCLocale.instance.k1926
        }
    }

    /**
     * Entity type falls back to 0 when productType is unresolved, and the id falls back to an
     * empty string when data has no repost productId.
     */
    private fun analyticRepostOnFeedClick() {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    EventDetailsHelper.applyEventDetails(MiscHelpers.createEventBuilder("CLICK", "REPOST_OPTION")
                        .entityType(productType ?: 0),
                            (data as? DCFeedBModel)?.repost?.productId?.toString() ?: "",
                            "CLICK",
                            "REPOST_ON_FEED",
                            "BUTTON"
                        )
                )
                .debug(AnalyticsDebug(StoryRepostFragment::class.java.name))
                .build(),
            context
        )
    }

    /**
     * The id is taken from the built StoryInAppUseModel through string interpolation, so a null
     * productId is sent as the text "null".
     */
    private fun analyticRepostOnStoryClick(
        inAppModel: StoryInAppUseModel
    ) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    MiscHelpers.createEventBuilder("CLICK", "REPOST_OPTION")
                        .entityType(inAppModel.productType ?: 0)
                        .entityCode("${inAppModel.productId}")
                        .actionType("CLICK")
                        .actionOn("REPOST_ON_STORY")
                        .ctaType("BUTTON")
                )
                .debug(AnalyticsDebug(StoryRepostFragment::class.java.name))
                .build(),
            context
        )
    }

    /**
     * Only runs when toAddCallbackForPost is exactly false. The returned event's startTime is
     * stored so that sendAnalyticsExitEvent can report the same start.
     */
    private fun sendAnalyticsEntryEvent() {

        if(toAddCallbackForPost==false) {
            val eventPurple = AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        MiscHelpers.createEventBuilder("ENTRY", "REPOST_OPTION")
                            .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
                            .entityType(productType ?: 0)
                            .entityCode((data as? DCFeedBModel)?.repost?.productId?.toString() ?: "")
                    )
                    .debug(AnalyticsDebug(StoryRepostFragment::class.java.name))
                    .build(),
                context
            )
            // If initAnalyticsUIInfo was never called, analyticsUIInfo stays null, the copy is
            // skipped, and the exit event later sends an empty startTime.
            analyticsUIInfo = analyticsUIInfo?.copy(
                startTime = eventPurple?.startTime,
            )
        }
    }

    /**
     * Shares the entry event's condition, so entry and exit are either both logged or both
     * skipped.
     */
    private fun sendAnalyticsExitEvent() {
        if(toAddCallbackForPost==false) {
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        MiscHelpers.createEventBuilder("EXIT", "REPOST_OPTION")
                            .entityType(productType ?: 0)
                            .startTime(analyticsUIInfo?.startTime ?: "")
                            .entityCode((data as? DCFeedBModel)?.repost?.productId?.toString() ?: "")
                    )
                    .debug(AnalyticsDebug(StoryRepostFragment::class.java.name))
                    .build(),
                context
            )
        }
    }

    private var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * Only sourceScreenName is kept from the argument, and the screen name is fixed to
     * REPOST_OPTION. A null argument still creates an object, with a null source.
     */
    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = AnalyticsUIInfo(
            "REPOST_OPTION",
            analyticsUIInfo?.sourceScreenName,
        )
    }

    private fun btnClickListeners() {
        // COMMUNITY_ID is first saved as an empty string and then removed, so no earlier community
        // selection carries into the new post.
        binding.cardRepost.setOnClickListener {
            DCSharedPrefUtils.getInstance().savePreferences("COMMUNITY_ID", "")
            DCSharedPrefUtils.getInstance().getPreferences().edit().remove("COMMUNITY_ID").apply()
            analyticRepostOnFeedClick()
            // CME and feed navigate with model (for feed, the makeRepost result), while webinar,
            // doctalk and article pass the raw data. An unresolved productType navigates nowhere
            // but still dismisses.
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
                        source = "REPOST_OPTION"
                    )
                }

                DQProductType.WEBINAR.numVal, DQProductType.DOCTALK.numVal -> {
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_posting_repost",
                        data,
                        source = "REPOST_OPTION"
                    )
                }

                DQProductType.ARTICLE.numVal -> {
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_posting_repost",
                        data,
                        source = "REPOST_OPTION"
                    )
                }
            }
            dismiss()
        }
        binding.cardStory.setOnClickListener {
            // Read-only users only get the non-verified prompt, and the dialog stays open.
            if (StoryUtils.checkUserIsReadOnly()) {
                StoryUtils.nonVerifiedUser()
                return@setOnClickListener
            }

            // CME builds its model at once from the certificate screenshot. Other types try, in
            // order: a DQ helper capture with repostContent, a V2 helper capture with
            // productUiModel, then a model with no screenshot. In the two capture paths,
            // analytics, navigation and dismiss wait for the screenshot callback.
            when (productType) {
                DQProductType.CME.numVal -> {
                    val storyModel = createStoryInAppModel(data, null)
                    analyticRepostOnStoryClick(storyModel)
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_story_create_fragment",
                        storyModel,
                        source = "REPOST_OPTION"
                    )
                    dismiss()
                }

                else -> {
                    val repostContent = getRepostContent()
                    if (repostContent != null) {
                        openStoryRepostWithDQForScreenshot(repostContent) { inAppModel ->
                            analyticRepostOnStoryClick(inAppModel)
                            DCNavigateTo.screen(
                                ApplicationLifecycleManager.mActivity,
                                "intent_story_create_fragment",
                                inAppModel,
                                source = "REPOST_OPTION"
                            )
                            dismiss()
                        }
                    } else if (productUiModel != null) {
                        openStoryRepostV2ForScreenshot { inAppModel ->
                            analyticRepostOnStoryClick(inAppModel)
                            DCNavigateTo.screen(
                                ApplicationLifecycleManager.mActivity,
                                "intent_story_create_fragment",
                                inAppModel,
                                source = "REPOST_OPTION"
                            )
                            dismiss()
                        }
                    } else {
                        val storyModel = createStoryInAppModel(data, null)
                        analyticRepostOnStoryClick(storyModel)
                        DCNavigateTo.screen(
                            ApplicationLifecycleManager.mActivity,
                            "intent_story_create_fragment",
                            storyModel,
                            source = "REPOST_OPTION"
                        )
                        dismiss()
                    }
                }
            }
        }
        binding.ivCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Hides the repost-on-feed group when the reposted content belongs to a topic or community, so
     * toShow true means hidden. A handler topicsCommunityFlag of 1 or a channel communityID above
     * 0 qualifies; a DCFeedBModel also qualifies with any topics or topicCommunityFlag 1. Example:
     * a DcDocTalkBModel with channelBModel.communityID 12 gives true, so the group becomes GONE.
     */
    private fun updateFeedPostView() {
        var toShow = ((data as? DCFeedBModel)?.repostContent?.feedData as? Any).let {
            return@let when (it) {
                is DCFeedBModel -> {
                    (it.handler?.topicsCommunityFlag == 1 || (it.channel?.communityID
                        ?: 0) > 0) || ((it.topics?.size ?: 0) > 0 || it.topicCommunityFlag == 1)
                }

                is DcDocTalkBModel -> {
                    (it.handler?.topicsCommunityFlag == 1 || (it.channelBModel?.communityID
                        ?: 0) > 0)
                }

                is DCClinicalResourcesBModel -> {
                    (it.handler?.topicsCommunityFlag == 1 || (it.channel?.communityID
                        ?: 0) > 0)
                }

                else -> {
                    false
                }
            }

        }
        // For CME, the outer model's own handler flag or channel communityID can also hide the
        // option; the earlier result is OR-ed in.
        if (productType == DQProductType.CME.numVal) {
            (model as? DCFeedBModel)?.let {
                toShow =
                    it.handler?.topicsCommunityFlag == 1 || (it.channel?.communityID ?: 0) > 0 || toShow
            }
        }
        binding.repostOnFeedGroup.visibility = if (toShow) View.GONE else View.VISIBLE
    }

    /**
     * Only five product types are recognized; any other type, or data that is not a DCFeedBModel,
     * leaves productType and model unchanged, null by default.
     */
    private fun setProductTypeFromData() {

        data?.let { d ->
            if (d is DCFeedBModel) {
                val productType = d.repost?.productType
                when (productType) {
                    DQProductType.CME.numVal -> {
                        this.productType = DQProductType.CME.numVal
                        model = data
                    }

                    DQProductType.WEBINAR.numVal -> {
                        this.productType = DQProductType.WEBINAR.numVal
                        model = data
                    }

                    DQProductType.DOCTALK.numVal -> {
                        this.productType = DQProductType.DOCTALK.numVal
                        model = data
                    }

                    DQProductType.FEED.numVal -> {
                        this.productType = DQProductType.FEED.numVal
                        model = DCRepostBModel().makeRepost((data as? DCFeedBModel) ?: Any())
                    }

                    DQProductType.ARTICLE.numVal -> {
                        this.productType = DQProductType.ARTICLE.numVal
                        model = data
                    }
                }
            }
        }
    }

    /**
     * Waits 1000 ms on the view lifecycle scope, so the wait is cancelled if the view is
     * destroyed, and then stops if the fragment is no longer added. Only hidden instances act: the
     * same three-way story capture as the story button runs, the result goes to
     * storyNudgeListener, and dismiss is attempted with any exception ignored.
     */
    private fun showNudge() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000L)
            if (!isAdded) return@launch

            if (!toShowFragment) {
                if (getRepostContent() != null) {
                    openStoryRepostWithDQForScreenshot(getRepostContent()!!) { storyModel ->
                        StoryUtils.storyNudgeListener?.inAppModel(storyModel)
                        try {
                            dismiss()
                        } catch (_: Exception) {
                        }
                    }
                } else
                    if (productUiModel != null) {
                        openStoryRepostV2ForScreenshot { storyModel ->
                            StoryUtils.storyNudgeListener?.inAppModel(storyModel)
                            try {
                                dismiss()
                            } catch (_: Exception) {
                            }
                        }
                    } else {
                        StoryUtils.storyNudgeListener?.inAppModel(
                            createStoryInAppModel(data, null)
                        )
                        try {
                            dismiss()
                        } catch (_: Exception) {
                        }
                    }
            }
        }
    }
}
