/*
 * Builds chat analytics event models and tracks one flag across WebSocket disconnect and reconnect
 * callbacks. A disconnect reported by the server with the abnormal-closure code sets
 * isInSessionConnection. The next established-connection callback clears that flag instead of
 * taking its other branch, so the two callbacks pair up only when they arrive in
 * disconnect-then-connect order. One shared instance is handed out by the companion's getInstance.
 */
package com.qualetro.core.samvaad.data

import com.quarero.samvaad.domain.SamvaadAnalyticsManager
import com.quarero.samvaad.utils.WebSocketClosureCode
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCGlobalDataHolder

class SamvaadAnalyticsManagerImpl : SamvaadAnalyticsManager {
    private val TAG = "SamiAnalyticManagerImpl"

    private var isInSessionConnection = false
    private val dcGlobalDataHolder by lazy { DCGlobalDataHolder }

    /**
     * Every event built here is tagged with the CHAT product type and handed to DCAnalysticsEvent
     * together with the current activity held by ApplicationLifecycleManager.
     */
    private fun sendAnalytics(eventName: Int, screenName: Int) {
        val dcAnalyticsBModel = DcAnalyticsBModel().apply {
            this.eventName = eventName
            this.screenName = screenName
            this.productType = DQProductType.CHAT.numVal
        }

        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcAnalyticsBModel)

        // results are read but not used
        dcGlobalDataHolder.isAppInBackground()
        ApplicationLifecycleManager.mActivity.resources.getString(eventName)
        ApplicationLifecycleManager.mActivity.resources.getString(screenName)
    }

    override fun sendConnectionDisconnectAnalytics(byServer: Boolean?, code: Int?, reason: String?) {
        // closure codes arrive negated
        val closureCode = code?.times(-1)
        // A null byServer is treated like false and falls into the client-side branch.
        if (byServer == true) {
            // Only an abnormal closure from the server arms the flag. The next
            // sendConnectionEstablishedAnalytics call consumes it.
            if (closureCode == WebSocketClosureCode.ABNORMAL_CLOSURE.code) {
                isInSessionConnection = true
            }
        } else {
            when (closureCode) {
                WebSocketClosureCode.NORMAL_CLOSURE.code -> {
                    dcGlobalDataHolder.isAppInBackground()
                }

                WebSocketClosureCode.UNKNOWN_CLOSURE.code -> {
                }
            }
        }
    }

    override fun sendConnectionEstablishedAnalytics(code: Int?, reason: String?) {
        // The flag is consumed here, so only one established connection after each abnormal server
        // closure takes this branch.
        if (this.isInSessionConnection) {
            this.isInSessionConnection = false
        } else {
            dcGlobalDataHolder.isAppInBackground()
        }
    }

    companion object {
        private var mInstance: SamvaadAnalyticsManagerImpl? = null

        /**
         * The field is checked, then checked again inside the lock, so concurrent first callers
         * create at most one instance between them.
         */
        fun getInstance(): SamvaadAnalyticsManager {
            return mInstance ?: synchronized(this) {
                mInstance ?: SamvaadAnalyticsManagerImpl().also { mInstance = it }
            }
        }
    }
}
