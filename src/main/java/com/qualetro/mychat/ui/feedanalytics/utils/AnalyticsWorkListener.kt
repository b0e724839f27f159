/*
 * Settles one analytics upload for the rows claimed before sending. Each callback runs its own
 * Realm write transaction on rows that are still claimed (retry false, inProgress true). On
 * success those rows are deleted; on error they are returned to the pending pool.
 */
package com.qualetro.mychat.ui.feedanalytics.utils

import com.qualetro.core.realm.model.cardfeedrendering.DCFeedAnalyticsModelDb
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.util.SingleInstace
import io.realm.Realm

/**
 * Resolves the rows that runAnalyticsWork claimed for this request, by their local ids; rows
 * another request holds in progress are left to that request.
 */
internal class AnalyticsWorkListener(private val claimedIds: Array<String?>) : OnGlobalCallListener {
    companion object {
        /**
         * Deletes the claimed rows. A row that has already been reset or removed no longer matches
         * the filter, so it is left alone.
         */
        private fun onSuccessTransaction(localRealm: Realm, claimedIds: Array<String?>) {
            val feedAnalyticsArray =
                localRealm.where(DCFeedAnalyticsModelDb::class.java).equalTo("isThereEndTime", true)
                    .equalTo("retry", false).equalTo("inProgress", true).`in`("localId", claimedIds).findAll()
            feedAnalyticsArray.load()
            feedAnalyticsArray.deleteAllFromRealm()
        }

        private fun onErrorTransaction(localRealm: Realm, claimedIds: Array<String?>) {
            val feedAnalyticsArray =
                localRealm.where(DCFeedAnalyticsModelDb::class.java).equalTo("isThereEndTime", true)
                    .equalTo("retry", false).equalTo("inProgress", true).`in`("localId", claimedIds).findAll()
            feedAnalyticsArray.load()

            // Setting retry back to true and inProgress to false puts each row back in the state
            // that runAnalyticsWork selects, so the next run sends it again.
            feedAnalyticsArray.forEach {
                it.retry = true
                it.inProgress = false
            }
        }
    }

    override fun onError(value: Any) {
        SingleInstace.getInstace().realm.executeTransaction { onErrorTransaction(it, claimedIds) }
    }

    override fun onSuccess(value: Any) {
        SingleInstace.getInstace().realm.executeTransaction { onSuccessTransaction(it, claimedIds) }
    }
}
