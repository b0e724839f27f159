/*
 * Queues case-data downloads by server id and fetches them one after another. loadCaseUrl checks
 * the URL and stores a ChatMeta in hashMap. It then starts callApi unless isApiInProgress says a
 * chain is already running. callApi takes one entry and fetches it with asyncData on an IO thread.
 * Back on the main thread it writes the result into the Realm message meta and may update the
 * dialog's last message. It then notifies the listener, removes the entry, clears the flag and
 * calls itself for the next entry.
 */
package com.qualetro.mychat.ui.network.chatq.repository

import com.qualetro.api.ApiManager
import com.qualetro.core.DocApplication
import com.qualetro.core.realm.DCRealmController
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.network.chatq.model.DCChatDialogDBModel
import com.qualetro.util.LogEx
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.LocaleHelper

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL

import org.json.JSONObject

import src.dcapputils.network.DCNetworkRequestHeader
import src.dcapputils.utilities.DCFileUtils
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import src.dcapputils.utilities.DCSupportUtils

object DCAsyncForChatMeta {
    private val TAG = DCAsyncForChatMeta::class.java.simpleName
    /**
     * Pending requests keyed by server id; a repeated id overwrites the stored entry. HashMap
     * iteration order, not insertion order, decides which entry callApi takes next.
     */
    private var hashMap = HashMap<String, ChatMeta>()
    /**
     * Set by callApi when it starts a request and cleared before it moves on. While it is true,
     * loadCaseUrl only adds to the map.
     */
    private var isApiInProgress: Boolean = false

    /**
     * One queued request: the case URL to fetch, the listener to notify, and the dialog whose
     * last-message preview may be updated.
     */
    private class ChatMeta {
        var url: String? = ""
        var listener: OnGlobalCallListener? = null
        var dialogId: String? = ""
    }

