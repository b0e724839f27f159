/*
 * Records analytics events. Each public entry point hands a DcAnalyticsBModel to a worker on an
 * RxJava io thread. The worker posts conversionEvent to the main looper and reads the UTM values
 * from shared preferences. Except in the Without-Cleavertap variant, it also pushes a CleverTap
 * event with an attribute map. It then writes one QuareroNewLog row in a Realm transaction,
 * releases the Realm through destroyRealm, and only after that may start the upload through
 * IntentWorkMain. The PVS variant takes the screen name as ready text instead of a string resource
 * ID, and no variant reports success or failure back to the caller.
 */
package com.qualetro.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.clevertap.android.sdk.CleverTapAPI
import com.quarero.resourcelib.R
import com.facebook.appevents.AppEventsLogger
import com.qualetro.core.DocApplication
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.Da.QuareroNewLog
import com.qualetro.deeplink.IntentWorkMain
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ResourceUtils
import com.qualetro.utilres.UtilsUserInfo
import io.branch.referral.util.BranchEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

object DCAnalysticsEvent {
    /**
     * Passed as the tag to LogEx.logExecption when a worker's outer try catches an exception.
     */
    var TAG = "DCAnalysticsEvent"

    /**
     * Returns at once while the work runs in the background. With the default startUploadWork of
     * false no upload is requested. Passing true starts IntentWorkMain.startAnalysticsSubmit after
     * the Realm write. Passing null makes the worker's startUploadWork!! throw, which its outer
     * catch logs after the row has already been saved.
     */
    fun backgroundWork(context:Context?=DocApplication.getContext(), analytic: DcAnalyticsBModel?, startUploadWork: Boolean? = false) {
        // fromCallable runs the whole worker synchronously on the io thread it is subscribed on,
        // so the preference reads, resource lookups and Realm transaction all happen off the main
        // thread.
        Single.fromCallable{
            // A default argument only covers an omitted context, not an explicit null, so null is
            // replaced here by the application context before the worker runs.
            if(context==null) {
                analyticsBackgroundWorkInThread(DocApplication.getContext(), analytic,startUploadWork)
            }else{
                analyticsBackgroundWorkInThread(context, analytic,startUploadWork)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {

                // The Disposable is not kept, so a recording that has started cannot be cancelled.
                override fun onSubscribe(d: Disposable) {
                    TAG
                }

                // An exception that escapes the worker arrives here and is neither rethrown nor
                // reported, so the caller never learns that an event was lost.
                override fun onError(e: Throwable) {
                    TAG
                }

                // Runs on the main thread because of observeOn; the Unit result carries no
                // information.
                override fun onSuccess(t: Unit) {
                    TAG
                }

            })
    }

    fun analysticsEvent(context: Context?, analytic: DcAnalyticsBModel?, noQuarero:Boolean? = true) {
        // No-op
    }

    /**
     * Does nothing when analytic is null. The steps are: queue the conversion event, push to
     * CleverTap, then write one QuareroNewLog row to Realm.
     */
    private fun analyticsBackgroundWorkInThread(context: Context, analytic: DcAnalyticsBModel?,startUploadWork: Boolean?) {
        // The three UTM values start as "NU" and are replaced only inside the eventName block
        // below. The Realm row later reuses whatever they hold.
        var utmSource = "NU"
        var utmMedium = "NU"
        var utmCampagino = "NU"
        if (analytic != null) {
            try {
                // A null eventName also passes this test, because null != 0. conversionEvent then
                // receives null, and the getString(analytic.eventName!!) below throws inside its
                // own try, so no CleverTap event is pushed. An eventName of 0 skips the conversion
                // and CleverTap work entirely.
                if (analytic.eventName != 0) {
                    // The callable only posts conversionEvent to the main looper and returns. The
                    // conversion logging therefore runs later on the main thread, in no fixed
                    // order with the steps below, and an exception thrown there is not caught by
                    // this method's try.
                    Observable.fromCallable {
                        Handler(Looper.getMainLooper()).post {
                            conversionEvent(DocApplication.getContext(), analytic?.eventName, analytic?.productType, analytic?.productTypeId)
                        }
                    }
                        .subscribeOn(Schedulers.newThread())
                        .subscribe()
                    //############ clever tap
                    val map = HashMap<String, Any>()
                    // A missing product type or product type id is sent as 0 rather than left out,
                    // so every pushed event carries both keys.
                    if (analytic.productType!=null){
                        map["product_type"] =  analytic.productType!!
                    }else{
                        map["product_type"] =  0
                    }

                    if (analytic.productTypeId!=null){
                        map["product_type_id"] =  analytic.productTypeId!!
                    }else{
                        map["product_type_id"] =  0
                    }


                    // screenName is a string resource ID, resolved to its text through
                    // ResourceUtils.getResourceString. A null or 0 ID sends an empty screen_name.
                    if (analytic.screenName !=null && analytic.screenName !=0){
                        val screenName = ResourceUtils.getResourceString(
                            context,
                            analytic.screenName!!
                        )
                        map["screen_name"] = screenName
                    }else{
                        map["screen_name"] =  ""
                    }
                    // filter is added as its toString() only when its length() is above 0. A null
                    // or empty filter leaves the key out.
                    if (analytic.filter !=null) {
                        if (analytic.filter!!.length() > 0) {
                            map["filter"] =  analytic.filter!!.toString()
                        }
                    }

                    // product_code is sent only when it is non-empty, unlike product_type, which
                    // defaults to 0.
                    if (!analytic.productCode.isNullOrEmpty()) {
                        map["product_code"] = analytic.productCode.toString()
                    }

                    // Each UTM preference replaces its "NU" default only when it is non-empty.
                    // Example: pref_utm_source "" and pref_utm_medium "email" give utm_source "NU"
                    // and utm_medium "email".
                    val source = DCSharedPrefUtils.getInstance()
                        .getFromPreferences("pref_utm_source")
                    if (source.length > 0) {
                        utmSource = source
                    }
                    val medium = DCSharedPrefUtils.getInstance()
                        .getFromPreferences("pref_utm_medium")
                    if (medium.length > 0) {
                        utmMedium = medium
                    }
                    val campagino = DCSharedPrefUtils.getInstance()
                        .getFromPreferences("pref_utm_campaign")
                    if (campagino.length > 0) {
                        utmCampagino = campagino
                    }

                    map["utm_source"] = utmSource
                    map["utm_medium"] = utmMedium
                    map["utm_campaign"] = utmCampagino
                    // One timestamp serves as end_time, as the fallback start_time and as the end
                    // of time_spent. An event without a start time therefore reports start_time
                    // equal to end_time.
                    val endTime = System.currentTimeMillis()
                    try {
                        // A startTime of 0 is treated the same as a missing one. Otherwise Date
                        // reads it as epoch milliseconds.
                        if (analytic.startTime !=null&&analytic.startTime !=0L){
                            map["start_time"] = Date(analytic.startTime!!)
                        }else{
                            map["start_time"] = Date(endTime)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        map["start_time"] = Date(endTime)
                    }
                    map["end_time"] = Date(endTime)

                    // safeUrl becomes product_type_custom_id. Any value that
                    // DCValidation.isInputPurelyEmpty accepts as empty is sent as "".
                    if (DCValidation.isInputPurelyEmpty(analytic.safeUrl)) {
                        map["product_type_custom_id"] = ""
                    } else {
                        map["product_type_custom_id"] = analytic.safeUrl!!
                    }

                    if (analytic.data != null) {
                        try {
                            // Only a non-empty HashMap is merged into the attributes. Data of any
                            // other type is left out of the CleverTap event, though the Realm row
                            // still stores it as text.
                            if (analytic.data is HashMap<*, *> && !(analytic.data as HashMap<String, Any?>).isEmpty()) {
                                val jsonData = analytic.data.toString()
                                val set = (analytic.data as HashMap<String, Any?>).entries
                                // Each entry is copied as text and overwrites any key with the
                                // same name set above. A data key "screen_name" replaces the
                                // resolved screen name, and a null value becomes the string
                                // "null".
                                for ((key, value) in set) {
                                    map[key] = value.toString()
                                }
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }

                    }
                    // time_spent is the whole number of seconds between startTime and endTime,
                    // truncated. Example: startTime = endTime - 90500 gives 90500 ms, so 90.
                    // Without a start time, startTime is read from Calendar after endTime was
                    // taken. The difference is then zero or a few negative milliseconds, which
                    // toSeconds truncates to 0.
                    try {
                        var startTime: Long
                        if (analytic.startTime !=null && analytic.startTime != 0L) {
                            startTime = analytic.startTime!!
                        } else {
                            startTime = Calendar.getInstance().timeInMillis
                        }

                        if (endTime == 0L) {
                            val currentDate = Calendar.getInstance()
                            val timeToSeconds = (currentDate.timeInMillis - startTime)
                            startTime = TimeUnit.MILLISECONDS.toSeconds(timeToSeconds)
                        } else {
                            val timeToSeconds = (endTime - startTime)
                            startTime = TimeUnit.MILLISECONDS.toSeconds(timeToSeconds)
                        }
                        map["time_spent"] = startTime
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // The name pushed to CleverTap is the text of the eventName string resource.
                    // Both Exception and Error are caught here. A missing resource, a null
                    // eventName or a null CleverTap default instance (through the !!) therefore
                    // only skips this push, and the Realm step still runs.
                    try {
                        val eventName = DocApplication.getContext().getString(analytic.eventName!!)

                        val json = analytic.toString()
                        CleverTapAPI.getDefaultInstance(context)!!
                            .pushEvent(DocApplication.getContext().getString(analytic.eventName!!), map)
                    } catch (e: Exception) {
                        var exMessage = e.message
                        exMessage = exMessage
                    } catch (e: Error) {
                        var exMessage = e.message
                        exMessage = exMessage
                    }

                }
                //###############################################        REALM    #######################

                val realm = SingleInstace.getInstace().realm
                val utilsUserInfo = UtilsUserInfo(DocApplication.getContext())
                // With a null realm the safe call skips the write, yet destroyRealm and the
                // optional upload below still run. The row is built only when eventName is
                // non-null and non-zero, so a 0 or null eventName runs an empty transaction.
                realm?.executeTransaction {
                    // insertOrUpdate is the last step, so an exception while filling the row
                    // leaves nothing written. An example is a stored location with a null
                    // coordinate hitting !!. Catching it inside the block lets executeTransaction
                    // finish normally instead of cancelling and rethrowing to the outer catch.
                    try {
                        val dcAnalysticsModel = QuareroNewLog()
                        if (analytic?.eventName != null && analytic?.eventName != 0) {
                            // event_name holds the resolved text of the resource, not the resource
                            // ID.
                            dcAnalysticsModel.event_name = ResourceUtils.getResourceString(
                                    DocApplication.getContext(), analytic?.eventName!!)
                            if (analytic?.productType != null) {
                                dcAnalysticsModel.product_type = analytic?.productType!!
                            } else {
                                dcAnalysticsModel.product_type = 0
                            }

                            if (analytic?.productTypeId != null) {
                                dcAnalysticsModel.product_type_id = analytic?.productTypeId!!
                            } else {
                                dcAnalysticsModel.product_type_id = 0
                            }

                            // When screenName is null or 0, screen_name keeps the model's default,
                            // unlike the CleverTap map, which sends "".
                            if (analytic?.screenName != null && analytic?.screenName != 0) {
                                dcAnalysticsModel.screen_name =
                                    ResourceUtils.getResourceString(
                                            DocApplication.getContext(), analytic?.screenName!!
                                    )
                            }
                            // This end time is taken again inside the transaction, so it can be a
                            // few milliseconds later than the one sent to CleverTap.
                            val endTime = System.currentTimeMillis()
                            dcAnalysticsModel.end_time = endTime
                            dcAnalysticsModel.start_time = if (analytic.startTime != null && analytic.startTime != 0L) analytic.startTime!! else endTime

                            // Both values stay empty if no default zone is returned. Otherwise
                            // local holds the zone ID and time_zone its short standard-time name.
                            // Example: "Europe/Berlin" gives "CET" even in summer, because
                            // getDisplayName is called with daylight = false.
                            var tz = ""
                            var localTimeZone = ""
                            val timeZone = TimeZone.getDefault()
                            if (timeZone != null) {
                                localTimeZone = timeZone.id

                                tz = TimeZone.getTimeZone(localTimeZone).getDisplayName(false, TimeZone.SHORT)
                            }
                            // Stored coordinates are converted with Double.valueOf. With no stored
                            // location, the row gets 0.0 for both latitude and longitude.
                            val dcLocationBModel =
                                    DCSharedPrefUtils.getInstance().locationData
                            if (dcLocationBModel != null) {
                                val lat = java.lang.Double.valueOf(dcLocationBModel.latitude!!)
                                var i = lat
                                dcAnalysticsModel.latitude = i
                                i = java.lang.Double.valueOf(dcLocationBModel.longitude!!)
                                dcAnalysticsModel.longitude = i

                            } else {
                                dcAnalysticsModel.latitude = java.lang.Double.valueOf(0.0)
                                dcAnalysticsModel.longitude = java.lang.Double.valueOf(0.0)
                            }
                            dcAnalysticsModel.time_zone = tz
                            // session_id is read from preferences under the key held by
                            // utilsUserInfo.sessionId.
                            dcAnalysticsModel.session_id = utilsUserInfo.getFromPreferencesLongval(utilsUserInfo.sessionId)
                            // The key comes from DCRealmController.getNextkeyForAnalytics() and is
                            // read inside the same transaction that inserts the row.
                            dcAnalysticsModel.newId = DCRealmController.getNextkeyForAnalytics()
                            dcAnalysticsModel.local = localTimeZone
                            // data is stored as its toString() whatever its type, including values
                            // the CleverTap map skipped. A null data stays null.
                            dcAnalysticsModel.data = if (analytic.data != null) analytic.data!!.toString() else null

                            dcAnalysticsModel.safeUrl = analytic.safeUrl
                            dcAnalysticsModel.utm_source = utmSource
                            dcAnalysticsModel.utm_medium = utmMedium
                            dcAnalysticsModel.utm_campaign = utmCampagino
                            // A null productCode is saved as the text "null", while an empty one
                            // is saved as "".
                            if (!analytic.productCode.isNullOrEmpty()) {
                                dcAnalysticsModel.product_code = analytic.productCode.toString()
                            } else {
                                dcAnalysticsModel.product_code = analytic.productCode.toString()
                            }

                            it.insertOrUpdate(dcAnalysticsModel)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        var exMessage = e.message
                        exMessage = exMessage
                    }
                }
                // Runs after the transaction whether or not a row was written, and before any
                // upload is requested.
                SingleInstace.getInstace().destroyRealm()
                // An explicit null here throws. The outer catch then logs it, and no upload
                // starts.
                if (startUploadWork!!) {
                IntentWorkMain.startAnalysticsSubmit(context)
                }
            } catch (e: Exception) {
                // Any Exception not handled by an inner try ends here and is printed and passed to
                // LogEx under the label "backgroundWork". An Error is not caught here.
                e.printStackTrace()
               LogEx.logExecption(TAG,"backgroundWork",e)
            }
        }
    }

    /**
     * Follows the same threading and context fallback as backgroundWork, but its worker pushes
     * nothing to CleverTap. It still posts conversionEvent and writes the Realm row.
     */
    fun backgroundWorkWithoutCleavertap(context: Context? = DocApplication.getContext(), analytic: DcAnalyticsBModel?, startUploadWork: Boolean? = false) {
        Single.fromCallable {
            // An explicit null context is replaced by the application context, because the default
            // argument only covers an omitted one.
            if (context==null) {
                analyticsBackgroundWorkInThreadWithoutCleavertap(DocApplication.getContext(), analytic,startUploadWork)
            }else{
                analyticsBackgroundWorkInThreadWithoutCleavertap(context, analytic,startUploadWork)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {

                override fun onSubscribe(d: Disposable) {

                }

                // An exception escaping the worker stops here without being reported.
                override fun onError(e: Throwable) {

                }

                override fun onSuccess(t: Unit) {

                }

            })
    }

    /**
     * Follows the same rules as analyticsBackgroundWorkInThread without the CleverTap push. A null
     * analytic does nothing. A non-zero eventName posts conversionEvent and loads the UTM values.
     * Then one QuareroNewLog row is written in a Realm transaction, destroyRealm runs, and the
     * upload starts if requested.
     */
    private fun analyticsBackgroundWorkInThreadWithoutCleavertap(context: Context, analytic: DcAnalyticsBModel?,startUploadWork: Boolean?) {
        // The "NU" defaults are replaced only when eventName is non-zero, as in the CleverTap
        // worker.
        var utmSource = "NU"
        var utmMedium = "NU"
        var utmCampagino = "NU"
        if (analytic != null) {
            try {
                if (analytic.eventName != 0) {
                    // Only posts conversionEvent to the main looper, so it runs later on the main
                    // thread, outside this method's try.
                    Observable.fromCallable {
                        Handler(Looper.getMainLooper()).post {
                            conversionEvent(DocApplication.getContext(), analytic?.eventName, analytic?.productType, analytic?.productTypeId)
                        }
                    }
                        .subscribeOn(Schedulers.newThread()).subscribe()

                    val endTime = System.currentTimeMillis()
                    // Each UTM preference replaces its default only when it is non-empty.
                    val source = DCSharedPrefUtils.getInstance()
                        .getFromPreferences("pref_utm_source")
                    if (source.length > 0) {
                        utmSource = source
                    }
                    val medium = DCSharedPrefUtils.getInstance()
                        .getFromPreferences("pref_utm_medium")
                    if (medium.length > 0) {
                        utmMedium = medium
                    }
                    val campagino = DCSharedPrefUtils.getInstance()
                        .getFromPreferences("pref_utm_campaign")
                    if (campagino.length > 0) {
                        utmCampagino = campagino
                    }

                    try {
                        var startTime: Long

                        if (analytic.startTime !=null && analytic.startTime != 0L) {
                            startTime = analytic.startTime!!
                        } else {
                            startTime = Calendar.getInstance().timeInMillis
                        }

                        if (endTime == 0L) {
                            val currentDate = Calendar.getInstance()
                            val timeToSeconds = (currentDate.timeInMillis - startTime)
                            startTime = TimeUnit.MILLISECONDS.toSeconds(timeToSeconds)
                        } else {
                            val timeToSeconds = (endTime - startTime)
                            startTime = TimeUnit.MILLISECONDS.toSeconds(timeToSeconds)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    try {
                        val eventName = DocApplication.getContext().getString(analytic.eventName!!)
                    } catch (e: Exception) {
                        var exMessage = e.message
                        exMessage = exMessage
                    } catch (e: Error) {
                        var exMessage = e.message
                        exMessage = exMessage
                    }

                }
                //###############################################        REALM    #######################

                val realm = SingleInstace.getInstace().realm
                val utilsUserInfo = UtilsUserInfo(DocApplication.getContext())
                // realm!! throws when no Realm is available. The outer catch then logs the
                // exception, and destroyRealm and the upload are both skipped, unlike
                // backgroundWork, whose safe call still runs them.
                realm!!.executeTransaction {
                    // insertOrUpdate is the last step, so any exception while filling the row
                    // leaves nothing written. Catching it here lets the transaction finish
                    // normally.
                    try {
                        val dcAnalysticsModel = QuareroNewLog()
                        // A null or 0 eventName writes no row, though the transaction still runs.
                        if (analytic?.eventName != null && analytic?.eventName != 0) {
                            dcAnalysticsModel.event_name = ResourceUtils.getResourceString(
                                    DocApplication.getContext(), analytic?.eventName!!
                            )
                            if (analytic?.productType != null) {
                                dcAnalysticsModel.product_type = analytic?.productType!!
                            } else {
                                dcAnalysticsModel.product_type = 0
                            }

                            if (analytic?.productTypeId != null) {
                                dcAnalysticsModel.product_type_id = analytic?.productTypeId!!
                            } else {
                                dcAnalysticsModel.product_type_id = 0
                            }

                            if (analytic?.screenName != null && analytic?.screenName != 0) {
                                dcAnalysticsModel.screen_name =
                                    ResourceUtils.getResourceString(
                                            DocApplication.getContext(), analytic?.screenName!!
                                    )
                            }

                            val endTime = System.currentTimeMillis()
                            dcAnalysticsModel.end_time = endTime

                            // A missing or 0 startTime stores end_time as start_time.
                            if (analytic?.startTime == null || analytic?.startTime == 0L) {
                                dcAnalysticsModel.start_time = endTime
                            } else {
                                dcAnalysticsModel.start_time = analytic?.startTime!!
                            }

                            var tz = ""
                            var localTimeZone = ""
                            val timeZone = TimeZone.getDefault()
                            if (timeZone != null) {
                                localTimeZone = timeZone.id

                                tz = TimeZone.getTimeZone(localTimeZone).getDisplayName(false, TimeZone.SHORT)
                            }
                            val dcLocationBModel =
                                    DCSharedPrefUtils.getInstance().locationData
                            if (dcLocationBModel != null) {
                                // A stored location without a coordinate makes !! throw, and the
                                // catch below then drops the row.
                                dcAnalysticsModel.latitude = java.lang.Double.valueOf(dcLocationBModel.latitude!!)
                                dcAnalysticsModel.longitude = java.lang.Double.valueOf(dcLocationBModel.longitude!!)

                            } else {
                                dcAnalysticsModel.latitude = java.lang.Double.valueOf(0.0)
                                dcAnalysticsModel.longitude = java.lang.Double.valueOf(0.0)
                            }
                            dcAnalysticsModel.time_zone = tz
                            // session_id comes from preferences under the key held by
                            // utilsUserInfo.sessionId.
                            dcAnalysticsModel.session_id = utilsUserInfo.getFromPreferencesLongval(utilsUserInfo.sessionId)
                            dcAnalysticsModel.newId = DCRealmController.getNextkeyForAnalytics()
                            dcAnalysticsModel.local = localTimeZone
                            // data is stored as its toString(), and a null data stays null through
                            // the safe call.
                            dcAnalysticsModel.data = analytic?.data?.toString()

                            dcAnalysticsModel.safeUrl = analytic?.safeUrl
                            dcAnalysticsModel.utm_source = utmSource
                            dcAnalysticsModel.utm_medium = utmMedium
                            dcAnalysticsModel.utm_campaign = utmCampagino
                            // A null productCode is saved as the text "null".
                            if (!analytic.productCode.isNullOrEmpty()) {
                                dcAnalysticsModel.product_code = analytic.productCode.toString()
                            } else {
                                dcAnalysticsModel.product_code = analytic.productCode.toString()
                            }

                            it.insertOrUpdate(dcAnalysticsModel)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        var exMessage = e.message
                        exMessage = exMessage
                    }
                }
                // Runs after the transaction whether or not a row was written, and before any
                // upload is requested.
                SingleInstace.getInstace().destroyRealm()
                // A null startUploadWork throws here and is logged by the outer catch.
                if (startUploadWork!!) {
                    IntentWorkMain.startAnalysticsSubmit(context)
                }
            } catch (e: Exception) {
                // Exceptions not handled by an inner try are printed and logged to LogEx under
                // "backgroundWork".
                e.printStackTrace()
                LogEx.logExecption(TAG,"backgroundWork",e)
            }
        }
    }

    /**
     * screenName is ready text and is used as it is: always as the CleverTap screen_name, and as
     * the Realm screen_name only when it is not "". Threading, context fallback and the
     * startUploadWork rules match backgroundWork.
     */
    fun backgroundWorkPVS(context: Context?=DocApplication.getContext(), analytic: DcAnalyticsBModel?, startUploadWork: Boolean? = false,screenName:String) {
        Single.fromCallable {
            // An explicit null context falls back to the application context.
            if (context==null) {
                analyticsBackgroundWorkInThreadPVS(DocApplication.getContext(), analytic,startUploadWork,screenName)
            }else{
                analyticsBackgroundWorkInThreadPVS(context, analytic,startUploadWork,screenName)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {

                override fun onSubscribe(d: Disposable) {
                    TAG
                }

                // An exception escaping the worker ends here without being reported to the caller.
                override fun onError(e: Throwable) {
                    TAG
                }

                override fun onSuccess(t: Unit) {
                    TAG
                }

            })
    }

    /*PVS EVENTS INTERNAL PROCESSING*/
    private fun analyticsBackgroundWorkInThreadPVS(context: Context, analytic: DcAnalyticsBModel?,startUploadWork: Boolean?,screenName:String) {
        // The "NU" defaults are replaced only inside the non-zero eventName block.
        var utmSource = "NU"
        var utmMedium = "NU"
        var utmCampagino = "NU"
        if (analytic != null) {
            try {
                // A null eventName passes this test too. The getString(analytic.eventName!!) below
                // then throws in its own try, so no CleverTap event is pushed.
                if (analytic.eventName != 0) {
                    // Posts conversionEvent to the main looper, so it runs later and outside this
                    // try.
                    Observable.fromCallable {
                        Handler(Looper.getMainLooper()).post {
                            conversionEvent(DocApplication.getContext(), analytic?.eventName, analytic?.productType, analytic?.productTypeId)
                        }
                    }.subscribeOn(Schedulers.newThread()).subscribe()
                    //####################################>  CleaverTap
                    val map = HashMap<String, Any>()
                    // A missing product type or product type id is sent as 0.
                    if (analytic.productType !=null){
                        map["product_type"] =  analytic.productType!!
                    }else{
                        map["product_type"] =  0
                    }

                    if (analytic.productTypeId !=null){
                        map["product_type_id"] =  analytic.productTypeId!!
                    }else{
                        map["product_type_id"] =  0
                    }

                    // Unlike the resource-ID workers, the given text is sent verbatim, even when
                    // it is "".
                    map["screen_name"] = screenName
                    // filter is sent as its toString() only when its length() is above 0.
                    if (analytic.filter !=null) {
                        if (analytic.filter!!.length() > 0) {
                            map["filter"] =  analytic.filter!!.toString()
                        }
                    }

                    // One timestamp serves as end_time, as the fallback start_time and as the end
                    // of time_spent.
                    val endTime = System.currentTimeMillis()
                    // Each UTM preference replaces its "NU" default only when it is non-empty.
                    val source = DCSharedPrefUtils.getInstance()
                        .getFromPreferences("pref_utm_source")
                    if (source.length > 0) {
                        utmSource = source
                    }
                    val medium = DCSharedPrefUtils.getInstance()
                        .getFromPreferences("pref_utm_medium")
                    if (medium.length > 0) {
                        utmMedium = medium
                    }
                    val campagino = DCSharedPrefUtils.getInstance()
                        .getFromPreferences("pref_utm_campaign")
                    if (campagino.length > 0) {
                        utmCampagino = campagino
                    }

                    map["utm_source"] = utmSource
                    map["utm_medium"] = utmMedium
                    map["utm_campaign"] = utmCampagino

                    try {
                        // A missing or 0 startTime sends end_time as start_time.
                        if (analytic.startTime !=null&&analytic.startTime !=0L){
                            map["start_time"] = Date(analytic.startTime!!)
                        }else{
                            map["start_time"] = Date(endTime)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        map["start_time"] = Date(endTime)
                    }
                    map["end_time"] = Date(endTime)

                    // safeUrl becomes product_type_custom_id, or "" when
                    // DCValidation.isInputPurelyEmpty accepts it as empty.
                    if (DCValidation.isInputPurelyEmpty(analytic.safeUrl)) {
                        map["product_type_custom_id"] = ""
                    } else {
                        map["product_type_custom_id"] = analytic.safeUrl!!
                    }

                    if (analytic.data != null) {
                        try {
                            // Only a non-empty HashMap is merged. Its entries overwrite earlier
                            // keys, so a data key "screen_name" replaces screenName, and null
                            // values become "null".
                            if (analytic.data is HashMap<*, *> && !(analytic.data as HashMap<String, Any?>).isEmpty()) {
                                val jsonData = analytic.data.toString()
                                val set = (analytic.data as HashMap<String, Any?>).entries
                                for ((key, value) in set) {
                                    map[key] = value.toString()
                                }
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }

                    }
                    try {
                        var startTime: Long
                        // A missing or 0 startTime is replaced by the current time, giving
                        // time_spent 0. Otherwise the result is whole seconds. Example: startTime
                        // = endTime - 5999 gives 5.
                        if ((analytic.startTime == null || analytic.startTime == 0L) || analytic.startTime == null) {
                            startTime = Calendar.getInstance().timeInMillis
                        } else {
                            startTime = analytic.startTime!!
                        }

                        if (endTime == 0L) {
                            val currentDate = Calendar.getInstance()
                            val timeToSeconds = (currentDate.timeInMillis - startTime)
                            startTime = TimeUnit.MILLISECONDS.toSeconds(timeToSeconds)
                        } else {
                            val timeToSeconds = (endTime - startTime)
                            startTime = TimeUnit.MILLISECONDS.toSeconds(timeToSeconds)
                        }
                        map["time_spent"] = startTime
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // Exceptions and Errors are both caught, including a null CleverTap instance
                    // through !!, so a failed push does not stop the Realm write.
                    try {
                        val eventName = DocApplication.getContext().getString(analytic.eventName!!)

                        val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(context)
                        clevertapDefaultInstance!!
                                .pushEvent(DocApplication.getContext().getString(analytic.eventName!!), map)
                    } catch (e: Exception) {
                        var exMessage = e.message
                        exMessage = exMessage
                    } catch (e: Error) {
                        var exMessage = e.message
                        exMessage = exMessage
                    }

                }
                //###############################################        REALM    #######################

                val realm = SingleInstace.getInstace().realm
                val utilsUserInfo = UtilsUserInfo(DocApplication.getContext())
                // realm!! throws when no Realm is available. The outer catch logs the exception,
                // and destroyRealm and the upload are skipped.
                realm!!.executeTransaction {
                    // insertOrUpdate is the last step, so an exception while filling the row
                    // writes nothing. Catching it lets the transaction finish normally.
                    try {
                        val dcAnalysticsModel = QuareroNewLog()
                        // A null or 0 eventName writes no row.
                        if (analytic?.eventName != null && analytic?.eventName != 0) {
                            dcAnalysticsModel.event_name = ResourceUtils.getResourceString(
                                DocApplication.getContext(), analytic?.eventName!!
                            )
                            if (analytic?.productType != null) {
                                dcAnalysticsModel.product_type = analytic?.productType!!
                            } else {
                                dcAnalysticsModel.product_type = 0
                            }

                            if (analytic?.productTypeId != null) {
                                dcAnalysticsModel.product_type_id = analytic?.productTypeId!!
                            } else {
                                dcAnalysticsModel.product_type_id = 0
                            }

                            // An empty screenName leaves screen_name at the model's default.
                            if (screenName != ""){
                                dcAnalysticsModel.screen_name = screenName
                            }

                            val endTime = System.currentTimeMillis()
                            dcAnalysticsModel.end_time = endTime
                            // A missing or 0 startTime stores end_time as start_time.
                            dcAnalysticsModel.start_time = if (analytic.startTime !=null && analytic.startTime != 0L) analytic.startTime!! else endTime

                            // local holds the default zone ID and time_zone its short
                            // standard-time name.
                            var tz = ""
                            var localTimeZone = ""
                            val timeZone = TimeZone.getDefault()
                            if (timeZone != null) {
                                localTimeZone = timeZone.id

                                tz = TimeZone.getTimeZone(localTimeZone).getDisplayName(false, TimeZone.SHORT)
                            }

                            val dcLocationBModel =
                                DCSharedPrefUtils.getInstance().locationData
                            // Coordinates are converted with Double.valueOf, and 0.0 is used when
                            // no location is stored. A null coordinate throws and drops the row.
                            if (dcLocationBModel != null) {
                                dcAnalysticsModel.latitude = java.lang.Double.valueOf(dcLocationBModel.latitude!!)
                                dcAnalysticsModel.longitude = java.lang.Double.valueOf(dcLocationBModel.longitude!!)

                            } else {
                                dcAnalysticsModel.latitude = java.lang.Double.valueOf(0.0)
                                dcAnalysticsModel.longitude = java.lang.Double.valueOf(0.0)
                            }
                            dcAnalysticsModel.time_zone = tz
                            dcAnalysticsModel.session_id = utilsUserInfo.getFromPreferencesLongval(utilsUserInfo.sessionId)
                            // The key is read inside the same transaction as the insert.
                            dcAnalysticsModel.newId = DCRealmController.getNextkeyForAnalytics()
                            dcAnalysticsModel.local = localTimeZone
                            // data is stored as its toString(), and null stays null.
                            dcAnalysticsModel.data = if (analytic.data != null) analytic.data!!.toString() else null

                            dcAnalysticsModel.safeUrl = analytic.safeUrl
                            dcAnalysticsModel.utm_source = utmSource
                            dcAnalysticsModel.utm_medium = utmMedium
                            dcAnalysticsModel.utm_campaign = utmCampagino

                            it.insertOrUpdate(dcAnalysticsModel)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        var exMessage = e.message
                        exMessage = exMessage
                    }
                }
                // Runs after the transaction whether or not a row was written, and before any
                // upload is requested.
                SingleInstace.getInstace().destroyRealm()
                // A null startUploadWork throws here and is logged by the outer catch.
                if (startUploadWork!!) {
                    IntentWorkMain.startAnalysticsSubmit(context)
                }
            } catch (e: Exception) {
                // Exceptions not handled by an inner try are printed and logged to LogEx under
                // "backgroundWork".
                e.printStackTrace()
               LogEx.logExecption(TAG,"backgroundWork",e)
            }
        }
    }

    /**
     * Forwards selected events to the ad and analytics SDKs, taking action_txt as a string
     * resource ID. Events in CONVERSION_EVENT_LIST go to AppEventsLogger and Firebase, and all but
     * one also go to Branch. Events keyed in STANDARD_EVENT_LIST go to Branch under their mapped
     * name. The two checks are independent, so an ID in both lists logs two Branch events. The
     * background workers call this on the main thread through Handler.post.
     */
    fun conversionEvent(context: Context?,action_txt: Int?,productType:Int?,productTypeId:Int?) {
        /* Conversion event */
        if (DCAppConstant.CONVERSION_EVENT_LIST.contains(action_txt)) {
            DCSharedPrefUtils.getInstance().initContext(DocApplication.getContext())
            // The logged name is the text of the resource, so changing that string changes the
            // event name in every SDK.
            val event_name = DocApplication.getContext().getString(action_txt!!)
            val params = Bundle()
            // A null productType or productTypeId is put as the text "null", because toString() on
            // a null Int? returns "null". Branch below instead leaves out null and 0 values.
            try {
                params.putString("product_type", productType.toString())
                params.putString("product_type_id", productTypeId.toString())
                params.putString("track_id", DCGlobalDataHolder.myTrackId)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Three events are logged to AppEventsLogger under fixed standard event names without
            // params. Every other conversion event is logged under its own name with the params
            // bundle. context!! throws for a null context, and that happens before the Firebase
            // and Branch steps.
            if (action_txt == R.string.analytic_event_onboarding_per_details_next_click) {
                AppEventsLogger.newLogger(context!!).logEvent("fb_mobile_complete_registration")
            } else if (action_txt == R.string.analytic_event_user_verified) {
                AppEventsLogger.newLogger(context!!).logEvent("fb_mobile_level_achieved")
            } else if (action_txt == R.string.analytic_event_mrn_input_success_click) {
                AppEventsLogger.newLogger(context!!).logEvent("fb_mobile_add_to_cart")
            } else {
                AppEventsLogger.newLogger(context!!).logEvent(event_name, params)
            }

            // Firebase
            if (context != null && context is Activity) {
                // setCurrentScreen runs only for an Activity context, while logEvent below runs
                // for any context. Both calls go through a safe call, so nothing reaches Firebase
                // when getFirebaseAnalytics() returns null.
                DocApplication.getFirebaseAnalytics()?.setCurrentScreen(context as Activity, event_name, null)
            }
            DocApplication.getFirebaseAnalytics()?.logEvent(event_name, params)


            // This one event goes to AppEventsLogger and Firebase but is not sent to Branch.
            if (action_txt != R.string.analytic_event_mrn_input_success_click) {

                val event = BranchEvent(event_name)
                try {
                    // Each property is added only when it is non-null and non-zero, and track_id
                    // only when it is not purely empty. Example: productType 0 and productTypeId 7
                    // send only product_type_id "7".
                    if (productType != null && productType != 0) {
                        event.addCustomDataProperty("product_type", "" + productType)
                    }
                    if (productTypeId != null && productTypeId != 0) {
                        event.addCustomDataProperty("product_type_id", "" + productTypeId)
                    }
                    if (!DCValidation.isInputPurelyEmpty(DCGlobalDataHolder.myTrackId)) {
                        event.addCustomDataProperty("track_id", DCGlobalDataHolder.myTrackId)
                    }
                    // A null context falls back to the application context for the Branch log.
                    if (context == null) {
                        event.logEvent(DocApplication.getContext())
                    } else {
                        event.logEvent(context)

                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

        // Runs on every call, whether or not the conversion block above ran. The Branch event uses
        // the mapped name from the list rather than the resource text.
        val STANDARD_EVENT_LIST = DCAppConstant.STANDARD_EVENT_LIST
        if (STANDARD_EVENT_LIST.containsKey(action_txt)) {
            val event_name = STANDARD_EVENT_LIST.get(action_txt) as String
            val trackId = DCGlobalDataHolder.myTrackId
            val event = BranchEvent(event_name)
            try {
                // The same rules as above apply: 0 or null product values and an empty track_id
                // are left out.
                if (productType != null && productType != 0) {
                    event.addCustomDataProperty("product_type", "" + productType)
                }
                if (productTypeId != null && productTypeId != 0) {
                    event.addCustomDataProperty("product_type_id", "" + productTypeId)
                }
                if (!DCValidation.isInputPurelyEmpty(DCGlobalDataHolder.myTrackId)) {
                    event.addCustomDataProperty("track_id", DCGlobalDataHolder.myTrackId)
                }
                // A null context falls back to the application context.
                if (context == null) {
                    event.logEvent(DocApplication.getContext())
                } else {
                    event.logEvent(context)

                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Registers the FCM token with CleverTap, passing true as the register flag. A null default
     * instance (through !!) and any Exception or Error are ignored, so the caller gets no signal
     * when registration fails.
     */
    fun sendPushIdToCleverTap(refreshedToken: String) {
        try {
            CleverTapAPI.getDefaultInstance(DocApplication.getContext())!!.pushFcmRegistrationId(refreshedToken, true)
        } catch (e: Exception) {

        } catch (e: Error) {

        }
    }

}
