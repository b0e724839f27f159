/*
 * Hosts a calendar screen where a month picker sits above a tabbed pager of list pages. The host
 * sets analytics info, toolbar title and default calendar type before the view exists, and
 * onViewCreated hands them to the view model with a listener. Through that listener the view model
 * marks dates on the picker, builds the tabs and asks pages to reload. The fragment also puts a
 * camera and audio permission callback in DCGlobalDataHolder and clears it in onDestroyView. ENTRY
 * and EXIT analytics events bracket each resume and pause, linked by the start time that ENTRY
 * returns.
 */
package com.qualetro.mychat.ui.calender.fragment

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.marcohc.robotocalendar.DcCalenderView
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcNewCalenderFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcCalenderListPVM
import com.qualetro.mychat.ui.calender.DCCalenderListPagerAdapter
import com.qualetro.mychat.ui.calender.listener.OnCalenderListListener
import com.qualetro.mychat.ui.calender.model.DCCalenderTabDataBModel
import com.qualetro.mychat.ui.calender.viewmodel.DCNewCalenderTabVM
import com.qualetro.obfuscated.UtilityDispatcher
import java.util.Calendar
import src.dcapputils.listener.OnCheckForCameraAudioPermission
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import com.qualetro.utilres.MarsemallowPermission

class DcNewCalenderFragment :DCFragment() {
    /**
     * Holds the screen and source names sent with each analytics event, plus the start time saved
     * by analyticsEntry for the matching EXIT event.
     */
    private var analyticsInfo: AnalyticsUIInfo?=null
     var vieModel: DcCalenderListPVM?=null
      var binding: DcNewCalenderFragmentBinding?=null
      var adapter: DCCalenderListPagerAdapter?=null
      private var tabList: List<String>?=null
      private var tabListModel: MutableList<DCCalenderTabDataBModel>?=null
      var marsemallowPermission: MarsemallowPermission?=null
     var toolBarTitle:String?=""
    /**
     * Only copied into the view model in onViewCreated, so a later change to it has no effect on a
     * view that already exists.
     */
    var selectedCalenderType:Int=1
    /**
     * Both permissions must be held before accessPermission returns true.
     */
    var requiredPermissions:Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    private fun analyticsEntry() {
        var analyticsUIInfo=UtilityDispatcher.buildEvent("ENTRY")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")

        // The event is built from the current analyticsInfo, so if analyticsInfo(...) was never
        // called, the screen and source names go out as empty strings.
        val eventConfig: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(analyticsUIInfo)
            .debug(AnalyticsDebug(DcNewCalenderFragment::class.java.name))
            .build()

        val evnetResponse = AnalyticsManagerPurple.logEvent(eventConfig, context)
        // Keeps the start time returned for this ENTRY so that analyticsExit can send it with the
        // EXIT event.
        analyticsInfo= analyticsInfo?.copy(startTime = evnetResponse?.startTime)
    }

