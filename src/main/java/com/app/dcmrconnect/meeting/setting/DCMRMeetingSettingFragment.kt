/*
 * Displays and edits meeting settings. It inflates a data-bound layout and gets a view model, then
 * observes that view model's LiveData to fill four RecyclerView adapters and a time-slot spinner,
 * showing or hiding each section depending on whether its list has items. A spinner choice is
 * written to a static field on DCMRMeetingSettingFragmentVM. The change button reads static lists
 * from that class, not from the viewModel instance, and sends them to DCMeetingSettingRepo. It
 * then shows a toast on the activity's UI thread.
 */
package com.app.dcmrconnect.meeting.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.dcmrconnect.DCMeetingStreamingActivityCallbacks
import com.app.dcmrconnect.R
import com.app.dcmrconnect.databinding.DcMrMeetingSettingFragmentBinding
import com.quarero.kotlinmpform.shared.business.DCMeetingSettingRepo
import com.quarero.kotlinmpform.shared.business.DCSlotTime

import src.dcapputils.uicomponent.DCFragment

class DCMRMeetingSettingFragment : DCFragment() {

    companion object {
        fun newInstance() = DCMRMeetingSettingFragment()
    }

    private lateinit var viewModel: DCMRMeetingSettingFragmentVM
    lateinit var binding: DcMrMeetingSettingFragmentBinding

    lateinit var responseDataAdapter: DCMRMeetingSettingAdapter
    lateinit var meetingDataAdapter: DCMRMeetingSettingAdapter
    lateinit var removedNameAdapter: DCMRMeetingSettingAdapter
    lateinit var rvDaysAdapter: DCMRMeetingSettingAdapter
    lateinit var dcMrTimeSpinnerAdapter: DCMRTimeSpinnerAdapter
    var data: Any = Any()
    lateinit var mContext: Context
     var updatePosTimeSlot = DCSlotTime()

    fun initData(data: Any, it: String) {
        this.data = data
    }

    private fun addObservers() {

        //prepare MRData
        viewModel.responseData.observe(viewLifecycleOwner) { data ->
            responseDataAdapter.appendData(data.dcBlockedProfileList)
            // A null or empty blocked list shows the blockedEmptyData view and hides medicalRepRv,
            // and a non-empty list does the reverse, so exactly one of the two is visible.
            if((data?.dcBlockedProfileList?.size ?: 0) != 0){
                binding.medicalRepRv.visibility = View.VISIBLE
                binding.blockedEmptyData.visibility = View.GONE
            }else{
                binding.blockedEmptyData.visibility = View.VISIBLE
                binding.medicalRepRv.visibility = View.GONE
            }
        }

        // One emission fills three adapters and the spinner. Any missing list is passed on as
        // null, except the spinner's list, which orEmpty turns into an empty list.
        viewModel.getMeetingData.observe(viewLifecycleOwner, { data ->
            meetingDataAdapter.appendData(data?.dcCommunicationList)
            removedNameAdapter.appendData(data?.dcSettingOrganizationList)
            rvDaysAdapter.appendData(data?.dcPreferredSlots?.days)
            dcMrTimeSpinnerAdapter.appendData(data?.dcPreferredSlots?.slotTimeList.orEmpty())

            // The notification section is shown only when at least one organization entry exists.
            if((data?.dcSettingOrganizationList?.size ?: 0) != 0){
                binding.notificationLayout.visibility = View.VISIBLE
            }else{
                binding.notificationLayout.visibility = View.GONE

            }
            // For example, with three slots where only index 2 has isSelected equal to 1, the loop
            // calls setSelection(2) once.
            data?.dcPreferredSlots?.slotTimeList?.size?.let {
                for (position in 0 until it){
                    if (data?.dcPreferredSlots?.slotTimeList?.get(position)?.isSelected == 1){
                        // Only a slot with isSelected == 1 moves the spinner, and it selects that
                        // entry. A selected slot at index 0 leaves the spinner unchanged (it starts
                        // there), and if several slots are selected the last one wins.
                        if (position > 0){
                            binding.spinnerTimeSlot.setSelection(position)
                        }
                    }
                }
            }
            // The mode section is hidden both when the communication list is null and when it is
            // empty.
            if((data?.dcCommunicationList?.size ?: 0) != 0){
                binding.modeLinear.visibility = View.VISIBLE
            }else{
                binding.modeLinear.visibility = View.GONE
            }
        })
    }

