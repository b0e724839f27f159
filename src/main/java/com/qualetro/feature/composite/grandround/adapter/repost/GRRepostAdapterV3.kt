package com.qualetro.feature.composite.grandround.adapter.repost

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.R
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
 * Delegate adapter for GRProductRepostUiModel rows. Binding only records the model, and row
 * attachment is reported on homeFeedLifecycleAnalyticsUiStates.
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

    internal var isSpecialityListInitialized = false

    internal var _uiStates: MutableSharedFlow<ViewState> = MutableSharedFlow()
    val uiStates: SharedFlow<ViewState> = _uiStates.asSharedFlow()

    // Lifecycle analytics events for rows as they are attached to the window.
    private var _homeFeedLifecycleAnalyticsUiStates: MutableSharedFlow<GRListLifeCycleViewState> =
        MutableSharedFlow()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    private val TAG = "GRRepostAdapterV3"

    /**
     * Under SupervisorJob, a failing child coroutine does not cancel the other coroutines in this
     * scope.
     */
    internal val adapterScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    internal var cachedSpecialityList: List<SpecialityDataModel> = emptyList()

    private companion object {
        const val DELETE_COMMENT_TAG = "DELETE_COMMENT"
    }

    inner class RepostViewHolder(itemBinding: ItemGrRepostBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        internal var binding: ItemGrRepostBinding? = null
        internal var uiModel: GRProductRepostUiModel? = null

        init {
            binding = itemBinding
        }

        /**
         * Only the model is kept. onViewAttachedToWindow reads it back for analytics.
         */
        fun bind(model: GRProductRepostUiModel, position: Int) {
            uiModel = model
        }

        fun getUiModel(): GRProductRepostUiModel? {
            return this.uiModel
        }

    }

    private fun entityInfoForAnonymousRepostSheet(row: GRProductRepostUiModel): EntityInfo {
        // A missing feedId becomes 0 and a missing entityCode becomes an empty string. EntityInfo
        // always receives non-null values.
        val feedId = row.feedId ?: 0
        val entityCode = row.entityCode.orEmpty()
        return when (row.productType) {
            // Only DX_FEED rows get the DX_FEED subtype and "DX_CARD". Every other product type is
            // logged as a plain FEED with no content product type.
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
        // The walk is capped at 16 wrapper levels. A null context, a non-wrapper, a null or
        // self-referencing baseContext, or running out of levels all give null, so callers never
        // get a non-activity context.
        repeat(16) {
            when (val ctx = current) {
                null -> return null
                is FragmentActivity -> return ctx
                is ContextWrapper -> {
                    val next = ctx.baseContext ?: return null
                    // A wrapper whose baseContext is itself would otherwise be re-checked on every
                    // pass without progress.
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
        val entityInfo = entityInfoForAnonymousRepostSheet(row)
        // A null or blank analytics screen name falls back to "GRAND_ROUND", so the three log
        // calls always get a non-blank screen.
        val screen = analyticsUIInfo?.analyticsScreenName?.takeIf { it.isNotBlank() }
            ?: "GRAND_ROUND"
        val analyticsMeta = row.toAnalyticsDreMetaOrNull()

        // Without a FragmentActivity nothing is shown or logged.
        val activity = fragmentActivityForDialogs(context) ?: return
        val fm = activity.supportFragmentManager
        // Showing a DialogFragment after state is saved throws, so the call bails out here.
        // Returning before the log call also keeps "opened" from being recorded for a sheet that
        // never appears.
        if (fm.isStateSaved) return

        dxCardAdapterClickUseCase.logGrandRoundAnonymousEducationOpened(
            entityInfo,
            screen,
            analyticsMeta
        )

        // The verified flag also sets isAvatarRoundedRectangle below, so the badge and the avatar
        // shape always change together.
        val customDrawableRes = when (isUserVerified) {
            false -> R.drawable.ic_un_verified_2_0
            true -> R.drawable.ic_verified_2_0
        }

        val data = CenterImageTwoCtaAlertData(
            title = publisherTitle,
            userName = localizationManager.getLocaleString(DxLocaleEnums.DX_DETAILS_POST_ANONYMOUSLY_TITLE),
            customDrawableRes = customDrawableRes,
            imageUrl = profileImageUrl,
            isAvatarRoundedRectangle = isUserVerified,
            desc = localizationManager.getLocaleString(DxLocaleEnums.DX_DETAILS_POST_ANONYMOUSLY),
            positiveBtnText = localizationManager.getLocaleString(DxLocaleEnums.DX_DETAILS_GOT_IT),
            isHtmlFormat = true
        )

        BasicUiCenterImageTwoCtaAlertFragment.newInstance(
            data,
            {
                dxCardAdapterClickUseCase.logGrandRoundAnonymousEducationPrimary(
                    entityInfo,
                    screen,
                    analyticsMeta
                )
                // The sheet is dismissed before feed posting opens, so the dialog does not stay
                // above the posting screen.
                it.dismiss()
                grInteractor.openFeedPosting(
                    postType = 1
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

        viewHolder.bind(model, position)

    }

    override fun onViewAttachedToWindow(viewHolder: RepostViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        // A holder attached before any bind has no model, so productType and productId fall back
        // to 0 and the other fields to null.
        delegateScope.launch {
            // The flow has no replay or buffer. If nothing is collecting, the event is dropped.
            // Otherwise emit suspends until the collectors take it.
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
 * Always returns a string, never null: "" when there is no repost content or no product type
 * matches.
 */
private fun resolveSubEntityTypeStringForRepost(model: GRProductRepostUiModel): String {
    val content = model.repostContent ?: return ""
    val productType = when (content) {
        is GRProductFeedUiModel -> {
            val fallback = content.entitySubType?.trim().orEmpty()
            // A non-blank, trimmed entitySubType wins and returns from the whole function, so the
            // product type lookup is skipped.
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
            // A null productType matches no entry, so the result falls through to "".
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
            GRProductType.entries.find { it.id == id }
        }
        else -> {
            // Content types not listed fall back to the repost's own product type.
            val id = model.productType
            GRProductType.entries.find { it.id == id?.toInt() }
        }
    }

    // The enum constant's name is the value sent, e.g. the CME entry gives "CME".
    return productType?.name ?: ""
}

/** Copies with [FeedPropertyKey.SUB_ENTITY_TYPE] resolved from the repost content and product type. */
fun GRFeedMetaData.withSubEntityTypeForRepost(model: GRProductRepostUiModel): GRFeedMetaData =
    copy(
        analyticsProperties = AnalyticsProperties<BasePropertyKey, Any>().apply {
            // Existing properties are copied into a new instance first, so the put below overrides
            // any earlier SUB_ENTITY_TYPE and the receiver's map is not written to.
            this@withSubEntityTypeForRepost.analyticsProperties?.let { putAll(it) }
            put(FeedPropertyKey.SUB_ENTITY_TYPE, resolveSubEntityTypeStringForRepost(model))
        },
    )

/** Copies with [ArticlePropertyKey.SUB_ENTITY_TYPE] for embedded article repost content. */
fun ArticleMetaData.withSubEntityTypeForRepostArticle(model: GRProductRepostUiModel): ArticleMetaData {
    // Non-article content leaves the metadata unchanged.
    val article = model.repostContent as? GrArticleUiModel ?: return this
    // Same precedence as the feed variant: trimmed subtype, then product type name, then "".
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
