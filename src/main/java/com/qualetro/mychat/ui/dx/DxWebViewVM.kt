/*
 * Holds the logic behind the web bridge. handleEventReceivedFromWeb parses a JSON message of
 * method, identifier and body, then does one of three things. A token GET is answered with a
 * script that carries tokens and locale from SharedPrefManager. A token POST saves the page's
 * tokens through TokenManager. A share click becomes a DxShareContent on shareEvent. The other
 * public methods only build JavaScript strings for the caller to evaluate: one seeds localStorage,
 * one forwards an analytics event, and one reads localStorage back.
 */
package com.qualetro.mychat.ui.dx

import androidx.lifecycle.viewModelScope
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.mychat.magistrate.domain.TokenManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.Throws
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class DxWebViewVM @Inject constructor(
    private val sharedPrefManager: SharedPrefManager,
) : BaseViewModel() {

    /**
     * Only setTargetUrl writes this; readers get null until it has been called.
     */
    var dxWebUrl: String? = null
        private set

    fun setTargetUrl(targetUrl: String) {
        dxWebUrl = targetUrl
    }

    /**
     * With no replay and no buffer, emit waits for all current collectors. A share emitted while
     * nobody is collecting is lost.
     */
    private val _shareEvent = MutableSharedFlow<DxShareContent>()
    val shareEvent: SharedFlow<DxShareContent> = _shareEvent.asSharedFlow()

    private fun handleShareClick(jsonBody: JSONObject) {
        // emit is a suspend function, so it is launched in viewModelScope, which runs on the main
        // dispatcher.
        viewModelScope.launch {
            val title = jsonBody.optString("title")
            val content = jsonBody.optString("content").trim()
            val shareLink = jsonBody.optString("share_link").trim()
            // optString gives "" for missing keys. For example, content "Hi" and share_link "L"
            // give "Hi\n\nL". With an empty link, "Hi\n\n".trim() leaves just "Hi".
            val share = DxShareContent(title, "$content\n\n$shareLink".trim())
            _shareEvent.emit(share)
        }
    }

    @Throws(JSONException::class)
    fun handleEventReceivedFromWeb(data: String, sendDataToWeb: (fnQuery: String) -> Unit) {
        val jsonObject = JSONObject(data)
        val method = jsonObject.optString("method")
        val identifier = jsonObject.optString("identifier")
        // body is kept as Any. An array or string body fails the JSONObject checks below and is
        // ignored.
        val jsonBody = if (jsonObject.has("body") && !jsonObject.isNull("body")) jsonObject.get("body") else null

        // Any method and identifier pair not listed here is silently dropped without a reply.
        when {
            method == DxConstants.METHOD_GET -> {
                if (identifier == DxConstants.PARAMS_TOKEN) {
                    sendDataToWeb(sendTokenToWeb())
                }
            }

            method == DxConstants.METHOD_POST -> {
                if (identifier == DxConstants.PARAMS_TOKEN) {
                    if (jsonBody is JSONObject) {
                        updateTokenOnMobile(jsonBody)
                    }
                } else if (identifier == DxConstants.PARAMS_SHARE_CLICK) {
                    if (jsonBody is JSONObject) {
                        handleShareClick(jsonBody)
                    }
                }
            }
        }
    }

    /**
     * Builds a receiveEventFromMobileApp call whose body is an object literal. It holds the stored
     * access and refresh tokens, country, language, source and app version, and the page must
     * define that function.
     */
    private fun sendTokenToWeb(): String {
        val instanceAPI = sharedPrefManager.accessToken
        val refreshToken = sharedPrefManager.refreshToken
        val countryCode = sharedPrefManager.currentCountry
        val language = sharedPrefManager.currentLang

        val jsonObject = """
    {
        "${DxConstants.ACCESS_TOKEN}": "$instanceAPI",
        "${DxConstants.REFRESH_TOKEN}": "$refreshToken",
        "${DxConstants.SOURCE}": "android",
        "${DxConstants.COUNTRY_CODE}": "$countryCode",
        "${DxConstants.LANGUAGE}": "$language",
        "${DxConstants.APP_VERSION}": "4284"
    }
""".trimIndent()

        return "receiveEventFromMobileApp({method: 'POST', identifier: '${DxConstants.PARAMS_TOKEN}', body: $jsonObject});"
    }

    private fun updateTokenOnMobile(jsonBody: JSONObject) {
        val accessToken = jsonBody.optString(DxConstants.ACCESS_TOKEN)
        val refreshToken = jsonBody.optString(DxConstants.REFRESH_TOKEN)
        val expiresIn = jsonBody.optString("expin")
        val refreshExpiresIn = jsonBody.optString("rexpin")
        val tokenType = jsonBody.optString("ttype")

        // Joined as type, space, token: ttype "Bearer" with access "abc" gives "Bearer abc".
        val headerToken = tokenType + " " + accessToken

        TokenManager.saveGeneratedTokenRes(
            tokenType,
            accessToken,
            headerToken,
            refreshToken,
            expiresIn,
            refreshExpiresIn
        )
    }

    /**
     * Wraps the analytics name in a one-field JSON body and returns a
     * receiveAnalyticsEventFromMobileApp call for the caller to evaluate in the page.
     */
    fun sendAnalyticEventToWeb(analytics: String): String {
        val eventJson = """
        {"${DxConstants.EVENT_NAME}": "$analytics"}
        """.trimIndent()

        return "receiveAnalyticsEventFromMobileApp({method: 'POST', identifier: '${DxConstants.PARAMS_ANALYTICS}', body:$eventJson});"
    }

    /**
     * Returns a self-invoking script that writes the stored tokens, language and country into the
     * page's localStorage. It also sets the onboarding and login flags to "true" and records the
     * source and app version.
     */
    fun getLocalStorageInjectionQuery(): String {
        val accessToken = sharedPrefManager.accessToken
        val refreshToken = sharedPrefManager.refreshToken
        val language = sharedPrefManager.currentLang
        val countryCode = sharedPrefManager.currentCountry

        return buildString {
            append(
                """
                (function() {
                    localStorage.setItem("${DxConstants.ACCESS_TOKEN}", "$accessToken");
                    localStorage.setItem("${DxConstants.REFRESH_TOKEN}", "$refreshToken");
                    localStorage.setItem("${DxConstants.LANGUAGE}", "$language");
                    localStorage.setItem("${DxConstants.COUNTRY_CODE}", "$countryCode");
                    localStorage.setItem("${DxConstants.ONBOARDING_COMPLETE}", "true");
                    localStorage.setItem("${DxConstants.LOGIN_WITH_DQ}", "true");
                    localStorage.setItem("${DxConstants.SOURCE}", "android");
                    localStorage.setItem("${DxConstants.APP_VERSION}", "4284");
                    console.log("Injected localStorage values");
                    })();
                """.trimIndent()
            )
        }
    }

    /**
     * The script returns JSON.stringify of every localStorage pair. The result is a string, so the
     * evaluateJavascript callback gets it JSON-encoded a second time, as a quoted literal.
     */
    fun getLocalStorageViewQuery(): String {
        return """
            (function() {
                var allData = {};
                for (var i = 0; i < localStorage.length; i++) {
                    var key = localStorage.key(i);
                    allData[key] = localStorage.getItem(key);
                }
                return JSON.stringify(allData);
            })();
        """.trimIndent()
    }
}
