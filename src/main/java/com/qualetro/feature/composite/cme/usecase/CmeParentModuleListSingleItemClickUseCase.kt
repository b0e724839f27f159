/*
 * Handles a tap on one module in a CME's parent module list. start acts only on a
 * ModuleItemClicked state: it logs a click analytics event, then either shows a locked-module
 * bottom sheet or routes by the module's entity type. Webinars and surveys navigate straight away,
 * while CME modules first fetch their detail through GetCmeDetailUseCase on the activity's
 * lifecycle scope and choose a destination from the response. The activity and its scope are
 * resolved lazily from the injected context, so the bottom sheet and the CME fetch only happen
 * when that context is an AppCompatActivity.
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
import com.qualetro.feature.composite.cme.states.adapter.CmeParentModulesListSingleItemAdapterViewState
import com.qualetro.feature.composite.cme.view.fragments.CmeModuleLockedBottomSheetFragment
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
import com.qualetro.obfuscated.CalendarTextHelper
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
 * Activity-scoped, so the injected context, the lazily cast activity and its lifecycle scope all
 * belong to the same activity.
 */
@ActivityScoped
class CmeParentModuleListSingleItemClickUseCase @Inject constructor(@ActivityContext private val context: Context, private val navigationManager: NavigationManager, private val getCmeDetailUseCase: GetCmeDetailUseCase) : FlowHandler<CmeParentModuleListSingleItemClickUseCase.Param, ViewState>() {
    /**
     * The as? cast gives null for any context that is not an AppCompatActivity, and every use goes
     * through ?. so those paths then do nothing.
     */
    private val activity by lazy { context as? AppCompatActivity }
    /**
     * Read on first use rather than at injection; a null activity gives a null scope, which turns
     * the CME branch into a no-op.
     */
    private val scope: LifecycleCoroutineScope? by lazy { activity?.lifecycleScope }
    /**
     * Created with no replay, so a collector receives only states emitted after it subscribes.
     */
    private val uiStates = MutableSharedFlow<ViewState>()
    /**
     * Only a state of type ModuleItemClicked causes any work in start.
     */
    data class Param(val state: ViewState, val model: CmeDetailDataModel)



    /**
     * Builds a click event whose entity is the parent CME and whose sub-entity is the tapped
     * module, with its product type as the sub-entity type.
     */
    private fun sendClickAnalytics(cmeCode: String?, entityCode: String?, entityType: ModuleEntityType){
        // Maps the module type to a product id, for example SURVEY gives GRProductType.SURVEY.id,
        // and any type not listed gives UNKNOWN.id.
        val subType = if (entityType == ModuleEntityType.WEBINAR) GRProductType.WEBINAR.id
        else if (entityType == ModuleEntityType.SURVEY) GRProductType.SURVEY.id
        else if (entityType == ModuleEntityType.CME) GRProductType.CME.id
        else if (entityType == ModuleEntityType.ARTICLE) GRProductType.ARTICLE.id
       else  GRProductType.UNKNOWN.id


        // Null codes become empty strings, so the builder always receives non-null values.
        val builder = CalendarTextHelper.setEntityType(GRProductType.CME, MiscHelpers.createEventBuilder("CLICK", "STANDALONE_CME_DETAIL"))
            .entityCode(cmeCode ?: "")
            .subEntityType(subType)
            .subEntityCode(entityCode.orEmpty())
            .actionType("CLICK")
            .actionOn("MODULE_CONTENT")
            .ctaType("BUTTON")
        // An EVENT-type config that is sent to the server and tagged for debugging with this
        // class's fully qualified name.
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(CmeParentModuleListSingleItemClickUseCase::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, context)
    }

    /**
     * Exposes uiStates as a read-only shared flow, so callers cannot emit into it.
     */
    override fun collect(): Flow<ViewState> {
        return uiStates.asSharedFlow()
    }

