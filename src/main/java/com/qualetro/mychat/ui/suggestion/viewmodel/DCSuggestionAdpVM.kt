/*
 * Presents one suggestion product as a list item and handles a tap on it. initData copies heading,
 * texts, tags, target and image out of a DCProductBModel and may switch the adapter kind.
 * onItemClick uses those fields to clear a stored community id, log an analytics event and
 * navigate, so initData must run first.
 */
package com.qualetro.mychat.ui.suggestion.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DCSuggestionAdpPVM
import com.qualetro.mychat.ui.suggestion.DCProductBModel
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCSuggestionAdpVM : DCSuggestionAdpPVM(){
    /**
     * Adapter kind, 1 or 2, changed only by initData. Kind 1 opens "post" targets with source
     * EXPLORE_LIST; any other value uses FEED_DETAIL.
     */
    private var suggestionAdapterKind:Int=2

    override fun setAnalytic(analytic: DcAnalyticsBModel?) {
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState

    }

    override fun initData(data: Any?, pos: Int, listner: Any?) {
        // The listener argument doubles as the adapter kind when it is an Int. Any other value, or
        // a non-Int listener, keeps the current kind.
        if (listner is Int)
        {
            if (listner==1 || listner== 2)
                suggestionAdapterKind=listner
        }
        if (data is DCProductBModel) {
            heading = data.heading
            description = data.description
            targetType = data.target?.type
            mId= data.target?.id
            mSafeUrl= data.target?.url
            // For media whose fileType is "image" the full fileUrl is shown; otherwise preview_url
            // is used, and a null media leaves null.
            mediaImage=if (data.media!=null && data.media?.fileType.equals("image")) data.media?.fileUrl else data.media?.preview_url
            tag1 = data.tag1
            tag2 = data.tag2
        }
    }

    override fun onItemClick() {
        // COMMUNITY_ID is first overwritten with an empty string and then removed.
        DCSharedPrefUtils.getInstance().savePreferences("COMMUNITY_ID", "")
        DCSharedPrefUtils.getInstance().getPreferences().edit().remove("COMMUNITY_ID").apply()

        val dcAnalyticData = DcAnalyticsBModel()
        dcAnalyticData!!.eventName = R.string.analytic_event_suggestion_feed_click
        dcAnalyticData!!.productType = DCGlobalUtil.getProductTypeFromItenditier(targetType)
        dcAnalyticData!!.productTypeId = mId
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcAnalyticData, true);
        // Calls the registered listener's onBackPressed, if one is set, before navigating.
        DCGlobalDataHolder.cmeSuggestionClickedListener?.onBackPressed()
        // targetType must be non-null or this throws. For non-"post" targets, mId must be non-null
        // as well.
        when (targetType!!) {
            "post"-> {
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_posting_feed_new", source = if (suggestionAdapterKind==1)"EXPLORE_LIST" else "FEED_DETAIL")
            }
            else->{

                DCNavigateTo.targetScreen(
                    ApplicationLifecycleManager.mActivity, targetType,
                    mId!!,mSafeUrl
                )
            }
        }
    }
}