    /**
     * Performs a blocking GET with the app's headers and returns the body as text. The result is
     * "FAILED" for a non-200 status or a caught exception, and "" for an empty 200 body. It must
     * run off the main thread, as callApi arranges.
     */
    fun asyncData(url: String): String {
        var response: String? = "FAILED"
        url.let {
            var conn: HttpURLConnection =
                URL(url).openConnection() as HttpURLConnection
            // The 6000 ms applies to connecting. A SocketTimeoutException from it is caught below
            // and leaves the result "FAILED".
            conn.setConnectTimeout(6000) //set timeout to 6 seconds
            try {
                val reqHeaders = DCNetworkRequestHeader(
                    authKey = DCGlobalDataHolder.myAuthKey!!,
                    apiVersion = "4.3",
                    appVersion = DCSharedPrefUtils.getInstance().getFromPreferences("appVersion"),
                    lang = LocaleHelper.getLanguage(DocApplication.getContext()),
                    udid = DCSupportUtils.generateRandomUUID(),
                    sessionId = DCSharedPrefUtils.getInstance()
                        .getFromPreferencesLongval("analysticsSession")
                )

                conn.setRequestProperty("userauthkey", reqHeaders.authKey)
                // One Basic credential, built from the app auth value with an empty password, is
                // sent in both the Authorization and auth2 headers.
                val auth2String = okhttp3.Credentials.basic(ApiManager.getApp_Auth(), "");
                conn.setRequestProperty("Authorization", auth2String)
                conn.setRequestProperty("auth2", auth2String)
                conn.setRequestProperty("ver", reqHeaders.apiVersion)
                conn.setRequestProperty("appversion", reqHeaders.appVersion)
                conn.setRequestProperty("lang", reqHeaders.lang)
                conn.setRequestProperty("devicetype", reqHeaders.deviceType)
                conn.setRequestProperty("tokenid", reqHeaders.tokenId)
                conn.setRequestProperty("udid", reqHeaders.udid)
                conn.setRequestProperty("timezone", reqHeaders.timeZone)
                // A null campaign id still sends the header, with an empty value.
                if (reqHeaders.campaignId != null) {
                    conn.setRequestProperty("campaignid", reqHeaders.campaignId!!)
                } else {
                    conn.setRequestProperty("campaignid", "")
                }
                conn.setRequestProperty("Referer", "https://app.example/")
                conn.setRequestProperty(
                    "sessionId",
                    reqHeaders.sessionId.toString()
                )
                LogEx.e(TAG, "asyncData Request url - $url")

                // getResponseCode sends the request. Any status other than 200 leaves response at
                // its initial "FAILED".
                if (conn.getResponseCode() === 200) {
                    // Do normal input or output stream reading
                    var data: Int
                    // Copies the stream one byte at a time until read returns -1. baos.toString
                    // decodes with the platform default charset.
                    var isr: InputStream = conn.getInputStream()
                    data = isr.read()
                    var baos = ByteArrayOutputStream()
                    while (data != -1) {
                        baos.write(data)
                        data = isr.read()
                    }
                    response = baos.toString()
                }
            }
            catch (ste: SocketTimeoutException) {
                ste.printStackTrace()
            } catch (ioe: IOException) {
                ioe.printStackTrace()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            // Runs after the catch blocks, so the connection is closed on success and after every
            // caught failure.
            conn.disconnect()
        }
        // A null or empty body becomes "", which callApi's onSuccess passes to
        // DCValidation.isInputPurelyEmpty.
        if (response.isNullOrEmpty()) {
            response = ""
        }
        LogEx.e(TAG, "asyncData Response $response")
        return response!!
    }

    /**
     * Fetches the first entry the map's iterator yields. Each handler below removes that key,
     * clears isApiInProgress and calls callApi again. The queue therefore drains one request at a
     * time until the map is empty, at which point this does nothing.
     */
    fun callApi() {
        if (hashMap.entries.iterator().hasNext()) {
            hashMap.entries.iterator().next()?.let {
                isApiInProgress = true
                val key = it?.key as String
                var value = it!!.value
                var url = value!!.url
                LogEx.e(TAG, "url is $url")
                // asyncData runs on an IO thread, while the handlers run on the main thread, where
                // the Realm writes and listener callbacks happen. An exception thrown by asyncData
                // itself, such as from opening the connection, arrives in onError.
                Single.fromCallable { asyncData(url!!) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<String> {
                        override fun onSubscribe(d: Disposable) {

                        }

                        // Marks the message meta "FAILED", tells the listener, then drops the
                        // entry and moves on to the next one.
                        override fun onError(e: Throwable) {
                            var realm = SingleInstace.getInstace().getRealm()
                            DCRealmController.updateChatMessageMeta(realm, key, "FAILED")
                            value!!.listener?.onError(Any())
                            hashMap.remove(key)
                            isApiInProgress = false
                            callApi()
                        }

                        override fun onSuccess(data: String) {
                            try {
                                // For an empty body only the listener hears of it; the Realm meta
                                // is not written on this branch.
                                if (DCValidation.isInputPurelyEmpty(data)) {
                                    value?.listener?.onError(Any())
                                } else {
                                    try {
                                        // Expects data.case_data in the response. If data is
                                        // absent, optJSONObject returns null and the chained call
                                        // throws. The inner catch then stores the raw response
                                        // text as the meta.
                                        var jsonObject = JSONObject(data)
                                        var objData =
                                            jsonObject.optJSONObject("data").optJSONObject(
                                                "case_data"
                                            )
                                        var dcGrandRoundBModel = DcGrandRoundBModel()
                                        dcGrandRoundBModel.parseRawData(objData.toString())
                                        var realm = SingleInstace.getInstace().getRealm()
                                        // Stores the parsed model's rawData as the meta of the
                                        // message whose server id is key.
                                        DCRealmController.updateChatMessageMeta(
                                            realm,
                                            key,
                                            dcGrandRoundBModel.rawData
                                        )

                                        var realm1 = SingleInstace.getInstace().getRealm()
                                        var dialogId = value?.dialogId!!
                                        var mBModel =
                                            DCRealmController.getDialogById(realm1, dialogId)
                                        // The dialog's preview text is replaced with the case
                                        // header only when its last message id equals this
                                        // request's server id.
                                        if (mBModel != null && mBModel.mLastMessage != null && !DCValidation.isInputPurelyEmpty(
                                                mBModel.mLastMessage?.mLastMessageId
                                            )
                                            &&
                                            mBModel!!.mLastMessage?.mLastMessageId == key
                                        ) {
                                            LogEx.e(TAG, "dialog last message updated.")
                                            mBModel.mLastMessage?.mLastMessage =
                                                dcGrandRoundBModel.header
                                            DCRealmController.updateChatDialogLastMessage(
                                                SingleInstace.getInstace().getRealm(),
                                                DCChatDialogDBModel(mBModel)
                                            )
                                        }

                                        value!!.listener?.onSuccess(dcGrandRoundBModel)
                                    } catch (t: Throwable) {
                                        t.printStackTrace()
                                        var realm = SingleInstace.getInstace().getRealm()
                                        DCRealmController.updateChatMessageMeta(realm, key, data)
                                        value!!.listener?.onError(Any())
                                    }

                                }
                                // Reached after both the empty and the parsed branches, so the
                                // queue advances either way.
                                hashMap.remove(key)
                                isApiInProgress = false
                                callApi()
                            } catch (e: Exception) {
                                var realm = SingleInstace.getInstace().getRealm()
                                DCRealmController.updateChatMessageMeta(realm, key, "FAILED")
                                value!!.listener?.onError(Any())
                                hashMap.remove(key)
                                isApiInProgress = false
                                callApi()
                                e.printStackTrace()
                            }

                        }
                    })
            }


        }
    }

    /**
     * url and serverId must be non-null, since the !! calls throw otherwise. A string that
     * DCFileUtils.checkIsUrl rejects is never queued: its message meta is set to "FAILED" and the
     * listener's onError is called right away.
     */
    fun loadCaseUrl(serverId: String?, dialogId: String?, url: String?, listener: OnGlobalCallListener?) {
        LogEx.e(TAG, url!! +" DCFileUtils.checkIsUrl(url!!) "+ DCFileUtils.checkIsUrl(url!!))
        if (!DCFileUtils.checkIsUrl(url)) {
            var realm = SingleInstace.getInstace().getRealm()
            DCRealmController.updateChatMessageMeta(realm, serverId!!, "FAILED")
            listener?.onError(Any())
            return
        }
        hashMap[serverId!!] = ChatMeta().apply {
            this.url = url
            this.listener = listener
            this.dialogId = dialogId
        }
        LogEx.e(TAG, "hashMap final Size ${hashMap.size}")
        // A running chain picks up this entry when callApi calls itself after the current request
        // finishes.
        if (isApiInProgress) {
            return
        }

        callApi()
    }
}
