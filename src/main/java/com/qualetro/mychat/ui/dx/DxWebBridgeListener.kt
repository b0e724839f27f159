/*
 * Contract for taking a raw web event string together with a callback that runs JavaScript back in
 * the page.
 */
package com.qualetro.mychat.ui.dx

import kotlin.Throws
import org.json.JSONException

interface DxWebBridgeListener {
    @Throws(JSONException::class)
    fun onEventReceivedFromWeb(eventReceived: String, sendDataToWeb: (fnQuery: String) -> Unit)
}
