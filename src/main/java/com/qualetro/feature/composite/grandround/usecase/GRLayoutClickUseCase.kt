/*
 * Routes click and lifecycle view states from the grand-round list to per-type handler use cases
 * and exposes their combined output. start takes a Param and sends mask states and GRViewState
 * states to their own handlers. Every other state goes to handleStates, which picks a handler by
 * the state's runtime type and builds that handler's Param from the shared data model, screen
 * extras, analytics info and misc object. Some branches first find the matching product in the
 * data model by id and skip the call if none matches. collect returns one merged flow of the
 * handlers' emitted ViewState values, so a caller collects it for results and calls start once per
 * event.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.qualetro.domain.composite.grandround.extensions.getIdAsString
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel
import com.qualetro.domain.composite.grandround.model.StoryDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.cme.states.getDreMetaOrNull
import com.qualetro.feature.composite.cme.usecase.CmeListAdapterClickUseCase
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.feature.composite.grandround.states.adapter.AboutChannelAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRAddPostAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRBannerAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRCmeAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRCommunityCardAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRCommunityCarouselCardViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRCommunityCarouselViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRConnectionSingleItemAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRDrugSampleAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceArticleAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceCaseAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GREventAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedItemProgressAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRHealthCardAdapterViewStates
import com.qualetro.feature.composite.grandround.states.adapter.GRHealthCardEditableAdapterViewStates
import com.qualetro.feature.composite.grandround.states.adapter.GRHealthCardFestiveAdapterViewStates
import com.qualetro.feature.composite.grandround.states.adapter.GRNudgeCompleteProfileAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRNudgeCompleteProfileViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRNudgeGenericViewState
import com.qualetro.feature.composite.grandround.states.adapter.GROnlineEventAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRQuickActionItemViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRStoryAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRSurveyAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.grandround.states.adapter.GameAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrEPharmaSingleItemAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrHCFAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrTherapeuticDrugNestedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.MediaImageViewState
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState
import com.qualetro.feature.composite.grandround.states.adapter.getAnalyticDreDataModel
import com.qualetro.feature.composite.grandround.states.adapter.grListItemPosition
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostArticleAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostDocTalkAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostWebinarAdapterViewState
import com.qualetro.feature.composite.grandround.states.player.DocTalkVideoPlayerViewState
import com.qualetro.feature.composite.grandround.states.player.FeedAudioPlayerViewState
import com.qualetro.feature.composite.grandround.states.player.FeedVideoPlayerViewState
import com.qualetro.feature.composite.grandround.states.player.WebinarVideoPlayerViewState
import com.qualetro.feature.composite.grandround.usecase.channel.AboutChannelAdapterClickUseCase
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates
import com.qualetro.feature.composite.webinar.usecase.WebinarAdapterClickUseCase
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

/**
 * Hilt creates one instance per activity scope, so all handlers below share that activity's
 * lifetime. The injected activityContext is used only by the webinar list branch, which needs a
 * fragment manager and the context itself.
 */
