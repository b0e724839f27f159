/*
 * Handles clicks on grand-round banner items: for a banner-click state it logs an analytics event,
 * then searches the model's rows for the matching banner and navigates to that banner's target.
 * Logging is awaited before the lookup, and any other state is ignored. The only mutable context
 * used is the injected activity, which is handed to the navigation destination.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context

import com.qualetro.domain.composite.grandround.extensions.getIdAsString
import com.qualetro.domain.composite.grandround.model.GRBannerDataModel
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.model.metadata.BannerMetaData
import com.qualetro.feature.composite.grandround.states.adapter.GRBannerAdapterViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.usecase.FlowHandler

import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Activity-scoped, so the injected context is the hosting activity that each navigation target
 * receives.
 */
@ActivityScoped
class GRBannerAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigation: NavigationManager,
    private val analyticsManager: AnalyticsManager
) : FlowHandler<GRBannerAdapterClickUseCase.Param, ViewState>() {
    data class Param(
        val state: GRBannerAdapterViewState,
        val model: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )

    override suspend fun start(param: Param) {
        /**
         * Only OnBannerItemClicked acts; every other state reaches the empty else branch and does
         * nothing.
         */
        when (val _state = param.state) {
            is GRBannerAdapterViewState.OnBannerItemClicked -> {
                // Runs first and is awaited, so the event is logged even when no banner matches,
                // and navigation waits until logging finishes.
                sendAnalytics(_state.metaData, param.screenExtras)
                // Look up the clicked banner among all rows' products and open its target
                param.model?.list?.asSequence()?.flatMap { rowModel ->
                    rowModel?.products ?: emptyList()
                }?.filterIsInstance<GRBannerDataModel>()
                    ?.find { bannerModel -> bannerModel.getIdAsString() == _state.metaData.id.toString() }
                    ?.let { bannerModel ->
                        navigation.navigate {
                            // The target carries the banner's id, url and type together for the
                            // navigation manager to resolve.
                            Destination.Target(
                                context = context,
                                id = bannerModel.targetId,
                                url = bannerModel.targetUrl,
                                type = bannerModel.targetType,
                            )
                        }
                        return@start
                    }
            }

            else -> {

            }
        }
    }

    private suspend fun sendAnalytics(metaData: BannerMetaData, screenExtras: ScreenExtras) {
        // withContext suspends the caller until building and logging finish on the IO dispatcher.
        withContext(Dispatchers.IO){
            val analyticsEventConfig = AnalyticsEventConfig
                .Builder(eventType = metaData.eventType)
                .setParams {
                    productType(metaData.productType)
                    productTypeId(metaData.id)
                    screenNameV2(screenExtras.screenType.id)
                }
                .build()
            analyticsManager.logEvent(analyticsEventConfig)
        }
    }
}
