/*
 * Holds the values that DCRetrofitNewApiHeader reads into request headers. The interceptor reads
 * this object on each request, so changing its mutable fields affects later requests.
 */
package src.dcapputils.network

/**
 * apiVersion, appVersion and lang have no defaults, so every construction must supply them.
 */
data class DCNetworkRequestHeader(
    var authKey: String = "",
    var iso_code:String = "",
    var apiVersion: String,
    var appVersion: String,
    var lang: String,
    var deviceType: String = "android",
    var tokenId: String = "",
    var authToken: String = "",
    var udid: String = "",
    var timeZone: String = "",
    var campaignId: String? = "",
    var sessionId: Long = 0,
    var userSessionToken:String = "",
    var releaseVersion:Int = 20,
    var x_api_key:String = "YOUR_X_API_KEY",
    var version:Int = 2,
    var otpToken :String = "",
    var signature:String = "",
    var refreshToken:String = ""
)
