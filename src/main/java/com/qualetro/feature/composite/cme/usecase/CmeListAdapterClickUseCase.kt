package com.qualetro.feature.composite.cme.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.purple.network.model.request.BookmarkRequestParam
import com.qualetro.data.composite.purple.network.model.request.ShareRequestParam
import com.qualetro.data.composite.webinar.network.model.request.WebinarConsentSubmitRequestParam
import com.qualetro.domain.composite.cme.usecases.GetCmeDetailUseCase
import com.qualetro.domain.composite.purple.usecase.BookmarkSocialActionsUseCase
import com.qualetro.domain.composite.purple.usecase.ShareSocialActionsUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarConsentSubmitUseCase
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.cme.states.CmeListViewState
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect

/**
 * Handles the clicks of the CME list cards (dashboard tabs, view all, detail page carousels): opens a
 * course, its certificate or the view-all list, bookmarks, shares, registers and starts verification.
 * Bookmark and registration results come back through collect() so that the lists update their cards.
 */
@ActivityScoped
class CmeListAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigatorManager: NavigationManager,
    private val grInteractor: GRInteractor,
    private val bookmarkSocialActionsUseCase: BookmarkSocialActionsUseCase,
    private val shareSocialActionsUseCase: ShareSocialActionsUseCase,
    private val getCmeDetailUseCase: GetCmeDetailUseCase,
    private val registerSubmitUseCase: WebinarConsentSubmitUseCase,
) : FlowHandler<CmeListAdapterClickUseCase.Param, ViewState>() {

    private val activity by lazy { context as AppCompatActivity }

    private val results = MutableSharedFlow<ViewState>(extraBufferCapacity = 8)

    override fun collect(): Flow<ViewState> = results.asSharedFlow()

    private fun open(type: DeeplinkType, model: Any?, info: AnalyticsUIInfo?) {
        navigatorManager.navigate {
            Destination.DeepLink(context, type, DeeplinkConfig(model = model), sourceScreenName = info?.sourceScreenName)
        }
    }

    override suspend fun start(param: Param) {
        val info = param.analyticsUiInfo
        when (val state = param.uiState) {
            is CmeListAdapterViewState.ListItemClicked ->
                open(DeeplinkType.INTENT_CME_DETAIL_2_0, CmeRoutingModel(id = state.model.mi, code = state.model.code), info)
            is CmeListAdapterViewState.OnViewDetailClicked ->
                open(DeeplinkType.INTENT_CME_DETAIL_2_0, CmeRoutingModel(id = state.model.mi, code = state.model.code), info)
            is CmeListAdapterViewState.OnViewAllClicked ->
                open(DeeplinkType.INTENT_CME_VIEW_ALL_LIST_2_0, CmeRoutingModel(identifier = DeeplinkType.INTENT_CME_VIEW_ALL_LIST_2_0.id, metaData = state.model), info)
            is CmeListAdapterViewState.OnDateClicked ->
                open(DeeplinkType.INTENT_CME_VIEW_ALL_LIST_2_0, CmeRoutingModel(identifier = DeeplinkType.INTENT_CME_VIEW_ALL_LIST_2_0.id, metaData = state.model), info)
            is CmeListAdapterViewState.OnViewCertificateClicked ->
                open(DeeplinkType.INTENT_CME_CERTIFICATE_2_0, CmeRoutingModel(identifier = DeeplinkType.INTENT_CME_CERTIFICATE_2_0.id, metaData = state.model), info)
            is CmeListAdapterViewState.OnReAttemptClicked ->
                open(DeeplinkType.INTENT_CME_DETAIL_2_0, CmeRoutingModel(id = state.model.mi, code = state.model.code), info)
            is CmeListAdapterViewState.OnVerifyNowClicked ->
                grInteractor.openVerificationFlow(activity.supportFragmentManager, state.model.code, state.model.document, info?.analyticsScreenName ?: "")
            is CmeListAdapterViewState.OnViewStatusClicked ->
                grInteractor.openVerificationViewStatus(activity.supportFragmentManager)
            is CmeListAdapterViewState.OnBookMarkClicked -> {
                // The card carries the state to set: add when bookmarking, delete when removing.
                val add = state.model.bookmarkActionIsAdd ?: state.model.isToBookmark
                bookmarkSocialActionsUseCase.execute(
                    BookmarkRequestParam(entityType = "cme", entityCode = state.model.code, action = if (add) "add" else "delete")
                ).collect {
                    if (it is Resource.Success) results.emit(CmeListViewState.UpdateBookmark(state.model.code, add, state.model.position))
                }
            }
            is CmeListAdapterViewState.OnShareClicked -> {
                grInteractor.share(activity, GRProductType.CME.id, state.model.mi)
                shareSocialActionsUseCase.execute(ShareRequestParam(entityCode = state.model.code, entityType = DQProductType.CME)).collect()
            }
            is CmeListAdapterViewState.NotifyMeClicked ->
                registerSubmitUseCase.provideConsent(
                    WebinarConsentSubmitRequestParam(
                        consent = state.data.consentStatus.toString(), consentStage = "REGISTER", pageType = "LISTING",
                        entityType = "CME", entityCode = state.data.productId,
                    )
                ).collect {
                    if (it is Resource.Success) results.emit(CmeListViewState.UpdateRegisterStatus(state.data.productId, true))
                }
            else -> Unit
        }
    }

    data class Param(val uiState: ViewState, val analyticsUiInfo: AnalyticsUIInfo? = null)
}
