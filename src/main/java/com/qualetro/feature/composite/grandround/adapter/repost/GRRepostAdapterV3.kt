/*
 * Binds reposted items in the grand round feed. Each row shows the reposting user's header and
 * text, an inset card for the reposted product (feed post, CME course, webinar, DocTalk, article,
 * DX feed or deleted notice), and a stats and social bar with one inline comment. The adapter
 * creates RepostViewHolder instances, and bind resets shared views, fills the top card, insets the
 * inner cards and fills the bottom card. It then dispatches on the product type taken from the
 * repost content to one type-specific binder. Media, poll, comment and notify-me areas are
 * ViewStubs inflated on first need and cached per holder, so later binds only toggle and refill
 * them.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualetro.feature.composite.databinding.DqFeedItemMediaLayoutBinding
import com.qualetro.feature.composite.databinding.RecyclerViewViewstubBinding
import kotlinx.coroutines.Job
import android.text.TextUtils
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.feature.composite.grandround.constants.DxFeedEngagementTags
import com.qualetro.feature.composite.grandround.extensions.bindEngagementTags
import com.qualetro.feature.composite.grandround.extensions.bindSourceLinks
import com.qualetro.feature.core.util.getTimeGeneric
import android.util.Log
import com.qualetro.atomdesign.component.extensions.isPurelyEmpty
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.data.core.util.LocalizationHelper
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.utils.applyReadMore
import com.qualetro.feature.composite.databinding.NotifyMeLayoutViewStubBinding
import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.webinar.utils.setNotifyButtonEnabled
import com.qualetro.util.core.convertToHtml
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaDocumentUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaImageUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaPreviewUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.model.delegate.type.GRMediaBaseUiModel
import com.qualetro.feature.core.model.delegate.type.GRRepostBaseUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.grandround.constants.GRFeedUserProfileNavigation
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.obfuscated.IntStringConcat
import com.qualetro.obfuscated.StringConcat
import com.qualetro.util.core.toBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.atomdesign.theme.R as ThemeR
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.core.view.isVisible
import com.qualetro.atomdesign.component.SocialActionView
import com.qualetro.atomdesign.component.constants.SocialActionOptions
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter
import com.qualetro.feature.composite.grandround.extensions.dp
import com.qualetro.feature.composite.grandround.extensions.getSpecialityData
import com.qualetro.feature.composite.grandround.model.ui.GrFeedPollUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.composite.databinding.UserProfileLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.core.image.glide.model.ImageSize
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.DxLocaleEnums
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.cme.model.SpecialityDataModel
import com.qualetro.feature.composite.databinding.ItemGrRepostBinding
import com.qualetro.feature.composite.grandround.adapter.GRFeedCommentDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.GrPollDelegateAdapter
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.usecase.DxCardAdapterClickUseCase
import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.BasicUiCenterImageTwoCtaAlertFragment
import com.qualetro.feature.composite.webinar.screens.bottomsheet.viewmodels.CenterImageTwoCtaAlertData
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import com.qualetro.feature.composite.grandround.analytics.basepropertykey.ArticlePropertyKey
import com.qualetro.feature.composite.grandround.analytics.basepropertykey.FeedPropertyKey
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRCmeUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRRepostFeedDeleteUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.core.analytics.AnalyticsProperties
import com.qualetro.feature.core.analytics.BasePropertyKey

/**
 * Delegate adapter for GRProductRepostUiModel rows. The image loader and the nested poll and
 * comment adapters arrive as javax Providers and are resolved with get() at the point of use
 * rather than at construction. The navigation manager serves webinar detail navigation. The click
 * use case and interactor are used only by the anonymous-posting education sheet.
 */
