/*
 * Holds no state of its own: construction pushes the given device and session values into
 * DCKNManager, then the language and authorization values, in that order.
 */
package com.quarero.kotlinmpform.shared

class NetworkConfig (
    lang:String?, authorization:String?, userauthkey:String?,
    apiVersion:String?,appVersion:String?,deviceType:String?,
    udid: String?, isocode:String?,tokenId:String?, authToken:String?,
    timeZone:String?,campaignId:String?,sessionId:String?,
    userSessionToken:String?,releaseVersion:String?){

    init {
        DCKNManager
            .configureDeviceInfo(appVersion,udid,isocode,tokenId,authToken,
                timeZone,campaignId,sessionId,userSessionToken)

        DCKNManager.configureUserInfo(lang,authorization,userauthkey)
    }
    }