    //set the values in Adapters
    private fun setUpRecyclerView(){

        // Each list gets its own LinearLayoutManager, because a layout manager can serve only one
        // RecyclerView. Only rvDays scrolls horizontally.
        binding.medicalRepRv.also{
            it.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            it.adapter = responseDataAdapter
        }

        binding.modeRv.also{
            it.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            it.adapter = meetingDataAdapter
        }
        binding.removedNameList.also{
            it.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            it.adapter = removedNameAdapter
        }
        binding.rvDays.also{
            it.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = rvDaysAdapter
        }


    }

    //Set up the view for dropdown List
    private fun setUpView(){

        binding.spinnerTimeSlot.adapter = dcMrTimeSpinnerAdapter
        binding.spinnerTimeSlot.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            //to select the item on user click
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {

                // position comes from the spinner, so it indexes the adapter's own mData. The slot
                // is kept locally and also copied into the static field that the change button
                // sends.
                updatePosTimeSlot = dcMrTimeSpinnerAdapter.mData.get(position)
                DCMRMeetingSettingFragmentVM.slotTimeList = dcMrTimeSpinnerAdapter.mData.get(position)

            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        //click the button to update the data
        binding.changeBtn.setOnClickListener {
            // The button sends whatever the static fields hold when it is clicked, including the
            // last spinner choice. The callback's three arguments are ignored, and the toast is
            // shown whatever the callback reports.
            DCMeetingSettingRepo.Companion.updateMeetingSetting(
                DCMRMeetingSettingFragmentVM.settingOrganizationList,
                DCMRMeetingSettingFragmentVM.communicationList,
                DCMRMeetingSettingFragmentVM.slotTimeList,
                DCMRMeetingSettingFragmentVM.days,
            ) { _, _, _ ->
                DCMeetingStreamingActivityCallbacks.mActivity.runOnUiThread {
                    // context is null once the fragment is detached, so if the callback arrives
                    // after the user leaves, no toast is shown.
                    context?.let { Toast.makeText(it, "Successfully submit", Toast.LENGTH_LONG).show() }
                }
            }
        }
        //cancel the option
        binding.cancelButton.setOnClickListener {
            // Cancel goes through the hosting activity's back handling.
            DCMeetingStreamingActivityCallbacks.mActivity.onBackPressed()
        }
    }



    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        //We use data binding to get the binding to our view
        //so it automatically inflates for the inflate caller inflates the passed in view resource
        val v: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.dc_mr_meeting_setting_fragment, container, false);
        binding = v as DcMrMeetingSettingFragmentBinding
        // binding is assigned here, before onViewCreated, which reads it throughout.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // is returned while the fragment lives.
        viewModel = ViewModelProviders.of(this).get(DCMRMeetingSettingFragmentVM::class.java)
        addObservers()
        viewModel.initData()
        // The layout and toolbar get the viewModel binding only on the content state, so their
        // binding expressions are not evaluated against it before then.
        viewModel.getState().observe(viewLifecycleOwner, { state ->
            binding.stateLayout.setViewState(state.state, viewModel)
            // 3 is the content state
            if (state.state == 3) {
                binding.viewModel = viewModel
                binding.parentLayout.visibility = View.VISIBLE
                binding.toolbar.viewModel = viewModel
            }
        })

        //response data
        responseDataAdapter =
            DCMRMeetingSettingAdapter(null, 184)
        meetingDataAdapter =
            DCMRMeetingSettingAdapter(null, 185)
        removedNameAdapter =
            DCMRMeetingSettingAdapter(null, 187)
        rvDaysAdapter =
            DCMRMeetingSettingAdapter(null, 188)

        // The adapters start with no data, and the observers fill them later through appendData.
        dcMrTimeSpinnerAdapter = DCMRTimeSpinnerAdapter(requireContext(), null)
        // Both setup methods read the lateinit adapters, so they must run after the adapters are
        // assigned, or an UninitializedPropertyAccessException is thrown.
        setUpRecyclerView()
        setUpView()




    }



}
