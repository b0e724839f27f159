/*
 * Turns clicks on editor's-choice list items into analytics events, deep-link navigation and
 * bookmark requests. start branches on the adapter view state. Profile-picture, detail-card and
 * view-all clicks each log a click event and then navigate to a deep link. Bookmark clicks log an
 * event and launch a bookmark request. The resulting UI states reach the screen through a shared
 * flow that collect exposes.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.socialactions.usecase.BookmarkUseCase
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.model.metadata.EditorChoiceMetaData
import com.qualetro.feature.composite.grandround.states.GREditorChoiceViewState
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceAdapterViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The same instance takes clicks through start and publishes bookmark states through collect, so a
 * screen should start collecting before it forwards clicks.
 */
class GREditorChoiceAdapterClickUseCase @Inject constructor(
    @ActivityContext internal val context: Context,
    private val navigation: NavigationManager,
    private val bookmarkUseCase: BookmarkUseCase,
    private val analyticsManager: AnalyticsManager
) : FlowHandler<GREditorChoiceAdapterClickUseCase.Param, ViewState>() {

    /**
     * The state picks the branch in start, and no branch reads model or screenExtras. When
     * analyticsExtraInfo is null, an empty screen name goes to both analytics and navigation.
     */
    data class Param(
        val state: GREditorChoiceAdapterViewState,
        val model: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )

    /**
     * The cast runs on first use, which only happens when a bookmark is launched; a context that
     * is not an AppCompatActivity throws a ClassCastException at that point.
     */
    private val activity by lazy {
        context as AppCompatActivity
    }
    /**
     * This flow has no replay and no buffer, so a state emitted while nobody collects is lost, and
     * an emit waits for every active collector to take the value.
     */
    internal val uiStates = MutableSharedFlow<ViewState>()

    /**
     * The UI is updated before the result is known. For example, (42, true, 3) first emits
     * UpdateBookmark(42, true, 3), and on an Error result emits the error and then
     * UpdateBookmark(42, false, 3). The collection runs in the activity's lifecycleScope, so it
     * outlives start and is cancelled when the activity is destroyed.
     */
    private fun bookmark(contentId: Int, isBookMarked: Boolean, position: Int) {
        bookmarkUseCase.execute(
            BookmarkUseCase.Param(
                isBookMarked,
                contentId.toString(),
                GRProductType.EDITOR_CHOICE
            )
        ).onStart { uiStates.emit(GREditorChoiceViewState.UpdateBookmark(contentId, isBookMarked, position)) }
            .onEach {
            // On failure, report the error and revert the optimistic bookmark state
            if (it is Resource.Error) {
                uiStates.emit(GREditorChoiceViewState.Error(it.error))
                uiStates.emit(GREditorChoiceViewState.UpdateBookmark(contentId, !isBookMarked, position))
            }
        }.flowOnIO().launchIn(activity.lifecycleScope)
    }

    /**
     * Builds and sends one server-bound event per call, taking the content id from metaData.id, or
     * an empty string when it is null, even for profile clicks.
     */
    private fun sendAnalyticsPurple(
        analyticsExtraInfo: AnalyticsUIInfo?,
        metaData: EditorChoiceMetaData,
        actionOn: String,
        ctaType: String,
        entityType: Int,
        actionType: String,
    ) {
        val event = UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsExtraInfo?.analyticsScreenName?:"")
            .entityType(entityType)

        val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                CallbackRouter.applyEventDetails(
                    event,
                    metaData.id?.toString() ?: "",
                    actionType,
                    actionOn,
                    ctaType
                )
                    )
            .debug(AnalyticsDebug(GREditorChoiceAdapterClickUseCase::class.java.name))
            .build()

        AnalyticsManagerPurple.logEvent(analyticsEventConfig, context)
    }

    override fun collect(): Flow<ViewState> {
        return uiStates.asSharedFlow()
    }

    /**
     * Each handled branch logs analytics before it navigates or bookmarks, and any other state
     * falls through to the empty else.
     */
    override suspend fun start(param: Param) {
        when (val state = param.state) {
            is GREditorChoiceAdapterViewState.OnProfilePicClicked -> {
                sendAnalyticsPurple(
                    param.analyticsExtraInfo,
                    state.metaData,
                    "PROFILE_ICON",
                    "ICON",
                    GRProductType.USER.id,
                    "CLICK"
                )
                // The profile link is keyed by customId, while the detail and view-all links use
                // the content id.
                val uniqueIdentifier = DeeplinkConfig(state.metaData.customId)
                navigation.navigate {
                    Destination.DeepLink(
                        context = context,
                        link = DeeplinkType.PROFILE,
                        config = uniqueIdentifier,
                        sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                }
            }
            is GREditorChoiceAdapterViewState.OnDetailClicked -> {
                sendAnalyticsPurple(
                    param.analyticsExtraInfo,
                    state.metaData,
                    "INSIGHT_COLLECTOR",
                    "CARD",
                    GRProductType.EDITOR_CHOICE.id,
                    "CLICK"
                )
                val uniqueIdentifier = DeeplinkConfig(state.metaData.id)
                navigation.navigate {
                    Destination.DeepLink(context, DeeplinkType.EDITOR_CHOICE_LIST_DETAIL, uniqueIdentifier, param.analyticsExtraInfo?.analyticsScreenName ?: "")
                }
            }
            is GREditorChoiceAdapterViewState.OnBookmarkBtnClicked -> {
                // The action name follows the flag as it arrives in metaData: true gives BOOKMARK,
                // and false or null gives BOOKMARK_REMOVED.
                val event = if (state.metaData.isBookmarked == true) "BOOKMARK" else "BOOKMARK_REMOVED"
                sendAnalyticsPurple(
                    param.analyticsExtraInfo,
                    state.metaData,
                    "BOOKMARK",
                    "BUTTON",
                    entityType = GRProductType.EDITOR_CHOICE.id,
                    actionType = event
                )
                // Null fields fall back to id 0, flag false and position -1 before they reach the
                // request and the emitted states.
                bookmark(state.metaData.id ?: 0, state.metaData.isBookmarked ?: false, state.metaData.position ?: -1)
            }
            is GREditorChoiceAdapterViewState.OnViewAllBtnClicked -> {
                sendAnalyticsPurple(
                    param.analyticsExtraInfo,
                    state.metaData,
                    "VIEW_ALL",
                    "TEXT",
                    GRProductType.EDITOR_CHOICE.id,
                    "CLICK"
                )
                // View all opens the same detail destination as a card click; only the logged
                // action and CTA type differ.
                val uniqueIdentifier = DeeplinkConfig(state.metaData.id)
                navigation.navigate {
                    Destination.DeepLink(context, DeeplinkType.EDITOR_CHOICE_LIST_DETAIL, uniqueIdentifier, param.analyticsExtraInfo?.analyticsScreenName ?: "")
                }
            }
            else -> {}
        }
    }
}
