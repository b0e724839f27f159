package src.dcapputils.network

import android.content.Context
import com.qualetro.api.RetrofitUrlPathUtil
import java.util.TimeZone
import src.dcapputils.network.magistrate.DCNetworkMagistrateHeaders
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import src.dcapputils.utilities.DCSupportUtils

/**
 * The base of a legacy request: its service type (the state of serviceType) picks the backend service, and
 * so the base URL from DCInitNetworkUtils (the app config's urls), and the client DCNetworkManager builds
 * for it. It also holds the request header, the params every request of it carries and the keys its reply
 * is read by. Callers adjust the header, then call initializeService, and updateServiceForMagistrate for the
 * signed (magistrate) endpoints.
 */
class DCNetworkBase(var serviceType: DCEnumAnnotation, var context: Context, var baseURL: String = "") {

    /** Put before every apiMethod; empty, so apiMethod resolves against the client's base URL. */
    var requestUrl: String = ""
    var commonParams: HashMap<String, Any> = HashMap()
    var preDefineResponse = DCNetworkPreDefineResponse()
    var service: DCNetworkService? = null

    var requestHeader: DCNetworkRequestHeader = DCSharedPrefUtils.getInstance().let { pref ->
        DCNetworkRequestHeader(
            authKey = DCGlobalDataHolder.myAuthKey ?: "",
            apiVersion = RetrofitUrlPathUtil.currentAPIVersion,
            appVersion = pref.getFromPreferences("appVersion"),
            lang = pref.getFromPreferences(DCConstant.currentLang),
            tokenId = DCGlobalDataHolder.myTokenId ?: "",
            udid = DCSupportUtils.generateRandomUUID(),
            timeZone = TimeZone.getDefault().id,
            campaignId = DCGlobalDataHolder.getCampaignId(),
            sessionId = pref.getFromPreferencesLongval("analysticsSession"),
            userSessionToken = pref.getFromPreferences("sessionUserToken"),
        )
    }

    /** The base URL of the service, as the app config named it; a base URL given by the caller wins. */
    private fun baseUrl(): String = baseURL.ifEmpty {
        with(DCInitNetworkUtils) {
            when (serviceType.state) {
                20 -> background
                21 -> bookmark
                22 -> calendar
                23 -> card_rendering_analytics
                24 -> chat
                25 -> chat_bot
                26 -> clinic_consent
                27 -> comment
                28 -> cme
                29 -> community
                31 -> doctalks
                32 -> edetailing
                33 -> editor
                34 -> event
                35 -> feed
                37 -> gr
                38 -> like
                40 -> ncp
                41 -> nudge
                42 -> notification
                43, 77 -> others
                44 -> payment
                45 -> pharma
                46 -> profile
                47 -> referral
                48 -> registration
                49 -> report_user
                50 -> search
                52 -> socket_comment
                53 -> speciality
                54 -> survey
                55 -> user
                57 -> voip
                58 -> webinar
                59 -> journal
                71 -> mediaUpload
                73 -> forwordFlow
                74 -> search_logs
                75 -> pvs
                76 -> mr_connect
                103 -> logoutMagistrate
                else -> server_path2
            }
        }
    }

    fun initializeService() {
        service = when (serviceType.state) {
            10 -> DCNetworkManager.getThirdPartyClient()
            19 -> DCNetworkManager.getNewClientAppConfig(DCNetworkHeaderAppConfig(), context)
            43 -> DCNetworkManager.getAmazonClient(requestHeader)
            71 -> DCNetworkManager.getOldClientWithoutInterceptor(requestHeader)
            else -> DCNetworkManager.getLatestClient(requestHeader, baseUrl(), context)
        }
    }

    /** Switches to the client that signs each request with the stored magistrate signature. */
    fun updateServiceForMagistrate() {
        service = DCNetworkManager.getMagistrateApiClient(DCNetworkMagistrateHeaders(), baseUrl())
    }
}
