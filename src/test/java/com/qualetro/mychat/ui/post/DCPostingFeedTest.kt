package com.qualetro.mychat.ui.post

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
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
        val recording = byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112)
        queueACaseWithANote("A murmur heard at rest", recording)
        sendQueuedPost()
        net.await { net.backend.posts.isNotEmpty() }
        val post = net.backend.posts.single()
        assertEquals("A murmur heard at rest", post.content)
        val (type, code) = net.backend.screens.postMedia[post.id]!!.single()
        assertEquals("audio", type)
        assertArrayEquals(recording, net.backend.keeper.files[code]!!.bytes)
    }

    /**
     * Two cases, each with its own audio note, queued together: the posting service's worker takes the second as soon as
     * the first's work has returned, with the first's note still on its way to the file store. Each case is posted with
     * its own note.
     */
    @Test
    fun twoCasesQueuedTogetherArePostedEachWithItsOwnNote() {
        val association = net.backend.people.addAssociation("Cardiology Society", "1", isPublic = 1)
        net.backend.people.assigned[net.user.customId] = mutableSetOf(association.id)
        DCSharedPrefUtils.getInstance().savePreferences("pref_video_max_limit", "50")
        val notes = mapOf("A murmur heard at rest" to listOf<Byte>(0, 0, 0, 24, 102, 116, 121, 112, 1),
            "A rub heard on inspiration" to listOf<Byte>(0, 0, 0, 24, 102, 116, 121, 112, 2))
        notes.forEach { (text, recording) -> queueACaseWithANote(text, recording.toByteArray()) }

        val service = Robolectric.setupService(DCFeedPostingService::class.java)
        WorkKeepingJobScheduler.works.takeLast(2).forEach { work -> DCFeedPostingService::class.java
            .getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }.invoke(service, work.intent) }
        net.await { net.backend.posts.size == 2 }
        assertEquals(notes, net.backend.posts.associate { post ->
            post.content to net.backend.keeper.files[net.backend.screens.postMedia[post.id]!!.single().second]!!.bytes!!.toList() })
    }

    /** A question asked with two answers is posted as a poll of those answers, once the service sends it. */
    @Test
    fun aQuestionWithItsAnswersIsPostedAsAPoll() {
        val association = net.backend.people.addAssociation("Cardiology Society", "1", isPublic = 1)
        net.backend.people.assigned[net.user.customId] = mutableSetOf(association.id)
        val step1 = openComposer()
        val composer = step1.requireActivity() as DCPostingFeed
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
        sendQueuedPost()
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
        val step1 = openComposer()
        val composer = step1.requireActivity() as DCPostingFeed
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
        sendQueuedPost()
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
        val step1 = openComposer()
        val composer = step1.requireActivity() as DCPostingFeed
        val case = step1.childFragmentManager.fragments.filterIsInstance<DCPostingFeedStep1Case>().single()
        case.binding.dcEditText.setText("An ECG of a new block")
        galleryRow(composer, step1, R.id.camera)
        val picture = File(composer.filesDir, "case.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        RenvotroCamera.capture(picture.path, "image/jpeg")
        net.await { StartProgram.lay(composer.window.decorView); case.binding.mediaRecyclerView.childCount > 0 }

        StartProgram.tap(composer, DataBindingUtil.getBinding<DcMediaImageLayoutBinding>(case.binding.mediaRecyclerView.getChildAt(0))!!.dcButton)
        val editor = Robolectric.buildActivity(DCChatEditImageActivity::class.java, shadowOf(composer).nextStartedActivityForResult.intent).setup().get()
        val edit = editor.supportFragmentManager.fragments.filterIsInstance<DCChatEditImageFragment>().single()
        val taken = case.viewModel.mSelectedMediaList.value!!.single() as DCMediaBModel
        assertEquals(taken.fileUrl, edit.binding.viewModel!!.imagePathOriginal)
    }

    /**
     * A picture picked into a written case through the posting choice's gallery and its Gallery row by finger, on a
     * phone's screen, where the system's picker answers with a content address whose last part names no file (a
     * documents provider's), is posted with that picture, and the home's feed shows the post with it straight after
     * posting (the card that replaces its progress card), its likes line naming no null count.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPicturePickedFromTheGalleryIsPostedAndShowsInTheFeed() {
        val association = net.backend.people.addAssociation("Cardiology Society", "1", isPublic = 1)
        net.backend.people.assigned[net.user.customId] = mutableSetOf(association.id)
        DCSharedPrefUtils.getInstance().savePreferences("pref_video_max_limit", "50")
        // As a device's type map names it (the composer reads its copy's type from its name).
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        Robolectric.setupContentProvider(PickerDocuments::class.java, "picker.documents")
        val feed = net.home().get().viewModel.mCurrentFragment as GrandRoundFragment
        val step1 = openComposer()
        val composer = step1.requireActivity() as DCPostingFeed
        val case = step1.childFragmentManager.fragments.filterIsInstance<DCPostingFeedStep1Case>().single()
        case.binding.dcEditText.setText("An X-ray of a new fracture")
        galleryRow(composer, step1, R.id.mediaGallery)
        File(composer.cacheDir, "image:12").outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(composer).receiveResult(shadowOf(composer).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://picker.documents/document/image%3A12")))
        net.await { StartProgram.lay(composer.window.decorView); case.binding.mediaRecyclerView.childCount > 0 && composer.binding.toolBar.nextbutton.isEnabled }

        composer.binding.toolBar.nextbutton.performClick()
        net.await { composer.isFinishing }
        sendQueuedPost()
        net.await { net.backend.posts.isNotEmpty() }
        val (type, code) = net.backend.screens.postMedia[net.backend.posts.single().id]!!.single()
        assertEquals("image", type)
        val posted = net.backend.keeper.files[code]!!.bytes!!.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The composer sends it compressed (a JPEG): red still, near enough.
        fun Bitmap.red() = getPixel(width / 2, height / 2).let { Color.red(it) > 240 && Color.green(it) < 16 && Color.blue(it) < 16 }
        assertTrue(posted.red())
        // The card that replaced its progress card, on top (above the stories' row, which a load of the feed puts first).
        net.await {
            StartProgram.lay(feed.requireActivity().window.decorView)
            val shown = feed.binding!!.rvGrMain.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.image_single)
            (shown?.drawable as? BitmapDrawable)?.bitmap?.red() == true
        }
        val likes = feed.binding!!.rvGrMain.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(com.qualetro.feature.composite.R.id.tv_feed_likes_count)
        assertFalse(likes.text.contains("null"))
    }

    /** The system picker's documents, under their own authority: each the PNG of its name in the app's cache. */
    class PickerDocuments : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    /** The composer, opened as the drawer's posting item opens it, once its case step shows: its step 1. */
    private fun openComposer(): DCPostingFeedStep1Parent {
        DCNavigateTo.screen(net.activity, "intent_posting_feed", source = "HAMBURGER_MENU")
        val composer = Robolectric.buildActivity(DCPostingFeed::class.java, shadowOf(net.activity).nextStartedActivity).setup().get()
        val step1 = composer.supportFragmentManager.fragments.filterIsInstance<DCPostingFeedStep1Parent>().single()
        net.await { step1.childFragmentManager.fragments.any { it is DCPostingFeedStep1Case } }
        return step1
    }

    /** A case written as [text] with an audio note recorded through the app's recorder, sent from the composer: its job is queued. */
    private fun queueACaseWithANote(text: String, recording: ByteArray) {
        shadowOf(net.activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val step1 = openComposer()
        val composer = step1.requireActivity() as DCPostingFeed
        val case = step1.childFragmentManager.fragments.filterIsInstance<DCPostingFeedStep1Case>().single()
        case.binding.dcEditText.setText(text)

        step1.binding.bottomLayout.recordLayout.performClick()
        net.await { composer.supportFragmentManager.findFragmentByTag(DialogAudioRecorderFrag.TAG) != null }
        val recorder = composer.supportFragmentManager.findFragmentByTag(DialogAudioRecorderFrag.TAG) as DialogAudioRecorderFrag
        recorder.binding.btnImgViewMic.performClick()
        recorder.binding.btnImgViewMic.performClick()
        val note = case.viewModel.mSelectedMediaList.value!!.single() as DCMediaBModel
        assertEquals("audio", note.fileType)
        // Robolectric's recorder writes nothing: the recording's bytes stand in its output file.
        File(note.fileUrl!!).writeBytes(recording)

        composer.binding.toolBar.nextbutton.performClick()
        net.await { composer.isFinishing }
    }

    /** The posting service's work on the composer's last queued job, as its job engine runs it (onHandleWork is protected). */
    private fun sendQueuedPost() {
        val service = Robolectric.setupService(DCFeedPostingService::class.java)
        DCFeedPostingService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, WorkKeepingJobScheduler.works.last().intent)
    }

    /** Opens the posting choice's gallery (its permissions granted) by finger and taps its [row] (a finger on a phone's screen); the sheet acts on it once closed. */
    private fun galleryRow(composer: DCPostingFeed, step1: DCPostingFeedStep1Parent, row: Int) {
        shadowOf(net.activity.application).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.RECORD_AUDIO)
        StartProgram.lay(composer.window.decorView)
        StartProgram.tap(composer, step1.binding.bottomLayout.galleryLayout)
        val dialog = ShadowDialog.getLatestDialog()
        val sheet = dialog.findViewById<GridView>(com.cocosw.bottomsheet.R.id.bottom_sheet_gridview)
        StartProgram.lay(dialog.window!!.decorView)
        StartProgram.tap(dialog.window!!, sheet.getChildAt((0 until sheet.adapter.count).first { (sheet.adapter.getItem(it) as MenuItem).itemId == row }))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }
}
