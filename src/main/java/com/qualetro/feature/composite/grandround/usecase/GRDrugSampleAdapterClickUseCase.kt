/*
 * Handles clicks from the drug sample list by logging a click analytics event and then navigating
 * to the drug detail deeplink. Callers pass a Param with the click state, the loaded page data and
 * optional analytics screen info. The clicked id is used three ways: as the event's entity code,
 * as the deeplink product id, and as the key for finding the matching product whose flag ids
 * travel with the navigation.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.extensions.getIdAsString
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRDrugSampleDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.states.adapter.GRDrugSampleAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.obfuscated.PurpleEventBuilders
import com.qualetro.util.core.usecase.FlowHandler

import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

@ActivityScoped
class GRDrugSampleAdapterClickUseCase @Inject constructor(
    @param:ActivityContext private val context: Context,
    private val navigation: NavigationManager
) : FlowHandler<Any?, Any>() {

    private fun sendPurpleAnalytics(
        analyticsExtraInfo: AnalyticsUIInfo?,
        entityCode: String,
    ) {
        // A missing analytics info sends an empty screen name rather than skipping the event.
        val properties = PurpleEventBuilders.newBuilder("CLICK")
            .screenName(analyticsExtraInfo?.analyticsScreenName ?: "")
            .entityType(GRProductType.DRUG_SAMPLE.id)
            .entityCode(entityCode)
            .actionType("CLICK")
            .actionOn("DRUG")
            .ctaType("CARD")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(properties)
            .debug(AnalyticsDebug(GRDrugSampleAdapterClickUseCase::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config = config, context = context)
    }

    /**
     * The cast throws ClassCastException for any param that is not a Param, and only the view-drug
     * click does anything.
     */
    override suspend fun start(param: Any?): Unit {
        param as Param
        when (param.state) {
            is GRDrugSampleAdapterViewState.OnViewDrugButtonClicked -> {
                // The event is sent before the lookup, so it is logged even when no matching
                // product is found.
                sendPurpleAnalytics(param.analyticsExtraInfo, param.state.metaData.id.toString())
                val id = param.state.metaData.id
                // Searches every section's products, treating null sections or product lists as
                // empty, and compares ids as strings, so id 42 matches a product whose id string
                // is "42"; the first match wins.
                val drugData = param.data.list?.asSequence()
                    ?.flatMap { it?.products ?: emptyList() }
                    ?.filterIsInstance<GRDrugSampleDataModel>()
                    ?.find { it.getIdAsString() == id.toString() }
                // With no match, extraData is null but navigation still happens with the product
                // id.
                val deeplinkConfig = DeeplinkConfig(
                    productId = param.state.metaData.id,
                    extraData = drugData?.flags?.etpmIdsArr
                )
                navigation.navigate {
                    Destination.DeepLink(
                        context = context,
                        link = DeeplinkType.NEW_DRUG_DETAIL,
                        config = deeplinkConfig,
                        sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                }
            }

            else -> Unit
        }
        return Unit
    }

    data class Param(
        val state: GRDrugSampleAdapterViewState,
        val data: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )
}
