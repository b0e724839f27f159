/*
 * Builds the header row of a connections list. initData reads a DCHeaderModel into inherited
 * fields and picks one of three display cases from its two counts. The two click handlers open
 * either the community listing or the connection list. The connection list receives the total
 * count that initData stored. getState hands out the inherited progress state, not the one passed
 * to initData.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.network.chatq.model.DCHeaderModel
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DCHeaderAdapterVM : DCUserAdapterPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun communityClick() {
        super.communityClick()
        TAG
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_community_my_listing"
        )
    }
    /**
     * mTotalConnection is set here only in initData's second branch. In every other case the
     * connection list receives whatever value the parent class holds.
     */
    override fun connectionCountClick() {
        super.connectionCountClick()
        TAG
        DcFragmentHoldActivity.openDcFragmentHoldActivity(
            ApplicationLifecycleManager.mActivity,
            mTotalConnection,
            "intent_connection_list"
        )
    }

    /**
     * The stateProgress2 argument of initData is never stored, so callers always observe the
     * parent's mProgressState.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
            return mProgressState
        }

    override fun initData(
        data: Any?,
        screenType: Int,
        groupData: Any?,
        listener: Any,
        stateProgress2:MutableLiveData<DCEnumAnnotation>?,
        screenName:String?
    ) {
        val model = data
        if (model is DCHeaderModel) {
            mName = model.text
            misToShowArrow = model.isToShowRightArrow
            // Pending requests take precedence over the total. For example, totalConnectionRequest
            // = 3 sets numberText to "3" and turns the badge on, even when totalConnection is also
            // non-zero.
            if(model.totalConnectionRequest!=null && model.totalConnectionRequest!=0){
                numberText = model.totalConnectionRequest.toString()
                TAG
                numberText
                misToShowConnection = true
            } else if(model.totalConnection!=null && model.totalConnection!=0){
                // This branch is reached only when there are no pending requests. The count is
                // folded into the name instead, so 12 and "Connections" become "12 Connections",
                // and numberText and misToShowConnection keep their earlier values.
                mTotalConnection =  model.totalConnection
                var message: String = ""+model.totalConnection+" "+model.text
                mName = message

            }else{
                // Both counts are null or 0, so the number is cleared and the badge is hidden.
                numberText = ""
                TAG
                numberText
                misToShowConnection = false
            }

            TAG
            mName

            // textCommunity is refreshed from the current locale on every header init, whichever
            // branch ran.
            textCommunity = DCLocale.getInstance().k1630
        }
    }

    override fun setAnalyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }
}
