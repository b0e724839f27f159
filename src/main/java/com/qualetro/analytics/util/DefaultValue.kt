/*
 * Fallback values for analytics fields. The two object defaults at the end are rebuilt from these
 * constants on every read.
 */
package com.qualetro.analytics.util

import com.qualetro.analytics.model.NetworkInfo
import com.qualetro.analytics.model.Utm

object DefaultValue {
    const val DEFAULT_ENTITY_TYPE = 0
    const val DEFAULT_SEQUENCE = 0
    const val DEFAULT_ENTITY_CODE = "0"
    const val DEFAULT_SESSION_ID = "0"
    const val DEFAULT_UTM: String = "NU"
    val DEFAULT_APP_VERSION: String
        get() = "4284"
    const val DEFAULT_RELEASE_VERSION: String = "20"
    const val DEFAULT_LANG: String = "en"
    
    const val DEFAULT_EVENT_NAME: String = ""
    const val DEFAULT_SCREEN_NAME: String = ""
    const val DEFAULT_EMPTY: String = ""
    const val EMPTY_STRING = ""
    const val DEFAULT_SYNC_THRESHOLD: Long = 50
    const val DEFAULT_SYNC_INTERVAL: Long = 60


    val defaultUtm: Utm
        get() = Utm(DEFAULT_UTM, DEFAULT_UTM, DEFAULT_UTM)
    /**
     * Passes three null fields and two empty strings, in constructor order.
     */
    val defaultNetworkInfo: NetworkInfo
        get() = NetworkInfo(null, null, null, DEFAULT_EMPTY, DEFAULT_EMPTY)
}
