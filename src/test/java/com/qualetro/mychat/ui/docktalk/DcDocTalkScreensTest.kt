package com.qualetro.mychat.ui.docktalk

import android.app.Activity
import backend.ContentBackend
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.interactor.GRDataLoadedListener
import com.qualetro.mychat.ui.DCBackgroundRepo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.R
import com.qualetro.service.DCLocale
import com.qualetro.mychat.ui.docktalk.data.db.WebinarDatabase
import com.qualetro.mychat.ui.docktalk.domain.model.VideoPlayback
import com.qualetro.mychat.ui.docktalk.data.repo.VideoPlaybackRepoImpl
import com.qualetro.mychat.ui.docktalk.fragment.DcAboutSpeakerFragment
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew
import com.qualetro.mychat.ui.docktalk.fragment.DcDocSpeakerListFragment
import com.qualetro.mychat.ui.docktalk.fragment.DcDocSpecialityListFragment
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailSeriesFragmentNew
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkSpeakerDetailFragment
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkListFragment
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.DCSpeakerBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocCategoryBModel
import com.qualetro.mychat.ui.docktalk.viewmodel.DcAboutSpeakerVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkListVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DcSpeakerListVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DcSpecialityListVM
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.feature.composite.grandround.states.GRDocTalkViewState
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import kotlinx.coroutines.runBlocking
import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.qualetro.mychat.databinding.DcDocVideoDetailAdapterBinding
import com.qualetro.mychat.databinding.DcDoctalkSpeakerDetailFragmentBinding
import com.qualetro.mychat.databinding.DcDoctalkVideoAdapterBinding
import android.view.ViewGroup
import backend.StandInBackend
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.quarero.mobile.renletec.StartProgram
import org.robolectric.RuntimeEnvironment
import android.view.View
import androidx.databinding.ViewDataBinding
import com.qualetro.mychat.DCNavigateActivity
import com.qualetro.mychat.ui.video_componet.DcPlayerActivity
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.json.JSONObject
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.utilities.DCGlobalDataHolder

