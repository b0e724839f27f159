package com.qualetro.mychat.ui.docktalk.viewmodel

import android.app.Application
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.docktalk.data.db.WebinarDatabase
import com.qualetro.mychat.ui.docktalk.domain.model.VideoPlayback
import com.qualetro.mychat.ui.docktalk.data.repo.VideoPlaybackRepoImpl
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.network.DCInitNetworkUtils

/** A doctalk video's detail screen: DcDocTalkNewDetailVM loads the video from the stand-in and resumes where Room kept it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcDocTalkNewDetailVMTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun theVideoIsShownAndResumesAtItsKeptPosition() {
        DCInitNetworkUtils.doctalks = net.backend.baseUrl
        DCInitNetworkUtils.socket_comment = net.backend.content.socket.url
        val talk = net.backend.content.addDoctalk("Heart failure update", "features_videos", specialityId = 5)
        val playback = VideoPlaybackRepoImpl(WebinarDatabase.getInstance(net.activity).getVideoPlaybackDao())
        runBlocking { playback.insertVideoPlayback(VideoPlayback(talk.id, 24, 90_000)) }
        val shown = mutableListOf<DcDocTalkBModel>()
        val screen = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OnDoctalkNewDetailListener::class.java)) { _, method, args ->
            if (method.name == "loadDetailModel") shown.add(args[0] as DcDocTalkBModel)
            null
        } as OnDoctalkNewDetailListener
        val vm = DcDocTalkNewDetailVM(playback)

        vm.initData(talk.id, 24, screen, null, null, null)
        net.await { shown.isNotEmpty() }

        assertEquals(listOf("Heart failure update"), shown.map { it.title })
        assertEquals("Heart failure update", vm.mToolBarTitle)
        assertEquals(90_000L, vm.getPlaybackPosition())
    }
}
