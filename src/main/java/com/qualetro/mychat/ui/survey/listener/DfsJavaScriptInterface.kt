/*
 * Connects a survey or CME web page running in a WebView with the native app. The page passes a
 * JSON message of method, params and body to receiveDataFromAndroid. That message is parsed on the
 * JavaScript bridge thread and handed to routeJsMessage on the UI thread. A GET is answered by
 * calling receiveEventFromMobileApp in the page with tokens, deeplink data or analytics data. A
 * POST is acted on by navigating, sharing, saving tokens or closing. The constructor's
 * isInCmeVideoFragment flag and cmeVideoFragmentCallback decide whether closing and next-step
 * handling go to the video fragment or to the current activity.
 */
package com.qualetro.mychat.ui.survey.listener

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.navigation.CmeVideoCallBackViewStates
import com.qualetro.feature.core.navigation.WebViewFragmentContract
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.magistrate.domain.TokenManager
import com.qualetro.mychat.ui.andromeda.activities.cme.CMEResultActivity
import com.qualetro.mychat.ui.cme.utils.DCAnalyticsUtil
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.share.DcShareBottomSheet
import com.qualetro.mychat.ui.survey.model.DcSurveyBModel
import com.qualetro.mychat.ui.webview.listener.OnWebViewListener
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.core.isEmptyOrNull
import com.qualetro.utilres.ResourceUtils
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Exposed to page script through its JavascriptInterface methods. extraData is only read when it
 * is a DcSurveyBModel. context is only needed for downloads, and listener is only asked for
 * permission after a download. isModuleType is passed to the page as the isModule flag in the
 * TOKEN reply.
 */
