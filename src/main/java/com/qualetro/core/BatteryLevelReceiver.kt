/*
 * Matches a battery broadcast to a configured battery band and passes that band's record count and
 * time to the analytics manager. The percentage is compared with the band list of the first entry
 * in the cached app config JSON. Analytics is reset only when the matching band's maximum differs
 * from the stored band's, so repeated broadcasts within one band change nothing.
 */
package com.qualetro.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.google.gson.Gson
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.BatteryBand
import src.dcapputils.model.appconfig.AppConfigResponseModel
import src.dcapputils.model.appconfig.BatteryStatu
import src.dcapputils.utilities.DCSharedPrefUtils

class BatteryLevelReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val level: Int? = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale: Int? = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        if (level != null && scale != null) {
            // The level is scaled to a float percentage; for example, level 45 with scale 50 gives
            // 90.0.
            val batteryPct = level * 100 / scale.toFloat()
            val appConfigData = DCSharedPrefUtils.getInstance().getFromPreferences("appConfigData")
            var appConfigResponseModel: AppConfigResponseModel? = null
            var batteryStatu: BatteryStatu? = null

            if (appConfigData.isNotEmpty()) {
                // A parse failure is caught and leaves the model null, so no band is found and
                // nothing changes.
                try {
                    val gson = Gson()
                    appConfigResponseModel = gson.fromJson(appConfigData, AppConfigResponseModel::class.java)
                } catch (e: Exception) {
                    appConfigResponseModel = null
                }

                val appConfigList = appConfigResponseModel?.lc
                if (!appConfigList.isNullOrEmpty()) {
                    val appConfig = appConfigList.getOrNull(0)
                    val batteryStatusList = appConfig?.analytics?.batteryStatus

                    // Filter or search for the battery status matching current battery level
                    if (!batteryStatusList.isNullOrEmpty()) {
                        // Both bounds are exclusive, so a percentage equal to a band's min or max
                        // does not match that band; for example, 40.0 falls outside a band from 20
                        // to 40.
                        batteryStatu = batteryStatusList.firstOrNull { status ->
                            batteryPct < status.maxBattery && batteryPct > status.minBattery
                        }
                    }
                }

                batteryStatu?.let { currentBatteryStatus ->
                    val currentBand = AnalyticsManagerPurple.currentBatteryBand
                    if (currentBand == null || currentBand.max != currentBatteryStatus.maxBattery) {
                        AnalyticsManagerPurple.currentBatteryBand = BatteryBand(currentBatteryStatus.maxBattery, currentBatteryStatus.minBattery)
                        AnalyticsManagerPurple.resetIntervalAndThreshold(currentBatteryStatus.record.toLong(), currentBatteryStatus.time.toLong())
                    } else {
                        return
                    }
                }
            }
        }
    }
}
