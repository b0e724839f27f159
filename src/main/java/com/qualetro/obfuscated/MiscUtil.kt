package com.qualetro.obfuscated

import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.EventPurple
import src.dcapputils.utilities.DCEnumAnnotation

object MiscUtil {

    @JvmStatic
    fun buildConfig(
        config: AnalyticsEventConfig.Builder,
        debug: AnalyticsDebug,
        sendToServer: Boolean,
        properties: EventPurple.Builder,
    ): AnalyticsEventConfig = config.debug(debug).sendToServer(sendToServer).setPropertiesPurple(properties).build()

    @JvmStatic
    fun setStateValue(state: MutableLiveData<in DCEnumAnnotation>, value: Int) {
        state.value = DCEnumAnnotation(value)
    }

    /** True when [count] is more than [limit]: compareCount(1, 2) is true, compareCount(1, 1) false. */
    @JvmStatic
    fun compareCount(limit: Int, count: Int): Boolean = count > limit
}
