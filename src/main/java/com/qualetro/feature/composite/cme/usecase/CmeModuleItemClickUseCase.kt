/*
 * Routes a click on a CME module item to the next screen: a locked-content bottom sheet, a survey
 * target, a webinar detail, or, for CME items, a detail fetch whose result chooses between an
 * attached webinar and the CME detail deep link. The only entry point is start, which reads the
 * clicked state and checks a shared isProcessing flag. For CME items it launches a flow in the
 * activity's lifecycle scope, so start returns before the fetch finishes. The flag is the only
 * state shared across clicks. The injected context must be an AppCompatActivity, because the
 * fragment manager and the coroutine scope both come from it.
 */
package com.qualetro.feature.composite.cme.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.composite.cme.constants.CmeCategoryType
import com.qualetro.data.composite.cme.constants.CmeStatus
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.cme.constants.ModuleEntityType
import com.qualetro.domain.composite.cme.model.CmeDetailDataModel
import com.qualetro.domain.composite.cme.usecases.GetCmeDetailUseCase
import com.qualetro.feature.composite.cme.states.adapter.CmeModuleItemAdapterViewState
import com.qualetro.feature.composite.cme.view.fragments.CmeModuleLockedBottomSheetFragment
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.webinar.model.WebinarNavigationInfo
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.obfuscated.EventPurpleHelpers
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Use case for handling click events on CME module items.
 *
 * Navigates to the appropriate detail screen based on item type and CME status:
 * - **Locked items**: shows [CmeModuleLockedBottomSheetFragment].
 * - **WEBINAR**: opens the webinar detail through [GRInteractor].
 * - **SURVEY**: [NavigationManager] → SURVEY.
 * - **CME**: fetches CME details:
 *   - STANDALONE_WEBINAR (not COMPLETED) with an attached webinar: navigate to that webinar.
 *   - Otherwise: navigate to the CME detail with the fetched model.
 *   - On error or no internet: navigate to the CME detail without the fetched model.
 *
 * Clicks arriving while a previous click is still being handled are ignored.
 */
