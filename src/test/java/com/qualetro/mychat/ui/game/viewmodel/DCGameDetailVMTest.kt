package com.qualetro.mychat.ui.game.viewmodel

import android.app.Application
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.game.listener.OnGameListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.network.DCInitNetworkUtils

/** A game's detail (the grand round's GAME_DETAIL): DCGameDetailVM over DCNcpRepo's request to the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCGameDetailVMTest {

    private val net = LegacyStandIn()

    private val listener = object : OnGameListener {
        override fun updateCommentCount(count: Int) {}
        override fun updateLikeCount(count: Int) {}
        override fun updateLikeButton(textMode: Int) {}
        override fun updateMPlayCount(mPlayCount: String) {}
        override fun updateMPlayerCount(mPlayerCount: String) {}
    }

    @After
    fun tearDown() = net.stop()

    /** The game the stand-in holds, with its players; an unknown one ends in the error state with the stand-in's message. */
    @Test
    fun theDetailShowsTheGameAndAnUnknownOneShowsTheError() {
        DCInitNetworkUtils.ncp = net.backend.baseUrl
        val quiz = net.backend.explore.game(7).apply { title = "Quiz" }
        net.backend.explore.score(quiz, net.user, 40)
        val vm = DCGameDetailVM()
        vm.init(49, 7, "Quiz", listener)
        net.await { vm.ncpLiveData.value != null }
        val game = vm.ncpLiveData.value!!.ncp_product!!.single()
        assertEquals("Quiz" to 1, game.title to game.count?.player_count)

        val unknown = DCGameDetailVM()
        unknown.init(49, 8, "Quiz", listener)
        net.await { unknown.isApiCallInProcess == false }
        assertEquals("No such game", unknown.errorToastState.msg)
    }

    /** A game the user liked (on a games card) opens with its like button in the liked look. */
    @Test
    fun aLikedGameShowsItsLikeButtonLiked() {
        DCInitNetworkUtils.ncp = net.backend.baseUrl
        net.backend.explore.game(7).title = "Quiz"
        net.backend.explore.ncp(3, "Games").apply { products.add(7 to "Quiz"); likedBy[7] = mutableSetOf(net.user.customId) }
        var shown = 0
        val vm = DCGameDetailVM()
        vm.init(49, 7, "Quiz", object : OnGameListener by listener {
            override fun updateLikeButton(textMode: Int) { shown = textMode }
        })
        net.await { vm.isApiCallInProcess == false }
        assertEquals(7, shown)
    }
}
