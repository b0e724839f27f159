/*
 * Posts campaign actions for the current track id under a session id kept in preferences. callApi
 * reads the stored action list and session id. A stored value of 0 means there is no session, so a
 * new id is created and saved first. CampaignCallListener then clears the session after a
 * qualifying success.
 */
package com.qualetro.mychat.ui

import android.content.Context
import com.qualetro.api.model.global.globle_Res
import com.qualetro.util.DCBranchRepo
import com.qualetro.util.LogEx
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import java.util.Random

class DCCampaignUtil(var context: Context) {
    private val TAG = "DCCampaignUtil"

    // Session id is the epoch seconds followed by a six-digit random number
    private fun createcampaignSessionId(): Long {
        // The parts are joined as strings, not added: seconds 42 and random 123456 give 42123456.
        // nextInt(900000)+100000 ranges from 100000 to 999999, so the suffix always has six
        // digits.
        val sessionId = java.lang.Long.parseLong("" + System.currentTimeMillis() / 1000 + (Random().nextInt(900000) + 100000))
        DCSharedPrefUtils.getInstance().savePreferencesLongval("campaignSessionId", sessionId)
        return sessionId
    }

    private fun showSearchResult(searchResponse: globle_Res?, action: String?, trackId: String?) {

    }

    private fun errorApi(t: Throwable?) {
        t?.let { LogEx.displayRetrofitError(TAG, it) }
    }

    fun callApi(action: String) {
        val actions = DCSharedPrefUtils.getInstance().getFromPreferences("campaignArray")
        val trackId = DCGlobalDataHolder.myTrackId
        var sessionId = DCSharedPrefUtils.getInstance().getFromPreferencesLongval("campaignSessionId")
        if (sessionId == 0L)
            sessionId = createcampaignSessionId()
        val repo = DCBranchRepo()
        repo.postCampaignData(trackId, "" + sessionId, actions, action, CampaignCallListener(action, trackId))
    }
}