@ActivityScoped
class CmeModuleItemClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigationManager: NavigationManager,
    private val getCmeDetailUseCase: GetCmeDetailUseCase,
    private val grInteractor: GRInteractor
) : FlowHandler<CmeModuleItemClickUseCase.Param, ViewState>() {

    /**
     * Input to start. The method acts only when state is a
     * CmeModuleItemAdapterViewState.OnItemClicked; any other ViewState returns with no effect.
     */
    data class Param(
        val state: ViewState,
        val model: CmeDetailDataModel,
        val screenName: String
    )

    @Volatile private var isProcessing = false

    /**
     * Exposes uiStates as a read-only shared flow. With the default MutableSharedFlow settings
     * there is no replay, so a collector sees only values emitted after it subscribes.
     */
    override fun collect(): Flow<ViewState> = uiStates.asSharedFlow()

    /**
     * The cast runs on first access, not at injection. A context that is not an AppCompatActivity
     * fails with ClassCastException when a locked, webinar or CME click first needs it.
     */
    private val activity: AppCompatActivity by lazy { context as AppCompatActivity }
    /**
     * Work launched here is cancelled when the activity is destroyed, so a CME fetch still pending
     * then navigates nowhere.
     */
    private val scope: LifecycleCoroutineScope by lazy { activity.lifecycleScope }
    private val uiStates = MutableSharedFlow<ViewState>()

    /**
     * Suspends only as long as the survey or webinar navigation call takes. For CME it returns as
     * soon as launchIn has started the fetch.
     */
    override suspend fun start(value: Param) {
        val param = value
        val state = param.state

        if (state is CmeModuleItemAdapterViewState.OnItemClicked) {
            // This check comes before the lock test, so a locked item clicked during a pending CME
            // fetch is also ignored.
            if (isProcessing) {
                return
            }

            // Locked items never touch isProcessing, so repeated taps can each show another bottom
            // sheet.
            if (state.isLocked) {
                CmeModuleLockedBottomSheetFragment.newInstance(
                    cmeCode = state.entityCode,
                    entityType = state.entityType.name
                ).also { it.show((activity).supportFragmentManager, it.tag) }
            } else {
                when (state.entityType) {
                    ModuleEntityType.SURVEY -> {
                        // The flag is lowered in finally, so it guards only while navigate runs,
                        // and an exception thrown by navigate cannot leave clicks blocked.
                        isProcessing = true
                        try {
                            navigationManager.navigate {
                                Destination.Target(
                                    context = this@CmeModuleItemClickUseCase.context,
                                    type = "SURVEY",
                                    url = state.entityCode,
                                    sourceScreenName = "STANDALONE_CME_DETAIL",
                                    isModuleType = true
                                )
                            }
                        } finally {
                            isProcessing = false
                        }
                    }

                    ModuleEntityType.WEBINAR -> {
                        isProcessing = true
                        try {
                            // A null entityCode is passed on as an empty string, not as null. The
                            // status argument is fixed to "UPCOMING" whatever the item's real
                            // state.
                            grInteractor.openWebinarDetail(activity, WebinarNavigationInfo(
                                state.entityCode ?: "",
                                null,
                                "UPCOMING",
                                state.screenName
                            ))
                        } finally {
                            isProcessing = false
                        }
                    }

                    ModuleEntityType.CME -> {
                        // Unlike the survey and webinar branches, the flag stays raised after
                        // start returns. It is lowered only inside onEach, when the fetch emits a
                        // Success or an error-type result.
                        isProcessing = true
                        // Each emission from the detail use case reaches onEach, but only Success,
                        // NoInternet, Error and ErrorInSuccess cause navigation. Any other
                        // emission, such as an intermediate state, leaves the flag raised and
                        // waits for the next one.
                        getCmeDetailUseCase.execute(GetCmeDetailUseCase.Param(state.entityCode)).flowOnIO()
                            .onEach { result ->
                            when (result) {
                                is Resource.Success -> {
                                    // Lowered before the branch chosen below, so another click is
                                    // accepted even if navigation from this result throws.
                                    isProcessing = false
                                    // Null data or null fields are replaced with an empty string
                                    // before lookup. The when below then depends only on what the
                                    // from functions return for that input.
                                    val cmeStatus = CmeStatus.from(result.data?.status ?: "")
                                    val category = CmeCategoryType.from(result.data?.category ?: "")

                                    // Example: category STANDALONE_WEBINAR with status IN_PROGRESS
                                    // takes the first branch, but status COMPLETED falls to else
                                    // and opens the CME detail even for a standalone webinar.
                                    when {
                                        // Standalone webinar not yet completed → navigate to underlying webinar
                                        category == CmeCategoryType.STANDALONE_WEBINAR &&
                                                cmeStatus != CmeStatus.COMPLETED -> {
                                            // Only the first attached product is checked. If it is
                                            // a SURVEY and the second is a WEBINAR, the click
                                            // still goes to the CME detail deep link below.
                                            val attachedWebinar = result.data?.attachedProductsDataModel?.firstOrNull()
                                            if (attachedWebinar != null && attachedWebinar.entityType == ModuleEntityType.WEBINAR) {
                                                navigationManager.navigate {
                                                    Destination.Target(
                                                        context = this@CmeModuleItemClickUseCase.context,
                                                        id = attachedWebinar.legacyId,
                                                        type = "WEBINAR",
                                                        sourceScreenName = "STANDALONE_CME_DETAIL"
                                                    )
                                                }
                                                // Leaves only this onEach invocation, skipping the
                                                // CME detail deep link. The flow keeps collecting
                                                // later emissions.
                                                return@onEach
                                            }
                                            // Fall through to CME detail if no attached webinar found
                                            navigationManager.navigate {
                                                // Passes the fetched data along with the code, so
                                                // the detail screen receives the model already
                                                // loaded by this use case.
                                                Destination.DeepLink(
                                                    context = this@CmeModuleItemClickUseCase.context,
                                                    link = DeeplinkType.INTENT_CME_DETAIL_2_0,
                                                    config = DeeplinkConfig(model = CmeRoutingModel(code = state.entityCode, dataModel = result.data)),
                                                    sourceScreenName = "STANDALONE_CME_DETAIL"                                                )
                                            }
                                        }
                                        // Any other CME → navigate to CME detail
                                        else -> {
                                            navigationManager.navigate {
                                                Destination.DeepLink(
                                                    context = this@CmeModuleItemClickUseCase.context,
                                                    link = DeeplinkType.INTENT_CME_DETAIL_2_0,
                                                    config = DeeplinkConfig(model = CmeRoutingModel(code = state.entityCode, dataModel = result.data)),
                                                    sourceScreenName = "STANDALONE_CME_DETAIL"                                                )
                                            }
                                        }
                                    }
                                }
                                is Resource.NoInternet,
                                is Resource.Error,
                                is Resource.ErrorInSuccess -> {
                                    // NoInternet and both error kinds all take the same route. The
                                    // routing model carries only the code, with no dataModel, so
                                    // no fetched data reaches the destination.
                                    isProcessing = false
                                    navigationManager.navigate {
                                        Destination.DeepLink(
                                            context = this@CmeModuleItemClickUseCase.context,
                                            link = DeeplinkType.INTENT_CME_DETAIL_2_0,
                                            config = DeeplinkConfig(model = CmeRoutingModel(code = state.entityCode)),
                                            sourceScreenName = "STANDALONE_CME_DETAIL"                                        )
                                    }
                                }
                                else -> { /* other states — no action */ }
                            }
                        }.launchIn(scope)
                    }

                    else -> { /* other entity types — no action */ }
                }
            }
        }
    }

    /**
     * Maps the module type to a product id, using UNKNOWN for any type not listed. The event
     * always has entity type CME, with the module as sub-entity. A null cmeCode is sent as an
     * empty string.
     */
    private fun sendClickAnalytics(cmeCode: String?, moduleCode: String, moduleType: ModuleEntityType) {
        val subEntityType = when (moduleType) {
            ModuleEntityType.WEBINAR -> GRProductType.WEBINAR.id
            ModuleEntityType.SURVEY -> GRProductType.SURVEY.id
            ModuleEntityType.CME -> GRProductType.CME.id
            ModuleEntityType.ARTICLE -> GRProductType.ARTICLE.id
            else -> GRProductType.UNKNOWN.id
        }

        // Both the event name and the screen here are fixed strings; the caller's screen name is
        // not used.
        val builder = MiscHelpers.createEventBuilder("CLICK", "STANDALONE_CME_DETAIL")
        // Each builder call below sets one event property on the chain started from the CME entity
        // type. The same receiver is kept, so properties hold the full set.
        val properties = EventPurpleHelpers.withEntityType(GRProductType.CME, builder)
            .entityCode(cmeCode ?: "")
            .subEntityType(subEntityType)
            .subEntityCode(moduleCode)
            .actionType("CLICK")
            .actionOn("MODULE_CONTENT")
            .ctaType("BUTTON")

        // sendToServer(true) marks the event for server delivery. The debug entry records this
        // class's fully qualified name.
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(properties)
            .debug(
                AnalyticsDebug(className = CmeModuleItemClickUseCase::class.java.name)
            )
            .build()

        // The event is logged with the activity context injected into this use case.
        AnalyticsManagerPurple.logEvent(config = config, context = context)
    }
}