    override suspend fun start(arg: Param) {
        if(arg.state is CmeParentModulesListSingleItemAdapterViewState.ModuleItemClicked){
            // Analytics fire before the lock check, so every click is logged, whether the module
            // is locked or not.
            sendClickAnalytics(arg.state.cmeCode, arg.state.entityCode, arg.state.entityType)
            // Locked modules never navigate; the sheet receives the entity code and the enum
            // constant's name as a string.
            if(arg.state.isLocked){
                val cmeLockedBottomSheetFragment = CmeModuleLockedBottomSheetFragment.newInstance(arg.state.entityCode, arg.state.entityType.name)
                activity?.let {
                    // Uses the fragment's own tag for the transaction, and nothing is shown when
                    // the activity is null.
                    cmeLockedBottomSheetFragment.show(it.supportFragmentManager, cmeLockedBottomSheetFragment.tag)
                }
            }else{
                // ARTICLE and any other type fall to the empty else branch, so they only produce
                // the analytics event.
                when(arg.state.entityType){
                    ModuleEntityType.WEBINAR -> {
                        navigationManager.navigate {
                            // Webinars are opened by legacyId, not by entityCode.
                            Destination.Target(context, arg.state.legacyId, type = "WEBINAR", sourceScreenName = "STANDALONE_CME_DETAIL")
                        }
                    }
                    ModuleEntityType.SURVEY -> {
                        navigationManager.navigate {
                            // For surveys, entityCode is passed as the url, with isModuleType set
                            // to true.
                            Destination.Target(context, url = arg.state.entityCode, type = "SURVEY", sourceScreenName = "STANDALONE_CME_DETAIL", isModuleType = true)
                        }
                    }
                    ModuleEntityType.CME -> {
                        // The collection is launched in the lifecycle scope, so start returns
                        // before any response arrives, and the collection is cancelled along with
                        // that lifecycle.
                        scope?.let { s ->
                            getCmeDetailUseCase.execute(GetCmeDetailUseCase.Param(arg.state.entityCode)).flowOnIO()
                                .onEach { response ->
                                    if (response is Resource.Success) {

                                        // A null status or category is passed to from as an empty
                                        // string instead of null.
                                        val cmeStatus = CmeStatus.from(response.data?.status ?: "")
                                        val category = CmeCategoryType.from(response.data?.category ?: "")


                                        // An unfinished standalone webinar opens its first attached webinar directly
                                        if(category == CmeCategoryType.STANDALONE_WEBINAR && cmeStatus != CmeStatus.COMPLETED){

                                            // Only the first attached product is checked. If the
                                            // list is empty or null, or that product is not a
                                            // WEBINAR, control falls back to the CME detail deep
                                            // link.
                                            val firstWebinarProduct = response.data?.attachedProductsDataModel?.firstOrNull()
                                            if(firstWebinarProduct?.entityType == ModuleEntityType.WEBINAR){

                                                val webinarId = firstWebinarProduct.legacyId
                                                navigationManager.navigate {
                                                    Destination.Target(context, webinarId, type = "WEBINAR", sourceScreenName = "STANDALONE_CME_DETAIL")
                                                }
                                            } else {
                                                navigationManager.navigate {
                                                    // The fetched data travels in CmeRoutingModel, so
                                                    // the detail screen starts with it already loaded.
                                                    Destination.DeepLink(context, DeeplinkType.INTENT_CME_DETAIL_2_0, DeeplinkConfig(model = CmeRoutingModel(code = arg.state.entityCode, dataModel = response.data)), sourceScreenName = "STANDALONE_CME_DETAIL")
                                                }
                                            }
                                        } else {
                                            // Completed standalone webinars and every other
                                            // category open the CME detail screen with the fetched
                                            // data.
                                            navigationManager.navigate {
                                                Destination.DeepLink(context, DeeplinkType.INTENT_CME_DETAIL_2_0, DeeplinkConfig(model = CmeRoutingModel(code = arg.state.entityCode, dataModel = response.data)), sourceScreenName = "STANDALONE_CME_DETAIL")
                                            }
                                        }

                                    } else if (response is Resource.Error || response is Resource.ErrorInSuccess || response is Resource.NoInternet) {
                                        // On Error, ErrorInSuccess or NoInternet the detail screen
                                        // still opens, but with only the code; any other Resource
                                        // state leads to no navigation here.
                                        navigationManager.navigate {
                                            Destination.DeepLink(context, DeeplinkType.INTENT_CME_DETAIL_2_0, DeeplinkConfig(model = CmeRoutingModel(code = arg.state.entityCode)), sourceScreenName = "STANDALONE_CME_DETAIL")
                                        }
                                    }
                                }.launchIn(s)
                        }

                    }
                    else -> {}
                }
            }
        }
    }
}
