/*
 * Sealed set of navigation actions, so a when over them can be exhaustive: the data classes carry
 * a deeplink, an optional serializable payload or analytics info, and the object variants are
 * parameterless markers.
 */
package com.qualetro.mychat.ui.navigation

import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import java.io.Serializable

sealed class NavigationType {
    data class CreateNewStack(val deeplink: String): NavigationType()
    /**
     * Both fields default to null, so it can be built with no payload at all.
     */
    data class DestroyBackStack(val data: Serializable? = null, val deeplink: String? = null) : NavigationType()
    object Replace : NavigationType()
    object AddToBackStackAndReplace : NavigationType()
    object AddToBackStackAndAdd : NavigationType()
    object Refresh : NavigationType()
    data class PopFromStack(val deepLink: String? = null, val analyticsInfo: AnalyticsUIInfo? = null) : NavigationType()
}
