/*
 * Records one analytics event per call, in two stages. Work starts on an I/O thread. The event is
 * pushed to CleverTap with a property map built from the model, stored UTM preferences and timing
 * values. Chosen conversion events are also handed to the main thread and forwarded to Facebook,
 * Firebase and Branch. A QuareroNewLog row is then written to Realm inside a transaction. The two
 * lookup tables are filled from string resources when the object is first used, and the UTM values
 * found while building the map are passed to the Realm step through shared Ref holders.
 */
package com.qualetro.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.clevertap.android.sdk.CleverTapAPI
import com.quarero.resourcelib.R
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.qualetro.core.DocApplication
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.Da.QuareroNewLog
import com.qualetro.deeplink.IntentWorkMain
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.UtilsUserInfo
import io.branch.referral.util.BranchEvent
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Being an object, its init block runs on first access, so DocApplication.getContext() must
 * already return a usable context by then.
 */
object DcAnalyticsEventV2 {

    private val TAG: String = "DcAnalyticsEventV2"
    /**
     * Resolved event names that conversionEvent forwards to Facebook, Firebase and Branch; an
     * event not listed here reaches only CleverTap and Realm.
     */
    private val conversionEventList: MutableList<String>
    /**
     * Maps some resolved event names to Branch standard event names. A match sends a second
     * BranchEvent under the mapped name, and every key here is also in conversionEventList.
     */
    private val standardEventList: HashMap<String,String>
    init {
        conversionEventList = mutableListOf()
        conversionEventList.add(DocApplication.getContext().getString(R.string.analytic_event_verify_student))
        conversionEventList.add(DocApplication.getContext().getString(R.string.analytic_event_user_verified))
        conversionEventList.add(DocApplication.getContext().getString(R.string.analytic_event_onboarding_per_details_next_click))
        conversionEventList.add(DocApplication.getContext().getString(R.string.analytic_event_cme_submit_click))
        conversionEventList.add(DocApplication.getContext().getString(R.string.analytic_event_feed_detail_visit))
        conversionEventList.add(DocApplication.getContext().getString(R.string.analytic_event_journal_detail_visit))
        conversionEventList.add(DocApplication.getContext().getString(R.string.analytic_event_request_sample_submit_click))
        conversionEventList.add(DocApplication.getContext().getString(R.string.analytic_event_cme_dashboard_visit))
        conversionEventList.add(DocApplication.getContext().getString(R.string.analytic_event_cme_course_detail_visit))
        conversionEventList.add(DocApplication.getContext().getString(R.string.analytic_event_cme_vault_visit))
        conversionEventList.add(DocApplication.getContext().getString(R.string.analytic_event_attempted_cme))
        conversionEventList.add(DocApplication.getContext().getString(R.string.analytic_event_doctalks_home_visit))
        conversionEventList.add(DocApplication.getContext().getString(R.string.analytic_event_doctalk_detail_visit))
        conversionEventList.add(DocApplication.getContext().getString(R.string.analytic_event_mrn_input_success_click))
        conversionEventList.add(DocApplication.getContext().getString(R.string.analytic_event_webinar_detail_visit))
        conversionEventList.add(DocApplication.getContext().getString(R.string.analytic_event_survey_dashboard_visit))
        conversionEventList.add(DocApplication.getContext().getString(R.string.analytic_event_event_home_visit))
        conversionEventList.add(DocApplication.getContext().getString(R.string.analytic_event_channel_home_visit))

        standardEventList= HashMap()
        standardEventList.put(DocApplication.getContext().getString(R.string.analytic_event_mrn_input_success_click),"INITIATE_PURCHASE")
        standardEventList.put(DocApplication.getContext().getString(R.string.analytic_event_user_verified),"ACHIEVE_LEVEL")
        standardEventList.put(DocApplication.getContext().getString(R.string.analytic_event_onboarding_per_details_next_click),"COMPLETE_REGISTRATION")
        standardEventList.put(DocApplication.getContext().getString(R.string.analytic_event_cme_submit_click),"UNLOCK_ACHIEVEMENT")
        standardEventList.put(DocApplication.getContext().getString(R.string.analytic_event_feed_detail_visit),"VIEW_ITEM")
        standardEventList.put(DocApplication.getContext().getString(R.string.analytic_event_journal_detail_visit),"COMPLETE_TUTORIAL")
    }

