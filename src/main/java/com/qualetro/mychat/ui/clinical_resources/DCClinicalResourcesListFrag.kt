/*
 * Hosts a tabbed pager of clinical resource lists whose pages come from a view model, and forwards
 * tab and page selections back to it. Values passed to initData reach the view model only in
 * onCreateView, so initData must run before the view is created. Each emission of the view model's
 * dataList rebuilds the pager through setupViewPager. Updates pushed through a listener are routed
 * to the child page with the matching key. Resume and pause log entry and exit analytics events,
 * and the start time from the entry event is carried into the exit event.
 */
package com.qualetro.mychat.ui.clinical_resources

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
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.showAlignBottom
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnClinicalResourceListListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcClinicalResourcesListFragBinding
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.adapter.DCListPagerAdapter
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesListFragVM
import com.qualetro.mychat.ui.tooltips.DCFToolTipManager
import com.qualetro.obfuscated.BalloonBuilderHelper
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel

import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCGlobalDataHolder

class DCClinicalResourcesListFrag : DCFragment() {
    private val TAG = "DCClinicalResourcesListFrag"
    lateinit var binding: DcClinicalResourcesListFragBinding
    /**
     * Set true in onPause and false in onResume; the delayed tooltip callbacks check it so no
     * balloon appears after the fragment has paused.
     */
    var isPause: Boolean = false
    /**
     * Starts as a plain non-null object and is replaced by initData or selectedSpeciality; it is
     * passed to the view model's initData only once, in onCreateView.
     */
    var data: Any? = Any()
    /**
     * Gates the entry analytics event in onResume and is forwarded to the view model; only
     * initForCall changes it.
     */
    var isToCallApi = true
    /**
     * The balloon anchored to the second tab; it is kept so that onPause and selecting page 1 can
     * dismiss it.
     */
    var tooltipOne: Balloon? = null
    /**
     * The balloon anchored to the third tab; it is dismissed on pause or when page 2 is selected.
     */
    var tooltipTwo: Balloon? = null

    lateinit var mContext: Context
    var adapter: DCListPagerAdapter? = null
    /**
     * Declared with the parent type but created as DCClinicalResourcesListFragVM in onCreateView;
     * the safe calls before that point do nothing.
     */
    var viewModel: DCTabListFragmentPVM? = null
    var analytic: DcAnalyticsBModel? = null

    fun initData(data: Any?,analyticsScreenName: String?, sourceScreenName: String?) {
        analyticsInfo = AnalyticsUIInfo(analyticsScreenName,sourceScreenName)
        this.data = data
    }

