/*
 * Binds one reward row of the profile info list from a DCRewardBModel and handles its tap.
 * initData copies title, icon, label, the formatted score and the target into the parent
 * view-model fields. A tap first logs an analytics event, then opens the CME listing for completed
 * items.
 */
package com.qualetro.mychat.ui.profile.viewModel

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.cme.CmeMetaData
import com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM
import com.qualetro.mychat.ui.profile.model.DCRewardBModel
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCProfileRewardAdapterVM  : DCProfileInfoAdpPVM() {


    override fun initData(data: Any?, pos: Int?, listner: Any?, arrayListSize: Int?) {
        // Data of any other type is ignored and leaves earlier values in place.
        if (data is DCRewardBModel) {
            dataBModel = data
            mPos = pos
            mTitle = data.title
            mImageUrl = data.iconUrl
            mButtonText=data.label


            // Rounds the score to two decimals, drops zero decimal digits, then appends the point
            // label after one space.
            mSubDesc=
                DCGlobalUtil.removeZeroDecimalDigits(
                    DCGlobalUtil.roundOfDoubleValueTo(data.score,2)
                )+ " " +data.pointLabel

            // A blank or null id leaves mTargetId unchanged; a non-numeric id makes toInt throw
            // NumberFormatException.
            if(!data.target?.id.isNullOrBlank()) mTargetId=data.target?.id?.toInt()
            mTargetUrl = data.target?.url
            mTargetKey = data.target?.type



        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }


    override fun onItemClick() {
        super.onItemClick()
        // The click event is posted before navigation starts.
        postMyRewardClickEvent()
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_cme_listing",
            CmeMetaData("COMPLETED"),
            analyticsScreenName = "USER_PROFILE"
        )
    }
    private fun postMyRewardClickEvent(){
        var dcAnalysticBModel = DcAnalyticsBModel()
        dcAnalysticBModel.eventName= R.string.analytic_event_profile_my_reward_click
        dcAnalysticBModel.screenName = R.string.analytic_screen_user_profile
        dcAnalysticBModel.productType = 8
        dcAnalysticBModel.productTypeId = 0
        DCAnalysticsEvent.backgroundWork(
            ApplicationLifecycleManager.mActivity,
            dcAnalysticBModel,
            true
        )
    }

}
