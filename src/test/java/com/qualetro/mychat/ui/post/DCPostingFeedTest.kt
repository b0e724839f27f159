package com.qualetro.mychat.ui.post

import android.content.Intent
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.audiorecorder.DialogAudioRecorderFrag
import com.qualetro.mychat.ui.dialog.DCDialogListFragment
import com.qualetro.mychat.ui.feed.c.DCFeedPostingService
import com.qualetro.mychat.ui.network.chatq.DCChatEditImageFragment
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1AskQuestion
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Case
import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Parent
import com.qualetro.util.WorkKeepingJobScheduler
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import android.view.MenuItem
import android.view.View
import android.widget.GridView
import androidx.databinding.DataBindingUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcMediaImageLayoutBinding
import com.qualetro.mychat.databinding.DcPollItemBinding
import com.qualetro.mychat.ui.imageeditor.DCChatEditImageActivity
import com.renvotro.renvotroCamera.internal.RenvotroCamera
import java.io.File
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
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
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.utilities.DCSharedPrefUtils

/** The older post composer (intent_posting_feed, as the drawer's posting item opens it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX], shadows = [WorkKeepingJobScheduler::class])
class DCPostingFeedTest : AnswersOnTheMainThread() {

    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    /**
     * A case with an audio note recorded through the app's recorder is posted to the user's association: the posting
     * service uploads the recording to the file store and the post names it as its audio.
     */
    @Test
    fun aCaseWithAnAudioNoteIsPosted() {
        val association = net.backend.people.addAssociation("Cardiology Society", "1", isPublic = 1)
        net.backend.people.assigned[net.user.customId] = mutableSetOf(association.id)
        // The size limit the master list stores.
        DCSharedPrefUtils.getInstance().savePreferences("pref_video_max_limit", "50")
        shadowOf(net.activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        DCNavigateTo.screen(net.activity, "intent_posting_feed", source = "HAMBURGER_MENU")
        val composer = Robolectric.buildActivity(DCPostingFeed::class.java, shadowOf(net.activity).nextStartedActivity).setup().get()
        val step1 = composer.supportFragmentManager.fragments.filterIsInstance<DCPostingFeedStep1Parent>().single()
        net.await { step1.childFragmentManager.fragments.any { it is DCPostingFeedStep1Case } }
        val case = step1.childFragmentManager.fragments.filterIsInstance<DCPostingFeedStep1Case>().single()
        case.binding.dcEditText.setText("A murmur heard at rest")

        step1.binding.bottomLayout.recordLayout.performClick()
        net.await { composer.supportFragmentManager.findFragmentByTag(DialogAudioRecorderFrag.TAG) != null }
        val recorder = composer.supportFragmentManager.findFragmentByTag(DialogAudioRecorderFrag.TAG) as DialogAudioRecorderFrag
        recorder.binding.btnImgViewMic.performClick()
        recorder.binding.btnImgViewMic.performClick()
        val note = case.viewModel.mSelectedMediaList.value!!.single() as DCMediaBModel
        assertEquals("audio", note.fileType)
        // Robolectric's recorder writes nothing: the recording's bytes stand in its output file.
        val recording = byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112)
        File(note.fileUrl!!).writeBytes(recording)

        composer.binding.toolBar.nextbutton.performClick()
        net.await { composer.isFinishing }
        val service = Robolectric.setupService(DCFeedPostingService::class.java)
        DCFeedPostingService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, WorkKeepingJobScheduler.works.last().intent)
        net.await { net.backend.posts.isNotEmpty() }
        val post = net.backend.posts.single()
        assertEquals("A murmur heard at rest", post.content)
        val (type, code) = net.backend.screens.postMedia[post.id]!!.single()
        assertEquals("audio", type)
        assertArrayEquals(recording, net.backend.keeper.files[code]!!.bytes)
    }

    /** A question asked with two answers is posted as a poll of those answers, once the service sends it. */
    @Test
    fun aQuestionWithItsAnswersIsPostedAsAPoll() {
        val association = net.backend.people.addAssociation("Cardiology Society", "1", isPublic = 1)
        net.backend.people.assigned[net.user.customId] = mutableSetOf(association.id)
        DCNavigateTo.screen(net.activity, "intent_posting_feed", source = "HAMBURGER_MENU")
        val composer = Robolectric.buildActivity(DCPostingFeed::class.java, shadowOf(net.activity).nextStartedActivity).setup().get()
        val step1 = composer.supportFragmentManager.fragments.filterIsInstance<DCPostingFeedStep1Parent>().single()
        net.await { step1.childFragmentManager.fragments.any { it is DCPostingFeedStep1Case } }
        step1.binding.bottomLayout.askQuestionLayout.performClick()
        net.await { step1.childFragmentManager.fragments.any { it is DCPostingFeedStep1AskQuestion && it.isResumed } }
        val question = step1.childFragmentManager.fragments.filterIsInstance<DCPostingFeedStep1AskQuestion>().single()
        question.binding.dcEditText.setText("First line for a new murmur?")
        net.await { question.binding.pollRecyclerView.childCount == 2 }
        listOf("Echo", "ECG").forEachIndexed { i, answer ->
            DataBindingUtil.getBinding<DcPollItemBinding>(question.binding.pollRecyclerView.getChildAt(i))!!.pollOption.setText(answer)
        }

        composer.binding.toolBar.nextbutton.performClick()
        net.await { composer.isFinishing }
        val service = Robolectric.setupService(DCFeedPostingService::class.java)
        DCFeedPostingService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, WorkKeepingJobScheduler.works.last().intent)
        // The poll is kept after the post, on the stand-in's thread.
        net.await { net.backend.grandRound.polls.isNotEmpty() }
        val post = net.backend.posts.single()
        assertEquals("First line for a new murmur?", post.content)
        assertEquals(listOf("Echo", "ECG"), net.backend.grandRound.polls[post.id]!!.options)
    }

    /**
     * A case sent on from its speciality strip (not the toolbar's single-click post) goes through the speciality tag
     * step: the specialities listed there that the doctor ticks by finger, on a phone's screen, are posted as the case's tags.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun aCaseTaggedWithASpecialityInItsTagStepIsPostedWithIt() {
        val association = net.backend.people.addAssociation("Cardiology Society", "1", isPublic = 1)
        net.backend.people.assigned[net.user.customId] = mutableSetOf(association.id)
        DCNavigateTo.screen(net.activity, "intent_posting_feed", source = "HAMBURGER_MENU")
        val composer = Robolectric.buildActivity(DCPostingFeed::class.java, shadowOf(net.activity).nextStartedActivity).setup().get()
        val step1 = composer.supportFragmentManager.fragments.filterIsInstance<DCPostingFeedStep1Parent>().single()
        net.await { step1.childFragmentManager.fragments.any { it is DCPostingFeedStep1Case } }
        val case = step1.childFragmentManager.fragments.filterIsInstance<DCPostingFeedStep1Case>().single()
        case.binding.dcEditText.setText("A rash after a new statin")

        // The app config's speciality service (the stand-in), which the tag step's list comes from.
        DCInitNetworkUtils.speciality = net.backend.baseUrl
        StartProgram.tap(composer, step1.binding.specialityBottomLayout.root)
        net.await { composer.supportFragmentManager.fragments.any { it is DCPostSpecialityTagFragment } }
        val tags = composer.supportFragmentManager.fragments.filterIsInstance<DCPostSpecialityTagFragment>().single()
        // Both rows, as the list lays them out on the phone's screen.
        net.await { StartProgram.lay(composer.window.decorView); tags.binding.recyclerView.childCount == 2 }
        StartProgram.lay(composer.window.decorView)
        StartProgram.tap(composer, tags.binding.recyclerView.getChildAt(1))

        composer.binding.toolBar.nextbutton.performClick()
        // The association step follows; its next posts the case.
        net.await { composer.supportFragmentManager.fragments.any { it is DCDialogListFragment } }
        composer.binding.toolBar.nextbutton.performClick()
        net.await { composer.isFinishing }
        val service = Robolectric.setupService(DCFeedPostingService::class.java)
        DCFeedPostingService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, WorkKeepingJobScheduler.works.last().intent)
        net.await { net.backend.posts.isNotEmpty() }
        assertEquals("A rash after a new statin" to listOf(12), net.backend.posts.single().let { it.content to it.specialities })
    }

    /**
     * A picture taken into a written case, through the posting choice's gallery and its Camera row by finger, opens from its
     * edit button (a finger on a phone's screen) the chat image editor on that picture.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun aPictureOfTheCaseOpensTheImageEditorOnIt() {
        shadowOf(net.activity.application).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.RECORD_AUDIO)
        DCNavigateTo.screen(net.activity, "intent_posting_feed", source = "HAMBURGER_MENU")
        val composer = Robolectric.buildActivity(DCPostingFeed::class.java, shadowOf(net.activity).nextStartedActivity).setup().get()
        val step1 = composer.supportFragmentManager.fragments.filterIsInstance<DCPostingFeedStep1Parent>().single()
        net.await { step1.childFragmentManager.fragments.any { it is DCPostingFeedStep1Case } }
        val case = step1.childFragmentManager.fragments.filterIsInstance<DCPostingFeedStep1Case>().single()
        case.binding.dcEditText.setText("An ECG of a new block")
        StartProgram.lay(composer.window.decorView)
        StartProgram.tap(composer, step1.binding.bottomLayout.galleryLayout)
        val dialog = ShadowDialog.getLatestDialog()
        val sheet = dialog.findViewById<GridView>(com.cocosw.bottomsheet.R.id.bottom_sheet_gridview)
        StartProgram.lay(dialog.window!!.decorView)
        val camera = (0 until sheet.adapter.count).first { (sheet.adapter.getItem(it) as MenuItem).itemId == R.id.camera }
        StartProgram.tap(dialog.window!!, sheet.getChildAt(camera))
        // The sheet acts on its row once its closing has run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val picture = File(composer.filesDir, "case.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        RenvotroCamera.capture(picture.path, "image/jpeg")
        net.await { StartProgram.lay(composer.window.decorView); case.binding.mediaRecyclerView.childCount > 0 }

        StartProgram.tap(composer, DataBindingUtil.getBinding<DcMediaImageLayoutBinding>(case.binding.mediaRecyclerView.getChildAt(0))!!.dcButton)
        val editor = Robolectric.buildActivity(DCChatEditImageActivity::class.java, shadowOf(composer).nextStartedActivityForResult.intent).setup().get()
        val edit = editor.supportFragmentManager.fragments.filterIsInstance<DCChatEditImageFragment>().single()
        val taken = case.viewModel.mSelectedMediaList.value!!.single() as DCMediaBModel
        assertEquals(taken.fileUrl, edit.binding.viewModel!!.imagePathOriginal)
    }
}