class GRRepostAdapterV3 @Inject constructor(
    private val navigation: NavigationManager,
    internal val imageLoader: Provider<ImageLoader>,
    internal val getSpecialityListUseCase: GetSpecialityListUseCase,
    internal val grFeedPollDelegateAdapter: Provider<GrPollDelegateAdapter>,
    internal val localizationManager: LocalizationManager,
    internal val grFeedCommentDelegateAdapter: Provider<GRFeedCommentDelegateAdapter>,
    private val dxCardAdapterClickUseCase: DxCardAdapterClickUseCase,
    private val grInteractor: GRInteractor
) :
    DelegateAdapter<GRProductRepostUiModel, GRRepostAdapterV3.RepostViewHolder>(
        GRProductRepostUiModel::class.java
    ) {

    /**
     * Read by the speciality setup methods. While false, they hand chip mapping to the
     * asynchronous helpers on adapterScope and return with an empty chip list. Once true, they map
     * synchronously from cachedSpecialityList. Nothing in this adapter sets it, so its value comes
     * from the helpers given this adapter.
     */
    internal var isSpecialityListInitialized = false

    /**
     * Kept internal and mutable so helper functions that receive this adapter can emit into it;
     * the screen collects the read-only uiStates view. A MutableSharedFlow built with default
     * arguments has no replay and no buffer. emit therefore suspends until every current
     * subscriber takes the value, and a state emitted with no subscriber is simply dropped.
     */
    internal var _uiStates: MutableSharedFlow<ViewState> = MutableSharedFlow()
    /**
     * Read-only view of _uiStates. Collectors see only states emitted after they subscribe.
     */
    val uiStates: SharedFlow<ViewState> = _uiStates.asSharedFlow()

    // Lifecycle analytics events for rows as they are attached to the window.
    private var _homeFeedLifecycleAnalyticsUiStates: MutableSharedFlow<GRListLifeCycleViewState> =
        MutableSharedFlow()
    /**
     * Same no-replay behaviour as uiStates. A start or end event emitted by attach or detach is
     * lost if nothing is collecting at that moment.
     */
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    private val TAG = "GRRepostAdapterV3"

    /**
     * A scope owned by this adapter and separate from the base class's delegateScope.
     * SupervisorJob keeps one failed child from cancelling its siblings, and Dispatchers.Main lets
     * launched blocks touch views directly. The speciality chip collectors and the deferred
     * speciality mapping both run here.
     */
    internal val adapterScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Master speciality list that getFilterItemsFromCodes matches codes against. It starts empty,
     * and an empty cache makes that mapping produce no chips at all.
     */
    internal var cachedSpecialityList: List<SpecialityDataModel> = emptyList()

    private companion object {
        const val DELETE_COMMENT_TAG = "DELETE_COMMENT"
    }

    /**
     * Emits an end-of-view analytics event for the row leaving the window. Values are read from
     * uiModel, so a holder that was never bound reports productType and productTypeId as 0 and
     * null codes. entityType is always the literal FEED here, whatever product was reposted.
     */
    override fun onViewDetachedFromWindow(viewHolder: RepostViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        // The emit runs inside a launched coroutine, so detach returns at once instead of
        // suspending until a collector takes the event.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productType = viewHolder.uiModel?.productType ?: 0,
                    productTypeId = viewHolder.uiModel?.feedId ?: 0,
                    entityType = "FEED",
                    entityCode = viewHolder.uiModel?.entityCode,
                    dreMetaType = viewHolder.uiModel?.dreMetaType,
                    dreMetaAlgo = viewHolder.uiModel?.dreMetaAlgo
                )
            )
        }
    }


    /**
     * Stops the poll, comment and social-bar collectors so a reused holder does not keep reacting
     * to flows set up for the previous row's model.
     */
    override fun onViewRecycled(viewHolder: RepostViewHolder) {
        super.onViewRecycled(viewHolder)
        // Cancel UI state jobs to prevent leaks
        viewHolder.cancelPollUiStateCollector()

    }


    /**
     * Holder for one repost row. It keeps the last bound model and lazily created bindings for
     * ViewStub content. Each stub inflates only once per holder, so each binder must set every
     * view it owns on every bind; otherwise text, images or visibility from an earlier row stay on
     * screen.
     */
    inner class RepostViewHolder(itemBinding: ItemGrRepostBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        internal val binding: ItemGrRepostBinding = itemBinding
        /**
         * Last model passed to bind. Attach and detach analytics read it, and onProfileHeaderClick
         * prefers it over the model captured by the click listener.
         */
        internal var uiModel: GRProductRepostUiModel? = null

        /* ================= Bind ================= */
        fun bind(model: GRProductRepostUiModel, position: Int) {
            // Order matters here. Shared views are reset first, then the top card, the inset
            // margins and the bottom card, and only then the type-specific binder, which may show
            // views hidden by the reset.
            val repostContent = model.repostContent
            // The type carried by the reposted content wins over the row's own productType. The
            // row value is used only when the content is null or of an unlisted class. Example: a
            // GRCmeUIModel always yields the CME id, whatever model.productType holds.
            val repostProductType = getProductTypeFromRepostContent(repostContent)
                ?: model.productType

            /* Reset base state */
            uiModel = model
            // Resets views that only some binders show: credits, notify-me bar, episode label,
            // media, poll, tags and source links. Setting GONE on a ViewStub never inflates it,
            // and after inflation the stub passes the value on to the inflated view, so these
            // lines also hide cached media, poll and notify-me roots. tvWebinarSponsor is made
            // visible again because bindDeleteUiModel and bindDxFeedUiModel may hide it.
            binding.run {
                webinarCredits.visibility = View.GONE
                notifyMeViewStub.visibility = View.GONE
                tvDocTalkEpisode.visibility = View.GONE
                feedMediaViewStub.visibility = View.GONE
                rvRepostFeedPoll.visibility = View.GONE
                // Null until setupPollFromGR first inflates the poll stub, so this line does
                // nothing for rows that never showed a poll.
                pollViewStubBinding?.root?.visibility = View.GONE

                engagementTagsContainer.visibility = View.GONE
                grNotifyMeSeparator.visibility = View.GONE
                tvRepostTitle.visibility = View.GONE
                tvWebinarSponsor.visibility = View.VISIBLE
                sourceContainerView.sourceContainerRoot.visibility = View.GONE
            }
            // Hides the inner grid layouts if the media stub was already inflated. The media
            // root's own visibility is left to the stub reset above and to the binders.
            hideAllMediaLayoutsFromGR()
            // Binds the header, the repost text and the click listeners before the inner card, so
            // those parts are filled even for unknown content.
            setupTopCard(model, position)
            // Start margin from the adapter's extra info, 32dp by default
            val reply_start_gap = extraInfo?.paddingStart?.let { it.dp(binding.root.context) }
                ?: 32.dp(binding.root.context)
            (binding.clMiddleCard.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                // The same start inset goes to the middle card, the bottom card and the repost
                // text so they line up. paddingStart is treated as a dp value and converted with
                // dp(). The safe cast skips any view whose params are not ConstraintLayout params.
                // Example: paddingStart 16 gives 16dp in pixels.
                it.marginStart = reply_start_gap
                // Reassigning layoutParams makes the view request a new layout; changing fields on
                // the existing params object alone would not trigger one.
                binding.clMiddleCard.layoutParams = it
            }
            (binding.clBottomCard.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.marginStart = reply_start_gap
                binding.clBottomCard.layoutParams = it
            }
            (binding.tvRepostContent.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.marginStart = reply_start_gap
                binding.tvRepostContent.layoutParams = it
            }

            // Runs before the type dispatch, so stats, the social bar and the inline comment are
            // bound even when the reposted content matches no binder.
            setupBottomCard(model, position)
            /* ============ Bind Product Based on Type ============ */
            when (GRProductType.from(repostProductType ?: 0)) {

                // FEED and CME share a branch because the type id alone does not say which model
                // class arrives. The class check picks the binder, so a DxFeedUiModel reported
                // under FEED still binds as a DX feed.
                GRProductType.FEED, GRProductType.CME -> {
                    when (val content = repostContent) {
                        is GRProductFeedUiModel -> bindFeedUiModel(feedUiModel = content)
                        is GRCmeUIModel -> bindCmeUiModel(cmeUiModel = content)
                        is DxFeedUiModel -> bindDxFeedUiModel(feedUiModel = content)
                        else -> {
                            // Content that matches none of the branch's classes only clears the
                            // title and hides specialities. Every other view keeps the state left
                            // by the reset.
                            binding.tvWebinarTitle.text = ""
                            binding.rvSpeciality.visibility = View.GONE
                        }
                    }
                }

                // DocTalk content may arrive under the WEBINAR id and webinar content under the
                // DOCTALK id; the class check, not the id, picks the binder.
                GRProductType.WEBINAR, GRProductType.DOCTALK -> {
                    when (val content = repostContent) {
                        is WebinarListItemUiModel -> bindWebinarUiModel(webinarUiModel = content, repostProductType)
                        is GRDocTalkUIModel -> bindDocTalkUiModel(docTalkUiModel = content, repostProductType)
                        else -> {
                            binding.tvWebinarTitle.text = ""
                            binding.rvSpeciality.visibility = View.GONE
                        }
                    }
                }

                // Only GrArticleUiModel is rendered under the ARTICLE id.
                GRProductType.ARTICLE -> {
                    when (val content = repostContent) {
                        is GrArticleUiModel -> bindArticleUiModel(articleUiModel = content)
                        else -> {
                            binding.tvWebinarTitle.text = ""
                            binding.rvSpeciality.visibility = View.GONE
                        }
                    }
                }

                // This is the only branch that renders a GRRepostFeedDeleteUiModel. The
                // deleted-original notice therefore appears only when the resolved type maps to
                // UNKNOWN.
                GRProductType.UNKNOWN -> {
                    when (val content = repostContent) {
                        is GRRepostFeedDeleteUiModel -> bindDeleteUiModel(deleteUiModel = content)
                        else -> {
                            binding.tvWebinarTitle.text = ""
                            binding.rvSpeciality.visibility = View.GONE
                        }
                    }
                }

                // Under the DX_FEED id only a DxFeedUiModel is rendered; any other class clears
                // the title.
                GRProductType.DX_FEED -> {
                    when (val content = repostContent) {
                        is DxFeedUiModel -> bindDxFeedUiModel(feedUiModel = content)
                        else -> {
                            binding.tvWebinarTitle.text = ""
                            binding.rvSpeciality.visibility = View.GONE
                        }
                    }
                }

                else -> {
                    // Type ids without their own branch fall back to matching on the content class
                    // alone. GRRepostFeedDeleteUiModel is not listed here, so a deleted original
                    // under such an id only clears the title.
                    when (val content = repostContent) {
                        is GRProductFeedUiModel -> bindFeedUiModel(feedUiModel = content)
                        is GRCmeUIModel -> bindCmeUiModel(cmeUiModel = content)
                        is WebinarListItemUiModel -> bindWebinarUiModel(webinarUiModel = content, repostProductType)
                        is GRDocTalkUIModel -> bindDocTalkUiModel(docTalkUiModel = content, repostProductType)
                        is GrArticleUiModel -> bindArticleUiModel(articleUiModel = content)
                        is DxFeedUiModel -> bindDxFeedUiModel(feedUiModel = content)
                        else -> {
                            binding.tvWebinarTitle.text = ""
                            binding.rvSpeciality.visibility = View.GONE
                        }
                    }
                }
            }
        }

        /**
         * Accessor used by onViewAttachedToWindow; it returns the same value as uiModel.
         */
        fun getUiModel(): GRProductRepostUiModel? {
            return this.uiModel
        }
        /**
         * Bound from feedMediaViewStub by the media setup methods on first use. It stays null for
         * rows that never showed media, which is why every access is null-safe.
         */
        private var feedMediaLayoutBinding: DqFeedItemMediaLayoutBinding? = null

        /**
         * Bound from the rvArticleComments stub by setupComments on first use.
         */
        private var commentViewStubBinding: RecyclerViewViewstubBinding? = null


        // Lazy delegates for the poll adapters
        private var pollViewStubBinding: RecyclerViewViewstubBinding? = null

        /**
         * Created on first access through the initializer object passed to lazy, which receives
         * the outer adapter. setupPollFromGR reads only its uiStates flow.
         */
        internal val pollAdapter by lazy(RepostViewHolderPollAdapter(this@GRRepostAdapterV3))

        /**
         * The composite adapter that actually renders poll items. Its initializer receives this
         * holder and runs the first time setupPollFromGR wires or submits to it.
         */
        private val pollCompositeAdapter by lazy(RepostViewHolderPollCompositeAdapter(this))


        // Lazy delegate for the comment adapter
        internal val commentAdapter by lazy(CommentAdapterProvider(this@GRRepostAdapterV3))


        // Lazy delegate for the GR comments adapter
        private val grCommentsAdapter by lazy(GrCommentsAdapterProvider(this))


        // UiState flow collector jobs for cleanup
        private var pollUiStateJob: Job? = null

        /**
         * Replaced on every setupComments call, cancelled by suppressRepostCommentListOnly and on
         * recycle.
         */
        private var commentUiStateJob: Job? = null

        /**
         * Replaced on every setupSocialActions call so clicks always reach a handler built for the
         * current model.
         */
        private var socialBarUiStateJob: Job? = null

        /**
         * Runs on adapterScope rather than delegateScope, and is replaced on each
         * setupSpecialityRecyclerViewFromGR call.
         */
        private var specialityUiStateJob: Job? = null


        // Container for the "Notify me" view
        private var notifyMeLayout: ViewGroup? = null


        /**
         * Cancel the UI state collector jobs to prevent memory leaks
         */
        fun cancelPollUiStateCollector() {
            // The isActive check only skips cancelling a finished job. Nulling the field
            // afterwards lets the next setup call start from an empty slot.
            pollUiStateJob?.let { job ->
                if (job.isActive) {
                    job.cancel()
                }
            }
            pollUiStateJob = null

            // Cleanup comment UI state collector
            commentUiStateJob?.let { job ->
                if (job.isActive) {
                    job.cancel()
                }
            }
            commentUiStateJob = null

            // Cleanup social bar UI state collector
            socialBarUiStateJob?.let { job ->
                if (job.isActive) {
                    job.cancel()
                }
            }
            socialBarUiStateJob = null
        }


        /**
         * Bind article UI model: title, description, specialities, sponsor, publish date and banner
         */
        private fun bindArticleUiModel(articleUiModel: GrArticleUiModel, ) {
            val tag = TAG
            // Title and description strings from the model may each be null.
            val title = articleUiModel.title?.title
            val description = articleUiModel.description?.title
            // The title falls back to the description when blank, and both blank gives an empty
            // string, which hides the title view. Example: title " " and description "Heart
            // failure" displays "Heart failure".
            val displayTitle = title?.takeIf { it.isNotBlank() } ?: description?.takeIf { it.isNotBlank() } ?: ""
            // The short description, not the full one, fills the secondary line, and a blank one
            // hides that line.
            val shortDescription = articleUiModel.shortDescription?.title?.takeIf { it.isNotBlank() } ?: ""

            binding.tvWebinarTitle.text = displayTitle
            binding.tvWebinarTitle.visibility = if (displayTitle.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvWebinarTitleDescription.text = shortDescription
            binding.tvWebinarTitleDescription.visibility = if (shortDescription.isNotEmpty()) View.VISIBLE else View.GONE

            // Article reposts show no feed body text.
            binding.tvFeedTitle.visibility = View.GONE

            // Use specialityList from GrArticleUiModel directly
            val specialityList = articleUiModel.specialityList
            // Chips come from the article's own speciality list. setupSpecialityRecyclerViewFromGR
            // may still defer the mapping until the speciality cache is ready.
            if (!specialityList.isNullOrEmpty()) {
                binding.rvSpeciality.visibility = View.VISIBLE
                setupSpecialityRecyclerViewFromGR(specialityList)
            } else {
                binding.rvSpeciality.visibility = View.GONE
            }

            val channel = articleUiModel.channel
            val handler = articleUiModel.handler

            // Sponsor priority: channel first, loaded with the channel placeholder (isChannel
            // true), then handler, loaded with the profile placeholder. With neither, the name is
            // cleared while the logo stays visible.
            if(channel != null) {
                binding.tvWebinarSponsor.text = channel.channelTitle.title
                loadUserProfileImageFromBackground(true, channel.channelLogo)
                binding.ivSponsorLogo.visibility = View.VISIBLE
            } else if (handler != null) {
                binding.tvWebinarSponsor.text = handler.name
                loadUserProfileImageFromString(false, handler.logo)
                binding.ivSponsorLogo.visibility = View.VISIBLE
            } else {
                // Keep default profile visible if both channel/handler are null
                binding.ivSponsorLogo.visibility = View.VISIBLE
                binding.tvWebinarSponsor.text = ""
            }

            // The publish date is shown as given, with no relative-time formatting; an empty or
            // null date hides the time view.
            val publishDate = articleUiModel.publishDate?.title
            if (publishDate != null) {
                binding.tvPostTime.text = publishDate
                binding.tvPostTime.visibility = if (publishDate.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                binding.tvPostTime.text = ""
                binding.tvPostTime.visibility = View.GONE
            }

            // Banner - Setup media layout if banner is available
            val banner = articleUiModel.banner
            // Without a banner only the media root is hidden; bind already hid the grid
            // sublayouts.
            banner?.let { bannerData ->
                setupMediaLayoutFromBanner(bannerData)
            } ?: run {
                // Hide media layout if banner is null
                feedMediaLayoutBinding?.root?.visibility = View.GONE
            }
        }


        /**
         * Bind CME UI model: course name, handler and banner
         */
        private fun bindCmeUiModel(cmeUiModel: GRCmeUIModel, ) {
            val tag = TAG
            cmeUiModel.courseName.title
            // CME reposts use the course name as title and never show specialities or a post time.
            binding.tvWebinarTitle.text = cmeUiModel.courseName.title
            binding.tvWebinarTitle.visibility = if (cmeUiModel.courseName.title.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvFeedTitle.visibility = View.GONE
            binding.rvSpeciality.visibility = View.GONE

           // A handler supplies the sponsor name and its logo with the profile placeholder.
           // Without one the name is cleared and the logo view stays visible.
           cmeUiModel.handler?.let { handler ->
                binding.tvWebinarSponsor.text = handler.name
                loadUserProfileImageFromString(false, handler.logo)
                binding.ivSponsorLogo.visibility = View.VISIBLE
            } ?: run {
                binding.ivSponsorLogo.visibility = View.VISIBLE
               binding.tvWebinarSponsor.text = ""
            }

            // The post time is always cleared and hidden for CME content.
            binding.tvPostTime.text = ""
            binding.tvPostTime.visibility = View.GONE

            // Banner - Setup media layout if banner is available
            cmeUiModel.banner?.let { banner ->
                setupMediaLayoutFromBanner(banner)
            } ?: run {
                feedMediaLayoutBinding?.root?.visibility = View.GONE
            }
        }


        /**
         * Deleted-original notice. The title and message replace the card text, and the sponsor,
         * time, poll, speciality, feed-title and media views are all hidden. Both text views are
         * made visible even when their strings are empty.
         */
        private fun bindDeleteUiModel(deleteUiModel: GRRepostFeedDeleteUiModel) {
            binding.tvWebinarTitle.visibility = View.VISIBLE
            binding.tvWebinarTitleDescription.visibility = View.VISIBLE
            binding.tvWebinarTitle.text = deleteUiModel.title?.title?.toString().orEmpty()
            binding.tvWebinarTitleDescription.text = deleteUiModel.message?.title?.toString().orEmpty()

            binding.tvWebinarSponsor.visibility = View.GONE
            binding.tvWebinarSponsorV1.visibility = View.GONE
            binding.rvRepostFeedPoll.visibility = View.GONE
            binding.rvSpeciality.visibility = View.GONE
            binding.ivSponsorLogo.visibility = View.GONE
            binding.tvPostTime.visibility = View.GONE
            binding.tvFeedTitle.visibility = View.GONE
            // Setting GONE on the stub also hides the media root if it was already inflated, since
            // the stub passes visibility on to its inflated view.
            binding.feedMediaViewStub.visibility = View.GONE
            hideAllMediaLayoutsFromGR()
            val tag = TAG
            deleteUiModel.title?.title
        }


        /**
         * Replaces the media root's params with full-width, wrap-content params pinned below
         * titleAnchor, or to the parent top when there is no anchor. It acts only when the parent
         * is a ConstraintLayout, because these params mean nothing elsewhere. Fresh params also
         * discard any 9:5 ratio left by an earlier single-image bind on this holder.
         */
        private fun applyMultiImageFeedMediaRootLayout(root: View, titleAnchor: View?) {
            val lp = root.parent
            if (lp is ConstraintLayout) {
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                if (titleAnchor != null) {
                    params.topToBottom = titleAnchor.id
                    // UNSET clears topToTop so it cannot compete with the topToBottom constraint
                    // just set.
                    params.topToTop = ConstraintLayout.LayoutParams.UNSET
                } else {
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }
                params.setMarginStart(0)
                params.setMarginEnd(0)
                root.layoutParams = params
            }
        }


        /** Lays out the media root as a full-width 9:5 box with a center-cropped single image. */
        private fun applySingleBannerImageLayout(root: View, titleAnchor: View?) {
            val lpRoot = root.parent
            if (lpRoot is ConstraintLayout) {
                // Zero for both sides means MATCH_CONSTRAINT. The width spans the parent and the
                // height comes from the ratio. Example: a 360px-wide parent gives a 200px-tall
                // box.
                val params = ConstraintLayout.LayoutParams(
                    0,
                    0
                )
                params.dimensionRatio = "9:5"
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                if (titleAnchor != null) {
                    params.topToBottom = titleAnchor.id
                    params.topToTop = ConstraintLayout.LayoutParams.UNSET
                } else {
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }
                params.setMarginStart(0)
                params.setMarginEnd(0)
                root.layoutParams = params
            }
            // Full-bleed banner: single layout and image fill the root
            feedMediaLayoutBinding?.layoutSingle?.run {
                // Hard casts: layoutSingle must sit in a LinearLayout and imageSingle in a
                // ConstraintLayout. Another parent type would throw a ClassCastException, which
                // every caller here catches and ignores.
                val lp = layoutParams as LinearLayout.LayoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = lp
            }
            feedMediaLayoutBinding?.imageSingle?.run {
                // Sets match-parent sizes through the generic type. The next block overwrites the
                // same params object with constraint values.
                val lp = layoutParams as ViewGroup.LayoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = lp
            }
            feedMediaLayoutBinding?.imageSingle?.run {
                val lp = layoutParams as ConstraintLayout.LayoutParams
                lp.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                lp.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // Clears any ratio on the image itself so only the root's 9:5 ratio decides the
                // height.
                lp.dimensionRatio = null
                layoutParams = lp
            }
            // Force CENTER_CROP so the image fully fills the 9:5 container
            feedMediaLayoutBinding?.imageSingle?.run {
                adjustViewBounds = false
                scaleType = ImageView.ScaleType.CENTER_CROP
                // adjustViewBounds off and an unlimited maxHeight stop the image's own aspect
                // ratio from resizing the box.
                maxHeight = Int.MAX_VALUE
            }
        }
    


        /**
         * Fills the card for a DocTalk in this order: title, episode label for series,
         * specialities, sponsor, publish time, then media. The productType parameter does not
         * change what is drawn.
         */
        private fun bindDocTalkUiModel(
            docTalkUiModel: GRDocTalkUIModel,
            productType: Int?
        ) {
            // ---------- Title Logic (using atomdesign TextView: binding.tvWebinarTitle) ----------
            // Show the title if it is not blank, otherwise the description
            val titleText = docTalkUiModel.title.title.takeIf { it.isNotBlank() }
                ?: docTalkUiModel.description.title.takeIf { it.isNotBlank() }
                ?: ""

            binding.tvWebinarTitle.text = titleText
            binding.tvWebinarTitle.visibility = if (titleText.isNotEmpty()) View.VISIBLE else View.GONE

            // Hide the other title views
            binding.tvFeedTitle.visibility = View.GONE
            // DocTalk cards show no secondary description line.
            binding.tvWebinarTitleDescription.visibility = View.GONE

            // ---------- Series / Episode ----------
            if (docTalkUiModel.isSeries == true) {
                binding.tvDocTalkEpisode.visibility = View.VISIBLE
                binding.tvDocTalkEpisode.text = docTalkUiModel.episodes?.title
            } else {
                binding.tvDocTalkEpisode.visibility = View.GONE
            }

            // ---------- Speciality List ----------
            val specialities = docTalkUiModel.specialityList
            if (!specialities.isNullOrEmpty()) {
                binding.rvSpeciality.visibility = View.VISIBLE
                setupSpecialityRecyclerViewFromGR(specialities)
            } else {
                // No specialities → hide the RecyclerView
                binding.rvSpeciality.visibility = View.GONE
            }

            // ---------- Sponsor / Channel ----------
            val sponsorInfo = when {
                // Each branch yields Unit, so sponsorInfo is non-null exactly when a channel or
                // handler was bound. A null result triggers the empty-name fallback below.
                docTalkUiModel.channelUiModel != null -> {
                    binding.tvWebinarSponsor.text = docTalkUiModel.channelUiModel.channelTitle.title
                    loadUserProfileImageFromBackground(true,docTalkUiModel.channelUiModel.channelLogo)
                    binding.ivSponsorLogo.visibility = View.VISIBLE
                    Unit
                }
                docTalkUiModel.handlerUiModel != null -> {
                    binding.tvWebinarSponsor.text = docTalkUiModel.handlerUiModel.name
                    loadUserProfileImageFromString(
                        false,
                        docTalkUiModel.handlerUiModel.logo
                    )
                    binding.ivSponsorLogo.visibility = View.VISIBLE
                    Unit
                }
                else -> null
            }

            // With no channel and no handler, the logo stays visible and the sponsor name is
            // cleared.
            if (sponsorInfo == null) {
                binding.ivSponsorLogo.visibility = View.VISIBLE
                binding.tvWebinarSponsor.text = ""
            }

            // ---------- Post Time ----------
            val postTimeText = docTalkUiModel.publishedDate.title
            // publishedDate is shown as given, and only an empty string hides it.
            binding.tvPostTime.text = postTimeText
            binding.tvPostTime.visibility = if (postTimeText.isNotEmpty()) View.VISIBLE else View.GONE

            // === Media Handling ===
            // Prefer the media list if present
            if (!docTalkUiModel.mediaList.isNullOrEmpty()) {
                // A non-empty media list wins over the banner. The return skips both the banner
                // and the final hide.
                setupMediaLayoutFromGR(docTalkUiModel.mediaList)
                return
            }

            // Fall back to the banner
            docTalkUiModel.banner?.let { bannerUrl ->
                setupMediaLayoutFromBannerUrl(bannerUrl)
                // This return inside let leaves the whole method. The hide below therefore runs
                // only when there is neither a media list nor a banner.
                return
            }

            // No media at all, hide the container
            feedMediaLayoutBinding?.root?.visibility = View.GONE
        }


        /**
         * Card for a DX feed: title, content, specialities by code, source links, up to two
         * engagement tags, author, relative time. It also hides the media, poll and comment roots
         * that another binder may have shown on this holder.
         */
        private fun bindDxFeedUiModel(
            feedUiModel: DxFeedUiModel
        ) {
            // ---------- Title Logic ----------
            var titleText: String? = null
            // A blank title stays null. A TextView shows null as empty text, so the check below
            // then hides the view.
            if(feedUiModel.title.isNotBlank()){
                titleText = feedUiModel.title
            }
            binding.tvWebinarTitle.apply {
                text = titleText
                visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                // Line limits, ellipsizing and the text appearance set in these two blocks are not
                // reset by bind, so they stay on the holder for later rows of other types.
                maxLines = 2

            }
            binding.tvWebinarTitleDescription.apply {
                text = feedUiModel.content
                maxLines = 3
                visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                ellipsize = TextUtils.TruncateAt.END
                // Only this binder changes the description's text appearance.
                setTextAppearance(com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Small);
            }
            binding.tvFeedTitle.makeGone()

            // ---------- Speciality List ----------
            val specCodes = feedUiModel.tags?.specialities
            // Specialities arrive here as codes, so they are matched against the cached master
            // list rather than read from full models.
            if (!specCodes.isNullOrEmpty()) {
                binding.rvSpeciality.visibility = View.VISIBLE
                setupSpecialityRecyclerViewFromCodes(specCodes)
            } else {
                binding.rvSpeciality.visibility = View.GONE
            }

            // Bind source links using extension function
            binding.bindSourceLinks(
                imageLoader.get(),
                feedUiModel.sourceLinks,
                localizationManager
            )

            // Only the first two engagement tags are mapped, each through
            // DxFeedEngagementTags.fromApi. A missing index passes null for that slot.
            binding.bindEngagementTags(
                primaryInput = feedUiModel.tags?.engagementTags?.getOrNull(0)
                    ?.let { DxFeedEngagementTags.fromApi(it) },
                secondaryInput = feedUiModel.tags?.engagementTags?.getOrNull(1)
                    ?.let { DxFeedEngagementTags.fromApi(it) },
                imageLoader = imageLoader.get()
            )

            // ---------- Sponsor / Channel ----------
            val hcpName = feedUiModel.hcp?.firstName?.title ?: ""
            // The author picture is loaded before the name check, so the logo image is set even
            // when the author row is then hidden. A missing picture passes a non-blank placeholder
            // string, so the Glide path still runs.
            loadUserProfileImageFromString(false,feedUiModel.hcp?.profilePicture?.image
                ?: "avatar")
            // The author name and tvWebinarSponsorV1 are shown or hidden together with the logo.
            if (hcpName.isNotEmpty()) {
                binding.tvWebinarSponsor.visibility = View.VISIBLE
                binding.tvWebinarSponsorV1.visibility = View.VISIBLE
                binding.tvWebinarSponsor.text = hcpName
                binding.ivSponsorLogo.visibility = View.VISIBLE
            } else {
                binding.tvWebinarSponsor.visibility = View.GONE
                binding.tvWebinarSponsorV1.visibility = View.GONE
                binding.ivSponsorLogo.visibility = View.GONE
            }

            // ---------- Post Time ----------
            val postTime = feedUiModel.publicationDate
            // Only positive timestamps are formatted into relative time; null or 0 hides the time
            // view.
            if (postTime != null && postTime > 0L) {
                val timeString = postTime.getTimeGeneric(binding.root.context)
                binding.tvPostTime.text = timeString
                binding.tvPostTime.visibility = if (timeString.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                binding.tvPostTime.text = ""
                binding.tvPostTime.visibility = View.GONE
            }

            // ---------- Internal Containers ----------
            feedMediaLayoutBinding?.root?.visibility = View.GONE
            // Another binder may have shown these roots on this holder earlier, so they are hidden
            // explicitly.
            pollViewStubBinding?.root?.visibility = View.GONE
            commentViewStubBinding?.root?.visibility = View.GONE
        }
    


        /**
         * Card for a regular feed post: optional repost title, read-more body, specialities,
         * sponsor from channel or user, relative time, media grid, then up to two polls.
         */
        private fun bindFeedUiModel(feedUiModel: GRProductFeedUiModel) {
            Log.d(TAG, "Content: ${feedUiModel.content.title}, Feed Title: ${feedUiModel.feedTitle.title}")
            Log.d(TAG, "Speciality List Size: ${feedUiModel.specialityList?.size}")
            Log.d(TAG, "Media List Size: ${feedUiModel.mediaList?.size}")

            val feedTitle = feedUiModel.feedTitle.title

            // The feed title gets its own two-line, end-ellipsized view above the body.
            if (!feedTitle.isPurelyEmpty()) {
                binding.tvRepostTitle.apply {
                    makeVisible()
                    text = feedTitle
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                }
            } else {
                binding.tvRepostTitle.makeGone()
            }

            // Handle content
            val content = feedUiModel.content.title
            // Feed content is shown in tvFeedTitle, so the title views used by other product types
            // are hidden.
            binding.tvWebinarTitle.makeGone()
            binding.tvWebinarTitleDescription.makeGone()

            // The content is converted to HTML before read-more truncation at four lines. The
            // localized labels and dots are fetched on every bind.
            binding.tvFeedTitle.applyReadMore(
                fullText = content.convertToHtml(),
                maxLinesToShow = 4,
                readMoreLabel = localizationManager.getLocaleString(WebinarLocalEnums.READ_MORE),
                readLessLabel = localizationManager.getLocaleString(WebinarLocalEnums.READ_LESS),
                dots = localizationManager.getLocaleString(GRHomeFeedLocalEnums.READ_MORE_LEADING_DOTS),
                boldStyleRes = com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SecondaryParagraphBold,
                colorRes = com.qualetro.atomdesign.theme.R.color.color_grey_700,
                true,
                onExpanded = {/* Callback when expanded */ },
                onCollapsed = {/* Callback when collapsed */ }
            )

            // Disable any clicks on the feed title TextView
            binding.tvFeedTitle.isClickable = false
            // Set after applyReadMore, so these are the final click and focus values for the body
            // view in this bind.
            binding.tvFeedTitle.isFocusable = false

            // Make sure the TextView is visible if there's content
            binding.tvFeedTitle.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE


            // Handle speciality recycler view
            if (feedUiModel.specialityList?.isNotEmpty() == true) {
                // feedId is passed as a string, empty when null, for the chip event handler;
                // reposts always pass isForDetail false.
                binding.rvSpeciality.visibility = View.VISIBLE
                setupSpecialityRecyclerViewFromGR(
                    feedUiModel.specialityList,
                    false,
                    feedUiModel.feedId?.toString() ?: ""
                )
                Log.d(
                    TAG,
                    "Setup speciality recycler view with ${feedUiModel.specialityList.size} items"
                )
            } else {
                binding.rvSpeciality.visibility = View.GONE
                Log.d(TAG, "Hidden speciality recycler view - no data")
            }

            // Handle profile image and sponsor info
            if (feedUiModel.channelTitle.title.isNotEmpty()) {
                // A non-empty channel title selects the channel-icon path. A non-empty URL loads
                // with the channel placeholder, an empty one uses the icon's resource id when
                // present, and otherwise the channel fallback drawable is set.
                val avatarUrl = feedUiModel.channelTitle.title
                // Use feed's channelIcon first
                feedUiModel.channelIcon.image?.let { image ->
                    if (image.isNotEmpty()) {
                        loadUserProfileImageFromString(
                            true,
                            image
                        )
                    } else if (feedUiModel.channelIcon.res != null) {
                        binding.ivSponsorLogo.setImageResource(feedUiModel.channelIcon.res!!)
                    } else {
                        binding.ivSponsorLogo.setImageResource(R.drawable.ic_channel_fallback)
                    }
                } ?: binding.ivSponsorLogo.setImageResource(R.drawable.ic_channel_fallback)
            } else {

                // Without a channel title, a channelUiModel supplies the logo, but only when its
                // channelTitle.title is non-null.
                if (feedUiModel.channelUiModel != null) {
                    feedUiModel.channelUiModel.channelTitle.title?.let {
                        loadUserProfileImageFromBackground(true, feedUiModel.channelUiModel.channelLogo)
                    }
                } else {

                    // Without any channel, the user's picture is used: a non-empty URL loads with
                    // the profile placeholder, then the picture's resource id, then the sponsor
                    // default drawable.
                    val sponsorImageUrl =
                        feedUiModel.userFullName.title.takeIf { it.isNotEmpty() }
                            ?: feedUiModel.userName
                    // Use feed's userProfilePic as sponsor logo
                    feedUiModel.userProfilePic.image?.let { image ->
                        if (image.isNotEmpty()) {
                            loadUserProfileImageFromString(
                                false,
                                image
                            )
                        } else if (feedUiModel.userProfilePic.res != null) {
                            binding.ivSponsorLogo.setImageResource(feedUiModel.userProfilePic.res!!)
                        } else {
                            binding.ivSponsorLogo.setImageResource(R.drawable.sponsor_default_logo_2_0)
                        }
                    } ?: binding.ivSponsorLogo.setImageResource(R.drawable.sponsor_default_logo_2_0)
                }
            }


            // Name - use sponsor title from feed model
            binding.tvWebinarSponsor.visibility = View.VISIBLE
            binding.tvWebinarSponsorV1.visibility = View.VISIBLE
            // The name prefers a non-empty userName, then a non-blank channel title. If both are
            // missing the text is null, which shows as empty while the name view stays visible.
            val sponsorTitle = feedUiModel.userName
                ?.takeIf { it.isNotEmpty() }
                ?: feedUiModel.channelTitle.title.takeIf { it.isNotBlank() }
            binding.tvWebinarSponsor.text = sponsorTitle
            binding.ivSponsorLogo.visibility = View.VISIBLE

            // Handle post time
            Log.d(TAG, "feedUiModel.publishAt = ${feedUiModel.publishAt}")
            // publishAt must be positive to be formatted; null or 0 clears and hides the time
            // view.
            if (feedUiModel.publishAt != null && feedUiModel.publishAt > 0) {
                val timeAgo = feedUiModel.publishAt.getTimeGeneric(binding.root.context)
                binding.tvPostTime.text = timeAgo
                binding.tvPostTime.visibility = if (timeAgo.isNotEmpty()) View.VISIBLE else View.GONE
                Log.d(TAG, "Setting timeAgo: $timeAgo")
            } else {
                binding.tvPostTime.text = ""
                binding.tvPostTime.visibility = View.GONE
                Log.d(TAG, "No valid publishAt, hiding tvPostTime")
            }

            // Handle media layout
            if (feedUiModel.mediaList != null && feedUiModel.mediaList.isNotEmpty()) {
                Log.d(
                    TAG,
                    "!!! Binding feed media list size: ${feedUiModel.mediaList.size}"
                )
                // Any non-empty media list is laid out by its item count; a null or empty list
                // hides the media root.
                setupMediaLayoutFromGR(feedUiModel.mediaList)
            } else {
                Log.d(
                    TAG,
                    "!!! Feed has no media, hiding media layout"
                )
                // Hide media layout when no data
                feedMediaLayoutBinding?.root?.visibility = View.GONE
            }

            // Handle poll if exists
            setupPollFromGR(feedUiModel.pollList, feedUiModel.mediaList)

        }


        /**
         * Rebinds the notify-me bar onto the already inflated view each time.
         * NotifyMeLayoutViewStubBinding.bind only looks up child views, so no new views are
         * created.
         */
        private fun bindNotifyMeData(webinarUiModel: WebinarListItemUiModel) {
            notifyMeLayout?.let { view ->
                val binding = NotifyMeLayoutViewStubBinding.bind(view)
                // Label 1 falls back to the localized goes-live text; label 2 falls back to a
                // fixed English string.
                binding.tvGoesLiveOn.text = (webinarUiModel?.notifyMeLabel1?.title
                    ?: localizationManager.getLocaleString(
                        WebinarLocalEnums.GOES_LIVE_ON
                    ))
                binding.tvLiveDateTime.text = webinarUiModel?.notifyMeLabel2?.title ?: "Live Date Time"

                // Once notified, the button becomes ask-question and is enabled only when
                // canComment is true. Otherwise it is the notify-me action and always enabled.
                if (webinarUiModel.isNotified) {
                    binding.tvNotify.text =
                        LocalizationHelper.getLocaleKey(WebinarLocalEnums.ASK_QUESTION)
                    binding.notifyIcon.setImageResource(R.drawable.ic_ask_question_v2)
                    binding.setNotifyButtonEnabled(
                        this@RepostViewHolder.binding.root.context,
                        webinarUiModel.canComment
                    )
                } else {
                    binding.tvNotify.text =
                        LocalizationHelper.getLocaleKey(WebinarLocalEnums.NOTIFY_ME)
                    binding.notifyIcon.setImageResource(R.drawable.ic_notify_me_v2)
                    binding.setNotifyButtonEnabled(this@RepostViewHolder.binding.root.context, true)
                }
                // The listener is replaced on every bind so it captures the current webinar. The
                // action runs on delegateScope through bindNotifyMeDataAction with this adapter.
                binding.btnNotifyMe.setOnClickListener {
                    delegateScope.launch {
                        bindNotifyMeDataAction(
                            webinarUiModel,
                            this@GRRepostAdapterV3
                        )
                    }
                }
            }
        }


        /**
         * Builds webinar analytics metadata for notify-me events. entityCode prefers the entity
         * code over the plain code, productType is always WEBINAR, the screen is always
         * GRAND_ROUND, and showCheckBox is stored as position. The webinar status name is attached
         * through analyticsMiscData.
         */
        internal fun buildGRWebinarMetaDataForNotify(
            model: WebinarListItemUiModel,
            eventType: WebinarEventType,
            showCheckBox: Int? = null,
            isConsent: Int? = null,
            consentType: String? = null
        ): WebinarMetaData {
            return WebinarMetaData(
                productTypeId = model.legacyId,
                entityCode = model.entityCode ?: model.code,
                position = showCheckBox,
                isConsent = isConsent,
                consentType = consentType,
                eventType = eventType,
                screenName = ScreenType.GRAND_ROUND.id,
                productType = GRProductType.WEBINAR.id,
            ).analyticsMiscData(model.status?.name)
        }


        /**
         * Card for a webinar list item: title, specialities, credits, channel or publisher
         * sponsor, posted time, banner, and the notify-me bar for upcoming sessions.
         */
        private fun bindWebinarUiModel(webinarUiModel: WebinarListItemUiModel, productType: Int?) {
            Log.d(
                TAG,
                "bindWebinarUiModel: WebinarList Card , model.title.title = ${webinarUiModel.title?.title}"
            )

            // Title falls back to the description when the title is blank
            val finalTitle = when {
                !webinarUiModel.title?.title.isNullOrBlank() -> webinarUiModel.title?.title
                !webinarUiModel.description?.title.isNullOrBlank() -> webinarUiModel.description?.title
                else -> ""
            }

            binding.tvWebinarTitle.text = finalTitle
            binding.tvWebinarTitle.visibility =
                if (finalTitle?.isNotEmpty() == true) View.VISIBLE else View.GONE
            binding.tvFeedTitle.visibility = View.GONE
            // Webinar cards hide the body and description lines.
            binding.tvWebinarTitleDescription.visibility = View.GONE

            // Handle speciality recycler view
            if (webinarUiModel.specialityDataModel?.isNotEmpty() == true) {
                // Webinar specialities arrive as full SpecialityDataModel objects, so no cache
                // lookup is needed.
                binding.rvSpeciality.visibility = View.VISIBLE
                setupSpecialityRecyclerViewFromSpecialityDataModel(webinarUiModel.specialityDataModel)
                Log.d(
                    TAG,
                    "Setup webinar speciality recycler view with ${webinarUiModel.specialityDataModel.size} items"
                )
            } else {
                binding.rvSpeciality.visibility = View.GONE
                Log.d(TAG, "Hidden speciality recycler view - no data")
            }

            // Credits are hidden only for exactly 0.0 points. A null reward or null points still
            // shows the credits view and passes the reward as is to setCreditsFromReward.
            if (webinarUiModel.reward?.points == 0.0) {
                binding.webinarCredits.visibility = View.GONE
            } else {
                binding.webinarCredits.visibility = View.VISIBLE
                // Set webinar credits
                binding.webinarCredits.setCreditsFromReward(webinarUiModel.reward)
            }



            // Handle channel info
            if (!webinarUiModel.channelTitle?.title.isNullOrEmpty()) {
                // Set sponsor name - use webinar's channel title
                binding.tvWebinarSponsor.text = webinarUiModel.channelTitle?.title

                // Set logo - use webinar's channel logo
                if (!webinarUiModel.channelLogo.isNullOrEmpty()) {
                    // Sponsor priority: channel title with the channel logo, then publisher name
                    // with the publisher image. Both use the channel fallback when no image is
                    // set, and with neither the name is cleared.
                    loadUserProfileImageFromString(true, webinarUiModel.channelLogo)
                } else {
                    // Fallback to default if webinar channel logo is not available
                    binding.ivSponsorLogo.setImageResource(R.drawable.ic_channel_fallback)
                }
                binding.ivSponsorLogo.visibility = View.VISIBLE

                Log.d(
                    TAG,
                    "Webinar channel info set - Channel: ${webinarUiModel.channelTitle?.title}, Logo: ${webinarUiModel.channelLogo}"
                )
            } else if (!webinarUiModel.publisherName?.title.isNullOrEmpty()) {
                // Fallback to publisher info if channel title is not available
                binding.tvWebinarSponsor.text = webinarUiModel.publisherName?.title

                // Set logo - use webinar's publisher image
                if (!webinarUiModel.publisherImage.isNullOrEmpty()) {
                    loadUserProfileImageFromString(true, webinarUiModel.publisherImage)
                } else {
                    // Fallback to default if webinar publisher logo is not available
                    binding.ivSponsorLogo.setImageResource(R.drawable.ic_channel_fallback)
                }
                binding.ivSponsorLogo.visibility = View.VISIBLE

                Log.d(
                    TAG,
                    "Webinar channel info set - Publisher: ${webinarUiModel.publisherName?.title}, Logo: ${webinarUiModel.publisherImage}"
                )
            } else {
                // Fallback to default sponsor info if no channel info available
                binding.ivSponsorLogo.visibility = View.VISIBLE
                binding.tvWebinarSponsor.text = ""
                Log.d(TAG, "Using default webinar sponsor - no channel info available")
            }

            // Handle post time
            if (!webinarUiModel.postedDate.isNullOrEmpty()) {
                // postedDate must be a base-10 epoch value, because toLong() throws
                // NumberFormatException on any other text.
                val timeAgo =
                    webinarUiModel.postedDate.toLong().getTimeGeneric(binding.root.context)
                binding.tvPostTime.text = timeAgo
                binding.tvPostTime.visibility =
                    if (webinarUiModel.postedDate.isNotEmpty()) View.VISIBLE else View.GONE
                Log.d(TAG, "Setting webinar timeAgo: $timeAgo from postedDate: ${webinarUiModel.postedDate}")
            } else {
                binding.tvPostTime.text = ""
                binding.tvPostTime.visibility = View.GONE
                Log.d(TAG, "No webinar postedDate available, hiding tvPostTime")
            }

            // Media layout section
            if (webinarUiModel.bannerCode != null) {
                // A banner code drives the media layout; without one, the default webinar image
                // is shown.
                setupMediaLayoutFromBannerCode(webinarUiModel.bannerCode)
            } else {
                // Without a banner code, show the default webinar image
                setupMediaLayoutFromBannerCode(null)
            }

            // Only UPCOMING webinars show the notify-me bar. Other statuses hide the stub, which
            // also hides an inflated bar, and its separator.
            if (webinarUiModel.status == WebinarStatus.UPCOMING) {
                inflateNotifyMeLayout(webinarUiModel)
            } else {
                binding.notifyMeViewStub.visibility = View.GONE
                binding.grNotifyMeSeparator.visibility = View.GONE
            }


        }
    


        /**
         * Maps each content class to the id it carries. GRRepostFeedDeleteUiModel and unlisted
         * classes give null.
         */
        internal fun getIdFromRepostContent(repostContent: GRRepostBaseUiModel?): Int? {
            return when (repostContent) {
                is GRProductFeedUiModel -> repostContent.feedId
                is GrArticleUiModel -> repostContent.id
                is GRDocTalkUIModel -> repostContent.id
                is GRWebinarUIModel -> repostContent.webinarId
                is GRCmeUIModel -> repostContent.courseId
                is WebinarListItemUiModel -> repostContent.legacyId
                is DxFeedUiModel -> repostContent.feedId
                else -> null
            }
        }


        /**
         * CME and webinar list items get fixed ids; the other classes report their own
         * productType. This value drives the type dispatch in bind and sendClickAnalytics.
         */
        internal fun getProductTypeFromRepostContent(repostContent: GRRepostBaseUiModel?): Int? {
            return when (repostContent) {
                is GRProductFeedUiModel -> repostContent.productType
                is GrArticleUiModel -> repostContent.productType
                is GRDocTalkUIModel -> repostContent.productType
                is GRWebinarUIModel -> repostContent.productType
                is GRRepostFeedDeleteUiModel -> repostContent.productType
                is GRCmeUIModel -> GRProductType.CME.id
                is DxFeedUiModel -> repostContent.productType
                is WebinarListItemUiModel -> GRProductType.WEBINAR.id
                else -> null
            }
        }


        /**
         * Same class dispatch for the product id. DocTalk uses id, webinars use webinarId, CME
         * uses courseId, list items use legacyId and deleted content uses productId.
         */
        internal fun getProductTypeIdFromRepostContent(repostContent: GRRepostBaseUiModel?): Int? {
            return when (repostContent) {
                is GRProductFeedUiModel -> repostContent.productTypeId
                is GrArticleUiModel -> repostContent.productTypeId
                is GRDocTalkUIModel -> repostContent.id
                is GRWebinarUIModel -> repostContent.webinarId
                is GRRepostFeedDeleteUiModel -> repostContent.productId
                is GRCmeUIModel -> repostContent.courseId
                is WebinarListItemUiModel -> repostContent.legacyId
                is DxFeedUiModel -> repostContent.feedId
                else -> null
            }
        }


        /**
         * Blank URLs and contexts Glide cannot use get the fallback drawable at once. Otherwise
         * the image loader uses that drawable as both placeholder and error image, and treats the
         * string as a URL or an image code.
         */
        private fun loadImageFromUrlFromGR(imageView: ImageView, imageUrl: String, fallbackResId: Int = R.drawable.image_placeholder_v2_0) {
            if (imageUrl.isBlank()) {
                imageView.setImageResource(fallbackResId)
                return
            }
            if (binding.root.context != null && DCGlideHandler.isValidContextForGlide(binding.root.context)) {
                imageLoader.get().requestOptions { placeholder(fallbackResId).error(fallbackResId) }.fetchImageByURLOrImgCode(imageUrl).into(imageView)
            } else {
                imageView.setImageResource(fallbackResId)
            }
        }


        private fun loadMediaImageFromGR(imageView: ImageView, media: GRMediaBaseUiModel?) {
            when (media) {
                is GRMediaImageUiModel -> {
                    // Each media type has its own preview field: the image itself, a video's
                    // background, a document's cover or a preview's background.
                    val image = (media).image.image
                    if (image != null && image.isNotBlank()) {
                        loadImageFromUrlFromGR(imageView, image)
                    } else {
                        imageView.setImageResource(R.drawable.image_placeholder_v2_0)
                    }
                }
                is GRMediaVideoUiModel -> {
                    val image = (media).bgImageUrl.image
                    if (image != null && image.isNotBlank()) {
                        loadImageFromUrlFromGR(imageView, image)
                    } else {
                        imageView.setImageResource(R.drawable.image_placeholder_v2_0)
                    }
                }
                is GRMediaDocumentUiModel -> {
                    val image = (media).cover.image
                    if (image != null && image.isNotBlank()) {
                        loadImageFromUrlFromGR(imageView, image)
                    } else {
                        // Documents without a cover get a PDF icon; the other types fall back to
                        // the generic image placeholder.
                        imageView.setImageResource(com.quarero.resourcelib.R.drawable.ic_pdf_display_feed)
                    }
                }
                is GRMediaPreviewUiModel -> {
                    val image = (media).background.image
                    if (image != null && image.isNotBlank()) {
                        loadImageFromUrlFromGR(imageView, image)
                    } else {
                        imageView.setImageResource(R.drawable.image_placeholder_v2_0)
                    }
                }
                else -> imageView.setImageResource(R.drawable.image_placeholder_v2_0)
            }
        }


        /**
         * Loads into ivSponsorLogo at 160×160 px, center-cropped and disk-cached in both original
         * and transformed form. isChannel picks the channel fallback or the profile fallback
         * drawable. A blank image or an unusable context sets the sponsor default drawable
         * instead.
         */
        private fun loadUserProfileImageFromBackground(isChannel: Boolean = false, background: BackgroundUiModel?) {
            val image = background?.image
            if (!image.isNullOrBlank()) {
                val context = binding.root.context
                if (context != null && DCGlideHandler.isValidContextForGlide(context)) {
                    // A string that CallbackHelper.isUrl rejects becomes null. Glide treats a null
                    // model as a failed load, so the error drawable is shown.
                    val url = image.takeIf { CallbackHelper.isUrl(it, "checkIsUrl(...)") }
                    if (isChannel) {
                        Glide.with(context)
                            .load(url)
                            .placeholder(R.drawable.ic_channel_fallback)
                            .error(R.drawable.ic_channel_fallback)
                            .centerCrop()
                            .override(160, 160)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivSponsorLogo)
                    } else {
                        Glide.with(context)
                            .load(url)
                            .placeholder(R.drawable.cme_default_profile_2_0_2)
                            .error(R.drawable.cme_default_profile_2_0_2)
                            .centerCrop()
                            .override(160, 160)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivSponsorLogo)
                    }
                } else {
                    binding.ivSponsorLogo.setImageResource(R.drawable.sponsor_default_logo_2_0)
                }
            } else {
                binding.ivSponsorLogo.setImageResource(R.drawable.sponsor_default_logo_2_0)
            }
        }


        /**
         * Same as loadUserProfileImageFromBackground, but takes the image string directly.
         */
        private fun loadUserProfileImageFromString(isChannel: Boolean = false, imageUrl: String?) {
            if (!imageUrl.isNullOrBlank()) {
                val context = binding.root.context
                if (context != null && DCGlideHandler.isValidContextForGlide(context)) {
                    val url = imageUrl.takeIf { CallbackHelper.isUrl(it, "checkIsUrl(...)") }
                    if (isChannel) {
                        Glide.with(context)
                            .load(url)
                            .placeholder(R.drawable.ic_channel_fallback)
                            .error(R.drawable.ic_channel_fallback)
                            .centerCrop()
                            .override(160, 160)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivSponsorLogo)
                    } else {
                        Glide.with(context)
                            .load(url)
                            .placeholder(R.drawable.cme_default_profile_2_0_2)
                            .error(R.drawable.cme_default_profile_2_0_2)
                            .centerCrop()
                            .override(160, 160)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.ivSponsorLogo)
                    }
                } else {
                    binding.ivSponsorLogo.setImageResource(R.drawable.sponsor_default_logo_2_0)
                }
            } else {
                binding.ivSponsorLogo.setImageResource(R.drawable.sponsor_default_logo_2_0)
            }
        }



        /**
         * Hides every grid variant and the overflow counter but not the media root. It does
         * nothing before the media stub is inflated.
         */
        private fun hideAllMediaLayoutsFromGR() {
            feedMediaLayoutBinding?.let { mediaBinding ->
                mediaBinding.layoutSingle.visibility = View.GONE
                mediaBinding.layoutTwo.visibility = View.GONE
                mediaBinding.layoutThree.visibility = View.GONE
                mediaBinding.layoutFour.visibility = View.GONE
                mediaBinding.imageSingle.visibility = View.GONE
                mediaBinding.tvMoreCount.visibility = View.GONE
            }
        }


        private fun inflateNotifyMeLayout(webinarUiModel: WebinarListItemUiModel) {
            // A non-null parent means the stub has not been inflated yet. The first call inflates
            // it, keeps the view, binds it, shows the separator and requests a layout.
            if (binding.notifyMeViewStub.parent != null && notifyMeLayout == null) {
                val stubLayout = binding.notifyMeViewStub.inflate()
                notifyMeLayout = stubLayout as ViewGroup
                bindNotifyMeData(webinarUiModel)
                notifyMeLayout?.visibility = View.VISIBLE
                binding.grNotifyMeSeparator.visibility = View.VISIBLE
                binding.root.requestLayout()
            } else {
                // Later calls re-show and rebind the kept layout. If the stub is gone but no
                // layout was kept, nothing is shown.
                notifyMeLayout?.let {
                    it.visibility = View.VISIBLE
                    binding.grNotifyMeSeparator.visibility = View.VISIBLE
                    bindNotifyMeData(webinarUiModel)
                }
            }
        }


        /**
         * Builds [FilterItemUiModel] chips from specialty codes using the cached specialities;
         * two or more matches collapse into the first chip plus a "more" chip.
         */
        internal fun getFilterItemsFromCodes(
            codes: List<String>,
            cachedSpeciality: List<SpecialityDataModel>
        ): List<FilterItemUiModel> {
            // Codes with no match in the cache are dropped. The image is base URL plus logo path,
            // or null when both parts are missing. Example: codes [A, B, C] with only A and C
            // cached give two items, which collapse to A plus a "1 more" chip.
            val baseItems = if (cachedSpeciality.isNotEmpty() && codes.isNotEmpty()) {
                codes.mapNotNull { code ->
                    cachedSpeciality.firstOrNull { it.code == code }?.let { specialty ->
                        FilterItemUiModel(
                            id = code,
                            title = specialty.name.toTextUiModel(),
                            image = (specialty.specialityBaseurl ?: "")
                                .plus(specialty.logoUrl ?: "")
                                .ifEmpty { null },
                            isSelected = true,
                            code = code,
                        )
                    }
                }
            } else {
                // An empty cache or an empty code list yields no chips.
                emptyList()
            }

            // Exactly one match is returned as it is; none gives an empty list.
            return if (baseItems.size >= 2) {
                val moreCount = baseItems.size - 1
                listOf(
                    baseItems[0],
                    FilterItemUiModel(
                        id = "more_specialities",
                        title = "$moreCount more".toTextUiModel(),
                        image = null,
                        isSelected = true,
                        isViewMore = true
                    )
                )
            } else {
                baseItems
            }
        }
    



        private fun repostShouldHideInlineCommentList(model: GRProductRepostUiModel): Boolean {
            // Inline comments are hidden when isBookmarkFeedContext() is true or the row is a
            // bookmark card.
            return isBookmarkFeedContext() || model.isBookmarkCard
        }


        /**
         * Packs the product id, type, entity code and DRE meta into a DeeplinkConfig and hands it
         * to navigation inside NavigateToWebinarDetailAction, together with this holder and the
         * screen name.
         */
        fun navigateToWebinarDetail(
            screenName: String?,
            productType: Int,
            productTypeId: Int,
            entityCode: String? = null,
            analyticsDreMeta: AnalyticsDreMeta?
        ) {
            navigation.navigate(
                NavigateToWebinarDetailAction(
                    this,
                    DeeplinkConfig(
                        productId = productTypeId,
                        productType = productType,
                        entityCode = entityCode,
                        analyticsDreMeta = analyticsDreMeta
                    ),
                    screenName
                )
            )
        }


        /**
         * Logs a CLICK_SUB event for a tap on a comment's user, with the comment's code as the
         * sub-entity. The entity fields describe the repost row, with FEED as the default type.
         * Exceptions from building or logging are caught and dropped.
         */
        fun sendRepostCommentSectionBlankPurpleEvent(
            model: GRProductRepostUiModel,
            commentSubEntityCode: String
        ) {
            // A blank comment code sends nothing.
            if (commentSubEntityCode.isBlank()) return
            try {
                val builderPurple = EventPurple.Builder()
                    .eventName("CLICK_SUB")
                    .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
                    .entityType(model.productType ?: GRProductType.FEED.id)
                    .entityCode(model.entityCode ?: "")
                    .actionType("CLICK")
                    .actionOn("COMMENT_USER")
                    .ctaType("CARD")
                    .subEntityType(GRProductType.COMMENT.id)
                    .subEntityCode(commentSubEntityCode)
                    .extra(mapOf("legacy_id" to model.feedId.toString()))

                // DRE meta is attached only when present and not effectively empty; otherwise the
                // plain builder is logged.
                val builderWithMeta = model.toAnalyticsDreMetaOrNull()?.takeIf { !it.isEffectivelyEmpty() }
                    ?.let { meta -> builderPurple.dreMeta(meta) } ?: builderPurple

                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(builderWithMeta)
                        .debug(AnalyticsDebug(className = this.javaClass.name))
                        .build(),
                    binding.root.context
                )
            } catch (e: Exception) {
                // Suppress exceptions for analytics
            }
        }


        /**
         * Launches the matching emitter for the profile, community or post-more destination on
         * delegateScope; any other destination does nothing.
         */
        private fun navigateUserProfileTo(
            model: GRProductRepostUiModel,
            position: Int,
            dest: GRFeedUserProfileNavigation
        ) {
            when (dest) {
                GRFeedUserProfileNavigation.PROFILE -> {
                    delegateScope.launch { navigateUserProfileClick(this@GRRepostAdapterV3, model, this@RepostViewHolder) }
                }
                GRFeedUserProfileNavigation.COMMUNITY -> {
                    delegateScope.launch { navigateUserCommunityClick(this@GRRepostAdapterV3, model, this@RepostViewHolder) }
                }
                GRFeedUserProfileNavigation.POST_MORE -> {
                    delegateScope.launch { navigateUserPostMoreClick(this@GRRepostAdapterV3, model, this@RepostViewHolder) }
                }
                
                else -> { }
            }
        }


        /**
         * mainCard is true for a tap on the outer repost area and false for the reposted inner
         * card. Both flags go to emitFeedItemClicked on delegateScope.
         */
        fun onFeedItemClicked(
            mainCard: Boolean,
            model: GRProductRepostUiModel,
            trigger: Boolean
        ) {
            delegateScope.launch { emitFeedItemClicked(this@GRRepostAdapterV3, this@RepostViewHolder, model, mainCard, trigger) }
        }


        /**
         * Logs CLICK_SUB for a card tap. The entity fields describe the repost row; the sub-entity
         * fields describe the reposted content. The sub-entity is chosen by the same
         * type-then-class dispatch as bind. Example: a reposted CME course sends the CME id and
         * the course's entityCode.
         */
        private fun sendClickAnalytics(model: GRProductRepostUiModel) {
            val repostContent = model.repostContent
            val productType = getProductTypeFromRepostContent(repostContent) ?: model.productType ?: 0
            val grProductType = GRProductType.from(productType)

            // These defaults stay when the content class does not match its type branch, sending
            // sub-entity type 0 and an empty code.
            var entityType: Int? = 0
            var entityCode: String? = ""
            when (grProductType) {
                GRProductType.FEED, GRProductType.CME -> {
                    when (repostContent) {
                        is GRProductFeedUiModel -> {
                            entityType = repostContent.productType
                            entityCode = repostContent.entityCode
                        }
                        is GRCmeUIModel -> {
                            entityType = GRProductType.CME.id
                            entityCode = repostContent.entityCode
                        }
                        is DxFeedUiModel -> {
                            entityType = repostContent.productType
                            entityCode = repostContent.entityCode
                        }
                        else -> {
                        }
                    }
                }
                GRProductType.WEBINAR, GRProductType.DOCTALK -> {
                    when (repostContent) {
                        is WebinarListItemUiModel -> {
                            entityType = GRProductType.WEBINAR.id
                            entityCode = repostContent.entityCode
                        }
                        is GRDocTalkUIModel -> {
                            entityType = repostContent.productType
                            entityCode = repostContent.entityCode
                        }
                        else -> {
                        }
                    }
                }
                GRProductType.ARTICLE -> {
                    when (repostContent) {
                        is GrArticleUiModel -> {
                            entityType = repostContent.productType
                            entityCode = repostContent.entityCode
                        }
                        else -> {
                        }
                    }
                }
                GRProductType.UNKNOWN -> {
                    when (repostContent) {
                        is GRRepostFeedDeleteUiModel -> {
                            entityType = repostContent.productType
                            // Deleted originals send their type with an empty sub-entity code.
                            entityCode = ""
                        }
                        else -> {
                        }
                    }
                }
                GRProductType.DX_FEED -> {
                    when (repostContent) {
                        is DxFeedUiModel -> {
                            entityType = repostContent.productType
                            entityCode = repostContent.entityCode
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                    entityType = 0
                    entityCode = ""
                }
            }
            resolveSubEntityTypeStringForRepost(model)

            try {
                // actionOn is the string name DQProductType gives the row's product type, or empty
                // when the number has no entry. The screen name defaults to GRAND_ROUND, and
                // exceptions are caught and dropped.
                val builder = EventPurple.Builder()
                    .eventName("CLICK_SUB")
                    .entityType(model.productType ?: 0)
                    .entityCode(model.entityCode ?: "")
                    .screenName(analyticsUIInfo?.analyticsScreenName ?: "GRAND_ROUND")
                    .actionOn(DQProductType.fromNumVal(model.productType ?: 0)?.stringVal ?: "")
                    .actionType("CLICK")
                    .ctaType("CARD")
                    .subEntityType(entityType ?: 0)
                    .subEntityCode(entityCode ?: "")
                    .extra(
                        mapOf(
                            "LEGACY_ID" to model.feedId.toString()
                        )
                    )

                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(builder)
                        .debug(AnalyticsDebug(className = this.javaClass.name))
                        .build(),
                    binding.root.context
                )
            } catch (e: Exception) {
                // Analytics errors are ignored
            }
        }


        /**
         * Null arguments become empty strings before emitUrlClicked runs on delegateScope;
         * analyticsDreMeta is passed on as is.
         */
        fun onUrlClicked(
            parentProductId: String?,
            url: String?,
            code: String? = "",
            commentId: String? = "",
            analyticsDreMeta: AnalyticsDreMeta? = null
        ) {
            delegateScope.launch {
                emitUrlClicked(
                    this@GRRepostAdapterV3,
                    this@RepostViewHolder,
                    parentProductId.orEmpty(),
                    code.orEmpty(),
                    url.orEmpty(),
                    commentId.orEmpty(),
                    analyticsDreMeta,
                )
            }
        }


        /**
         * Shows the repost text with a three-line read-more and adapter-bound expand and collapse
         * actions. A null title leaves the view untouched.
         */
        private fun setDescription(title: String?) {
            title ?: return
            binding.apply {
                tvRepostContent.applyReadMore(
                    fullText = title,
                    maxLinesToShow = 3,
                    readMoreLabel = localizationManager.getLocaleString(WebinarLocalEnums.READ_MORE),
                    dots = localizationManager.getLocaleString(GRHomeFeedLocalEnums.READ_MORE_ELLIPSIS_SHORT),
                    boldStyleRes = R.style.Typography_Quarero_SecondaryParagraphBold,
                    colorRes = R.color.color_grey_700,
                    onExpanded = DescriptionExpandAction(this@GRRepostAdapterV3),
                    onCollapsed = DescriptionCollapseAction(this@GRRepostAdapterV3),
                )
            }
        }


        /**
         * Fills the likes, comments and reposts line. In story-posting mode the whole stats row is
         * hidden and no listeners are set.
         */
        private fun setStatsData(model: GRProductRepostUiModel) {
            if (extraInfo?.isForStoryPosting == true) {
                // Hide the grArticleStats View
                binding.clGrRepostStatsArticle.makeGone()
                return
            }
            binding.clGrRepostStatsArticle.makeVisible()

            val isCommentAllowed = model.commentFlag.toBoolean()
            val totalComments = model.totalComments
            val repostCount = model.repostCount ?: 0
            val numberOfLike = model.totalLikes

            // Zero or null likes give an empty text when there are comments or reposts. With no
            // engagement at all they give the be-first text when commentFlag converts to true,
            // else the likes-empty text. Example: 0 likes, 0 comments, 0 reposts with comments
            // allowed shows the be-first text.
            val likeText = when {
                numberOfLike == null || numberOfLike == 0 -> {
                    val anyNonLikeEngagement =
                        (totalComments ?: 0) > 0 || repostCount > 0
                    when {
                        anyNonLikeEngagement -> ""
                        else -> if (isCommentAllowed) {
                            localizationManager.getLocaleString(WebinarLocalEnums.BE_FIRST_LIKE_COMMENT_NORMAL)
                        } else {
                            localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKES_LINE_EMPTY)
                        }
                    }
                }
                // One like uses the singular word and more likes the plural; the number, a space
                // and the word are joined.
                numberOfLike == 1 ->  StringConcat.concatThree(
                    numberOfLike,
                    " ",
                    localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKE_WORD_SINGULAR)
                )
                else ->  StringConcat.concatThree(
                    numberOfLike,
                    " ",
                    localizationManager.getLocaleString(GRHomeFeedLocalEnums.LIKES_WORD_PLURAL)
                )
            }

            // Comment text is empty for null or zero, and otherwise uses the singular or plural
            // word the same way.
            val commentText = when {
                totalComments == null || totalComments == 0 -> ""
                totalComments == 1 ->  StringConcat.concatThree(
                    totalComments,
                    " ",
                    localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENT_WORD_SINGULAR)
                )
                else ->  StringConcat.concatThree(
                    totalComments,
                    " ",
                    localizationManager.getLocaleString(GRHomeFeedLocalEnums.COMMENTS_WORD_PLURAL)
                )
            }

            // repostCount already defaulted null to 0, so only 0 gives an empty repost text.
            val repostText = when (repostCount) {
                0 -> ""
                1 -> IntStringConcat.concatIntAndStrings(
                    repostCount, " ",
                    localizationManager.getLocaleString(GRHomeFeedLocalEnums.REPOST_WORD_SINGULAR)
                )
                else -> IntStringConcat.concatIntAndStrings(
                    repostCount, " ",
                    localizationManager.getLocaleString(GRHomeFeedLocalEnums.REPOSTS_WORD_PLURAL)
                )
            }

            // The comment count follows isCommentAllowed even when its text is empty. The
            // separator needs a comment text, permission and a like text. Example: 0 likes, 2
            // comments, 1 repost hides the like line and separator but shows the dot and the
            // repost count.
            binding.apply {
                grArticleNumberOfLikes.toggleVisibility(likeText.isNotEmpty())
                grArticleNumberOfLikes.text = likeText
                tvArticleCommentCount.text = commentText
                tvArticleCommentCount.toggleVisibility(isCommentAllowed)
                commentView.toggleVisibility(commentText.isNotEmpty() && isCommentAllowed)
                if (likeText.isEmpty()){
                    commentView.toggleVisibility(false)
                }

                val hasLikeOrComment = likeText.isNotEmpty() || commentText.isNotEmpty()
                ivGrRepostStatsRepostDot.toggleVisibility(
                    repostText.isNotEmpty() && hasLikeOrComment
                )
                tvGrArticleRepostCount.toggleVisibility(repostText.isNotEmpty())
                tvGrArticleRepostCount.text = repostText

                grArticleNumberOfViews.makeGone()
            }

            // Both listeners are replaced on every bind so they capture the current model.
            binding.grArticleNumberOfLikes.setOnClickListener { view ->
                setStatsDataLikeClick(model, this@GRRepostAdapterV3, view)
            }

            binding.tvArticleCommentCount.setOnClickListener { view ->
                setStatsDataCommentClick(model, this@GRRepostAdapterV3, view)
            }

        }


        /**
         * Does nothing unless isLikeCountClickable is true. The emitter object is invoked as a
         * function on the given adapter's delegateScope.
         */
        private fun setStatsDataLikeClick(
            model: GRProductRepostUiModel,
            v: GRRepostAdapterV3,
            itemView: View
        ) {
            if (model.isLikeCountClickable.not()) return
            v.delegateScope.launch { LikesCountClickEmitter(v, model)() }
        }


        /**
         * Taps on the comment count emit only when there is at least one comment.
         */
        private fun setStatsDataCommentClick(
            model: GRProductRepostUiModel,
            v: GRRepostAdapterV3,
            itemView: View
        ) {
            val commentCount = model.totalComments ?: 0
            if (commentCount > 0) {
                v.delegateScope.launch { CommentCountClickEmitter(model, v)() }
            }
        }


        /**
         * Story-posting mode hides the whole bottom card. Otherwise stats and the social bar are
         * bound, then the inline comment unless it is suppressed for bookmarks.
         */
        private fun setupBottomCard(model: GRProductRepostUiModel, position: Int) {

            if (extraInfo?.isForStoryPosting == true) {
                // Hide the bottom card View
                binding.clBottomCard.visibility = View.GONE
                return
            }
            binding.clBottomCard.visibility = View.VISIBLE
            setStatsData(model= model)
            setupSocialActions(model = model, position = position)

            // setupComments repeats this check, so it also holds when that method is called on its
            // own.
            if (repostShouldHideInlineCommentList(model)) {
                suppressRepostCommentListOnly()
                return
            }

            setupComments(model = model, position = position)
        }
    


        private fun setupComments(model: GRProductRepostUiModel,position: Int) {

            // Bookmark contexts skip the collector, the stub inflation and the view-more link
            // entirely.
            if (repostShouldHideInlineCommentList(model)) {
                suppressRepostCommentListOnly()
                return
            }

            // Cancelled before relaunching so one holder never runs two comment collectors bound
            // to different models.
            commentUiStateJob?.cancel()
            commentUiStateJob = commentAdapter.uiStates
                .onEach {
                    handleCommentState(it, model, this@GRRepostAdapterV3)
                }
                .launchIn(delegateScope)

            if (commentViewStubBinding == null) {
                val stub = binding.rvArticleComments
                if (stub.parent != null) {
                    val inflatedView = stub.inflate()
                    commentViewStubBinding = RecyclerViewViewstubBinding.bind(inflatedView)

                    commentViewStubBinding?.recyclerView?.apply {
                        // The elvis operators keep an existing layout manager and adapter, so the
                        // RecyclerView is wired only once per holder.
                        layoutManager = layoutManager ?: LinearLayoutManager(context)
                        adapter = adapter ?: grCommentsAdapter
                    }
                }
            }
            // Detail screens hide the inline comment. Elsewhere only the first comment is
            // submitted. Example: a list of five comments shows one.
            if(model.isForDetail){
                commentViewStubBinding?.root?.visibility = View.GONE
            }else
            model.commentList?.let {
                if (it.isNotEmpty()) {
                    grCommentsAdapter.submitList(it.take(1))
                    commentViewStubBinding?.root?.visibility = View.VISIBLE
                } else {
                    commentViewStubBinding?.root?.visibility = View.GONE
                }
            } ?: run {
                commentViewStubBinding?.root?.visibility = View.GONE
            }


            // The view-more link shows only when the model asks for it outside detail screens.
            // OR-ing the underline flag into paintFlags leaves it unchanged on repeated binds. Its
            // click emits only when feedId is non-null.
            binding.tvArticleCommentViewMore.apply {
                toggleVisibility(model.commentViewMoreVisibility && !model.isForDetail)
                text = model.commentViewMoreLabelText.title
                paintFlags = paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener { view ->
                    model.feedId?.toInt()?.let { id ->
                        delegateScope.launch {
                            emitViewMoreComments(model, this@GRRepostAdapterV3, id)
                        }
                    }

                }

            }
        }




        /**
         * Shows a single full-width 9:5 banner below tvFeedTitle and loads its image or a
         * placeholder. Any exception is caught and ignored, leaving the media area as it was.
         */
        private fun setupMediaLayoutFromBanner(banner: BackgroundUiModel) {
            try {

                // A stub whose parent is null has already been inflated. If no binding was kept
                // for it, the binding stays null and nothing below runs.
                if (feedMediaLayoutBinding == null) {
                    val stub = binding.feedMediaViewStub
                    if (stub.parent != null) {
                        val inflatedView = stub.inflate()
                        feedMediaLayoutBinding = DqFeedItemMediaLayoutBinding.bind(inflatedView)
                    }
                }

                feedMediaLayoutBinding?.let { mediaBinding ->
                    // Hide all other layouts first
                    hideAllMediaLayoutsFromGR()

                    // Show single image layout for banner
                    mediaBinding.layoutSingle.visibility = View.VISIBLE
                    mediaBinding.imageSingle.visibility = View.VISIBLE

                    applySingleBannerImageLayout(mediaBinding.root, binding.tvFeedTitle)

                    // Load banner image
                    banner.image?.let { imageUrl ->
                        if ( imageUrl.isNotBlank()) {
                            loadImageFromUrlFromGR(
                                imageView = mediaBinding.imageSingle,
                                imageUrl = imageUrl
                            )
                        } else {
                                mediaBinding.imageSingle.setImageResource(R.drawable.image_placeholder_v2_0)
                        }
                    } ?: run {
                            mediaBinding.imageSingle.setImageResource(R.drawable.image_placeholder_v2_0)
                    }

                    // Show the media layout
                    mediaBinding.root.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
            }
        }


        // Setup media layout from banner code
        private fun setupMediaLayoutFromBannerCode(bannerCode: String?) {
            // If there's a bannerUrl, use URL loading with default fallback
            if (!bannerCode.isNullOrBlank()) {
                // A non-blank code goes through the URL path, whose loader accepts URLs or image
                // codes, with the webinar default drawable as fallback. A null or blank code shows
                // that default drawable directly.
                setupMediaLayoutFromBannerUrl(bannerCode, ThemeR.drawable.webinar_deafult_2_0)
                return
            }

            // Otherwise, use default drawable
            try {
                if (feedMediaLayoutBinding == null) {
                    val stub = binding.feedMediaViewStub
                    if (stub.parent != null) {
                        val inflatedView = stub.inflate()
                        feedMediaLayoutBinding = DqFeedItemMediaLayoutBinding.bind(inflatedView)
                    }
                }

                feedMediaLayoutBinding?.let { mediaBinding ->
                    hideAllMediaLayoutsFromGR()
                    mediaBinding.layoutSingle.visibility = View.VISIBLE
                    mediaBinding.imageSingle.visibility = View.VISIBLE
                    applySingleBannerImageLayout(mediaBinding.root, binding.tvFeedTitle)
                    mediaBinding.imageSingle.setImageResource(ThemeR.drawable.webinar_deafult_2_0)
                    mediaBinding.root.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
            }
        }


        /**
         * A blank URL hides the media root and returns. Otherwise the same single-banner layout is
         * used and the URL loads with the given fallback.
         */
        private fun setupMediaLayoutFromBannerUrl(
            bannerUrl: String?,
            fallbackResId: Int = R.drawable.image_placeholder_v2_0
        ) {
            if (bannerUrl.isNullOrBlank()) {
                feedMediaLayoutBinding?.root?.visibility = View.GONE
                return
            }

            try {
                if (feedMediaLayoutBinding == null) {
                    val stub = binding.feedMediaViewStub
                    if (stub.parent != null) {
                        val inflatedView = stub.inflate()
                        feedMediaLayoutBinding = DqFeedItemMediaLayoutBinding.bind(inflatedView)
                    }
                }

                feedMediaLayoutBinding?.let { mediaBinding ->
                    hideAllMediaLayoutsFromGR()
                    mediaBinding.layoutSingle.visibility = View.VISIBLE
                    mediaBinding.imageSingle.visibility = View.VISIBLE

                    // Apply banner image layout
                    applySingleBannerImageLayout(mediaBinding.root, binding.tvFeedTitle)

                    // Load banner image from URL with specified fallback
                    loadImageFromUrlFromGR(
                        imageView = mediaBinding.imageSingle,
                        imageUrl = bannerUrl,
                        fallbackResId = fallbackResId
                    )

                    mediaBinding.root.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
            }
        }



        private fun setupMediaLayoutFromGR(mediaList: List<GRMediaBaseUiModel>) {
            try {
                // Initialize media binding if not already done
                if (feedMediaLayoutBinding == null) {
                    val stub = binding.feedMediaViewStub
                    if (stub.parent != null) {
                        val inflatedView = stub.inflate()
                        feedMediaLayoutBinding = DqFeedItemMediaLayoutBinding.bind(inflatedView)
                        inflatedView.visibility =
                            View.VISIBLE // ✅ Explicitly set visibility after inflation
                    } else {
                        // The stub is gone but no binding was kept, so there is nothing to fill.
                        return
                    }
                } else {
                    // ✅ Ensure visibility is set even if already initialized
                    feedMediaLayoutBinding?.root?.visibility = View.VISIBLE
                }

                feedMediaLayoutBinding?.let { mediaBinding ->
                    hideAllMediaLayoutsFromGR()

                    // Grid chosen by item count: one item gives a single 9:5 banner, two and three
                    // use their own layouts, and four or more show the first four with a "+N"
                    // counter. Example: six items show four images and "+2".
                    when {
                        mediaList.size == 1 -> {
                            mediaBinding.layoutSingle.visibility = View.VISIBLE

                            mediaList[0]?.let { media ->
                                loadMediaImageFromGR(mediaBinding.imageSingle, media)
                                mediaBinding.imageSingle.visibility = View.VISIBLE
                            }
                            applySingleBannerImageLayout(mediaBinding.root, binding.tvFeedTitle)
                        }

                        mediaList.size == 2 -> {
                            applyMultiImageFeedMediaRootLayout(mediaBinding.root, binding.tvFeedTitle)

                            mediaBinding.layoutTwo.visibility = View.VISIBLE
                            mediaList[0]?.let { loadMediaImageFromGR(mediaBinding.imageTwo1, it) }
                            mediaList[1]?.let { loadMediaImageFromGR(mediaBinding.imageTwo2, it) }
                        }

                        mediaList.size == 3 -> {
                            applyMultiImageFeedMediaRootLayout(mediaBinding.root, binding.tvFeedTitle)

                            // -1 is MATCH_PARENT for both sides. Assigning LinearLayout params
                            // assumes the grid's parent is a LinearLayout.
                            mediaBinding.layoutThree.layoutParams  = LinearLayout.LayoutParams(-1, -1)
                            mediaBinding.layoutThree.visibility = View.VISIBLE
                            mediaList[0]?.let { loadMediaImageFromGR(mediaBinding.imageThree1, it) }
                            mediaList[1]?.let { loadMediaImageFromGR(mediaBinding.imageThree2, it) }
                            mediaList[2]?.let { loadMediaImageFromGR(mediaBinding.imageThree3, it) }
                        }

                        mediaList.size >= 4 -> {
                            applyMultiImageFeedMediaRootLayout(mediaBinding.root, binding.tvFeedTitle)

                            mediaBinding.layoutFour.layoutParams =
                                LinearLayout.LayoutParams(-1, -1)
                            mediaBinding.layoutFour.visibility = View.VISIBLE

                            mediaList[0]?.let { loadMediaImageFromGR(mediaBinding.imageFour1, it) }
                            mediaList[1]?.let { loadMediaImageFromGR(mediaBinding.imageFour2, it) }
                            mediaList[2]?.let { loadMediaImageFromGR(mediaBinding.imageFour3, it) }
                            mediaList[3]?.let { loadMediaImageFromGR(mediaBinding.imageFour4, it) }

                            if (mediaList.size > 4) {
                                mediaBinding.tvMoreCount.visibility = View.VISIBLE
                                mediaBinding.tvMoreCount.text = "+${mediaList.size - 4}"
                            } else {
                                mediaBinding.tvMoreCount.visibility = View.GONE
                            }
                        }

                        else -> {
                            // Reached only for an empty list, which the callers shown here already
                            // filter out.
                            hideAllMediaLayoutsFromGR()
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

    


        /**
         * Shows up to two polls in a nested RecyclerView under the card. The stub inflates on
         * first need, and the RecyclerView is wired once. Null or empty input hides the poll root
         * and stops the collector.
         */
        private fun setupPollFromGR(
            pollList: List<GrFeedPollUiModel>?,
            mediaList: List<GRMediaBaseUiModel>?,
        ) {
            if (!pollList.isNullOrEmpty()) {
                // Initialize ViewStub binding if needed
                if (pollViewStubBinding == null) {
                    // Guarded by the null binding, so inflate() runs once per holder.
                    val viewStub = binding.rvRepostFeedPoll.inflate()
                    pollViewStubBinding = RecyclerViewViewstubBinding.bind(viewStub)

                    val recyclerView = pollViewStubBinding?.recyclerView
                    recyclerView?.let { rv ->
                        if (rv.layoutManager == null) {
                            rv.layoutManager = LinearLayoutManager(rv.context)
                        }
                        if (rv.adapter == null) {
                            rv.adapter = pollCompositeAdapter
                        }
                    }
                }

                // Limit polls to 2 for feed
                val limitedOptions = pollList.mapNotNull { it }.filterIsInstance<DelegateAdapterItem>().take(2)
                // mapNotNull drops nulls, filterIsInstance keeps only DelegateAdapterItem entries
                // and take(2) caps the count. Example: three polls show the first two. If none
                // remain, the list is cleared and the poll hidden.
                if (limitedOptions.isEmpty()) {
                    pollCompositeAdapter.submitList(emptyList())
                    pollViewStubBinding?.root?.visibility = View.GONE
                    pollUiStateJob?.cancel()
                    return
                }
                pollCompositeAdapter.submitList(limitedOptions)

                // Setup poll adapter state collector
                pollUiStateJob?.cancel()
                // The job is stored so recycling and later binds can cancel it.
                pollAdapter.uiStates.onEach { state ->
                }.launchIn(delegateScope).also { pollUiStateJob = it }


                // With media the poll sits flush under it; without media it is pulled up 16dp with
                // a negative top margin. The cast assumes the inflated root has ConstraintLayout
                // params.
                val mediaSize =mediaList?.size?:0
                if (mediaSize > 0) {
                    //change margin top to 0 dp when media is present
                    pollViewStubBinding?.root?.let { root ->
                        val layoutParams = root.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.topMargin = 0.dp(binding.root.context)
                        root.layoutParams = layoutParams
                    }
                } else {
                    //change margin top to -16 dp when media is not present
                    pollViewStubBinding?.root?.let { root ->
                        val layoutParams = root.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.topMargin = (-16).dp(binding.root.context)
                        root.layoutParams = layoutParams
                    }
                }

                pollViewStubBinding?.root?.visibility = View.VISIBLE
            } else {
                pollViewStubBinding?.root?.visibility = View.GONE
                pollUiStateJob?.cancel()
            }
        }



        /**
         * Actions are LIKE, COMMENT only when commentFlag is exactly 1, then REPOST and SHARE.
         * Liked and repost states come from the model. Click events from the view's uiStates go to
         * a SocialActionClickHandler built for this model.
         */
        private fun setupSocialActions(model: GRProductRepostUiModel, position: Int) {
            val socialActionView = binding.socialActionView

            val actions = mutableListOf<SocialActionOptions>()
            actions.add(SocialActionOptions.LIKE)
            if (model.commentFlag == 1) {
                actions.add(SocialActionOptions.COMMENT)
            }
            actions.add(SocialActionOptions.REPOST)
            actions.add(SocialActionOptions.SHARE)
            socialActionView.initTextViews(*actions.toTypedArray())

            val status = model.isLiked
            socialActionView.setLikedState(status)
            socialActionView.setRepost(model.isWithoutThought)

            // Setup state collector
            socialBarUiStateJob?.cancel()
            // The previous collector was cancelled just above, so events reach only the handler
            // for the current model.
            socialBarUiStateJob = socialActionView.uiStates.onEach { event ->
                SocialActionClickHandler(this@RepostViewHolder, this@GRRepostAdapterV3, socialActionView, model).handle(event)
            }.launchIn(delegateScope)
        }


        /**
         * Setup speciality recycler view from list of speciality codes
         * Uses cached speciality list once it is initialized
         */
        private fun setupSpecialityRecyclerViewFromCodes(
            specialityCodes: List<String>
        ) {
            val safeBinding = binding
            // A new pill adapter, CompositeAdapter and layout manager are set on every call,
            // replacing the previous row's chips.
            val imageLoaderProvider = CodesImageLoaderProvider(this@GRRepostAdapterV3)

            val specialityPillAdapter = SpecialityItemDelegateAdapter(imageLoaderProvider)

            val adapter = CompositeAdapter.Builder()
                .add(specialityPillAdapter)
                .build()

            safeBinding.rvSpeciality.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(
                    safeBinding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }

            // Initialize cache if not ready
            if (!isSpecialityListInitialized) {
                // Before the cache is ready, mapping is handed to setupSpecialityFromCodes on
                // adapterScope with this adapter and binding. This call returns leaving the new
                // list empty.
                adapterScope.launch {
                    setupSpecialityFromCodes(this@RepostViewHolder, specialityCodes, adapter, safeBinding)
                }
                return
            }

            // Convert speciality codes to FilterItemUiModel using cached data
            val filteredItems = getFilterItemsFromCodes(specialityCodes, cachedSpecialityList)

            // The list is visible only when at least one code matched the cache.
            adapter.submitList(filteredItems)
            safeBinding.rvSpeciality.isVisible = filteredItems.isNotEmpty()
        }


        /**
         * Same setup as the code-based variant, but from GR speciality models. It also routes chip
         * events, with isForDetail and feedId, to handleSpecialityState.
         */
        private fun setupSpecialityRecyclerViewFromGR(
            speciality: List<GRSpecialityDataModel>?,
            isForDetail: Boolean = false,
            feedId: String = ""
        ) {
            val safeBinding = binding

            val imageLoaderProvider = GRImageLoaderProvider(this@GRRepostAdapterV3)
            val specialityPillAdapter = SpecialityItemDelegateAdapter(imageLoaderProvider)

            val adapter = CompositeAdapter.Builder()
                .add(specialityPillAdapter)
                .build()

            safeBinding.rvSpeciality.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(
                    safeBinding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }

            // The chip-event collector is replaced each call and runs on adapterScope.
            specialityUiStateJob?.cancel()
            specialityUiStateJob = specialityPillAdapter.uiStates.onEach { event ->
                handleSpecialityState(event, isForDetail, feedId, this@RepostViewHolder)
            }.launchIn(adapterScope)

            // Initialize cache if not ready
            if (!isSpecialityListInitialized) {
                // Without the cache, submitSpecialityData fills the adapter later on adapterScope,
                // and this call returns.
                adapterScope.launch {
                    submitSpecialityData(speciality, adapter, safeBinding)
                }
                return
            }

            // With the cache ready, getSpecialityData maps the models against it synchronously.
            val filteredItems = speciality.getSpecialityData(useCaseSpecialityList = cachedSpecialityList)
            adapter.submitList(filteredItems)
            safeBinding.rvSpeciality.isVisible = filteredItems.isNotEmpty()
        }


        /**
         * Setup speciality recycler view from list of SpecialityDataModel
         * Shows the first speciality and a "more" item when there are two or more
         */
        private fun setupSpecialityRecyclerViewFromSpecialityDataModel(
            specialityList: List<SpecialityDataModel>,
        ) {
            val safeBinding = binding

            val imageLoaderProvider = SpecialityDataImageLoaderProvider(this@GRRepostAdapterV3)

            val specialityPillAdapter = SpecialityItemDelegateAdapter(imageLoaderProvider)
            val adapter = CompositeAdapter.Builder()
                .add(specialityPillAdapter)
                .build()

            safeBinding.rvSpeciality.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(
                    safeBinding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }

                // The image is base URL plus logo only when both are non-null. A missing code or
                // name becomes an empty string, and no chip is selected.
                var filterItems = specialityList.map { speciality ->
                    FilterItemUiModel(
                        id = speciality.code ?: "",
                        code = speciality.code ?: "",
                        title = TextUiModel(speciality.name ?: ""),
                        isSelected = false,
                        image = (speciality.specialityBaseurl + speciality.logoUrl).takeIf {  speciality.specialityBaseurl != null && speciality.logoUrl!=null },
                    )
                }
                // Example: three specialities give the first chip plus "2+ more".
                // getFilterItemsFromCodes labels the same case "2 more".
                if(filterItems.size>=2){
                    filterItems = listOf(filterItems.first(),FilterItemUiModel(id = "more_specialities", title = TextUiModel("${filterItems.size-1}+ more"), image = null, isViewMore = true))
                }
                adapter.submitList(filterItems)
                safeBinding.rvSpeciality.isVisible = filterItems.isNotEmpty()
        }


        private fun setupTopCard(model: GRProductRepostUiModel, position: Int) {
            // A header title shows the header. Without one, the header hides when the profile row
            // shows a user name, and otherwise stays visible with its title hidden.
            if (model.headerTitle.title.isNullOrEmpty()
                    .not()
            ) { //if title is present
                binding.grArticleCardTitle.setTextOrGoneIfEmpty(model.headerTitle.title)
                binding.llFeedHeader.makeVisible()
            } else { // hide header when the profile row shows the user name
                if (model.isProfileUiShown() && !model.userName.isNullOrBlank()) {
                    binding.llFeedHeader.makeGone()
                } else {
                    binding.grArticleCardTitle.makeGone()
                    binding.llFeedHeader.makeVisible()
                }
            }
            // The separator shows unless the model asks to remove it.
            binding.grArticleTopCardSeparator.isVisible = model.removeTopCardSeperator.not()
            // text is non-null when the content or, failing that, the feed title is non-blank. It
            // decides the repost text's visibility below, while the read-more always receives the
            // trimmed content.
            var text =
                model.content.title.takeIf { !it.isNullOrBlank() }
            if (text==null) {
                text = model.feedTitle.title.takeIf { it.isBlank().not() }
            }

            binding.tvRepostContent.applyReadMore(
                fullText =  model.content.title.trim(),
                maxLinesToShow = 4,
                readMoreLabel = localizationManager.getLocaleString(WebinarLocalEnums.READ_MORE),
                readLessLabel = localizationManager.getLocaleString(WebinarLocalEnums.READ_LESS),
                dots = localizationManager.getLocaleString(GRHomeFeedLocalEnums.READ_MORE_LEADING_DOTS),
                boldStyleRes = com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SecondaryParagraphBold,
                colorRes = com.qualetro.atomdesign.theme.R.color.color_grey_700,
                linkColorRes = com.qualetro.atomdesign.theme.R.color.color_secondary_info_blue,
                onCollapsed = {},
                onExpanded = {}
            )
            binding.tvRepostContent.isVisible = !text.isNullOrEmpty()
            // The more-options click launches on delegateScope. Both card areas send click
            // analytics first and then the click event, with mainCard telling the outer area from
            // the inner card.
            binding.grArticleMore.setOnClickListener {
                delegateScope.launch { emitTopCardMoreOptionClick(model, this@RepostViewHolder) }
            }
            binding.clRepostMain.setOnClickListener {
                sendClickAnalytics(model)
                onFeedItemClicked(mainCard = true, model = model, trigger = false)
            }
            binding.clMiddleCard.setOnClickListener {
                sendClickAnalytics(model)
                onFeedItemClicked(mainCard = false, model = model, trigger = false)
            }
            setupUserProfile(model, position)
        }
    


        /* ================= Other Bind Functions Start ================= */

        private fun setupUserProfile(model: GRProductRepostUiModel, position: Int) {
            val empty = ""
            val userProfileLayout: UserProfileLayoutBinding = binding.grFeedUserProfileLayout
            // The profile row appears only for a non-blank userName when isProfileUiShown() is
            // true. Otherwise it is hidden and nothing else in it is rebound.
            val isProfileShown = model.userName?.isNotBlank() == true && model.isProfileUiShown()
            userProfileLayout.root.toggleVisibility(isProfileShown)
            if (!isProfileShown) return
            userProfileLayout.tvProfileName.text = model.userName
            userProfileLayout.tvProfileDesc.run {
                text = model.userDescription.title
                toggleVisibility(text.isNotEmpty())
            }
            userProfileLayout.tvProfileDescTime.run {
                text = model.userDescTime.title
                toggleVisibility(model.userDescTimeVisibility)
            }
            userProfileLayout.ivProfileConnect.run {
                toggleVisibility(model.connectButtonVisibility)
                setOnClickListener {
                    onConnectClick(model, this@RepostViewHolder, it)
                }
            }
            userProfileLayout.ivProfileMore.run {
                // The more icon shows only with no header title and outside detail screens. Its
                // metadata carries the media type, hashtags and the repost sub-entity type.
                toggleVisibility(model.headerTitle.title.isNullOrEmpty() && model.isForDetail.not())
                val moreOptionMeta = GRFeedMetaData(
                            model.productTypeId,
                            model.productType,
                            FeedEventType.FEED_MORE_OPTION_CLICK,
                            ScreenType.GRAND_ROUND.id,
                        ).analyticsMiscData(model.mediaType.id,
                        model.userHashTags.title).withSubEntityTypeForRepost(model)
                setOnClickListener {
                    onMoreClick(moreOptionMeta, model, this@RepostViewHolder, it)
                }
            }

            userProfileLayout.pivProfileMain.apply {
                isVerifiedUser(model.isUserVerified)
                setBadgeVisibility(model.customId.isNotEmpty())
                showHideRing(model.isStoryAvailable)
            }
            // One listener shared by the avatar, name and description
            val profileHeaderClickListener = View.OnClickListener {
                onProfileHeaderClick(model, it)
            }
            userProfileLayout.pivProfileMain.setOnClickListener(profileHeaderClickListener)
            userProfileLayout.tvProfileName.setOnClickListener(profileHeaderClickListener)
            userProfileLayout.tvProfileDesc.setOnClickListener(profileHeaderClickListener)
            // The avatar is sized to the profile view, with request options built from the model;
            // a null picture URL becomes an empty string.
            imageLoader.get()
                .size(ImageSize(binding.grFeedUserProfileLayout.pivProfileMain))
                .requestOptions(UserProfileRequestOptions(model))
                .fetch(model.userProfilePic.image ?: empty)
                .into(binding.grFeedUserProfileLayout.pivProfileMain.profileImage)
            binding.grFeedUserProfileLayout.pivProfileMain.profileImage.run {
                // The inner image takes no clicks, so taps reach pivProfileMain's listener.
                isClickable = false
                isFocusable = false
            }
        }


        /* ================= Actions ================= */
        private fun onConnectClick(model: GRProductRepostUiModel, holder: RepostViewHolder, v: View) {
            // The click view is not needed; the emitter gets the model and this holder.
            delegateScope.launch { emitConnectRequestClick(model, holder) }
        }


        private fun onMoreClick(data: GRFeedMetaData, model: GRProductRepostUiModel, holder: RepostViewHolder, v: View) {
            // Passes the prebuilt more-option metadata with the model and holder to the emitter.
            delegateScope.launch { emitUserProfileMoreOptionClick(model, holder, data) }
        }


        private fun onProfileHeaderClick(model: GRProductRepostUiModel, v: View) {
            // Prefers the holder's last bound model over the one captured when the listener was
            // set.
            val current = uiModel ?: model
            val context = binding.root.context
            // Anonymous posts open the education sheet instead of the profile; all other posts
            // emit the profile click.
            if (current.isAnonymous) {
                showAnonymousPostingEducationIfPossible(
                    context = context,
                    row = current,
                    publisherTitle = current.userFullName.title,
                    profileImageUrl = current.userProfilePic.image,
                    isUserVerified = current.isUserVerified,
                )
                return
            }
            delegateScope.launch {
                emitProfilePicClick(current, this@RepostViewHolder)
            }
        }


        private fun suppressRepostCommentListOnly() {
            // Stops the comment collector, hides the stub or inflated list and the view-more link,
            // and clears the comment adapter.
            commentUiStateJob?.cancel()
            commentViewStubBinding?.root?.visibility = View.GONE
            binding.rvArticleComments.visibility = View.GONE
            binding.tvArticleCommentViewMore.visibility = View.GONE
            grCommentsAdapter.submitList(emptyList())
        }
    }

    private fun entityInfoForAnonymousRepostSheet(row: GRProductRepostUiModel): EntityInfo {
        // A missing feedId becomes 0 and a missing entityCode an empty string. DX_FEED rows map to
        // FEED with the DX_FEED subtype and DX_CARD content type; all others are plain FEED.
        val feedId = row.feedId ?: 0
        val entityCode = row.entityCode.orEmpty()
        return when (row.productType) {
            GRProductType.DX_FEED.id ->
                EntityInfo(
                    productId = feedId,
                    rawProductType = DQProductType.FEED.numVal,
                    rawEntitySubtype = DQProductType.DX_FEED.stringVal,
                    entityId = entityCode,
                    dxContentProductType = "DX_CARD"
                )

            else ->
                EntityInfo(
                    productId = feedId,
                    rawProductType = DQProductType.FEED.numVal,
                    rawEntitySubtype = DQProductType.FEED.stringVal,
                    entityId = entityCode,
                    dxContentProductType = null
                )
        }
    }

    // Unwraps context wrappers (at most 16 levels) to find the hosting FragmentActivity.
    private fun fragmentActivityForDialogs(context: Context?): FragmentActivity? {
        var current: Context? = context
        // Each pass unwraps one ContextWrapper. A null base or a wrapper whose base is itself ends
        // the search. Example: a theme wrapper around the activity returns the activity on the
        // second pass. repeat is inline, so return leaves the function directly.
        repeat(16) {
            when (val ctx = current) {
                null -> return null
                is FragmentActivity -> return ctx
                is ContextWrapper -> {
                    val next = ctx.baseContext ?: return null
                    if (next === ctx) return null
                    current = next
                }

                else -> return null
            }
        }
        return null
    }

    private fun showAnonymousPostingEducationIfPossible(
        context: Context?,
        row: GRProductRepostUiModel,
        publisherTitle: String?,
        profileImageUrl: String?,
        isUserVerified: Boolean
    ) {
        // Entity info, screen name and DRE meta are computed once and shared by the open, primary
        // and secondary logs.
        val entityInfo = entityInfoForAnonymousRepostSheet(row)
        val screen = analyticsUIInfo?.analyticsScreenName?.takeIf { it.isNotBlank() }
            ?: "GRAND_ROUND"
        val analyticsMeta = row.toAnalyticsDreMetaOrNull()

        val activity = fragmentActivityForDialogs(context) ?: return
        val fm = activity.supportFragmentManager
        // DialogFragment.show after state is saved would throw IllegalStateException, so the sheet
        // is skipped and nothing is logged.
        if (fm.isStateSaved) return

        // The open event is logged before the sheet is shown.
        dxCardAdapterClickUseCase.logGrandRoundAnonymousEducationOpened(
            entityInfo,
            screen,
            analyticsMeta
        )

        // Verified users get the verified icon; the unverified icon is passed but hidden by
        // showVerifyIcon.
        val customDrawableRes = when (isUserVerified) {
            false -> R.drawable.ic_un_verified_2_0
            true -> R.drawable.ic_verified_2_0
        }

        val data = CenterImageTwoCtaAlertData(
            title = publisherTitle.orEmpty(),
            verifyIcon = customDrawableRes,
            imgUrl = profileImageUrl,
            showVerifyIcon = isUserVerified,
            subtitle = localizationManager.getLocaleString(DxLocaleEnums.DX_DETAILS_POST_ANONYMOUSLY),
            primaryButtonText = localizationManager.getLocaleString(DxLocaleEnums.DX_DETAILS_GOT_IT)
        )

        // The primary button logs, dismisses and opens feed posting as anonymous. The secondary
        // button logs and dismisses.
        BasicUiCenterImageTwoCtaAlertFragment.newInstance(
            data,
            {
                dxCardAdapterClickUseCase.logGrandRoundAnonymousEducationPrimary(
                    entityInfo,
                    screen,
                    analyticsMeta
                )
                it.dismiss()
                grInteractor.openFeedPosting(
                    isAnonymous = 1
                )
            },
            {
                dxCardAdapterClickUseCase.logGrandRoundAnonymousEducationSecondary(
                    entityInfo,
                    screen,
                    analyticsMeta
                )
                it.dismiss()
            }
        ).show(fm, "BasicUiCenterImageTwoCtaAlert")
    }

    /**
     * attachToParent is false because RecyclerView attaches the item view itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RepostViewHolder(
            ItemGrRepostBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(
        model: GRProductRepostUiModel,
        viewHolder: RepostViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {

        // Payloads are ignored, so every change rebinds the whole row.
        viewHolder.bind(model, position)

    }

    override fun onViewAttachedToWindow(viewHolder: RepostViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        // Start-of-view event mirroring onViewDetachedFromWindow, with the same zero and null
        // fallbacks for an unbound holder.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productType = viewHolder.getUiModel()?.productType ?: 0,
                    productTypeId = viewHolder.getUiModel()?.feedId ?: 0,
                    dreMetaAlgo = viewHolder.getUiModel()?.dreMetaAlgo,
                    dreMetaType = viewHolder.getUiModel()?.dreMetaType,
                    entityType = "FEED",
                    entityCode = viewHolder.getUiModel()?.entityCode
                )
            )
        }
    }

}

/**
 * Returns the GRProductType enum name for the reposted content. Feed and article content can
 * supply their own non-blank entitySubType instead. Null content, or a type id with no enum entry,
 * gives an empty string. Example: CME content always gives the CME entry's name.
 */
private fun resolveSubEntityTypeStringForRepost(model: GRProductRepostUiModel): String {
    val content = model.repostContent ?: return ""
    val productType = when (content) {
        is GRProductFeedUiModel -> {
            val fallback = content.entitySubType?.trim().orEmpty()
            if (fallback.isNotEmpty()) return fallback
            val id = content.productType
            GRProductType.entries.find { it.id == id }
        }

        is GrArticleUiModel -> {
            val fromModel = content.entitySubType?.trim().orEmpty()
            if (fromModel.isNotEmpty()) return fromModel
            val id = content.productType
            GRProductType.entries.find { it.id == id }
        }

        is GRCmeUIModel -> GRProductType.entries.find { it.id == GRProductType.CME.id }
        is GRDocTalkUIModel -> {
            val id = content.productType
            GRProductType.entries.find { it.id == id?.toInt() }
        }
        is DxFeedUiModel -> {
            val id = content.productType
            GRProductType.entries.find { it.id == id?.toInt() }
        }

        is WebinarListItemUiModel -> GRProductType.entries.find { it.id == GRProductType.WEBINAR.id }
        is GRRepostFeedDeleteUiModel -> {
            val id = content.productType
            GRProductType.entries.find { it.id == id?.toInt() }
        }
        is GRWebinarUIModel -> {
            // A webinar without a product type is looked up by the webinar id.
            val id = content.productType ?: GRProductType.WEBINAR.id
            // A missing product type defaults to the WEBINAR id, so this case resolves to WEBINAR
            // unless another type id is present.
            GRProductType.entries.find { it.id == id }
        }
        else -> {
            val id = model.productType
            GRProductType.entries.find { it.id == id?.toInt() }
        }
    }

    return productType?.name ?: ""
}

/** Copies with [FeedPropertyKey.SUB_ENTITY_TYPE] resolved from the repost content and product type. */
fun GRFeedMetaData.withSubEntityTypeForRepost(model: GRProductRepostUiModel): GRFeedMetaData =
    copy(
        analyticsProperties = AnalyticsProperties<BasePropertyKey, Any>().apply {
            // Existing properties are copied into a new map first, so the receiver is left
            // unchanged. SUB_ENTITY_TYPE is written after them and is the last value set.
            this@withSubEntityTypeForRepost.analyticsProperties?.let { putAll(it) }
            put(FeedPropertyKey.SUB_ENTITY_TYPE, resolveSubEntityTypeStringForRepost(model))
        },
    )

/** Copies with [ArticlePropertyKey.SUB_ENTITY_TYPE] for embedded article repost content. */
fun ArticleMetaData.withSubEntityTypeForRepostArticle(model: GRProductRepostUiModel): ArticleMetaData {
    // Non-article content returns the receiver unchanged.
    val article = model.repostContent as? GrArticleUiModel ?: return this
    // A blank subtype falls back to the article's product-type enum name, or to an empty string
    // when the id has no entry.
    val sub = article.entitySubType?.trim().orEmpty().ifEmpty {
        GRProductType.entries.find { it.id == article.productType }?.name ?: ""

    }
    return copy(
        analyticsProperties = AnalyticsProperties<BasePropertyKey, Any>().apply {
            this@withSubEntityTypeForRepostArticle.analyticsProperties?.let { putAll(it) }
            put(ArticlePropertyKey.SUB_ENTITY_TYPE, sub)
        },
    )
}
