/*
 * Binds one pharma channel row. initData copies fields from a DCPharmaChannelBModel into the
 * parent's display properties. A click opens the pharma detail screen for that item's id, passing
 * the screen name from any analytics info set earlier.
 */
package com.qualetro.mychat.ui.channel.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM
import com.qualetro.mychat.ui.channel.model.DCPharmaChannelBModel

import src.dcapputils.utilities.DCEnumAnnotation

class DCPharmaChildAdpVM : DCChannelChildAdpPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null

    fun analyticsInfo(analyticsUIInfo:AnalyticsUIInfo?){
        analyticsInfo = analyticsUIInfo
    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, pos: Int, listner: Any?) {
        // Data of any other type is ignored, and earlier values stay in place.
        if (data is DCPharmaChannelBModel) {
            mData =  data
            mPos = pos
            mId = (data as DCPharmaChannelBModel).id
            TAG
            TAG
            data.poweredName
            // poweredBy feeds both the image path and the logo. totalChannel and noOfMembers
            // become the two description lines.
            mTitle = data.poweredName
            mImagePath = data.poweredBy
            mLogo = data.poweredBy
            mDesc = data.totalChannel
            mSubDesc = data.noOfMembers
        }
    }

    override fun onItemClick(pos: Int) {
        // mId is set in initData, so initData must run before a click. The pos argument is not
        // used.
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity, "intent_pharma_detail", screenId = mId, analyticsScreenName = analyticsInfo?.analyticsScreenName
        )
    }

    override fun tncClick() {
        super.tncClick()
    }
}
