/*
 * Turns health-card click states from three adapter families into analytics events, an edit bottom
 * sheet, or share and download view states. start() matches the incoming ViewState by type. Each
 * matched branch first logs an analytics event on the IO dispatcher and suspends until that
 * finishes. It then either shows an edit dialog whose save callback emits an UpdateMessageState,
 * or emits a share or download state that carries the card bitmap. Every result leaves through the
 * shared flow from collect(), and each emission is launched in the activity's lifecycle scope.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.Manifest
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRNcpDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.dialog.EditHealthCardBottomSheetDialog
import com.qualetro.feature.composite.grandround.model.metadata.GRHealthCardMetaData
import com.qualetro.feature.composite.grandround.model.ui.bottomsheet.EditHealthCardUiModel
import com.qualetro.feature.composite.grandround.permissioncontracts.RequestPermissionForBitmap
import com.qualetro.feature.composite.grandround.states.HealthCardViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRHealthCardAdapterViewStates
import com.qualetro.feature.composite.grandround.states.adapter.GRHealthCardEditableAdapterViewStates
import com.qualetro.feature.composite.grandround.states.adapter.GRHealthCardFestiveAdapterViewStates
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Activity scoped, so one instance and one uiStates flow are shared by everything that injects it
 * within the same activity.
 */
