/*
 * Mutable holder of device, token, session and version strings; every field is nullable yet starts
 * as an empty string, not null.
 */
package com.quarero.kotlinmpform.shared.model

class DCKNDeviceInfo
{
     var deviceType: String? = ""
     var udid: String? = ""
     var iso_code: String? = ""
     var tokenId: String? = ""
     var authToken: String? = ""
     var timeZone: String? = ""
     var campaignId: String? = ""
     var sessionId: String? = ""
     var userSessionToken: String? = ""
     var releaseVersion: String? = ""
     var apiVersion: String? = ""
     var appVersion: String? = ""
}
