package com.qualetro.mychat.ui.feedanalytics.utils

import com.qualetro.core.realm.model.cardfeedrendering.DCFeedAnalyticsModelDb
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.util.SingleInstace
import io.realm.Realm

/**
 * Resolves rows claimed by runAnalyticsWork. Both queries match every row in the in-progress
 * state, not only the rows in this request.
 */
internal class AnalyticsWorkListener : OnGlobalCallListener {
    companion object {
        private fun onSuccessTransaction(localRealm: Realm) {
            val feedAnalyticsArray =
                localRealm.where(DCFeedAnalyticsModelDb::class.java).equalTo("isThereEndTime", true)
                    .equalTo("retry", false).equalTo("inProgress", true).findAll()
            feedAnalyticsArray.load()
            // Deleted rows are never sent again.
            feedAnalyticsArray.deleteAllFromRealm()
        }

        private fun onErrorTransaction(localRealm: Realm) {
            val feedAnalyticsArray =
                localRealm.where(DCFeedAnalyticsModelDb::class.java).equalTo("isThereEndTime", true)
                    .equalTo("retry", false).equalTo("inProgress", true).findAll()
            feedAnalyticsArray.load()

            // Returning rows to the pending state lets the next run send them again.
            feedAnalyticsArray.forEach {
                it.retry = true
                it.inProgress = false
            }
        }
    }

    override fun onError(value: Any) {
        SingleInstace.getInstace().realm.executeTransaction { onErrorTransaction(it) }
    }

    override fun onSuccess(value: Any) {
        SingleInstace.getInstace().realm.executeTransaction { onSuccessTransaction(it) }
    }
}
