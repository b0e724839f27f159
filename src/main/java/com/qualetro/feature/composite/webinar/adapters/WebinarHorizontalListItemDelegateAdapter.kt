/*
 * Binds each webinar list item to a horizontal card and turns taps on the card, its buttons and
 * its restriction overlay into view states that observers collect from uiStates. Each ViewHolder
 * keeps the model it last bound, so the autoplay manager can ask it for status, codes and consent
 * and can swap its banner for a player view. That player view, like the notify-me block, is
 * inflated lazily from a ViewStub and reused when the holder is recycled. setupAutoplay wires
 * scroll callbacks on the host list once. It will not do so again until cleanupAutoplay resets the
 * guard flag.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.qualetro.atomdesign.component.ImageView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.LocalizationHelper
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter
import com.qualetro.feature.composite.databinding.NotifyMeLayoutViewStubBinding
import com.qualetro.feature.composite.databinding.WebinarListHorizontalItemAdapterBinding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.autoplay.WebinarAutoplayManager
import com.qualetro.feature.composite.webinar.extensions.toSpecialityItems
import com.qualetro.feature.composite.webinar.utils.setNotifyButtonEnabled
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.core.isNull
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Registered for WebinarListItemUiModel items through the class token passed to DelegateAdapter.
 * The image loader and the speciality adapter come through Providers, and get() is called at each
 * point of use rather than once at construction.
 */
class WebinarHorizontalListItemDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>,
    private val playerController: PlayerController,
    private val autoplayManager: WebinarAutoplayManager,
    private val specialityItemDelegateAdapter: Provider<SpecialityItemDelegateAdapter>,
    private val localizationManager: LocalizationManager
) : DelegateAdapter<WebinarListItemUiModel, WebinarHorizontalListItemDelegateAdapter.ViewHolder>(
    WebinarListItemUiModel::class.java
) {


    var listSize = 0

    private var TAG: String? = "WebinarHorizontalAdapter"

    /**
     * Read when a card is tapped, not when it is bound, so calling setFragmentContext later also
     * changes the analytics of cards already on screen. It chooses between "CLICK_SUB" and "CLICK"
     * and decides whether sub-entity fields are added.
     */
    private var isFromDetailFragment = false
    private var tabKey: String? = null
    /**
     * Guard that makes setupAutoplay add its scroll listener and its delayed first playback at
     * most once, until cleanupAutoplay sets it back to false.
     */
    private var isAutoplaySetup = false

    /**
     * A MutableSharedFlow built with no arguments has no replay and no extra buffer. Each emit
     * therefore suspends until every current collector has taken the value, and a value emitted
     * while nothing collects is lost. That is why every emit below runs inside
     * delegateScope.launch instead of directly in a click listener.
     */
    private val _uiStates =
        MutableSharedFlow<WebinarHorizontalItemAdapterViewStates>()
    /**
     * Read-only view of the same flow, exposed to the screen that hosts the list.
     */
    val uiStates: SharedFlow<WebinarHorizontalItemAdapterViewStates> = _uiStates.asSharedFlow()

    /**
     * attachToParent is false because RecyclerView attaches item views itself; attaching here
     * would add the view twice.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            WebinarListHorizontalItemAdapterBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Forwards to the shared autoplay manager; setupAutoplay also switches it on unconditionally.
     */
    fun setAutoplayEnabled(enabled: Boolean) {
        autoplayManager.setAutoplayEnabled(enabled)
    }

    /**
     * tabKey defaults to null, so a caller that passes only the flag clears any tab key set
     * earlier.
     */
    fun setFragmentContext(
        isFromDetailFragment: Boolean,
        tabKey: String? = null,
    ) {
        this.isFromDetailFragment = isFromDetailFragment
        this.tabKey = tabKey
    }

    /**
     * Set by setupAutoplayForRecyclerView and cleared by cleanupAutoplay.
     */
    private var attachedRecyclerView: RecyclerView? = null

    /**
     * Ties playback to scrolling: scrolling rechecks visibility, dragging stops the current video,
     * and coming to rest plays whichever video is visible.
     */
    fun setupAutoplay(recyclerView: RecyclerView) {
        // Stops a second listener and a second delayed start from being added when the host calls
        // this again, for example after a rebind.
        if (isAutoplaySetup) {
            return
        }

        // Autoplay is forced on here even if setAutoplayEnabled(false) was called before.
        autoplayManager.setAutoplayEnabled(true)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Runs on every scroll delta, including the small ones during a fling, so the
                // manager can react as soon as the playing card leaves view.
                autoplayManager.checkCurrentVideoVisibility(recyclerView)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only IDLE and DRAGGING are handled, so SETTLING after a fling leaves the current
                // playback as it is until the list comes to rest.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        autoplayManager.playVisibleVideo(recyclerView)
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        autoplayManager.stopCurrentPlayback()
                    }
                }
            }
        })

        // Start playback a second after the list has been laid out
        recyclerView.post {
            recyclerView.postDelayed({
                autoplayManager.playVisibleVideo(recyclerView)
            }, 1000)
        }
        // Set only after the listener and the delayed start are queued, so an early return above
        // never skips them.
        isAutoplaySetup = true
    }

    /**
     * Keeps a reference to the list before wiring it. Because of the guard in setupAutoplay, a
     * second list passed here is not wired unless cleanupAutoplay ran in between.
     */
    fun setupAutoplayForRecyclerView(recyclerView: RecyclerView) {
        attachedRecyclerView = recyclerView
        setupAutoplay(recyclerView)
    }

    /**
     * Only resets this adapter's two fields; it calls nothing on the autoplay manager or on the
     * RecyclerView.
     */
    fun cleanupAutoplay() {
        attachedRecyclerView = null
        isAutoplaySetup = false
    }

    /**
     * Payloads and position are ignored, so every bind, partial or full, rebinds the whole card.
     */
    override fun bindViewHolder(
        model: WebinarListItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(
            model = model
        )
    }

    /**
     * Declared inner so that it can reach the adapter's autoplay manager, image loader,
     * localization manager and _uiStates flow.
     */
    inner class ViewHolder(val binding: WebinarListHorizontalItemAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The manager is asked with this holder as the key, so the answer follows the holder and
         * not the model it currently shows.
         */
        fun isCurrentlyPlaying(): Boolean {
            return autoplayManager.isViewHolderPlaying(this)
        }

        /**
         * The model from the latest bind. Every getter below returns null, or a default, until the
         * first bind.
         */
        private var boundModel: WebinarListItemUiModel? = null
        /**
         * Null until the player stub is inflated. A ViewStub can be inflated only once, so the
         * reference is kept and reused when the holder is recycled.
         */
        private var videoPlayerLayout: PlayerView? = null
        private var webinarBannerLayout: ImageView? = null
        /**
         * Same lazy inflation as the player: null until the first bind of an UPCOMING item.
         */
        private var notifyMeLayout: ViewGroup? = null
        private var isSizeAdjusted = false

        fun getWebinarStatus(): WebinarStatus? = boundModel?.status

        fun getConsentCode(): String? = boundModel?.consentCode

        fun getConsentType(): String? = boundModel?.consentType

        fun getWebinarID(): String? = boundModel?.code

        fun getEntityCode(): String? = boundModel?.entityCode


        /**
         * Returns the title of the live watch count, or null when there is no bound model or no
         * count.
         */
        fun getWebinarLiveWatchCount(): String? =
            boundModel?.livCount?.title

        fun bind(model: WebinarListItemUiModel) {
            val entityCode = model.entityCode
            // Assigned before anything else because setupVideoPlayerForAutoplay reads the status
            // from boundModel, not from the parameter.
            boundModel = model

            with(binding) {
                webinarCredits.setCreditsFromReward(model.reward)
                // When the model has no title, the localization key itself is shown, not a
                // translated string.
                tvWebinarTitle.text =
                    model.title?.title ?: LocalizationHelper.getLocaleKey(WebinarLocalEnums.WEBINAR)
                tvWatchNow.text = localizationManager.getLocaleString(WebinarLocalEnums.WATCH_NOW)

                bindSponsor(model)


                // The analytics event is sent on every tap. A WatchNowClicked state is emitted
                // only when the status is non-null.
                btnWebinarWatchNow.setOnClickListener {
                    sendWatchNowClickAnalytics(model)
                    model.status?.let { status ->
                        delegateScope.launch {
                            _uiStates.emit(
                                WebinarHorizontalItemAdapterViewStates.WatchNowClicked(
                                    model.entityCode, status, model.legacyId
                                )
                            )
                        }
                    }
                }

                // For example, LIVE or PAST shows Watch Now and hides the notify-me block.
                // UPCOMING hides Watch Now and shows notify-me. A null status also shows Watch
                // Now, but tapping it emits nothing.
                btnWebinarWatchNow.toggleVisibility(model.status != WebinarStatus.UPCOMING)
                if (model.status == WebinarStatus.UPCOMING) {
                    inflateNotifyMeLayout(model)
                } else {
                    // Holders are recycled, so a holder that once showed an upcoming card must
                    // hide the notify-me block it inflated then.
                    notifyMeLayout?.visibility = View.GONE
                }
                // On every bind the player is hidden and the banner shown, so a recycled holder
                // starts in banner state until the autoplay manager calls showPlayer.
                setupVideoPlayerForAutoplay()
                setWebinarBanner(model)
                setClickListeners(model)


                blurVisibilityLayout(model)
                setupSpecialityRecyclerView(model)
            }



        }


        /**
         * Shows the sponsor row only when the publisher is not hidden, a publisher model exists
         * and publisherType is exactly "CHANNEL".
         */
        private fun bindSponsor(model: WebinarListItemUiModel) {
            with(binding) {
                if (model.hidePublisher || model.publisherUiModel.isNull) {
                    groupSponsor.toggleVisibility(false)
                    return
                }

                groupSponsor.toggleVisibility(true)
                if (model.publisherType == "CHANNEL") {
                    groupSponsor.toggleVisibility(true)
                    // The name falls back from sponsorName to publisherName and then to the
                    // literal "Sponsor". The logo falls back from sponsorImage to publisherImage
                    // and then to publisherBannerCode.
                    tvWebinarSponsor.text =
                        model.sponsorName?.title
                            ?: if (model.publisherName != null) model.publisherName?.title else "Sponsor"

                    val logoImage = model.sponsorImage ?: model.publisherImage ?: model.publisherBannerCode

                    // When every logo source is null, no load is started for ivSponsorLogo.
                    logoImage?.let { src ->
                        imageLoader.get()
                            .size(ImageSize(ivSponsorLogo))
                            .requestOptions {
                                placeholder(com.qualetro.feature.core.R.drawable.ic_placeholder_channel) // Placeholder
                                error(com.qualetro.feature.core.R.drawable.ic_placeholder_channel)
                            }
                            .fetch(src)
                            .into(ivSponsorLogo)
                    }
                } else {
                    groupSponsor.toggleVisibility(false)
                }


            }
        }

        private fun setWebinarBanner(model: WebinarListItemUiModel) =
            with(binding) {


                // With no bannerCode no load is started, and the view shows the default banner.
                if (model.bannerCode == null) {
                    ivWebinarBanner.setImageResource(com.qualetro.atomdesign.theme.R.drawable.webinar_deafult_2_0)
                }
                // The placeholder and the error image are the same default drawable, so a failed
                // or slow load looks the same as a missing banner code.
                model.bannerCode?.let {
                    imageLoader.get()
                        .size(ImageSize(ivWebinarBanner))
                        .requestOptions {
                            placeholder(com.qualetro.atomdesign.theme.R.drawable.webinar_deafult_2_0) // Placeholder
                            error(com.qualetro.atomdesign.theme.R.drawable.webinar_deafult_2_0)
                        }
                        .fetch(it)
                        .into(ivWebinarBanner)
                }

            }


        /**
         * The tap is always logged. CardClicked is emitted only when contentVisibilityDisplay is
         * 1, the same value that hides the restriction overlay. A null status is sent as PAST.
         */
        private fun setClickListeners(model: WebinarListItemUiModel) {
            binding.root.setOnClickListener {
                sendCardClickAnalytics(model)

                if (model.contentVisibilityDisplay == 1) {
                    delegateScope.launch {
                        _uiStates.emit(
                            WebinarHorizontalItemAdapterViewStates.CardClicked(
                                model.code,
                                model.legacyId,
                                model.title?.title,
                                model.status ?: WebinarStatus.PAST
                            )
                        )
                    }
                }
            }


        }


        /**
         * Returns null until setupVideoPlayerForAutoplay has inflated the player stub.
         */
        fun getPlayerView(): PlayerView? {
            return videoPlayerLayout

        }


        /**
         * After the stub has been inflated, setting the ViewStub's visibility is passed on to the
         * inflated view. Each of these toggle pairs therefore ends up acting on the same player.
         */
        fun hideBanner() {
            webinarBannerLayout?.visibility = View.GONE
            binding.ivWebinarBanner.visibility = View.GONE
        }

        fun hidePlayer() {
            videoPlayerLayout?.visibility = View.GONE
            binding.viewStubVideoPlayer.visibility = View.GONE
        }

        /**
         * Emits the same state as a card tap, but without the contentVisibilityDisplay check and
         * without analytics. With nothing bound, it sends a null code, legacyId 0 and status PAST.
         */
        fun openWebinarDetail() {
            delegateScope.launch {
                _uiStates.emit(
                    WebinarHorizontalItemAdapterViewStates.CardClicked(
                        boundModel?.code,
                        boundModel?.legacyId ?: 0,
                        boundModel?.title?.title,
                        boundModel?.status ?: WebinarStatus.PAST
                    )
                )
            }

        }


        /**
         * The stub has a parent only until it is inflated, because inflate() replaces the stub in
         * its parent. So the first branch runs once per holder, and later binds take the second
         * branch. Both branches leave the player hidden, show the banner and reapply the
         * controller settings for the newly bound status.
         */
        fun setupVideoPlayerForAutoplay() {
            try {
                if (binding.viewStubVideoPlayer.parent != null && videoPlayerLayout == null) {
                    videoPlayerLayout = binding.viewStubVideoPlayer.inflate() as PlayerView
                    videoPlayerLayout?.let { playerView ->
                        playerView.visibility = View.GONE
                        binding.viewStubVideoPlayer.visibility = View.GONE
                        showBanner()
                        configurePlayerControllerForAutoplay(playerView, boundModel?.status)
                    }
                } else {
                    videoPlayerLayout?.let { playerView ->
                        videoPlayerLayout?.visibility = View.GONE
                        binding.viewStubVideoPlayer.visibility = View.GONE
                        showBanner()
                        videoPlayerLayout?.let {
                            configurePlayerControllerForAutoplay(it, boundModel?.status)
                        }

                    }


                }


            } catch (e: Exception) {
            }
        }

        /**
         * Keeps the controller shown and not hidden on touch. The child controls are looked up in
         * a posted runnable, so the lookup runs after work already queued on the view. Each lookup
         * can return null when the layout lacks that ID, and every visibility change is null-safe.
         */
        private fun configurePlayerControllerForAutoplay(
            playerView: PlayerView,
            webinarStatus: WebinarStatus?
        ) {
            try {
                playerView.apply {
                    useController = true
                    controllerAutoShow = true
                    controllerHideOnTouch = false

                }
                playerView.post {
                    try {

                        val liveTag = playerView.findViewById<View>(R.id.exo_live_tag)
                        val liveUserCount = playerView.findViewById<View>(R.id.exo_live_user_count)
                        val currentPosition = playerView.findViewById<View>(R.id.exo_position)
                        val progressSeparator = playerView.findViewById<View>(R.id.exo_separator)
                        val progressDuration = playerView.findViewById<View>(R.id.exo_duration)
                        val seekPoint = playerView.findViewById<View>(R.id.exo_dot)
                        val watchTimeLabel = playerView.findViewById<View>(R.id.exo_watchtime_label)
                        val watchTime = playerView.findViewById<View>(R.id.exo_watchtime)
                        val watchTimeEndLabel = playerView.findViewById<View>(R.id.exo_watchtime_label_end)


                        // For example, LIVE shows the live tag and the viewer count, while
                        // UPCOMING or PAST hides both. The position, duration, seek dot and
                        // watch-time views are made visible for every status.
                        val isLiveWebinar = webinarStatus == WebinarStatus.LIVE

                        liveTag?.visibility = if (isLiveWebinar) View.VISIBLE else View.GONE
                        liveUserCount?.visibility = if (isLiveWebinar) View.VISIBLE else View.GONE


                        currentPosition?.visibility = View.VISIBLE
                        progressSeparator?.visibility = View.VISIBLE
                        progressDuration?.visibility = View.VISIBLE
                        seekPoint?.visibility = View.VISIBLE
                        watchTimeLabel?.visibility = View.VISIBLE
                        watchTime?.visibility = View.VISIBLE
                        watchTimeEndLabel?.visibility = View.VISIBLE

                    } catch (e: Exception) {
                    }
                }


            } catch (e: Exception) {
            }
        }

        private fun getFragmentScreenName(webinarStatus: WebinarStatus?): String {
            return if (isFromDetailFragment) {
                when (webinarStatus) {
                    WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                    WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
                    else -> "PAST_WEBINAR_DETAIL_PAGE"
                }
            } else {
                // Based on tab key or webinar status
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
        }

        /**
         * Maps the status to a label, with null and any other status falling to PAST_WEBINAR. The
         * CLICK or CLICK_SUB string is passed as the builder's second argument, and the status
         * label goes into actionOn. A missing entity code or screen name is sent as an empty
         * string.
         */
        private fun sendCardClickAnalytics(event: WebinarListItemUiModel) {

            val webinarStatus = when (event.status) {
                WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR"
                WebinarStatus.LIVE -> "LIVE_WEBINAR"
                else -> "PAST_WEBINAR"
            }

            val actionOn = if (isFromDetailFragment) {
                "CLICK_SUB"
            } else {
                "CLICK"
            }
            val screenName = analyticsUIInfo?.analyticsScreenName ?: ""

            val eventBuilder = CallbackHelper.eventBuilder(
                27,
                actionOn
            )
                .entityCode(event.entityCode ?: "")
                .screenName(screenName)
                .actionOn(webinarStatus)
                .ctaType("CARD")
                .transactionType("RESPONSE_TYPE")
                .extra(
                    mapOf(
                        "legacy_id" to event.legacyId.toString(),
                        "CATEGORY" to event.sectionKey.toString(),
                    )
                )
            // Only on a detail screen does the event also get a sub-entity type and a sub-entity
            // code, the code taken from analyticsUIInfo or left empty.
            if (isFromDetailFragment) {
                eventBuilder
                    .subEntityType(27)
                    .subEntityCode(analyticsUIInfo?.entityCode ?: "")
            }
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
                .debug(AnalyticsDebug(ViewHolder::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, binding.root.context)
        }

        /**
         * Called before the NotifyMeClicked emit, so the label reflects the state before the tap:
         * an already-notified user logs ASK_A_QUESTION, and anyone else logs NOTIFY_ME. The entity
         * code falls back to the webinar code.
         */
        private fun sendNotifyMeAnalytics(event: WebinarListItemUiModel) {

            val actionOn = if (event.isNotified) {
                "ASK_A_QUESTION"
            } else {
                "NOTIFY_ME"
            }
            val screenName = analyticsUIInfo?.analyticsScreenName ?: ""

            try {
                val eventBuilder = EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(27)
                    .entityCode(event.entityCode ?: event.code)
                    .screenName(screenName)
                    .actionOn(actionOn)
                    .actionType("CLICK")
                    .ctaType("BUTTON")
                    .transactionType("RESPONSE_TYPE")
                    .extra(
                        mapOf(
                            "legacy_id" to event.legacyId.toString()
                        )
                    )
                val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventBuilder)
                    .debug(AnalyticsDebug(ViewHolder::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(config, binding.root.context)
            } catch (e: Exception) {
            }
        }


        /**
         * Sends one fixed action label whatever the status is, and, unlike the card event, adds no
         * extra map.
         */
        private fun sendWatchNowClickAnalytics(event: WebinarListItemUiModel) {


            try {
                val screenName = analyticsUIInfo?.analyticsScreenName ?: ""

                val eventBuilder = EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(27)
                    .entityCode(event.entityCode ?: event.code)
                    .screenName(screenName)
                    .actionOn("WATCH_NOW_LIVE_WEBINAR_CARD")
                    .actionType("CLICK")
                    .ctaType("BUTTON")
                    .transactionType("RESPONSE_TYPE")
                val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventBuilder)
                    .debug(AnalyticsDebug(ViewHolder::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(config, binding.root.context)
            } catch (e: Exception) {
            }
        }


        private fun olSendCardClickAnalytics(event: WebinarListItemUiModel) {

            val screenName = analyticsUIInfo?.defaultScreenName ?: analyticsUIInfo?.analyticsScreenName ?: ""


            val eventBuilder = CallbackHelper.eventBuilder(
                27,
                "CLICK"
            )
                .entityCode(event.legacyId.toString())
                .screenName(screenName)
                .actionOn("WEBINAR")
                .ctaType("CARD")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
                .debug(AnalyticsDebug(ViewHolder::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, binding.root.context)
        }

        private fun oldNotifyMeAnalytics(item: WebinarListItemUiModel) {
            try {
                val screenName = analyticsUIInfo?.defaultScreenName ?: analyticsUIInfo?.analyticsScreenName ?: ""

                val eventBuilder = EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(27)
                    .entityCode(item.legacyId.toString())
                    .screenName(screenName)
                    .actionOn("REGISTER")
                    .actionType("CLICK")
                    .ctaType("BUTTON")
                    .transactionType("RESPONSE_TYPE")
                val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(eventBuilder)
                    .debug(AnalyticsDebug(ViewHolder::class.java.name))
                    .build()
                AnalyticsManagerPurple.logEvent(config, binding.root.context)
            } catch (e: Exception) {
            }
        }

        fun getContentVisibilityDisplay(): Int? {
            return boundModel?.contentVisibilityDisplay
        }

        /**
         * A new CompositeAdapter and a new layout manager are created on every bind, so a recycled
         * holder never keeps the previous card's nested adapter. The list is shown only when
         * model.speciality is non-null and non-empty.
         */
        private fun setupSpecialityRecyclerView(model: WebinarListItemUiModel) {
            with(binding) {
                val specialityAdapter = CompositeAdapter.Builder()
                    .add(specialityItemDelegateAdapter.get())
                    .build()
                rvSpeciality.adapter = specialityAdapter
                rvSpeciality.layoutManager =
                    LinearLayoutManager(
                        root.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                specialityAdapter.submitList(getSpecialityData(model))

                model.speciality
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { rvSpeciality.makeVisible() }
                    ?: rvSpeciality.makeGone()
            }
        }

        /**
         * Collapses the specialities to at most two chips. For example, four items become the
         * first item plus a chip titled "3" followed by the localized MORE string, marked
         * isViewMore. Zero or one item is returned unchanged.
         */
        private fun getSpecialityData(model: WebinarListItemUiModel): List<FilterItemUiModel> {
            val specialityItems = model.speciality.toSpecialityItems(model.specialityDataModel)

            // If 1 or less, return as-is
            if (specialityItems.size <= 1) {
                return specialityItems
            }

            // If more than 1, take the first item and append a "more" item
            val firstItem = specialityItems.first()
            val remainingCount = specialityItems.size - 1

            // Create a "more" item
            val moreItem = FilterItemUiModel(
                id = "more_specialities",
                code = "more_specialities",
                title = "$remainingCount ${localizationManager.getLocaleString(WebinarLocalEnums.MORE)}".toTextUiModel(),
                image = null,
                isForWebinar = true,
                isViewMore = true
            )


            return listOf(firstItem, moreItem)
        }

        /**
         * A value of 1 hides the overlay. Any other value, including null or an unbound model,
         * shows it with a new white gradient background built on each bind. Restriction text is
         * filled only when a model exists.
         */
        private fun blurVisibilityLayout(model: WebinarListItemUiModel?) {
            if (model?.contentVisibilityDisplay == 1) {
                binding.blurView.root.visibility = View.GONE
            } else {
                binding.blurView.root.visibility = View.VISIBLE

                val gradientOverlay = android.graphics.drawable.GradientDrawable(
                    android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        Color.parseColor("#99FFFFFF"),  // 60% opacity at top
                        Color.parseColor("#F2FFFFFF"),  // 95% opacity in middle
                        Color.parseColor("#FFFFFFFF")   // 100% opacity at bottom
                    )
                )
                gradientOverlay.gradientType = android.graphics.drawable.GradientDrawable.LINEAR_GRADIENT
                binding.blurView.root.background = gradientOverlay

                model?.let {
                    updateRestrictionData(it)
                }

                // The mask-button listener is attached only when the overlay is shown, and it is
                // replaced on each such bind.
                setupMaskButtonClickListener()
            }
        }

        /**
         * The emitted state is a single object that carries no card data, so the collector cannot
         * tell which card's button was tapped.
         */
        private fun setupMaskButtonClickListener() {
            binding.blurView.secondary.setOnClickListener {
                delegateScope.launch {
                    _uiStates.emit(
                        WebinarHorizontalItemAdapterViewStates.OnMaskButtonClicked
                    )
                }
            }
        }


        /**
         * For 0, the title goes in the sub-text, the message becomes the button label, and the
         * button is shown. For 2, the message goes in the sub-text and the button is hidden. Any
         * other value changes neither view.
         */
        private fun updateRestrictionData(model: WebinarListItemUiModel) {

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
        }

        /**
         * The local binding wraps the inflated notify-me view and shadows the holder's binding,
         * which is why the context is taken through this@ViewHolder.
         */
        private fun bindNotifyMeData(model: WebinarListItemUiModel) {
            notifyMeLayout?.let { notifyLayout ->
                val binding = NotifyMeLayoutViewStubBinding.bind(notifyLayout)
                binding.tvGoesLiveOn.text = model.notifyMeLabel1?.title
                binding.tvLiveDateTime.text = model.notifyMeLabel2?.title
                // An already-notified user sees Ask Question, enabled only when canComment is
                // true. A user who is not notified sees Notify Me, always enabled. tvInfo is
                // hidden in both cases.
                if (model.isNotified) {
                    // User is already subscribed
                    binding.tvNotify.text = LocalizationHelper.getLocaleKey(WebinarLocalEnums.ASK_QUESTION)
                    if (model.canComment) {
                        binding.setNotifyButtonEnabled(this@ViewHolder.binding.root.context, true)
                    } else {
                        binding.setNotifyButtonEnabled(this@ViewHolder.binding.root.context, false)
                    }
                } else {
                    // User is not subscribed
                    binding.tvNotify.text = LocalizationHelper.getLocaleKey(WebinarLocalEnums.NOTIFY_ME)
                    binding.setNotifyButtonEnabled(this@ViewHolder.binding.root.context, true)
                }
                binding.tvInfo.toggleVisibility(false)

                // Logs analytics first and then emits the item's data. isNotified is passed both
                // as a Boolean and as 1 or 0, and the comment flag is true when either canComment
                // or canLiveComment is set.
                binding.btnNotifyMe.setOnClickListener {
                    sendNotifyMeAnalytics(model)
                    delegateScope.launch {
                        _uiStates.emit(
                            WebinarHorizontalItemAdapterViewStates.NotifyMeClicked(
                                NotifyViewStateData(
                                    model.code,
                                    model.title?.title,
                                    model.status,
                                    model.isNotified,
                                    model.consentType,
                                    model.consentCode,
                                    false,
                                    model.legacyId,
                                    27,
                                    null,
                                    if (model.isNotified) 1 else 0,
                                    model.canComment || model.canLiveComment,
                                    analyticsUIInfo
                                )
                            )
                        )
                    }
                }

                binding.notifyIcon.setImageResource(
                    if (model.isNotified) R.drawable.ic_ask_question_v2 else R.drawable.ic_notify_me_v2
                )
            }
        }

        fun showBanner() {
            webinarBannerLayout?.visibility = View.VISIBLE
            binding.ivWebinarBanner.visibility = View.VISIBLE
        }

        fun showPlayer() {
            videoPlayerLayout?.visibility = View.VISIBLE
            binding.viewStubVideoPlayer.visibility = View.VISIBLE
        }

        /**
         * Reports the notified flag, and false when nothing has been bound.
         */
        fun isConsentGiven(): Boolean {
            return boundModel?.isNotified ?: false
        }

        /**
         * The first time, the layout is inflated, which makes it visible by default, and then
         * filled. Later binds make the existing layout visible again and refill it with the new
         * model.
         */
        private fun inflateNotifyMeLayout(model: WebinarListItemUiModel) {
            if (binding.notifyMeViewStub.parent != null && notifyMeLayout == null) {
                notifyMeLayout = binding.notifyMeViewStub.inflate() as ViewGroup

                bindNotifyMeData(model)
            } else {
                notifyMeLayout?.let {
                    it.visibility = View.VISIBLE
                    bindNotifyMeData(model)
                }
            }
        }

        private fun inflateVideoPlayer() {
            if (binding.viewStubVideoPlayer.parent != null && videoPlayerLayout == null) {
                videoPlayerLayout = binding.viewStubVideoPlayer.inflate() as PlayerView
            } else {
                videoPlayerLayout?.visibility = View.VISIBLE
            }
        }


    }

}
