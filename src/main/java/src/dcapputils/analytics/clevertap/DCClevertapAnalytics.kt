/*
 * A singleton with two calls that each take a Context, one with an event model and one with a
 * profile model.
 */
package src.dcapputils.analytics.clevertap

import android.content.Context
import src.dcapputils.analytics.clevertap.model.DCCleverTapAnalyticsModel
import src.dcapputils.analytics.clevertap.model.DCCleverTapProfileModel

object DCClevertapAnalytics {

    fun sendAnalytics(context: Context, model: DCCleverTapAnalyticsModel) {
    }

    fun updateUserProfile(context: Context, model: DCCleverTapProfileModel) {
    }
}
