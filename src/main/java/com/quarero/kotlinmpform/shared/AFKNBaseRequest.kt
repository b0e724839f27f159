package com.quarero.kotlinmpform.shared

/**
 * The base of a request: the product's base URL for the environment DCKNManager holds, and the
 * headers built from the configured device and user info.
 */
class AFKNBaseRequest {
    enum class RequestType {
        NEW
    }

    var BASE_URL: String = ""
    var HEADERS: HashMap<String, String> = HashMap()

    companion object {
        fun getBaseRequest(type: RequestType, product: DCApiUrls.Product): AFKNBaseRequest {
            val request = AFKNBaseRequest()
            request.BASE_URL = DCApiUrls.getBaseUrl(DCKNManager.enviornment, product)
            val device = DCKNManager.deviceInfo
            val user = DCKNManager.userInfo
            val host = DCFBusinessManager.dcBuisnessManagerInterface
            val headers = linkedMapOf(
                "Authorization" to (host?.getAuthToken(product) ?: device.authToken),
                "userauthkey" to (host?.userAuthKey ?: user.userAuthKey),
                "lang" to (host?.appLanguage ?: user.lang),
                "udid" to (host?.udid ?: device.udid),
                "appversion" to (host?.appVersion ?: device.appVersion),
                "timezone" to (host?.timeZone ?: device.timeZone),
                "campaignid" to (host?.campainId ?: device.campaignId),
                "sessionId" to (host?.sessionId ?: device.sessionId),
                "tokenid" to device.tokenId,
                "usersessiontoken" to device.userSessionToken,
                "iso_code" to device.iso_code,
            )
            headers.forEach { (key, value) -> if (!value.isNullOrEmpty()) request.HEADERS[key] = value }
            return request
        }
    }
}
