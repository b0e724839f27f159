/*
 * Gathers finished feed analytics rows that are waiting to be sent, marks them as claimed and
 * turns each one into a JSON object. The batch then goes out through DCFeedAnalyticsRepo with a
 * listener that later deletes or releases exactly those rows. Claiming happens in one Realm write
 * transaction that commits before the network call, so a second run started while a request is in
 * flight finds nothing pending to resend. Both public entry points build the same row format.
 */
package com.qualetro.mychat.ui.feedanalytics.utils

import android.content.Context
import com.quarero.resourcelib.R
import com.qualetro.core.realm.model.cardfeedrendering.DCFeedAnalyticsModelDb
import com.qualetro.mychat.ui.feedanalytics.repo.DCFeedAnalyticsRepo
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.ResourceUtils
import io.realm.Realm
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import java.util.Random

object DCFeedAnalyticsUtil {

    val TAG = "DCFeedAnalyticsUtil"

    /**
     * A pending row has isThereEndTime true, retry true and inProgress false. Each match is
     * switched to the claimed state and its localId is recorded so the listener can find it again.
     * This must run inside a write transaction because it modifies managed objects.
     */
    private fun runAnalyticsWork(context: Context, feedAnalyticsData: JSONArray, claimedIds: ArrayList<String?>, localRealm: Realm) {
        val feedAnalyticsArray =
            localRealm.where(DCFeedAnalyticsModelDb::class.java).equalTo("isThereEndTime", true)
                .equalTo("retry", true).equalTo("inProgress", false).findAll()
        feedAnalyticsArray.load()
        feedAnalyticsArray?.forEach {
            it.retry = false
            it.inProgress = true
            claimedIds.add(it.localId)
            // screenName stores the text of a string resource id, and null falls back to
            // R.string.grand_round. A non-numeric value makes toInt throw, which cancels the
            // transaction.
            val screenName = ResourceUtils.getResourceString(
                context,
                it.screenName?.toInt() ?: R.string.grand_round
            )
            val feedData = JSONObject()
            // The payload id is generated fresh for each send, so it differs from the row's
            // localId and from any earlier attempt for the same row.
            feedData.put("id", localId())
            feedData.put("end_time_stamp", it.endTimestamp)
            feedData.put("product_id", it.productTypeId)
            feedData.put("product_type", it.productType)
            // retry was cleared just above, so this writes false.
            feedData.put("retry", it.retry)
            feedData.put("screen_name", screenName)
            feedData.put("session_id", it.sessionId)
            feedData.put("start_time_stamp", it.startTimestamp)
            feedData.put("track_id", it.trackId)
            feedData.put("scroll_type", it.scrollType)
            feedData.put("entity_type", it.entityType)
            feedData.put("entity_code", it.entityCode)

            // Missing dre meta fields are sent as empty strings, so the object always carries all
            // three keys.
            var dreMetaObj = JSONObject()
            dreMetaObj.put("algo", it.dreMetaAlgo ?: "")
            dreMetaObj.put("type", it.dreMetaType ?: "")
            dreMetaObj.put("ref_key", it.dreMetaRefKey ?: "")
            feedData.put("dre_meta", dreMetaObj)

            // The extra object is added only when the widget text has non-whitespace content.
            if (!it.analyticsExtraWidget.isNullOrBlank()){
                var extra = JSONObject()
                extra.put("WIDGET",it.analyticsExtraWidget)
                feedData.put("extra", extra)
            }
            feedAnalyticsData.put(feedData)
        }
    }

    /**
     * Joins the current epoch millis, the digit 3 and a number from 1000 to 9998. For example,
     * millis 1000 with nextInt returning 0 gives "100031000".
     */
    private fun localId(): String {
        return Calendar.getInstance().timeInMillis.toString() + "3" + (Random().nextInt(
            8999
        ) + 1000)
    }

    private fun runSyncCardRenderingLogs(context: Context, feedAnalyticsData: JSONArray, claimedIds: ArrayList<String?>, localRealm: Realm) {
        val feedAnalyticsArray =
            localRealm.where(DCFeedAnalyticsModelDb::class.java).equalTo("isThereEndTime", true)
                .equalTo("retry", true).equalTo("inProgress", false).findAll()
        feedAnalyticsArray.load()
        feedAnalyticsArray?.forEach {
            it.retry = false
            it.inProgress = true
            claimedIds.add(it.localId)
            val screenName = ResourceUtils.getResourceString(
                context,
                it.screenName?.toInt() ?: R.string.grand_round
            )
            val feedData = JSONObject()
            feedData.put("id", localId())
            feedData.put("end_time_stamp", it.endTimestamp)
            feedData.put("product_id", it.productTypeId)
            feedData.put("product_type", it.productType)
            feedData.put("retry", it.retry)
            feedData.put("screen_name", screenName)
            feedData.put("session_id", it.sessionId)
            feedData.put("start_time_stamp", it.startTimestamp)
            feedData.put("track_id", it.trackId)
            feedData.put("scroll_type", it.scrollType)
            feedData.put("entity_type", it.entityType)
            feedData.put("entity_code", it.entityCode)

            var dreMetaObj = JSONObject()
            dreMetaObj.put("algo", it.dreMetaAlgo ?: "")
            dreMetaObj.put("type", it.dreMetaType ?: "")
            dreMetaObj.put("ref_key", it.dreMetaRefKey ?: "")
            feedData.put("dre_meta", dreMetaObj)

            if (!it.analyticsExtraWidget.isNullOrBlank()){
                var extra = JSONObject()
                extra.put("WIDGET",it.analyticsExtraWidget)
                feedData.put("extra", extra)
            }
            feedAnalyticsData.put(feedData)
        }
    }


    /**
     * If no rows were pending, no request is made and nothing else happens. Otherwise the claimed
     * ids are copied into an array for AnalyticsWorkListener.
     */
    fun analyticsWork(context: Context) {
        val feedAnalyticsData = JSONArray()
        val claimedIds = ArrayList<String?>()
        SingleInstace.getInstace().realm
            .executeTransaction { runAnalyticsWork(context, feedAnalyticsData, claimedIds, it) }
        if (feedAnalyticsData.length() > 0) {
            DCFeedAnalyticsRepo.sendFeedAnalyticsData(
                AnalyticsWorkListener(claimedIds.toTypedArray()), feedAnalyticsData, context
            )
        }
    }

    /**
     * onCompleted runs right away when nothing was pending. Otherwise SyncCardRenderingListener
     * calls it after updating the claimed rows.
     */
    fun syncCardRenderingLogs(context: Context, onCompleted: () -> Unit) {
        val feedAnalyticsData = JSONArray()
        val claimedIds = ArrayList<String?>()
        SingleInstace.getInstace().realm
            .executeTransaction { runSyncCardRenderingLogs(context, feedAnalyticsData, claimedIds, it) }
        if (feedAnalyticsData.length() > 0) {
            DCFeedAnalyticsRepo.sendFeedAnalyticsData(
                SyncCardRenderingListener(claimedIds.toTypedArray(), onCompleted), feedAnalyticsData, context
            )
        }else{
            onCompleted()
        }
    }
}
