/*
 * Shows a month calendar above a list of event days, driven by a DcCalenderListPVM that pushes
 * data back through an OnCalenderListListener. The host should call initAnalyticsUIInfo and
 * initData before the view is created, because onViewCreated reads both values once to build the
 * adapter and listener. In onViewCreated the adapter is wired first, then the listener, then the
 * calendar callbacks and the state observers. The listener fills the list, marks dots on dates by
 * category, and shows or hides the selected-date bar. One analytics model is filled and timed in
 * onResume and handed to background work in onPause.
 */
package com.qualetro.mychat.ui.calender.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.marcohc.robotocalendar.DcCalenderView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCalenderFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcCalenderListPVM
import com.qualetro.mychat.ui.calender.listener.OnCalenderListListener
import com.qualetro.mychat.ui.calender.viewmodel.DcCalenderListVM
import com.qualetro.mychat.ui.event.adapter.DCEventDaysListAdp
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import java.util.ArrayList
import java.util.Calendar
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCLinearLayoutManagerWrapper

class DcCalenderFragment : DCFragment() {
    var adapter: DCEventDaysListAdp? = null
    var binding: DcCalenderFragmentBinding? = null
    var vieModel: DcCalenderListPVM? = null
    var analyticsUIInfo: AnalyticsUIInfo? = null
    var toolBarTitle: String? = ""
    /**
     * Shared by onResume and onPause, so the object sent on pause carries the screen, event and
     * start time set on the latest resume.
     */
    var analytic: DcAnalyticsBModel = DcAnalyticsBModel()
    /**
     * Only the screen name is copied into a fresh AnalyticsUIInfo for the adapter, and only when
     * onViewCreated runs, so later calls do not reach an existing adapter.
     */
    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo? = null) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     * Passed to initListener in onViewCreated, so a title set after the view exists is not used.
     */
    fun initData(toolbarTitle: String?) {
        toolBarTitle = toolbarTitle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_calender_fragment, container, false)
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Sends the analytic object that onResume filled and stamped, so it relies on onResume
        // having run first.
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic)
    }

    override fun onResume() {
        super.onResume()
        analytic.screenName = com.quarero.resourcelib.R.string.analytic_screen_calender_screen
        analytic.eventName = com.quarero.resourcelib.R.string.analytic_event_calendar_visit
        // The start time is stamped again on every resume, so each visit is measured from its own
        // resume.
        CallbackRouter.stampStartTime(analytic)
        DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analytic)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the same view model instance is returned when the view is
        // recreated.
        vieModel = ViewModelProviders.of(this).get(DcCalenderListVM::class.java)
        val dataList: ArrayList<Any> = arrayListOf()
        // The list starts empty and is replaced through getEvents, clearEvents and clearList.
        adapter = DCEventDaysListAdp(dataList as ArrayList<Any>?, 3, analyticsUIInfo = AnalyticsUIInfo(analyticsScreenName = analyticsUIInfo?.analyticsScreenName))
        binding?.recyclerViewEvents?.layoutManager = DCLinearLayoutManagerWrapper(ApplicationLifecycleManager.mActivity)
        binding?.recyclerViewEvents?.adapter = adapter
        vieModel?.initListener(object : OnCalenderListListener {
            override fun getEvents(list: List<Any>?) {
                adapter?.updateList(list as ArrayList<Any>)

            }

            override fun updateEventOnDate(timeInMiles: Long?, colorCode: String) {
                var dateTime = Calendar.getInstance()
                // A 10-digit value is treated as seconds and scaled to milliseconds, for example
                // 1234567890 becomes 1234567890000; any other length is used as milliseconds.
                var currentDate: Int = timeInMiles.toString().length
                dateTime.setTimeInMillis(timeInMiles!!);
                if (currentDate == 10) {
                    dateTime.setTimeInMillis(timeInMiles * 1000);
                }
                // Color.parseColor throws IllegalArgumentException when colorCode is not a color
                // string it recognises.
                binding?.calenderPicker
                        ?.markCircleImage1(dateTime, Color.parseColor(colorCode))
            }

            // Same time conversion as updateEventOnDate, but the dot is drawn with the second
            // marker.
            override fun updateWebinarOnDate(timeInMiles: Long?, colorCode: String) {
                var dateTime = Calendar.getInstance()
                var currentDate: Int = timeInMiles.toString().length
                dateTime.setTimeInMillis(timeInMiles!!);
                if (currentDate == 10) {
                    dateTime.setTimeInMillis(timeInMiles * 1000);
                }
                binding?.calenderPicker
                        ?.markCircleImage2(dateTime, Color.parseColor(colorCode))
            }

            // Same time conversion again, drawn with the third marker.
            override fun updateMeetingOnDate(timeInMiles: Long?, colorCode: String) {
                var dateTime = Calendar.getInstance()
                var currentDate: Int = timeInMiles.toString().length
                dateTime.setTimeInMillis(timeInMiles!!);
                if (currentDate == 10) {
                    dateTime.setTimeInMillis(timeInMiles * 1000);
                }
                binding?.calenderPicker
                        ?.markCircleImage3(dateTime, Color.parseColor(colorCode))
            }

            // The passed time is not used; only today's marking is redrawn after the selected day
            // is cleared.
            override fun updateCurrentDate(timeInMiles: Long?) {
                //clear and again mark current Date
                binding?.calenderPicker?.clearSelectedDayOnly()
                binding?.calenderPicker?.markDayAsCurrentDay()
            }

            override fun markDateSelected() {
                binding?.calenderPicker?.markDayAsSelectedDay(vieModel?.getSelectedCalender()?.time!!)
            }

            override fun enableDateWiseSelection(isEnabled: Boolean, selectedDate: String?) {
                if (isEnabled) {
                    binding?.layoutSelected?.visibility = View.VISIBLE
                } else {
                    binding?.layoutSelected?.visibility = View.GONE
                }
                binding?.textSelectedDate?.text = selectedDate
            }

            // Unlike clearList, this also removes the day selection from the calendar.
            override fun clearEvents() {
                adapter?.updateList(arrayListOf())
                binding?.calenderPicker?.clearSelectedDay()
            }

            override fun clearList() {
                adapter?.updateList(arrayListOf())
            }

            // Left empty, so these callbacks from the view model have no effect here.
            override fun updateSelectedDate(timeInMiles: Long?) {
            }

            override fun addNewEvents(position: Int?, list: List<Any>?) {
            }


        }, toolBarTitle)

        // Date taps and month changes from the calendar go to the view model, which answers
        // through the listener above.
        binding?.calenderPicker?.setRobotoCalendarListener(vieModel?.getCalenderCallBackListener() as DcCalenderView.RobotoCalendarListener)
        binding?.calenderPicker?.clearSelectedDay()
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, and each
        // emission registers the view model with the state layout again.
        vieModel?.observeListState()?.observe(viewLifecycleOwner, Observer { state: DCEnumAnnotation? ->
            binding?.layoutState?.setViewState(state?.state, vieModel!!)
            binding?.layoutState?.registerViewModel(vieModel!!)
        })

        // The whole-screen state layout is driven separately from the list state above.
        vieModel?.getState()?.observe(viewLifecycleOwner, Observer { state: DCEnumAnnotation? ->
            binding?.layoutMainState?.setViewState(state?.state, vieModel!!)
            binding?.layoutMainState?.registerViewModel(vieModel!!)
        })

        binding?.setViewModel(vieModel)
        binding?.toolbar?.setViewModel(vieModel)

    }
}
