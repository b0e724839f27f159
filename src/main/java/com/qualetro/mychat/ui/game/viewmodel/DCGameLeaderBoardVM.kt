/*
 * Loads a game leaderboard through DCNcpRepo and exposes the result as LiveData. init stores the
 * product ids and the click listener, then calls getList. getList stores both the full leaderboard
 * and the current user's own entry, and posts them to separate LiveData objects. The isAsynCalled
 * and currentOffset fields gate how often a request can start. entryAnalyticEvent records
 * startTime, and visitAnalyticEvent later sends it together with an end time, so entry must be
 * logged before visit.
 */
package com.qualetro.mychat.ui.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.game.listener.GameLeaderboardItemClickListener
import com.qualetro.mychat.ui.game.models.GameLeaderBoardModel
import com.qualetro.mychat.ui.game.models.Leaderboard
import com.qualetro.mychat.ui.game.repo.DCNcpRepo
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import java.util.Calendar
import src.dcapputils.utilities.DCEnumAnnotation

class DCGameLeaderBoardVM : DCGameLeaderboardPVM() {

    init {
        TAG = "DCGameLeaderBoardVM"
    }



    override fun getList() {
        try {
            // Loads only when an offset is available and no request is in flight
            if (currentOffset != 0 && !isAsynCalled) {
                // The flag is set before the request is made, so a second getList that arrives
                // while this one is pending skips the request.
                isAsynCalled = true
                val ncpRepo = DCNcpRepo(mProgressState)
                // productTypeId is non-null only after init has run; calling this earlier throws,
                // and the exception is caught by the block below.
                ncpRepo.getGameLeaderBoard(productTypeId!!, object : OnGlobalCallWithOffsetListener {
                    // Only String errors are shown as a toast and set progress state 7. Every
                    // error clears the flag so that a later getList can try again.
                    override fun onError(error: Any, offset: Int) {
                        if (error is String) {
                            errorToastState.msg = error
                            mProgressState.value = DCEnumAnnotation(7)
                            TAG
                        }
                        isAsynCalled = false
                    }

                    // Each successful response replaces the stored lists rather than appending to
                    // them. currentOffset takes the offset the repo returns, so a returned offset
                    // of 0 stops any further loads. Values are set with postValue, so this
                    // callback may run off the main thread.
                    override fun onSuccess(responseObject: Any, offset: Int, msg: String?) {
                        if (responseObject is GameLeaderBoardModel) {
                            leaderboard=responseObject.leaderboard
                            userLeaderBoard=responseObject.user_leaderboard
                            currentOffset = offset
                            isAsynCalled = false
                            leaderboardListLiveData.postValue(leaderboard as MutableList<Leaderboard>?)
                            userLeaderboardLiveData.postValue(userLeaderBoard)
                        }
                    }
                }, currentOffset)
            }
        } catch (e: Exception) {
            if (e.message != null) {
                TAG
            }
        }
    }

    /**************************    Abstract methods    ***********************/

    override fun init(productType: Int?, productTypeId: Any?, toolBarTitle: String?, itemClickListener: GameLeaderboardItemClickListener?) {
        // An id that is not an Int is ignored, and nothing is loaded. A null listener makes the
        // cast below throw.
        if (productTypeId is Int) {
            this.productType = productType
            this.productTypeId = productTypeId
            callBackListener=itemClickListener as GameLeaderboardItemClickListener
          getList()
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * Null or blank ids do nothing; any other id opens that user's profile.
     */
    override fun onProfileClick(customId: String?) {
        if (customId != null && customId.isNotBlank()) {
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile", customId)
        }
    }

    /**
     * The parent's handling runs first, and then the current activity's back press.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * The visit event spans from the startTime set by entryAnalyticEvent up to now, measured in
     * epoch milliseconds.
     */
    override fun visitAnalyticEvent() {
        super.visitAnalyticEvent()

        val dcAnalyticsBModel = DcAnalyticsBModel()

        dcAnalyticsBModel.screenName = R.string.analytic_screen_ncp_subtype_leaderboard
        dcAnalyticsBModel.eventName = R.string.analytic_event_ncp_subtype_visit
        dcAnalyticsBModel.productType = GRProductType.GAME.id
        dcAnalyticsBModel.productTypeId = productTypeId
        dcAnalyticsBModel.startTime = startTime
        dcAnalyticsBModel.endTime = Calendar.getInstance().timeInMillis

        DCAnalysticsEvent.backgroundWork(
                ApplicationLifecycleManager.mActivity,
                dcAnalyticsBModel,
                true)
    }

    override fun entryAnalyticEvent() {
        super.entryAnalyticEvent()

        val dcAnalyticsBModel = DcAnalyticsBModel()
        dcAnalyticsBModel.screenName = R.string.analytic_screen_ncp_subtype_leaderboard
        dcAnalyticsBModel.eventName = R.string.analytic_event_ncp_subtype_entry
        dcAnalyticsBModel.productType = GRProductType.GAME.id
        dcAnalyticsBModel.productTypeId = productTypeId
        DCAnalysticsEvent.backgroundWork(
                ApplicationLifecycleManager.mActivity,
                dcAnalyticsBModel,
                true)
        // The start time is taken after the entry event has been sent, and visitAnalyticEvent
        // reads it later.
        startTime = Calendar.getInstance().timeInMillis
    }
    /**************************    Abstract methods    ***********************/
}
