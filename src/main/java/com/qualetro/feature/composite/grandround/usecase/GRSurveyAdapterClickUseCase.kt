/*
 * Handles survey card actions. A view-details click may log an analytics event and then opens the
 * survey detail screen, while a share click shares the survey by its product type and code.
 * Logging runs on the IO dispatcher and needs the metadata both to ask for it and to carry an
 * event.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.metadata.GRSurveyMetaData
import com.qualetro.feature.composite.grandround.states.adapter.GRSurveyAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GRSurveyAdapterClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val grInteractor: GRInteractor,
    private val analyticsManager: AnalyticsManager
) : FlowHandler<Any, Any>() {

    data class Param(
        val state: GRSurveyAdapterViewState,
        val model: GRDataModel,
        val screenExtras: ScreenExtras,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )

    /**
     * The cast runs only on first access, which only the share branch triggers. View-details
     * clicks never touch it.
     */
    private val activity: AppCompatActivity by lazy {
        context as AppCompatActivity
    }

    private suspend fun sendAnalytics(
        metaData: GRSurveyMetaData,
        screenExtras: ScreenExtras
    ) {
        // Comparing with true treats a null isSendAnalytics the same as false.
        if (metaData.isSendAnalytics==true){
            withContext(Dispatchers.IO){
                // A null event ends only the withContext block. The function still returns
                // normally, so the caller goes on to navigate.
                val event = metaData.event ?: return@withContext
                val analyticsEvent = AnalyticsEventConfig.Builder(event).setParams {
                    this.screenNameV2(screenExtras.screenType.id)
                    this.productType(metaData.productType.toInt())
                    this.productTypeId(metaData.productId)
                }.build()

                analyticsManager.logEvent(analyticsEvent)
            }
        }

    }

    /**
     * Callers must pass a Param, because the unchecked cast fails for other types.
     */
    override suspend fun start(param: Any) {

        (param as Param).let {

            val state = param.state

            when (state) {

                is GRSurveyAdapterViewState.OnViewDetailsClick -> {
                    // The call suspends until logging finishes on the IO dispatcher, so the event
                    // is sent before the detail screen opens.
                    sendAnalytics(state.metaData, param.screenExtras)
                    grInteractor.openSurveyDetail(context, state.metaData.code, state.metaData.productId)
                }

                is GRSurveyAdapterViewState.OnShareClick -> {

                    // The product type is lowercased with the device's default locale before
                    // sharing. This branch sends no analytics.
                    grInteractor.share(activity, state.productType.lowercase(Locale.getDefault()), state.productCode)
                }

                else -> Unit
            }
        }
    }

}
