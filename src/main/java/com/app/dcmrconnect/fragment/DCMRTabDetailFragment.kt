/*
 * Shows the details of one meeting, given through initData, in a fragment built on a data-binding
 * layout. On view creation it passes that model to an activity-scoped DCMRTabDetailVM and observes
 * two of its LiveData streams. The responseData stream fills the time-slot, attachment and invitee
 * adapters and hides empty sections, while the state stream drives the state layout. initData must
 * run before onViewCreated, because mData is only read there.
 */
package com.app.dcmrconnect.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dcmrconnect.R
import com.app.dcmrconnect.adapter.DCMeetingDetailTabAdapter
import com.app.dcmrconnect.databinding.DcMrTabDetailFragmentBinding
import com.app.dcmrconnect.manager.DCMRConnectManager
import com.app.dcmrconnect.ui.main.DCMRMeetingListAdapter
import com.app.dcmrconnect.viewModel.DCMRTabDetailVM
import com.quarero.kotlinmpform.shared.business.DCMRConnectModel
import src.dcapputils.uicomponent.DCFragment

class DCMRTabDetailFragment : DCFragment() {
    /**
     * When true, the bottom bar, invitee container and info detail are hidden in onViewCreated.
     */
    private var isForViewPager: Boolean = false
    var adapter: DCMeetingDetailTabAdapter?=null

    var TAG = DCMRTabDetailFragment::class.java.simpleName
    private var isToJoinMeeting: Boolean = false

    private var mData: DCMRConnectModel? = null
    var binding: DcMrTabDetailFragmentBinding? = null
    lateinit var mContext : Context
    lateinit var attachmentAdapter: DCMRMeetingListAdapter
    lateinit var inviteeListAdapter: DCMRMeetingListAdapter
    lateinit var informationAdapter: DCMRMeetingListAdapter
    lateinit var informationAdapterTwo: DCMRMeetingListAdapter
    /**
     * Placeholder token in localized texts that replaceStaticTextWithDynamicNumber swaps for a
     * count.
     */
    val DYNAMIC_LOCAL_FOR_NUMBER = "|#X#|"

    private lateinit var viewModel: DCMRTabDetailVM

    private fun addObservers() {
        // Registered before the adapters are built in onViewCreated. This still works because
        // LiveData only delivers to an owner that is at least STARTED, which comes after
        // onViewCreated returns.
        viewModel.responseData.observe(viewLifecycleOwner){

            isToJoinMeeting = true
             updateStatus(it)

            // With no attachments the whole section is hidden. Otherwise the label shows the
            // count, e.g. a template "Files |#X#|" with 3 attachments gives "Files 3".
            if (it.attachments.size == 0){
                binding?.attachmentSection?.visibility = View.GONE
                binding?.attachmentRv?.visibility = View.GONE
                binding?.attachmentLabelTxt?.visibility = View.GONE
            }else{
                binding?.attachmentLabelTxt?.text = replaceStaticTextWithDynamicNumber(DCMRConnectManager.languageListener?.getLanguage("K1367"), it.attachments.size)
            }


            if(it.descriptionInfo.isEmpty())
                binding?.meetingDescription?.visibility = View.GONE
            // The surrounding container is hidden only when both the description and the
            // theropatics list are empty. An empty description alone hides just its own text.
            if(it.descriptionInfo.isEmpty() && it.theropatics.isNullOrEmpty())
                binding?.descriptionDetailContainer?.visibility = View.GONE

            if (!it.theropatics.isNullOrEmpty()){
                // Names are joined with " | ", so entries A, B and C give "A | B | C". A single
                // entry skips the loop.
                var namesConcatenated = it.theropatics.elementAt(0).name
                for (index in 1 until it.theropatics.size){
                    namesConcatenated += " | ${it.theropatics.elementAt(index).name}"
                }
                binding?.desCategory?.text = namesConcatenated
            }else{
                binding?.desCategory?.visibility = View.GONE
            }

            attachmentAdapter.appendData(it.attachments)
            inviteeListAdapter.appendData(it.participants)

        }


    }






    //initialize data
    fun initData(data : DCMRConnectModel, isForViewPager: Boolean = false) {
        // Only stores the values. Nothing is shown until onViewCreated hands mData to the view
        // model.
        this.mData = data
        this.isForViewPager = isForViewPager
    }

