package com.qualetro.util

import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.databinding.DcDocDownloadListFragmentBinding
import backend.KeeperBackend
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.docktalk.DcVideoDetailFullScreenActivity
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.download.DcDownloadFullScreenActivity
import com.qualetro.mychat.ui.download.fragment.DcTabDocDownloadedFragment
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import java.time.Duration
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/** Robolectric's job scheduler, keeping the work each enqueue hands it (its own drops it), for the test to run. */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class WorkKeepingJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int = super.enqueue(job, work).also { works.add(work) }

    companion object {
        val works = mutableListOf<JobWorkItem>()
    }
}

/** A doctalk's offline download (DcDocTalkBModel.downloadMedia) queued for DCDownloadService, which fetches the file; the drawer's downloads then list it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX], shadows = [WorkKeepingJobScheduler::class])
class DCDownloadServiceTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        // The downloaded doctalk's card autoplays in the app's shared inline player, let go as the doctalk list lets it go.
        SingleInstace.getInstace().releaseCurrentPlayer()
        net.stop()
        stopKoin()
    }

    @Test
    fun aDoctalksDownloadPostsItsNotificationAndTheFileLandsFromTheStore() {
        // A registered user, whose custom id the app's login keeps (DCRegistrationBModel.saveUserResponse).
        DCSharedPrefUtils.getInstance().savePreferences(DCConstant.PREF_USER_CUSTOM_ID, net.user.customId)
        val video = ByteArray(20_000) { it.toByte() }
        net.backend.keeper.files["v1"] = KeeperBackend.File("v1", "talk.mp4", "video/mp4", "s", video)
        val talk = DcDocTalkBModel().apply { id = 12; mediaList = mutableListOf(DCMediaBModel().apply { fileUrl = "${net.backend.baseUrl}/keeper/files/v1" }) }
        talk.downloadMedia(net.activity)

        // The job's work as its engine runs it (JobIntentService.onHandleWork is protected).
        val service = Robolectric.setupService(DCDownloadService::class.java)
        DCDownloadService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, WorkKeepingJobScheduler.works.last().intent)

        assertArrayEquals(video, File(net.activity.filesDir, "Files/DocTalk/12/v1").readBytes())
        // The notification goes under the doctalk's id and opens its video; the download, marked done (Realm), ends it.
        val notification = shadowOf(net.activity.getSystemService(NotificationManager::class.java)).getNotification(12)
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(listOf(DcVideoDetailFullScreenActivity::class.java.name, "intent_docktalk_video_detail", 12, DCGlobalDataHolder.TEXT_MESSAGE_DOCKTALK_DOWNLOADED),
            listOf(opens.component?.className, opens.getStringExtra("deepLinkData"), opens.getIntExtra("intent_id", 0), shadowOf(notification).contentText))

        // The drawer's downloads item (DCNaviationItemAdpVM's "mydownload") opens the downloads, whose doctalk tab lists it.
        DCNavigateTo.screen(net.activity, "intent_download", toolBarTitle = "Downloads", source = "HAMBURGER_MENU")
        val screen = Robolectric.buildActivity(DcDownloadFullScreenActivity::class.java, shadowOf(net.activity).nextStartedActivity)
            .also { ApplicationLifecycleManager.mActivity = it.get() }.setup().get()
        var list: RecyclerView? = null
        net.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list = screen.supportFragmentManager.fragments.filterIsInstance<DcTabDocDownloadedFragment>()
                .singleOrNull()?.view?.let { DataBindingUtil.getBinding<DcDocDownloadListFragmentBinding>(it) }?.recyclerView
            list?.adapter != null
        }
        assertEquals(1, list!!.adapter!!.itemCount)
    }
}
