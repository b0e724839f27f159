/*
 * Sends lifecycle analytics for a card in a list. The caller passes a Param whose state selects
 * one of two branches. An OnStartAnalytics state builds a HomeFeedCardConfig and passes it to
 * startHomeFeedCardAnalytics. An OnEndAnalytics state builds one and passes it to
 * endHomeFeedCardAnalytics.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.HomeFeedCardConfig
import com.qualetro.util.core.usecase.FlowHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GRListLifecycleAnalyticsUseCase @Inject constructor (private val analyticsManager: AnalyticsManager) : FlowHandler<GRListLifecycleAnalyticsUseCase.Param, Any>(){

    /**
     * Any state other than OnStartAnalytics or OnEndAnalytics falls through both checks and
     * returns without calling the analytics manager.
     */
    override suspend fun start(param: Param) {
        val data = param

        if(data.state is GRListLifeCycleViewState.OnStartAnalytics) {
            val state = data.state
            // The config build and the manager call run on the IO dispatcher, and start suspends
            // until they finish.
            withContext(Dispatchers.IO) {
                val config = HomeFeedCardConfig.Builder(state.scrollType)
                    .setParams {
                        this.productType(state.productType)
                        this.productTypeId(state.productTypeId)
                        // Only the start config carries a screen name, and it comes from
                        // screenExtras rather than from the state.
                        this.screenNameV2(data.screenExtras.screenType.id)
                        this.dreMetaAlgo(state.dreMetaAlgo)
                        this.dreMetaType(state.dreMetaType)
                        this.entityCode(state.entityCode)
                        this.entityType(state.entityType)
                    }.build()
                analyticsManager.startHomeFeedCardAnalytics(config)
            }
        } else if(data.state is GRListLifeCycleViewState.OnEndAnalytics) {
            val state = data.state
            withContext(Dispatchers.IO) {
                // The end config sets the same product, entity and dreMeta fields as the start
                // config but leaves out screenNameV2.
                val config = HomeFeedCardConfig.Builder(state.scrollType)
                    .setParams {
                        this.productType(state.productType)
                        this.productTypeId(state.productTypeId)
                        this.entityCode(state.entityCode)
                        this.entityType(state.entityType)
                        this.dreMetaAlgo(state.dreMetaAlgo)
                        this.dreMetaType(state.dreMetaType)
                    }.build()
                analyticsManager.endHomeFeedCardAnalytics(config)
            }
        }
    }


    /**
     * The state decides which analytics call runs, and screenExtras supplies the screen id for the
     * start branch.
     */
    data class Param(
        val state : GRListLifeCycleViewState,
        val model : GRDataModel,
        val screenExtras : ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )
}
