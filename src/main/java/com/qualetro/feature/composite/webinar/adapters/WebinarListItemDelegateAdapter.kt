package com.qualetro.feature.composite.webinar.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.atomdesign.component.SponsorChannelListView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.LocalizationHelper
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter
import com.qualetro.feature.composite.databinding.NotifyMeLayoutViewStubBinding
import com.qualetro.feature.composite.databinding.WebinarListItemLayoutBinding
import com.qualetro.feature.composite.dxfeed.adapter.SingleCommentAdapterManager
import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.dialog.AlertDialogUtil
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.webinar.extensions.toSpecialityItems
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates
import com.qualetro.feature.composite.webinar.autoplay.WebinarAutoplayManager
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase
import com.qualetro.feature.composite.webinar.utils.setNotifyButtonEnabled
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.DelegateRunnable
import com.qualetro.obfuscated.PlayerStatusRunnable
import com.qualetro.obfuscated.WebinarClickListener2
import com.qualetro.obfuscated.WebinarItemClickListener
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Vertical webinar card: used by the webinar lists and, with isFromGR set on the item, by the grand
 * round feed, bookmarks and repost cards. Clicks of list items go out on uiStates, clicks of grand
 * round items on grUiStates (see the emit* functions beside this file).
 */
class WebinarListItemDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>,
    private val autoplayManager: WebinarAutoplayManager,
    private val specialityItemDelegateAdapter: Provider<SpecialityItemDelegateAdapter>,
    internal val localizationManager: LocalizationManager,
    private val formatCountUseCase: FormatCountUseCase,
    private val channelSubscribeUseCase: ChannelSubscribeUseCase,
    private val sharedPrefManager: SharedPrefManager,
    internal val grInteractor: GRInteractor,
    internal val commentAdapterManager: Provider<SingleCommentAdapterManager>,
    @ActivityContext private val context: Context,
) : DelegateAdapter<WebinarListItemUiModel, WebinarListItemDelegateAdapter.ViewHolder>(
    WebinarListItemUiModel::class.java
) {

    internal val _uiStates = MutableSharedFlow<WebinarListItemAdapterViewStates>()
    val uiStates: SharedFlow<WebinarListItemAdapterViewStates> = _uiStates.asSharedFlow()

    internal val _grUiStates = MutableSharedFlow<GRWebinarAdapterViewStateV2>()
    val grUiStates: SharedFlow<GRWebinarAdapterViewStateV2> = _grUiStates.asSharedFlow()

    private val _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    private var isFromDetailFragment = false
    private var isFromWebinarListFragment = false
    private var tabKey: String? = null
    private var isAutoplaySetup = false
    private var attachedRecyclerView: RecyclerView? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(WebinarListItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    override fun bindViewHolder(
        model: WebinarListItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    fun setAutoplayEnabled(enabled: Boolean) {
        autoplayManager.setAutoplayEnabled(enabled)
    }

    fun setFragmentContext(isFromDetailFragment: Boolean, tabKey: String? = null) {
        this.isFromDetailFragment = isFromDetailFragment
        this.tabKey = tabKey
    }

    fun setFromWebinarListFragment(isFromWebinarListFragment: Boolean) {
        this.isFromWebinarListFragment = isFromWebinarListFragment
    }

    /**
     * Registers the scroll listener once per list: a settled list plays the visible video, a drag
     * stops it. Playback first starts a second after the list is laid out.
     */
    fun setupAutoplayForRecyclerView(recyclerView: RecyclerView) {
        attachedRecyclerView = recyclerView
        if (isAutoplaySetup) return
        autoplayManager.setAutoplayEnabled(true)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                autoplayManager.checkCurrentVideoVisibility(recyclerView)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> autoplayManager.playVisibleVideo(recyclerView)
                    RecyclerView.SCROLL_STATE_DRAGGING -> autoplayManager.stopCurrentPlayback()
                }
            }
        })
        recyclerView.post(DelegateRunnable(this, recyclerView))
        isAutoplaySetup = true
    }

    fun cleanupAutoplay() {
        attachedRecyclerView = null
        isAutoplaySetup = false
    }

    internal fun getFragmentScreenName(webinarStatus: WebinarStatus?): String =
        if (isFromDetailFragment) {
            when (webinarStatus) {
                WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
                else -> "PAST_WEBINAR_DETAIL_PAGE"
            }
        } else {
            when (tabKey) {
                "WBCMPHN" -> "COMPLETED_LISTING_WEBINAR"
                "WBLIVHN" -> "LIVE_TAB_LISTING_WEBINAR"
                "WBUPCHN" -> "UPCOMING_TAB_LISTING_WEBINAR"
                "WBALLHN" -> "FOR_YOU_LISTING_WEBINAR"
                else -> when (webinarStatus) {
                    WebinarStatus.UPCOMING -> "UPCOMING_TAB_LISTING_WEBINAR"
                    WebinarStatus.LIVE -> "LIVE_TAB_LISTING_WEBINAR"
                    else -> "COMPLETED_LISTING_WEBINAR"
                }
            }
        }

    /** The metadata a grand round click carries; entityCode falls back to the code. */
    internal fun buildWebinarMetaData(
        model: WebinarListItemUiModel,
        eventType: WebinarEventType,
        analyticsDetail: String? = null,
    ): WebinarMetaData = WebinarMetaData(
        productTypeId = model.legacyId,
        entityCode = model.entityCode ?: model.code,
        isConsent = if (model.isNotified) 1 else 0,
        consentType = analyticsDetail ?: model.consentType,
        eventType = eventType,
        screenName = analyticsUIInfo?.analyticsScreenName.orEmpty(),
        channel = if (model.channelId != null) buildGRChannelUiModel(model) else null,
        isFollowed = model.publisherIsFollowed,
        analyticsDreMeta = model.analyticsDreMeta,
    )

    internal fun getWebinarMetaData(model: WebinarListItemUiModel, eventType: WebinarEventType): WebinarMetaData =
        buildWebinarMetaData(model, eventType)

    internal fun buildGRChannelUiModel(model: WebinarListItemUiModel): ChannelUiModel = ChannelUiModel(
        channelPharmaId = 0,
        channelId = model.channelId ?: model.publisherId,
        isSubscribed = if (model.publisherIsFollowed) 1 else 0,
        subscribeButtonVisibility = 1,
        channelBanner = BackgroundUiModel(model.publisherBannerCode),
        channelDescription = model.publisherSubtitle ?: TextUiModel(""),
        channelNoOfMembers = model.publisherFollowersCount ?: TextUiModel(""),
        channelTitle = model.channelTitle ?: model.publisherTitle ?: TextUiModel(""),
        channelPoweredBy = BackgroundUiModel(""),
        channelPoweredByLabel = TextUiModel(""),
        channelPoweredByName = model.publisherName ?: TextUiModel(""),
        channelLogo = BackgroundUiModel(model.channelLogo ?: model.publisherImage),
        channelSafeUrl = BackgroundUiModel(model.publisherBannerCode.orEmpty()),
        isSubscribedText = TextUiModel(localizationManager.getString("K591")),
        isNotSubscribedText = TextUiModel(localizationManager.getString("K947")),
        channelSponsorFooterText = model.sponsorFooterText ?: TextUiModel(""),
        channelTncUrl = "",
        communityID = 0,
    )

    internal fun sendFollowChannelClickAnalytics(model: WebinarListItemUiModel, context: Context) {
        logClick(context, model, "FOLLOW_CHANNEL", "BUTTON")
    }

    private fun logClick(context: Context, model: WebinarListItemUiModel, actionOn: String, ctaType: String) {
        val eventBuilder = EventPurple.Builder()
            .eventName("CLICK")
            .entityType(GRProductType.WEBINAR.id.toInt())
            .entityCode(model.entityCode ?: model.code)
            .screenName(analyticsUIInfo?.analyticsScreenName ?: getFragmentScreenName(model.status))
            .actionOn(actionOn)
            .actionType("CLICK")
            .ctaType(ctaType)
            .extra(mapOf("legacy_id" to model.legacyId.toString()))
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(applyDetailSessionPurpleDre(eventBuilder))
            .debug(AnalyticsDebug(WebinarListItemDelegateAdapter::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, context)
    }

    companion object {
        // Plays the video of the card in view once the list has been laid out.
        @JvmStatic
        fun updateRecyclerView(recyclerView: RecyclerView, adapter: WebinarListItemDelegateAdapter) {
            recyclerView.postDelayed({ adapter.autoplayManager.playVisibleVideo(recyclerView) }, 1000)
        }

        @JvmStatic
        fun refreshRecyclerView(recyclerView: RecyclerView, adapter: WebinarListItemDelegateAdapter) {
            adapter.autoplayManager.checkCurrentVideoVisibility(recyclerView)
        }
    }

    /**
     * Nested rather than inner, so that the click handlers the decompiled listeners call can be
     * static; it reaches its adapter through [adapter].
     */
    class ViewHolder(
        val binding: WebinarListItemLayoutBinding,
        private val adapter: WebinarListItemDelegateAdapter,
    ) : RecyclerView.ViewHolder(binding.root) {
        var currentModel: WebinarListItemUiModel? = null
            private set
        private var videoPlayerLayout: PlayerView? = null
        private var bannerLayout: ImageView? = null
        private var notifyMeLayout: ViewGroup? = null
        private var sponsorChannelView: SponsorChannelListView? = null
        private var socialActionJob: Job? = null

        val webinarStatus: WebinarStatus? get() = currentModel?.status
        val webinarLiveWatchCount: String? get() = currentModel?.livCount?.title
        val contentVisibilityDisplay: Int? get() = currentModel?.contentVisibilityDisplay
        val playerView: PlayerView? get() = videoPlayerLayout
        val isConsentGiven: Boolean get() = currentModel?.isNotified ?: false
        val consentType: String? get() = currentModel?.consentType
        val entityCode: String? get() = currentModel?.entityCode
        val webinarID: String? get() = currentModel?.code

        fun bind(model: WebinarListItemUiModel) {
            currentModel = model
            with(binding) {
                webinarCredits.setCreditsFromReward(model.reward)
                tvWebinarTitle.text = model.title?.title ?: LocalizationHelper.getLocaleKey(WebinarLocalEnums.WEBINAR)
                grHeaderView.toggleVisibility(model.isFromGR == true && model.header != null)
                grHeaderText.text = model.header?.title
                grIvMoreOption.toggleVisibility(model.isFromGR == true)
                grIvMoreOption.setOnClickListener(WebinarClickListener2(model, 3, adapter, this@ViewHolder))
                tvWebinarViewsCount.text = model.viewsCount?.title
                tvWebinarLikesCount.text = model.likeCount?.title
                tvWebinarCommentCount.text = model.commentCount?.title
                tvWebinarRepostCount.text = model.repostCount?.takeIf { it > 0 }?.let { adapter.formatCountUseCase.formatRepostCount(it) }
                tvNotifyCount.text = model.notifyCount?.title
                tvWebinarLikesCount.setOnClickListener(WebinarItemClickListener(this@ViewHolder, adapter, 1))
                tvWebinarCommentCount.setOnClickListener(WebinarItemClickListener(this@ViewHolder, adapter, 2))
                root.setOnClickListener(WebinarItemClickListener(this@ViewHolder, adapter, 0))
                sbvWebinar.setLikedState(model.isLiked)
                sbvWebinar.setRepost(model.isWithoutThought == true)
            }
            val collector = SocialActionStateCollector(this, adapter, model)
            socialActionJob?.cancel()
            socialActionJob = binding.sbvWebinar.uiStates.onEach { collector.onSocialAction(it) }.launchIn(adapter.delegateScope)
            if (model.status == WebinarStatus.UPCOMING) inflateNotifyMeLayout(model) else notifyMeLayout?.makeGone()
            inflateSponsorChannel(model)
            setupVideoPlayerForAutoplay()
            setWebinarBanner(model)
            blurVisibilityLayout(model)
            setupSpecialityRecyclerView(model)
        }

        private fun setWebinarBanner(model: WebinarListItemUiModel) {
            if (bannerLayout == null && binding.viewStubWebinarBanner.parent != null) {
                bannerLayout = binding.viewStubWebinarBanner.inflate() as ImageView
            }
            val banner = bannerLayout ?: return
            banner.setImageResource(com.qualetro.atomdesign.theme.R.drawable.webinar_deafult_2_0)
            model.bannerCode?.let {
                adapter.imageLoader.get()
                    .size(ImageSize(banner))
                    .requestOptions {
                        placeholder(com.qualetro.atomdesign.theme.R.drawable.webinar_deafult_2_0)
                        error(com.qualetro.atomdesign.theme.R.drawable.webinar_deafult_2_0)
                    }
                    .fetch(it)
                    .into(banner)
            }
        }

        private fun inflateSponsorChannel(model: WebinarListItemUiModel) {
            if (model.hidePublisher || model.publisherUiModel == null) {
                sponsorChannelView?.makeGone()
                return
            }
            if (sponsorChannelView == null && binding.viewStubSponsorChannel.parent != null) {
                sponsorChannelView = binding.viewStubSponsorChannel.inflate() as SponsorChannelListView
            }
            val view = sponsorChannelView ?: return
            view.makeVisible()
            view.setSponsorName(model.sponsorName?.title ?: model.publisherName?.title ?: "")
            view.setFollowersCount(model.publisherFollowersCount?.title.orEmpty())
            view.setFollowButtonState(model.publisherIsFollowed)
            view.setMoreOptionsClickListener(InflateSponsorChannelLaunchLambda(model, adapter, this, view))
            view.setFollowButtonClickListener {
                adapter.delegateScope.launch { InflateSponsorChannelFollowLambda(model, adapter, this@ViewHolder).invoke() }
            }
            view.setViewClickListener {
                adapter.delegateScope.launch {
                    InflateSponsorChannelClickLambda(
                        adapter,
                        adapter.buildWebinarMetaData(model, WebinarEventType.WEBINAR_CHANNEL_CLICK),
                        adapter.buildGRChannelUiModel(model),
                        this@ViewHolder
                    ).invoke()
                }
            }
        }

        private fun inflateNotifyMeLayout(model: WebinarListItemUiModel) {
            if (notifyMeLayout == null && binding.notifyMeViewStub.parent != null) {
                notifyMeLayout = binding.notifyMeViewStub.inflate() as ViewGroup
            }
            val layout = notifyMeLayout ?: return
            layout.makeVisible()
            val notifyBinding = NotifyMeLayoutViewStubBinding.bind(layout)
            notifyBinding.tvGoesLiveOn.text = model.notifyMeLabel1?.title
            notifyBinding.tvLiveDateTime.text = model.notifyMeLabel2?.title
            notifyBinding.tvNotify.text = LocalizationHelper.getLocaleKey(
                if (model.isNotified) WebinarLocalEnums.ASK_QUESTION else WebinarLocalEnums.NOTIFY_ME
            )
            notifyBinding.setNotifyButtonEnabled(binding.root.context, !model.isNotified || model.canComment)
            notifyBinding.tvInfo.toggleVisibility(false)
            notifyBinding.btnNotifyMe.setOnClickListener(WebinarItemClickListener(this, adapter, 3))
            notifyBinding.notifyIcon.setImageResource(
                if (model.isNotified) com.qualetro.feature.composite.R.drawable.ic_ask_question_v2 else com.qualetro.feature.composite.R.drawable.ic_notify_me_v2
            )
        }

        private fun setupVideoPlayerForAutoplay() {
            if (videoPlayerLayout == null && binding.viewStubVideoPlayer.parent != null) {
                videoPlayerLayout = binding.viewStubVideoPlayer.inflate() as PlayerView
            }
            videoPlayerLayout?.let { player ->
                hidePlayer()
                showBanner()
                player.useController = true
                player.controllerAutoShow = true
                player.controllerHideOnTouch = false
                player.post(PlayerStatusRunnable(player, currentModel?.status, 1))
            }
        }

        private fun blurVisibilityLayout(model: WebinarListItemUiModel) {
            if (model.contentVisibilityDisplay == 1) {
                binding.blurView.root.makeGone()
                return
            }
            binding.blurView.root.makeVisible()
            when (model.contentVisibilityDisplay) {
                0 -> {
                    binding.blurView.subText.text = model.contentVisibilityTitle?.title
                    binding.blurView.secondary.text = model.contentVisibilityMessage?.title
                    binding.blurView.secondary.makeVisible()
                }
                2 -> {
                    binding.blurView.subText.text = model.contentVisibilityMessage?.title
                    binding.blurView.secondary.makeGone()
                }
            }
            binding.blurView.secondary.setOnClickListener(WebinarItemClickListener(adapter, this))
        }

        private fun setupSpecialityRecyclerView(model: WebinarListItemUiModel) {
            val specialityAdapter = CompositeAdapter.Builder().add(adapter.specialityItemDelegateAdapter.get()).build()
            binding.rvSpeciality.adapter = specialityAdapter
            specialityAdapter.submitList(model.speciality.toSpecialityItems(model.specialityDataModel))
            binding.rvSpeciality.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvSpeciality.toggleVisibility(!model.speciality.isNullOrEmpty())
        }

        fun openWebinarDetail() {
            val model = currentModel ?: return
            adapter.delegateScope.launch { adapter.emitOpenWebinarDetail(model) }
        }

        fun showPlayer() {
            videoPlayerLayout?.visibility = View.VISIBLE
            binding.viewStubVideoPlayer.visibility = View.VISIBLE
        }

        fun hidePlayer() {
            videoPlayerLayout?.visibility = View.GONE
            binding.viewStubVideoPlayer.visibility = View.GONE
        }

        fun showBanner() {
            bannerLayout?.visibility = View.VISIBLE
        }

        fun hideBanner() {
            bannerLayout?.visibility = View.GONE
        }

        /** A like changes the shown count at once; the server's answer comes back as OnLikeSuccess. */
        fun updateLikeCount(model: WebinarListItemUiModel, isLiked: Boolean) {
            val count = ((model.likeCountValue ?: 0) + if (isLiked) 1 else -1).coerceAtLeast(0)
            model.likeCountValue = count
            model.likeCount = TextUiModel(adapter.formatCountUseCase.formatLikeCount(count))
            binding.tvWebinarLikesCount.text = model.likeCount?.title
        }

        fun showChannelAlert() {
            val model = currentModel ?: return
            val activity = adapter.context as? Activity ?: return
            val channel = adapter.buildGRChannelUiModel(model)
            AlertDialogUtil.showChannelTNCDialog(
                activity, channel, true, adapter.imageLoader.get(), adapter.localizationManager,
                ChannelAlertDialogListener(activity, channel, adapter, model, this),
                TncUrlClickHandler(adapter),
                adapter.sharedPrefManager
            )
        }

        fun subscribeChannel(channel: ChannelUiModel, isSubscribed: Boolean) {
            adapter.channelSubscribeUseCase.execute(
                ChannelSubscribeUseCase.Param(isSubscribed, channel.channelSafeUrl.image.orEmpty(), channel.channelId.toString())
            ).launchIn(adapter.delegateScope)
        }

        fun sendLikeClickAnalytics(model: WebinarListItemUiModel, isLiked: Boolean) =
            adapter.logClick(binding.root.context, model, if (isLiked) "LIKE" else "UNLIKE", "BUTTON")

        fun sendLikeCountClickAnalytics(model: WebinarListItemUiModel) =
            adapter.logClick(binding.root.context, model, "LIKE_COUNT", "TEXT")

        fun sendCommentClickAnalytics(model: WebinarListItemUiModel) =
            adapter.logClick(binding.root.context, model, "COMMENT", "BUTTON")

        fun sendCommentCountClickAnalytics(model: WebinarListItemUiModel) =
            adapter.logClick(binding.root.context, model, "COMMENT_COUNT", "TEXT")

        fun sendRepostClickAnalytics(model: WebinarListItemUiModel) =
            adapter.logClick(binding.root.context, model, "REPOST", "BUTTON")

        fun sendShareClickAnalytics(model: WebinarListItemUiModel) =
            adapter.logClick(binding.root.context, model, "SHARE", "BUTTON")

        private fun sendCardClickAnalytics(model: WebinarListItemUiModel) =
            adapter.logClick(binding.root.context, model, "CARD", "CARD")

        companion object {
            // A restricted card (display other than 1) only logs the click.
            @JvmStatic
            fun onCardClick(holder: ViewHolder, adapter: WebinarListItemDelegateAdapter, view: View) {
                val model = holder.currentModel ?: return
                holder.sendCardClickAnalytics(model)
                if (model.contentVisibilityDisplay == 1) {
                    adapter.delegateScope.launch { adapter.emitWebinarClick(model) }
                }
            }

            @JvmStatic
            fun onLikeCountClick(holder: ViewHolder, adapter: WebinarListItemDelegateAdapter, view: View) {
                val model = holder.currentModel ?: return
                adapter.delegateScope.launch { adapter.emitLikeClick(holder, model) }
            }

            @JvmStatic
            fun onCommentCountClick(holder: ViewHolder, adapter: WebinarListItemDelegateAdapter, view: View) {
                val model = holder.currentModel ?: return
                adapter.delegateScope.launch { adapter.emitCommentClick(holder, model) }
            }

            @JvmStatic
            fun onNotifyMeClick(holder: ViewHolder, adapter: WebinarListItemDelegateAdapter, view: View) {
                val model = holder.currentModel ?: return
                adapter.delegateScope.launch { BindNotifyMeDataLambda(holder, adapter, model).invoke() }
            }

            @JvmStatic
            fun onMaskButtonClick(holder: ViewHolder, adapter: WebinarListItemDelegateAdapter, view: View) {
                adapter.delegateScope.launch { adapter.emitMaskButtonClick(holder) }
            }

            @JvmStatic
            fun onGrMoreOptionClick(model: WebinarListItemUiModel, adapter: WebinarListItemDelegateAdapter, holder: ViewHolder, view: View) {
                adapter.delegateScope.launch { MoreOptionsEmitter(holder, adapter, model).emitMoreOptionsClick() }
            }

            // The live tag and the live user count show only for a live webinar.
            @JvmStatic
            fun updatePlayer(playerView: PlayerView, status: WebinarStatus?) {
                val isLive = status == WebinarStatus.LIVE
                playerView.findViewById<View>(com.qualetro.feature.composite.R.id.exo_live_tag)?.toggleVisibility(isLive)
                playerView.findViewById<View>(com.qualetro.feature.composite.R.id.exo_live_user_count)?.toggleVisibility(isLive)
            }
        }
    }
}
