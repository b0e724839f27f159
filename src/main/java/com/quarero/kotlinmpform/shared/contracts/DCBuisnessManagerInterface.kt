/*
 * Contract a host implements to supply request context (language, tokens, device and session
 * identifiers, app version) and to receive callbacks for action, read-only, error and exit
 * outcomes, most carrying a KNNetworkResponse.
 */
package com.quarero.kotlinmpform.shared.contracts

import com.quarero.kotlinmpform.shared.DCApiUrls
import com.quarero.kotlinmpform.shared.KNNetworkResponse

interface DCBuisnessManagerInterface
{
     val appLanguage: String

     val authToken: String

     fun getAuthToken(reportUrlEnum: DCApiUrls.Product): String

     val userAuthKey: String

     val udid: String

     val timeZone: String

     val campainId: String

     val sessionId: String

     val appVersion: String

     val eventHallKeyName: String

     fun onAction(response: KNNetworkResponse)

     fun OnReadOnlyDialog()

     fun onErrorOccured(errorResponse: KNNetworkResponse)

     fun onExitCode(isExitApp: Boolean)
}
