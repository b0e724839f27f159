package com.app.dcmrconnect.ui.main

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dcmrconnect.DCMeetingStreamingActivityCallbacks
import com.app.dcmrconnect.DateUtil
import com.app.dcmrconnect.R
import com.app.dcmrconnect.adapter.DCMRAcceptDialogAdapter
import com.app.dcmrconnect.databinding.AcceptMeetingDialogBinding
import com.app.dcmrconnect.databinding.DcMrMeetingDetailsFragmentBinding
import com.app.dcmrconnect.databinding.DeclineMeetingPopupBinding
import com.app.dcmrconnect.databinding.RescheduleMeetingDialogBinding
import com.app.dcmrconnect.interfaces.OnDialogUpdateDetailPage
import com.app.dcmrconnect.listener.OnSelectionListener
import com.app.dcmrconnect.manager.DCMRConnectManager
import com.bumptech.glide.Glide
import com.quarero.kotlinmpform.shared.business.DCMDeclineModel
import com.quarero.kotlinmpform.shared.business.DCMRConnectModel
import com.quarero.kotlinmpform.shared.business.DCMeetingRescheduleReason
import com.quarero.kotlinmpform.shared.business.DCRescheduleMeetingRepo
import com.quarero.kotlinmpform.shared.business.DCTimeSlotModel
import java.util.Calendar
import src.dcapputils.uicomponent.DCFragment

/**
 * The meeting detail screen: the meeting, its slots, attachments and invitees, and the answers a
 * doctor gives to it (accept with a slot, decline, reschedule) or joining it once accepted.
 */
class DCMRMeetingDetailsFragment : DCFragment(), OnDialogUpdateDetailPage {
    lateinit var binding: DcMrMeetingDetailsFragmentBinding
    private lateinit var viewModel: DCMRMeetingDetailsFragmentVM
    private var mData: DCMRConnectModel? = null
    private var isForViewPager = false
    lateinit var mContext: Context
    private lateinit var informationAdapter: DCMRMeetingListAdapter
    private lateinit var informationAdapterTwo: DCMRMeetingListAdapter
    private lateinit var attachmentAdapter: DCMRMeetingListAdapter
    private lateinit var inviteeListAdapter: DCMRMeetingListAdapter

