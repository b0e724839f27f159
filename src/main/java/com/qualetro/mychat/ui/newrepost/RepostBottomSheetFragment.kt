/*
 * Shows a bottom sheet with three actions on one feed item: plain repost, undo repost, and repost
 * with thoughts. A caller passes the item through initData, and optionally initAnalyticsUIInfo,
 * before the view is created. onViewCreated then reads the repost's product type to fill
 * productType, model and entitySubType, and to decide whether the repost row or the undo row is
 * shown. Plain repost and undo send an analytics event and call the view model. Its two result
 * LiveData are observed here, and on success they dispatch cross-feature events, mark the dispatch
 * done, dismiss and refresh the community screen. Repost with thoughts navigates to a posting
 * screen and dismisses at once.
 */
package com.qualetro.mychat.ui.newrepost

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.DQProductSubType
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.GRHomeFeedLocalEnums
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsEventParams
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.mychat.databinding.FragmentRepostBottomSheetBinding
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.newpost.PostingAnalytics
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCRepostBModel
import com.qualetro.util.NetworkUtil
import com.qualetro.util.core.network.Resource
import com.qualetro.utilres.ToastD
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Hilt injects localizationManager into this fragment, and the superclass receives the binding's
 * inflate reference. Binding is read with safe calls everywhere, so any view access simply does
 * nothing when the binding is null.
 */
@AndroidEntryPoint
class RepostBottomSheetFragment : Hilt_RepostBottomSheetFragment<FragmentRepostBottomSheetBinding>(FragmentRepostBottomSheetBinding::inflate) {
    /**
     * Injected by Hilt when the fragment attaches. Being lateinit, it throws if read earlier, so
     * every toast and label that uses it must run after attachment.
     */
    @Inject
    lateinit var localizationManager :LocalizationManager
    /**
     * The item handed in by initData. Every path casts it to DCFeedBModel, so any other type makes
     * the product-type setup, the undo request and both success observers do nothing.
     */
    var data:Any? =null
    /**
     * Set only in setProductTypeFromData. For repost types 3, 24, 27 and 8 it is the same object
     * as data; for 99 and 1 it is the result of DCRepostBModel().makeRepost. The click handlers
     * and performRepost cast it to DCFeedBModel and treat any other value as null.
     */
    private var model:Any?=null
    /**
     * Written by initData only when the passed data is non-null; otherwise the earlier value
     * stays.
     */
    private var toShowFragment:Boolean=true
    /**
     * Defaults to -1 and, like toShowFragment, is written by initData only when data is non-null.
     */
    var screenId=-1
    /**
     * Copied from initData's addCallbackNewPostComplete on every call, including a call with null
     * data.
     */
    private var toAddCallbackForPost:Boolean?=null
    /**
     * Chosen from the repost's product type in setProductTypeFromData and null before that or for
     * an unmatched type. When null, the click handlers skip analytics, but plain repost still
     * calls performRepost and undo still calls deleteRepost.
     */
    private var productType:Int?=null
    /**
     * Recorded for repost types 3, 27, 24 and 1 only; the 99 and 8 branches leave it as it was.
     */
    private var entitySubType:String?=null
    /**
     * List position supplied by the caller. It is pushed into the view model before each request
     * and is also the fallback when the view model reports no position on success.
     */
    private var repostSourcePosition: Int? = null
    /**
     * Id supplied by the caller. It is the fallback for the view model's product id, and
     * dispatchRepostSuccessEvents prefers it as the id for per-product events.
     */
    private var repostSourceArticleId: Int? = null
    /**
     * Source screen and analytics metadata for every event. A null value makes
     * sourceScreenName.toString() send the text "null".
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * Scoped to this fragment. It carries the dispatch* values read by the observers, the two
     * result LiveData, and the repost and delete requests.
     */
    private val viewModel: RepostBottomSheetViewModel by viewModels()

