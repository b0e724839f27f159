package com.qualetro.workmanager

import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.testing.TestListenableWorkerBuilder
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.resourcelib.R
import com.qualetro.core.realm.Da.QuareroNewLog
import com.qualetro.core.realm.model.cardfeedrendering.DCFeedAnalyticsModelDb
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.feedanalytics.DCFeedAnalyticsEvent
import com.qualetro.mychat.ui.feedanalytics.utils.DCFeedAnalyticsUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.SingleInstace
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket
import src.dcapputils.network.DCInitNetworkUtils

/**
 * The two upload workers that the app enqueues when it goes to the background (ApplicationLifecycleManager) and the
 * feed once enough cards are logged, as WorkManager makes them through the application's worker factory: each sends
 * the records the app logged in Realm and drops those the backend took.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class AnalyticsUploadWorkTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()
    private val realm get() = SingleInstace.getInstace().realm

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    private fun <W : Worker> run(type: Class<W>) = TestListenableWorkerBuilder.from(net.activity.application, type)
        .setWorkerFactory((net.activity.application as Configuration.Provider).workManagerConfiguration.workerFactory).build().doWork()

    @Test
    fun theAnalyticsUploadSendsTheLoggedEventAndDropsItOnceStored() {
        DCInitNetworkUtils.analytics = net.backend.baseUrl
        realm.executeTransaction { it.where(QuareroNewLog::class.java).findAll().deleteAllFromRealm() }
        DCAnalysticsEvent.backgroundWork(net.activity, DcAnalyticsBModel().apply { eventName = R.string.analytic_event_feed_viewmore_click; productType = 1; productTypeId = 7 })
        net.await { realm.where(QuareroNewLog::class.java).count() == 1L }

        assertEquals(ListenableWorker.Result.success(), run(DCAnalyticDataUploadWorker::class.java))
        net.await { realm.where(QuareroNewLog::class.java).count() == 0L }
        val (who, event) = net.backend.analyticRecords.single()
        assertEquals(net.user.customId, who)
        assertEquals(net.activity.getString(R.string.analytic_event_feed_viewmore_click), event["event_name"].asString)
        assertEquals(7, event["product_type_id"].asInt)
    }

    @Test
    fun theFeedCardsUploadSendsTheEndedCardsAndKeepsTheOneStillShown() {
        DCInitNetworkUtils.card_rendering_analytics = net.backend.baseUrl
        realm.executeTransaction { it.where(DCFeedAnalyticsModelDb::class.java).findAll().deleteAllFromRealm() }
        DCFeedAnalyticsEvent.startFeedAnalytic(1, 42, R.string.analytic_screen_grand_round)
        DCFeedAnalyticsEvent.startFeedAnalytic(1, 43, R.string.analytic_screen_grand_round)
        DCFeedAnalyticsEvent.endFeedAnalytics(1, 42)

        assertEquals(ListenableWorker.Result.success(), run(DCFeedAnalyticsDataUploadWorker::class.java))
        net.await { realm.where(DCFeedAnalyticsModelDb::class.java).count() == 1L }
        assertEquals(listOf(net.user.customId to 42), net.backend.cardRecords.map { (who, card) -> who to card["product_id"].asInt })
        assertEquals(43, realm.where(DCFeedAnalyticsModelDb::class.java).findFirst()!!.productTypeId)
    }

    @Test
    fun aCardsSyncThatFailsKeepsItsCardsWhenAnUploadSentBeforeItSucceeds() {
        DCInitNetworkUtils.card_rendering_analytics = net.backend.baseUrl
        realm.executeTransaction { it.where(DCFeedAnalyticsModelDb::class.java).findAll().deleteAllFromRealm() }
        DCFeedAnalyticsEvent.startFeedAnalytic(1, 42, R.string.analytic_screen_grand_round)
        DCFeedAnalyticsEvent.endFeedAnalytics(1, 42)
        assertEquals(ListenableWorker.Result.success(), run(DCFeedAnalyticsDataUploadWorker::class.java))
        DCFeedAnalyticsEvent.startFeedAnalytic(1, 43, R.string.analytic_screen_grand_round)
        DCFeedAnalyticsEvent.endFeedAnalytics(1, 43)
        // The sync's request goes to a server that holds it unanswered, then drops it.
        val silent = ServerSocket(0)
        DCInitNetworkUtils.card_rendering_analytics = "http://127.0.0.1:${silent.localPort}"
        var synced = false
        DCFeedAnalyticsUtil.syncCardRenderingLogs(net.activity) { synced = true }

        net.await { realm.where(DCFeedAnalyticsModelDb::class.java).equalTo("productTypeId", 42).count() == 0L }
        silent.accept().also { silent.close() }.close()
        net.await { synced }
        val kept = realm.where(DCFeedAnalyticsModelDb::class.java).findAll().single()
        assertEquals(listOf(43, true, false), listOf(kept.productTypeId, kept.retry, kept.inProgress))
    }
}
