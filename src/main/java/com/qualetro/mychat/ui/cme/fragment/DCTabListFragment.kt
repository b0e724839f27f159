/*
 * Shows a tabbed list screen whose view model, toolbar setup and first tab all depend on a
 * deepLinkData string. newInstance packs its parameters into a JSON string in the arguments, and
 * onCreateView parses it, picks the view model, configures the toolbar, then waits for the view
 * model's dataList to build the pager adapter and tabs. Filter clicks, state changes and page
 * changes are wired to the view model and the current tab fragment through currentPos and adapter.
 * onResume and onPause send paired ENTRY and EXIT analytics events, linked by the startTime kept
 * in analyticsUIInfo, and pass the pause and resume on to the view model.
 */
package com.qualetro.mychat.ui.cme.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnFilterClickListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcTabListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.bookmark.viewmodel.DCBookmarkListVM
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.clinical_resources.adapter.DCListPagerAdapter
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesListFragVM
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeCertificateTabListFragmentVM
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeMainTabListFragmentVM
import com.qualetro.mychat.ui.sample.viewmodel.DCSampleFragmentListVM
import com.qualetro.mychat.ui.survey.viewModel.DCSurveyMainTabListFragmentVM
import com.qualetro.mychat.ui.tooltips.DCFToolTipManager
import com.qualetro.mychat.ui.tooltips.DCToolTips
import com.qualetro.mychat.ui.webinar.viewModel.DCWebinarMainTabListFragmentVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.isNotNull
import org.json.JSONException
import org.json.JSONObject
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCColorPicker

/**
 * Fragment hosting a ViewPager of tab pages. Which concrete view model backs it is decided once
 * per onCreateView from deepLinkData.
 */
class DCTabListFragment : DCFragment() {

    /**
     * Assigned in onAttach. Reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    var binding: DcTabListFragmentBinding? = null
    var viewModel: DCTabListFragmentPVM? = null
    /**
     * Starts as a plain Any and is replaced only when the parsed arguments contain a data key.
     */
    var data: Any? = Any()
    var adapter: DCListPagerAdapter? = null
    /**
     * Screen name of the previously shown tab or screen, sent as sourceScreenName by the entry
     * event. It is cleared when an exit event is sent.
     */
    private var lastSelectedTab: String? = null
    /**
     * Set by analyticsInfo, usually from newInstance, and replaced by copies when the page changes
     * or an entry event records its startTime. It is held on the instance only, not in the
     * arguments bundle.
     */
    var analyticsUIInfo: AnalyticsUIInfo? = null
    var deepLinkData: String? = ""
    private var isToCallApi: Boolean = true
    var toolBarTitle: String? = ""
    val TAG = DCTabListFragment::class.java.simpleName

    /**
     * Stores the flag and forwards it to an existing view model. onCreateView overwrites the field
     * with the isToCallApi argument whenever arguments are present.
     */
    fun callApi(isToCallApi: Boolean) {
        this.isToCallApi = isToCallApi
        viewModel?.isToCallApi(isToCallApi)
    }