@ActivityScoped
class GRLayoutClickUseCase @Inject constructor(
    private val addPostAdapterHandleClickUseCase: GRAddPostAdapterClickUseCase,
    private val connectionHandleClickUseCase: GRConnectionAdapterClickUseCase,
    private val ePharmaAdapterHandleClickUseCase: GREPharmaAdapterClickUseCase,
    private val cmeAdapterHandleClickUseCase: GRCmeAdapterClickUseCase,
    private val articleAdapterHandleClickUseCase: GRArticleAdapterClickUseCase,
    private val nudgeCompleteAdapterHandleClickUseCase: GRNudgeCompleteAdapterClickUseCase,
    private val bannerAdapterHandleClickUseCase: GRBannerAdapterClickUseCase,
    private val quickActionAdapterHandleClickUseCase: GRQuickItemsAdapterClickUseCase,
    private val drugSampleAdapterHandleClickUseCase: GRDrugSampleAdapterClickUseCase,
    private val therapeuticAdapterHandleClickUseCase: GRTherapeuticAdapterClickUseCase,
    private val verifyGenericAdapterClickUseCase: GRNudgeCompleteProfileAdapterClickUseCase,
    private val feedAdapterClickUseCase: GRFeedAdapterClickUseCase,
    private val imageAdapterClickUseCase: GRFeedImageAdapterClickUseCase,
    private val videoAdapterClickUseCase: GRFeedVideoAdapterClickUseCase,
    private val audioAdapterClickUseCase: GRFeedAudioAdapterClickUseCase,
    private val healthCardUseCase: GRHealthCardAdapterClickUseCase,
    private val webinarClickUseCase: GRWebinarAdapterClickUseCase,
    private val webinarClickUseCaseV2: GRWebinarAdapterClickUseCaseV2,
    private val grHcfAdapterClickUseCase: GRHCFAdapterClickUseCase,
    private val docTalkClickUseCase: GRDocTalkAdapterClickUseCase,
    private val docTalkVideoAdapterClickUseCase: GRDocTalkVideoAdapterClickUseCase,
    private val webinarVideoAdapterClickUseCase: GRWebinarVideoAdapterClickUseCase,
    private val eventAdapterClickUseCase: GREventAdapterClickUseCase,
    private val maskHandlerUseCase: MaskHandlerUseCase,
    private val grFeedItemPostProgressClickUseCase: GRFeedItemPostProgressAdapterClickUseCase,
    private val grMediaPreviewAdapterClickUseCase: GRMediaPreviewAdapterClickUseCase,
    private val grFeedV2PostDetailDialogUseCase: GRFeedMediaDetailDialogUseCase,
    private val grEditorChoiceAdapterClickUseCase: GREditorChoiceAdapterClickUseCase,
    private val grEditorChoiceCaseAdapterClickUseCase: GREditorChoiceCaseAdapterClickUseCase,
    private val grEditorChoiceArticleAdapterClickUseCase: GREditorChoiceArticleAdapterClickUseCase,
    private val grNudgeGenericAdapterClickUseCase: GRNudgeGenericAdapterClickUseCase,
    private val grGameAdapterUseCase: GRGameAdapterClickUseCase,
    private val grCommunityCarouselAdapterClickUseCase: GRCommunityCarouselAdapterClickUseCase,
    private val grCommunityCarouselCardAdapterClickUseCase: GRCommunityCarouselCardAdapterClickUseCase,
    private val grCommunityCardAdapterClickUseCase: GRCommunityCardAdapterClickUseCase,
    private val grSurveyAdapterClickUseCase : GRSurveyAdapterClickUseCase,
    private val grListLifecycleAnalyticsUseCase: GRListLifecycleAnalyticsUseCase,
    private val grCoreClickUseCase: GRCoreClickUseCase,
    private val grRepostFeedAdapterClickUseCase : GRRepostFeedAdapterClickUseCase,
    private val grRepostArticleAdapterClickUseCase : GRRepostArticleAdapterClickUseCase,
    private val grRepostWebinarAdapterClickUseCase : GRRepostWebinarAdapterClickUseCase,
    private val grRepostDoctalkAdapterClickUseCase : GRRepostDocTalkAdapterClickUseCase,
    private val grStoryClickUseCase: GRStoryAdapterClickUseCase,
    private val grOnlineEventAdapterClickUseCase : GROnlineEventAdapterClickUseCase,
    private val aboutChannelAdapterClickUseCase: AboutChannelAdapterClickUseCase,
    private val cmeListAdapterClickUseCase: CmeListAdapterClickUseCase,
    private val dxCardAdapterClickUseCase: DxCardAdapterClickUseCase,
    private val webinarAdapterClickUseCase : WebinarAdapterClickUseCase,
    @ActivityContext private val activityContext: Context,
) :
    FlowHandler<Any?, ViewState>() {

    // Built lazily, so merge runs once and every call to collect() gets the same flow. Only the
    // use cases listed here have their output reach collectors of collect(). The merge collects
    // all of them at the same time, so states from different sources can interleave in any order;
    // only ViewState values go on.
    private val mergedStates by lazy {
        // Each handler's collect() flow is subscribed when a collector of mergedStates starts.
        // Emissions that are not ViewState are dropped by the filter at the end.
        merge(
            addPostAdapterHandleClickUseCase.collect(),
            connectionHandleClickUseCase.collect(),
            ePharmaAdapterHandleClickUseCase.collect(),
            cmeAdapterHandleClickUseCase.collect(),
            articleAdapterHandleClickUseCase.collect(),
            nudgeCompleteAdapterHandleClickUseCase.collect(),
            bannerAdapterHandleClickUseCase.collect(),
            quickActionAdapterHandleClickUseCase.collect(),
            drugSampleAdapterHandleClickUseCase.collect(),
            therapeuticAdapterHandleClickUseCase.collect(),
            verifyGenericAdapterClickUseCase.collect(),
            feedAdapterClickUseCase.collect(),
            imageAdapterClickUseCase.collect(),
            videoAdapterClickUseCase.collect(),
            audioAdapterClickUseCase.collect(),
            healthCardUseCase.collect(),
            webinarClickUseCase.collect(),
            webinarClickUseCaseV2.collect(),
            docTalkClickUseCase.collect(),
            docTalkVideoAdapterClickUseCase.collect(),
            webinarVideoAdapterClickUseCase.collect(),
            eventAdapterClickUseCase.collect(),
            maskHandlerUseCase.collect(),
            grFeedItemPostProgressClickUseCase.collect(),
            grMediaPreviewAdapterClickUseCase.collect(),
            grEditorChoiceAdapterClickUseCase.collect(),
            grEditorChoiceCaseAdapterClickUseCase.collect(),
            grEditorChoiceArticleAdapterClickUseCase.collect(),
            grGameAdapterUseCase.collect(),
            grHcfAdapterClickUseCase.collect(),
            grCommunityCarouselAdapterClickUseCase.collect(),
            grCommunityCarouselCardAdapterClickUseCase.collect(),
            grCommunityCardAdapterClickUseCase.collect(),
            grListLifecycleAnalyticsUseCase.collect(),
            grRepostFeedAdapterClickUseCase.collect(),
            grRepostArticleAdapterClickUseCase.collect(),
            grRepostWebinarAdapterClickUseCase.collect(),
            grRepostDoctalkAdapterClickUseCase.collect(),
            grStoryClickUseCase.collect(),
            grOnlineEventAdapterClickUseCase.collect(),
            aboutChannelAdapterClickUseCase.collect(),
            cmeListAdapterClickUseCase.collect(),
            dxCardAdapterClickUseCase.collect(),
        ).filterIsInstance<ViewState>()
    }

    // Dispatches one state to the handler for its type by calling that handler's execute with a
    // Param. Most branches pass all shared inputs unchanged. The webinar, doc talk and doc talk
    // video branches look up a product model first. The CME list and webinar branches replace or
    // rebuild the analytics info.
    private suspend fun handleStates(
        state: ViewState,
        grDataModel: GRDataModel,
        storyDataModel: StoryDataModel?,
        screenExtras : ScreenExtras,
        analyticsExtraInfo: AnalyticsUIInfo?,
        misc : Any?
    ){
        // This when is a statement, so it need not cover every type. A state matching no branch is
        // ignored without error. Branches are tested top to bottom and only the first match runs,
        // so a more specific subtype must appear above its parent type.
        when(state){
            is GRAddPostAdapterViewState ->{
                // Add-post states get the full data model, screen extras and analytics info
                // unchanged, the same shape most branches below use.
                addPostAdapterHandleClickUseCase.execute(
                    GRAddPostAdapterClickUseCase.Param(state,grDataModel, screenExtras ,analyticsExtraInfo)
                )
            }
            is GRConnectionSingleItemAdapterViewState ->{
                // Connection card states go to the connection handler with the shared inputs
                // unchanged.
                connectionHandleClickUseCase.execute(
                    GRConnectionAdapterClickUseCase.Param(state,grDataModel, screenExtras ,analyticsExtraInfo)
                )
            }

            is GrEPharmaSingleItemAdapterViewState ->{
                // E-pharma single-item states are forwarded with the shared inputs unchanged.
                ePharmaAdapterHandleClickUseCase.execute(
                    GREPharmaAdapterClickUseCase.Param(state,grDataModel, screenExtras ,analyticsExtraInfo)
                )
            }


            is GRCmeAdapterViewState ->{
                // CME card states in the feed are handled here. CmeListAdapterViewState further
                // down uses a separate handler.
                cmeAdapterHandleClickUseCase.execute(
                    GRCmeAdapterClickUseCase.Param(state,grDataModel, screenExtras,analyticsExtraInfo)
                )
            }

            is GrArticleAdapterViewState ->{
                // Article card states are forwarded with the full data model, so the handler looks
                // up the article itself.
                articleAdapterHandleClickUseCase.execute(
                    GRArticleAdapterClickUseCase.Param(state,grDataModel, screenExtras ,analyticsExtraInfo)
                )
            }
            is GRNudgeCompleteProfileAdapterViewState ->{
                // GRNudgeCompleteProfileAdapterViewState goes here.
                // GRNudgeCompleteProfileViewState is a separate type with its own handler below.
                nudgeCompleteAdapterHandleClickUseCase.execute(
                    GRNudgeCompleteAdapterClickUseCase.Param(state,grDataModel, screenExtras,analyticsExtraInfo)
                )
            }

            is GRBannerAdapterViewState ->{
                // Banner states are forwarded unchanged.
                bannerAdapterHandleClickUseCase.execute(
                    GRBannerAdapterClickUseCase.Param(state,grDataModel, screenExtras,analyticsExtraInfo)
                )
            }
            is GRQuickActionItemViewState -> {
                // Quick-action item states are forwarded unchanged.
                quickActionAdapterHandleClickUseCase.execute(
                    GRQuickItemsAdapterClickUseCase.Param(state,grDataModel, screenExtras,analyticsExtraInfo)
                )
            }

            is GRDrugSampleAdapterViewState ->{
                // Drug sample states are forwarded unchanged.
                drugSampleAdapterHandleClickUseCase.execute(
                    GRDrugSampleAdapterClickUseCase.Param(state,grDataModel, screenExtras,analyticsExtraInfo)
                )
            }


            is GrTherapeuticDrugNestedAdapterViewState ->{
                // Nested therapeutic drug states are forwarded unchanged.
                therapeuticAdapterHandleClickUseCase.execute(
                    GRTherapeuticAdapterClickUseCase.Param(state,grDataModel, screenExtras,analyticsExtraInfo)
                )
            }

            is GRNudgeCompleteProfileViewState ->{
                // GRNudgeCompleteProfileViewState goes to the handler held as
                // verifyGenericAdapterClickUseCase.
                verifyGenericAdapterClickUseCase.execute(
                    GRNudgeCompleteProfileAdapterClickUseCase.Param(state,grDataModel, screenExtras,analyticsExtraInfo)
                )
            }

            is GRFeedAdapterViewState ->{
                // Feed states are the only branch of this group that also receives misc, passed
                // through as given, possibly null.
                feedAdapterClickUseCase.execute(
                    GRFeedAdapterClickUseCase.Param(state,grDataModel, screenExtras,analyticsExtraInfo,misc)
                )
            }

            is MediaImageViewState -> {
                // Image states from feed media are forwarded unchanged.
                imageAdapterClickUseCase.execute(
                    GRFeedImageAdapterClickUseCase.Param(state,grDataModel, screenExtras,analyticsExtraInfo)
                )
            }

            is FeedAudioPlayerViewState ->{
                // Feed audio player states are forwarded unchanged.
                audioAdapterClickUseCase.execute(
                    GRFeedAudioAdapterClickUseCase.Param(state,grDataModel, screenExtras,analyticsExtraInfo)
                )
            }

            is FeedVideoPlayerViewState ->{
                // Feed video player states are forwarded unchanged.
                videoAdapterClickUseCase.execute(
                    GRFeedVideoAdapterClickUseCase.Param(state,grDataModel,screenExtras,analyticsExtraInfo)
                )
            }

            is GRHealthCardAdapterViewStates,
            is GRHealthCardEditableAdapterViewStates,
            is GRHealthCardFestiveAdapterViewStates ->{
                // The three health card state types share one handler and one Param shape. A new
                // health card variant must be added to this branch list to be handled.
                healthCardUseCase.execute(
                    GRHealthCardAdapterClickUseCase.Param(state,grDataModel, screenExtras,analyticsExtraInfo)
                )
            }

            is GRWebinarAdapterViewState ->{
                // Picks the product id from the click subtype. Channel-follow clicks carry
                // productTypeId on the state itself, and the other listed subtypes carry it in
                // metaData. Any other subtype yields -1, which matches a product only if one
                // reports "-1" as its id.
                val id = when (state) {
                    is GRWebinarAdapterViewState.OnWebinarClicked -> state.metaData.productTypeId
                    is GRWebinarAdapterViewState.OnCommentClicked -> state.metaData.productTypeId
                    is GRWebinarAdapterViewState.OnLikeClicked -> state.metaData.productTypeId
                    is GRWebinarAdapterViewState.OnRepostClicked -> state.metaData.productTypeId
                    is GRWebinarAdapterViewState.OnShareClicked -> state.metaData.productTypeId
                    is GRWebinarAdapterViewState.OnWebinarChannelFollowClicked -> state.productTypeId
                    is GRWebinarAdapterViewState.OnWebinarRegisterClicked -> state.metaData.productTypeId
                    is GRWebinarAdapterViewState.OnWebinarChannelClicked -> state.metaData.productTypeId
                    else -> -1
                }
                // Analytics metadata is derived from the state, not from the data model, and
                // replaces analyticsDreMeta in the caller's analytics info below.
                val dreMeta = state.getAnalyticDreDataModel()
                // Flattens the products of every list entry and finds the first whose id text
                // equals the click id. For example, productTypeId 42 is compared as "42". The
                // matched product must be a GRWebinarDataModel, or the cast throws
                // ClassCastException.
                val model =  grDataModel?.list?.asSequence()
                    ?.flatMap { it?.products.orEmpty() }
                    ?.filterIsInstance<GRProductsDataModel>()
                    ?.find {it.getIdAsString() == id.toString()  }?.let { it as GRWebinarDataModel }
                // When no product matches, the click is dropped and the handler is not called.
                model?.let {
                    // If the caller passed no analytics info, the copy is skipped and null is
                    // sent, so the derived dreMeta is not delivered either.
                    webinarClickUseCase.execute(
                        GRWebinarAdapterClickUseCase.Param(
                            state,
                            model,
                            screenExtras,
                            analyticsExtraInfo?.copy(
                                analyticsDreMeta = dreMeta
                            )
                        )
                    )
                }
            }

            is GRWebinarAdapterViewStateV2 -> {
                // Covers more click subtypes than the first webinar branch, including
                // ask-question, like and comment counts, single comment and more options. Channel
                // follow again reads productTypeId from the state itself, and unknown subtypes
                // yield -1.
                val id = when (state) {
                    is GRWebinarAdapterViewStateV2.OnWebinarClicked -> state.metaData.productTypeId
                    is GRWebinarAdapterViewStateV2.OnCommentClicked -> state.metaData.productTypeId
                    is GRWebinarAdapterViewStateV2.OnWebinarAskQuestionClicked -> state.metaData.productTypeId
                    is GRWebinarAdapterViewStateV2.OnLikeClicked -> state.metaData.productTypeId
                    is GRWebinarAdapterViewStateV2.OnLikeCountClicked -> state.metaData.productTypeId
                    is GRWebinarAdapterViewStateV2.OnCommentCountClicked -> state.metaData.productTypeId
                    is GRWebinarAdapterViewStateV2.OnRepostClicked -> state.metaData.productTypeId
                    is GRWebinarAdapterViewStateV2.OnShareClicked -> state.metaData.productTypeId
                    is GRWebinarAdapterViewStateV2.OnWebinarChannelFollowClicked -> state.productTypeId
                    is GRWebinarAdapterViewStateV2.OnWebinarRegisterClicked -> state.metaData.productTypeId
                    is GRWebinarAdapterViewStateV2.OnWebinarChannelClicked -> state.metaData.productTypeId
                    is GRWebinarAdapterViewStateV2.OnSingleCommentViewState -> state.metaData.productTypeId
                    is GRWebinarAdapterViewStateV2.OnMoreOptionsClicked -> state.metaData.productTypeId
                    else -> -1
                }
                // As in the first webinar branch, the analytics metadata comes from the state and
                // overrides the caller's analyticsDreMeta.
                val dreMeta = state.getAnalyticDreDataModel()
                // Same id lookup as the first webinar branch, but the match is cast to
                // WebinarContentItemDataModel. A match of another product type throws
                // ClassCastException.
                val model =  grDataModel?.list?.asSequence()
                    ?.flatMap { it?.products.orEmpty() }
                    ?.filterIsInstance<GRProductsDataModel>()
                    ?.find {it.getIdAsString() == id.toString()  }?.let { it as WebinarContentItemDataModel }
                // No matching product means no call, so the click has no effect.
                model?.let {
                    // The handler receives the single matched product rather than the whole data
                    // model.
                    webinarClickUseCaseV2.execute(
                        GRWebinarAdapterClickUseCaseV2.Param(
                            state,
                            model,
                            screenExtras,
                            analyticsExtraInfo?.copy(
                                analyticsDreMeta = dreMeta
                            )
                        )
                    )
                }
            }

            is GREventAdapterViewState ->{
                // Offline event states are forwarded unchanged.
                eventAdapterClickUseCase.execute(
                    GREventAdapterClickUseCase.Param(state,grDataModel, screenExtras,analyticsExtraInfo)
                )
            }

            is GRFeedItemProgressAdapterViewState ->{
                // Post-upload progress states are forwarded unchanged.
                grFeedItemPostProgressClickUseCase.execute(
                    GRFeedItemPostProgressAdapterClickUseCase.Param(state,grDataModel, screenExtras,analyticsExtraInfo)
                )
            }
            is GREditorChoiceAdapterViewState ->{
                // Editor's choice container states are forwarded. Case and article items use the
                // next two branches.
                grEditorChoiceAdapterClickUseCase.execute(
                    GREditorChoiceAdapterClickUseCase.Param(state,grDataModel, screenExtras,analyticsExtraInfo)
                )
            }

            is GREditorChoiceCaseAdapterViewState ->{
                // Editor's choice case items have their own handler.
                grEditorChoiceCaseAdapterClickUseCase.execute(
                    GREditorChoiceCaseAdapterClickUseCase.Param(state,grDataModel, screenExtras,analyticsExtraInfo)
                )
            }

            is GREditorChoiceArticleAdapterViewState ->{
                // Editor's choice article items have their own handler.
                grEditorChoiceArticleAdapterClickUseCase.execute(
                    GREditorChoiceArticleAdapterClickUseCase.Param(state,grDataModel, screenExtras,analyticsExtraInfo)
                )
            }

            is GrHCFAdapterViewState ->{
                // HCF states are forwarded unchanged.
                grHcfAdapterClickUseCase.execute(
                    GRHCFAdapterClickUseCase.Param(state,grDataModel, screenExtras,analyticsExtraInfo)
                )
            }

            is GRDocTalkAdapterViewState -> {
                // The id source differs by subtype: metaData, metadata, the state itself, or
                // modelId for channel item clicks. Some ids are converted with toInt(), which
                // throws NumberFormatException if the text is not a whole number. OnDocTalkClicked
                // may yield null, whose toString() is the text "null".
                val docTalkId = when (state) {
                    is GRDocTalkAdapterViewState.OnDocTalkClicked -> state.metaData?.id
                    is GRDocTalkAdapterViewState.OnAutoCommentAdded -> state.id
                    is GRDocTalkAdapterViewState.OnChannelFollowClicked -> state.metaData.id
                    is GRDocTalkAdapterViewState.OnCommentClicked -> state.metadata.id
                    is GRDocTalkAdapterViewState.OnCommentLikeClicked -> state.metadata.id
                    is GRDocTalkAdapterViewState.OnCommentMoreMenuClicked -> state.id
                    is GRDocTalkAdapterViewState.OnCommentReplyClicked -> state.id.toInt()
                    is GRDocTalkAdapterViewState.OnCommentTagUserClicked -> state.id.toInt()
                    is GRDocTalkAdapterViewState.OnCommentUnLikeClicked -> state.id.toInt()
                    is GRDocTalkAdapterViewState.OnCommentViewMoreClicked -> state.id.toInt()
                    is GRDocTalkAdapterViewState.OnContentAutoSearchClicked -> state.id.toInt()
                    is GRDocTalkAdapterViewState.OnLikeClicked -> state.metadata.id
                    is GRDocTalkAdapterViewState.OnRepostClicked -> state.metadata.id
                    is GRDocTalkAdapterViewState.OnShareClicked -> state.metaData.id
                    is GRDocTalkAdapterViewState.OnUserProfileClicked -> state.metadata.id
                    is GRDocTalkAdapterViewState.OnLikesCountClicked -> state.id
                    is GRDocTalkAdapterViewState.OnCommentCountClicked -> state.metadata.id
                    is GRDocTalkAdapterViewState.OnMoreOptionsClick -> state.id
                    is GRDocTalkAdapterViewState.OnChannelItemClicked -> state.modelId
                    else -> -1
                }

                    // Finds the doc talk product whose id text equals docTalkId's text. A match of
                    // another product type fails the cast with ClassCastException.
                    val model =  grDataModel?.list?.asSequence()
                        ?.flatMap { it?.products.orEmpty() }
                        ?.filterIsInstance<GRProductsDataModel>()
                        ?.find {it.getIdAsString() == docTalkId.toString()  }?.let { it as GRDocTalkDataModel }
                    // With no matching doc talk the click is dropped.
                    model?.let {
                        // The analytics metadata comes from the matched model's metaDataResponse
                        // and is null when that response is null.
                        val analyticsData = model.metaDataResponse?.toAnalyticsDreMetaOrNull()
                        // This branch ignores the caller's analyticsExtraInfo. It builds a new
                        // AnalyticsUIInfo whose screen name is the name of
                        // screenExtras.screenType.
                        docTalkClickUseCase.execute(
                            GRDocTalkAdapterClickUseCase.Param(
                                state,
                                model,
                                screenExtras,
                                AnalyticsUIInfo(
                                    analyticsScreenName = screenExtras.screenType.name,
                                    analyticsDreMeta = analyticsData
                                )
                            )
                        )
                    }
            }

            is DocTalkVideoPlayerViewState -> {
                // This when has no else, so it covers both playback change and mute. The id is
                // compared below without toString(), so it is already text.
                val docTalkId = when (state) {
                    is DocTalkVideoPlayerViewState.OnPlaybackStateChanged -> state.id
                    is DocTalkVideoPlayerViewState.Mute -> state.id
                }
                // Finds the doc talk the player belongs to by comparing id text directly. A
                // non-doc-talk match throws on the cast.
                val model = grDataModel?.list?.asSequence()
                    ?.flatMap { it?.products.orEmpty() }
                    ?.filterIsInstance<GRProductsDataModel>()
                    ?.find { it.getIdAsString() == docTalkId }
                        ?.let { it as GRDocTalkDataModel }


                // If the player's doc talk is not in the list, the event is dropped.
                model?.let {
                    // The video handler gets no analytics info, only the state, the matched model
                    // and the screen extras.
                    docTalkVideoAdapterClickUseCase.execute(
                        GRDocTalkVideoAdapterClickUseCase.Param(
                            state,
                            model,
                            screenExtras,
                        )
                    )
                }

            }

            is WebinarVideoPlayerViewState -> {
                // Webinar player states get the whole data model rather than a looked-up product.
                webinarVideoAdapterClickUseCase.execute(
                    GRWebinarVideoAdapterClickUseCase.Param(
                        state,
                        grDataModel,
                        screenExtras,
                        analyticsExtraInfo
                    )
                )
            }

            is MediaPreviewViewState.OnOpenPostDetailDialog -> {
                // This branch must stay above the general MediaPreviewViewState branch. Otherwise
                // the open-post-detail subtype would be caught there and never reach the dialog
                // handler.
                grFeedV2PostDetailDialogUseCase.execute(
                    GRFeedMediaDetailDialogUseCase.Param(
                        state,
                        grDataModel,
                        screenExtras,
                        analyticsExtraInfo
                    )
                )
            }

            is MediaPreviewViewState -> {
                // Every other media preview subtype lands here.
                grMediaPreviewAdapterClickUseCase.execute(
                    GRMediaPreviewAdapterClickUseCase.Param(
                        state,
                        grDataModel,
                        screenExtras,
                        analyticsExtraInfo
                    )
                )
            }

            is GameAdapterViewState -> {
                // Game card states are forwarded unchanged.
                grGameAdapterUseCase.execute(
                    GRGameAdapterClickUseCase.Param(
                        state,
                        grDataModel,
                        screenExtras,
                        analyticsExtraInfo
                    )
                )
            }
            is GRCommunityCarouselViewState -> {
                // Community carousel container states are forwarded. Individual carousel cards use
                // the next branch.
                grCommunityCarouselAdapterClickUseCase.execute(
                    GRCommunityCarouselAdapterClickUseCase.Param(
                        state,
                        grDataModel,
                        screenExtras,
                        analyticsExtraInfo
                    )
                )
            }

            is GRCommunityCarouselCardViewState -> {
                // Individual community carousel card states have their own handler.
                grCommunityCarouselCardAdapterClickUseCase.execute(
                    GRCommunityCarouselCardAdapterClickUseCase.Param(
                        state,
                        grDataModel,
                        screenExtras,
                        analyticsExtraInfo
                    )
                )
            }
            is GRCommunityCardAdapterViewState -> {
                // Standalone community card states are forwarded unchanged.
                grCommunityCardAdapterClickUseCase.execute(
                    GRCommunityCardAdapterClickUseCase.Param(
                        state,
                        grDataModel,
                        screenExtras,
                        analyticsExtraInfo
                    )
                )
            }

            is GRNudgeGenericViewState -> {
                // Generic nudge states are forwarded unchanged.
                grNudgeGenericAdapterClickUseCase.execute(
                    GRNudgeGenericAdapterClickUseCase.Param(
                        state,
                        grDataModel,
                        screenExtras,
                        analyticsExtraInfo
                    )
                )
            }
            is GRSurveyAdapterViewState -> {
                // Survey states are forwarded unchanged.
                grSurveyAdapterClickUseCase.execute(
                    GRSurveyAdapterClickUseCase.Param(state,grDataModel,screenExtras,analyticsExtraInfo)
                )
            }
            
            is GRListLifeCycleViewState ->{
                // List lifecycle states, not clicks, reach the lifecycle analytics handler here.
                grListLifecycleAnalyticsUseCase.execute(
                    GRListLifecycleAnalyticsUseCase.Param(state,grDataModel,screenExtras,analyticsExtraInfo)
                )
            }

            is GRRepostFeedAdapterViewState -> {
                // Repost wrappers around a feed post use their own handler.
                grRepostFeedAdapterClickUseCase.execute(
                    GRRepostFeedAdapterClickUseCase.Param(state,grDataModel,screenExtras,analyticsExtraInfo)
                )
            }

            is GRRepostArticleAdapterViewState -> {
                // Repost wrappers around an article use their own handler.
                grRepostArticleAdapterClickUseCase.execute(
                    GRRepostArticleAdapterClickUseCase.Param(state,grDataModel,screenExtras,analyticsExtraInfo)
                )
            }
            is GRRepostWebinarAdapterViewState -> {
                // Repost wrappers around a webinar use their own handler.
                grRepostWebinarAdapterClickUseCase.execute(
                    GRRepostWebinarAdapterClickUseCase.Param(state,grDataModel,screenExtras,analyticsExtraInfo)
                )
            }
            is GRRepostDocTalkAdapterViewState -> {
                // Repost wrappers around a doc talk use their own handler.
                grRepostDoctalkAdapterClickUseCase.execute(
                    GRRepostDocTalkAdapterClickUseCase.Param(state,grDataModel,screenExtras,analyticsExtraInfo)
                )
            }

            is GRStoryAdapterViewState -> {
                // Story states are the only ones given storyDataModel instead of the feed data
                // model. It is passed as received, possibly null.
                grStoryClickUseCase.execute(
                    GRStoryAdapterClickUseCase.Param(state, storyDataModel, screenExtras,analyticsExtraInfo)
                )
            }

            is AboutChannelAdapterViewState -> {
                // About-channel states need only the state and analytics info, so the other Param
                // fields keep their defaults.
                aboutChannelAdapterClickUseCase.execute(
                    AboutChannelAdapterClickUseCase.Param(state , analyticsExtraInfo = analyticsExtraInfo)
                )
            }

            is CmeListAdapterViewState -> {
                // The CME list state supplies its own analytics metadata, which may be null.
                val analyticsData = state.getDreMetaOrNull()
                // If the caller passed no analytics info, null is sent and the state's metadata is
                // not delivered.
                cmeListAdapterClickUseCase.execute(
                    CmeListAdapterClickUseCase.Param(
                        state,
                        analyticsUiInfo = analyticsExtraInfo?.copy(analyticsDreMeta = analyticsData)
                    )
                )
            }



            is AboutChannelAdapterViewState ,
            -> {
                aboutChannelAdapterClickUseCase.execute(
                    AboutChannelAdapterClickUseCase.Param(state , analyticsExtraInfo = analyticsExtraInfo)
                )
            }


            is GROnlineEventAdapterViewState -> {
                // Online event states get the data model and analytics info but no screen extras.
                grOnlineEventAdapterClickUseCase.execute(
                    GROnlineEventAdapterClickUseCase.Param(
                        state , grDataModel , analyticsExtraInfo = analyticsExtraInfo
                    )
                )
            }
            is DxFeedAdapterViewState -> {
                // DX card states carry their own entity info, which is passed alongside the full
                // data model.
                val entityInfo = state.entityInfo
                // The list position is read from the state so the handler receives the card's
                // position in the list.
                val adapterPosition = state.grListItemPosition
                // DX cards get no screen extras. The position is passed by name after the
                // positional arguments.
                dxCardAdapterClickUseCase.execute(
                    DxCardAdapterClickUseCase.Param(
                        state,
                        grDataModel,
                        entityInfo,
                        analyticsExtraInfo,
                        grListItemPosition = adapterPosition
                    )
                )
            }

            is WebinarListItemAdapterViewStates -> {
                // Gives a fragment manager only when the activity context is an AppCompatActivity.
                // Otherwise null is passed.
                val fragmentManager = (activityContext as? AppCompatActivity)?.supportFragmentManager
                // A new scope is created for each webinar list event. Main.immediate runs work
                // without re-dispatch when already on the main thread.
                val coroutineScope = CoroutineScope(Dispatchers.Main.immediate)
                // misc is passed as the adapter only when it is a CompositeAdapter. Any other
                // value, including null, becomes null.
                val compositeAdapter = if(misc is CompositeAdapter) misc else null
                // This handler gets the activity context, fragment manager, scope and adapter
                // instead of the data model or screen extras.
                webinarAdapterClickUseCase.execute(
                    WebinarAdapterClickUseCase.Param(
                        state,
                        activityContext,
                        fragmentManager,
                        coroutineScope,
                        compositeAdapter,
                        analyticsUIInfo = analyticsExtraInfo
                    )
                )
            }
        }
    }

    // Input for start. state picks the route. grDataModel is the list that product lookups search.
    // storyDataModel is read only by the story branch. misc is read only by the feed and webinar
    // list branches.
    data class Param(
        val state: ViewState,
        val grDataModel: GRDataModel,
        val storyDataModel: StoryDataModel?,
        val screenExtras : ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null,
        val misc : Any? = null
    )
    // Callers collect this flow to receive the states emitted by the merged handlers after their
    // execute calls.
    override fun collect(): Flow<ViewState> {
        return mergedStates
    }

    // Checks run in a fixed order: mask states first, then GRViewState, then the type-based
    // dispatch.
    override suspend fun start(input: Any?) {
        // The input must be a Param. Any other value, including null, throws ClassCastException.
        val data = input as Param
        val data1 = data.grDataModel
        val extraData = data.screenExtras
        val viewstate = data.state

        // A state that is a MaskState is handled here even if it also matches a type in
        // handleStates.
        if(viewstate is MaskState){
             // The mask handler receives only the state and analytics info, not the data model.
             maskHandlerUseCase.execute(
                 MaskHandlerUseCase.Param(
                     viewstate,
                     data.analyticsExtraInfo
                 )
             )
            // Returning stops the same event from also reaching the GRViewState check or
            // handleStates.
            return
        }

        // GRViewState states go to the core handler and stop here, so a branch in handleStates for
        // such a state would never run.
        if(viewstate is GRViewState){
            // The core handler gets the state, data model and analytics info but no screen extras.
            grCoreClickUseCase.execute(GRCoreClickUseCase.Param(viewstate,data.grDataModel,data.analyticsExtraInfo))
            // Without this return the state would also pass through handleStates.
            return
        }

        // States that are neither mask nor GRViewState are dispatched by type. A type with no
        // branch there is ignored.
        handleStates(
            viewstate,
            data1,
            data.storyDataModel,
            extraData,
            data.analyticsExtraInfo,
            data.misc
        )
    }
}
