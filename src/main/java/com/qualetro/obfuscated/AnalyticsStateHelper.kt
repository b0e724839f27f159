package com.qualetro.obfuscated

import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.EventPurple
import src.dcapputils.utilities.DCEnumAnnotation

object AnalyticsStateHelper {

    /** Posts from any thread; only the last value posted before delivery reaches observers. */
    @JvmStatic
    fun postProgressState(state: MutableLiveData<in DCEnumAnnotation>, value: Int) {
        state.postValue(DCEnumAnnotation(value))
    }

    @JvmStatic
    fun buildEventConfig(
        config: AnalyticsEventConfig.Builder,
        debug: AnalyticsDebug,
        sendToServer: Boolean,
        properties: EventPurple.Builder,
    ): AnalyticsEventConfig = config.debug(debug).sendToServer(sendToServer).setPropertiesPurple(properties).build()
}