    /**
     * Does nothing before onCreateView has created a view model. Otherwise it runs this fragment's
     * onPause directly, which sends the exit event, and then clears the view model's
     * analyticsBModel.
     */
    fun callPauseAndDestroy() {
        if (viewModel != null) {
            onPause()
            viewModel?.analyticsBModel = null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is nullable, so every view access below goes through safe calls.
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_tab_list_fragment, container, false)
        if (arguments != null) {
            // The arguments hold a single JSON string written by newInstance, not separate bundle
            // entries.
            val jsonString = arguments?.getString("jsonData")
            val jsonObject = JSONObject(jsonString.toString())
            // newInstance puts data with JSONObject.put. A null value there removes the key, so
            // data then keeps its initial value.
            if (jsonObject.has("data") && jsonObject.get("data") != null) {
                data = jsonObject.get("data")
            }
            // These getters throw if a key is missing. newInstance always attempts to put all
            // three.
            deepLinkData = jsonObject.getString("deepLinkData")
            toolBarTitle = jsonObject.getString("toolBarTitle")
            isToCallApi = jsonObject.getBoolean("isToCallApi")
        }
        // The tab area stays hidden until the first dataList emission makes it visible.
        binding?.layooutTabHolder?.visibility = View.GONE
        // Each case yields a fragment-scoped view model of a specific class, and several deep
        // links share one class. Example: intent_survey_saved_list and intent_survey_list both get
        // DCSurveyMainTabListFragmentVM. Any unlisted value, including null, falls to
        // DCClinicalResourcesListFragVM with scrollable tabs.
        viewModel = when (deepLinkData) {
            "intent_cme_main_tab" -> {
                ViewModelProvider(this).get(DCCmeMainTabListFragmentVM::class.java)
            }
            "intent_cme_landing_tab" -> {
                ViewModelProvider(this).get(DCCmeMainTabListFragmentVM::class.java)
            }

            "intent_cme_certificate_tab" -> {
                // Certificate lists hide the tab strip but still use the pager.
                binding?.tabLayout?.makeGone()
                ViewModelProvider(this).get(DCCmeCertificateTabListFragmentVM::class.java)
            }
            "intent_cme_main_tab_active_cmevault" -> {
                ViewModelProvider(this).get(DCCmeMainTabListFragmentVM::class.java)
            }

            "intent_survey_landing_tab" -> {
                ViewModelProvider(this).get(DCSurveyMainTabListFragmentVM::class.java)
            }
            "intent_survey_completed_list" -> {
                ViewModelProvider(this).get(DCSurveyMainTabListFragmentVM::class.java)
            }
            "intent_survey_saved_list" -> {
                ViewModelProvider(this).get(DCSurveyMainTabListFragmentVM::class.java)
            }

            "intent_survey_list" -> {
                ViewModelProvider(this).get(DCSurveyMainTabListFragmentVM::class.java)
            }
            "intent_webinar_main_list" -> {
                ViewModelProvider(this).get(DCWebinarMainTabListFragmentVM::class.java)
            }
            "intent_sample_list" -> {
                ViewModelProvider(this).get(DCSampleFragmentListVM::class.java)
            }
            "intent_sample_ordered" -> {
                ViewModelProvider(this).get(DCSampleFragmentListVM::class.java)
            }
            "intent_bookmark_home" -> {
                // Bookmarks may have more tabs than fit, so the strip scrolls instead of squeezing
                // them.
                binding?.tabLayout?.setTabMode(TabLayout.MODE_SCROLLABLE)
                ViewModelProvider(this).get(DCBookmarkListVM::class.java)
            }
            "intent_webinar_live_list" -> {
                ViewModelProvider(this).get(DCWebinarMainTabListFragmentVM::class.java)
            }
            "intent_webinar_landing_tab" -> {
                ViewModelProvider(this).get(DCWebinarMainTabListFragmentVM::class.java)
            }
            else -> {
                binding?.tabLayout?.setTabMode(TabLayout.MODE_SCROLLABLE)
                ViewModelProvider(this).get(DCClinicalResourcesListFragVM::class.java)
            }
        }
        // Runs after the view model is chosen, because the search icon click is bound to that view
        // model. Only toolbar visibility and search behaviour change here. Deep links not named
        // below, such as the sample and bookmark ones, show the toolbar.
        when (deepLinkData) {
            "intent_cme_main_tab" -> {
                // Typing in the search field is turned off, and tapping the search icon is handed
                // to the view model instead.
                binding?.toolBarLayout?.editTextSearchLayout?.disableSearchInput()
                binding?.toolBarLayout?.editTextSearchLayout?.enableSearchClickForIcon(viewModel)
                binding?.relativeToolbar?.visibility = View.VISIBLE
            }
            "intent_cme_landing_tab" -> {
                binding?.relativeToolbar?.visibility = View.GONE
            }
            "intent_survey_landing_tab" -> {
                binding?.relativeToolbar?.visibility = View.GONE
            }
            "intent_cme_main_tab_active_cmevault" -> {
                binding?.toolBarLayout?.editTextSearchLayout?.disableSearchInput()
                binding?.toolBarLayout?.editTextSearchLayout?.enableSearchClickForIcon(viewModel)
                binding?.relativeToolbar?.visibility = View.VISIBLE
            }

            "intent_webinar_live_list" -> {
                binding?.toolBarLayout?.editTextSearchLayout?.disableSearchInput()
                binding?.toolBarLayout?.editTextSearchLayout?.enableSearchClickForIcon(viewModel)
                binding?.toolBarLayout?.infoImg?.visibility = View.VISIBLE
                // Both webinar list modes show the info image with the calendar drawable.
                binding?.toolBarLayout?.infoImg?.setImageResource(com.quarero.resourcelib.R.drawable.ic_calender_v1_5)
            }
            "intent_webinar_main_list" -> {
                binding?.toolBarLayout?.editTextSearchLayout?.disableSearchInput()
                binding?.toolBarLayout?.editTextSearchLayout?.enableSearchClickForIcon(viewModel)
                binding?.toolBarLayout?.infoImg?.visibility = View.VISIBLE
                binding?.toolBarLayout?.infoImg?.setImageResource(com.quarero.resourcelib.R.drawable.ic_calender_v1_5)
            }

            "intent_webinar_landing_tab" -> {
                binding?.relativeToolbar?.visibility = View.GONE
            }
            else -> {
                binding?.relativeToolbar?.visibility = View.VISIBLE
            }
        }
        // The call flag and analytics info are passed before initData, so both are set when
        // initData runs.
        viewModel?.isToCallApi(isToCallApi)
        viewModel?.analyticsInfo(analyticsUIInfo)
        viewModel?.initData(data, deepLinkData, null, toolBarTitle)
        // Each emission rebuilds the adapter and re-binds the tabs, so a new list replaces every
        // page rather than patching it.
        viewModel?.dataList?.observe(viewLifecycleOwner, Observer { list ->
            binding?.layooutTabHolder?.visibility = View.VISIBLE
            adapter = DCListPagerAdapter(list, viewModel?.identifier, 0, childFragmentManager, analyticsUIInfo?.analyticsScreenName)
            // A limit equal to the tab count keeps every page alive while switching. Example: 3
            // tabs give a limit of 3, so no tab page is destroyed on swipe. A null list gives 0.
            binding?.viewPagerBannerList?.offscreenPageLimit = list?.size ?: 0
            binding?.viewPagerBannerList?.adapter = adapter

            binding?.tabLayout?.setupWithViewPager(binding?.viewPagerBannerList)
            // Every list item is cast to DCTabDataBModel to read its label. Any other item type
            // throws ClassCastException.
            val labels = list!!.map { (it as DCTabDataBModel).label }
            // The tab click callback looks up the key by tab index. It sends a tab switch event
            // unless entityType is 15, and a null key is sent as an empty name.
            binding?.tabLayout?.initTabLayout(labels) { s: String, i: Int ->
                val key = (list[i] as DCTabDataBModel).key
                if (analyticsUIInfo?.entityType != 15) {
                    sendAnalyticsTabSwitch(key ?: "")
                }
            }

            // Copied to a local val so the mutable property can be smart cast to
            // DCSampleFragmentListVM.
            val vm = viewModel
            if (vm is DCSampleFragmentListVM) {
                // The ordered drug list opens on the second page, index 1.
                if (vm.getScreenName() == "ORDERED_DRUG_LIST") {
                    binding?.viewPagerBannerList?.setCurrentItem(1)
                }
            }
            // Picks the starting page or tooltip per deep link. Indices follow the order of the
            // tabs in the list. Example: intent_survey_completed_list opens index 2, the third
            // tab.
            when (deepLinkData) {
                "intent_cme_main_tab" -> {
                    try {
                        // The vault tab tooltip is considered only when the CME_DASHBOARD check
                        // returns false. Any Throwable here, including one from the non-null
                        // assertion, is printed, and no tooltip is shown.
                        val isToShowTooltip = DCFToolTipManager.checkToolTipsForScreen("CME_DASHBOARD", "CME_DOWNLOAD")!!
                        if (!isToShowTooltip) {
                            val toolTips = DCFToolTipManager.getToolTipsForScreen("CME_VAULT", "CME_VAULT")
                            // Posted 1000 ms later on the main looper, after the tabs set up above
                            // have been added to the strip.
                            if (toolTips != null && toolTips.viewIidentifier == "CME_VAULT") Handler(Looper.getMainLooper()).postDelayed({
                                showTabTooltip(toolTips)
                            }, 1000)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                "intent_webinar_live_list" -> {
                    binding?.viewPagerBannerList?.currentItem = 1
                }
                "intent_cme_main_tab_active_cmevault" -> {
                    binding?.viewPagerBannerList?.currentItem = 1
                }
                "intent_survey_completed_list" -> {
                    binding?.viewPagerBannerList?.currentItem = 2
                }


                "intent_survey_saved_list" -> {
                    binding?.viewPagerBannerList?.currentItem = 1
                }
                "intent_sample_ordered" -> {
                    binding?.viewPagerBannerList?.currentItem = 1
                }
            }

            // The toolbar gets the view model again after every list rebuild, as well as once at
            // the end of onCreateView.
            binding?.toolBarLayout?.setViewModel(viewModel)
        })

        // Acts only when the flag is true and the current page is a DCTabItemListFragment whose
        // adapter type is 10 or 11. Other pages ignore the click.
        viewModel?.filterImgClick?.observe(viewLifecycleOwner, Observer<Boolean> { filterChannelisChecked ->
            if (filterChannelisChecked == true) {
                // currentPos is kept up to date by onPageSelected and starts at 0.
                val currentFrag = adapter?.getItem(currentPos)
                if (currentFrag is DCTabItemListFragment) {
                    if (currentFrag.viewModel?.mAdapterType == 10 || currentFrag.viewModel?.mAdapterType == 11) {
                        currentFrag.filterClick(object : OnFilterClickListner {
                            override fun changeFilter(isSelected: Boolean, selectedCount: Int) {
                                if (isSelected) {
                                    binding?.toolBarLayout?.filterCout?.visibility = View.VISIBLE
                                    // The badge is capped for display. Example: 12 selected shows
                                    // 9+, and 4 shows 4. The same text is saved in the view
                                    // model's filterCount so onPageSelected can restore it.
                                    if (selectedCount > 9) {
                                        binding?.toolBarLayout?.filterCout?.setTextValue("9+")
                                        viewModel?.filterCount = "9+"
                                    } else {
                                        binding?.toolBarLayout?.filterCout?.setTextValue(selectedCount.toString())
                                        viewModel?.filterCount = selectedCount.toString()
                                    }

                                    binding?.toolBarLayout?.filterChannelIcon?.setImageResource(R.drawable.ic_filter_v1_5)
                                } else {
                                    // With no selection the badge is hidden, but the saved
                                    // filterCount is left unchanged.
                                    binding?.toolBarLayout?.filterCout?.visibility = View.GONE
                                    binding?.toolBarLayout?.filterChannelIcon?.setImageResource(R.drawable.ic_filter_v1_5)
                                }

                            }

                        })
                    }
                }
            }
        })
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer {
            // Local copy allows the non-null call, since viewModel is a mutable property.
            val viewMODEL = viewModel
            if (viewMODEL != null) {
                binding?.layoutState?.setViewState(it?.state, viewMODEL)
                binding?.layoutState?.registerViewModel(viewMODEL)
            }

        })

        // Registered once per created view, so the listener stays on the ViewPager for the view's
        // lifetime.
        binding?.viewPagerBannerList?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentPos = position
                // The tooltip is anchored to the tab at index 1, so it is dismissed once that page
                // is selected.
                if (currentPos == 1) {
                    tooltipOne?.dismiss()
                }

                var currentFrag = adapter?.getItem(currentPos)
                // Saved before analyticsUIInfo may be replaced, so the entry event below reports
                // the previous screen as its source. Example: going from a type 10 page to a type
                // 11 page sends LIST_ENTRY for ORDERED_DRUG_LIST with source DRUG_LIST.
                lastSelectedTab = analyticsUIInfo?.analyticsScreenName
                // Only adapter types 10 and 11 rename the screen. Other pages keep the current
                // screen name. Page changes send no exit event, only an entry event.
                if ((currentFrag as? DCTabItemListFragment)?.viewModel?.mAdapterType == 10) {
                    analyticsUIInfo = analyticsUIInfo?.copy(analyticsScreenName = "DRUG_LIST")
                } else if ((currentFrag as? DCTabItemListFragment)?.viewModel?.mAdapterType == 11) {
                    analyticsUIInfo = analyticsUIInfo?.copy(analyticsScreenName = "ORDERED_DRUG_LIST")
                }
                (viewModel as? DCSampleFragmentListVM)?.analyticsInfo(analyticsUIInfo)
                sendAnalyticsEntryEvent()
                (currentFrag as? DCTabItemListFragment)?.analyticsInfo(analyticsUIInfo)

                // The filter icon appears only for adapter type 10. When filterCount is non-null,
                // its saved text is restored into the badge, and every other page hides both the
                // icon and the badge.
                if ((currentFrag as? DCTabItemListFragment)?.viewModel?.mAdapterType == 10) {
                    viewModel?.filterCount?.let { count ->
                        binding?.toolBarLayout?.filterCout?.setTextValue(count)
                        binding?.toolBarLayout?.filterCout?.visibility = View.VISIBLE
                    }
                    binding?.toolBarLayout?.filterChannelIcon?.visibility = View.VISIBLE
                } else {
                    binding?.toolBarLayout?.filterChannelIcon?.visibility = View.GONE
                    binding?.toolBarLayout?.filterCout?.visibility = View.GONE
                }

                // The view model is told about the page last, after the analytics and toolbar
                // updates for the new page.
                viewModel?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding?.toolBarLayout?.setViewModel(viewModel)

        return binding?.root
    }

    internal fun sendAnalyticsTabSwitch(tabName: String) {
        // Builds a CLICK event for a tab. Example: key cme gives actionOn CME_TAB. Missing screen
        // name and entityType fall back to an empty string and 0.
        UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
                .entityType(analyticsUIInfo?.entityType ?: 0)
                .actionOn(tabName.uppercase() + "_TAB")
                .actionType("CLICK")
                .ctaType("TAB")
                .let {
                    AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(it).debug(AnalyticsDebug(DCTabListFragment::class.java.name)).build(), context)

                }
    }

    /**
     * Sent from onResume and on every page change. It is skipped for WEBINAR_DASHBOARD, a null
     * name or a blank name.
     */
    private fun sendAnalyticsEntryEvent() {
        val screenName = analyticsUIInfo?.analyticsScreenName
        if (screenName == "WEBINAR_DASHBOARD" || screenName.isNotNull.not()) {
            return
        }
        val scName = screenName ?: ""
        if (scName.isNotBlank()) {
            // DRUG_LIST and ORDERED_DRUG_LIST log LIST_ENTRY. GRAND_ROUND logs HOME_ENTRY, and
            // anything else logs ENTRY.
            val eventType = if (scName == "DRUG_LIST" || scName == "ORDERED_DRUG_LIST") {
                "LIST_ENTRY"
            } else {
                "ENTRY"
            }
            val eventName = if (scName == "GRAND_ROUND") {
                "HOME_ENTRY"
            } else {
                eventType
            }

            UtilityDispatcher.buildEvent(eventName).screenName(scName).sourceScreenName(lastSelectedTab ?: "")
                    .entityType(analyticsUIInfo?.entityType ?: 0)
                    .let {
                        val event = AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(it).debug(AnalyticsDebug(DCTabListFragment::class.java.name))
                                .build(), context)
                        // The returned event's startTime is kept in analyticsUIInfo so the
                        // matching exit event can send it.
                        analyticsUIInfo = analyticsUIInfo?.copy(startTime = event?.startTime)

                    }

        }
    }