    // Puts the number in place of the placeholder in a localized text
    private fun replaceStaticTextWithDynamicNumber(languageData: String?, number: Int?): String {
        var languageData = languageData
        if (languageData != null && languageData.isNotEmpty()) {
            // Only the first occurrence of the token is replaced, and text without the token is
            // returned unchanged. A null number is appended as "null".
            val dynamicTextLocation: Int = languageData.indexOf(DYNAMIC_LOCAL_FOR_NUMBER)
            if (languageData.contains(DYNAMIC_LOCAL_FOR_NUMBER)) {
                val stringBuilder = StringBuilder()
                stringBuilder.append(languageData.substring(0, dynamicTextLocation))
                    .append(number)
                    .append(
                        languageData.substring(
                            dynamicTextLocation + DYNAMIC_LOCAL_FOR_NUMBER.length,
                            languageData.length
                        )
                    )
                languageData = stringBuilder.toString()
            }
        } else {
            // Null or empty input yields an empty string, never null.
            languageData = ""
        }
        return languageData
    }


    private fun setUpRecyclerView() {
        // The !! throws if binding is null, so this must run after onCreateView has inflated the
        // layout. Attachments scroll horizontally and the other three lists vertically.
        binding?.informationRv!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false)
        binding?.informationRv!!.adapter = informationAdapter

        binding?.informationRvTwo!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false)
        binding?.informationRvTwo!!.adapter = informationAdapterTwo

        binding?.attachmentRv!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false)
        binding?.attachmentRv!!.adapter = attachmentAdapter

        binding?.inviteesUserList!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false)
        binding?.inviteesUserList!!.adapter = inviteeListAdapter

    }

    /**
     * Both time-slot lists are cleared before appending, so repeated emissions do not stack rows.
     * The view-model flags are set only when both lists are non-empty, and they are never reset to
     * false here.
     */
    private fun updateStatus(data: DCMRConnectModel) {
        informationAdapterTwo.clearList()
        informationAdapterTwo.appendData(data.rescheduleTimeSlots)
        if (!data.timeSlots.isNullOrEmpty() && !data.rescheduleTimeSlots.isNullOrEmpty()) {
            viewModel.isActualTimeSlot = true
            viewModel.isProposedTimeSlot = true
        }
        informationAdapter.clearList()
        informationAdapter.appendData(data.timeSlots)
        val status = data.conferenceStatus.status
        val type = data.meetingType.typeId
        // Reassigning the view model makes the binding re-evaluate expressions that read the flags
        // just set.
        binding?.let {
            it.viewModel = viewModel
        }
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dc_mr_tab_detail_fragment,
            container,
            false
        )

        Log.e(TAG, "onCreateView")
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so other fragments in the same activity share this instance and
        // its LiveData.
        viewModel = ViewModelProviders.of(requireActivity()).get(DCMRTabDetailVM::class.java)
        addObservers()

            viewModel.initData(mData)


        binding?.viewModel = viewModel

        viewModel.getState().observe(viewLifecycleOwner)
        { it ->
            binding?.stateLayout?.setViewState(it.state, viewModel)
            // state 3: content loaded
            if (it.state == 3){
                binding?.parentLayout?.visibility = View.VISIBLE
            }
        }


        // Hiding happens before the adapters are created, so the lists are still set up even when
        // their containers are gone.
        if (isForViewPager) {
            binding?.bottomNavigationBar?.visibility = View.GONE
            binding?.inviteeDetailContainer?.visibility = View.GONE
            binding?.infoDetail?.visibility = View.GONE
        }
        // second argument is the row view type
        informationAdapter = DCMRMeetingListAdapter(null, 182)
        informationAdapterTwo = DCMRMeetingListAdapter(null, 182)
        // The same adapter class serves all four lists. Only the row view type differs: 182 for
        // the two time-slot lists, 181 for attachments and 180 for invitees.
        attachmentAdapter = DCMRMeetingListAdapter(null, 181)
        inviteeListAdapter = DCMRMeetingListAdapter(null, 180)
        setUpRecyclerView()
    }
}
