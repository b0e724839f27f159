package com.qualetro.mychat.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.docquitybottombar.BottomTabAppBModel
import com.qualetro.appGlobal.AppBModel
import com.qualetro.appGlobal.NavigationBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardFragment
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnLadingHomeListner
import com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM
import com.qualetro.mychat.ui.channel.DCNewChannelListFragment
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesListFrag
import com.qualetro.mychat.ui.cme.DCCmeListFragment
import com.qualetro.mychat.ui.community.fragments.DCCommunityCreateAndListFragment
import com.qualetro.mychat.ui.connection.DCNewConnectionPendingWithSuggestion
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkListFragment
import com.qualetro.mychat.ui.dx.DxConstants
import com.qualetro.mychat.ui.dx.DxWebViewFragment
import com.qualetro.mychat.ui.event.frag.DCNewEventHomeFragment
import com.qualetro.mychat.ui.explore.DCExploreFragment
import com.qualetro.mychat.ui.network.chatq.DCChatListFragment
import com.qualetro.mychat.ui.profile.DCProfileFragment
import com.qualetro.util.DCBranchUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * The landing home: one page per bottom-bar tab that the stored app layout names ("pref_bottombar"),
 * the drawer's items, the user shown in the drawer, and the banner (PVS) of the grand round.
 */
@HiltViewModel
class DCLandingHomeScreenVM @Inject constructor(private val branchUtils: DCBranchUtils) : DCLandingHomeScreenPVM() {
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    private val repo = DCLandingHomeRepo(mProgressState)

    private val home: OnLadingHomeListner? get() = listner as? OnLadingHomeListner

    init {
        TAG = "DCLandingHomeScreenVM"
    }

    override fun initData(listner: Any?, deepLinkData: String?, refreshAPI: Boolean, analyticsUIInfo: AnalyticsUIInfo) {
        this.listner = listner
        this.analyticsUIInfo = analyticsUIInfo
        mName = DCGlobalDataHolder.myName
        mPicture = DCSharedPrefUtils.getInstance().getFromPreferences("profile_pic")
        val tabs = ArrayList<Any>()
        for (tab in AppBModel.getBottomBarData()) {
            val fragment = fragmentFor(tab) ?: continue
            tabs.add(tab)
            home?.addFragemt(fragment)
            if (mCurrentFragment == null) mCurrentFragment = fragment
        }
        bottomList = tabs
        drawerList.value = ArrayList<Any>(AppBModel.getDrawerData())
        home?.loadLandingHomeScreenData()
        home?.notifyNavigatinDrawer()
        onNewIntent(deepLinkData)
        mProgressState.value = DCEnumAnnotation(3)
    }

    /** The page of a tab; a tab this app has no page for is left out of the bar. */
    private fun fragmentFor(tab: BottomTabAppBModel): Fragment? = when (tab.value.lowercase()) {
        "gr" -> GrandRoundFragment()
        "journal" -> DCClinicalResourcesListFrag().also { it.initData(null, tab.screenName, analyticsUIInfo?.sourceScreenName) }
        "doctalk" -> DcDoctalkListFragment().also { it.initData(tab.name, analyticsUIInfo) }
        "webinar" -> WebinarDashboardFragment.newInstance(analyticsUIInfo = analyticsUIInfo, isFromBottomTab = true)
        "channel" -> DCNewChannelListFragment().also { it.initData(tab.value) }
        "event" -> DCNewEventHomeFragment.newInstance()
        "cme" -> DCCmeListFragment().also { it.initData(tab.value) }
        "connection" -> DCNewConnectionPendingWithSuggestion()
        "tool" -> DCExploreFragment()
        "profile" -> DCProfileFragment()
        "community" -> DCCommunityCreateAndListFragment.newInstance("intent_community_my_listing", null)
        "chats" -> DCChatListFragment()
        "dx" -> DxWebViewFragment.newInstance().also {
            it.arguments = Bundle().apply { putString(DxConstants.ARG_TARGET_URL, tab.targetUrl) }
            it.initAnalyticsInfo(analyticsUIInfo, false)
        }
        else -> null
    }

    private fun tabPosition(key: String?): Int =
        bottomList?.indexOfFirst { (it as BottomTabAppBModel).value.equals(key, ignoreCase = true) } ?: -1

    /** A tab key (from a deep link or a new intent) selects that tab. */
    override fun onNewIntent(data: Any?) {
        val pos = tabPosition(data as? String)
        if (pos >= 0) {
            mCurrentPos = pos
            home?.changeFragment(pos, false)
        }
    }

    override fun setCurrentFragment(fragment: Fragment?) {
        mPreviousFragment = mCurrentFragment
        mCurrentFragment = fragment
    }

    /**
     * A bottom tab, or a drawer item that is also a tab, selects that tab; another drawer item's screen is opened by
     * the item's own click (DCNaviationItemAdpVM.itemClick).
     */
    override fun setSelectedTab(data: Any?, clickedFromDrawer: Boolean) {
        val key = when (data) {
            is BottomTabAppBModel -> data.value
            is NavigationBModel -> data.key
            else -> data as? String
        }
        val pos = tabPosition(key)
        if (pos >= 0) {
            mCurrentPos = pos
            home?.changeFragment(pos, clickedFromDrawer)
        }
        if (clickedFromDrawer) home?.closeDrawer()
    }

    override fun initRecevier() {}

    override fun destroyRecevier() {
        listner = null
    }

    override fun updateAnalyticsInfo(analyticsUIInfo: AnalyticsUIInfo) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    override fun openProfile() {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile", DCGlobalDataHolder.myCustomId, source = "HAMBURGER_MENU")
        home?.closeDrawer()
    }

    override fun editProfile() {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile_edit", DCGlobalDataHolder.myCustomId, source = "HAMBURGER_MENU")
        home?.closeDrawer()
    }

    override fun subscribeForChatSubsriptions() {}

    override fun onPastCommunityClick() {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_past_listing_all", source = "COMMUNITY")
    }

    override fun chatClick() {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "chats", source = analyticsUIInfo?.analyticsScreenName)
    }

    override fun notificationClick() {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_notification_list", source = analyticsUIInfo?.analyticsScreenName)
    }

    override fun homeSearchClick() {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_search_home", source = analyticsUIInfo?.analyticsScreenName)
    }

    override fun loadDataForABTesting(listener: OnGlobalCallListener?) {
        repo.abTesting(listener ?: return)
    }

    override fun getPVS() {
        repo.getPVS(object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                pvsContent.value = value
            }

            override fun onError(value: Any) {}
        })
    }

    override fun closePVS() {
        DCGlobalDataHolder.isPVSClosedForSession = true
        repo.closePVS(object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {}
            override fun onError(value: Any) {}
        })
    }

    companion object {
        /** Posted after a filter click, so that the filter takes clicks again. */
        @JvmStatic
        fun enableFilterClick(vm: DCLandingHomeScreenVM) {
            vm.filterClickable = true
        }
    }
}
