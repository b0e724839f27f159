/*
 * A clickable text span that looks up a profile id by its key in a shared map. On tap it sends a
 * user-click analytics tag carrying that id, then opens the profile screen with it. The link is
 * drawn without an underline.
 */
package com.qualetro.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil

class ProfileLinkSpan : ClickableSpan {
    private var profileIds: HashMap<String, String>
    private var key: String = ""
    private var mAnalyticsInfo: AnalyticsUIInfo? = null

    constructor(
        profileIds: HashMap<String, String>,
        key: String,
        analyticsInfo: AnalyticsUIInfo?
    ) {
        this.profileIds = profileIds
        this.key = key
        this.mAnalyticsInfo = analyticsInfo
    }

    override fun onClick(view: View) {
         // A key missing from the map gives a null id. The analytics entity code then becomes the
         // string "null", and null is passed on as the profile id.
         val id= profileIds.get(key)
        // With no current activity, neither analytics nor navigation happens.
        ApplicationLifecycleManager.mActivity
            ?.let {
                // Analytics is sent before navigation. With no analytics info, null is passed
                // instead of a copied record.
                AnalyticsUtil.sendAnalyticsTagUserClick(
                    DocApplication.getContext(),
                    mAnalyticsInfo?.copy(entityCode = id.toString())
                )
                DCNavigateTo.screen(
                    it,
                    "profile",
                    id,
                    source = mAnalyticsInfo?.analyticsScreenName
                )
            }
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        // Runs after super has applied the link styling, so only the underline is turned off and
        // the link colour stays.
        textPaint.isUnderlineText = false
    }
}
