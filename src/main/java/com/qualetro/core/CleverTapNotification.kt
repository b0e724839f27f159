/*
 * Bridges CleverTap push payloads into the app. An incoming push is logged as a
 * NOTIFICATION_RECEIVED analytics event, this object is registered as the click listener, and then
 * the CleverTap SDK renders the notification. On a tap, the click payload becomes an intent for
 * DCNavigateActivity carrying the link, its kind and the product code, and the activity is started
 * from a main-thread coroutine.
 */
package com.qualetro.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.CTPushNotificationListener
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.DCNavigateActivity
import com.qualetro.mychat.R
import com.qualetro.utilres.ResourceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CleverTapNotification (private val context: Context) : CTPushNotificationListener {
    private val TAG = "CleverTapNotification"

    /**
     * Builds a CLEVERTAP-typed event with the product code as entity code and entity type 37, and
     * logs it with server sending turned on.
     */
    private fun sendAnalytics(safeUrl : String, productCode : String) {
        val builder = EventPurple.Builder().eventName("NOTIFICATION_RECEIVED").entityType(37).entityCode(productCode).type("CLEVERTAP")
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(CleverTapNotification::class.java.name))
                .build(), context)
    }

    fun createNotification(extras: Bundle) {
        val safeUrl: String = extras.getString("wzrk_dl") ?: ""
        val productCode: String = extras.getString("wzrk_id") ?: ""
        sendAnalytics(safeUrl, productCode)
        // Registration comes before the notification is created; if there is no default instance,
        // the safe call skips it.
        CleverTapAPI.getDefaultInstance(context)?.setCTPushNotificationListener(this)
        CleverTapAPI.createNotification(context, extras)
    }

    override fun onNotificationClickedPayloadReceived(b: HashMap<String, Any>?) {
        val message=b.toString()
        CoroutineScope(Dispatchers.Main).launch {
            try{
                val intent = Intent(context, DCNavigateActivity::class.java)
                intent.putExtra("intent_id", 0)

                if (b != null) {
                    // Only a String under wzrk_dl is handled; any other type, or a missing key,
                    // adds neither intent_safeUrl nor deepLinkData.
                    when(val safeUrl = b["wzrk_dl"]) {
                        is String -> {
                            intent.putExtra("intent_safeUrl", safeUrl)
                            val deeplinkHost = ResourceUtils.getResourceString(context, R.string.deeplinkUrl)
                            val deeplinkHost2 = ResourceUtils.getResourceString(context, R.string.deeplinkUrl2)
                            val deeplinkHostBranch = ResourceUtils.getResourceString(context, R.string.deeplinkUrlBranch)
                            // A url containing any of the three configured hosts is tagged
                            // deeplink, and anything else is tagged link; for example, a url with
                            // only the branch host still gets deeplink.
                            if (safeUrl.contains(deeplinkHost)|| safeUrl.contains(deeplinkHost2)){
                                intent.putExtra("deepLinkData", "deeplink")
                            }
                            // if multiple deeplink host comes then
                            else if(safeUrl.contains(deeplinkHostBranch)){
                                intent.putExtra("deepLinkData", "deeplink")
                            }
                            else{
                                intent.putExtra("deepLinkData", "link")
                            }
                        }
                    }
                    intent.putExtra("productCode", b["wzrk_id"] as? String)
                }

                intent.putExtra("analyticScreenName", com.quarero.resourcelib.R.string.analytic_screen_clevertap)
                intent.putExtra("clickFromNotif", true)
                // Needed because the activity is started from a plain Context rather than from an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("clevertap_notify",true)
                context.startActivity(intent)
            }catch (ex:Exception){
                ex.message
            }
        }
    }

}
