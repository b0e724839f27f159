/*
 * Holds process-wide listener references and offers entry points that build the meeting detail
 * fragment or open the call activity. initMRConnect stores every listener at once, and each call
 * replaces the earlier values. Until it runs, all fields stay null. openMeeting and openSetting
 * differ only in the third string they pass to DCMrCallActivity.openDCMrCallActivity.
 */
package com.app.dcmrconnect.manager

import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment

import com.app.dcmrconnect.DCMrCallActivity
import com.app.dcmrconnect.interfaces.OnLanguageListener
import com.app.dcmrconnect.ui.main.DCMRMeetingDetailsFragment
import com.quarero.kotlinmpform.shared.business.DCMRConnectModel

object DCMRConnectManager {

    private val TAG = DCMRConnectManager::class.java.simpleName

    /**
     * These fields are public vars, so callers can also set or clear them one by one without going
     * through initMRConnect.
     */
    var onMrNavigationListener: OnMrNavigationListener? = null
    var languageListener:OnLanguageListener?=null
    var onGetChatHistory:OnGetChatHistory?=null
    var onGetDatListener :OnGetDatListener?=null
    var onAnalyticMrListener:OnAnalyticListener?=null


    fun getMRDetailFragment(meetingId: String?, isForViewPager: Boolean = false): Fragment{
        var model = DCMRConnectModel()
        // The id is force-unwrapped here, so a null meetingId throws NullPointerException before
        // any fragment is created.
        model.id = meetingId!!
        var fg: DCMRMeetingDetailsFragment = DCMRMeetingDetailsFragment()
        fg.initData(model,meetingId, isForViewPager)
        return fg
    }

    fun initMRConnect(
        onMrNavigationListener: OnMrNavigationListener,
        onLanguageListener: OnLanguageListener?,
        onGetChatHistory: OnGetChatHistory?,
        onGetDatListener: OnGetDatListener,
        onAnalyticMrListener: OnAnalyticListener
    ) {
        this.onMrNavigationListener = onMrNavigationListener
        this.languageListener = onLanguageListener
        this.onGetChatHistory = onGetChatHistory
        this.onGetDatListener = onGetDatListener
        this.onAnalyticMrListener = onAnalyticMrListener
    }

    fun openMeeting(context: Context?, data: Any?) {
        Log.e(TAG, "openMeeting called")
        DCMrCallActivity.openDCMrCallActivity(context, data, "")
    }

    fun openSetting(context: Context?, data: Any?) {
        Log.e(TAG, "openSetting called")
        DCMrCallActivity.openDCMrCallActivity(context, data, "intent_mr_meeting_setting_sdk")
    }
}
