/*
 * Requests a text-to-speech stream for a product, parses the reply into DcTextToSpeechBModel and
 * launches MediaPlayService with the stream URL and signed cookie values as intent extras.
 * getAudioPlayer drives the flow: it reports progress through the caller's LiveData, retries
 * itself through the retry callback, and on success hands off to startService. startService then
 * updates shared playback flags in DCGlobalDataHolder, triggers the detail toolbar's back-press
 * and logs an analytics event through postAnalyticEvent. The service launch calls are skipped when
 * ApplicationLifecycleManager.mActivity is null.
 */
package com.qualetro.mychat.ui.texttospeech.repo

import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.ui.clinical_resources.mediaplayer.MediaPlayService
import com.qualetro.mychat.ui.docktalk.model.DCStreamCookieModel
import com.qualetro.mychat.ui.texttospeech.model.DcTextToSpeechBModel
import com.qualetro.obfuscated.AnalyticsConfigHelper
import com.qualetro.obfuscated.AnalyticsEventHelper
import com.qualetro.obfuscated.ServiceLauncher
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcTextToSpeechRepo {
    val TAG = "DcTextToSpeechRepo"

    /**
     * Loading state 1 is set before the request and 3 after a parsed success, a failed call or a
     * request exception. A success whose response fails to parse still leaves it at 1.
     */
    fun getAudioPlayer(productType: Int? = -1, productTypeId: Int? = -1, enumAnnotation: MutableLiveData<DCEnumAnnotation>, bannerImage: String = "", title: String = "", channelName: String = "") {
        // Notifies the picture-in-picture media listener before the request starts; nothing
        // happens when no listener is registered.
        DCGlobalDataHolder.onPipMediaControlListener?.isToPlayVideo(0, 1)
        enumAnnotation.value = DCEnumAnnotation(1)
        // The base is initialised and then updated for the magistrate service before it is handed
        // to the request.
        val networkBase = DCNetworkBase(DCEnumAnnotation(43), ApplicationLifecycleManager.mActivity)
        networkBase.initializeService()
        networkBase.updateServiceForMagistrate()
        // The request body comes from textToSpeech with the same product type and id, which
        // default to -1 when the caller omits them.
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, networkBase, RetrofitUrlPathUtil.TEXT_TO_SPEECH,
            DCEnumAnnotation(1), DCNetworkRequestBuilder.textToSpeech(productType, productTypeId),
            false, object : MagistrateRetryCallback {
                // Retrying re-enters getAudioPlayer with the original arguments, so the state is
                // set to 1 again and each attempt builds a new network base.
                override fun onRetry() {
                    getAudioPlayer(productType, productTypeId, enumAnnotation, bannerImage, title, channelName)
                }
            }).callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                TAG + t.toString()
                // postValue can be called from any thread, unlike the direct value assignment at
                // the start, which must run on the main thread.
                enumAnnotation.postValue(DCEnumAnnotation(3))
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                TAG + message
                enumAnnotation.postValue(DCEnumAnnotation(3))
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    TAG
                    // The payload is taken as a JSON string; a non-string payload throws
                    // ClassCastException, which the catch below absorbs.
                    var str = data as String
                    // Malformed JSON throws JSONException here and also lands in the catch; the
                    // object is serialised back to text for Gson.
                    var jsonObject: JSONObject = JSONObject(str)
                    var result = Gson().fromJson<DcTextToSpeechBModel>(jsonObject.toString(),
                        DcTextToSpeechBModel::class.java)
                    // State 3 is posted only after startService returns, so the service launch and
                    // the flag updates come before it.
                    startService(productType, productTypeId, result.s3_m3u8_url, result.m3u8_signed_cookie, bannerImage, title, channelName)
                    enumAnnotation.postValue(DCEnumAnnotation(3))
                } catch (e: Exception) {
                    if (e.message != null) {
                        TAG
                    }
                }
            }
        })
    }
    private fun postAnalyticEvent(productTypeId: Int?) {
        // The entity code is the id as text through a string template, so a null id becomes the
        // literal "null".
        val eventBuilder = AnalyticsEventHelper.buildEventWithEntity(3, "ITEM_TRIGGERED", "REFERENCE_DETAIL")
                .entityCode("$productTypeId")
                .transactionType("TTS_PLAYER")
        // The config is marked to send to the server, and the event is logged with the application
        // context rather than the activity.
        AnalyticsConfigHelper.buildAnalyticsConfig(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true), AnalyticsDebug(DcTextToSpeechRepo::class.java.name), eventBuilder)
                .let { AnalyticsManagerPurple.logEvent(it, DocApplication.getContext()) }
    }
    /**
     * The global play flags and the analytics event below are set even when the service is not
     * started because a player already exists; the article id and URL change only when it starts.
     */
    fun startService(productType: Int?, productTypeId: Int?, url:String, m3u8SignedCookie: DCStreamCookieModel, bannerImage: String, title: String, channelName: String){
        // A new service starts only when the application has no player fragment; otherwise only a
        // toast is shown.
        if (DocApplication.getInstance().playerFragment == null) {
            val mIntent = Intent(ApplicationLifecycleManager.mActivity, MediaPlayService::class.java)
            mIntent.putExtra("url", url)
            mIntent.putExtra("product_type", productType)
            mIntent.putExtra("product_type_id", productTypeId)
            // The three CloudFront signed-cookie parts travel as separate extras named after the
            // cookies.
            mIntent.putExtra("CloudFront-Policy", m3u8SignedCookie.cloudFrontPolicy)
            mIntent.putExtra("CloudFront-Signature", m3u8SignedCookie.cloudFrontSignature)
            mIntent.putExtra("CloudFront-Key-Pair-Id", m3u8SignedCookie.cloudFrontKeyPairId)
            mIntent.putExtra("article_banner_url", bannerImage)
            mIntent.putExtra("article_title", title)
            mIntent.putExtra("article_channel_name", channelName)
            // From Android O onward the helper starts it as a foreground service; older versions
            // call startService directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ApplicationLifecycleManager.mActivity?.let { ServiceLauncher.startForegroundServiceFrom(it,mIntent) }
            } else {
                ApplicationLifecycleManager.mActivity?.startService(mIntent)
            }
            // A null product type id is stored as -1.
            DCGlobalDataHolder.currentArticleProductTypeId = productTypeId ?: -1
            DCGlobalDataHolder.currentArticleURL = url
        } else {
            Toast.makeText(ApplicationLifecycleManager.mActivity, "Already playing", Toast.LENGTH_SHORT).show()
        }
        // These three flags are set together: playing and play state true, pause state false.
        DCGlobalDataHolder.isAudioPlayerPlaying = true
        DCGlobalDataHolder.isAudioPlayerInPauseState = false
        DCGlobalDataHolder.isAudioPlayerInPlayState = true
        // Calls onBackPressed on the registered detail toolbar handler, if there is one.
        DCGlobalDataHolder.getUpdateClinicalResourcesDetailToolbar()?.onBackPressed()
        postAnalyticEvent(productTypeId)
    }
}