/** The doctalk screens as the router opens them (the list's host, the video detail's host), with the stand-in behind them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcDocTalkScreensTest : AnswersOnTheMainThread() {
    private val legacy = lazy { LegacyStandIn().also { DCInitNetworkUtils.doctalks = it.backend.baseUrl } }
    private val net by legacy
    /** The stand-in on the app's own address and the landing home, for the test that starts from the launcher. */
    private var backend: StandInBackend? = null
    private var home: DCLandingHomeScreen? = null
    private val details = mutableListOf<ActivityController<*>>()

    private fun <T : View> T.lay() = apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }

    private fun <T : Activity> show(controller: ActivityController<T>): T {
        ApplicationLifecycleManager.mActivity = controller.get()
        return net.opened(controller).setup().get()
    }

    @After
    fun tearDown() {
        details.reversed().forEach { it.pause().stop().destroy() }
        StartProgram.leaveHome(home)
        backend?.stop()
        if (legacy.isInitialized()) net.stop()
        DCGlobalDataHolder.isToEnablePipModeGlobal = false
        stopKoin()
    }

    /** A minute of mu-law audio in a WAV container: no decoder takes it here, so the player's clock is the test's. */
    private fun video(): File {
        val bytes = 60 * 8_000
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + bytes)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(7).putShort(1).putInt(8_000).putInt(8_000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(bytes)
        return File(net.activity.filesDir, "talk.wav").apply { writeBytes(header.array() + ByteArray(bytes)) }
    }

    private fun <T : Activity> open(host: Class<T>, key: String, model: Any? = Any(), productId: Any? = Any()): T {
        DCNavigateTo.screen(net.activity, key, model, productId = productId)
        val opened: Intent = shadowOf(net.activity).nextStartedActivity
        assertEquals(host.name, opened.component?.className)
        return show(Robolectric.buildActivity(host, opened))
    }

    /**
     * The doctalk home lists each section the backend holds, with its videos; the speaker list, the webinars' speakers,
     * where a finger on a speaker's card opens his videos and their views, and a finger on a speciality's chip narrows them to it.
     */
    @Test
    fun theDoctalkHomeListsItsSectionsAndTheSpeakerListItsSpeakersAndTheirVideosBySpeciality() {
        LegacyStandIn.online(net.activity)
        net.backend.content.addDoctalk("Heart talk", "features_videos", specialityId = 11, speaker = "S1")
        net.backend.content.addDoctalk("Skin talk", "trending_videos", specialityId = 9)
        val host = open(DcDocTalkFullScreenActivity::class.java, "intent_docktalk_list") as AppCompatActivity
        val list = host.supportFragmentManager.fragments.filterIsInstance<DcDoctalkListFragment>().single()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        net.await { rows.adapter != null }
        val sections = ViewModelProvider(list)[DcDocTalkListVM::class.java].listData!!.map { it as DcDocCategoryBModel }
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals(listOf("features_videos" to "Heart talk", "trending_videos" to "Skin talk"),
            sections.map { it.categoryType to (it.dataList!!.single() as DcDocTalkBModel).title })
        net.close(host)
        // His second video, in another speciality, opened once.
        val skin = net.backend.content.addDoctalk("Skin care", "features_videos", specialityId = 12, speaker = "S1")
        DCInitNetworkUtils.socket_comment = net.backend.content.socket.url
        net.close(open(DcSeriesDetailFullScreenActivity::class.java, "intent_docktalk_video_detail", skin.id, 24).also { net.await { skin.views == 1 } })

        net.backend.content.addWebinar("Heart week", speakers = listOf(ContentBackend.Speaker("S1", "Asha", "Rao", "MD", "Cardiology")))
        val speakers = open(DcDocTalkFullScreenActivity::class.java, "intent_docktalk_speaker_list") as AppCompatActivity
        val speakerList = speakers.supportFragmentManager.fragments.filterIsInstance<DcDocSpeakerListFragment>().single()
        net.await { ViewModelProvider(speakerList)[DcSpeakerListVM::class.java].listData?.isNotEmpty() == true }
        assertEquals(listOf("Asha Rao"), ViewModelProvider(speakerList)[DcSpeakerListVM::class.java].listData!!.map { (it as DCSpeakerBModel).name })
        val cards = speakerList.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        net.await { speakers.window.decorView.lay(); cards.findViewHolderForAdapterPosition(0) != null }
        StartProgram.tap(speakers, cards.findViewHolderForAdapterPosition(0)!!.itemView)
        val videosHost = Robolectric.buildActivity(DcDocTalkFullScreenActivity::class.java, shadowOf(speakers).nextStartedActivity)
        val videos = show(videosHost)
        fun shown() = views(videosHost.get().window.decorView.lay()).mapNotNull { (it as? android.widget.TextView)?.text?.toString() }
        net.await { "Heart talk" in shown() && "Skin care" in shown() }
        val header = DataBindingUtil.getBinding<DcDoctalkSpeakerDetailFragmentBinding>(videos.supportFragmentManager.fragments.filterIsInstance<DcDoctalkSpeakerDetailFragment>().single().requireView())!!
        assertEquals("1", header.textViewCount.text.toString())
        StartProgram.tap(videos, views(videos.window.decorView).first { (it as? android.widget.TextView)?.text?.toString() == "Dermatology (1)" })
        net.await { "Skin care" in shown() && "Heart talk" !in shown() }
        // Turned with the screen, his videos come back.
        videosHost.recreate()
        net.await { "Skin care" in shown() }
    }

    /** A speaker's videos page on at the list's end, and a like on one of them afterwards keeps every page and the paging where it was. */
    @Test
    fun aSpeakersVideosPageOnAndALikeAfterwardsKeepsEveryPage() {
        LegacyStandIn.online(net.activity)
        net.backend.content.addWebinar("Heart week", speakers = listOf(ContentBackend.Speaker("S1", "Asha", "Rao", "MD", "Cardiology")))
        val talks = (1..11).map { net.backend.content.addDoctalk("Heart talk $it", "features_videos", specialityId = 11, speaker = "S1") }
        val speaker = DCSpeakerBModel(JSONObject().put("id", 1).put("custom_id", "S1").put("name", "Asha Rao"))
        val host = open(DcDocTalkFullScreenActivity::class.java, "intent_docktalk_speaker_video_list", speaker) as AppCompatActivity
        val videos = host.supportFragmentManager.fragments.filterIsInstance<DcDoctalkSpeakerDetailFragment>().single()
        val rows = videos.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        net.await { rows.adapter!!.itemCount == 10 }
        videos.viewModel.onScroll()
        net.await { rows.adapter!!.itemCount == 11 }
        runBlocking { videos.viewModel.updateAdapterStates(GRDocTalkViewState.UpdateLikeState(isLiked = true, id = "${talks[0].id}", cardPosition = null)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(11, 0), listOf(rows.adapter!!.itemCount, videos.viewModel.currentOffset))
    }

    /** The views under [view] (itself first). */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The detail [host] shows [talk] as a doctalk (product type 24) and, two seconds after it is shown, plays its video. */
    private fun assertPlays(host: AppCompatActivity, talk: ContentBackend.Doctalk) {
        val detail = host.supportFragmentManager.fragments.filterIsInstance<DcDoctalkDetailFragmentNew>().single()
        val vm = detail.viewModel as DcDocTalkNewDetailVM
        net.await { vm.mToolBarTitle == talk.title }
        assertEquals(24, (vm.bModel as DcDocTalkBModel).productType)
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertSame(vm.getCurrentExoPlayer(), detail.binding!!.playerView.player)
        assertTrue(vm.getCurrentExoPlayer()!!.playWhenReady)
    }

    /**
     * A card of the doctalk list opens its video's detail (the card names no screen id, which its host reads back as null),
     * which plays the video; a doctalk push (the notification landing, with the doctalk's id) opens it too.
     */
    @Test
    fun aCardOfTheListOpensItsPlayingDetailAndSoDoesADoctalkPush() {
        LegacyStandIn.online(net.activity)
        val talk = net.backend.content.addDoctalk("Heart talk", "features_videos", specialityId = 5, video = video().path)
        DCInitNetworkUtils.socket_comment = net.backend.content.socket.url
        val list = open(DcDocTalkFullScreenActivity::class.java, "intent_docktalk_list") as AppCompatActivity
        // The list's cards, laid out on a screen of their own (its layout leaves the list no height yet).
        val rows = list.supportFragmentManager.fragments.filterIsInstance<DcDoctalkListFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        fun card() = rows.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
            .let { views(it) }.firstNotNullOfOrNull { v -> (DataBindingUtil.getBinding<ViewDataBinding>(v) as? DcDoctalkVideoAdapterBinding)?.takeIf { it.viewModel?.textTitle == talk.title } }
        net.await { card() != null }
        card()!!.innerView.performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(DcSeriesDetailFullScreenActivity::class.java.name, opened?.component?.className)
        val detail = show(Robolectric.buildActivity(DcSeriesDetailFullScreenActivity::class.java, opened))
        assertPlays(detail, talk)
        net.close(detail)
        net.close(list)

        val push = Intent(net.activity, DCNavigateActivity::class.java).putExtra("deepLinkData", "doctalk").putExtra("intent_id", talk.id)
        val landing = Robolectric.buildActivity(DCNavigateActivity::class.java, push).setup().get()
        val pushed = shadowOf(landing).nextStartedActivity
        assertEquals(DcSeriesDetailFullScreenActivity::class.java.name, pushed?.component?.className)
        val fromPush = show(Robolectric.buildActivity(DcSeriesDetailFullScreenActivity::class.java, pushed))
        assertPlays(fromPush, talk)
        net.close(fromPush)
    }

    /** The detail's host, opened by its own opener on a list of speakers, lists them, and on a speaker, shows him. */
    @Test
    fun theDetailHostOpenedOnSpeakersShowsThem() {
        val asha = DCSpeakerBModel(JSONObject().put("id", 1).put("name", "Asha Rao").put("custom_id", "S1"))
        fun host(key: String, model: Any): AppCompatActivity {
            ApplicationLifecycleManager.mActivity = net.activity
            DcSeriesDetailFullScreenActivity.openDcFragmentFullScreenActivity(net.activity, key, model, sourceScreenName = null)
            return show(Robolectric.buildActivity(DcSeriesDetailFullScreenActivity::class.java, shadowOf(net.activity).nextStartedActivity))
        }
        val speakers = host("intent_doctalk_normal_speaker_list", arrayListOf(asha))
        val list = speakers.supportFragmentManager.fragments.filterIsInstance<DcDocSpeakerListFragment>().single()
        assertEquals(listOf("Asha Rao"), ViewModelProvider(list)[DcSpeakerListVM::class.java].listData!!.map { (it as DCSpeakerBModel).name })
        net.close(speakers)
        val about = host("intent_docktalk_about_speaker", asha).supportFragmentManager.fragments.filterIsInstance<DcAboutSpeakerFragment>().single()
        assertEquals("Asha Rao", ViewModelProvider(about)[DcAboutSpeakerVM::class.java].speakerName)
    }

    /** A video's detail, opened by its id, shows the video and resumes where Room kept its position. */
    @Test
    fun aVideosDetailResumesAtItsKeptPosition() {
        val talk = net.backend.content.addDoctalk("Heart failure update", "features_videos", specialityId = 5)
        DCInitNetworkUtils.socket_comment = net.backend.content.socket.url
        val playback = VideoPlaybackRepoImpl(WebinarDatabase.getInstance(net.activity).getVideoPlaybackDao())
        runBlocking { playback.insertVideoPlayback(VideoPlayback(talk.id, 24, 90_000)) }
        val host = open(DcSeriesDetailFullScreenActivity::class.java, "intent_docktalk_video_detail", talk.id, 24)
        val detail = host.supportFragmentManager.fragments.filterIsInstance<DcDoctalkDetailFragmentNew>().single()
        val vm = detail.viewModel as DcDocTalkNewDetailVM
        net.await { vm.mToolBarTitle == talk.title }
        assertEquals(listOf(talk.title, 90_000L), listOf(vm.mToolBarTitle, vm.getPlaybackPosition()))
        net.close(host)
    }

    /** The speciality list names the specialities the videos are filed under, with their counts; a series detail fetches and shows its video. */
    @Test
    fun theSpecialityListCountsItsVideosAndASeriesDetailShowsItsVideo() {
        LegacyStandIn.online(net.activity)
        net.backend.content.addDoctalk("Heart talk", "features_videos", specialityId = 11)
        val talk = net.backend.content.addDoctalk("Heart failure", "trending_videos", specialityId = 11)
        net.backend.content.addDoctalk("Skin talk", "trending_videos", specialityId = 12)
        val host = open(DcDocTalkFullScreenActivity::class.java, "intent_docktalk_speciality_list") as AppCompatActivity
        val list = host.supportFragmentManager.fragments.filterIsInstance<DcDocSpecialityListFragment>().single()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        net.await { rows.adapter != null }
        assertEquals(listOf("Cardiology" to 2, "Dermatology" to 1), ViewModelProvider(list)[DcSpecialityListVM::class.java].listData!!
            .map { (it as DCSpecialtyNewBModel).specialityName to it.videoCount })
        net.close(host)

        DCInitNetworkUtils.socket_comment = net.backend.content.socket.url
        val series = open(DcSeriesDetailFullScreenActivity::class.java, "intent_doctalk_series_detail", talk.id, 24)
        val vm = series.supportFragmentManager.fragments.filterIsInstance<DcDoctalkDetailSeriesFragmentNew>().single().viewModel as DcDocTalkNewDetailVM
        net.await { vm.mToolBarTitle == talk.title }
        assertEquals(talk.title, vm.mToolBarTitle)
        net.close(series)
    }

    /**
     * With the app's picture-in-picture switch on, which the home's background check hands out, the video detail that the
     * download notification opens shows the player's PiP button, and the button takes the detail into picture-in-picture.
     */
    @Test
    fun withPictureInPictureSwitchedOnThePlayersPipButtonTakesTheDetailIntoIt() {
        net.backend.people.pipEnabled = true
        DCInitNetworkUtils.background = net.backend.baseUrl
        DCBackgroundRepo().getNudgeList(1, GRDataLoadedListener())
        // The check goes out two seconds after it is asked for.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        net.await { DCGlobalDataHolder.isToEnablePipModeGlobal }
        val talk = net.backend.content.addDoctalk("Heart failure update", "features_videos", specialityId = 5, video = video().path)
        DCInitNetworkUtils.socket_comment = net.backend.content.socket.url
        val opened = Intent(net.activity, DcVideoDetailFullScreenActivity::class.java).putExtra("deepLinkData", "intent_docktalk_video_detail")
            .putExtra("intent_id", talk.id).putExtra("intent_product_id", 24)
        val host = show(Robolectric.buildActivity(DcVideoDetailFullScreenActivity::class.java, opened))
        val detail = host.supportFragmentManager.fragments.filterIsInstance<DcDoctalkDetailFragmentNew>().single()
        net.await { (detail.viewModel as DcDocTalkNewDetailVM).mToolBarTitle == talk.title }
        // The detail starts its video two seconds after it is shown, with the player's controls.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, detail.binding!!.playerView.findViewById<View>(R.id.pipLayout).visibility)
        detail.binding!!.playerView.findViewById<View>(R.id.btn_pip).performClick()
        assertTrue(host.isInPictureInPictureMode)
        net.close(host)
    }

    /**
     * From the landing home's Explore (its Doctalks item), a video's card likes it on the stand-in and reads it liked, and its detail bookmarks
     * it; the detail opened again reads both back, and another video is liked by a finger on its detail. (The detail opens as the router opens it for the card: the card's own
     * tap hands the router no screen id, which the detail's host cannot read yet.)
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen (1080 x 1920 px), where the detail's row is reached by a finger
    fun aVideoLikedOnTheDoctalkListAndBookmarkedInItsDetailReadsBothBack() {
        DCGlobalDataHolder.appConfigApiHitCount = 0
        val backend = StandInBackend.start(8787).also { backend = it }
        val app = RuntimeEnvironment.getApplication()
        LegacyStandIn.online(app)
        val talk = backend.content.addDoctalk("Heart failure update", "features_videos", specialityId = 5)
        val home = StartProgram.landingHome(backend, "9876500002").also { home = it }
        StartProgram.tap(home.window.decorView, "Explore")
        StartProgram.tap(home.window.decorView, "Doctalks")
        val list = Robolectric.buildActivity(DcDocTalkFullScreenActivity::class.java, StartProgram.nextScreen(home, 20_000)).also { details.add(it) }.setup().get()
        val rows = list.supportFragmentManager.fragments.filterIsInstance<DcDoctalkListFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        var card: DcDoctalkVideoAdapterBinding? = null
        LegacyStandIn.await {
            card = (rows.lay().getChildAt(0) as? ViewGroup)?.findViewById<RecyclerView>(R.id.recyclerList)?.lay()?.getChildAt(0)?.let { DataBindingUtil.getBinding(it) }
            card != null
        }
        // The card reads its like as the view model's state: not liked, then liked once the finger likes it.
        assertEquals(DCLocale.getInstance().k579, card!!.btnLike.text.toString())
        StartProgram.tap(list, card!!.btnLike)
        val me = backend.user("9876500002")!!.customId
        LegacyStandIn.await { me in talk.likedBy }
        assertEquals(DCLocale.getInstance().k814, card!!.btnLike.text.toString())

        fun detail(video: ContentBackend.Doctalk = talk): DcDoctalkDetailFragmentNew {
            DCNavigateTo.screen(home, "intent_docktalk_video_detail", video.id, productId = 24)
            val screen = Robolectric.buildActivity(DcSeriesDetailFullScreenActivity::class.java, StartProgram.nextScreen(home, 5_000)).also { details.add(it) }.setup().get()
            val detail = screen.supportFragmentManager.fragments.filterIsInstance<DcDoctalkDetailFragmentNew>().single()
            LegacyStandIn.await { (detail.viewModel as DcDocTalkNewDetailVM).mToolBarTitle == video.title }
            return detail
        }
        val detail = detail()
        assertEquals(listOf(1, 1), ((detail.viewModel as DcDocTalkNewDetailVM).bModel as DcDocTalkBModel).let { listOf(it.isLiked, it.likeCount) })
        // The detail's bookmark, in its top bar.
        detail.binding!!.toolbar.iconGenericMiddle.performClick()
        LegacyStandIn.await { me in talk.bookmarkedBy }
        details.removeLast().pause().stop().destroy()
        assertEquals(1, ((detail().viewModel as DcDocTalkNewDetailVM).bModel as DcDocTalkBModel).isBookmarked)
        // Another video, liked by a finger on its detail's like.
        val other = backend.content.addDoctalk("Sepsis bundle", "features_videos", specialityId = 5)
        val otherDetail = detail(other)
        var row: DcDocVideoDetailAdapterBinding? = null
        LegacyStandIn.await { row = otherDetail.binding!!.recyclerView.getChildAt(0)?.let { DataBindingUtil.getBinding(it) }; row != null }
        // The user scrolls the detail to the like and taps it.
        row!!.btnLike.run { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true) }
        StartProgram.tap(otherDetail.requireActivity(), row!!.btnLike)
        LegacyStandIn.await { me in other.likedBy }
    }

    /** The player's full-screen button plays the same video from the same place full screen; back returns it to the detail, still there. */
    @Test
    fun fullScreenPlaysTheSameVideoFromItsPlaceAndBackReturnsItToTheDetail() {
        val talk = net.backend.content.addDoctalk("Heart failure update", "features_videos", specialityId = 5, video = video().path)
        DCInitNetworkUtils.socket_comment = net.backend.content.socket.url
        val host = open(DcSeriesDetailFullScreenActivity::class.java, "intent_docktalk_video_detail", talk.id, 24)
        val detail = host.supportFragmentManager.fragments.filterIsInstance<DcDoctalkDetailFragmentNew>().single()
        val vm = detail.viewModel as DcDocTalkNewDetailVM
        net.await { vm.mToolBarTitle == talk.title }
        // The detail starts its video two seconds after it is shown.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        val player = vm.getCurrentExoPlayer()!!
        val view = detail.binding!!.playerView
        assertSame(player, view.player)
        player.seekTo(42_000)

        view.findViewById<View>(R.id.exo_fullscreen_button).performClick()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(DcPlayerActivity::class.java.name, opened.component?.className)
        val full = show(Robolectric.buildActivity(DcPlayerActivity::class.java, opened))
        assertSame(view, DcPlayerActivity.binding!!.relativeVideoLayout.getChildAt(0))
        assertEquals(listOf<Any>(player, 42L, true), listOf(view.player!!, player.currentPosition / 1000, player.playWhenReady))

        full.onBackPressed()
        net.close(full)
        ApplicationLifecycleManager.mActivity = host
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(view, detail.binding!!.playerFrameLayout.getChildAt(0))
        assertEquals(listOf<Any>(player, 42L), listOf(view.player!!, player.currentPosition / 1000))
        net.close(host)
    }
}
