/*
 * Binds one leaderboard row. For a Leaderboard item, initData formats the rank, score, name, photo
 * and first specialty. For list type 37 it also decides whether the row belongs to the current
 * user. Leaderboard items and type-36 GameImage items are both handed to the listener's
 * onResponse, and any other data is dropped. onItemClick logs a profile-click event, with a screen
 * name chosen by the current activity, and then opens the row user's profile.
 */
package com.qualetro.mychat.ui.game.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.ui.game.DCGameLeaderboardAdapterPVM
import com.qualetro.mychat.ui.game.activity.DCGameDetailActivity
import com.qualetro.mychat.ui.game.activity.DCGameLeaderboardActivity
import com.qualetro.mychat.ui.game.models.GameImage
import com.qualetro.mychat.ui.game.models.Leaderboard
import com.qualetro.mychat.ui.game.models.UserLeaderboard
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCGameLeaderboardAdapterVM : DCGameLeaderboardAdapterPVM() {
    /*****************  override live data  *****************/
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(data: Any?, type: Int?, userLeaderboard: UserLeaderboard?, listener: Any?, productType: Int?, productTypeId: Int?) {
        var leaderboard: Leaderboard
        if (data is Leaderboard) {
            bModel = data
            leaderboard = data
            // For example, a rank of 3 is shown as "#3".
            mRank = "#" + leaderboard.rank
            mScore = leaderboard.points.toString()
            if (leaderboard.user_profile != null) {
                mName = leaderboard.user_profile.mName
                mProfilePic = leaderboard.user_profile.mPhoto
                val specialtyList = leaderboard.user_profile.speciality
                // Only the first entry of a non-empty specialty list is shown.
                if (specialtyList != null && !specialtyList.isEmpty()) {
                    val specialty = leaderboard.user_profile.speciality!![0]
                    mSpeciality = specialty?.specialityName
                }
            }
            this.productType = productType
            this.productTypeId = productTypeId
            // Highlights the row that belongs to the current user
            if (type != null && type == 37) {
                // A row counts as the user's when its rank equals the user's rank. For example, a
                // user rank of 5 on the row with rank 5 shows the user-score layout. For types
                // other than 37 both layout flags keep their previous values.
                if (userLeaderboard?.rank == leaderboard?.rank) {
                    mIsToShowUserScore = true
                    mIsToShowDefaultLayout = false
                } else {
                    mIsToShowUserScore = false
                    mIsToShowDefaultLayout = true
                }
            }
            (listener as OnGlobalDataListener).onResponse(data)
        } else if (type != null && type == 36 && data is GameImage) {
            (listener as OnGlobalDataListener).onResponse(data)
        }

    }

    override fun onItemClick() {
        if (bModel != null && bModel is Leaderboard) {
            val leaderboard = bModel as Leaderboard
            val customId = leaderboard.user_profile?.mCustomId
            // With a null or blank custom id, neither the analytics event nor the navigation
            // happens.
            if (customId != null && customId.isNotBlank()) {
                profileClickAnalyticEvent()
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile", customId)
            }
        }

    }

    override fun profileClickAnalyticEvent() {
        super.profileClickAnalyticEvent()

        val dcAnalyticsBModel = DcAnalyticsBModel()
        // Only the leaderboard screen and the game detail screen map to a screen name; any other
        // activity sends null.
        when (ApplicationLifecycleManager.mActivity) {
            is DCGameLeaderboardActivity -> {
                dcAnalyticsBModel.screenName = R.string.analytic_screen_ncp_subtype_leaderboard
            }
            is DCGameDetailActivity -> {
                dcAnalyticsBModel.screenName = R.string.analytic_screen_ncp_subtype_detail_page
            }
            else -> {
                dcAnalyticsBModel.screenName = null
            }
        }
        dcAnalyticsBModel.eventName = R.string.analytic_event_profile_click
        dcAnalyticsBModel.productType = GRProductType.GAME.id
        dcAnalyticsBModel.productTypeId = productTypeId
        DCAnalysticsEvent.backgroundWork(
                ApplicationLifecycleManager.mActivity,
                dcAnalyticsBModel,
                true)
    }

    /*****************  override live data  *****************/
}
