package com.qualetro.service

import android.content.ComponentName
import android.content.Intent
import backend.StandInBackend
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.realm.model.Feed.DCFeedDb
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.master.DCMasterScreen
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.util.SingleInstace
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import src.dcapputils.utilities.DCGlobalDataHolder

/** The app-kill service, which the landing home starts: when the app's task is removed, the posts still uploading are failed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCAppkillServiceTest : AnswersOnTheMainThread() {
    private lateinit var backend: StandInBackend
    private var landingHome: DCLandingHomeScreen? = null
    private val post = DCFeedBModel().apply { content = "A case of chest pain"; apiStatus = 1 }

    @Before
    fun setUp() {
        DCGlobalDataHolder.appConfigApiHitCount = 0
        backend = StandInBackend.start(8787)
        LegacyStandIn.online(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // The kept post goes, and the home's fragments.
        SingleInstace.getInstace().realm.executeTransaction { it.where(DCFeedDb::class.java).equalTo("localId", post.localId).findAll().deleteAllFromRealm() }
        StartProgram.leaveHome(landingHome)
        stopKoin()
        backend.stop()
    }

    @Test
    fun theLandingHomeStartsItAndARemovedTaskLeavesAnUploadingPostFailed() {
        StartProgram.logIn(backend, "9876500002")
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(DCSplashActivity::class.java, Intent().setClassName(app, DCSplashActivity::class.java.name)).setup().get()
        val master = Robolectric.buildActivity(DCMasterScreen::class.java, StartProgram.nextScreen(splash, 20_000)).setup().get()
        landingHome = Robolectric.buildActivity(DCLandingHomeScreen::class.java, StartProgram.nextScreen(master, 20_000)).setup().get()
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
            .single { it.component == ComponentName(app, DCAppkillService::class.java) }
        app.packageManager.getServiceInfo(started.component!!, 0)

        // A post the posting service is uploading (kept as the composer keeps it); the task is removed meanwhile.
        DCRealmController.saveFeed(post, null)
        Robolectric.buildService(DCAppkillService::class.java, started).create().startCommand(0, 1).get().onTaskRemoved(Intent())
        ShadowLooper.idleMainLooper()
        val kept = SingleInstace.getInstace().realm.where(DCFeedDb::class.java).equalTo("localId", post.localId).findFirst()!!
        assertEquals(2 to 100, kept.apiStatus to kept.feedProgress)
    }
}
