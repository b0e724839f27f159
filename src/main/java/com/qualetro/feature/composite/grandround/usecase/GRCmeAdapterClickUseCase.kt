/*
 * Turns clicks on CME cards in a grand-round list into analytics events plus navigation, sharing,
 * bookmarking or a download request. start checks which click state arrived and runs the matching
 * branch. bookmark and getDetail start their flows in the activity's lifecycle scope and return at
 * once. Bookmark results go out through a shared flow that callers read via collect. The injected
 * context must be an AppCompatActivity, because both the activity and its coroutine scope come
 * from casting it.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.qualetro.atomdesign.component.extensions.isPurelyEmpty
import com.qualetro.data.composite.grandround.constants.CmeDetailType
import com.qualetro.data.composite.grandround.constants.DownloadStateType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.manager.NetworkManager
import com.qualetro.domain.composite.cme.usecases.CmeGetDetailUseCase
import com.qualetro.domain.composite.grandround.model.GRCmeDataModel
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.socialactions.usecase.BookmarkUseCase
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.metadata.CmeMetaData
import com.qualetro.feature.composite.grandround.states.GRCmeViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRCmeAdapterViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.showToast
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt keeps one instance per activity component, so every collector in that activity shares the
 * same uiStates flow.
 */
@ActivityScoped
class GRCmeAdapterClickUseCase @Inject constructor(
    @ActivityContext
    internal val context: Context,
    private val navigation: NavigationManager,
    internal val grInteractor: GRInteractor,
    private val bookmarkUseCase: BookmarkUseCase,
    private val cmeGetDetailUseCase: CmeGetDetailUseCase,
    private val networkManager: NetworkManager,
    private val localizationManager: LocalizationManager,
    internal val analyticsManager: AnalyticsManager,

    ) : FlowHandler<GRCmeAdapterClickUseCase.Param, ViewState>() {

    /**
     * The cast runs lazily on first use and throws ClassCastException if the injected context is
     * not an AppCompatActivity.
     */
    private val activity by lazy { context as AppCompatActivity }

    /**
     * Coroutines launched here are cancelled when the activity's lifecycle is destroyed.
     */
    private val scope: LifecycleCoroutineScope by lazy { activity.lifecycleScope }

    /**
     * Logging is launched in the lifecycle scope, not as a child of withContext, so this function
     * returns without waiting for the event to be logged.
     */
    private suspend fun sendAnalytics(metaData: CmeMetaData, screenExtras: ScreenExtras) {
        withContext(Dispatchers.IO) {
            // When the metadata carries no event type, nothing is logged.
            metaData.eventType?.let {
                scope.launch {
                    val analyticsEventConfig = AnalyticsEventConfig.Builder(it).apply {
                        setParams{
                            productType(metaData.productType)
                            productTypeId(metaData.id)
                            screenNameV2(screenExtras.screenType.id)
                        }
                        // Extra properties are attached only when the metadata has them.
                        metaData.analyticsMiscData?.let { setProperties(it) }
                    }.build()
                    analyticsManager.logEvent(analyticsEventConfig)
                }
            }
        }
    }

    private fun sendBookmarkPurpleAnalytics(
        analyticsExtraInfo: AnalyticsUIInfo?,
        metaData: CmeMetaData
    ) {
        // The action type follows the flag on the metadata: true gives "BOOKMARK" and false gives
        // "BOOKMARK_REMOVED".
        var actionType = "BOOKMARK"
        if (metaData.isBookmarked.not()) {
            actionType = "BOOKMARK_REMOVED"
        }
        val eventCategory = PurpleEventType.EVENT
        val event = "CLICK"
        val actionOn = "BOOKMARK"
        val ctaType = "CARD"
        val analyticsEventConfig =
            AnalyticsEventConfig.Builder(eventCategory)
                .sendToServer(true).setPropertiesPurple(
                    EventPurple.Builder().eventName(event)
                        .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
                        .entityType(GRProductType.CME.id)
                        .entityCode("${metaData.id}")
                        .actionType(actionType)
                        .actionOn(actionOn)
                        .ctaType(ctaType)
                ).debug(AnalyticsDebug(GRCmeAdapterClickUseCase::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, context)
    }

    /**
     * Records the click as a sub-entity of a feed item: the parent id is the feed entity code and
     * the CME id is the sub-entity code; a null parent id is sent as an empty string.
     */
    private fun sendPurpleAnalytics(
        analyticsExtraInfo: AnalyticsUIInfo?,
        metaData: CmeMetaData,
        parentId: String?
    ) {
        val event = "CLICK_SUB"
        val entityType = GRProductType.FEED
        val actionOn = "FEED"
        val eventCategory = PurpleEventType.EVENT

        val analyticsEventConfig =
            AnalyticsEventConfig.Builder(eventCategory)
                .sendToServer(true).setPropertiesPurple(
                    EventPurple.Builder().eventName(event)
                        .entityType(entityType.id)
                        .entityCode(parentId ?: "")
                        .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
                        .subEntityType(GRProductType.CME.id)
                        .subEntityCode("${metaData.id}")
                        .actionType("CLICK")
                        .actionOn(actionOn)
                        .ctaType("SUB_CARD")
                ).debug(AnalyticsDebug(GRCmeAdapterClickUseCase::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, context)
    }

    override suspend fun start(c: Param) {
        // Click states not matched below fall into the empty else branch and are ignored.
        when (c.state) {

            is GRCmeAdapterViewState.OnItemClicked -> {
                // The analytics event is sent before navigation starts.
                sendPurpleAnalytics(c.analyticsExtraInfo, c.state.metaData, c.state.parentId)

                val config = DeeplinkConfig(productId = c.state.metaData.id)
                // Opens the CME detail deep link for this product id and passes the screen name,
                // or an empty string when no analytics info is given.
                navigation.navigate { Destination.DeepLink(context,DeeplinkType.CME_DETAIL, config, c.analyticsExtraInfo?.analyticsScreenName?:"") }
            }

            is GRCmeAdapterViewState.OnShareClicked -> {
                sendAnalytics(c.state.metaData, c.screenExtras)
                // Sharing happens only when the card knows its position.
                val position = c.state.metaData.position
                if (position != null) {
                    // The position indexes the list after nulls are removed, so with [a, null, b]
                    // position 1 picks b. An out-of-range position gives a null model, and share
                    // is still called.
                    val model = c.model.list?.filterNotNull()?.getOrNull(position)
                    // Specialities come only from the item's first product, and only when it is a
                    // GRCmeDataModel; otherwise null is passed to share.
                    val specialities =
                        (model?.products?.getOrNull(0) as? GRCmeDataModel)?.speciality?.filterNotNull()
                            ?.toMutableList()
                    grInteractor.share(
                        context = activity,
                        productType = GRProductType.CME.id,
                        productTypeId = c.state.metaData.id,
                        speciality = specialities
                    )
                }
            }

            is GRCmeAdapterViewState.OnBookmarkClicked -> {
                // Both analytics events go out before the bookmark request, and no request is made
                // when the position is missing.
                sendBookmarkPurpleAnalytics(c.analyticsExtraInfo, c.state.metaData)
                sendAnalytics(c.state.metaData, c.screenExtras)
                c.state.metaData.position?.let {
                    bookmark(c.state.metaData.isBookmarked, c.state.metaData.id, it)
                }
            }

            is GRCmeAdapterViewState.OnDownloadClicked -> {
                sendAnalytics(c.state.metaData, c.screenExtras)
                // The download path needs connectivity; when offline, only a localized toast is
                // shown.
                if (networkManager.isConnected) {
                    c.state.metaData.position?.let {
                        getDetail(
                            c.state.metaData.id,
                            CmeDetailType.DOWNLOAD.id,
                            it,
                            c.state.metaData.state,
                            c.state.metaData.resourceUrl ?: "",
                            c.model
                        )
                    }
                } else {
                    context.showToast(localizationManager.getString("K1544"))
                }

            }
            else -> {}
        }
    }


    /**
     * Built with default settings, so there is no replay: a state emitted while nobody collects is
     * lost, and emit waits for active collectors.
     */
    private val uiStates = MutableSharedFlow<ViewState>()

    /**
     * Updates optimistically. With isBookMarked true and position 3, onStart first emits
     * UpdateBookmark(id, true, 3). If the request returns Resource.Error, it emits Error and then
     * UpdateBookmark(id, false, 3) to undo the change.
     */
    fun bookmark(isBookMarked: Boolean, productId: Int, position: Int) {
        bookmarkUseCase.execute(
            BookmarkUseCase.Param(
                isBookMarked,
                productId.toString(),
                GRProductType.CME
            )
        ).onStart {
            uiStates.emit(GRCmeViewState.UpdateBookmark(productId, isBookMarked, position))
        }.onEach {
            if (it is Resource.Error) {
                uiStates.emit(GRCmeViewState.Error(it.error))
                uiStates.emit(GRCmeViewState.UpdateBookmark(productId, !isBookMarked, position))
            }
        }.flowOnIO().launchIn(activity.lifecycleScope)
    }

    /**
     * Callers receive a read-only view, so only this class can emit states.
     */
    override fun collect(): Flow<ViewState> = uiStates.asSharedFlow()

    /**
     * grModel is accepted but not read inside this method.
     */
    fun getDetail(
        lessonId: Int, type: String, position: Int, downloadState: DownloadStateType?,
        resourceUrl: String, grModel: GRDataModel
    ) {
        // A resource that has already finished downloading triggers no request.
        if (downloadState == DownloadStateType.COMPLETED) {
            return
        }
        // A null URL arrives here as an empty string. When isPurelyEmpty rejects the URL, a
        // localized toast is shown and no detail request is made.
        if (resourceUrl.isPurelyEmpty()) {
            context.showToast(localizationManager.getString("K971"))
            return
        }
        cmeGetDetailUseCase.execute(
            CmeGetDetailUseCase.Param(
                lessonId, type
            )
        ).onEach {
            // Only a successful response with non-null data is handed to the interactor for
            // download; loading and error results are ignored.
            if (it is Resource.Success) {
                it.data?.apply {
                    grInteractor.downloadCmeResource(context, this)
                }
            }
        }.flowOnIO().launchIn(activity.lifecycleScope)
    }

    /**
     * state chooses the branch in start. model is used for the share lookup and is passed on to
     * getDetail. screenExtras supplies the screen name for generic analytics, and
     * analyticsExtraInfo supplies the screen name for click events and deep links.
     */
    data class Param(
        val state: GRCmeAdapterViewState,
        val model: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null,
    )

}