    private fun analyticsExit() {
        // Drops the source screen so that an ENTRY after a later resume sends an empty source
        // name.
        analyticsInfo= analyticsInfo?.copy(sourceScreenName = null)
        val analyticsUIInfo = UtilityDispatcher.buildEvent("EXIT")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .startTime(analyticsInfo?.startTime ?: "")
        val eventConfig: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(analyticsUIInfo)
            .debug(AnalyticsDebug(DcNewCalenderFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(eventConfig,context)
    }

    private fun analyticsTabClick(tabName: String) {
        val analyticsUIInfo = UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .actionType("CLICK")
            .actionOn(tabName+"_TAB")
            .ctaType("TAB")

        val eventConfig: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(analyticsUIInfo)
            .debug(AnalyticsDebug(DcNewCalenderFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(eventConfig,context)
    }
    /**
     * Creates the permission helper on first use. If either permission is missing, it asks the
     * activity for both with request code 112 and returns false. It returns true only when both
     * are already held.
     */
    fun accessPermission(): Boolean {
        if (marsemallowPermission == null) {
            marsemallowPermission =
                MarsemallowPermission(
                    activity
                )
        }
        if (!marsemallowPermission!!.hasPermissions(*requiredPermissions)) {
            activity?.requestPermissions(
                requiredPermissions,
                112
            )
            return false
        }
        return true
    }

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo=analyticsInfo
        // Keeps the caller's info but always replaces the screen name with "CALENDAR_SCREEN". Call
        // this before onViewCreated so the view model gets the info.
        this.analyticsInfo=analyticsInfo?.copy(analyticsScreenName = "CALENDAR_SCREEN")

    }

    fun initData(toolbarTitle:String?){
        this.toolBarTitle=toolbarTitle
    }
    fun initDefaultCalenderType(selectedCalenderType:Int)
    {
        this.selectedCalenderType=selectedCalenderType
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_new_calender_fragment, container, false)
        binding?.toolbar?.layoutGenericRight?.visibility = View.VISIBLE
        binding?.toolbar?.iconGenericOne?.visibility = View.VISIBLE
        binding?.toolbar?.iconGenericOne?.setImageResource(R.drawable.ic_settings_v2_0)
         binding?.toolbar?.iconGenericTwo?.visibility = View.GONE
         binding?.toolbar?.iconGenericTwo?.setImageResource(R.drawable.ic_filter_v1_5)
        binding?.toolbar?.iconGenericOne?.visibility = View.GONE
         binding?.toolbar?.iconGenericTwo?.visibility = View.GONE
            // Registers a global hook for other code to call. When both permissions are already
            // held, it tells the global permission listener straight away, using request code -1
            // and empty arrays, so it is not mixed up with a real result for code 112.
            DCGlobalDataHolder.checkForCameraAudioPermission = object : OnCheckForCameraAudioPermission {
                override fun checkPermission() {
                    if (accessPermission()) {
                        DCGlobalDataHolder.onPermissionListener?.onRequestPermissionsResult(-1, arrayOf(), intArrayOf())
                    }
                }
            }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared list listener and camera/audio permission callback so the global
        // holder no longer points at either tied to this destroyed view.
        DCGlobalDataHolder.onCalenderListListener = null
        DCGlobalDataHolder.checkForCameraAudioPermission = null
    }
    override fun onPause() {
        super.onPause()
        analyticsExit()
    }
    /**
     * Passes every permission result to the global listener first, then runs the default handling.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        DCGlobalDataHolder.onPermissionListener?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        analyticsEntry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment, so it keeps its state, such as
        // selectedTabPosition, across view re-creation while the fragment lives.
        vieModel = ViewModelProviders.of(this).get(DCNewCalenderTabVM::class.java)
        vieModel?.analyticsInfo(analyticsInfo)
        vieModel?.initDefaultCalenderType(selectedCalenderType)
        vieModel?.initListener(object : OnCalenderListListener {
            override fun updateMeetingOnDate(timeInMiles: Long?, colorCode: String) {
                val eventCal = Calendar.getInstance()

                // Determine whether timeInMiles is in seconds or milliseconds
                if (timeInMiles.toString().length == 10) { // timeInMiles is in seconds
                    eventCal.setTimeInMillis(timeInMiles!! * 1000)
                } else { // Assume timeInMiles is in milliseconds
                    eventCal.setTimeInMillis(timeInMiles!!)
                }

                // Meetings, events and webinars each get their own marker slot on the same day: 3,
                // 1 and 2, tinted with the given colour.
                binding?.calenderPicker?.markCircleImage3(eventCal, Color.parseColor(colorCode))
            }

            override fun updateEventOnDate(timeInMiles: Long?, colorCode: String) {
                val eventCal = Calendar.getInstance()

                // Determine whether timeInMiles is in seconds or milliseconds
                if (timeInMiles.toString().length == 10) { // timeInMiles is in seconds
                    eventCal.setTimeInMillis(timeInMiles!! * 1000)
                } else { // Assume timeInMiles is in milliseconds
                    eventCal.setTimeInMillis(timeInMiles!!)
                }
                binding?.calenderPicker?.markCircleImage1(eventCal, Color.parseColor(colorCode))
            }

            override fun updateWebinarOnDate(timeInMiles: Long?, colorCode: String) {
                val eventCal = Calendar.getInstance()

                // Determine whether timeInMiles is in seconds or milliseconds
                if (timeInMiles.toString().length == 10) { // timeInMiles is in seconds
                    eventCal.setTimeInMillis(timeInMiles!! * 1000)
                } else { // Assume timeInMiles is in milliseconds
                    eventCal.setTimeInMillis(timeInMiles!!)
                }
                binding?.calenderPicker?.markCircleImage2(eventCal, Color.parseColor(colorCode))
            }

            // The date itself is ignored. The page on the current tab reloads its list from
            // scratch.
            override fun updateSelectedDate(timeInMiles: Long?) {
                adapter?.getFragment(adapter?.currentSelectedPosition!!)?.initLoad(true)
            }

            // Clears only the selection marker, then highlights today.
            override fun updateCurrentDate(timeInMiles: Long?) {
                binding?.calenderPicker?.clearSelectedDayOnly()
                binding?.calenderPicker?.markDayAsCurrentDay()
            }

            override fun markDateSelected() {
                // Reads the date back from the view model rather than from any argument, because
                // this callback has none.
                binding?.calenderPicker?.markDayAsSelectedDay(vieModel?.getSelectedCalender()?.time!!)
            }

            override fun enableDateWiseSelection(isEnabled: Boolean, selectedDate: String?) {
            }

            override fun clearEvents() {
                binding?.calenderPicker?.clearSelectedDay()
            }

            // May be called off the main thread, so the work is sent to the UI thread before the
            // pager is touched.
            override fun clearList() {
                this@DcNewCalenderFragment.activity?.runOnUiThread {
                    // Reload the selected tab once the pager has settled
                    binding?.viewPagerBannerList?.postDelayed({
                        adapter?.getFragment(adapter?.currentSelectedPosition!!)?.initLoad(true)
                    }, 100)
                }
            }

            // Rebuilds the pager and tabs from the list. Each item must be a
            // DCCalenderTabDataBModel. The isAdded check skips the work once the fragment has left
            // its activity.
            override fun getEvents(list: List<Any>?) {
                if ((this@DcNewCalenderFragment.isAdded)) {
                    adapter = DCCalenderListPagerAdapter(list as MutableList<Any>?, this@DcNewCalenderFragment.childFragmentManager)
                    binding?.tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
                    // Keeps every tab page alive, so switching tabs does not destroy their
                    // fragments.
                    binding?.viewPagerBannerList?.offscreenPageLimit = list!!.size
                    binding?.viewPagerBannerList?.adapter = adapter
                    binding?.tabLayout?.setupWithViewPager(binding?.viewPagerBannerList)
                    val tabNameList: MutableList<String> = ArrayList()
                    tabListModel =  ArrayList()
                    for (item in list!!) {
                        val model = item as DCCalenderTabDataBModel
                        val tabName = model.label
                        tabListModel?.add(model)
                        // Items with a null label get no tab name but are still kept in
                        // tabListModel.
                        tabName?.let { tabNameList.add(it) }
                    }
                    tabList = tabNameList
                    binding?.tabLayout?.initTabLayout(tabNameList)
                    // This will run on the UI thread
                    binding?.viewPagerBannerList?.postDelayed({
                        binding?.viewPagerBannerList?.currentItem = vieModel?.selectedTabPosition!!
                        // ViewPager does not call onPageSelected when the item set is the one
                        // already shown. Position 0 is the first item after a new adapter is set,
                        // so that page's load is started directly here.
                        if(vieModel?.selectedTabPosition==0)
                        {
                            adapter?.getFragment(vieModel?.selectedTabPosition!!)?.initLoad(true)
                        }
                    }, 100)
                }
            }

            override fun addNewEvents(position: Int?, list: List<Any>?) {
            }

        }, toolBarTitle)
        binding?.viewPagerBannerList?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(pos: Int, posOffset: Float, posOffsetPix: Int) {}
            // Each tab change logs a click with that tab's identifier, or an empty name if the
            // model is missing, and then reloads the chosen page.
            override fun onPageSelected(pos: Int) {
                analyticsTabClick(tabListModel?.getOrNull(pos)?.identifire ?: "")
                val frag = adapter?.getFragment(pos)
                frag?.initLoad(true)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })


        // Day taps and month changes on the picker go to a listener supplied by the view model,
        // which must implement DcCalenderView.RobotoCalendarListener.
        binding?.calenderPicker?.setRobotoCalendarListener(vieModel?.getCalenderCallBackListener() as DcCalenderView.RobotoCalendarListener)
        binding?.calenderPicker?.clearSelectedDay()
        binding?.viewModel = vieModel
        binding?.toolbar?.viewModel = vieModel

        // Each state change from the view model redraws the state layout and registers the view
        // model with it again. The observer is tied to the view lifecycle, so it stops when the
        // view is destroyed.
        vieModel?.getState()?.observe(viewLifecycleOwner, Observer<DCEnumAnnotation?> { stateS ->
            binding?.layoutState?.setViewState(stateS?.state, vieModel!!)
            binding?.layoutState?.registerViewModel(vieModel!!)
        })

    }

    companion object {
        var TAG = "DcNewCalenderFragment"
    }
}
