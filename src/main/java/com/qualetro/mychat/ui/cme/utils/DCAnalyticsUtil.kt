/*
 * Reads every QuareroNewLog row from Realm inside a synchronous transaction, turns each row into a
 * JSON event, wraps the events with a device_info block and posts them to the analytics records
 * endpoint. When the response status is 1, an async Realm transaction deletes the rows whose newId
 * appears in success_session_ids. Each handled outcome ends by calling the callback with
 * OnAnalyticsSync carrying the isForce flag: empty logs, read failures, a non-1 or missing status,
 * network errors and exceptions. The shared Realm from SingleInstace is destroyed after the read
 * and again after the response handler.
 */
package com.qualetro.mychat.ui.cme.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.quarero.resourcelib.R
import com.qualetro.api.ApiManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.GlobalSetting
import com.qualetro.core.realm.Da.QuareroNewLog
import com.qualetro.util.LogEx
import com.qualetro.util.SingleInstace
import com.qualetro.util.Validation
import com.qualetro.utilres.ResourceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmQuery
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Batches the locally logged QuareroNewLog events into one request and removes the rows the
 * server confirms.
 */
object DCAnalyticsUtil {

    val TAG=DCAnalyticsUtil::class.java.simpleName

    /**
     * Sends the locally stored analytics logs to the server and deletes the ones
     * the server reports as synced. The callback is invoked once the work is done.
     */
    @SuppressLint("CheckResult")
    @JvmOverloads
    fun analyticsWork(isForce: Boolean = false,callback: (AnalyticsStates) -> Unit={}){
        // Exceptions thrown while building the payload or starting the request reach the catches
        // at the end, which still notify the callback.
        try {
            var jsonObject = JSONObject()
            var device_info = JSONObject()
            var wm = DocApplication.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            var display = wm.getDefaultDisplay()
            var displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            var width = displayMetrics.widthPixels
            var height = displayMetrics.heightPixels
            var width_str = width.toString() + ""
            var height_str = height.toString() + ""
            // Model and OS release are joined with one space, so model "X" on release "11" gives
            // "X 11".
            var device_model = android.os.Build.MODEL + " " + android.os.Build.VERSION.RELEASE
            device_info.put("app_version", "4284")
            device_info.put("operating_system", this.getOsName())
            // Pixel sizes are joined with an asterisk, so a 1080 by 2340 display is sent as
            // "1080*2340".
            device_info.put("device_resolution", width_str + "*" + height_str)
            device_info.put("device_model", device_model)
            device_info.put("device_manufacturer", android.os.Build.MANUFACTURER)
            device_info.put("app_identifier", ResourceUtils.getResourceString(DocApplication.getContext(), R.string.app_identifier_analytics))
            // Holds one JSON object per stored log row and is filled inside the Realm transaction
            // below.
            var eve = JSONArray()

            try {
                // executeTransaction runs synchronously on the current thread, so eve is complete
                // before the size check and the request that follow.
                SingleInstace.getInstace()
                        .realm
                        .executeTransaction(Realm.Transaction() { realm ->
                            val results = realm.where(QuareroNewLog::class.java).findAll()

                            // load() blocks until the query results are available, so the loop
                            // below sees every row.
                            results.load()
                            for (log in results) {
                                val session_time = JSONObject()
                                val location = JSONObject()
                                val utm = JSONObject()
                                val evenObj = JSONObject()
                                evenObj!!.put("event_name", log.event_name)
                                evenObj!!.put("product_type", log.product_type)
                                evenObj!!.put("product_type_id", log.product_type_id)
                                evenObj!!.put("session_id", log.session_id)
                                evenObj!!.put("id", log.getNewId())
                                evenObj!!.put("screen_name", log.getScreen_name())
                                // Every event carries a track_id key: the global track id when
                                // Validation does not report it empty, otherwise an empty string.
                                if (!Validation.isEmptyString(DCGlobalDataHolder.myTrackId)) {
                                    evenObj.put("track_id", DCGlobalDataHolder.myTrackId)
                                } else {
                                    evenObj.put("track_id", "")
                                }

                                // The same identifier from shared preferences is read again for
                                // every event, so all events in one batch carry the same value.
                                evenObj.put("untrack_user_identifier", DCSharedPrefUtils.getInstance().getFromPreferences("untrack_user_identifier"))
                                // Start and end time go into a nested session_time object,
                                // location and time zone into location, and the three utm fields
                                // into utm, before all three objects are attached to the event.
                                session_time.put("start_time", log.getStart_time())
                                session_time.put("end_time", log.getEnd_time())
                                evenObj.put("session_time", session_time)
                                location.put("latitude", log.getLatitude())
                                location.put("longitude", log.getLongitude())
                                location.put("local", log.getLocal())
                                location.put("time_zone", log.getTime_zone())
                                utm.put("source", log.getUtm_source())
                                utm.put("medium", log.getUtm_medium())
                                utm.put("campaign", log.getUtm_campaign())
                                // product_type_custom_id is filled from getSafeUrl rather than
                                // from a product field.
                                evenObj.put("product_type_custom_id", log.getSafeUrl())
                                evenObj.put("location", location)
                                evenObj.put("utm", utm)
                                evenObj.put("product_code", log.getProduct_code())
                                eve.put(evenObj)
                            }
                        })
            } catch (e: Exception) {
                LogEx.logExecption(DCAnalyticsUtil.TAG,"",e)
                // A read failure reports completion and returns without sending anything; the
                // finally block below still runs before the return.
                callback(AnalyticsStates.OnAnalyticsSync(isForce))
                return
            } finally {
                // Runs on a normal exit from the read and on the early return above.
                SingleInstace.getInstace()
                        .destroyRealm()
            }

            jsonObject.put("device_info", device_info)
            jsonObject.put("event", eve)
            // A request is sent only when at least one event was read; otherwise the callback is
            // called at once in the else branch.
            if (eve.length() > 0) {
                jsonObject.toString()

                // The client is built with the stored user_auth_key and the global track id, and
                // the whole payload is posted as one JSON string to the analytics base URL plus
                // "/analytic/records". The request is subscribed on the computation scheduler and
                // its results are observed on the main thread.
                ApiManager.getClientBasicAuthNewReactive(DCSharedPrefUtils.getInstance().getFromPreferences(
                        "user_auth_key"), DCGlobalDataHolder.myTrackId,
                         "4.1", "4284",
                        GlobalSetting.Lng,
                        "",
                        ApiManager.DeviceType,
                        ApplicationLifecycleManager.mActivity.getApplicationContext())
                        .getAnalysticRecord(DCInitNetworkUtils.analytics + "/analytic/records",
                                jsonObject.toString())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.computation())
                        .subscribe({ response ->
                            try {
                                    // A missing status and any status other than 1 only report
                                    // completion; only status 1 leads to deleting rows.
                                    response.status?.let{
                                        when(it){
                                            1 ->{
                                                // For status 1 the callback is not called here
                                                // directly but from the success or error lambda of
                                                // the async transaction.
                                                SingleInstace.getInstace()
                                                        .getRealm().executeTransactionAsync({ realm ->
                                                    var query: RealmQuery<QuareroNewLog> = realm.where(QuareroNewLog::class.java)

                                                    // Builds newId == a OR newId == b OR ... from the
                                                    // acknowledged ids, so ids [a, b] give two OR-ed
                                                    // conditions. If the list is null or empty, nothing
                                                    // is deleted.
                                                    if (response.analysticData != null && response.analysticData.success_session_ids != null) {
                                                        for ((count, key) in response.analysticData.success_session_ids.withIndex()) {
                                                            if(count!=0) query.or()
                                                            query = query.equalTo("newId", key)
                                                        }
                                                    }

                                                    // Without this check an empty id list would leave
                                                    // the query with no conditions, so findAll would
                                                    // match and delete every stored log.
                                                    if (response.analysticData?.success_session_ids?.isNotEmpty() == true) query.findAll().deleteAllFromRealm()

                                                    // The callback runs on the calling thread once the
                                                    // delete is committed, or when the transaction fails.
                                                }, {
                                                    callback(AnalyticsStates.OnAnalyticsSync(isForce))
                                                }, {
                                                    callback(AnalyticsStates.OnAnalyticsSync(isForce))
                                                })
                                            }
                                            else -> {
                                                callback(AnalyticsStates.OnAnalyticsSync(isForce))
                                            }
                                        }
                                    } ?: run {
                                        callback(AnalyticsStates.OnAnalyticsSync(isForce))
                                    }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                // An exception in the response handler is logged and still reports
                                // completion to the caller.
                                LogEx.logExecption(TAG,"",e)
                                callback(AnalyticsStates.OnAnalyticsSync(isForce))
                            } finally {
                                // Runs as soon as the handler returns, which for status 1 is after
                                // the async delete has been scheduled.
                                SingleInstace.getInstace().destroyRealm()
                            }
                        }, {
                            // On a failed request the logs stay in Realm, and completion is
                            // reported before the error is logged.
                            callback(AnalyticsStates.OnAnalyticsSync(isForce))
                            LogEx.displayRetrofitError(TAG,it)
                        })
            }else{
                callback(AnalyticsStates.OnAnalyticsSync(isForce))
            }
        } catch (e: JSONException) {
            // Thrown by JSONObject.put when a value cannot be stored, for example a non-finite
            // double.
            e.printStackTrace()
            LogEx.logExecption(TAG,"JSONException",e)
            callback(AnalyticsStates.OnAnalyticsSync(isForce))
        } catch (e: Throwable) {
            e.printStackTrace()
            // Covers any other failure during setup or while sending, so the caller is always
            // notified.
            callback(AnalyticsStates.OnAnalyticsSync(isForce))
        }
    }

    /**
     * Uses reflection to return the name of each Build.VERSION_CODES constant whose value equals
     * the running SDK_INT; on SDK 30 the constant R matches, so it returns "R".
     */
    fun getOsName(): String {
        val builder = StringBuilder()
        builder.append("")

        val fields = Build.VERSION_CODES::class.java.fields
        for (field in fields) {
            val fieldName = field.name
            var fieldValue = -1

            try {
                // For a static field the object argument of getInt is ignored, so any instance
                // works; a failed read leaves -1, which never equals SDK_INT.
                fieldValue = field.getInt(Any())
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

            // If several constants share the running SDK value, their names are appended one after
            // another with no separator.
            if (fieldValue == Build.VERSION.SDK_INT) {
                builder.append(fieldName)
            }
        }
        return builder.toString()
    }
}
