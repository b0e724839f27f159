/*
 * Presents a dialog fragment for sharing one piece of content: repost it to the feed, turn it into
 * a story, copy its link or send the link to social apps. Callers configure it before showing it
 * through initData, setEntityData and initAnalyticsUIInfo, and initData derives productType and
 * model from the data. When the view is created, setup runs inside a coroutine on the main thread:
 * it lays out the preview and the story option, then requests a share link. The link comes from
 * the entity-based provider, or from a DCShareBModel request when entity fields are missing or
 * that request fails. Each link answer stores shareLink and calls checkAndSetupSocialMediaApps,
 * which reveals the social row only for a non-empty link.
 */
package com.qualetro.mychat.ui.story.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.core.social.SocialAppsStateProvider
import com.qualetro.feature.composite.grandround.fragments.StoryRepostFragmentV2
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.webinar.usecase.ShareBottomSheetShareLinkProviderEntryPoint
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.share.ShareBottomSheetShareLinkProvider
import com.qualetro.mychat.databinding.ShareBottomSheetBinding
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCRepostBModel
import com.qualetro.mychat.ui.post.model.DCRepostFeedModel
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.mychat.ui.story.utils.StoryUtilsV2
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCSharedPrefUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Hilt injects socialAppsStateProvider and localizationManager through the generated
 * Hilt_ShareBottomSheet base, so they are ready only after the fragment attaches.
 */
@AndroidEntryPoint
class ShareBottomSheet : Hilt_ShareBottomSheet()  {
    /**
     * Assigned in onCreateView. Every method and outside callback that touches views reads it, so
     * calling any of them before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding : ShareBottomSheetBinding
    /**
     * Raw object from initData. Feed-specific paths act only when it is a DCFeedBModel; anything
     * else, including null, is treated as FEED by setProductTypeFromData.
     */
    var data: Any? = null
    /**
     * Derived from data in setProductTypeFromData: the same object for most types, or the
     * makeRepost result for FEED reposts. Posting navigation and getRepostContent read this field,
     * not data.
     */
    var model: Any? = null
    /**
     * DQProductType numeric value that selects the preview, the enabled options and the analytics
     * entity type. It stays null until setProductTypeFromData assigns it, and it keeps its
     * previous value when a feed's repost product type matches none of the listed types.
     */
    var productType: Int? = null
    /**
     * When non-null, the story option is shown and a non-CME story is built by screenshotting a
     * StoryRepostFragmentV2 fed with this model. Repost content, when present, takes precedence
     * over it.
     */
    var productUiModel: GRProductBaseUiModel?=null
    /**
     * Share payload from a successful link request; sendToConnection reuses it instead of fetching
     * again.
     */
    internal var shareContentModel: DCShareBModel? = null
    @Inject lateinit var socialAppsStateProvider: SocialAppsStateProvider
    @Inject internal lateinit var localizationManager: Lazy<LocalizationManager>
    /**
     * Only setEntityData writes these five config fields. When the entity code and entity type are
     * both non-null, fetchShareLinkOrFallback asks the link provider; otherwise it uses the
     * DCShareBModel request.
     */
    private var entityCodeFromConfig: String? = null
    private var entityTypeFromConfig: Int? = null
    private var productTypeFromConfig: Int? = null
    private var productIdFromConfig: Any? = null
    private var entitySubtypeFromConfig: String? = null
    /**
     * Normalized copy made by initAnalyticsUIInfo. While it is null, screen-name lookups either
     * fall back to a default or stop the analytics call.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * True defers showNudge until after the next layout pass via binding.root.post; false or null
     * runs it immediately.
     */
    private var toAddCallbackForPost: Boolean? = null

    /**
     * Uses the IO dispatcher with a SupervisorJob, so one failing child does not cancel the
     * others. It is cancelled in onDestroy, which also cancels a showNudge still waiting on its
     * delay.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * False has three effects: onCreateView sets the root INVISIBLE, setAdapterData does not embed
     * the repost card, and showNudgeInApp runs its flow (it does nothing when this is true).
     */
    internal var toShowFragment: Boolean = true
    /**
     * Null or empty keeps the social share row hidden; any non-empty value reveals it the next
     * time checkAndSetupSocialMediaApps runs.
     */
    internal var shareLink: String? = null
    internal var TAG = "ShareBottomSheet"
    /**
     * Stored by initData only when non-null data is passed; otherwise it stays at -1.
     */
    var screenId: Int = -1
    var webinarStatus:WebinarStatus? = null
    /**
     * Set by setEntityData from a non-null entity code and used first as the analytics entity
     * code.
     */
    var webinarCode:String? =  null

