/*
 * Turns clicks from a grand-round therapeutic nested list into navigation, and for channel and
 * drug cards also into a click analytics event. start casts its untyped parameter to Param and
 * branches on the view state. Card clicks log an event first and then navigate to a detail
 * deeplink. Filter and view-all clicks pass the product type and id to redirectToDetailPage, which
 * picks a listing deeplink. The activity context is used both to build deeplinks and to log
 * events.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.states.adapter.GrTherapeuticDrugNestedAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class GRTherapeuticAdapterClickUseCase @Inject constructor(
    @ActivityContext val context: Context,
    private val navigation: NavigationManager
) : FlowHandler<Any, Any>() {
    /**
     * The argument must be a Param, or the cast below throws ClassCastException; the result is
     * always Unit.
     */
    override suspend fun start(param: Any): Unit {
        param as Param
        // Any view state other than the four handled branches falls into the empty else and does
        // nothing.
        when (val state = param.state) {
            is GrTherapeuticDrugNestedAdapterViewState.OnChannelItemClicked -> {
                // The channel deeplink carries only the product id; if productId is null, the
                // analytics entity code becomes an empty string.
                val deeplinkConfig = DeeplinkConfig(state.metaData.productId)
                sendPurpleAnalytics(
                    param.analyticsExtraInfo?.analyticsScreenName ?: "",
                    GRProductType.CHANNEL.id,
                    state.metaData.productId?.toString() ?: "",
                    "CHANNEL",
                    "CARD"
                )

                navigation.navigate {
                    Destination.DeepLink(
                        context,
                        DeeplinkType.EDETAIL_CHANNEL_DETAIL,
                        deeplinkConfig,
                        param.analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                }

            }

            is GrTherapeuticDrugNestedAdapterViewState.OnDrugItemClicked -> {
                // Each non-null etpm id is converted with toInt and null entries stay null; a
                // missing array leaves extraData null.
                val deeplinkConfig = DeeplinkConfig(
                    state.metaData.productId,
                    extraData = state.metaData.etpmIdsArr?.map { it?.toInt() }?.toMutableList(),
                )
                // Same event shape as the channel branch, differing only in the DRUG_SAMPLE entity
                // type and the DRUG action target.
                sendPurpleAnalytics(
                    param.analyticsExtraInfo?.analyticsScreenName ?: "",
                    GRProductType.DRUG_SAMPLE.id,
                    state.metaData.productId?.toString() ?: "",
                    "DRUG",
                    "CARD"
                )

                navigation.navigate {
                    Destination.DeepLink(
                        context,
                        DeeplinkType.NEW_DRUG_DETAIL,
                        deeplinkConfig,
                        param.analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                }


            }
            is GrTherapeuticDrugNestedAdapterViewState.OnFilterItemClicked->{
                // Filter clicks and view-all clicks take the same route, driven only by the
                // state's product type and id.
                redirectToDetailPage(param.analyticsExtraInfo,state.productType,state.id)
            }
            is GrTherapeuticDrugNestedAdapterViewState.OnViewAllClicked->{
                redirectToDetailPage(param.analyticsExtraInfo,state.productType,state.id)

            }
            else -> {}
        }

        return Unit
    }

    /**
     * A null analyticsExtraInfo gives an empty source screen name to whichever deeplink is chosen.
     */
    private fun redirectToDetailPage(
        analyticsExtraInfo: AnalyticsUIInfo?,
        productType: GRProductType,
        id: Int
    ) {
        // screenId is fixed at 0, and the config is built even though the PHARMA branch does not
        // use it.
        val deeplinkConfig = DeeplinkConfig(id, screenId = 0)
        // Stays null for every product type except CHANNEL, PHARMA and DRUG_SAMPLE, so those other
        // types cause no navigation.
        var deeplink: Destination.DeepLink?=null
        when(productType){
            GRProductType.CHANNEL->{
                deeplink =
                    Destination.DeepLink(
                        context,
                        DeeplinkType.NEW_CHANNEL_LIST,
                        deeplinkConfig,
                        analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
            }
            // The pharma listing receives no config, so the clicked id is not passed on.
            GRProductType.PHARMA->{
                deeplink =
                    Destination.DeepLink(
                        context,
                        DeeplinkType.EDETAIL_PHARMA_LISTING,
                        sourceScreenName = analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
            }
            // Only the drug list passes the extra "DRUG_LIST" positional argument to the deeplink.
            GRProductType.DRUG_SAMPLE->{
                deeplink =
                    Destination.DeepLink(
                        context,
                        DeeplinkType.NEW_DRUG_LIST,
                        deeplinkConfig,
                        analyticsExtraInfo?.analyticsScreenName ?: "",
                        "DRUG_LIST"
                    )
            }
            else->{

            }
        }

        // Navigation happens only when one of the three branches above assigned a deeplink.
        deeplink?.let {  navigation.navigate{it} }
    }
    /**
     * Builds a click event whose event name and action type are both "CLICK", with the entity type
     * taken from a GRProductType id. actionOn and ctaType come from the arguments. The event is
     * marked to be sent to the server and tagged with this class's name for debugging.
     */
    private fun sendPurpleAnalytics(
        analyticsScreenName: String,
        entityType: Int,
        entityCode: String,
        actoinOn: String,
        cardName: String
    ) {
        val builderPurple = EventPurple.Builder()
            .eventName("CLICK")
            .screenName(analyticsScreenName)
            .entityType(entityType)
            .entityCode(entityCode)
            .actionType("CLICK")
            .actionOn(actoinOn)
            .ctaType(cardName)
        val analyticsUIConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builderPurple)
            .debug(
                AnalyticsDebug(
                    javaClass.name
                )
            )
            .build()
        AnalyticsManagerPurple.logEvent(analyticsUIConfig, context)


    }


    /**
     * start reads only state and analyticsExtraInfo; when analyticsExtraInfo is null, the screen
     * name in events and deeplinks is an empty string.
     */
    data class Param(
        val state: GrTherapeuticDrugNestedAdapterViewState,
        val data: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo?=null
    )

}
