/*
 * Handles a click on a quick action item in a grand round screen by finding the matching quick
 * action bar product, navigating to a target chosen from that product's value, and then logging an
 * analytics event. States other than an item click are ignored. No navigation or analytics happen
 * when no product matches or the matched product's value is null.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import com.qualetro.domain.composite.grandround.extensions.getIdAsString
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRQuickActionBarDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.model.metadata.QuickActionItemMetaData
import com.qualetro.feature.composite.grandround.states.adapter.GRQuickActionItemViewState
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.TargetType
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.feature.core.navigation.model.TargetConfig
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Activity scoped, so the injected activity context used to build each destination belongs to the
 * current activity.
 */
@ActivityScoped
class GRQuickItemsAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigation: NavigationManager,
    private val analyticsManager: AnalyticsManager
) : FlowHandler<Any?, Any>() {

    /**
     * Arguments for start; the cast in start throws ClassCastException if any other type is
     * passed.
     */
    data class Param(
        val state: GRQuickActionItemViewState,
        val data: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )

    override suspend fun start(param: Any?) {
        (param as Param).apply {
            // Any other view state returns here, so neither navigation nor analytics runs.
            if (state !is GRQuickActionItemViewState.OnItemClick)
                return
            val id = state.metaData.id
            // Finds the first quick action bar product whose id matches the clicked item
            data.list?.asSequence()
                ?.flatMap { it?.products ?: emptyList() }
                ?.filterIsInstance<GRQuickActionBarDataModel>()
                ?.firstOrNull {
                    // Ids are compared as strings. Null list entries and null product lists are
                    // skipped, and only the first match is used.
                    it.getIdAsString() == id
                }?.let { model ->
                    model.value?.let {
                        // A value equal to the TOOL id still opens the EXPLORE target, with no
                        // config. A PHARMA value also opens EXPLORE, but with a config built from
                        // the model's screenName. Any other value becomes the target type itself.
                        if (it == TargetType.TOOL.id)
                            navigation.navigate {
                                Destination.Target(
                                    context,
                                    type = TargetType.EXPLORE.id
                                )
                            }

                        else if (it == TargetType.PHARMA.id)
                        {
                            val config = TargetConfig(model.screenName)
                            navigation.navigate {
                                Destination.Target(
                                    context,
                                    type = TargetType.EXPLORE.id,
                                    config = config
                                )
                            }
                        }
                        else
                            navigation.navigate {
                                Destination.Target(
                                    context,
                                    type = it
                                )
                            }
                        // Runs after whichever navigate call was made, so every matched click with
                        // a non-null value is logged once.
                        sendAnalytics(state.metaData, screenExtras)
                    }
                }
        }

    }

    private suspend fun sendAnalytics(analyticsClickEvent: QuickActionItemMetaData, screenExtras: ScreenExtras) {
        // Logging runs on the IO dispatcher, and start suspends until it completes.
        withContext(Dispatchers.IO) {
            val analyticsConfig = AnalyticsEventConfig.Builder(
                analyticsClickEvent.eventType
            ).setParams {
                productType(analyticsClickEvent.productType)
                // The screen name comes from the screen extras, not from the clicked item's
                // metadata.
                screenNameV2(screenExtras.screenType.id)
            }.build()
            analyticsManager.logEvent(analyticsConfig)
        }
    }
}
