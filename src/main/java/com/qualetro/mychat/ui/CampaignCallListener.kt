/*
 * Handles the result of posting campaign data. On success it clears the stored campaignSessionId
 * and campaignArray when the action is "update" (in any case) or a track id is present, and it
 * always marks the referral campaign as sent. Errors change nothing.
 */
package com.qualetro.mychat.ui

import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.util.Validation
import src.dcapputils.utilities.DCSharedPrefUtils

internal class CampaignCallListener(private val action: String, private val trackId: String?) : OnGlobalCallListener {
    override fun onSuccess(data: Any) {
        if (action.equals("update", ignoreCase = true) || !Validation.isEmptyString(trackId)) {
            DCSharedPrefUtils.getInstance().removeKey("campaignSessionId")
            DCSharedPrefUtils.getInstance().removeKey("campaignArray")
        }
        DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_campaign_from_referral_sent", true)
    }

    override fun onError(data: Any) {
    }
}