    /**
     * Acts only when the flag actually changes. Going from false to true pushes the flag to the
     * view model and calls onResume directly, so an entry event is logged; going from true to
     * false only clears the flag. Calling initForCall(true) twice makes the second call a no-op.
     */
    fun initForCall(isToCall: Boolean) {
        if (this.isToCallApi != isToCall) {
            this.isToCallApi = isToCall
            if (this.isToCallApi) {
                viewModel?.isToCallApi(isToCallApi)
                onResume()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Holds the screen names and, after an entry event, its start time; onResume and onPause
     * replace it with copies rather than changing it in place.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_clinical_resources_list_frag, container, false)
        viewModel = ViewModelProviders.of(this).get(DCClinicalResourcesListFragVM::class.java)
        // The flag, analytics info and data are handed over before any observer is attached, so
        // the view model has them before the first state or list emission.
        viewModel?.isToCallApi(isToCallApi)
        viewModel?.analyticsInfo(analyticsInfo)
        viewModel?.initData(data, null, null)
        viewModel?.updateSecondaryListner(object : OnClinicalResourceListListner {
            override fun updateViewPagerFragmment(list: ArrayList<Any>?) {
                try {
                    // Each incoming tab model is matched to a child page by key. A
                    // non-DCTabDataBModel element, or a null adapter before the pager is set up,
                    // throws here; the catch below prints the error and the remaining items are
                    // skipped.
                    for ( item in list as ArrayList<DCTabDataBModel>)
                    {
                        var key=item.key
                        // Linear scan over the pages: the first page whose non-null key equals the
                        // item's key receives the item, and break stops the search. For example,
                        // items A and C with pages [A, B, C] update page 0 and page 2.
                        for (index in 0..(adapter?.count!! - 1)) {
                            val f = adapter?.getItem(index)
                            if (f is DCTabItemListFragment) {
                                if((f.data as? DCTabDataBModel)?.key!=null && (f.data as? DCTabDataBModel)?.key==key)
                                {
                                    f.setBModelData(item)
                                    break;
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun updateSpecialityListOnAdapter(list: ArrayList<Any>?) {
                // Passes the view model's mSpecialityList to the adapter rather than the list
                // argument.
                adapter?.updateSelectedSpeciality(viewModel?.mSpecialityList)
            }
        })
        binding.viewModel = viewModel
        binding.stateLayout.registerViewModel(viewModel!!)
        binding?.tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
        // Every emission builds a new adapter; observing with viewLifecycleOwner stops delivery
        // once the view is destroyed.
        viewModel?.dataList?.observe(viewLifecycleOwner, Observer { setupViewPager(it) })
        binding.viewPagerBannerList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            // Positions 1 and 2 are the tabs that the two tooltips point at, so reaching that page
            // dismisses its tooltip before the position is forwarded.
            override fun onPageSelected(position: Int) {
                if(position==1 && tooltipOne!=null)
                {
                    tooltipOne?.dismiss()
                }
                if(position==2 && tooltipTwo!=null)
                {
                    tooltipTwo?.dismiss()
                }
                viewModel?.onPageSelected(position)
            }
        })

        // The layout root must be a DcStateManagerConstraintLayout, otherwise this cast throws
        // when the first state arrives.
        binding.viewModel?.getState()?.observe (viewLifecycleOwner, Observer {
            (binding.root as DcStateManagerConstraintLayout).setViewState(it?.state, viewModel!!)
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Reads selectedTabPosition from the layout instead of using the tab argument.
                viewModel?.onTabSelected(binding.tabLayout.selectedTabPosition)
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }
        })
        return binding.root
    }

    private fun setupViewPager(pageItemModelList: ArrayList<Any>) {

        adapter = DCListPagerAdapter(
            pageItemModelList,
            1,
            0,
            childFragmentManager,
            analyticsInfo?.analyticsScreenName

        )
        binding.viewPagerBannerList.setAdapter(adapter)
        // setupWithViewPager creates the tabs from the adapter; initTabLayout then receives the
        // labels. Null labels are skipped, so this list can be shorter than the page list.
        binding.tabLayout.setupWithViewPager(binding.viewPagerBannerList)
        val tabChildNames = ArrayList<String>()
        for (tab in pageItemModelList) {
            (tab as DCTabDataBModel).label?.let { childName -> tabChildNames.add(childName) }
        }

        binding.tabLayout.initTabLayout(tabChildNames)
        try {
            // Keeps every page alive off screen: 4 tabs give a limit of 3. An empty list gives -1,
            // which ViewPager raises to 1 after logging a warning.
            binding.viewPagerBannerList.setOffscreenPageLimit(pageItemModelList.size - 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // A tooltip is considered only while the global flag is false, and nothing here sets
            // it. The viewIidentifier of the REFERENCES_HOME tooltip chooses between the second
            // tab and the third tab.
            if (!DCGlobalDataHolder.isFilterTooltipShown) {
                val tooltipList = DCFToolTipManager.getToolTipsForScreen("REFERENCES_HOME")
                if (tooltipList != null) {
                    tooltipList.viewIidentifier
                    when (tooltipList.viewIidentifier) {
                        "REFERENCES_PROPERTY_GUIDELINES" -> {
                            // Runs 50 ms later on the main thread. By then the fragment may be
                            // paused or detached, which is why isPause and context are checked
                            // before anything is built.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (!isPause) {
                                    // Tab views are the children of the tab strip, the first child of the TabLayout
                                    val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
                                    // The tab views are the children of the first child of the
                                    // TabLayout, so index 1 is the second tab. This matches the
                                    // page position that dismisses the tooltip.
                                    if (tabStrip.childCount >= 2) {
                                        val tabView = tabStrip.getChildAt(1)
                                        val ctx = context
                                        if (tabView != null && ctx != null) {
                                            // The balloon wraps its text, closes itself after 3000
                                            // ms, and also closes on a touch outside it.
                                            val builder = BalloonBuilderHelper.applyArrowStyle(
                                                Balloon.Builder(ctx)
                                                    .setHeight(BalloonSizeSpec.WRAP)
                                                    .setWidth(BalloonSizeSpec.WRAP)
                                                    .setText(tooltipList.message)
                                                    .setAutoDismissDuration(3000L)
                                                    .setTextSize(15f)
                                                    .setDismissWhenTouchOutside(true),
                                                ArrowPositionRules.ALIGN_ANCHOR, 10, 0.5f, 8
                                            ).setCornerRadius(8f)
                                            val balloon = BalloonBuilderHelper.applyBackgroundColor(DCColorPicker, builder)
                                                .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                                                .build()
                                            // Stored before it is shown so that onPageSelected and
                                            // onPause can dismiss it.
                                            tooltipOne = balloon
                                            tabView.showAlignBottom(balloon)
                                        }
                                    }
                                }
                            }, 50)
                        }
                        "REFERENCES_PROPERTY" -> {
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (!isPause) {
                                    val tabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
                                    // Same steps as the branch above, but for the third tab, which
                                    // needs at least three tab views.
                                    if (tabStrip.childCount >= 3) {
                                        val tabView = tabStrip.getChildAt(2)
                                        val ctx = context
                                        if (tabView != null && ctx != null) {
                                            val builder = BalloonBuilderHelper.applyArrowStyle(
                                                Balloon.Builder(ctx)
                                                    .setHeight(BalloonSizeSpec.WRAP)
                                                    .setWidth(BalloonSizeSpec.WRAP)
                                                    .setAutoDismissDuration(3000L)
                                                    .setTextSize(15f)
                                                    .setDismissWhenTouchOutside(true),
                                                ArrowPositionRules.ALIGN_ANCHOR, 10, 0.5f, 8
                                            ).setCornerRadius(8f)
                                                .setText(tooltipList.message)
                                            val balloon = BalloonBuilderHelper.applyBackgroundColor(DCColorPicker, builder)
                                                .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                                                .build()
                                            // Stored so that selecting page 2 or pausing dismisses
                                            // it.
                                            tooltipTwo = balloon
                                            tabView.showAlignBottom(balloon)
                                        }
                                    }
                                }
                            }, 50)
                        }
                    }
                }
            }
        } catch (ex: Throwable) {
            // Catching Throwable covers the tooltip lookup and the balloon building; the pager set
            // up above is unaffected by a failure here.
            ex.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Set before dismissing so that any still-pending tooltip callback finds the fragment
        // paused and skips showing its balloon.
        isPause = true
        tooltipOne?.dismiss()
        tooltipTwo?.dismiss()
        // Clearing the source screen means a later onResume sends an empty source instead of
        // repeating the first one.
        this.analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        // The exit event reuses the start time saved by the last entry event, or an empty string
        // if no entry event stored one.
        var event =
            EventBuilderHelper.setEntityType(
                GRProductType.ARTICLE,
                UtilityDispatcher.buildEvent("DASHBOARD_EXIT")
                    .screenName(this.analyticsInfo?.analyticsScreenName?:"")
            )
                .startTime(this.analyticsInfo?.startTime?:"")

        var eventConfig =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(event).debug(AnalyticsDebug(DCClinicalResourcesListFrag::class.java.name)).build()
        // Logged on every pause, including when isToCallApi is false and no entry event was sent.
        AnalyticsManagerPurple.logEvent(eventConfig, context)
    }

    override fun onResume() {

        super.onResume()
        isPause = false
        // Only when the flag is set is an entry event sent and its returned start time saved for
        // the exit event. If logEvent returns null, startTime becomes null and the exit event
        // sends an empty string.
        if(isToCallApi)
        {
            var event =
                EventBuilderHelper.setEntityType(
                    GRProductType.ARTICLE,
                    UtilityDispatcher.buildEvent("DASHBOARD_ENTRY")
                        .screenName(this.analyticsInfo?.analyticsScreenName?:"")
                        .sourceScreenName(this.analyticsInfo?.sourceScreenName?:"")
                )
            var eventConfig =
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                    .setPropertiesPurple(event).debug(AnalyticsDebug(DCClinicalResourcesListFrag::class.java.name)).build()
            val purple = AnalyticsManagerPurple.logEvent(eventConfig, context)
            this.analyticsInfo = this.analyticsInfo?.copy(
                startTime = purple?.startTime
            )
        }

    }

    /**
     * Stores the list in data and forwards it to the view model, which is the only path by which
     * it reaches the view model once the view exists.
     */
    fun selectedSpeciality(list: ArrayList<Any>?) {
        data = list
        viewModel?.updateSelectedSpeciality(list)
    }
}
