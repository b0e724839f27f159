/*
 * Sets up one section row of a channel list from a DCSectionBModel. The numeric view type picks
 * the item list, the layout manager and the separator, margin, footer and nested-scroll flags. The
 * "view more" action either goes back to the listener with the row position or opens the channel
 * list for the section key. Call analyticsInfo before viewMoreClick so that navigation carries a
 * screen name.
 */
package com.qualetro.mychat.ui.channel.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnChannelChildAdpLisnter
import com.qualetro.mychat.parentviewmodel.DCChannelAdapterPVM
import com.qualetro.mychat.ui.channel.model.DCSectionBModel
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DCChannelAdapterVM : DCChannelAdapterPVM() {

    /**
     * This is read only in viewMoreClick. While it is null, navigation gets a null analytics
     * screen name.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    init {
        TAG = DCChannelAdapterVM::class.java.simpleName
    }

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState


    /**
     * A listener is stored only if it is an OnChannelChildAdpLisnter, and anything else leaves the
     * old one. Data that is not a DCSectionBModel updates only mScreenType and mPos.
     */
    override fun initData(data: Any?, pos: Int, type: Int, listner: Any?, screenType: String?) {
        mScreenType = screenType
        mPos = pos
        if (listner is OnChannelChildAdpLisnter) {
            this.listner = listner
        }
        if (data is DCSectionBModel) {
            mData = data
            mHeaderText = data.sectionName
            mFooterText = DCLocale.getInstance().k570
            mSectionKey = data.sectionKey
            TAG?.logD()
            // section view types
            when (type) {
                48 -> {
                    mList = data.exploreChannelList as ArrayList<Any>
                    layoutManager =  LinearLayoutManager(ApplicationLifecycleManager.mActivity)
                    isNestedScrollingEnable =  false
                    mShowSeprator =  false
                    showFoooter =  false
                    marginState =  false
                }
                22 -> {
                    TAG?.logD()
                    mList =  data.bannerList as ArrayList<Any>
                    mShowSeprator =  false
                    marginState =  true
                }
                24 -> {
                    layoutManager =  LinearLayoutManager(ApplicationLifecycleManager.mActivity)
                    isNestedScrollingEnable =  false
                    mList =  data.pharmaList as ArrayList<Any>

                    mShowSeprator =  true
                    marginState =  false
                }
                // This is a horizontal row. The footer shows only for more than two channels: 3
                // gives true, 2 gives false, and a null list counts as 0, which gives false.
                23, 25 -> {
                    mList =  data.channelList as ArrayList<Any>
                    isNestedScrollingEnable =  true
                    showFoooter = (data.channelList?.size ?: 0) > 2
                    layoutManager =  LinearLayoutManager(ApplicationLifecycleManager.mActivity,LinearLayoutManager.HORIZONTAL,false
                    )
                    mShowSeprator =  false
                    marginState =  true
                }
                33 -> {
                    mList =  data.channelList as ArrayList<Any>
                    layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity)
                    isNestedScrollingEnable =  false

                    mShowSeprator =  false
                    marginState =  false
                }

            }
            TAG?.logD("Size= ${mList?.size}")
        }

    }

    override fun viewMoreClick() {
        super.viewMoreClick()
        TAG?.logD(mScreenType)
        // On a screen type containing "intent_pharma_detail", the listener handles the click with
        // the row position. Every other screen, including a null or blank type, opens the
        // section's channel list.
        if (mScreenType?.isBlank() == false && mScreenType?.contains("intent_pharma_detail") == true) {
            listner?.let {
                if (it is OnChannelChildAdpLisnter) {
                    // This runs only when the stored listener is an OnChannelChildAdpLisnter.
                    // Otherwise the click does nothing.
                    it.viewMoreClick(mPos)
                }
            }
        } else {
            DCNavigateTo.screen(
                context = ApplicationLifecycleManager.mActivity,
                type = "intent_channel_list_by_section",
                productId = mSectionKey,
                analyticsScreenName = analyticsInfo?.analyticsScreenName
            )
        }
    }
}