    /**
     * Logs a CLICK on REPOST_FEED. The screen name prefers analyticsScreenName, then
     * sourceScreenName, then an empty string; the entity type falls back to 0 when productType is
     * null.
     */
    private fun analyticRepostOnFeedClick() {
        val firstPartOfEventName = "CLICK"
        val screenName =  analyticsUIInfo?.analyticsScreenName
            ?: analyticsUIInfo?.sourceScreenName ?: ""
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(MiscHelpers.createEventBuilder(firstPartOfEventName,screenName)
                    .entityType(productType ?: 0)
                    .entityCode(webinarCode.toString())
                    .actionType(firstPartOfEventName)
                    .actionOn("REPOST_FEED")
                    .ctaType("BUTTON")
                    .transactionType("SHARE_POP_UP"))
                .debug(AnalyticsDebug(ShareBottomSheet::class.java.name))
                .build(),context
        )
    }

    /**
     * Same event shape as analyticRepostOnFeedClick, but with actionOn REPOST_STORY and the entity
     * type taken from the story model's productType. Callers invoke it only when the sheet's
     * productType is WEBINAR.
     */
    internal fun analyticRepostOnStoryClick(model: StoryInAppUseModel) {
        val firstPartOfEventName = "CLICK"
        val screenName =  analyticsUIInfo?.analyticsScreenName
            ?: analyticsUIInfo?.sourceScreenName ?: ""
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(MiscHelpers.createEventBuilder(firstPartOfEventName,screenName)
                    .entityType(model.productType ?: 0)
                    .entityCode(webinarCode.toString())
                    .actionType(firstPartOfEventName)
                    .actionOn("REPOST_STORY")
                    .ctaType("BUTTON")
                    .transactionType("SHARE_POP_UP"))
                .debug(AnalyticsDebug(ShareBottomSheet::class.java.name))
                .build(),context
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Transparent theme; onResume also clears the window background and sets the window layout.
     */
    override fun getTheme(): Int {
        return com.qualetro.feature.composite.R.style.CustomBottomSheetDialogThemeTransparent
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater,com.qualetro.mychat.R.layout.share_bottom_sheet,container,false)

        // The social row starts hidden; only checkAndSetupSocialMediaApps reveals it, once
        // shareLink is non-empty.
        hideSocialShareRowUntilLinkReady()
        makeGone(binding.llConnections)
        if(!toShowFragment)
            binding.root.visibility = View.INVISIBLE
        return binding.root
    }

    /**
     * Wires the cancel, posting and story rows; onViewCreated calls it after binding exists.
     */
    private fun btnClickListeners() {
        binding.ivCancel.setOnClickListener {
            dismiss()
        }
        binding.llPosting.setOnClickListener {
            // Posting acts only for CME content, the one case where setAdapterData makes llPosting
            // visible; for any other type the tap is ignored.
            if (productType != DQProductType.CME.numVal) return@setOnClickListener
            // Writing an empty COMMUNITY_ID and then removing the key leaves the key absent from
            // shared preferences before the posting screen opens.
            DCSharedPrefUtils.getInstance().savePreferences("COMMUNITY_ID", "")
            DCSharedPrefUtils.getInstance().getPreferences().edit().remove("COMMUNITY_ID").apply()
            analyticRepostOnFeedClick()
            (model as? DCFeedBModel)?.let { stampEntityFromDeeplinkOntoFeedForPosting(it) }
            // Unlike the analytics methods, this prefers sourceScreenName. After
            // initAnalyticsUIInfo the analytics screen name is never null, so REPOST_OPTION
            // applies here only when that init was never called.
            val sourceScreenName = analyticsUIInfo?.sourceScreenName
                ?: analyticsUIInfo?.analyticsScreenName ?: "REPOST_OPTION"
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_posting_feed_new",
                model,
                source = sourceScreenName
            )
            dismiss()
        }
        binding.llYourStory.setOnClickListener {
            // Read-only users get the non-verified flow, and no story is created.
            if (StoryUtils.checkUserIsReadOnly()) {
                StoryUtils.nonVerifiedUser()
                return@setOnClickListener
            }
            // For non-CME content, repost content wins over productUiModel. Both paths screenshot
            // a temporary fragment, and navigation and dismiss run inside the callback, so the
            // sheet stays open until the screenshot is ready.
            if (productType != DQProductType.CME.numVal) {
                val repostContent = getRepostContent()
                if (repostContent != null) {
                    openStoryRepostWithDQForScreenshot(repostContent) { storyModel ->
                        DCNavigateTo.screen(
                            ApplicationLifecycleManager.mActivity,
                            "intent_story_create_fragment",
                            storyModel,
                            source = "REPOST_OPTION"
                        )
                        dismiss()
                    }
                    return@setOnClickListener
                }
                if (productUiModel != null) {
                    openStoryRepostV2ForScreenshot { storyModel ->
                        DCNavigateTo.screen(
                            ApplicationLifecycleManager.mActivity,
                            "intent_story_create_fragment",
                            storyModel,
                            source = "REPOST_OPTION"
                        )
                        dismiss()
                    }
                    return@setOnClickListener
                }
            }
            // Reached for CME content, or for non-CME content with neither repost content nor
            // productUiModel. Passing a null path makes createStoryInAppModel capture the
            // certificate image for CME; other types get no file.
            val storyModel = createStoryInAppModel(data, null)
            if (productType == DQProductType.WEBINAR.numVal) {
                analyticRepostOnStoryClick(storyModel)
            }
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_story_create_fragment",
                storyModel,
                source = "REPOST_OPTION"
            )
            dismiss()
        }
    }

    /**
     * Hides every element of the social row, including ivShareMore; only
     * checkAndSetupSocialMediaApps sets them visible again.
     */
    private fun hideSocialShareRowUntilLinkReady() {
        makeGone(binding.tvShareTo)
        makeGone(binding.llSocialShareIcons)
        makeGone(binding.ivFacebook)
        makeGone(binding.ivLinkedin)
        makeGone(binding.ivX)
        makeGone(binding.ivWhatsApp)
        makeGone(binding.ivShareMore)
    }

    /**
     * Shows the story option when there is repost content or a productUiModel, or, for CME, when
     * the feed data has at least one media item. Example: a CME feed with one media item and no
     * repost content shows the option. The DX_CARD check runs last, so such a DxFeedUiModel hides
     * the option even when repost content exists.
     */
    private fun updateStoryOptionVisibility() {
        val hasRepostContent = getRepostContent() != null || productUiModel != null
        if (hasRepostContent) {
            makeVisible(binding.llYourStory)
        } else {
            if (productType == DQProductType.CME.numVal) {
                val feed = data as? DCFeedBModel
                if (feed != null && feed.mediaList?.isNotEmpty() == true) {
                    makeVisible(binding.llYourStory)
                } else {
                    makeGone(binding.llYourStory)
                }
            } else {
                makeGone(binding.llYourStory)
            }
        }
        if((productUiModel as? DxFeedUiModel)?.entitySubType == "DX_CARD" ){
            makeGone(binding.llYourStory)
        }
    }

    /**
     * Runs once from onViewCreated and again after each link answer. An empty link returns before
     * touching any view, so the row stays as hideSocialShareRowUntilLinkReady left it. With a
     * link, every call resets each app icon's visibility and listener, and unavailable apps get a
     * null listener, so no handler from an earlier call survives.
     */
    internal fun checkAndSetupSocialMediaApps() {
        val url = shareLink ?: ""
        if (url.isEmpty()) {
            return
        }

        makeVisible(binding.tvShareTo)
        makeVisible(binding.llSocialShareIcons)

        // Availability is read on each call, so a later call reflects the state at that time.
        val appsState = socialAppsStateProvider.get()

        binding.ivFacebook.visibility = if (appsState.facebook) View.VISIBLE else View.GONE
        binding.ivLinkedin.visibility = if (appsState.linkedin) View.VISIBLE else View.GONE
        binding.ivX.visibility = if (appsState.twitter) View.VISIBLE else View.GONE
        binding.ivWhatsApp.visibility = if (appsState.whatsapp) View.VISIBLE else View.GONE

        if (appsState.facebook) {
            binding.ivFacebook.setOnClickListener { shareToFacebook(url) }
        } else {
            binding.ivFacebook.setOnClickListener(null)
        }

        if (appsState.linkedin) {
            binding.ivLinkedin.setOnClickListener { shareToLinkedIn(url) }
        } else {
            binding.ivLinkedin.setOnClickListener(null)
        }

        if (appsState.twitter) {
            binding.ivX.setOnClickListener { shareToX(url) }
        } else {
            binding.ivX.setOnClickListener(null)
        }

        if (appsState.whatsapp) {
            binding.ivWhatsApp.setOnClickListener { shareToWhatsApp(url) }
        } else {
            binding.ivWhatsApp.setOnClickListener(null)
        }

        // Once a link exists, the more option is always shown. It is the only share target that
        // logs share analytics, and it does so only for WEBINAR.
        binding.ivShareMore.visibility = View.VISIBLE
        binding.ivShareMore.setOnClickListener {
            shareToMore(url)
            if (productType == DQProductType.WEBINAR.numVal) {
                sendAnalyticsShare()
            }
        }
    }

    /**
     * requireContext throws if the fragment is no longer attached; the toast uses the nullable
     * context instead.
     */
    internal fun copyToClipboard(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Copied url", Toast.LENGTH_SHORT).show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * ITEM_TRIGGERED is logged on every resume, including returns from an external share app.
     * Window setup centers the dialog at full width and content height; any exception during that
     * setup is swallowed, so the sheet still shows.
     */
    override fun onResume() {
        super.onResume()
        sendSharePopupItemTriggeredAnalytics()
        binding.root.visibility = View.VISIBLE
        try {
            dialog?.window?.let { window ->
                window.setGravity(Gravity.CENTER)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                window.statusBarColor = ContextCompat.getColor(
                    requireContext(),
                    com.qualetro.atomdesign.theme.R.color.color_primary_white
                )
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        } catch (e: Exception) {
            e.message
        }

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Cancelling the scope before super.onDestroy stops coroutines that are still suspended, such
     * as a nudge waiting on its delay.
     */
    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Returns without logging when there is no context or no screen name. The entity type is the
     * first non-null of productType, the analytics info, the entity config, else 0. The entity
     * code is the first non-null of webinarCode, the analytics info, the entity config, the feed's
     * entityCode, else an empty string; a blank but non-null earlier value still wins. Failures
     * are swallowed.
     */
    private fun sendSharePopupItemTriggeredAnalytics() {
        try {
            val ctx = context ?: return
            val screenName = analyticsUIInfo?.analyticsScreenName
                ?: analyticsUIInfo?.sourceScreenName ?: return
            val entityType = productType
                ?: analyticsUIInfo?.entityType
                ?: entityTypeFromConfig
                ?: 0
            val entityCode = webinarCode
                ?: analyticsUIInfo?.entityCode
                ?: entityCodeFromConfig
                ?: (data as? DCFeedBModel)?.entityCode?.toString()
                ?: ""
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        EventPurple.Builder()
                            .eventName("ITEM_TRIGGERED")
                            .entityType(entityType)
                            .entityCode(entityCode)
                            .screenName(screenName)
                            .actionType("ITEM_TRIGGERED")
                            .ctaType("BUTTON")
                            .transactionType("SHARE_POP_UP")
                            .dreMeta(analyticsUIInfo?.analyticsDreMeta)
                    )
                    .debug(AnalyticsDebug(ShareBottomSheet::class.java.name))
                    .build(),
                ctx
            )
        } catch (_: Exception) {
        }
    }

    /**
     * All launched work switches straight to the main thread, and the order matters. First,
     * setAdapterData decides the story option and schedules the nudge. Next, the social row is set
     * from whatever shareLink already holds. Only then is a fresh link requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.visibility = View.VISIBLE
        setTextFromLanguageSheet()
        btnClickListeners()
        scope.launch {
            try {
                withContext(Dispatchers.Main) {
                    setAdapterData()
                    updateFeedPostView()
                    checkAndSetupSocialMediaApps()
                    fetchShareLinkOrFallback()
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
     * Builds the preview for the current productType. Types outside both branches, including null,
     * get no preview but still get the story visibility update and the nudge. Exceptions are
     * swallowed, and the root is made visible.
     */
    internal fun setAdapterData() {
        try {
            when (productType) {
                DQProductType.DX_FEED.numVal, DQProductType.FEED.numVal, DQProductType.WEBINAR.numVal, DQProductType.DOCTALK.numVal, DQProductType.ARTICLE.numVal -> {
                    binding.certificateImage.visibility = View.GONE
                    binding.certificateLoader.visibility = View.GONE
                    // The embedded card needs both repost content and toShowFragment. Using
                    // replace keeps a single card when this method runs again, as it does from
                    // setupShareSheet.
                    if (getRepostContent() != null && toShowFragment) {
                        binding.repostCardContainer.visibility = View.VISIBLE
                        val fragment = StoryRepostWithDQFragment()
                        fragment.initData(getRepostContent(), true)
                        childFragmentManager.beginTransaction()
                            .replace(com.qualetro.mychat.R.id.repostCardContainer, fragment, "share_repost_card")
                            .commit()
                    } else {
                        makeGone(binding.repostCardContainer)
                    }
                }
                // CME shows the certificate instead of a repost card. The first media item's
                // preview_url is loaded into certificateImage; no load starts when it is missing.
                // createStoryInAppModel later screenshots this image.
                DQProductType.CME.numVal -> {
                    binding.repostCardContainer.visibility = View.GONE
                    binding.certificateImage.visibility = View.VISIBLE
                    binding.certificateLoader.visibility = View.VISIBLE
                    val feed = data as? DCFeedBModel
                    val imageUrl = feed?.mediaList?.firstOrNull()?.preview_url
                    if (imageUrl != null) {
                        DCGlobalUtil.loadPdfInImageView(imageUrl, binding.certificateImage, binding.certificateLoader)
                    }
                    makeVisible(binding.llPosting)
                }
            }
            // Must run before showNudge, which checks llYourStory visibility after its delay.
            updateStoryOptionVisibility()
            if(toAddCallbackForPost == true) {
                binding.root.post {
                    showNudge()
                }
            }else{
                showNudge()
            }
        }catch (e : java.lang.Exception){
            e.message
            binding.root.visibility = View.VISIBLE
        }

    }

    /**
     * Reads model, not data, so it returns null whenever model is not a DCFeedBModel or has no
     * repostContent.
     */
    internal fun getRepostContent(): DCRepostFeedModel? {
        val feed = model as? DCFeedBModel
        return feed?.repostContent
    }

    internal fun updateFeedPostView() {
        val repostContent = (data as? DCFeedBModel)
            ?.repostContent
        val feedData = repostContent?.feedData
        when (feedData) {
            is DCFeedBModel -> {
                val handler = feedData.handler
                if(handler?.topicsCommunityFlag == 1) {
                }else if ((feedData.channel?.communityID ?: 0) > 0) {
                }else if((feedData.topics?.size ?: 0) > 0){}
                else if ((feedData.topicCommunityFlag ?: 0).toInt() > 0) {
                }
            }
            is DcDocTalkBModel -> {
                val handler = feedData.handler
                if(handler?.topicsCommunityFlag == 1) {

                } else if ((feedData.channelBModel?.communityID ?: 0) > 0) {
                }
            }
            is DCClinicalResourcesBModel -> {
                val handler = feedData.handler
                if(handler?.topicsCommunityFlag == 1) {
                } else if ((feedData.channel?.communityID ?: 0) > 0) {
                }
            }
        }
        if(productType == DQProductType.CME.numVal){
            val feed = model as? DCFeedBModel
            if (feed != null) {
                val topicCommunityFlag = feed.handler?.topicsCommunityFlag
                val communityId = feed.channel?.communityID
                if(topicCommunityFlag == 1){
                }else if ((communityId ?: 0) > 0) {
                }
            }
        }
    }

    /**
     * Fills only blank fields. The entity code comes from the config first, then the analytics
     * info, trimmed, with blank candidates skipped. The entity type maps the number through
     * DQProductType.fromNumVal to its stringVal; a number with no match is stored as its digits,
     * so 42 becomes "42".
     */
    private fun stampEntityFromDeeplinkOntoFeedForPosting(feed: DCFeedBModel) {
        if (feed.entityCode.isNullOrBlank()) {
            val code = entityCodeFromConfig?.trim()?.takeIf { it.isNotEmpty() }
                ?: analyticsUIInfo?.entityCode?.trim()?.takeIf { it.isNotEmpty() }
            if (code != null) {
                feed.entityCode = code
            }
        }
        if (feed.entityType.isNullOrBlank()) {
            val typeNum = entityTypeFromConfig ?: analyticsUIInfo?.entityType
            if (typeNum != null) {
                val typeStr = DQProductType.fromNumVal(typeNum)?.stringVal ?: typeNum.toString()
                if (typeStr.isNotBlank()) {
                    feed.entityType = typeStr
                }
            }
        }
    }

    /**
     * Stores a copy in which analyticsScreenName defaults to REPOST_OPTION, even for a null
     * argument, so afterwards every screen-name lookup in this class finds a value.
     */
    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        val screen = analyticsUIInfo?.analyticsScreenName ?: "REPOST_OPTION"
        this.analyticsUIInfo = AnalyticsUIInfo(
            analyticsScreenName = screen,
            sourceScreenName = analyticsUIInfo?.sourceScreenName,
            entityCode = analyticsUIInfo?.entityCode,
            entityType = analyticsUIInfo?.entityType,
            actionOn = analyticsUIInfo?.actionOn,
            analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta
        )
    }

    /**
     * Should run before the view is created, since onCreateView reads toShowFragment. Null data
     * leaves data, toShowFragment and screenId unchanged, but still overwrites
     * toAddCallbackForPost and re-derives productType from the existing data.
     */
    fun initData(data: Any?, toShowFragment: Boolean = true, screenId: Int = -1, addCallbackNewPostComplete:Boolean? = null) {
        if(data != null) {
            this.data = data
            this.toShowFragment = toShowFragment
            this.screenId = screenId
        }
        toAddCallbackForPost = addCallbackNewPostComplete
        setProductTypeFromData()
    }

    /**
     * Stores entity data used to fetch the share link.
     *
     * [productId] may be an Int, another Number or a numeric String; it is normalized internally.
     */
    fun setEntityData(
        entityCode: String?,
        entityType: Int?,
        productType: Int?,
        productId: Any?,
        entitySubtype: String?
    ) {
        entityCodeFromConfig = entityCode
        entityTypeFromConfig = entityType
        productTypeFromConfig = productType
        productIdFromConfig = productId
        entitySubtypeFromConfig = entitySubtype
        // A null entityCode leaves any earlier webinarCode in place.
        if(entityCode != null)
            this.webinarCode = entityCode
    }

    /**
     * An Int passes through and other Numbers are truncated (3.9 becomes 3). Strings parse only if
     * fully numeric ("12" gives 12, "12a" gives null). Anything else gives null.
     */
    private fun safeToIntOrNull(value: Any?): Int? {
        return when (value) {
            null -> null
            is Int -> value
            is Number -> value.toInt()
            is String -> value.toIntOrNull()
            else -> null
        }
    }

    /**
     * Attempts to fetch the latest shareLink from backend using entity info.
     * Falls back to DCShareBModel.getData if required params are missing.
     */
    internal fun fetchShareLinkOrFallback() {
        val entityCode = entityCodeFromConfig
        val entityType = entityTypeFromConfig

        // If we don't have enough info, fall back.
        if (entityCode == null || entityType == null) {
            getShareLink()
            return
        }

        try {
            // The provider comes from a Hilt entry point on the application context.
            // requireContext throws when the fragment is detached; that exception, like any other
            // here, falls back to getShareLink.
            val manager: ShareBottomSheetShareLinkProvider = EntryPointAccessors.fromApplication(
                requireContext().applicationContext,
                ShareBottomSheetShareLinkProviderEntryPoint::class.java
            ).shareBottomSheetShareLinkProvider()

            // Config values win; the productType from initData is the fallback.
            val pt = productTypeFromConfig ?: productType
            val pid = productIdFromConfig
            val st = entitySubtypeFromConfig
            manager.fetchShareLink(entityCode, entityType, pt, pid, st) { result ->
                val resolved = result.getOrNull()?.shareLink
                // A failed result and an empty link both fall back, so opening the sheet once can
                // issue two link requests.
                if (resolved.isNullOrEmpty()) {
                    getShareLink()
                } else {
                    shareLink = resolved
                    checkAndSetupSocialMediaApps()
                }
            }
        } catch (e: Exception) {
            e.message
            getShareLink()
        }
    }

    /**
     * Requests the link through DCShareBModel. The entity id is the config productId, else the
     * feed repost's productId, else 0; for example, a config value of "57" gives 57. On success
     * the same model instance holds the link and becomes shareContentModel; the failure paths
     * leave shareContentModel untouched.
     */
    private fun getShareLink() {
        val productID = productTypeFromConfig ?: productType
        val entityId = safeToIntOrNull(productIdFromConfig)
            ?: safeToIntOrNull((data as? DCFeedBModel)?.repost?.productId)
            ?: 0

        val model = DCShareBModel()

        model.getData(null, productID, entityId, object : DCNetworkRequest.IOnResponse{
            override fun onSuccess(
                code: Int?,
                message: String?,
                response: Any?,
                rawResponse: String?
            ) {
                shareContentModel = model
                shareLink = model.shareLink
                checkAndSetupSocialMediaApps()
            }

            override fun onFailed(
                code: Int?,
                message: String?,
                response: Any?,
                rawResponse: String?
            ) {
                // Keep sheet usable with empty link; social row stays hidden.
                shareLink = model.shareLink ?: ""
                checkAndSetupSocialMediaApps()
            }

            override fun onException(t: Throwable?) {
                // Keep sheet usable with empty link; social row stays hidden.
                shareLink = model.shareLink ?: ""
                checkAndSetupSocialMediaApps()
            }

        })
    }

    /**
     * Maps data to productType and model. Non-DCFeedBModel data, including null, becomes FEED with
     * model equal to data. For a feed, the repost's product type is copied when it is CME,
     * WEBINAR, DOCTALK, DX_FEED or ARTICLE, with model equal to data; FEED also swaps model for a
     * makeRepost result. A null repost or any other type changes nothing, so on first use
     * productType and model stay null. Exceptions fall back to FEED.
     */
    internal fun setProductTypeFromData() {
        try {
            if (data !is DCFeedBModel) {
                productType = DQProductType.FEED.numVal
                model = data
                return
            }

            val repostProductType = (data as? DCFeedBModel)?.repost?.productType

            if (repostProductType == DQProductType.CME.numVal) {
                productType = DQProductType.CME.numVal
                model = data
                return
            }

            if (repostProductType == DQProductType.WEBINAR.numVal) {
                productType = DQProductType.WEBINAR.numVal
                model = data
                return
            }

            if (repostProductType == DQProductType.DOCTALK.numVal) {
                productType = DQProductType.DOCTALK.numVal
                model = data
                return
            }

            if (repostProductType == DQProductType.FEED.numVal) {
                productType = DQProductType.FEED.numVal
                val repostModel = DCRepostBModel()
                model = repostModel.makeRepost((data as? DCFeedBModel) ?: Any())
                return
            }

            if (repostProductType == DQProductType.DX_FEED.numVal) {
                productType = DQProductType.DX_FEED.numVal
                model = data
                return
            }

            if (repostProductType == DQProductType.ARTICLE.numVal) {
                productType = DQProductType.ARTICLE.numVal
                model = data
                return
            }
        } catch (exception: Exception) {
            exception.message
            productType = DQProductType.FEED.numVal
            model = data
            return
        }
    }

    /**
     * Hides the embedded card, adds a fresh StoryRepostWithDQFragment to the activity's content
     * view and waits for it to report ready. The fragment's view is then screenshotted, composited
     * on white, and saved when the sheet still has a context. The model goes to the callback, and
     * the temporary fragment is removed. If the sheet lost its context first, filePath is null and
     * the model has no file.
     */
    internal fun openStoryRepostWithDQForScreenshot(
        repostContent: DCRepostFeedModel,
        onScreenshotTaken: (StoryInAppUseModel) -> Unit
    ) {
        makeGone(binding.repostCardContainer)
        val fragmentActivity = requireActivity()
        val fragment = StoryRepostWithDQFragment()
        fragment.initData(repostContent, false)
        fragment.setOnReadyForScreenshotListener { contentView ->
            val storyUtils = StoryUtilsV2
            val screenshot = storyUtils.takeScreenshotOfView(contentView)
            val bitmap = storyUtils.compositeOnWhiteBackground(screenshot, 16f)
            val context = context
            val filePath = if (context != null) {
                storyUtils.saveScreenshot(bitmap, context)?.absolutePath
            } else null
            val storyModel = createStoryInAppModel(data, filePath)
            onScreenshotTaken(storyModel)
            // Removal runs after the callback, which may already have dismissed the sheet. It uses
            // the activity captured before the fragment was added, so it does not depend on the
            // sheet still being attached.
            fragmentActivity.removeTemporaryStoryScreenshotFragment(fragment)
        }
        fragmentActivity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "story_repost_dq")
            .commit()
    }

    /**
     * Same flow as openStoryRepostWithDQForScreenshot, but built from productUiModel with
     * StoryRepostFragmentV2, and the embedded repost card is left as it is.
     */
    internal fun openStoryRepostV2ForScreenshot(
        onScreenshotTaken: (StoryInAppUseModel) -> Unit
    ) {
        val fragmentActivity = this.requireActivity()
        val fragment = StoryRepostFragmentV2()
        fragment.initData(productUiModel, false)
        fragment.setOnReadyForScreenshotListener { contentView ->
            val storyUtils = StoryUtilsV2
            val screenshot = storyUtils.takeScreenshotOfView(contentView)
            val bitmap = storyUtils.compositeOnWhiteBackground(screenshot, 16f)
            val context = context
            val filePath = if (context != null) {
                storyUtils.saveScreenshot(bitmap, context)?.absolutePath
            } else null
            val storyModel = createStoryInAppModel(data, filePath)
            onScreenshotTaken(storyModel)
            fragmentActivity.removeTemporaryStoryScreenshotFragment(fragment)
        }
        fragmentActivity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "story_repost_v2")
            .commit()
    }

    /**
     * Returns an empty model unless data is a DCFeedBModel. productId comes from the repost.
     * productType maps repostNew.entityType through fromStringVal; when that is null or unmatched,
     * it takes the repost's productId value instead.
     */
    internal fun createStoryInAppModel(data: Any?, screenshotFilePath: String?): StoryInAppUseModel {
        val model = StoryInAppUseModel()
        if (data is DCFeedBModel) {
            val feedData = data
            val productId = feedData.repost?.productId
            val entityType = feedData.repostNew?.entityType
            val repostNewProductType = if (entityType != null) {
                DQProductType.fromStringVal(entityType)?.numVal ?: feedData.repost?.productId
            } else {
                feedData.repost?.productId
            }
            model.productId = productId
            model.productType = repostNewProductType
            model.mediaType = "IMAGE"
            // Webinar status is copied only for WEBINAR or DOCTALK sheets whose repost feed data
            // is a DcDocTalkBModel.
            if (this.productType == DQProductType.WEBINAR.numVal
                || this.productType == DQProductType.DOCTALK.numVal
            ) {
                val docTalkData =
                    feedData.repostContent?.feedData as? DcDocTalkBModel
                if (docTalkData != null) {
                    model.webinarStatus = docTalkData.videoStatus
                }
            }
            // A given screenshot path always wins. Without one, only CME captures
            // certificateImage, which requires setAdapterData to have loaded it; other types get
            // no file.
            if (screenshotFilePath != null) {
                model.filePath = screenshotFilePath
            } else if (context != null) {
                if (this.productType == DQProductType.CME.numVal) {
                    val storyUtils = StoryUtils
                    val bitmap = storyUtils.takeScreenshotOfView(binding.certificateImage)
                    model.filePath = storyUtils.saveScreenshot(bitmap, context)?.absolutePath
                    model.storyType = "CERTIFICATE"
                    model.mediaUrl = feedData.mediaList?.getOrNull(0)?.fileUrl
                }
            }
        }
        return model
    }

    /**
     * The Lazy manager is resolved on the first get(), and each key supplies one label.
     */
    private fun setTextFromLanguageSheet()  {
        binding.tvTitle.setText(localizationManager.get().getString("common_literals_SHARE_PEERS"))
        binding.tvYourStory.setText(localizationManager.get().getString("common_literals_YOUR_STORY"))
        binding.tvPosting.setText(localizationManager.get().getString("common_literals_POST"))
    }

    /**
     * Returns without logging when no screen name is available; otherwise it logs a CLICK on
     * SHARE_VIA.
     */
    private fun sendAnalyticsShare() {
        val eventName = "CLICK"
        val screenName = analyticsUIInfo?.analyticsScreenName
            ?: analyticsUIInfo?.sourceScreenName ?: return
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(MiscHelpers.createEventBuilder(eventName,screenName)
                    .entityType(productType ?: 0)
                    .entityCode(webinarCode.toString())
                    .actionType(eventName)
                    .actionOn("SHARE_VIA")
                    .ctaType("BUTTON")
                    .transactionType("SHARE_POP_UP"))
                .debug(AnalyticsDebug(ShareBottomSheet::class.java.name))
                .build(), context
        )
    }

    /**
     * Returns at once when chat is disabled in preferences. A cached shareContentModel is used
     * directly; otherwise the content is fetched and cached first. Analytics and dismiss run
     * before navigation. Failures only show a toast, and the sheet stays open.
     */
    private fun sendToConnection() {
        if (!DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_key_chat_enabled")) return
        val contentModel = shareContentModel
        if (contentModel != null) {
            sendToConnectionAnalytics()
            dismiss()
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_share_to_connection", contentModel)
        } else {
            val feed = data as? DCFeedBModel
            val b = DCShareBModel()
            b.getData(null, productType, feed?.repost?.productId ?: 0, object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, response: Any?, rawResponse: String?) {
                    shareContentModel = b
                    sendToConnectionAnalytics()
                    dismiss()
                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_share_to_connection", b)
                }

                override fun onFailed(code: Int?, message: String?, response: Any?, rawResponse: String?) {
                    Toast.makeText(this@ShareBottomSheet.context, "Unable to load share content", Toast.LENGTH_SHORT).show()
                }

                override fun onException(t: Throwable?) {
                    Toast.makeText(this@ShareBottomSheet.context, "Unable to load share content", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * The screen name and the event name use the same string resource id. The repost's productId
     * defaults to 0, and productType defaults to FEED.
     */
    private fun sendToConnectionAnalytics() {
        val analyticsBModel = DcAnalyticsBModel()
        analyticsBModel.screenName = com.qualetro.data.core.R.string.analytic_event_feed_sendtoconnection_click
        analyticsBModel.eventName = com.qualetro.data.core.R.string.analytic_event_feed_sendtoconnection_click
        try {
            val feed = data as? DCFeedBModel
            analyticsBModel.productTypeId = feed?.repost?.productId ?: 0
            analyticsBModel.productType = productType ?: DQProductType.FEED.numVal
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)
    }

    /**
     * Targets the app package directly. When the app is not installed, startActivity throws
     * ActivityNotFoundException, and the link is opened through shareToWeb instead.
     */
    private fun shareToWhatsApp(url: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, url)
            intent.setPackage("com.whatsapp")
            startActivity(intent)
        } catch (e: Exception) {
            shareToWeb(url)
        }
    }

    /**
     * Same package-targeted send as shareToWhatsApp, falling back to shareToWeb.
     */
    private fun shareToFacebook(url: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, url)
            intent.setPackage("com.facebook.katana")
            startActivity(intent)
        } catch (e: Exception) {
            shareToWeb(url)
        }
    }

    /**
     * Same package-targeted send as shareToWhatsApp, falling back to shareToWeb.
     */
    private fun shareToLinkedIn(url: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, url)
            intent.setPackage("com.linkedin.android")
            startActivity(intent)
        } catch (e: Exception) {
            shareToWeb(url)
        }
    }

    /**
     * Same package-targeted send as shareToWhatsApp, falling back to shareToWeb.
     */
    private fun shareToX(url: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, url)
            intent.setPackage("com.twitter.android")
            startActivity(intent)
        } catch (e: Exception) {
            shareToWeb(url)
        }
    }

    /**
     * Lets the user pick any app that accepts plain text through the system chooser.
     */
    private fun shareToMore(url: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(intent, "Share via"))
    }

    /**
     * Last fallback for the app-specific targets: opens the URL with whatever app handles it, or
     * shows a toast if none does.
     */
    private fun shareToWeb(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "Unable to open link", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Waits 1000 ms, then on the main thread checks isAdded and the option's visibility again,
     * since the sheet may have closed or the option been hidden in the meantime. The pulse scales
     * up to 1.05 over 300 ms and back over 300 ms. If the scope is cancelled during the delay, the
     * pulse is skipped.
     */
    private fun showNudge() {
        scope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                // Briefly pulse the story option to draw attention to it.
                if (isAdded && binding.llYourStory.visibility == View.VISIBLE) {
                    binding.llYourStory.animate().scaleX(1.05f).scaleY(1.05f).setDuration(300L)
                        .withEndAction {
                            binding.llYourStory.animate().scaleX(1f).scaleY(1f).setDuration(300L).start()
                        }
                        .start()
                }
            }
        }
    }
}

/**
 * Removes a temporary screenshot fragment. Nothing happens when the activity is finishing or the
 * fragment is no longer added. Once state is saved, commit throws IllegalStateException, so
 * commitAllowingStateLoss is used in that case.
 */
internal fun FragmentActivity.removeTemporaryStoryScreenshotFragment(fragment: Fragment) {
    if (this.isFinishing || !fragment.isAdded) {
        return
    }
    val supportFragmentManager = this.supportFragmentManager
    val transaction = supportFragmentManager.beginTransaction().remove(fragment)
    if (supportFragmentManager.isStateSaved) {
        transaction.commitAllowingStateLoss()
    } else {
        transaction.commit()
    }
}