    /**
     * Runs on the main thread through postToMainThread. A null model yields null fields, which
     * match neither table, so nothing is sent. The application context is passed, not a caller's
     * Activity.
     */
    private fun trackConversionEvent(model: DcAnalyticsBModel?){
        val evntName=model?.eventNameV2
        val productType=model?.productType
        val productTypeId=model?.productTypeId
        conversionEvent(DocApplication.getContext(),evntName,productType,productTypeId)
    }
    /**
     * Always passes false for startUploadWork, so IntentWorkMain.startAnalysticsSubmit is never
     * reached from this path.
     */
    private fun runBackgroundWork(context: Context,model: DcAnalyticsBModel?){
        analyticsBackgroundWorkInThread(context,model,false)
    }

    /**
     * Runs inside the Realm transaction opened by analyticsBackgroundWorkInThread. Nothing is
     * inserted when eventNameV2 is null, and any exception is only printed, so the transaction
     * still commits without the row.
     */
    private fun saveAnalyticsLog(analytic: DcAnalyticsBModel, sessionobj: UtilsUserInfo, temp_utm_source: Ref.ObjectRef<String>, temp_utm_medim: Ref.ObjectRef<String>, temp_utm_campgn: Ref.ObjectRef<String>, realm: Realm) {
        try {
            val log = QuareroNewLog()
            if (analytic.eventNameV2 != null) {
                log.event_name = analytic.eventNameV2

                if (analytic.productType != null) {
                    log.product_type = analytic.productType!!
                } else {
                    log.product_type = 0
                }
                if (analytic.productTypeId != null) {
                    log.product_type_id = analytic.productTypeId!!
                } else {
                    log.product_type_id = 0
                }
                if (analytic.screenNameV2 != null) {
                    log.screen_name = analytic.screenNameV2
                }
                val currentMills = System.currentTimeMillis()
                log.end_time = currentMills

                // A startTime of 0 means "now", so start and end are equal; a null startTime
                // leaves start_time unassigned.
                if (analytic.startTime != null && analytic.startTime == 0L) {
                    log.start_time = currentMills
                } else if (analytic.startTime != null) {
                    val st = analytic.startTime!!
                    log.start_time = (st)
                }
                // Both the short display name (time_zone) and the zone id (local) are stored; they
                // stay empty strings if no default zone is returned.
                val mTimeZone = TimeZone.getDefault()
                var mTimeZoneSt = ""
                var mTimeZoneId = ""
                if (mTimeZone != null) {
                    mTimeZoneSt = TimeZone.getTimeZone(mTimeZone.id).getDisplayName(false, TimeZone.SHORT)
                    mTimeZoneId = mTimeZone.id
                }
                var latitude = 0.0
                var longtude = 0.0
                // Both coordinates are force-unwrapped; if a stored location has a null latitude
                // or longitude, the exception lands in the catch below and the row is not
                // inserted.
                val locationBObj = DCSharedPrefUtils.getInstance()?.locationData
                if (locationBObj != null) {
                    latitude = locationBObj.latitude!!
                    longtude = locationBObj.longitude!!
                }

                // Without stored location data the row records 0.0, 0.0.
                if (locationBObj != null) {
                    log.latitude = latitude
                    log.longitude = longtude
                } else {
                    log.latitude = 0.0
                    log.longitude = 0.0
                }
                log.time_zone = mTimeZoneSt


                log.session_id = sessionobj.getFromPreferencesLongval(sessionobj.sessionId)
                log.newId = DCRealmController.getNextkeyForAnalytics()
                log.local = mTimeZoneId

                // Stored as the text of data.toString(); a null data stays null.
                log.data = analytic.data?.toString()
                log.safeUrl = analytic.safeUrl


                //utm log update

                log.utm_source = temp_utm_source.element
                // These hold values read from preferences in analyticsBackgroundWorkInThread, or
                // the "NU" default when a preference was empty or the event had no name.
                log.utm_medium = temp_utm_medim.element
                log.utm_campaign = temp_utm_campgn.element

                realm.insertOrUpdate(log)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.message
        }

    }

    /**
     * Order of steps: optional main-thread conversion tracking, CleverTap push, Realm row,
     * destroyRealm, optional upload start. Failures inside each sub-step are caught so later steps
     * still run; the outer catch handles the rest.
     */
    private fun analyticsBackgroundWorkInThread(context: Context, analytic: DcAnalyticsBModel?, startUploadWork: Boolean?) {
        // Ref holders let the map-building step and saveAnalyticsLog share the same UTM values;
        // each starts as "NU".
        val temp_utm_source: Ref.ObjectRef<String> =Ref.ObjectRef()
        temp_utm_source.element ="NU"
        val temp_utm_medim: Ref.ObjectRef<String> =Ref.ObjectRef<String>()
        temp_utm_medim.element="NU"
        val temp_utm_campgn: Ref.ObjectRef<String> =Ref.ObjectRef<String>()
        temp_utm_campgn.element="NU"
        try {
            // A null model returns before any Realm work, so destroyRealm is not called either.
            if (analytic == null) {
                return
            }
            if (analytic.eventNameV2 != null) {
                // The callable only posts trackConversionEvent to the main looper; subscribe() has
                // no handlers, so its Boolean result is ignored.
                val backgroundDataFlow = Observable.fromCallable { postToMainThread(analytic) }
                backgroundDataFlow.subscribeOn(Schedulers.newThread())
                        .subscribe()


                // Properties pushed to CleverTap with the event; null product fields are sent as
                // 0.
                val map = HashMap<String, Any?>()

                if (analytic.productType != null) {
                    map.put("product_type", analytic.productType)
                } else {
                    map.put("product_type", 0)
                }
                if (analytic.productTypeId != null) {
                    map.put("product_type_id", analytic.productTypeId)
                } else {
                    map.put("product_type_id", 0)
                }
                if (analytic.screenName != null) {
                    map.put("screen_name", analytic.screenName ?: "")
                }
                // When both are set, screenNameV2 replaces screenName under the same key.
                if (analytic.screenNameV2 != null) {
                    map.put("screen_name", analytic.screenNameV2 ?: "")
                }


                var filter = analytic.filter
                // Filter is added in its string form only when it is non-null and its length() is
                // above zero.
                if (filter != null && filter.length() > 0) {
                    map.put("filter", filter.toString())
                }

                val currentMills = System.currentTimeMillis()
                // An empty or missing preference keeps the "NU" default, so the map and the Realm
                // row always carry a value for each UTM key.
                val tempX = DCSharedPrefUtils.getInstance()?.getFromPreferences("pref_utm_source") ?: ""
                if (tempX.length > 0) {
                    temp_utm_source.element=tempX
                }
                val medim = DCSharedPrefUtils.getInstance()?.getFromPreferences("pref_utm_medium") ?: ""
                if (medim.length > 0) {
                    temp_utm_medim.element=medim
                }
                val gan = DCSharedPrefUtils.getInstance()?.getFromPreferences("pref_utm_campaign") ?: ""
                if (gan.length > 0) {
                    temp_utm_campgn.element=gan
                }

                map.put("utm_source", temp_utm_source.element)
                map.put("utm_medium", temp_utm_medim.element)
                map.put("utm_campaign", temp_utm_campgn.element)


                // The loop runs once; each break only leaves it. The cases are: startTime 0 → now,
                // startTime set → Date(startTime), null → now, and any throwable also → now.
                loop@ for (i in 1..1) {

                    try {
                        if (analytic.startTime != null && analytic.startTime == 0L) {
                            map.put("start_time", Date(currentMills))
                            break@loop
                        } else if (analytic.startTime != null) {
                            val st = analytic.startTime!!
                            map.put("start_time", Date(st))
                            break@loop
                        } else {
                            map.put("start_time", Date(currentMills))
                            break@loop
                        }

                    } catch (t: Throwable) {
                        t.printStackTrace()
                        map.put("start_time", Date(currentMills))
                        break@loop
                    }

                }


                // End time reuses the same currentMills, so start_time equals end_time when
                // startTime was 0 or null.
                map.put("end_time", Date(currentMills))

                // Blank or null safeUrl is sent as an empty product_type_custom_id.
                if (DCValidation.isInputPurelyEmpty(analytic.safeUrl)) {
                    map.put("product_type_custom_id", "")
                } else {
                    map.put("product_type_custom_id", analytic.safeUrl ?: "")
                }


                // Only a HashMap is merged. Each entry is copied as "" + value, so a null value
                // becomes "null", and a key such as product_type replaces the value set above.
                if (analytic.data != null) {
                    try {
                        val ele = analytic.data

                        if (ele is HashMap<*, *>) {
                            if (!ele.isEmpty()) {
                                ele.toString()
                                for (key in ele.keys) {
                                    map.put(key.toString(), "" + ele.get(key))
                                }
                            }
                        }
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }

                }


                // Example: startTime 10_000 and currentMills 25_500 give diff 15_500 ms, so
                // time_spent is 15. For 0 or null startTime, "now" is read after currentMills, so
                // diff is zero or slightly negative and truncates to 0 seconds.
                try {
                    var startTime = currentMills
                    startTime = if (analytic.startTime != null && analytic.startTime == 0L) {
                        Calendar.getInstance().timeInMillis
                    } else if (analytic.startTime != null) {
                        analytic.startTime!!
                    } else {
                        Calendar.getInstance().timeInMillis
                    }

                    // currentMills comes from System.currentTimeMillis(), so in practice endTime
                    // is currentMills.
                    val endTime = if (currentMills != 0L) currentMills else Calendar.getInstance().timeInMillis

                    var diff = endTime - startTime
                    val duration = TimeUnit.MILLISECONDS.toSeconds(diff)
                    map.put("time_spent", duration)
                } catch (t: Throwable) {
                    t.printStackTrace()
                }


                try {
                    // A null CleverTap instance skips the push. Exceptions and Errors are both
                    // caught, so the Realm step below still runs.
                    val androidX1: CleverTapAPI? = CleverTapAPI.getDefaultInstance(context)
                    if (androidX1 != null) {
                        androidX1.pushEvent(analytic.eventNameV2, map)
                    }

                    var test = analytic.eventNameV2 + " : " + map.toString()
                } catch (e: Exception) {
                    var test = "" + e.message
                } catch (r: Error) {
                    var test = "" + r.message
                }
            }


            //Background work with realm
            var ansyncBackgroundWorkRealm: Realm? = SingleInstace.getInstace().realm

            // The transaction runs even when eventNameV2 is null, but saveAnalyticsLog then writes
            // nothing.
            val sessionobj = UtilsUserInfo(context)
            if (ansyncBackgroundWorkRealm != null) {
                ansyncBackgroundWorkRealm.executeTransaction { realm ->
                    saveAnalyticsLog(analytic, sessionobj, temp_utm_source, temp_utm_medim, temp_utm_campgn, realm)
                }
            }

            // Called whether or not a Realm was obtained, once no exception has escaped the steps
            // above.
            SingleInstace.getInstace().destroyRealm()
            // runBackgroundWork passes false, so this branch is not taken on the backgroundWork
            // path.
            if(startUploadWork!!) {
                IntentWorkMain.startAnalysticsSubmit(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()

            LogEx.logExecption(TAG, "backgroundWork", e)
        }

    }
    /**
     * Handler.post returns true when the runnable was queued on the main looper; the tracking
     * itself runs later on the main thread.
     */
    private fun postToMainThread(analytic: DcAnalyticsBModel?): Boolean {
        val mainHandler = Handler(Looper.getMainLooper())
        val myRunnable = Runnable { trackConversionEvent(analytic) }
        return mainHandler.post(myRunnable)
    }

    /**
     * Two independent checks: membership in conversionEventList sends to Facebook, Firebase and
     * Branch under the event's own name, and membership in standardEventList sends a Branch event
     * under the mapped standard name. One event can trigger both.
     */
    private fun conversionEvent(context: Context?, actionTxt: String?, product_type: Int?, product_type_id: Int?) {
        if (conversionEventList.contains(actionTxt)) {
            DCSharedPrefUtils.getInstance()?.initContext(DocApplication.getContext())
            val bundle = Bundle()
            try {
                // String concatenation turns a null product_type or product_type_id into the text
                // "null".
                bundle.putString("product_type", "" + product_type)
                bundle.putString("product_type_id", "" + product_type_id)
                bundle.putString("track_id", DCGlobalDataHolder.myTrackId)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // Facebook
            val logger = AppEventsLogger.newLogger(context!!)
            // Matched by substring, and the first match wins. Example: the MRN success event is
            // logged to Facebook as ADDED_TO_CART. Unmatched names go out as a custom event
            // carrying the bundle.
            if (actionTxt?.contains(DocApplication.getContext().getString(R.string.analytic_event_onboarding_per_details_next_click)) == true) {
                logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)
            } else if (actionTxt?.contains(DocApplication.getContext().getString(R.string.analytic_event_user_verified)) == true) {
                logger.logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL)
            } else if (actionTxt?.contains(DocApplication.getContext().getString(R.string.analytic_event_mrn_input_success_click)) == true) {
                logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART)
            } else {
                logger.logEvent(actionTxt, bundle)
            }

            // Firebase current screen
            if (context != null && context is Activity) {
                if (DocApplication.getFirebaseAnalytics() != null) {
                    DocApplication.getFirebaseAnalytics()?.setCurrentScreen(context, actionTxt, null /* class override */)
                }
            }
            // Firebase receives the same bundle, including the "null" text for missing product
            // fields.
            if (DocApplication.getFirebaseAnalytics() != null) {
                if (actionTxt != null) {
                    DocApplication.getFirebaseAnalytics()?.logEvent(actionTxt, bundle)
                }
            }


            // branch.io
            if (actionTxt != null && !actionTxt.equals(DocApplication.getContext().getString(R.string.analytic_event_mrn_input_success_click))) {
                val b = BranchEvent(actionTxt)
                try {
                    if (product_type != null && product_type != 0) {
                        b.addCustomDataProperty("product_type", "" + product_type)
                    }
                    if (product_type_id != null && product_type_id != 0) {
                        b.addCustomDataProperty("product_type_id", "" + product_type_id)
                    }
                    if (!DCValidation.isInputPurelyEmpty(DCGlobalDataHolder.myTrackId)) {
                        b.addCustomDataProperty("track_id", DCGlobalDataHolder.myTrackId)
                    }
                    // Falls back to the application context when none was given.
                    if (context == null) {
                        b.logEvent(DocApplication.getContext())
                    } else {
                        b.logEvent(context)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

            }
        }

        // Example: the feed detail visit is in both tables, so Branch receives both the custom
        // event and VIEW_ITEM.
        if (standardEventList.containsKey(actionTxt)) {
            val eventName = standardEventList.get(actionTxt)
            val b = BranchEvent(eventName)
            try {
                if (product_type != null && product_type != 0) {
                    b.addCustomDataProperty("product_type", "" + product_type)
                }
                if (product_type_id != null && product_type_id != 0) {
                    b.addCustomDataProperty("product_type_id", "" + product_type_id)
                }
                if (!DCValidation.isInputPurelyEmpty(DCGlobalDataHolder.myTrackId)) {
                    b.addCustomDataProperty("track_id", DCGlobalDataHolder.myTrackId)
                }
                if (context == null) {
                    b.logEvent(DocApplication.getContext())
                } else {
                    b.logEvent(context)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Public entry point; it returns at once. The work runs on the I/O scheduler and results are
     * observed on the main thread, but all observer callbacks are empty, so an error from the
     * chain is dropped silently.
     */
    fun backgroundWork(analytic: DcAnalyticsBModel?) {
        val context = DocApplication.getContext()
        Single.fromCallable { runBackgroundWork(context, analytic) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Unit> {
                    override fun onSuccess(t: Unit) {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
    }
}