@ActivityScoped
class GRHealthCardAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    internal val analyticsManager: AnalyticsManager
) : FlowHandler<GRHealthCardAdapterClickUseCase.Param, ViewState>() {

    /**
     * The injected activity context must be an AppCompatActivity, or construction throws
     * ClassCastException; its fragment manager hosts the edit dialog.
     */
    private var compatActivity: AppCompatActivity = context as AppCompatActivity
    /**
     * Created with no replay, so a state emitted while nothing collects is dropped, and emit
     * suspends until current subscribers take it.
     */
    internal val uiStates = MutableSharedFlow<ViewState>()
    /**
     * Resolved on first use; coroutines launched here are cancelled with the activity's lifecycle,
     * so pending emissions die with it.
     */
    private val scope: LifecycleCoroutineScope by lazy {
        compatActivity.lifecycleScope
    }

    /**
     * Builds one event from the card metadata's event type, product type and product id plus the
     * screen type id, then logs it off the main thread.
     */
    private suspend fun sendAnalytics(
        metaData: GRHealthCardMetaData,
        screenExtras: ScreenExtras,
    ) {
        withContext(Dispatchers.IO) {
            val analyticsEventConfig = AnalyticsEventConfig.Builder(metaData.eventType).setParams {
                productType(metaData.productType)
                screenNameV2(screenExtras.screenType.id)
                productTypeId(metaData.ncpProductId)
            }.build()
            analyticsManager.logEvent(analyticsEventConfig)
        }
    }

    override suspend fun start(param: Param) {
        val data = param.model
        param.apply {
            // The when has no else branch, so any ViewState type not listed here is ignored and
            // start returns without logging or emitting.
            when (val viewState = state) {

                /*
                * Festive States
                */
                is GRHealthCardFestiveAdapterViewStates.OnEditButtonClicked -> {
                    sendAnalytics(viewState.metaData, screenExtras)
                    // Nulls are removed before indexing, so position counts only non-null entries:
                    // for the list [a, null, b], position 1 selects b. Only the first product is
                    // read, and a missing entry or a product of another type leaves this null.
                    val ncpDataModel = data.list?.filterNotNull()
                        ?.getOrNull(viewState.position)?.products?.getOrNull(0) as? GRNcpDataModel
                    // A null model or message falls back to an empty text, so the sheet still
                    // opens with a blank field.
                    val model =
                        EditHealthCardUiModel(ncpDataModel?.message?.toTextUiModel() ?: "".toTextUiModel())
                    // The callback runs later, when the sheet returns a message. It is not
                    // suspending, so it launches a coroutine to emit, copying productId, editMode
                    // and position from the click so the update targets the same card.
                    val bottomSheetDialog =
                        EditHealthCardBottomSheetDialog(model, { message: String ->
                            scope.launch {
                                uiStates.emit(
                                    GRHealthCardFestiveAdapterViewStates.UpdateMessageState(
                                        viewState.productId, message, viewState.editMode, viewState.position
                                    )
                                )
                            }
                        })
                    bottomSheetDialog.show(compatActivity.supportFragmentManager, bottomSheetDialog.tag)
                }
                is GRHealthCardFestiveAdapterViewStates.OnShareButtonClicked -> {
                    sendAnalytics(viewState.metaData, screenExtras)
                    // Pairs the clicked card's bitmap with the storage-write permission; this
                    // input travels inside the emitted share state.
                    val input = RequestPermissionForBitmap.Input(
                        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE, bitmap = viewState.bitmap
                    )
                    // The emission is launched rather than awaited, so start returns before any
                    // collector has received the state.
                    scope.launch { uiStates.emit(HealthCardViewState.OnShareButtonClicked(input)) }
                }
                is GRHealthCardFestiveAdapterViewStates.OnDownloadButtonClicked -> {
                    sendAnalytics(viewState.metaData, screenExtras)
                    val input = RequestPermissionForBitmap.Input(
                        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE, bitmap = viewState.bitmap
                    )
                    scope.launch {
                        uiStates.emit(HealthCardViewState.OnDownloadButtonClicked(input))
                    }
                }

                /*
                * Editable States
                */
                is GRHealthCardEditableAdapterViewStates.OnEditButtonClicked -> {
                    // Same flow as the festive edit branch, but the save callback emits the
                    // editable family's UpdateMessageState.
                    sendAnalytics(viewState.metaData, screenExtras)
                    val ncpDataModel = data.list?.filterNotNull()
                        ?.getOrNull(viewState.position)?.products?.getOrNull(0) as? GRNcpDataModel
                    val model =
                        EditHealthCardUiModel(ncpDataModel?.message?.toTextUiModel() ?: "".toTextUiModel())
                    val bottomSheetDialog =
                        EditHealthCardBottomSheetDialog(model, { message: String ->
                            scope.launch {
                                uiStates.emit(
                                    GRHealthCardEditableAdapterViewStates.UpdateMessageState(
                                        viewState.productId, message, viewState.editMode, viewState.position
                                    )
                                )
                            }
                        })
                    bottomSheetDialog.show(compatActivity.supportFragmentManager, bottomSheetDialog.tag)
                }
                is GRHealthCardEditableAdapterViewStates.OnShareButtonClicked -> {
                    sendAnalytics(viewState.metaData, screenExtras)
                    val input = RequestPermissionForBitmap.Input(
                        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE, bitmap = viewState.bitmap
                    )
                    scope.launch { uiStates.emit(HealthCardViewState.OnShareButtonClicked(input)) }
                }
                is GRHealthCardEditableAdapterViewStates.OnDownloadButtonClicked -> {
                    sendAnalytics(viewState.metaData, screenExtras)
                    val input = RequestPermissionForBitmap.Input(
                        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE, bitmap = viewState.bitmap
                    )
                    scope.launch {
                        uiStates.emit(HealthCardViewState.OnDownloadButtonClicked(input))
                    }
                }

                is GRHealthCardAdapterViewStates.OnShareButtonClicked -> {
                    // The plain adapter family has only share and download branches here; it has
                    // no edit branch.
                    sendAnalytics(viewState.metaData, screenExtras)
                    val input = RequestPermissionForBitmap.Input(
                        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE, bitmap = viewState.bitmap
                    )
                    scope.launch { uiStates.emit(HealthCardViewState.OnShareButtonClicked(input)) }
                }
                is GRHealthCardAdapterViewStates.OnDownloadButtonClicked -> {
                    sendAnalytics(viewState.metaData, screenExtras)
                    val input = RequestPermissionForBitmap.Input(
                        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE, bitmap = viewState.bitmap
                    )
                    scope.launch {
                        uiStates.emit(HealthCardViewState.OnDownloadButtonClicked(input))
                    }
                }
            }
        }
    }

    /**
     * Gives collectors a read-only view of uiStates; each collector receives only the states
     * emitted after it subscribes.
     */
    override fun collect(): Flow<ViewState> = uiStates.asSharedFlow()

    /**
     * model supplies the list that edit clicks index by position, and screenExtras supplies the
     * screen type id for analytics.
     */
    data class Param(
        val state: ViewState,
        val model: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null,
    )
}
