package com.qualetro.mychat.ui.newpost

import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.core.app.JobIntentService
import backend.StandInBackend
import com.qualetro.core.realm.DCRealmController
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment
import com.qualetro.feature.composite.grandround.model.ui.GRFeedItemProgressUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.util.WorkKeepingJobScheduler
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.feed.c.DCFeedPostingService
import com.qualetro.mychat.ui.feed.c.DQFeedPostingService
import com.qualetro.mychat.ui.master.DCMasterScreen
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.newpost.fragment.DQDraftBottomSheetFragment
import com.qualetro.mychat.ui.newpost.fragment.DQPostFragment
import com.qualetro.mychat.ui.newpost.fragment.DQPostingOptionBottomSheetFragment
import com.qualetro.mychat.ui.newpost.fragment.DQSavePostBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import src.dcapputils.utilities.DCGlobalDataHolder

/** The new post composer, opened by the landing home's post button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX], shadows = [WorkKeepingJobScheduler::class])
class DQPostActivityTest : AnswersOnTheMainThread() {
    private lateinit var backend: StandInBackend
    private var landingHome: DCLandingHomeScreen? = null

    @Before
    fun setUp() {
        DCGlobalDataHolder.appConfigApiHitCount = 0
        backend = StandInBackend.start(8787)
        LegacyStandIn.online(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // The feed collects the app's process-wide event flow, whose emit waits for every collector: the next test's
        // events must not wait on this test's feed, so its fragments go (their collectors end) while the looper still runs.
        landingHome?.supportFragmentManager?.run { beginTransaction().apply { fragments.forEach { remove(it) } }.commitNow() }
        ShadowLooper.idleMainLooper()
        stopKoin()
        backend.stop()
    }

    /**
     * The post button opens the composer, showing the stand-in's default audience; the post options sheet picks another.
     * An empty post is refused; a written case kept as a draft comes back from the drafts sheet, and posted it is saved
     * (Realm) and uploaded by the posting service.
     */
    @Test
    fun thePostButtonOpensTheComposerWhichRefusesAnEmptyPostAndPostsAWrittenCase() {
        backend.postAudiences += listOf("HCP_ONLY" to "HCPs only", "FOR_EVERYONE" to "Everyone")
        backend.addPost(null, "Case of the week", "A rare presentation")
        val home = home()
        val feed = home.viewModel.mCurrentFragment as GrandRoundFragment

        feed.binding!!.tvGrMainPost.performClick()
        val composerIntent = StartProgram.nextScreen(home, 10_000)!!
        assertEquals(DQPostActivity::class.java.name, composerIntent.component!!.className)
        val composer = Robolectric.buildActivity(DQPostActivity::class.java, composerIntent).setup().get()
        LegacyStandIn.await { (composer.supportFragmentManager.findFragmentByTag(DQPostFragment.TAG) as? DQPostFragment)?.binding != null }
        val post = composer.supportFragmentManager.findFragmentByTag(DQPostFragment.TAG) as DQPostFragment
        val binding = post.binding!!
        LegacyStandIn.await { binding.tvPostPublic.text.isNotEmpty() }
        assertEquals("Everyone", binding.tvPostPublic.text.toString())
        binding.tvPostPublic.performClick()
        LegacyStandIn.await { (post.childFragmentManager.findFragmentByTag("DQPostingOption") as? DQPostingOptionBottomSheetFragment)?.binding != null }
        val options = (post.childFragmentManager.findFragmentByTag("DQPostingOption") as DQPostingOptionBottomSheetFragment).binding!!
        options.rvPostingOption.getChildAt(0).performClick()
        options.btnSubmit.performClick()
        assertEquals("HCPs only", binding.tvPostPublic.text.toString())
        assertEquals("HCP_ONLY", post.viewModel.feedPostPublicKey.value)

        binding.btnPost.performClick()
        assertEquals("No content to post", ShadowToast.getTextOfLatestToast())
        assertFalse(composer.isFinishing)

        binding.dcEditText.setText("A case of chest pain")
        assertEquals("A case of chest pain", post.viewModel.mContent)
        // Closing with text written offers to keep it as a draft (Realm); a new composer lists it in its drafts sheet.
        binding.ivPostCross.performClick()
        LegacyStandIn.await { (post.childFragmentManager.findFragmentByTag("DQSavePost") as? DQSavePostBottomSheetFragment)?.binding != null }
        assertFalse(composer.isFinishing)
        (post.childFragmentManager.findFragmentByTag("DQSavePost") as DQSavePostBottomSheetFragment).binding!!.btnSaveDraft.performClick()
        LegacyStandIn.await { composer.isFinishing }
        val again = Robolectric.buildActivity(DQPostActivity::class.java, composerIntent).setup().get()
        LegacyStandIn.await { (again.supportFragmentManager.findFragmentByTag(DQPostFragment.TAG) as? DQPostFragment)?.binding != null }
        val draftPost = again.supportFragmentManager.findFragmentByTag(DQPostFragment.TAG) as DQPostFragment
        draftPost.binding!!.tvDraftTitle.performClick()
        LegacyStandIn.await { ((draftPost.childFragmentManager.findFragmentByTag("DQDraft") as? DQDraftBottomSheetFragment)?.binding?.rvDraft?.childCount ?: 0) > 0 }
        (draftPost.childFragmentManager.findFragmentByTag("DQDraft") as DQDraftBottomSheetFragment).binding!!.rvDraft.getChildAt(0).performClick()
        assertEquals("A case of chest pain", draftPost.binding!!.dcEditText.text.toString())

        // The post is kept (Realm) and handed to the posting service, whose work the job scheduler holds: it reaches the backend.
        draftPost.binding!!.btnPost.performClick()
        runThePostingService()
        assertEquals("A case of chest pain", backend.posts.first().content)
        // The posted case takes the place of the progress card the service showed: first in the feed, above the post loaded before.
        LegacyStandIn.await { feed.compositeAdapter.currentList.filterIsInstance<GRProductFeedUiModel>().size == 2 }
        assertEquals(listOf("A case of chest pain", "A rare presentation"), feed.compositeAdapter.currentList.filterIsInstance<GRProductFeedUiModel>().map { it.content.title })
    }

    /**
     * A post that does not reach the backend (it is gone) leaves its progress card in the feed as failed, offering to
     * try again; with the backend back, its try-again hands the kept post to the posting service, which posts it.
     */
    @Test
    fun aPostThatFailsLeavesAFailedCardWhoseTryAgainPostsIt() {
        // A draft kept before takes the first local id, so the post is kept under another, which its card's try-again hands on.
        DCRealmController.saveFeed(DCFeedBModel().apply { content = "A kept draft" }, null)
        val home = home()
        val feed = home.viewModel.mCurrentFragment as GrandRoundFragment
        feed.binding!!.tvGrMainPost.performClick()
        val composer = Robolectric.buildActivity(DQPostActivity::class.java, StartProgram.nextScreen(home, 10_000)).setup().get()
        LegacyStandIn.await { (composer.supportFragmentManager.findFragmentByTag(DQPostFragment.TAG) as? DQPostFragment)?.binding != null }
        val post = composer.supportFragmentManager.findFragmentByTag(DQPostFragment.TAG) as DQPostFragment
        post.binding!!.dcEditText.setText("A case of chest pain")
        post.binding!!.btnPost.performClick()
        backend.stop()
        runThePostingService()
        LegacyStandIn.await { feed.compositeAdapter.currentList.any { it is GRFeedItemProgressUiModel && it.isProgressWorkFailed } }
        assertEquals(listOf(true to false), feed.compositeAdapter.currentList.filterIsInstance<GRFeedItemProgressUiModel>().map { it.isFailed to it.isProcessingProcessWork })

        backend = StandInBackend.start(8787)
        StartProgram.logIn(backend, "9876500002")
        val card = feed.compositeAdapter.currentList.indexOfFirst { it is GRFeedItemProgressUiModel }
        feed.binding!!.rvGrMain.findViewHolderForAdapterPosition(card)!!.itemView.findViewById<View>(R.id.btn_feed_progress_try_again).performClick()
        LegacyStandIn.await { WorkKeepingJobScheduler.works.last().intent.component?.className == DCFeedPostingService::class.java.name }
        runThePostingService(DCFeedPostingService::class.java)
        LegacyStandIn.await { backend.posts.isNotEmpty() }
        assertEquals(listOf("A case of chest pain"), backend.posts.map { it.content })
    }

    /** A registered user's landing home, reached from the launcher through the master screen. */
    private fun home(): DCLandingHomeScreen {
        StartProgram.logIn(backend, "9876500002")
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(DCSplashActivity::class.java, Intent().setClassName(app, DCSplashActivity::class.java.name)).setup().get()
        val master = Robolectric.buildActivity(DCMasterScreen::class.java, StartProgram.nextScreen(splash, 20_000)).setup().get()
        return Robolectric.buildActivity(DCLandingHomeScreen::class.java, StartProgram.nextScreen(master, 20_000)).setup().get().also { landingHome = it }
    }

    /** The posting service's last work, which the job scheduler holds, run as its worker would (a device's scheduler runs only a declared job service). */
    private fun runThePostingService(type: Class<out JobIntentService> = DQFeedPostingService::class.java) {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("android.permission.BIND_JOB_SERVICE", app.packageManager.getServiceInfo(ComponentName(app, type), 0).permission)
        val service = Robolectric.setupService(type)
        type.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, WorkKeepingJobScheduler.works.last().intent)
    }
}
