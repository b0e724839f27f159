/*
 * Handles the row bookkeeping for uploads started by syncCardRenderingLogs, then calls the
 * caller's completion callback. On success the claimed rows are deleted. On error they go back to
 * retry true and inProgress false, so the next run picks them up. Only rows that are still claimed
 * and whose localId is in claimedIds are touched.
 */
package com.qualetro.mychat.ui.feedanalytics.utils

import com.qualetro.core.realm.model.cardfeedrendering.DCFeedAnalyticsModelDb
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.util.SingleInstace
import io.realm.Realm

internal class SyncCardRenderingListener(private val claimedIds: Array<String?>, private val onCompleted: () -> Unit) : OnGlobalCallListener {
    companion object {
        private fun onErrorTransaction(localRealm: Realm, claimedIds: Array<String?>) {
            val feedAnalyticsArray =
                localRealm.where(DCFeedAnalyticsModelDb::class.java).equalTo("isThereEndTime", true)
                    .equalTo("retry", false).equalTo("inProgress", true).`in`("localId", claimedIds).findAll()
            feedAnalyticsArray.load()

            feedAnalyticsArray.forEach {
                it.retry = true
                it.inProgress = false
            }
        }
        private fun onSuccessTransaction(localRealm: Realm, claimedIds: Array<String?>) {
            val feedAnalyticsArray =
                localRealm.where(DCFeedAnalyticsModelDb::class.java).equalTo("isThereEndTime", true)
                    .equalTo("retry", false).equalTo("inProgress", true).`in`("localId", claimedIds).findAll()
            feedAnalyticsArray.load()
            feedAnalyticsArray.deleteAllFromRealm()
        }
    }

    override fun onError(value: Any) {
        SingleInstace.getInstace().realm.executeTransaction { onErrorTransaction(it, claimedIds) }
        // This runs after executeTransaction returns, so the callback sees the committed change.
        // If the transaction throws, onCompleted is not reached.
        onCompleted()
    }

    override fun onSuccess(value: Any) {
        SingleInstace.getInstace().realm.executeTransaction { onSuccessTransaction(it, claimedIds) }
        onCompleted()
    }
}
