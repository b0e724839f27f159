package com.qualetro.mychat.ui.newpost

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import com.qualetro.mychat.databinding.ItemMediaImageBinding
import android.view.View
import android.widget.EditText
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
import com.qualetro.mychat.ui.newpost.fragment.DQImageEditBottomSheetFragment
import com.qualetro.mychat.ui.newpost.fragment.DQMediaListBottomSheetFragment
import com.qualetro.mychat.ui.newpost.fragment.DQMediaPickerBottomSheetFragment
import com.qualetro.mychat.ui.newpost.fragment.DQPostFragment
import com.qualetro.mychat.ui.newpost.fragment.DQPostingOptionBottomSheetFragment
import com.qualetro.mychat.ui.newpost.fragment.DQSavePostBottomSheetFragment
import com.qualetro.mychat.ui.newpost.fragment.DQVideoEditBottomSheetFragment
import com.googlecode.mp4parser.authoring.Movie
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator
import com.googlecode.mp4parser.authoring.tracks.TextTrackImpl
import com.ralmetra.trimvideo.ui.VideoTrimActivity
import java.io.File
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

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
        StartProgram.leaveHome(landingHome)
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

    /**
     * A picture taken in the composer is cropped from its media grid's edit: the media list sheet's image editor crops it
     * to its first crop window (the picture less a tenth on each side, here the blue inside a red frame), and the post
     * uploads the crop.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedPictureIsCroppedAndThePostCarriesTheCrop() {
        val post = composer()
        val picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        Canvas(picture).drawRect(20f, 10f, 180f, 90f, Paint().apply { color = Color.BLUE })
        val file = File(post.requireContext().filesDir, "xray.png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val list = editTheMediaTaken(post, file, "image/png")
        LegacyStandIn.await { (post.childFragmentManager.findFragmentByTag("BottomSheet") as? DQImageEditBottomSheetFragment)?.binding != null }
        val edit = (post.childFragmentManager.findFragmentByTag("BottomSheet") as DQImageEditBottomSheetFragment).binding!!
        // The picture shown first (Glide's load), then cropped.
        LegacyStandIn.await { edit.ivDefaultImage.drawable is BitmapDrawable }
        edit.tvCrop.performClick()
        LegacyStandIn.await { edit.cropImageView.drawable != null }
        edit.tvDone.performClick()
        edit.btnNext.performClick()
        LegacyStandIn.await { post.childFragmentManager.findFragmentByTag("BottomSheet") == null }
        list.binding!!.btnDone.performClick()

        val bytes = postedMedia(post, "image")
        val crop = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(2.0, crop.width / crop.height.toDouble(), 0.02)
        // Near its corners (inside the red frame of the whole picture) it is blue.
        val corners = listOf(crop.getPixel(crop.width / 20, crop.height / 20), crop.getPixel(crop.width * 19 / 20, crop.height * 19 / 20))
        assertTrue(corners.all { Color.red(it) < 50 && Color.blue(it) > 200 })
    }

    /** The poll button makes the post a question: its answers filled (a third one added), it is posted as a poll of them. */
    @Test
    fun aQuestionWithItsAnswersIsPostedAsAPoll() {
        val post = composer()
        val binding = post.binding!!
        binding.llPoll.performClick()
        binding.dcEditText.setText("First line for a new murmur?")
        binding.tvAddChoice.performClick()
        LegacyStandIn.await { binding.pollRecyclerView.childCount == 3 }
        listOf("Echo", "ECG", "Chest X-ray").forEachIndexed { i, answer ->
            binding.pollRecyclerView.getChildAt(i).findViewById<EditText>(com.qualetro.mychat.R.id.et_poll_option).setText(answer)
        }

        val works = WorkKeepingJobScheduler.works.size
        binding.btnPost.performClick()
        LegacyStandIn.await { WorkKeepingJobScheduler.works.size > works }
        runThePostingService()
        val question = backend.posts.first()
        assertEquals("First line for a new murmur?", question.content)
        assertEquals(listOf("Echo", "ECG", "Chest X-ray"), backend.grandRound.polls[question.id]!!.options)
    }

    /**
     * A document picker's answer while no upload size limit is kept (none named yet by a master list): the composer takes
     * it with the default limit, as its camera does, and, no document being in it, shows its error state.
     */
    @Test
    fun aDocumentPickerAnswerWithNoSizeLimitKeptIsTaken() {
        val post = composer()
        DCSharedPrefUtils.getInstance().savePreferences("pref_video_max_limit", "")
        post.binding!!.llDocument.performClick()
        val screen = shadowOf(post.requireActivity())
        var picker: Intent? = null
        LegacyStandIn.await {
            picker = generateSequence { screen.nextStartedActivityForResult }.map { it.intent }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            picker != null
        }
        screen.receiveResult(picker, Activity.RESULT_OK, Intent())
        LegacyStandIn.await { post.viewModel.getState().value?.state == 2 }
    }

    /**
     * A video taken in the composer is trimmed from its media grid's edit: the media list sheet's video editor opens the
     * trim screen on it, whose range (here its second and third of four seconds) comes back as the video, and the post
     * uploads the cut.
     */
    @Test
    fun aTakenVideoIsTrimmedAndThePostCarriesTheCut() {
        val post = composer()
        // Four one-second samples: a timed text track, which mp4parser writes and reads with no codec.
        val track = TextTrackImpl().apply { (0 until 4).forEach { subs += TextTrackImpl.Line(it * 1000L, it * 1000L + 1000, "second $it") } }
        val file = File(post.requireContext().filesDir, "echo.mp4").apply { outputStream().use { DefaultMp4Builder().build(Movie(listOf(track))).writeContainer(it.channel) } }
        val list = editTheMediaTaken(post, file, "video/mp4")
        LegacyStandIn.await { (post.childFragmentManager.findFragmentByTag("DQVideoEditBottomSheetFragment") as? DQVideoEditBottomSheetFragment)?.binding != null }
        val edit = (post.childFragmentManager.findFragmentByTag("DQVideoEditBottomSheetFragment") as DQVideoEditBottomSheetFragment).binding!!
        edit.tvTrim.performClick()
        val screen = shadowOf(post.requireActivity())
        // The trim screen, started for its result; the screens the test started before it are passed over.
        var trimIntent: Intent? = null
        LegacyStandIn.await {
            trimIntent = generateSequence { screen.nextStartedActivityForResult }.map { it.intent }.firstOrNull { it.component?.className == VideoTrimActivity::class.java.name }
            trimIntent != null
        }
        val trim = Robolectric.buildActivity(VideoTrimActivity::class.java, trimIntent).setup().get()
        trim.start.progress = 1
        trim.end.progress = 3
        trim.done.performClick()
        screen.receiveResult(trimIntent, shadowOf(trim).resultCode, shadowOf(trim).resultIntent)
        edit.btnNext.performClick()
        LegacyStandIn.await { post.childFragmentManager.findFragmentByTag("DQVideoEditBottomSheetFragment") == null }
        list.binding!!.btnDone.performClick()

        val cut = File(post.requireContext().cacheDir, "posted.mp4").apply { writeBytes(postedMedia(post, "video")) }
        val posted = MovieCreator.build(cut.path).tracks.single()
        assertEquals(listOf(1000L, 1000L), posted.sampleDurations.toList())
    }

    /** The composer, opened by the landing home's post button. */
    private fun composer(): DQPostFragment {
        val feed = home().viewModel.mCurrentFragment as GrandRoundFragment
        feed.binding!!.tvGrMainPost.performClick()
        val composer = Robolectric.buildActivity(DQPostActivity::class.java, StartProgram.nextScreen(feed.requireActivity(), 10_000)!!).setup().get()
        LegacyStandIn.await { (composer.supportFragmentManager.findFragmentByTag(DQPostFragment.TAG) as? DQPostFragment)?.binding != null }
        return composer.supportFragmentManager.findFragmentByTag(DQPostFragment.TAG) as DQPostFragment
    }

    /** The file taken with the gallery sheet's camera, opened in the media list sheet from the grid's edit and there in its editor. */
    private fun editTheMediaTaken(post: DQPostFragment, file: File, type: String): DQMediaListBottomSheetFragment {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
        post.binding!!.llGallery.performClick()
        val sheets = post.requireActivity().supportFragmentManager
        LegacyStandIn.await { (sheets.findFragmentByTag("DQMediaPickerBottomSheet") as? DQMediaPickerBottomSheetFragment)?.binding != null }
        (sheets.findFragmentByTag("DQMediaPickerBottomSheet") as DQMediaPickerBottomSheetFragment).binding!!.clCardCamera.performClick()
        RenvotroCamera.capture(file.path, type)
        post.binding!!.handleMultipleImages.tvEdit.performClick()
        LegacyStandIn.await { ((post.childFragmentManager.findFragmentByTag("DQMediaList") as? DQMediaListBottomSheetFragment)?.binding?.rvMediaList?.childCount ?: 0) > 0 }
        val list = post.childFragmentManager.findFragmentByTag("DQMediaList") as DQMediaListBottomSheetFragment
        ItemMediaImageBinding.bind(list.binding!!.rvMediaList.getChildAt(0)).tvEdit.performClick()
        return list
    }

    /** The composer's post, sent by the posting service: the bytes of its one media file (of the given type) in the file store. */
    private fun postedMedia(post: DQPostFragment, type: String): ByteArray {
        post.binding!!.dcEditText.setText("A case")
        val works = WorkKeepingJobScheduler.works.size
        // The post goes once its edited media is ready.
        LegacyStandIn.await { post.binding!!.btnPost.performClick(); WorkKeepingJobScheduler.works.size > works }
        runThePostingService()
        val (posted, code) = backend.screens.postMedia[backend.posts.first().id]!!.single()
        assertEquals(type, posted)
        return backend.keeper.files[code]!!.bytes!!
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
        // On its own thread, as the file store's answers come on the main one.
        val work = thread { type.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, WorkKeepingJobScheduler.works.last().intent) }
        LegacyStandIn.await { !work.isAlive }
    }
}
