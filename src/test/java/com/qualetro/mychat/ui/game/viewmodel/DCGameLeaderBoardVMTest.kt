package com.qualetro.mychat.ui.game.viewmodel

import android.app.Application
import backend.StandInBackend
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.game.listener.GameLeaderboardItemClickListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.network.DCInitNetworkUtils

/** A game's leaderboard: DCGameLeaderBoardVM over DCNcpRepo's request to the stand-in, ranked by points, with the player's own rank. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCGameLeaderBoardVMTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun playersAreRankedByPointsAndTheLastPageEndsThePaging() {
        DCInitNetworkUtils.ncp = net.backend.baseUrl
        val quiz = net.backend.explore.game(7)
        val rival = StandInBackend.User("9876500002", "U900", "Dr. Rival")
        net.backend.explore.score(quiz, net.user, 40)
        net.backend.explore.score(quiz, rival, 90)
        val vm = DCGameLeaderBoardVM()

        vm.init(49, 7, "Quiz", object : GameLeaderboardItemClickListener {
            override fun getCurrentOffset(currentOffset: Int) {}
        })
        net.await { vm.userLeaderboardLiveData.value != null }

        assertEquals(listOf(rival.name to 90, net.user.name to 40), vm.leaderboardListLiveData.value!!.map { it.user_profile?.mName to it.points })
        assertEquals(listOf(1, 2), vm.leaderboardListLiveData.value!!.map { it.rank })
        assertEquals(2, vm.userLeaderboardLiveData.value!!.rank)
        // The answer's offset 0 ends the paging: another load asks for nothing.
        vm.getList()
        assertEquals(1, net.backend.requests.count { it.endsWith("game-leaderboard/list") })
    }
}