    /**
     * initData also overwrites this field, so the value from whichever of the two methods runs
     * last is the one used.
     */
    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?){
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     * Must run before onViewCreated, because setProductTypeFromData reads data there. A call with
     * null data keeps the previous data, toShowFragment and screenId, but it always overwrites the
     * callback flag, both source values and analyticsUIInfo, even with null.
     */
    fun initData(
        data:Any?,
        toShowFragment:Boolean = true,
        screenId:Int = -1,
        addCallbackNewPostComplete:Boolean?=null,
        analyticsUIInfo: AnalyticsUIInfo?,
        repostSourcePosition: Int? = null,
        repostSourceArticleId: Int? = null
    ){
        // Null data is ignored here so that a later call cannot wipe an item already set; the
        // three screen-level values travel with it.
        if(data != null){
            this.data = data
            this.toShowFragment = toShowFragment
            this.screenId = screenId
        }
        // These four assignments sit outside the null check, so passing null for any of them
        // clears what an earlier call stored.
        this.toAddCallbackForPost = addCallbackNewPostComplete
        this.repostSourcePosition = repostSourcePosition
        this.repostSourceArticleId = repostSourceArticleId
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     * Dispatches one event per repostable product type.
     */
    private fun dispatchRepostEventsForProductType(
        productType: Int?,
        sourceArticleId: Int?,
        dispatchId: Int?,
        dispatchEntityCode: String?,
        dispatchPosition: Int?,
        isWithoutThought: Boolean,
    ) {
        // Chooses the factory from the productType argument. A value not listed sends nothing.
        // Types 3, 24 and 1 need a non-null id, while 27 can proceed with only an entity code.
        when (productType) {
            // ArticleRepostEventFactory receives the id, the position and the flag. The let skips
            // the dispatch entirely when the id is null.
            3 ->
                sourceArticleId?.let {
                    EventDispatcher.dispatch(ArticleRepostEventFactory(it, dispatchPosition, isWithoutThought))
                }
            // Same shape as the branch above, but built by DocTalkRepostEventFactory.
            24 ->
                sourceArticleId?.let {
                    EventDispatcher.dispatch(DocTalkRepostEventFactory(it, dispatchPosition, isWithoutThought))
                }
            // Same shape again, built by FeedRepostEventFactory.
            1 ->
                sourceArticleId?.let {
                    EventDispatcher.dispatch(FeedRepostEventFactory(it, dispatchPosition, isWithoutThought))
                }
            // This factory takes both ids and the entity code, so it can be built even when the
            // primary id is missing.
            27 -> {
                // Sent when either an id or a non-blank code exists. For example, id null with
                // code "AB12" still dispatches, with primaryId null and fallbackId set to
                // dispatchId. Id null with code " " sends nothing, because isNullOrBlank treats
                // whitespace as blank.
                if (sourceArticleId != null || (!dispatchEntityCode.isNullOrBlank())) {
                    EventDispatcher.dispatch(
                        WebinarRepostEventFactory(
                            primaryId = sourceArticleId,
                            fallbackId = dispatchId,
                            typeId = dispatchPosition,
                            flag = isWithoutThought,
                            title = dispatchEntityCode,
                        ),
                    )
                }
            }
        }
    }

    /**
     * After a successful repost, dispatch cross-feature events consistently for both
     * POST and DELETE paths.
     */
    private fun dispatchRepostSuccessEvents(
        feedModel: DCFeedBModel,
        dispatchProductId: Int?,
        dispatchProductType: Int?,
        dispatchEntityCode: String?,
        dispatchEntitySubtype: String?,
        dispatchPosition: Int?,
        repostSourceArticleId: Int?,
        isReposted: Boolean,
    ) {
        // The two ids use the same inputs in opposite priority. With dispatchProductId 500 and
        // repostSourceArticleId 42, resourceId is 500 and wrapperProductId is 42. The callers
        // already fall back from the view model id to repostSourceArticleId, so when the view
        // model has no id, both are 42.
        val resourceId = dispatchProductId ?: repostSourceArticleId
        val wrapperProductId = repostSourceArticleId ?: dispatchProductId
        // Holds an id, not a product type. It is the value passed as sourceArticleId to
        // dispatchRepostEventsForProductType in both paths below.
        val targetProductType = wrapperProductId
        // Uses the feed's own id unless it is null or 0. With feedId 77 the result is 77; with
        // feedId 0 and resourceId 500 it is 500; if all three are missing it is null.
        val primarySourceArticleId = feedModel.feedId
            ?.takeIf { it != 0 }
            ?: resourceId
        // A repost reports the resolved resource id, while a delete reports the feed's own id
        // first; the result is 0 when the chosen value is null. With feedId 77 and resourceId 500,
        // a delete sends 77 and a repost sends 500.
        val cascadeSourceArticleId = (if (isReposted) resourceId else primarySourceArticleId) ?: 0

        // Sent unconditionally and before any branch, so this event goes out on every success even
        // when a branch below returns early.
        EventDispatcher.dispatch(
            RepostSuccessEventFactory(
                id = cascadeSourceArticleId,
                label = dispatchEntityCode,
                count = dispatchPosition,
                flag = isReposted,
            )
        )

        // Delete path. A repost card gets only the entity event. Other cards can get both the
        // typing-icon event and the per-product event, because nothing returns after
        // the DX repost event.
        if (!isReposted) {
            // Passes primarySourceArticleId, which can be null when the feed has no non-zero id
            // and no id was resolved.
            if (dispatchEntitySubtype == DQProductSubType.RE_POST_CARD.stringVal) {
                EventDispatcher.dispatch(
                    RepostSuccessEventFallbackFactory(
                        id = primarySourceArticleId,
                        count = dispatchPosition,
                        label = dispatchEntityCode,
                        flag = isReposted,
                    )
                )
                return
            }
            // Types 99 and 1 emit the DX repost event only when a resource id was resolved. Execution
            // then continues into the per-product dispatch.
            if ((dispatchProductType == DQProductType.DX_FEED.numVal || dispatchProductType == DQProductType.FEED.numVal) && resourceId != null) {
                EventDispatcher.dispatch(
                    DxRepostEventFactory(
                        id = resourceId,
                        count = dispatchPosition,
                        label = dispatchEntityCode,
                        flag = isReposted,
                    )
                )
            }

            // Switches on the fragment's productType field, not on dispatchProductType. The view
            // model's product type therefore only affects the DX check above.
            dispatchRepostEventsForProductType(
                productType = productType,
                sourceArticleId = targetProductType,
                dispatchId = resourceId,
                dispatchEntityCode = dispatchEntityCode,
                dispatchPosition = dispatchPosition,
                isWithoutThought = isReposted,
            )
            // Stops the delete path here, so the repost-only branches below never run with
            // isReposted false.
            return
        }

        // On a repost, a repost card is handled like the delete path: only the fallback event, now
        // with the flag true.
        if (dispatchEntitySubtype == DQProductSubType.RE_POST_CARD.stringVal) {
            EventDispatcher.dispatch(
                RepostSuccessEventFallbackFactory(
                    id = primarySourceArticleId,
                    count = dispatchPosition,
                    label = dispatchEntityCode,
                    flag = isReposted,
                )
            )
            return
        }
        // Unlike the delete path, a repost checks the DX_CARD subtype as well as the type. It
        // sends only the id-carrying DX event and skips the per-product dispatch. When resourceId
        // is null, nothing beyond the initial success event goes out.
        if (
            dispatchEntitySubtype == DQProductSubType.DX_CARD.stringVal &&
            (dispatchProductType == DQProductType.FEED.numVal || dispatchProductType == DQProductType.DX_FEED.numVal)
        ) {
            resourceId?.let {
                EventDispatcher.dispatch(
                    DxRepostEventWithIdFactory(
                        id = it,
                        label = dispatchEntityCode,
                        count = dispatchPosition,
                        flag = isReposted,
                    )
                )
            }
            return
        }

        // Reached by every other repost, whatever its subtype, using the same arguments as the
        // delete path.
        dispatchRepostEventsForProductType(
            productType = productType,
            sourceArticleId = targetProductType,
            dispatchId = resourceId,
            dispatchEntityCode = dispatchEntityCode,
            dispatchPosition = dispatchPosition,
            isWithoutThought = isReposted,
        )
    }

    /**
     * Compares ignoring case, so "REPOST" and "Repost" both match. A null feed or a null feedKind
     * gives false.
     */
    private fun isRepostWrapperFeedForDispatch(feed: DCFeedBModel?): Boolean =
        feed?.feedKind?.equals("repost", true) == true


    /**
     * Uses viewLifecycleOwner, so it must be called from onViewCreated or later; reading that
     * owner before the view exists throws. The observer also stops with the view.
     */
    private fun observeDeleteRepostResult() {
        viewModel.deleteRepostResult.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // Looks at data before model. For repost types 99 and 1, model is a separate
                    // object, so the feed used for events here is the item the caller passed in.
                    val feedModel = (data as? DCFeedBModel) ?: (model as? DCFeedBModel)
                    feedModel?.let {
                        // Each value from the view model wins over the fragment's own copy. Entity
                        // code and subtype have no fallback and may be null.
                        val dispatchProductId = viewModel.dispatchProductId ?: repostSourceArticleId
                        val dispatchProductType = viewModel.dispatchProductType ?: productType
                        val dispatchEntityCode = viewModel.dispatchEntityCode
                        val dispatchEntitySubtype = viewModel.dispatchEntitySubtype
                        val dispatchPosition = viewModel.dispatchPosition ?: repostSourcePosition
                        // The false flag sends dispatchRepostSuccessEvents down its delete branch.
                        dispatchRepostSuccessEvents(
                            feedModel = it,
                            dispatchProductId = dispatchProductId,
                            dispatchProductType = dispatchProductType,
                            dispatchEntityCode = dispatchEntityCode,
                            dispatchEntitySubtype = dispatchEntitySubtype,
                            dispatchPosition = dispatchPosition,
                            repostSourceArticleId = repostSourceArticleId,
                            isReposted = false,
                        )
                    }

                    // Runs on every success, even when the feed cast failed and no event was
                    // dispatched.
                    viewModel.markRepostDispatched()
                    dismiss()
                    // Runs after dismiss. With no listener registered, nothing is refreshed.
                    DCGlobalDataHolder.onCommunityPostListener?.refreshScreen()
                }
                is Resource.Error -> {
                    // Every failure toast needs the current activity; when mActivity is null, the
                    // failure is dropped without any message.
                    ApplicationLifecycleManager.mActivity?.let { activity ->
                        ToastD.displayToast(
                            activity,
                            resource.error.message
                                ?: DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE,
                        )
                    }
                }
                // NoInternet is matched by equality, not with is, so here it is a single object
                // rather than a class.
                Resource.NoInternet -> {
                    ApplicationLifecycleManager.mActivity?.let { activity ->
                        ToastD.displayToast(
                            activity,
                            localizationManager.getLocaleString(WebinarLocalEnums.CONTENT_NO_INTERNET),
                        )
                    }
                }
                is Resource.ErrorInSuccess -> {
                    // A response that arrives as success but carries an error shows the fixed
                    // generic message, not any text from the response.
                    ApplicationLifecycleManager.mActivity?.let { activity ->
                        ToastD.displayToast(
                            activity,
                            DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE,
                        )
                    }
                }
                is Resource.MagistrateError -> {
                    // Handled the same way as ErrorInSuccess. Any other Resource state falls into
                    // the empty else branch.
                    ApplicationLifecycleManager.mActivity?.let { activity ->
                        ToastD.displayToast(
                            activity,
                            DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE,
                        )
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Mirrors the delete observer, except that it passes isReposted true and its failure texts
     * come from POST_OR_QUEUE_FAILED.
     */
    private fun observePerformPostResult() {
        viewModel.performPostResult.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // Looks at data before model, while performRepost sends model first. For types
                    // 99 and 1, the object used for events can therefore differ from the one that
                    // was posted.
                    val feedModel = (data as? DCFeedBModel) ?: (model as? DCFeedBModel)
                    feedModel?.let {
                        val dispatchProductId = viewModel.dispatchProductId ?: repostSourceArticleId
                        val dispatchProductType = viewModel.dispatchProductType ?: productType
                        val dispatchEntityCode = viewModel.dispatchEntityCode
                        val dispatchEntitySubtype = viewModel.dispatchEntitySubtype
                        val dispatchPosition = viewModel.dispatchPosition ?: repostSourcePosition
                        dispatchRepostSuccessEvents(
                            feedModel = it,
                            dispatchProductId = dispatchProductId,
                            dispatchProductType = dispatchProductType,
                            dispatchEntityCode = dispatchEntityCode,
                            dispatchEntitySubtype = dispatchEntitySubtype,
                            dispatchPosition = dispatchPosition,
                            repostSourceArticleId = repostSourceArticleId,
                            isReposted = true,
                        )
                    }

                    viewModel.markRepostDispatched()
                    dismiss()
                    DCGlobalDataHolder.onCommunityPostListener?.refreshScreen()
                }
                is Resource.Error -> {
                    // A server message is shown when there is one; otherwise the localized failure
                    // text.
                    ApplicationLifecycleManager.mActivity?.let { activity ->
                        ToastD.displayToast(
                            activity,
                            resource.error.message
                                ?: localizationManager.getLocaleString(GRHomeFeedLocalEnums.POST_OR_QUEUE_FAILED),
                        )
                    }
                }
                // Reached when the view model reports no connection, even though the click handler
                // and performRepost both checked connectivity before the request.
                Resource.NoInternet -> {
                    ApplicationLifecycleManager.mActivity?.let { activity ->
                        ToastD.displayToast(
                            activity,
                            localizationManager.getLocaleString(WebinarLocalEnums.CONTENT_NO_INTERNET),
                        )
                    }
                }
                is Resource.ErrorInSuccess -> {
                    // Shows the same localized failure text as MagistrateError, ignoring any
                    // content in the response.
                    ApplicationLifecycleManager.mActivity?.let { activity ->
                        ToastD.displayToast(
                            activity,
                            localizationManager.getLocaleString(GRHomeFeedLocalEnums.POST_OR_QUEUE_FAILED),
                        )
                    }
                }
                is Resource.MagistrateError -> {
                    ApplicationLifecycleManager.mActivity?.let { activity ->
                        ToastD.displayToast(
                            activity,
                            localizationManager.getLocaleString(GRHomeFeedLocalEnums.POST_OR_QUEUE_FAILED),
                        )
                    }
                }
                else -> {}
            }
        })
    }

    // Plain repost: checks connectivity and repost data, then asks the view model to create the repost.
    // Success events are dispatched from the perform-post observer.
    private fun performRepost() {
        // Set before the connectivity check, so the flag stays false even when this method returns
        // early. The edit handler sets it back to true.
        DCGlobalDataHolder.showToastEnable= false
        // With no current activity, the connectivity check is skipped and the request goes ahead.
        ApplicationLifecycleManager.mActivity?.let { activity ->
            if (!NetworkUtil.isConnectingToInternet(activity)) {
                ToastD.displayToast(
                    activity,
                    localizationManager.getLocaleString(WebinarLocalEnums.CONTENT_NO_INTERNET),
                )
                return
            }
        }
        // Prefers model, so for types 99 and 1 the makeRepost result is posted when it is a
        // DCFeedBModel; otherwise data is used.
        val feed = (model as? DCFeedBModel) ?: (data as? DCFeedBModel)
        // Both repostContent and repostNew must be present. If either is missing, a toast is shown
        // and no request or event follows.
        if (feed?.repostContent == null || feed.repostNew == null) {
            ApplicationLifecycleManager.mActivity?.let { activity ->
                ToastD.displayToast(
                    activity,
                    localizationManager.getLocaleString(GRHomeFeedLocalEnums.REPOST_INVALID_DATA),
                )
            }
            return
        }
        // Set before the request so that the success observer can read the position back from the
        // view model.
        viewModel.setDispatchPosition(repostSourcePosition)
        viewModel.performRepost(feed)
    }

    /**
     * Must run after the binding exists, because it toggles the two rows. It also sets
     * productType, model and entitySubType for the handlers. A wrapper whose entitySubType is
     * exactly "repost" or "REPOST" uses its own isWithoutThought; any other value, such as
     * "Repost", uses the inner content's flag. A true flag shows the undo row and hides the repost
     * row.
     */
    private fun setProductTypeFromData() {
        (data as? DCFeedBModel)?.let { feedData ->
            when (val repostProductType = feedData.repost?.productType) {
                // Stored as DQProductType.ARTICLE.numVal, with model set to the same object as
                // data.
                3 -> {
                    productType = DQProductType.ARTICLE.numVal
                    model = data
                    val feed = data as? DCFeedBModel
                    entitySubType = feed?.entitySubType
                    // The inner content is read as DCClinicalResourcesBModel. If it is another
                    // type, the cast gives null and the repost row is shown.
                    val feedContent = feed?.repostContent?.feedData as? DCClinicalResourcesBModel
                    if (feed?.entitySubType == "repost" || feed?.entitySubType == "REPOST"
                    ) {
                        if (feed?.isWithoutThought == true) {
                            binding?.clRepost?.visibility = View.GONE
                            binding?.clRepostUndo?.visibility = View.VISIBLE


                        } else {
                            binding?.clRepost?.visibility = View.VISIBLE
                            binding?.clRepostUndo?.visibility = View.GONE

                        }
                    } else {
                        if (feedContent?.isWithoutThought == true) {
                            binding?.clRepost?.visibility = View.GONE
                            binding?.clRepostUndo?.visibility = View.VISIBLE

                        } else {
                            binding?.clRepost?.visibility = View.VISIBLE
                            binding?.clRepostUndo?.visibility = View.GONE

                        }
                    }
                }
                // Unlike the other branches, productType keeps the raw repost type, so the
                // handlers' 27, 24 branches match it directly.
                27, 24 -> {
                    data?.let { modelData ->
                        productType = repostProductType
                        model = data
                        val feed = modelData as? DCFeedBModel
                        entitySubType = feed?.entitySubType
                        // Here the inner content must be DcDocTalkBModel for its flag to count;
                        // otherwise the repost row is shown.
                        val feedContent = feed?.repostContent?.feedData as? DcDocTalkBModel
                        if (feed?.entitySubType == "repost" || feed?.entitySubType == "REPOST"
                        ) {
                            if (feed?.isWithoutThought == true) {
                                binding?.clRepost?.visibility = View.GONE
                                binding?.clRepostUndo?.visibility = View.VISIBLE


                            } else {
                                binding?.clRepost?.visibility = View.VISIBLE
                                binding?.clRepostUndo?.visibility = View.GONE

                            }
                        } else {
                            if (feedContent?.isWithoutThought == true) {
                                binding?.clRepost?.visibility = View.GONE
                                binding?.clRepostUndo?.visibility = View.VISIBLE

                            } else {
                                binding?.clRepost?.visibility = View.VISIBLE
                                binding?.clRepostUndo?.visibility = View.GONE
                            }
                        }
                    }
                }
                // productType becomes DQProductType.FEED.numVal, so the handlers take whichever
                // branch matches that value. entitySubType is not updated in this branch.
                99 -> {
                    productType = DQProductType.FEED.numVal
                    // model becomes a new object from makeRepost, while data keeps the original
                    // feed. The two then differ for the rest of the fragment's life.
                    model = DCRepostBModel().makeRepost(data ?: Any())
                    val feed = data as? DCFeedBModel
                    val feedContent = feed?.repostContent?.feedData as? DCFeedBModel
                    if(feed?.entitySubType == "repost" || feed?.entitySubType == "REPOST") {
                        if(feed?.isWithoutThought == true){
                            binding?.clRepost?.visibility =View.GONE
                            binding?.clRepostUndo?.visibility =View.VISIBLE
                        }else {
                            binding?.clRepost?.visibility =View.VISIBLE
                            binding?.clRepostUndo?.visibility =View.GONE
                        }
                    }else{
                        if(feedContent?.isWithoutThought == true){
                            binding?.clRepost?.visibility =View.GONE
                            binding?.clRepostUndo?.visibility =View.VISIBLE
                        }else {
                            binding?.clRepost?.visibility =View.VISIBLE
                            binding?.clRepostUndo?.visibility =View.GONE
                        }
                    }
                }
                // Product type 8 checks only the wrapper's isWithoutThought, with no subtype test
                // and no inner content.
                8 -> {
                    productType = DQProductType.CME.numVal
                    model = data
                    val feed = data as? DCFeedBModel
                    if (feed?.isWithoutThought == true) {
                        binding?.clRepost?.visibility =View.GONE
                        binding?.clRepostUndo?.visibility =View.VISIBLE
                    } else {
                        binding?.clRepost?.visibility =View.VISIBLE
                        binding?.clRepostUndo?.visibility =View.GONE
                    }
                }
                // Same as the 99 branch, except that entitySubType is also recorded.
                1 -> {
                    productType = DQProductType.FEED.numVal
                    model = DCRepostBModel().makeRepost(data ?: Any())
                    val feed = data as? DCFeedBModel
                    entitySubType = feed?.entitySubType
                    val feedContent = feed?.repostContent?.feedData as? DCFeedBModel
                    if (feed?.entitySubType == "repost" || feed?.entitySubType == "REPOST"
                    ) {
                        if (feed?.isWithoutThought == true) {
                            binding?.clRepost?.visibility = View.GONE
                            binding?.clRepostUndo?.visibility = View.VISIBLE


                        } else {
                            binding?.clRepost?.visibility = View.VISIBLE
                            binding?.clRepostUndo?.visibility = View.GONE

                        }
                    } else {
                        if (feedContent?.isWithoutThought == true) {
                            binding?.clRepost?.visibility = View.GONE
                            binding?.clRepostUndo?.visibility = View.VISIBLE

                        } else {
                            binding?.clRepost?.visibility = View.VISIBLE
                            binding?.clRepostUndo?.visibility = View.GONE

                        }
                    }
                }
            }
        }
    }

    /**
     * Uses getString with fixed keys, while toasts use getLocaleString with enum keys. Each
     * binding view is set only when present.
     */
    private fun setLanguageText() {
        binding?.tvTitle?.text = localizationManager.getString("common_literals_REPOST_THIS_POST")
        binding?.tvTitleRepostUndo?.text = localizationManager.getString("common_literals_UNDO_REPOST")
        binding?.tvSubtitleRepostUndo?.text = localizationManager.getString("common_literals_REMOVE_REPOST")
        binding?.tvTitleRepost?.text = localizationManager.getString("common_literals_REPOST")
        binding?.tvSubtitleRepost?.text = localizationManager.getString("common_literals_SHARE_POST")
        binding?.tvTitleRepostEdit?.text = localizationManager.getString("common_literals_REPOST_THOUGHTS")
        binding?.tvSubtitle?.text = localizationManager.getString("common_literals_REPOST_NEW")
    }

    /**
     * Sizes the sheet to 85% of the whole device height, not the window. For example, 2400 px
     * gives a height of 2040. It returns silently when there is no dialog or no
     * design_bottom_sheet view.
     */
    private fun setBottomSheetBehavior() {
        val dialog = getDialog()
        val bottomSheet: View = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            ?: return
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val peekHeight = (screenHeight * 0.85).toInt()
        // Expanded state, together with the fixed height, opens the sheet at its full 85% height
        // straight away.
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        sheetBehavior.isFitToContents = true
        sheetBehavior.skipCollapsed= false
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
        layoutParams.height = peekHeight
        bottomSheet.setLayoutParams(layoutParams)

    }

    /**
     * Returns a style from the shared resource library, so the dialog's look comes from there.
     */
    override fun getTheme(): Int {
        return com.quarero.resourcelib.R.style.BottomSheetTheme
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * The dialog's sheet container exists once the dialog has started, so the styling is applied
     * here. In this file, R is the Material library's R through the import, which is why the app
     * drawable is fully qualified.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog
        val sheetInternal = bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet)
        sheetInternal?.setBackgroundResource(com.qualetro.mychat.R.drawable.bg_bottom_sheet_rounded_top_24)
        // Clips the children to the rounded background outline, so content does not paint over the
        // corners.
        sheetInternal?.clipToOutline = true
    }

    /**
     * Runs the setup first so that productType, model and row visibility are ready before any
     * listener can fire.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Determine product type and configure UI visibility based on repost state
        setProductTypeFromData()

        // Closes the dialog directly. No request or event is sent.
        binding?.ivCross?.setOnClickListener {
            dialog?.dismiss()
        }

        // Language translation integration
        setLanguageText()

        // Plain repost (non-undo) click handler
        binding?.clRepost?.setOnClickListener { v ->
            ApplicationLifecycleManager.mActivity?.let { activity ->
                if (!NetworkUtil.isConnectingToInternet(activity)) {
                    // The click stops here when offline. Neither analytics nor performRepost runs.
                    ToastD.displayToast(
                        activity,
                        localizationManager.getLocaleString(WebinarLocalEnums.CONTENT_NO_INTERNET),
                    )
                    return@setOnClickListener
                }
            }

            // Sends one "REPOST_PLAIN" analytics event chosen by productType, then falls through
            // to performRepost. An unmatched type sends no event but still reposts.
            when (productType) {
                3 -> {
                    val feedData = (model as? DCFeedBModel)?.repostContent?.feedData as? DCClinicalResourcesBModel
                    val feed = model as? DCFeedBModel
                    // Only the exact uppercase "REPOST" selects the wrapper's fields, while the
                    // visibility check also accepts "repost". For example, entitySubType "repost"
                    // shows the row based on the wrapper's flag, but analytics here report the
                    // inner content's fields.
                    if(feed?.entitySubType == "REPOST") {
                        PostingAnalytics.sendAnalyticsForReposting(
                            binding?.root?.context,
                            AnalyticsEventParams(
                                "REPOST_PLAIN",
                                "CLICK",
                                "BUTTON",
                                analyticsUIInfo?.sourceScreenName.toString(),
                                "CLICK",
                                entityType = DQProductType.fromStringVal(feed?.entityType.toString())?.numVal,
                                subEntityType = DQProductType.fromStringVal(feed?.entitySubType.toString())?.numVal,
                                entityCode = feed?.entityCode.toString(),
                                analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta,
                                extra = mapOf(
                                    "legacy_id" to (feed?.feedId.toString())
                                ),
                            )
                        )
                    }
                    else{
                        // Legacy id comes from repostContent.productId. A null id becomes the text
                        // "null" through toString().
                        PostingAnalytics.sendAnalyticsForReposting(
                            binding?.root?.context,
                            AnalyticsEventParams(
                                "REPOST_PLAIN",
                                "CLICK",
                                "BUTTON",
                                analyticsUIInfo?.sourceScreenName.toString(),
                                "CLICK",
                                entityType = DQProductType.fromStringVal(feedData?.entityType.toString())?.numVal,
                                subEntityType = DQProductType.fromStringVal(feedData?.entitySubType.toString())?.numVal,
                                entityCode = feedData?.entityCode.toString(),
                                analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta,
                                extra = mapOf(
                                    "legacy_id" to (((model as? DCFeedBModel)?.repostContent?.productId).toString())
                                ),
                            )
                        )
                    }


                }
                // In the non-wrapper case, subEntityType is left out, unlike the 3 and 1 branches.
                27, 24 -> {
                    val feedData = (model as? DCFeedBModel)?.repostContent?.feedData as? DcDocTalkBModel
                    val feed = model as? DCFeedBModel
                    if(feed?.entitySubType == "REPOST") {
                        PostingAnalytics.sendAnalyticsForReposting(
                            binding?.root?.context,
                            AnalyticsEventParams(
                                "REPOST_PLAIN",
                                "CLICK",
                                "BUTTON",
                                analyticsUIInfo?.sourceScreenName.toString(),
                                "CLICK",
                                entityType = DQProductType.fromStringVal(feed?.entityType.toString())?.numVal,
                                subEntityType = DQProductType.fromStringVal(feed?.entitySubType.toString())?.numVal,
                                entityCode = feed?.entityCode.toString(),
                                analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta,
                                extra = mapOf(
                                    "legacy_id" to (feed?.feedId.toString())
                                ),
                            )
                        )
                    }
                    else{
                        PostingAnalytics.sendAnalyticsForReposting(
                            binding?.root?.context,
                            AnalyticsEventParams(
                                "REPOST_PLAIN",
                                "CLICK",
                                "BUTTON",
                                analyticsUIInfo?.sourceScreenName.toString(),
                                "CLICK",
                                entityType = DQProductType.fromStringVal(feedData?.entityType.toString())?.numVal,
                                entityCode = feedData?.entityCode.toString(),
                                analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta,
                                extra = mapOf(
                                    "legacy_id" to (((model as? DCFeedBModel)?.repostContent?.productId).toString())
                                ),
                            )
                        )
                    }

                }
                // Type 8 always reports the wrapper's own fields, with the content product id as
                // legacy id.
                8 -> {
                    val feed = model as? DCFeedBModel
                    PostingAnalytics.sendAnalyticsForReposting(
                        binding?.root?.context,
                        AnalyticsEventParams(
                            "REPOST_PLAIN",
                            "CLICK",
                            "BUTTON",
                            analyticsUIInfo?.sourceScreenName.toString(),
                            "CLICK",
                            entityType = DQProductType.fromStringVal(feed?.entityType.toString())?.numVal,
                            subEntityType = DQProductType.fromStringVal(feed?.entitySubType.toString())?.numVal,
                            entityCode = feed?.entityCode.toString(),
                            analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta,
                            extra = mapOf(
                                "legacy_id" to ((feed?.repostContent?.productId).toString())
                            ),
                        )
                    )
                }
                // For repost types 99 and 1, productType holds DQProductType.FEED.numVal, so
                // whether this branch runs depends on that value.
                1 -> {
                    val feedData = (model as? DCFeedBModel)?.repostContent?.feedData as? DCFeedBModel
                    val feed = model as? DCFeedBModel
                    if(feed?.entitySubType == "REPOST") {
                        PostingAnalytics.sendAnalyticsForReposting(
                            binding?.root?.context,
                            AnalyticsEventParams(
                                "REPOST_PLAIN",
                                "CLICK",
                                "BUTTON",
                                analyticsUIInfo?.sourceScreenName.toString(),
                                "CLICK",
                                entityType = DQProductType.fromStringVal(feed?.entityType.toString())?.numVal,
                                subEntityType = DQProductType.fromStringVal(feed?.entitySubType.toString())?.numVal,
                                entityCode = feed?.entityCode.toString(),
                                analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta,
                                extra = mapOf(
                                    "legacy_id" to (feed?.feedId.toString())
                                ),
                            )
                        )
                    }
                    else{
                        PostingAnalytics.sendAnalyticsForReposting(
                            binding?.root?.context,
                            AnalyticsEventParams(
                                "REPOST_PLAIN",
                                "CLICK",
                                "BUTTON",
                                analyticsUIInfo?.sourceScreenName.toString(),
                                "CLICK",
                                entityType = DQProductType.fromStringVal(feedData?.entityType.toString())?.numVal,
                                subEntityType = DQProductType.fromStringVal(feedData?.entitySubType.toString())?.numVal,
                                entityCode = feedData?.entityCode.toString(),
                                analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta,
                                extra = mapOf(
                                    "legacy_id" to (((model as? DCFeedBModel)?.repostContent?.productId).toString())
                                ),
                            )
                        )
                    }
                }
            }
            // Runs for every type after the analytics call. Success events come later, from the
            // perform-post observer.
            performRepost()
        }

        // Cross-feature result observers
        observePerformPostResult()
        // Both observers are registered once per view creation, after the click listeners are set.
        // Results that arrive while the view is gone are not handled here.
        observeDeleteRepostResult()

        // Undo / delete-repost click handler
        binding?.clRepostUndo?.setOnClickListener { v ->
            ApplicationLifecycleManager.mActivity?.let { activity ->
                if (!NetworkUtil.isConnectingToInternet(activity)) {
                    // Offline stops the undo before any analytics or request.
                    ToastD.displayToast(
                        activity,
                        localizationManager.getLocaleString(WebinarLocalEnums.CONTENT_NO_INTERNET),
                    )
                    return@setOnClickListener
                }
            }
            (data as? DCFeedBModel)?.let { feedModel ->
                viewModel.setDispatchPosition(repostSourcePosition)
                // Analytics read model, but the delete request below sends data. For types 99 and
                // 1 these are different objects.
                val feed = model as? DCFeedBModel
                // Sends one "UNDO_REPOST" event. The wrapper-or-inner field choice follows the
                // same exact "REPOST" rule as the plain repost handler.
                when (productType) {
                    3 -> {
                        val feedData = (model as? DCFeedBModel)?.repostContent?.feedData as? DCClinicalResourcesBModel
                        if(feed?.entitySubType == "REPOST") {
                            PostingAnalytics.sendAnalyticsForReposting(
                                binding?.root?.context,
                                AnalyticsEventParams(
                                    "UNDO_REPOST",
                                    "CLICK",
                                    "BUTTON",
                                    analyticsUIInfo?.sourceScreenName.toString(),
                                    "CLICK",
                                    entityType = DQProductType.fromStringVal(feed?.entityType.toString())?.numVal,
                                    subEntityType = DQProductType.fromStringVal(feed?.entitySubType.toString())?.numVal,
                                    entityCode = feed?.entityCode.toString(),
                                    analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta,
                                    extra = mapOf(
                                        "legacy_id" to (feed?.feedId.toString())
                                    ),
                                )
                            )
                        }
                        else{
                            PostingAnalytics.sendAnalyticsForReposting(
                                binding?.root?.context,
                                AnalyticsEventParams(
                                    "UNDO_REPOST",
                                    "CLICK",
                                    "BUTTON",
                                    analyticsUIInfo?.sourceScreenName.toString(),
                                    "CLICK",
                                    entityType = DQProductType.fromStringVal(feedData?.entityType.toString())?.numVal,
                                    subEntityType = DQProductType.fromStringVal(feedData?.entitySubType.toString())?.numVal,
                                    entityCode = feedData?.entityCode.toString(),
                                    analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta,
                                    extra = mapOf(
                                        "legacy_id" to (((model as? DCFeedBModel)?.repostContent?.productId).toString())
                                    ),
                                )
                            )
                        }

                    }
                    27, 24 -> {
                        val feedData = (model as? DCFeedBModel)?.repostContent?.feedData as? DcDocTalkBModel
                        if(feed?.entitySubType == "REPOST") {
                            PostingAnalytics.sendAnalyticsForReposting(
                                binding?.root?.context,
                                AnalyticsEventParams(
                                    "UNDO_REPOST",
                                    "CLICK",
                                    "BUTTON",
                                    analyticsUIInfo?.sourceScreenName.toString(),
                                    "CLICK",
                                    entityType = DQProductType.fromStringVal(feed?.entityType.toString())?.numVal,
                                    subEntityType = DQProductType.fromStringVal(feed?.entitySubType.toString())?.numVal,
                                    entityCode = feed?.entityCode.toString(),
                                    analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta,
                                    extra = mapOf(
                                        "legacy_id" to (feed?.feedId.toString())
                                    ),
                                )
                            )
                        }
                        else{
                            PostingAnalytics.sendAnalyticsForReposting(
                                binding?.root?.context,
                                AnalyticsEventParams(
                                    "UNDO_REPOST",
                                    "CLICK",
                                    "BUTTON",
                                    analyticsUIInfo?.sourceScreenName.toString(),
                                    "CLICK",
                                    entityType = DQProductType.fromStringVal(feedData?.entityType.toString())?.numVal,
                                    entityCode = feedData?.entityCode.toString(),
                                    analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta,
                                    extra = mapOf(
                                        "legacy_id" to (((model as? DCFeedBModel)?.repostContent?.productId).toString())
                                    ),
                                )
                            )
                        }
                    }
                    // Type 8 reports the content product id as legacy id, not the wrapper's
                    // feedId.
                    8 -> {
                        PostingAnalytics.sendAnalyticsForReposting(
                            binding?.root?.context,
                            AnalyticsEventParams(
                                "UNDO_REPOST",
                                "CLICK",
                                "BUTTON",
                                analyticsUIInfo?.sourceScreenName.toString(),
                                "CLICK",
                                entityType = DQProductType.fromStringVal(feed?.entityType.toString())?.numVal,
                                subEntityType = DQProductType.fromStringVal(feed?.entitySubType.toString())?.numVal,
                                entityCode = feed?.entityCode.toString(),
                                analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta,
                                extra = mapOf(
                                    "legacy_id" to (((model as? DCFeedBModel)?.repostContent?.productId).toString())
                                ),
                            )
                        )
                    }
                    1 -> {
                        val feedData = (model as? DCFeedBModel)?.repostContent?.feedData as? DCFeedBModel
                        if(feed?.entitySubType == "REPOST") {
                            PostingAnalytics.sendAnalyticsForReposting(
                                binding?.root?.context,
                                AnalyticsEventParams(
                                    "UNDO_REPOST",
                                    "CLICK",
                                    "BUTTON",
                                    analyticsUIInfo?.sourceScreenName.toString(),
                                    "CLICK",
                                    entityType = DQProductType.fromStringVal(feed?.entityType.toString())?.numVal,
                                    subEntityType = DQProductType.fromStringVal(feed?.entitySubType.toString())?.numVal,
                                    entityCode = feed?.entityCode.toString(),
                                    analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta,
                                    extra = mapOf(
                                        "legacy_id" to (feed?.feedId.toString())
                                    ),
                                )
                            )
                        }
                        else{
                            PostingAnalytics.sendAnalyticsForReposting(
                                binding?.root?.context,
                                AnalyticsEventParams(
                                    "UNDO_REPOST",
                                    "CLICK",
                                    "BUTTON",
                                    analyticsUIInfo?.sourceScreenName.toString(),
                                    "CLICK",
                                    entityType = DQProductType.fromStringVal(feedData?.entityType.toString())?.numVal,
                                    subEntityType = DQProductType.fromStringVal(feedData?.entitySubType.toString())?.numVal,
                                    entityCode = feedData?.entityCode.toString(),
                                    analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta,
                                    extra = mapOf(
                                        "legacy_id" to (((model as? DCFeedBModel)?.repostContent?.productId).toString())
                                    ),
                                )
                            )
                        }
                    }
                }
                // Unlike performRepost, there is no check of repostContent or repostNew before the
                // delete request.
                viewModel.deleteRepost(feedModel)
            }
        }

        // Repost-with-thought (edit) click handler
        binding?.clRepostEdit?.setOnClickListener { v ->
            DCGlobalDataHolder.showToastEnable= true

            // Saving an empty value and then removing the key leaves COMMUNITY_ID absent from
            // preferences before the posting screen opens.
            DCSharedPrefUtils.getInstance().savePreferences("COMMUNITY_ID", "");
            DCSharedPrefUtils.getInstance().getPreferences().edit().remove("COMMUNITY_ID").apply();

            // Each branch sends a "REPOST_WITH_THOUGHTS" event and navigates. There is no
            // connectivity check on this path, and an unmatched type only dismisses.
            when(productType){

                3 -> {
                    val feedData = (model as? DCFeedBModel)?.repostContent?.feedData as? DCClinicalResourcesBModel
                    val feed = model as? DCFeedBModel
                    if(feed?.entitySubType == "REPOST") {
                        // For a wrapper repost, repostNew is replaced by a copy carrying the inner
                        // content's entity type, subtype and code. This changes model in place,
                        // and model is the same object as data for this type.
                        feed?.repostNew = feed?.repostNew?.copy(entityType = feedData?.entityType, entitySubType = feedData?.entitySubType , entityCode = feedData?.entityCode)
                        PostingAnalytics.sendAnalyticsForReposting(
                            binding?.root?.context,
                            AnalyticsEventParams(
                                "REPOST_WITH_THOUGHTS",
                                "CLICK",
                                "BUTTON",
                                analyticsUIInfo?.sourceScreenName.toString(),
                                "CLICK",
                                entityType = DQProductType.fromStringVal(feed?.entityType.toString())?.numVal,
                                subEntityType = DQProductType.fromStringVal(feed?.entitySubType.toString())?.numVal,
                                entityCode = feed?.entityCode.toString(),
                                extra = mapOf(
                                    "legacy_id" to (feed?.feedId.toString())
                                ),
                            )
                        )
                    }
                    else{
                        PostingAnalytics.sendAnalyticsForReposting(
                            binding?.root?.context,
                            AnalyticsEventParams(
                                "REPOST_WITH_THOUGHTS",
                                "CLICK",
                                "BUTTON",
                                analyticsUIInfo?.sourceScreenName.toString(),
                                "CLICK",
                                entityType = DQProductType.fromStringVal(feedData?.entityType.toString())?.numVal,
                                subEntityType = DQProductType.fromStringVal(feedData?.entitySubType.toString())?.numVal,
                                entityCode = feedData?.entityCode.toString(),
                                analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta,
                                extra = mapOf(
                                    "legacy_id" to ((feed?.repostContent?.productId).toString())
                                ),
                            )
                        )
                    }
                    // Called on the feed before navigation, with the stored position and id. A
                    // null feed skips it.
                    feed?.persistRepostSourceForPosting(
                        position = repostSourcePosition,
                        articleId = repostSourceArticleId,
                    )
                    // The feed object is handed to the "intent_posting_repost_new" target. It may
                    // be null when model is not a DCFeedBModel.
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_posting_repost_new",
                        feed,
                        source = "REPOST_OPTION"
                    )
                }

                27, 24 -> {
                    val feedData = (model as? DCFeedBModel)?.repostContent?.feedData as? DcDocTalkBModel
                    val feed = model as? DCFeedBModel
                    if(feed?.entitySubType == "REPOST") {
                        // Same rewrite as type 3, except that the subtype is set to null rather
                        // than copied from the inner content.
                        feed?.repostNew = feed?.repostNew?.copy(entityType = feedData?.entityType, entitySubType = null , entityCode = feedData?.entityCode)
                        PostingAnalytics.sendAnalyticsForReposting(
                            binding?.root?.context,
                            AnalyticsEventParams(
                                "REPOST_WITH_THOUGHTS",
                                "CLICK",
                                "BUTTON",
                                analyticsUIInfo?.sourceScreenName.toString(),
                                "CLICK",
                                entityType = DQProductType.fromStringVal(feed?.entityType.toString())?.numVal,
                                subEntityType = DQProductType.fromStringVal(feed?.entitySubType.toString())?.numVal,
                                entityCode = feed?.entityCode.toString(),
                                extra = mapOf(
                                    "legacy_id" to (feed?.feedId.toString())
                                ),
                            )
                        )
                    }
                    else{
                        PostingAnalytics.sendAnalyticsForReposting(
                            binding?.root?.context,
                            AnalyticsEventParams(
                                "REPOST_WITH_THOUGHTS",
                                "CLICK",
                                "BUTTON",
                                analyticsUIInfo?.sourceScreenName.toString(),
                                "CLICK",
                                entityType = DQProductType.fromStringVal(feedData?.entityType.toString())?.numVal,
                                entityCode = feedData?.entityCode.toString(),
                                analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta,
                                extra = mapOf(
                                    "legacy_id" to ((feed?.repostContent?.productId).toString())
                                ),
                            )
                        )
                    }
                    feed?.persistRepostSourceForPosting(
                        position = repostSourcePosition,
                        articleId = repostSourceArticleId,
                    )
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_posting_repost_new",
                        feed,
                        source = "REPOST_OPTION"
                    )
                }
                // Type 8 opens "intent_posting_feed_new" with model before sending analytics. It
                // neither rewrites repostNew nor persists the repost source.
                8 -> {
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_posting_feed_new",
                        model,
                        source = "REPOST_OPTION"
                    )
                    val feed = model as? DCFeedBModel
                    PostingAnalytics.sendAnalyticsForReposting(
                        binding?.root?.context,
                        AnalyticsEventParams(
                            "REPOST_WITH_THOUGHTS",
                            "CLICK",
                            "BUTTON",
                            analyticsUIInfo?.sourceScreenName.toString(),
                            "CLICK",
                            entityType = DQProductType.fromStringVal(feed?.entityType.toString())?.numVal,
                            subEntityType = DQProductType.fromStringVal(feed?.entitySubType.toString())?.numVal,
                            entityCode = feed?.entityCode.toString(),
                            analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta,
                            extra = mapOf(
                                "legacy_id" to ((feed?.repostContent?.productId).toString())
                            ),
                        )
                    )
                }
                1 -> {
                    // For types 99 and 1, model is the makeRepost result, so these casts succeed
                    // only if that result is a DCFeedBModel.
                    val feedData = (model as? DCFeedBModel)?.repostContent?.feedData as? DCFeedBModel
                    val feed = model as? DCFeedBModel
                    if(feed?.entitySubType == "REPOST") {
                        // Same rewrite as type 3, copying the inner content's type, subtype and
                        // code into repostNew.
                        feed?.repostNew = feed?.repostNew?.copy(entityType = feedData?.entityType, entitySubType = feedData?.entitySubType , entityCode = feedData?.entityCode)
                        PostingAnalytics.sendAnalyticsForReposting(
                            binding?.root?.context,
                            AnalyticsEventParams(
                                "REPOST_WITH_THOUGHTS",
                                "CLICK",
                                "BUTTON",
                                analyticsUIInfo?.sourceScreenName.toString(),
                                "CLICK",
                                entityType = DQProductType.fromStringVal(feed?.entityType.toString())?.numVal,
                                subEntityType = DQProductType.fromStringVal(feed?.entitySubType.toString())?.numVal,
                                entityCode = feed?.entityCode.toString(),
                                extra = mapOf(
                                    "legacy_id" to (feed?.feedId.toString())
                                ),
                            )
                        )
                    }
                    else{
                        PostingAnalytics.sendAnalyticsForReposting(
                            binding?.root?.context,
                            AnalyticsEventParams(
                                "REPOST_WITH_THOUGHTS",
                                "CLICK",
                                "BUTTON",
                                analyticsUIInfo?.sourceScreenName.toString(),
                                "CLICK",
                                entityType = DQProductType.fromStringVal(feedData?.entityType.toString())?.numVal,
                                subEntityType = DQProductType.fromStringVal(feedData?.entitySubType.toString())?.numVal,
                                entityCode = feedData?.entityCode.toString(),
                                analyticsDreMeta = analyticsUIInfo?.analyticsDreMeta,
                                extra = mapOf(
                                    "legacy_id" to ((feed?.repostContent?.productId).toString())
                                ),
                            )
                        )
                    }
                    // Persisted on the makeRepost result, not on the original data, for the same
                    // reason.
                    feed?.persistRepostSourceForPosting(
                        position = repostSourcePosition,
                        articleId = repostSourceArticleId,
                    )
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_posting_repost_new",
                        feed,
                        source = "REPOST_OPTION"
                    )
                }
            }

            // The sheet closes immediately after navigation, without waiting for any result, and
            // also when no branch matched.
            dismiss()

        }
    }

}
