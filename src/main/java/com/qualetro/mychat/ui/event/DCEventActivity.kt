/*
 * Hosts the event and session screens inside one activity. A caller stores values in the companion
 * fields and starts the activity through openDCEventActivity. initFragment then reads the intent
 * extras, lets the view model resolve the deep-link string into a type, and adds the matching
 * fragment to the frame registered under key 15. Each branch also copies the incoming analytics
 * info under its own screen name and records that name in analyticsCurrentScreen. onNewIntent
 * repeats the same dispatch for a running instance. Back presses, activity results and analytics
 * entry and exit events are routed to the fragments in that frame, which is released when the
 * activity finishes or is destroyed.
 */
package com.qualetro.mychat.ui.event

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventActivityBinding
import com.qualetro.mychat.parentviewmodel.DCEventActivityPVM
import com.qualetro.mychat.ui.calender.fragment.DcNewCalenderFragment
import com.qualetro.mychat.ui.channel.DCChannelAboutUsFragment
import com.qualetro.mychat.ui.event.frag.DCEventAboutDetailFragment
import com.qualetro.mychat.ui.event.frag.DCEventDetailFragment
import com.qualetro.mychat.ui.event.frag.DCEventDetailNewFragment
import com.qualetro.mychat.ui.event.frag.DCEventMediaListingFragment
import com.qualetro.mychat.ui.event.frag.DCEventScheduleFragment
import com.qualetro.mychat.ui.event.frag.DCEventSpeakerListingFragment
import com.qualetro.mychat.ui.event.frag.DCNewEventHomeFragment
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.model.DCSessionBModel
import com.qualetro.mychat.ui.event.viewmodel.DCEventActivityVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventAllSessionFragment
import com.qualetro.mychat.ui.fragment.DcFragmentNudgeList
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction

class DCEventActivity : DCBaseActivity() {
    lateinit var binding: DcEventActivityBinding
    lateinit var viewModel: DCEventActivityPVM
    var type: String? = ""
    var toolBarTitle: String? = ""
    /**
     * Screen name of the fragment most recently added by initFragment. The related-items branch
     * sets it to null, and it keeps its old value when the media branch returns early.
     */
    var analyticsCurrentScreen: String?= null

