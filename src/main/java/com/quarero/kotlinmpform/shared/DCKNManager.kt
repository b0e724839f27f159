package com.quarero.kotlinmpform.shared

import com.quarero.kotlinmpform.shared.model.DCKNDeviceInfo
import com.quarero.kotlinmpform.shared.model.DCKNUserInfo

/**
 * Holds what NetworkConfig configures: the device and user info sent with every request, and the
 * environment whose base URLs DCApiUrls gives.
 */
object DCKNManager {
    var enviornment: DCApiUrls.Enviornment = DCApiUrls.Enviornment.Production
    var deviceInfo = DCKNDeviceInfo()
    var userInfo = DCKNUserInfo()

    fun configureDeviceInfo(
        appVersion: String?, udid: String?, isocode: String?, tokenId: String?, authToken: String?,
        timeZone: String?, campaignId: String?, sessionId: String?, userSessionToken: String?
    ) {
        deviceInfo = DCKNDeviceInfo().apply {
            this.appVersion = appVersion
            this.udid = udid
            this.iso_code = isocode
            this.tokenId = tokenId
            this.authToken = authToken
            this.timeZone = timeZone
            this.campaignId = campaignId
            this.sessionId = sessionId
            this.userSessionToken = userSessionToken
        }
    }

    fun configureUserInfo(lang: String?, authorization: String?, userauthkey: String?) {
        userInfo = DCKNUserInfo().apply {
            this.lang = lang
            this.authorization = authorization
            this.userAuthKey = userauthkey
        }
    }
}
