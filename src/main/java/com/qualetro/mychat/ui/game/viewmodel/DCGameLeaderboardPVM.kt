/*
 * Abstract base for leaderboard screen view models. It holds paging state (an offset starting at 1
 * and a busy flag), the top three entries as display strings, the user's own entry, and LiveData
 * that subclasses fill. Subclasses supply setup, list loading and profile clicks; analytics hooks
 * do nothing unless overridden.
 */
package com.qualetro.mychat.ui.game.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.mychat.R
import com.qualetro.mychat.ui.game.listener.GameLeaderboardItemClickListener
import com.qualetro.mychat.ui.game.models.Leaderboard
import com.qualetro.mychat.ui.game.models.UserLeaderboard

import java.util.Calendar

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCGameLeaderboardPVM : DCToolBarPVM() {

    var productTypeId: Int? = null
    var productType: Int? = -1
    var leaderboard: List<Leaderboard>? = null
    var rank: Int? = -1
    /**
     * Next page offset to request; it starts at 1 for the first page.
     */
    var currentOffset = 1
    var firstPositionImg: String? = ""
    var firstPositionName: String? = ""
    var firstPositionScore: String? = ""
    var secondPositionImg: String? = ""
    var secondPositionName: String? = ""
    var secondPositionScore: String? = ""
    var thirdPositionImg: String? = ""
    var thirdPositionName: String? = ""
    var thirdPositionScore: String? = ""
    var userLeaderBoard: UserLeaderboard? = null
    var placeholder = R.drawable.default_avatar
    var leaderboardListLiveData = MutableLiveData<List<Leaderboard>>()
    var userLeaderboardLiveData = MutableLiveData<UserLeaderboard>()
    /**
     * Subclasses can set this while a request is in flight to block overlapping loads.
     */
    var isAsynCalled: Boolean = false
    /**
     * This is captured when the instance is constructed, so a timed event measures from here
     * unless it is reset.
     */
    var startTime = Calendar.getInstance().timeInMillis

    abstract fun init(productType: Int?, productTypeId: Any?, toolBarTitle: String?,mItemClickListener: GameLeaderboardItemClickListener?)
    abstract fun getList()
    abstract fun onProfileClick(customId:String? = null)

    /**
     * This is empty by default, so subclasses override only the analytics events they need.
     */
    open fun entryAnalyticEvent() {

    }

    open fun visitAnalyticEvent() {

    }
}