    /**
     * No exit event is sent while ApplicationLifecycleManager.mActivity is a DCLandingHomeScreen,
     * or for WEBINAR_DASHBOARD or a blank name.
     */
    private fun sendAnalyticsExitEvent() {
        if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
            return
        }
        val screenName = analyticsUIInfo?.analyticsScreenName
        if (screenName == "WEBINAR_DASHBOARD") {
            return
        }

        val scName = screenName ?: ""
        if (scName.isNotBlank()) {
            // Cleared here, so the entry event after the next resume carries an empty source
            // screen.
            lastSelectedTab = null
            val eventType = if (scName == "DRUG_LIST" || scName == "ORDERED_DRUG_LIST") {
                "LIST_EXIT"
            } else {
                "EXIT"
            }
            // The exit event sends the startTime recorded by the last entry event, or an empty
            // string if none was recorded.
            UtilityDispatcher.buildEvent(eventType).screenName(scName)
                    .entityType(analyticsUIInfo?.entityType ?: 0)
                    .startTime(analyticsUIInfo?.startTime ?: "")
                    .let {
                        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(it).debug(AnalyticsDebug(DCTabListFragment::class.java.name)).build(), context)


                    }

        }
    }

    /**
     * Also seeds lastSelectedTab from sourceScreenName, so the first entry event names the screen
     * this one was opened from.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        analyticsUIInfo = analyticsInfo
        lastSelectedTab = analyticsInfo?.sourceScreenName

    }

    override fun onDetach() {
        super.onDetach()
        // The view model's receiver is unregistered when the fragment leaves its host, not when
        // the view is destroyed.
        viewModel?.unRegisterReciver()
    }

    override fun onPause() {
        super.onPause()
        // The exit event is sent before the view model's own pause handling.
        sendAnalyticsExitEvent()
        viewModel?.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, so each pause followed by a resume yields an EXIT and ENTRY pair.
        sendAnalyticsEntryEvent()
        viewModel?.onResume()
    }

    fun showTabTooltip(toolTipData: DCToolTips) {
        // A TabLayout's first child holds the tab views, so its child at index 1 is the second
        // tab.
        val tablayout = binding?.tabLayout?.getChildAt(0) as ViewGroup

        // The tooltip needs at least two tabs. Otherwise nothing is shown.
        if (tablayout.childCount >= 2) {
            val tabOne: View? = tablayout.getChildAt(1)
            tabOne?.let {
                context?.let { it1 ->
                    val builder =
                            CallbackHelper.withArrow(
                                    Balloon.Builder(it1)
                                            .setHeight(Int.MIN_VALUE)
                                            .setWidth(Int.MIN_VALUE)
                                            .setAutoDismissDuration(3000L)
                                            .setDismissWhenTouchOutside(true)
                                            .setText(toolTipData.message)
                                            .setBackgroundColor(Color.parseColor(DCColorPicker.BLACK))
                                            .setTextSize(15f),
                                    ArrowPositionRules.ALIGN_ANCHOR, 10, 0.5f, 8)
                                    .setCornerRadius(8f)
                                    .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                    val balloon = builder.build()
                    // Stored so onPageSelected can dismiss it when the second page is opened.
                    tooltipOne = balloon
                    tabOne.showAlignBottom(balloon)
                }
            }
        }
    }

    var tooltipOne: Balloon? = null
    var currentPos: Int = 0


    companion object {
        /**
         * All parameters except analyticsInfo are written into one JSON string under jsonData.
         * analyticsInfo is set directly on the new instance.
         */
        fun newInstance(data: Any?, deepLinkData: String?, toolbarTitle: String? = "", isToCallApi: Boolean = true, analyticsInfo: AnalyticsUIInfo?): DCTabListFragment {
            val args = Bundle()
            val fragment = DCTabListFragment()
            fragment.analyticsInfo(analyticsInfo)
            val jsonObject = JSONObject()

            try {
                // data is stored as JSONObject holds it, so onCreateView reads back whatever
                // JSONObject.get returns, not this same object. A null data removes the key.
                jsonObject.put("data", data)
                // A null deep link is stored as JSONObject.NULL so the key is still present for
                // getString in onCreateView.
                jsonObject.put("deepLinkData", deepLinkData ?: JSONObject.NULL)
                jsonObject.put("toolBarTitle", toolbarTitle ?: "")
                jsonObject.put("isToCallApi", isToCallApi)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            args.putString("jsonData", jsonObject.toString())
            fragment.arguments = args
            return fragment
        }
    }
}