    /**
     * Must be called before the view is created: the screen loads the meeting with this id.
     */
    fun initData(data: DCMRConnectModel, it: String, isForViewPager: Boolean = false) {
        mData = data
        this.isForViewPager = isForViewPager
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_mr_meeting_details_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(DCMRMeetingDetailsFragmentVM::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.viewModel = viewModel
        informationAdapter = DCMRMeetingListAdapter(null, 182)
        informationAdapterTwo = DCMRMeetingListAdapter(null, 182)
        attachmentAdapter = DCMRMeetingListAdapter(null, 181)
        inviteeListAdapter = DCMRMeetingListAdapter(null, 180)
        binding.informationRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.informationRv.adapter = informationAdapter
        binding.informationRvTwo.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.informationRvTwo.adapter = informationAdapterTwo
        binding.attachmentRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.attachmentRv.adapter = attachmentAdapter
        binding.inviteesUserList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.inviteesUserList.adapter = inviteeListAdapter
        addObservers()

        viewModel.getState().observe(viewLifecycleOwner) {
            binding.stateLayout.setViewState(it.state, viewModel)
            // state 3: the meeting is loaded
            if (it.state == 3) {
                binding.viewModel = viewModel
                binding.parentLayout.visibility = View.VISIBLE
            }
        }
        if (isForViewPager) {
            binding.toolbar.toolbarDetail.visibility = View.GONE
            binding.bottomNavigationBar.visibility = View.GONE
            binding.inviteeDetailContainer.visibility = View.GONE
        }
        binding.joinBtnTxt.text = DCMRConnectManager.languageListener?.getLanguage("K1355")
        binding.acceptBtnTxt.setOnClickListener { viewModel.responseData.value?.let { showAcceptDialog(it) } }
        binding.decline.setOnClickListener { viewModel.responseData.value?.let { showDeclineDialog(it) } }
        binding.reschedule.setOnClickListener { viewModel.responseData.value?.let { showRescheduleDialog(it) } }
        viewModel.initDataAndLoad(mData)
    }

    override fun onPause() {
        super.onPause()
        mData?.id?.toIntOrNull()?.let { DCMRConnectManager.onAnalyticMrListener?.mrDetailVisitPause(it) }
    }

    override fun onResume() {
        super.onResume()
        mData?.id?.toIntOrNull()?.let { DCMRConnectManager.onAnalyticMrListener?.mrDetailVisitResume(it) }
    }

    private fun addObservers() {
        viewModel.responseData.observe(viewLifecycleOwner) { model ->
            Log.e(DCMRMeetingUtil.TAG, "meeting ${model.id} userStatus ${model.userStatus}")
            mData = model
            viewModel.isActualTimeSlot = model.timeSlots.isNotEmpty()
            viewModel.isProposedTimeSlot = model.rescheduleTimeSlots.isNotEmpty()
            informationAdapter.appendData(ArrayList<Any>(model.timeSlots))
            informationAdapterTwo.appendData(ArrayList<Any>(model.rescheduleTimeSlots))
            attachmentAdapter.appendData(ArrayList<Any>(model.attachments))
            inviteeListAdapter.appendData(ArrayList<Any>(model.participants))
            binding.attachmentSection.visibility = if (model.attachments.isEmpty()) View.GONE else View.VISIBLE
            binding.desCategory.text = model.theropatics.joinToString(" | ") { it.name }
            binding.tagsTxt.text = model.tag.label
            binding.tagsContainer.visibility = if (model.tag.label.isBlank() || model.tag.label == "null") View.GONE else View.VISIBLE
            Glide.with(this).load(model.organization.image).placeholder(R.drawable.image_placeholder_v1_5_new)
                .error(R.drawable.image_placeholder_v1_5_new).into(binding.organizericon)
            Glide.with(this).load(model.bannerUrl).placeholder(R.drawable.bg_meeting_details)
                .error(R.drawable.bg_meeting_details).into(binding.bannerUrl)
            updateStatus(model)
            binding.viewModel = viewModel
        }
    }

    /**
     * Accept, decline and reschedule stand while the meeting waits for the doctor's answer (pending
     * or rescheduled); join stands once it is accepted and joining is open.
     */
    private fun updateStatus(model: DCMRConnectModel) {
        val open = model.userStatus == DCMRConnectModel.Companion.DCEnumUserStatus.Pending.value ||
            model.userStatus == DCMRConnectModel.Companion.DCEnumUserStatus.Rescheduled.value
        val answers = if (open) View.VISIBLE else View.GONE
        binding.acceptBtnTxt.visibility = answers
        binding.decline.visibility = answers
        binding.reschedule.visibility = answers
        val accepted = model.userStatus == DCMRConnectModel.Companion.DCEnumUserStatus.Accepted.value
        binding.joinBtnTxt.visibility = if (accepted && model.joinMeeting.isJoinMeetingEnabled == 1) View.VISIBLE else View.GONE
        binding.joinBtnTxt.setOnClickListener {
            DCMRConnectManager.onAnalyticMrListener?.joinClick(model.id.toIntOrNull())
            model.joinMeeting.run {
                DCMRConnectManager.onMrNavigationListener?.navigateToLiveMeeting(
                    requireActivity(), type, speakerId, meetingId, model.id.toIntOrNull() ?: 0
                )
            }
        }
    }

    /** Shows the meeting as the backend answered after an action, and tells the host. */
    override fun updateDetailPage(updatedModel: DCMRConnectModel) {
        viewModel.responseData.value = updatedModel
        DCMRConnectManager.onMrNavigationListener?.onDataUpdated(updatedModel)
    }

    /** Shows the outcome of an action on the main thread; a success refreshes the page. */
    private fun onActionDone(result: DCMDeclineModel) {
        DCMeetingStreamingActivityCallbacks.mActivity.runOnUiThread {
            if (result.status) updateDetailPage(result.updatedModel)
            if (result.msg.isNotBlank()) Toast.makeText(mContext, result.msg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showAcceptDialog(model: DCMRConnectModel) {
        DCMRConnectManager.onAnalyticMrListener?.acceptClick(model.id.toIntOrNull())
        val dialogBinding = AcceptMeetingDialogBinding.inflate(layoutInflater)
        var selectedSlot = -1
        lateinit var slotAdapter: DCMRAcceptDialogAdapter
        slotAdapter = DCMRAcceptDialogAdapter(model.timeSlots, 0, object : OnSelectionListener {
            override fun onSelected(position: Int, isSelect: Boolean) {
                selectedSlot = if (isSelect) position else -1
                slotAdapter.notifyList(selectedSlot)
            }
        })
        dialogBinding.selectSlotTxt.text = viewModel.acceptText
        dialogBinding.rvAcceptDialog.layoutManager = LinearLayoutManager(mContext)
        dialogBinding.rvAcceptDialog.adapter = slotAdapter
        val dialog = AlertDialog.Builder(mContext).setView(dialogBinding.root).create()
        dialogBinding.buttonNegative.setOnClickListener { dialog.dismiss() }
        dialogBinding.buttonPositive.setOnClickListener {
            // A meeting offered with slots is accepted for one of them.
            if (selectedSlot < 0 && model.timeSlots.isNotEmpty()) return@setOnClickListener
            DCMRConnectManager.onAnalyticMrListener?.acceptPopupClick(model.id.toIntOrNull())
            dialog.dismiss()
            model.meetingAction(model.id, "accepted", selectedSlot) { onActionDone(it) }
        }
        dialog.show()
    }

    private fun showDeclineDialog(model: DCMRConnectModel) {
        DCMRConnectManager.onAnalyticMrListener?.declineClick(model.id.toIntOrNull())
        val dialogBinding = DeclineMeetingPopupBinding.inflate(layoutInflater)
        dialogBinding.declineTitle.text = viewModel.declineText
        val dialog = AlertDialog.Builder(mContext).setView(dialogBinding.root).create()
        dialogBinding.buttonNegative.setOnClickListener { dialog.dismiss() }
        dialogBinding.buttonPositive.setOnClickListener {
            DCMRConnectManager.onAnalyticMrListener?.declinePopupClick(model.id.toIntOrNull())
            dialog.dismiss()
            model.meetingAction(model.id, "declined", -1) { onActionDone(it) }
        }
        dialog.show()
    }

    private fun showRescheduleDialog(model: DCMRConnectModel) {
        DCMRConnectManager.onAnalyticMrListener?.rescheduleClick(model.id.toIntOrNull())
        DCRescheduleMeetingRepo.getMeetingRescheduleDetail(model.id) { _, detail ->
            DCMeetingStreamingActivityCallbacks.mActivity.runOnUiThread {
                val dialogBinding = RescheduleMeetingDialogBinding.inflate(layoutInflater)
                dialogBinding.rescheduleTxt.text = viewModel.rescheduleText
                dialogBinding.reasonSpinner.adapter = DCMRReasonSpinnerAdapter(mContext, detail.reasons)
                dialogBinding.rescheduleSpinnerTimeSlot.adapter = DCMRTimeSlotSpinnerAdapter(mContext, detail.timeSlots)
                // startDate is in seconds; the date picker moves it to another day.
                var startDate = detail.startDate
                val calendar = Calendar.getInstance()
                fun showDate() {
                    dialogBinding.rescheduleDate.text = DateUtil.getTimeFromDateInMs(startDate * 1000, calendar.timeZone.id)
                }
                showDate()
                dialogBinding.rescheduleDate.setOnClickListener {
                    calendar.timeInMillis = startDate * 1000
                    DatePickerDialog(mContext, { _, year, month, day ->
                        calendar.set(year, month, day, 0, 0, 0)
                        startDate = calendar.timeInMillis / 1000
                        showDate()
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
                }
                val dialog = AlertDialog.Builder(mContext).setView(dialogBinding.root).create()
                dialogBinding.buttonNegative.setOnClickListener { dialog.dismiss() }
                dialogBinding.buttonPositive.setOnClickListener {
                    val reason = dialogBinding.reasonSpinner.selectedItem as? DCMeetingRescheduleReason
                    val slot = dialogBinding.rescheduleSpinnerTimeSlot.selectedItem as? DCTimeSlotModel
                    if (reason == null || slot == null) return@setOnClickListener
                    DCMRConnectManager.onAnalyticMrListener?.reschedulePopupClick(model.id.toIntOrNull())
                    dialog.dismiss()
                    model.rescheduleMeeting(model.id, reason.id, dialogBinding.rescheduleComments.text.toString(),
                        startDate + slot.startTime) { onActionDone(it) }
                }
                dialog.show()
            }
        }
    }
}