class DfsJavaScriptInterface(
    private val webView: WebView,
    private val extraData: Any?=null,
    private val context: Context?,
    private val listener: OnWebViewListener? = null,
    private val isInCmeVideoFragment: Boolean = false,
    private val cmeVideoFragmentCallback: ((CmeVideoCallBackViewStates) -> Unit)? = null,
    private val mediaPlaybackListener: WebViewFragmentContract.MediaPlaybackListener? = null,
    private val isModuleType: Boolean = false
) {
    private val TAG = "DfsJavaScriptInterface"

    /**
     * Closes the web page. Inside the CME video fragment, with a callback supplied, it tells the
     * fragment to close the webinar. Otherwise it finishes whatever activity
     * ApplicationLifecycleManager currently holds.
     */
    private fun onBackPressed() {
        if (isInCmeVideoFragment && cmeVideoFragmentCallback != null) {
            cmeVideoFragmentCallback.invoke(CmeVideoCallBackViewStates.CloseWebinar)
        } else {
            ApplicationLifecycleManager.mActivity.finish()
        }
    }

    /**
     * Nothing happens when context is null. The callback handed to the download helper ignores the
     * file name it receives and asks the listener for permission with the original url.
     */
    private fun downloadPdf(url:String){
        context?.let { DCGlobalUtil.downloadFileWithUrl(url, it,{fileName ->
            listener?.askPermission(url)
        }) }
    }

    /**
     * The link is acted on only when it starts with one of the three deeplink prefixes from
     * resources; any other link is ignored. The closeWebView flag defaults to false when the key
     * is absent.
     */
    private fun redirectCtaClick(mBody: JSONObject){
        val link = mBody.getString("link")
        val closeWebView = if (mBody.has("closeWebView")) mBody.getBoolean("closeWebView") else false
        val hasStartingUrl = link.isNotEmpty() && link.startsWith(ResourceUtils.getResourceString(ApplicationLifecycleManager.mActivity,com.qualetro.mychat.R.string.deeplinkUrl))
        val hasStartingUrl2 = link.startsWith(ResourceUtils.getResourceString(ApplicationLifecycleManager.mActivity,com.qualetro.mychat.R.string.deeplinkUrl2))
        val hasStartingUrl3 = link.startsWith(ResourceUtils.getResourceString(ApplicationLifecycleManager.mActivity,com.qualetro.mychat.R.string.deeplinkUrlBranch))
        if (hasStartingUrl || hasStartingUrl2 || hasStartingUrl3) {
            // The page is closed before the splash activity is opened with the link, so the
            // deeplink is handled after the web page is gone.
            if(closeWebView){
                onBackPressed()
            }
            DCSplashActivity.openSplashActivity(ApplicationLifecycleManager.mActivity,link)
        }
    }

    private fun redirectToBack(mBody: JSONObject){
        // optString yields an empty string when pid is missing. Only a positive numeric pid closes
        // the page, so a pid of "0" leaves it open.
        val pid = mBody.optString("pid")
        if (pid.toInt() > 0) {
            onBackPressed()
        }
    }

    private fun redirectToMaxRespondentReached(mBody: JSONObject){
        // In the video fragment the fragment decides what to show. Elsewhere the module code
        // updates the next step, the page closes and the CME result screen opens.
        if (isInCmeVideoFragment && cmeVideoFragmentCallback != null) {
            cmeVideoFragmentCallback.invoke(CmeVideoCallBackViewStates.MaxRespondentReached)
        } else {
            val mc = if (mBody.has("mc")) mBody.getString("mc") else null//can be null,empty,actualValue
            val sc = if (mBody.has("sc")) mBody.getString("sc") else null//can be null,empty,actualValue
            mc?.let {
                if (it.isNotEmpty()) {
                    // A missing sc is passed as an empty string, so a body of mc "M1" with no sc
                    // records step ("M1", "", true).
                    GlobalEventHelper.updateNextStep(it, sc ?: "", true)
                }
            }
            onBackPressed()
            try {
                val intentObj = CmeRoutingModel(
                    identifier = "intent_cme_question_result_2_0",
                )
                CMEResultActivity.openCMEResultActivity(
                    ApplicationLifecycleManager.mActivity,
                    intentObj,
                    null
                )
            } catch (e: Exception) {
                // A failure while opening the result screen is swallowed, so the page stays closed
                // with no result screen shown.
                e.message
            }
        }
    }

    private fun redirectToNextStep(mBody: JSONObject){
        val pType: String = mBody.optString("ptype")//pageType
        val pid: String = mBody.optString("pid")//pageId
        val eType: String = mBody.optString("etype")//eventType
        // getString throws JSONException when eid or ecode is absent, which aborts the whole
        // handler before any navigation.
        val eId: String = mBody.getString("eid")//eventId
        val eCode = mBody.getString("ecode")//eventCode
        val mc = if (mBody.has("mc")) mBody.getString("mc") else null//can be null,empty,actualValue
        val sc = if (mBody.has("sc")) mBody.getString("sc") else null//can be null,empty,actualValue
        val thankyouMsg: String = mBody.optString("thankyouMsg", "")
        var ctaText: Map<String, String>? = null
        try {
            // Only an array-valued cta is read. A cta given as an object or string leaves ctaText
            // null.
            if (mBody.has("cta") && mBody.get("cta") is JSONArray) {
                val ctaArray = mBody.getJSONArray("cta")

                for (i in 0 until ctaArray.length()) {
                    val cta = ctaArray.getJSONObject(i)
                    val ctaTypeStr = cta.optString("type", "")
                    val ctaTextStr = cta.optString("text", "")
                    val ctaDeeplinkStr = cta.optString("deeplink", "")

                    // Keeps the first PRIMARY entry that has both text and deeplink. For [{type:
                    // SECONDARY, ...}, {type: PRIMARY, text: "Go", deeplink: "x"}], ctaText
                    // becomes {type: PRIMARY, text: Go, deeplink: x}.
                    if (ctaTypeStr == "PRIMARY" && ctaTextStr.isNotEmpty() && ctaDeeplinkStr.isNotEmpty()) {
                        //getting only primary and not store the secondary
                        ctaText = mapOf(
                            "type" to ctaTypeStr,
                            "text" to ctaTextStr,
                            "deeplink" to ctaDeeplinkStr
                        )
                        break
                    }
                }
            }
        } catch (e: Exception) {
            // Parse errors inside the cta array are swallowed, leaving ctaText as whatever was
            // found before the error, usually null.
            e.message
        }
        // The video fragment receives every parsed value, with null mc and sc turned into empty
        // strings, and performs its own navigation. The page is not closed here.
        if (isInCmeVideoFragment && cmeVideoFragmentCallback != null) {
            cmeVideoFragmentCallback.invoke(
                CmeVideoCallBackViewStates.HandleNextStep(
                    pType = pType,
                    pId = pid,
                    eType = eType,
                    eId = eId,
                    moduleCode = mc ?: "",
                    nextStepCode = sc ?: "",
                    thankYouMsg = thankyouMsg,
                    filteredCta = ctaText
                )
            )
        } else {
            mc?.let {
                if (it.isNotEmpty()) {
                    GlobalEventHelper.updateNextStep(it, sc ?: "", true)
                }
            }
            onBackPressed()
            // Extra data for the next-step screen carries the thank-you message and the chosen
            // primary CTA, which may be null.
            val extraData = mutableMapOf<String, Any?>()
            extraData["thankyouMsg"] = thankyouMsg
            extraData["filteredCta"] = ctaText
            // Both navigation branches need a non-empty mc. With mc "M1" and sc "" the first
            // branch runs, and with mc "M1" and sc "S2" the second does. With mc "" and sc "S2"
            // the outer check passes but neither branch navigates.
            if (!mc.isEmptyOrNull() || !sc.isEmptyOrNull()) {
                if (mc!=null && mc.isNotEmpty() && sc.isEmptyOrNull()) {
                    // optString never returns null, so parseInt always runs here. An empty or
                    // non-numeric etype throws NumberFormatException.
                    val et: Int? = if (eType != null) {
                        Integer.parseInt(eType)
                    } else {
                        null
                    }
                    val queryObj2 = (if (eId != null) Integer.parseInt(eId) else null)?.let {
                        DCNavigateTo.screen(
                            context = ApplicationLifecycleManager.mActivity,
                            type = "intent_cme_next_step_2_0",
                            productId = it,
                            productType = et,
                            extraData = extraData,
                            categoryType = mc,
                            entityCode = sc
                        )
                    }
                } else if (mc!=null && mc.isNotEmpty() && sc!=null && sc .isNotEmpty()) {
                    val et: Int? = if (eType != null) {
                        Integer.parseInt(eType)
                    } else {
                        null
                    }
                    val queryObj2 = (if (eId != null) Integer.parseInt(eId) else null)?.let {
                        DCNavigateTo.screen(
                            context = ApplicationLifecycleManager.mActivity,
                            type = "intent_cme_next_step_2_0",
                            productId = it,
                            productType = et,
                            extraData = extraData,
                            categoryType = mc,
                            entityCode = sc
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a filter list of one entry for the speciality screen. For specialty_id "12" the model
     * is [{"key":"speciality","value":["12"]}], and specialty_name becomes the toolbar title. Both
     * keys are required, because getString throws when either is missing.
     */
    private fun redirectToSpeciality(mBody: JSONObject) {

        val specialityId = mBody.getString("specialty_id")
        val specialityName = mBody.getString("specialty_name")

        val speciality = JSONObject()
        speciality.put("key", "speciality")

        val specialityIds = JSONArray().apply { put(specialityId) }
        speciality.put("value", specialityIds)

        val selectedFilter = JSONArray().apply { put(speciality) }

        DCNavigateTo.screen(
            context = ApplicationLifecycleManager.mActivity,
            type = "speciality",
            model = selectedFilter,
            toolBarTitle = specialityName
        )
    }

    /**
     * A missing or non-numeric ID is caught, so nothing opens.
     */
    private fun redirectToSponsor(mBody: JSONObject){
        try {
            val sponsorId = mBody.getString("ID")
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_edetail_channel_detail", Integer.parseInt(sponsorId))
        } catch (e: Exception) {
            e.message
        }
    }

    private fun saveRefreshTokenResponse(mBody: JSONObject) {
        // Each missing key becomes an empty string. The authorization value joins type and token
        // with a space: ttype "Bearer" and at "abc" give "Bearer abc", and missing both gives a
        // single space.
        val accessToken: String = if(mBody.has("at")){mBody.getString("at")}else{""}
        val refreshToken: String = if(mBody.has("rt"))mBody.getString("rt") else ""
        val accessTimeExpires: String = if(mBody.has("expin")) mBody.getString("expin") else ""
        val refreshTimeExpires: String = if(mBody.has("expin")) mBody.getString("expin") else ""
        val tokenType: String =if(mBody.has("ttype"))mBody.getString("ttype") else ""
        val authorizationToken: String = "$tokenType $accessToken"
        TokenManager.saveGeneratedTokenRes(tokenType, accessToken,authorizationToken, refreshToken, accessTimeExpires, refreshTimeExpires)
    }


    /**
     * Replies to the page's ANALYTICS request with device and session details written as a
     * JavaScript object literal with single-quoted values, not as JSON.
     */
    private fun sendDataRequiredForAnalytics() {
        val os = DCAnalyticsUtil.getOsName()
        val wm = DocApplication.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        // The resolution is the pixel count, not a width by height string. A 1080 by 2400 display
        // reports "2592000".
        val deviceResolution = (displayMetrics.widthPixels * displayMetrics.heightPixels).toString()
        val deviceModel = "${Build.MODEL} ${Build.VERSION.RELEASE}"
        val manufacturer = Build.MANUFACTURER
        val appIdentifier = ResourceUtils.getResourceString(DocApplication.getContext(), R.string.app_identifier_analytics)
        // Kotlin string templates print a null preference as the text null, so a missing track id
        // reaches the page as 'null'.
        val trackId = DCSharedPrefUtils.getInstance().getFromPreferences("track_id")
        val sessionId = DCSharedPrefUtils.getInstance().getFromPreferencesLongval("analysticsSession")
        val body = "{appVersion: '4284', operatingSystem: '${os}', deviceResolution: '${deviceResolution}', deviceModel: '${deviceModel}', deviceManufacturer: '${manufacturer}', appIdentifier: '${appIdentifier}', deviceType: 'android', trackId: '${trackId}', sessionId: '${sessionId}'}"
        // evaluateJavascript needs the UI thread; routeJsMessage already runs there, which is why
        // this is only reached through that route.
        webView.evaluateJavascript("receiveEventFromMobileApp({method: 'POST', params: 'ANALYTICS', body: ${body}});", null)
    }

    @JavascriptInterface
    fun onVideoStateChanged(state: String?) {
        // A null state is ignored. Matching is case-insensitive, so "PLAYING" starts playback and
        // "Ended" stops it, while states such as "buffering" do nothing.
        state?.let { normalized ->
            val videoState = normalized.lowercase(Locale.getDefault())
            val deliverPlaybackEvent = {
                when (videoState) {
                    "play", "playing" -> mediaPlaybackListener?.onMediaPlaybackStarted()
                    "pause", "paused", "ended" -> mediaPlaybackListener?.onMediaPlaybackStopped()
                    else -> {}
                }
            }
            // Falls back to delivering on the calling thread if posting to the UI thread fails
            try {
                ApplicationLifecycleManager.mActivity.runOnUiThread(Runnable {
                    deliverPlaybackEvent()
                })
            } catch (e: Exception) {
                e.message
                deliverPlaybackEvent()
            }
        }
    }

    //Function to describe the post message from js
    @JavascriptInterface
    @Throws(JSONException::class)
    fun receiveDataFromAndroid(data: String) {
        // The parameter is shadowed by the parsed object. Malformed JSON, or a missing method or
        // params, throws JSONException back to the bridge before anything is routed.
        val data = JSONObject(data)
        val method: Any? = data.get("method")
        val params: String = data.getString("params")
        // A nested object arrives as a JSONObject and a plain value as its own type. Each POST
        // route checks for the body type it needs and skips the message otherwise.
        val body: Any? = data.get("body")
        // Bridge methods are called off the UI thread, while both the WebView replies and the
        // activity navigation in the handlers must run on it.
        ApplicationLifecycleManager.mActivity.runOnUiThread(Runnable { routeJsMessage(method, params, this, body) })
    }

    /**
     * These four getters return raw preference strings, possibly null, which the token replies
     * interpolate directly.
     */
    private fun getAccessToken(): String? {
        return DCSharedPrefUtils.getInstance().getFromPreferences("pref_at")
    }

    private fun getAccessTokenExpiryTime(): String? {
        return DCSharedPrefUtils.getInstance().getFromPreferences("pref_at_ex")
    }

    private fun getRefreshToken(): String? {
        return DCSharedPrefUtils.getInstance().getFromPreferences("pref_refresh_token")
    }

    private fun getRefreshTokenExpiryTime(): String? {
        return DCSharedPrefUtils.getInstance().getFromPreferences("pref_rt_ex")
    }

    private fun sendDeeplinkData() {
        extraData.toString()
        // Only a DcSurveyBModel with non-null miscData produces a DEEPLINK_DATA reply. Any other
        // extraData makes the GET go unanswered.
        val surveyBModel:DcSurveyBModel? = if (extraData is DcSurveyBModel) extraData else null
        surveyBModel?.let { model ->
            model.miscData?.let {
                val action  = it.optString("action")
                val isComingFromDeeplink = it.optBoolean("isComingFromDeeplink")
                val surveyId = it.optString("surveyId")

                // Values are quoted as JS string literals so deeplink data cannot inject script
                val body = if(isComingFromDeeplink){
                    "{isComingFromDeeplink: true, surveyId: ${JSONObject.quote(surveyId)}, deeplinkAction: ${JSONObject.quote(action)}}"
                }else{
                    "{isComingFromDeeplink: false, surveyId: ${JSONObject.quote(surveyId)}, deeplinkAction: ${JSONObject.quote(action)}}"
                }
                webView.evaluateJavascript("receiveEventFromMobileApp({method: 'POST', params: 'DEEPLINK_DATA', body: ${body}});", null)
            }
        }

    }

    /**
     * Sends the stored access token, refresh token and both expiry values back in the page's
     * REFRESH_TOKEN event. A null stored value appears as 'null'.
     */
    private fun sendRefreshToken() {
        val token = getAccessToken()
        val refToken = getRefreshToken()
        val tokenExp = getAccessTokenExpiryTime()
        val refTokenExpired = getRefreshTokenExpiryTime()
        val body = "{at: '${token}', rt: '${refToken}', expin: '${tokenExp}', rexpin: '${refTokenExpired}'}"
        webView.evaluateJavascript("receiveEventFromMobileApp({method: 'POST', params: 'REFRESH_TOKEN', body: ${body}});", null)
    }

    /**
     * Answers the page's TOKEN request with tokens, expiries, user, language and country values.
     * The auth key and linked webinar fall back to empty strings when null. isModule is written
     * unquoted, so the page receives a real boolean.
     */
    private fun sendTokenParams() {
        val token = getAccessToken()
        val refToken = getRefreshToken()
        val tokenExp = getAccessTokenExpiryTime()
        val refTokenExpired = getRefreshTokenExpiryTime()
        val authKey: String? = DCGlobalDataHolder.myAuthKey
        val userCode = DCSharedPrefUtils.getInstance().getFromPreferences("userCodeKey")
        val lang = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)
        val cc = DCSharedPrefUtils.getInstance().getFromPreferences("countryCode")
        val linkedWebinar = DCGlobalDataHolder.linkedWebinar
        val isModule: Boolean = isModuleType

        val body = "{at: '${token}', rt: '${refToken}', expin: '${tokenExp}', rexpin: '${refTokenExpired}', userAuthKey: '${authKey ?: ""}', userCode: '${userCode}', lang: '${lang}', countryCode: '${cc}', ipAddress: '127.0.0.1', linkedWebinar: '${linkedWebinar ?: ""}', isModule: ${isModule}}"
        webView.evaluateJavascript("receiveEventFromMobileApp({method: 'POST', params: 'TOKEN', body: ${body}});", null)
    }


    private fun shareWork(mBody: JSONObject) {
        // All four keys are required. getString throws JSONException for any missing one before
        // the share sheet is built.
        val emailTitle = mBody.getString("email_title")
        val emailContent = mBody.getString("email_content")
        val otherContent = mBody.getString("other_content")
        val shareLink = mBody.getString("share_link")


        val mShareBModel = DCShareBModel()
        mShareBModel.mtitle = emailTitle
        mShareBModel.mContent = emailContent
        mShareBModel.mOtherContent = otherContent
        mShareBModel.shareLink = shareLink

        val mShareBottomSheet = DcShareBottomSheet()
        mShareBottomSheet.initData(mShareBModel)

        // The sheet receives the filled model through initData before it is shown.
        DCFlowOrganizer.openBottomSheet(mShareBottomSheet)

    }

    companion object {
        /** The page's message, on the UI thread: a GET is answered, a POST acted on, by its params. */
        @JvmStatic
        fun routeJsMessage(method: Any?, params: String, jsInterface: DfsJavaScriptInterface, body: Any?): Unit = with(jsInterface) {
            // Runs inside with(jsInterface), so the private handlers are called on the instance
            // that received the message. Unknown methods or params are ignored without a reply.
            when (method) {
                "GET" -> {
                    when (params) {
                        "REFRESH_TOKEN" -> {
                            sendRefreshToken()
                        }

                        "TOKEN" -> {
                            sendTokenParams()
                        }

                        "DEEPLINK_DATA" -> {
                            sendDeeplinkData()
                        }

                        "ANALYTICS" -> {
                            sendDataRequiredForAnalytics()
                        }
                    }
                }

                "POST" -> {
                    // POST handlers act on the page's request. Each checks that the body is a
                    // JSONObject, or a String for OPEN_DOCUMENT, and does nothing when the body
                    // has a different type.
                    when (params) {
                        "DISCARD_CME_SURVEY" -> {
                            if (body is JSONObject) {
                                redirectToBack(body)
                            }
                        }
                        "SURVEY_LISTING_BACK" -> {
                            onBackPressed()
                        }
                        "SURVEY_SPECIALITY_CLICK" -> {
                            if (body is JSONObject) {
                                redirectToSpeciality(body)
                            }
                        }

                        "SURVEY_MAX_RESPONDENT" -> {
                            if (body is JSONObject) {
                                redirectToMaxRespondentReached(body)
                            }
                        }
                        "NEXT_STEP_JOURNEY" -> if (body is JSONObject) {
                            redirectToNextStep(body)
                        }

                        "SHARE_CLICK" -> {
                            if (body is JSONObject) {
                                shareWork(body)
                            }
                        }

                        "TOKEN_GENERATED", "REFRESH_TOKEN_GENERATED" -> {
                            if (body is JSONObject) {
                                saveRefreshTokenResponse(body)
                            }
                        }
                        "OPEN_DOCUMENT" -> if (body is String) {
                            downloadPdf(body)
                        }

                        "SPONSOR_REDIRECT" -> if (body is JSONObject) {
                            redirectToSponsor(body)
                        }
                        "REDIRECT_CTA_CLICK" -> if (body is JSONObject) {
                            redirectCtaClick(body)
                        }

                    }
                }
            }
        }
    }
}