    var analyticsExtraUIInfo: AnalyticsUIInfo?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the frame is registered, because the frame is built around
        // binding.frameLayout.
        binding = DataBindingUtil.setContentView(this, R.layout.dc_event_activity)
        viewModel = ViewModelProviders.of(this).get(DCEventActivityVM::class.java)
        binding.viewModel = viewModel
        // On a fresh start the fragment for the requested type is added. After recreation the
        // fragment manager restores its own fragments, so only the frame registration is redone,
        // and only when it is missing.
        if (savedInstanceState == null) {
            initFragment(intent, false)
        } else if (!DCFragmentTransaction.isParentInitalize(15)) {
            DCFragmentTransaction.initParentFrameForActivity(15, DCModelFlow(binding.frameLayout, supportFragmentManager))
        }
    }

    /**
     * ADD fragment on top of other
     */
    private fun initFragment(intent: Intent?, isScreenAlreadyOpen: Boolean) {
        // onNewIntent also reaches this method for the same frame, and this check keeps the frame
        // from being registered a second time.
        if (!DCFragmentTransaction.isParentInitalize(15)) {
            DCFragmentTransaction.initParentFrameForActivity(15, DCModelFlow(binding.frameLayout, supportFragmentManager))
        }
        var info = intent?.getSerializableExtra("analytics_info")
        // Safe cast: a missing extra, or one of another type, gives null, and then every
        // info2?.copy below also yields null.
        val info2 = info as?AnalyticsUIInfo
        val deepLinkData = intent?.getStringExtra("deepLinkData")
        // This local shadows the toolBarTitle property, which this method leaves unchanged.
        val toolBarTitle  = intent?.getStringExtra("toolBarTitle")

        // The branch is chosen from viewModel.mType, read after initData receives the deep-link
        // string. When mType is null or matches no case, no fragment is added.
        viewModel!!.initData(deepLinkData)
        if (viewModel!!.mType != null) {

            when (viewModel!!.mType) {
                "intent_session_media" -> {
                    var dcEventMediaFullScreen = DCEventMediaFullScreen()
                    dcEventMediaFullScreen.initData(toolBarTitle, mProductId, 21)
                    dcEventMediaFullScreen.analyticsInfo(info2?.copy("EVENT_MEDIA"))
                    analyticsCurrentScreen = "EVENT_MEDIA"
                    DCFragmentTransaction.add(15, dcEventMediaFullScreen, isScreenAlreadyOpen)
                }
                "intent_event_speaker_list" -> {
                    var dcEventSpeakerListingFragment = DCEventSpeakerListingFragment()
                    dcEventSpeakerListingFragment.initAnalyticsUIInfo(info2?.copy("SPEAKER_LIST"))
                    // The speaker and media listings pass 7 in the event branches and 21 in the
                    // session branches, the same pair used as entityType in the about branches
                    // below.
                    dcEventSpeakerListingFragment.initData(mProductId, 7)
                    analyticsCurrentScreen = "SPEAKER_LIST"
                    DCFragmentTransaction.add(15, dcEventSpeakerListingFragment, isScreenAlreadyOpen)
                }
                "intent_event_session_speaker_list" -> {
                    var dcEventSpeakerListingFragment = DCEventSpeakerListingFragment()
                    dcEventSpeakerListingFragment.initAnalyticsUIInfo(info2?.copy("SPEAKER_LIST"))
                    dcEventSpeakerListingFragment.initData(mProductId, 21)
                    analyticsCurrentScreen = "SPEAKER_LIST"
                    DCFragmentTransaction.add(15, dcEventSpeakerListingFragment, isScreenAlreadyOpen)
                }
                "intent_event_media_list" -> {
                    var dcEventMediaListingFragment = DCEventMediaListingFragment()
                    dcEventMediaListingFragment.initAnalyticsUIInfo(info2?.copy("EVENT_MEDIA"))
                    dcEventMediaListingFragment.initData(mProductId, 7)
                    analyticsCurrentScreen = "EVENT_MEDIA"
                    DCFragmentTransaction.add(15, dcEventMediaListingFragment, isScreenAlreadyOpen)
                }

                "intent_event_session_media_list" -> {
                    var dcEventMediaListingFragment = DCEventMediaListingFragment()
                    dcEventMediaListingFragment.initAnalyticsUIInfo(info2?.copy("EVENT_MEDIA"))
                    dcEventMediaListingFragment.initData(mProductId, 21)
                    analyticsCurrentScreen = "EVENT_MEDIA"
                    DCFragmentTransaction.add(15, dcEventMediaListingFragment, isScreenAlreadyOpen)
                }

                "intent_event_calender_main_list" -> {
                    val dcNewCalenderFragment = DcNewCalenderFragment()
                    dcNewCalenderFragment.analyticsInfo(info2?.copy("CALENDAR_SCREEN"))
                    analyticsCurrentScreen = "CALENDAR_SCREEN"
                    // The calendar and related-items screens go through
                    // DCFlowOrganizer.addFragment instead of DCFragmentTransaction.add, with the
                    // same frame key and flag.
                    DCFlowOrganizer.addFragment(15, dcNewCalenderFragment, isScreenAlreadyOpen)
                }
                "intent_event_home" -> {
                    var dcEventHomeFragement = DCEventHomeFragment()
                    dcEventHomeFragement.initAnalyticsUIInfo(info2?.copy("OFFLINE_EVENT_DASHBOARD"))
                    // The dashboard branches pass a fresh Any() as data together with the raw
                    // type. They call add without isScreenAlreadyOpen, unlike the other branches.
                    dcEventHomeFragement.initData( Any(),  viewModel.mType,toolBarTitle)
                    analyticsCurrentScreen = "OFFLINE_EVENT_DASHBOARD"
                    DCFragmentTransaction.add(15, dcEventHomeFragement)
                }
                "intent_event_home_new" -> {
                    var dcEventHomeFragement = DCNewEventHomeFragment()
                    dcEventHomeFragement.initAnalyticsUIInfo(info2?.copy("ONLINE_EVENT_DASHBOARD"))
                    dcEventHomeFragement.initData(  Any(), viewModel.mType,toolBarTitle)
                    analyticsCurrentScreen = "ONLINE_EVENT_DASHBOARD"
                    DCFragmentTransaction.add(15, dcEventHomeFragement)
                }
                 "intent_event_past_tab_active" -> {
                    // The past-tab and going-tab types open the same online dashboard as
                    // intent_event_home_new and differ only in the type they pass on.
                    var dcEventHomeFragement = DCNewEventHomeFragment()
                    dcEventHomeFragement.initAnalyticsUIInfo(info2?.copy("ONLINE_EVENT_DASHBOARD"))
                    dcEventHomeFragement.initData( Any(), viewModel.mType,toolBarTitle)
                    analyticsCurrentScreen = "ONLINE_EVENT_DASHBOARD"
                    DCFragmentTransaction.add(15, dcEventHomeFragement)
                }
                "intent_event_going_tab_active" -> {
                    var dcEventHomeFragement = DCNewEventHomeFragment()
                    dcEventHomeFragement.initAnalyticsUIInfo(info2?.copy("ONLINE_EVENT_DASHBOARD"))
                    dcEventHomeFragement.initData( Any(), viewModel.mType,toolBarTitle)
                    analyticsCurrentScreen = "ONLINE_EVENT_DASHBOARD"
                    DCFragmentTransaction.add(15, dcEventHomeFragement)
                }
                "intent_event_completed_tab_active" -> {
                    // The completed-tab type opens the offline dashboard, not the online one.
                    var dcEventHomeFragement = DCEventHomeFragment()
                    dcEventHomeFragement.initAnalyticsUIInfo(info2?.copy("OFFLINE_EVENT_DASHBOARD"))
                    dcEventHomeFragement.initData( Any(), viewModel.mType,toolBarTitle)
                    analyticsCurrentScreen = "OFFLINE_EVENT_DASHBOARD"
                    DCFragmentTransaction.add(15, dcEventHomeFragement)
                }
                "intent_all_session_card" -> {
                    var dcEventAllSessionFragment = DCEventAllSessionFragment()
                    dcEventAllSessionFragment.initAnalyticsUIInfo(info2?.copy("SESSION_ITINEARY"))
                    dcEventAllSessionFragment.initData(mProductId, 21)
                    analyticsCurrentScreen = "SESSION_ITINEARY"
                    DCFragmentTransaction.add(15, dcEventAllSessionFragment, isScreenAlreadyOpen)
                }

                "intent_event_detail_new" -> {
                    var dcEventDetailNewFragment = DCEventDetailNewFragment()
                    dcEventDetailNewFragment.initAnalyticsUIInfo(info2?.copy("EVENT_DETAIL"))
                    // The detail branches read the subtype values stored in the companion by the
                    // last openDCEventActivity call. The _new types pass the same mode strings as
                    // the older types, but to DCEventDetailNewFragment.
                    dcEventDetailNewFragment.initData(mProductId, "intent_event_detail", DCEventActivity.subtypeIdentifier, DCEventActivity.subtypeTarget, DCEventActivity.subtypeUrl)
                    analyticsCurrentScreen = "EVENT_DETAIL"
                    DCFragmentTransaction.add(15, dcEventDetailNewFragment, isScreenAlreadyOpen)
                }
                "intent_session_detail_new" -> {
                    var dcEventDetailNewFragment = DCEventDetailNewFragment()
                    dcEventDetailNewFragment.initData(mProductId, "intent_session_detail", DCEventActivity.subtypeIdentifier, DCEventActivity.subtypeTarget, DCEventActivity.subtypeUrl)
                    dcEventDetailNewFragment.initAnalyticsUIInfo(info2?.copy("EVENT_SESSION_DETAIL"))
                    analyticsCurrentScreen = "EVENT_SESSION_DETAIL"
                    DCFragmentTransaction.add(15, dcEventDetailNewFragment, isScreenAlreadyOpen)
                }

                "intent_event_detail" -> {
                    var dcEventDetailFragment = DCEventDetailFragment()
                    dcEventDetailFragment.initAnalyticsUIInfo(info2?.copy("EVENT_DETAIL"))
                    dcEventDetailFragment.initData(mProductId, "intent_event_detail", DCEventActivity.subtypeIdentifier, DCEventActivity.subtypeTarget, DCEventActivity.subtypeUrl)
                    analyticsCurrentScreen = "EVENT_DETAIL"
                    DCFragmentTransaction.add(15, dcEventDetailFragment, isScreenAlreadyOpen)
                }

                "intent_session_detail" -> {

                    var dcEventDetailFragment = DCEventDetailFragment()
                    dcEventDetailFragment.initData(mProductId, "intent_session_detail", DCEventActivity.subtypeIdentifier, DCEventActivity.subtypeTarget, DCEventActivity.subtypeUrl)
                    dcEventDetailFragment.initAnalyticsUIInfo(info2?.copy("EVENT_SESSION_DETAIL"))
                    analyticsCurrentScreen = "EVENT_SESSION_DETAIL"
                    DCFragmentTransaction.add(15, dcEventDetailFragment, isScreenAlreadyOpen)

                }
                "intent_event_about" -> {
                    var dCChannelAboutUsFragment = DCChannelAboutUsFragment()

                    // (mProductId as? Int).toString() gives "42" for the Int 42, but the string
                    // "null" for any other value, including the default Any().
                    dCChannelAboutUsFragment.initData(mData, DCLocale.getInstance().k652, (mProductId as? Int).toString())
                    var analyticsObj:AnalyticsUIInfo?= null
                    analyticsCurrentScreen = "ABOUT_PAGE"
                    // Without incoming analytics info the fragment receives null. Otherwise
                    // entityCode is the event's eventId as text, which becomes "null" when mData
                    // is not a DCEventBModel.
                    if(info2!=null) {
                        analyticsObj = info2.copy(
                                "ABOUT_PAGE",
                                entityCode = (mData as? DCEventBModel)?.eventId.toString(),
                                entityType = 7
                        )
                    }
                    dCChannelAboutUsFragment.analyticsInfo(analyticsObj)
                    DCFragmentTransaction.add(15, dCChannelAboutUsFragment, isScreenAlreadyOpen)
                }

                "intent_sesion_about" -> {
                    var dCChannelAboutUsFragment = DCChannelAboutUsFragment()
                    // Session counterpart of the event about branch: it uses title key k697, the
                    // programId of a DCSessionBModel, and entityType 21.
                    dCChannelAboutUsFragment.initData(mData, DCLocale.getInstance().k697, (mProductId as? Int).toString())
                    analyticsCurrentScreen = "ABOUT_PAGE"
                    var analyticsObj:AnalyticsUIInfo?= null
                    if(info2!=null) {
                        analyticsObj = info2.copy(
                                "ABOUT_PAGE",
                                entityCode = (mData as? DCSessionBModel)?.programId.toString(),
                                entityType = 21
                        )
                    }
                    dCChannelAboutUsFragment.analyticsInfo(analyticsObj)

                    DCFragmentTransaction.add(15, dCChannelAboutUsFragment, isScreenAlreadyOpen)
                }
                "intent_event_detail_about" -> {
                    var eventAboutDetailFragment = DCEventAboutDetailFragment()
                    // entityType falls back to 7 when there is no analytics info or it carries no
                    // entityType. A product id that is not an Int is passed as null.
                    eventAboutDetailFragment.initData(mData, mProductId as? Int, info2?.entityType?: 7)
                    eventAboutDetailFragment.initAnalyticsUIInfo(info2?.copy("ABOUT_PAGE"))
                    analyticsCurrentScreen = "ABOUT_PAGE"
                    DCFragmentTransaction.add(15, eventAboutDetailFragment, isScreenAlreadyOpen)
                }
                "intent_event_related_items" -> {
                    var dcRelatedItemActivity = DcFragmentNudgeList()
                    // Related items receive the analytics info unchanged, with no screen name
                    // copied into it.
                    dcRelatedItemActivity.initAnalyticsUIInfo(info2)
                    dcRelatedItemActivity.initData(mData, "nudge_related_items", toolBarTitle)
                    analyticsCurrentScreen = null
                    DCFlowOrganizer.addFragment(15, dcRelatedItemActivity, isScreenAlreadyOpen)
                }
                "intent_event_certificate" -> {
                    var eventCeritificateHistory = DCEventCeritificateHistory()
                    eventCeritificateHistory.initData(mProductId)
                    eventCeritificateHistory.initAnalyticsUInfo(info2?.copy("CERTIFICATE_LIST"))
                    analyticsCurrentScreen= "CERTIFICATE_LIST"
                    DCFragmentTransaction.add(15, eventCeritificateHistory,isScreenAlreadyOpen)
                }

                "intent_event_media" -> {
                    var eventMediaList = DCEventMediaList()
                    // A product id that is not an Int, or that equals 0, ends initFragment with no
                    // fragment added and analyticsCurrentScreen left as it was.
                    if (mProductId !is Int || mProductId as Int == 0) {
                        return
                    }
                    eventMediaList.initData(mProductId)
                    eventMediaList.analyticsInfo(info2?.copy("MEDIA_LIST"))
                    analyticsCurrentScreen = "MEDIA_LIST"
                    DCFragmentTransaction.add(15, eventMediaList,isScreenAlreadyOpen)
                }

                "intent_event_schedule_detail" -> {
                    var detailListing = DCEventScheduleFragment()
                    detailListing.initAnalyticsUIInfo(info2?.copy("ONLINE_EVENT_ITINEARY"))
                    detailListing.initData(mProductId, "intent_event_schedule_detail")
                    analyticsCurrentScreen = "ONLINE_EVENT_ITINEARY"
                    DCFragmentTransaction.add(15, detailListing,isScreenAlreadyOpen)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Runs the same dispatch as onCreate, but passes true for isScreenAlreadyOpen to the add
        // calls that accept it.
        initFragment(intent,true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the frame registration. finish does the same, so the frame is removed on
        // whichever of the two paths runs.
        DCFragmentTransaction.removeParentFrame(15)
    }

    override fun finish() {
        super.finish()
        DCFragmentTransaction.removeParentFrame(15)
    }

    companion object {

        /**
         * These fields are shared by every instance. openDCEventActivity overwrites them before
         * each start and initFragment reads them while dispatching, so a later call replaces the
         * values an earlier screen was given.
         */
        var mData:Any?= Any()
        /**
         * The default Any() is not an Int, so the as? Int casts above give null and the media
         * branch returns without adding a fragment.
         */
        var mProductId: Any? = Any()
        var subtypeIdentifier :String = ""
        var subtypeTarget :String = ""
        var subtypeUrl :String = ""
        private val TAG: String = "DCEventActivity"

        //region  openActivity method
        fun openDCEventActivity(context: Context?, type: String?, productId: Any? = Any(),data:Any? = Any(), toolBarTitle: String? = "",subtypeIdentifier :String = "",subtypeTarget :String = "",subtypeUrl :String = "",analyticsUIInfo:AnalyticsUIInfo?=null) {

            context.toString()
            // Type, title and analytics info travel in the intent, while the product id, the
            // subtype values and the data stay in the companion fields.
            mProductId = productId
            this.subtypeTarget = subtypeTarget
            this.subtypeIdentifier = subtypeIdentifier
            this.subtypeUrl = subtypeUrl

            // type is handed to createIntent with the key deepLinkData, the same key initFragment
            // reads back and passes to viewModel.initData.
            var eventModule = CallbackHelper.createIntent(context, DCEventActivity::class.java, "deepLinkData", type)
            eventModule.putExtra("toolBarTitle",toolBarTitle)
            eventModule!!.putExtra("analytics_info", analyticsUIInfo)
            context?.startActivity(eventModule)

           this.mData = data
        }
        //endregion

    }

    fun handleEntryEventForCurrentScreen() {
        // Entry and exit events go to the topmost visible DCFragment in the frame. When there is
        // none, nothing is triggered.
        val currentFragment = getTopFragment()
        currentFragment?.triggerEntryEvent()
    }

    fun handleExitEventForCurrentScreen() {
        val currentFragment = getTopFragment()
        currentFragment?.triggerExitEvent()
    }

    /**
     * Scans the frame's fragments from last to first and returns the first visible DCFragment; for
     * example, [A, B hidden] gives A. It returns null when the manager is missing, the list is
     * empty or no fragment qualifies.
     */
    private fun getTopFragment():  DCFragment? {
        val currentFragments = DCFragmentTransaction.getFragmentManager(15)?.fragments
        var currentFragment : DCFragment?= null
        if (currentFragments != null && !currentFragments.isEmpty()) {
            var i = currentFragments.size - 1
            while (i >= 0) {
                val fragment = currentFragments[i]
                if (fragment is DCFragment && fragment.isVisible()) {
                    currentFragment = fragment
                    break
                }
                --i
            }
        }
        return currentFragment
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded only when the frame's current fragment is a
        // DCEventPunchFragmnent; any other fragment receives nothing from here.
        var fragment=DCFragmentTransaction.getCurrentFragment(15)
        data.toString()
        if(fragment is DCEventPunchFragmnent) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        var currentFragment : DCFragment? = null
        val currentFragments = DCFragmentTransaction.getFragmentManager(15)?.fragments
        if (currentFragments != null && !currentFragments.isEmpty()) {
            // Walks from the top fragment down the list and skips entries that are not DCFragment.
            for (i in currentFragments.indices.reversed()) {
                val fragment1 = currentFragments[i]
                if (fragment1 is DCFragment) {
                    val fragment = fragment1 as DCFragment?
                    if (fragment?.onBackPressed() == true) {
                        // A true answer lets the frame pop. With backs left, one entry is popped
                        // and the fragment just below it in the list gets handleAnalytics; for
                        // example, in [A, B], if B answers true, B is popped and A.handleAnalytics
                        // runs.
                        if (!DCFragmentTransaction.hasNoMoreBacks(15)) {
                            DCFragmentTransaction.popUpBackTo(15, 1)
                            val nextFragment = currentFragments.getOrNull(i - 1)
                            if(nextFragment is DCFragment){
                                currentFragment = nextFragment as DCFragment?
                            }
                            if (currentFragment != null) {
                                currentFragment?.handleAnalytics()
                            }
                            return
                        }
                        // nothing left to pop in this frame, let an earlier fragment handle it
                        continue
                    } else if (fragment == null) {
                        continue
                    }
                    // A false answer ends the back press here, without popping or finishing.
                    return
                }
            }
        }
        // Reached when no fragment stopped the press. The frame is released before the default
        // back handling runs.
        DCFragmentTransaction.removeParentFrame(15)
        super.onBackPressed()
    }
}
