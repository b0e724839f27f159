/*
 * Shows one meeting's details screen. A host passes in the meeting model with initData before the
 * view exists. onViewCreated then creates the view model, attaches the response observer, hands
 * the model to the view model and watches its load state. Each response rebuilds the tab pager,
 * fills in the organizer, type, tag, title and images, and wires the join button. A separate state
 * observer shows the content layout when state 3 arrives. Pause and resume report the meeting id
 * to an analytics listener.
 */
package com.app.dcmrconnect.fragment

import android.graphics.Color
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.app.dcmrconnect.R
import com.app.dcmrconnect.adapter.DCMeetingDetailTabAdapter
import com.app.dcmrconnect.databinding.DcMrNewMeetingDetailsFragmentBinding
import com.app.dcmrconnect.manager.DCMRConnectManager
import com.app.dcmrconnect.ui.main.DCMRMeetingUtil
import com.app.dcmrconnect.viewModel.DCMRNewMeetingDetailFragmentVM
import com.bumptech.glide.Glide
import com.quarero.kotlinmpform.shared.business.DCMRConnectModel
import com.google.android.material.tabs.TabLayout
import src.dcapputils.network.DCChatBotSocket
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCColorPicker

class DCMRNewMeetingDetailFragment : DCFragment(){
    lateinit var binding: DcMrNewMeetingDetailsFragmentBinding
    private lateinit var viewModel: DCMRNewMeetingDetailFragmentVM
    private var mData: DCMRConnectModel? = null
    /**
     * When true, onViewCreated hides the toolbar, the details container and the banner.
     */
    private var isForViewPager = false
    private var isToJoinMeeting = false
    lateinit var mContext: Context
    /**
     * Token that replaceStaticTextWithDynamicNumber swaps for a number; only its first occurrence
     * is replaced.
     */
    val DYNAMIC_LOCAL_FOR_NUMBER = "|#X#|"

    var adapter: DCMeetingDetailTabAdapter? = null
    companion object {
        fun newInstance(): DCMRNewMeetingDetailFragment {
            return DCMRNewMeetingDetailFragment()
        }
    }

    private fun addObservers() {
        val TAG = DCMRMeetingUtil.TAG
        // Set from each response. The join click listener reads it only when tapped and converts
        // it with toInt, so it must hold a decimal integer string by then.
        var meetingIntId : String = ""
        Log.e(TAG, "ndata123 $mData")
        viewModel.responseData.observe(viewLifecycleOwner) {

            meetingIntId = it.id

            // Tab titles come from the language listener, and a key with no value is skipped. The
            // list can therefore hold fewer than two titles, and the pager and tab count shrink to
            // match.
            var list = arrayListOf<String>()
            DCMRConnectManager.languageListener?.getLanguage("K1393")?.let { it1 -> list.add(it1) }
            DCMRConnectManager.languageListener?.getLanguage("K1391")?.let { it1 -> list.add(it1) }

            // A new adapter is built on every response emission and replaces the previous one on
            // the pager.
            adapter = DCMeetingDetailTabAdapter(
                list, childFragmentManager, it, it.id,
                41
            )

            Log.e(TAG, "meetingId ${it.id}")
            Log.e(TAG, "productType ${DCChatBotSocket.productType }")


            binding.tabLayout.tabMode = TabLayout.MODE_FIXED
            // Setting the limit to the tab count keeps every tab page alive rather than recreating
            // it on swipe.
            binding.viewPagerTabList.offscreenPageLimit = list.size
            binding.viewPagerTabList.adapter = adapter
            binding.tabLayout.setupWithViewPager(binding.viewPagerTabList)
            // Together with the tab-selected listener below, this keeps tab and page selection in
            // sync in both directions.
            binding.viewPagerTabList.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                    binding.tabLayout
                )
            )
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding.viewPagerTabList.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            // The flag is only ever set to true here, so once one response enables joining it
            // stays true for later emissions.
            if(it.joinMeeting.isJoinMeetingEnabled == 1) {
                viewModel.isToShowJoinAfterMeetingEnd = true
            }

            it?.let {
                updateStatus(it)
                binding.meetingOrganizer.text = it.organization.name
                binding.meetingOrganizer.tag = it.organization.id
                binding.meetingType.text = it.meetingType.label
                binding.locationAddress.text = it.location

                try {
                    // The model's colour can arrive as the literal text "null"; both that and a
                    // blank value skip parsing and leave the default text colour.
                    if (!it.meetingType.color.equals("null")) {
                        if (!it.meetingType.color.isNullOrBlank()) {
                            // Color.parseColor throws on an unrecognised string; the catch below
                            // keeps the default colour instead of crashing.
                            binding.meetingType.setTextColor(Color.parseColor(it.meetingType.color))
                        }
                    }
                }catch(e: Throwable) {
                    e.printStackTrace()
                }

                binding.meetingTitle.text = it.name
                Glide.with(this).load(it.organization.image)
                    .placeholder(R.drawable.image_placeholder_v1_5_new)
                    .error(R.drawable.image_placeholder_v1_5_new)
                    .fitCenter()
                    .into(binding.organizericon)

                Glide.with(this).load(it.meetingType.iconUrl)
                    .placeholder(R.drawable.image_placeholder_v1_5_new)
                    .error(R.drawable.image_placeholder_v1_5_new)
                    .fitCenter()
                    .into(binding.meetingtypeicon)

                // The join button is made visible only for an accepted user with the join flag
                // set; otherwise its visibility stays as the layout defines it.
                if(it.userStatus == DCMRConnectModel.Companion.DCEnumUserStatus.Accepted.value)
                {
                    if(viewModel.isToShowJoinAfterMeetingEnd)
                    {
                        binding.joinBtnTxt.visibility = View.VISIBLE
                    }
                }

                // The listener reads the meeting id when tapped. If joinMeeting is null, only the
                // analytics call happens and no navigation follows.
                binding.joinBtnTxt.setOnClickListener { _ ->
                    DCMRConnectManager.onAnalyticMrListener?.joinClick(it.id.toInt())
                    it.joinMeeting?.run {
                        DCMRConnectManager.onMrNavigationListener?.navigateToLiveMeeting(
                            requireActivity(),
                            this.type,
                            this.speakerId,
                            this.meetingId,
                            meetingIntId.toInt()
                        )
                    }
                }

                Glide.with(this).load(it.bannerUrl)
                    .placeholder(R.drawable.bg_meeting_details)
                    .error(R.drawable.bg_meeting_details)
                    .into(binding.bannerUrl)
            }

        }
    }

    /**
     * Returns "" for null or empty input and the text unchanged when the token is absent. Example:
     * "Starts in |#X#| days" with date 3 becomes "Starts in 3 days". A null date is concatenated
     * as the text "null".
     */
    private fun replaceStaticTextWithDynamicNumber(messageText: String?, date: Int?): String? {
        var text: String? = ""
        if(messageText.isNullOrEmpty()) return text
        if (messageText.contains(DYNAMIC_LOCAL_FOR_NUMBER)) {
            val startIndex: Int = messageText.indexOf(DYNAMIC_LOCAL_FOR_NUMBER)
            val endIndex = startIndex + DYNAMIC_LOCAL_FOR_NUMBER.length
            val result: String =
                messageText.substring(0, startIndex) + date + messageText.substring(
                    endIndex,
                    messageText.length
                )
            text = result
        } else
            text = messageText
        return text
    }

    private fun updateStatus(data: DCMRConnectModel) {

        // The tag container is hidden for a blank label but still coloured below.
        if (data.tag.label.isNullOrBlank()) {
            binding.tagsContainer.visibility = View.GONE
        } else {
            binding.tagsContainer.visibility = View.VISIBLE
        }

        binding.tagsTxt.text = data.tag.label

        // A literal "null" or blank background falls back to the separator colour. Background and
        // text colours are parsed in one try. If the background parse fails, neither colour is
        // applied. If only the foreground fails, the background colour remains.
        if (!data.tag.bgColour.equals("null")) {

            if (!data.tag.bgColour.isNullOrBlank()) {
                try {
                    binding.tagsContainer.updateViewColor(Color.parseColor(data.tag.bgColour))
                    binding.tagsTxt.setTextColor(Color.parseColor(data.tag.fgColour))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                binding.tagsContainer.updateViewColor(Color.parseColor(DCColorPicker.SEPERATOR_COLOR))
            }
        } else {
            binding.tagsContainer.updateViewColor(Color.parseColor(DCColorPicker.SEPERATOR_COLOR))
        }

        Glide.with(this).load(data.tag.iconUrl).error(R.drawable.image_placeholder_v1_5_new)
            .placeholder(R.drawable.image_placeholder_v1_5_new).fitCenter().into(binding.tagIcon)

        // The tab holder shows for expired or ended meetings and is hidden for not-started or
        // in-progress ones. Any other status value leaves its visibility unchanged.
        if (data.conferenceStatus.status == DCMRConnectModel.Companion.DCEnumConferenceStatus.Expire.value) {

            binding.layoutTabHolder.visibility = View.VISIBLE
        } else if (data.conferenceStatus.status == DCMRConnectModel.Companion.DCEnumConferenceStatus.Ended.value) {

            binding.layoutTabHolder.visibility = View.VISIBLE
        } else if (data.conferenceStatus.status == DCMRConnectModel.Companion.DCEnumConferenceStatus.NotStated.value) {

            binding.layoutTabHolder.visibility = View.GONE
        } else if (data.conferenceStatus.status == DCMRConnectModel.Companion.DCEnumConferenceStatus.InProgress.value) {
            binding.layoutTabHolder.visibility = View.GONE
        }

        data.meetingType.typeId

    }

    /**
     * Only the model and the view-pager flag are kept; the string argument is not stored. Call
     * this before onViewCreated, which passes mData to the view model.
     */
    fun initData(data: DCMRConnectModel, it: String, isForViewPager: Boolean = false) {
        mData = data
        this.isForViewPager = isForViewPager
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before onViewCreated and the observers use it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dc_mr_new_meeting_details_fragment,
            container, false
        )
        return binding.root
    }

    /**
     * Nothing is reported when no model was supplied. The id must parse as an Int.
     */
    override fun onPause() {
        super.onPause()
        mData?.let {
            DCMRConnectManager.onAnalyticMrListener?.mrDetailVisitPause(it.id.toInt())
        }
    }

    override fun onResume() {
        super.onResume()
        mData?.let {
            DCMRConnectManager.onAnalyticMrListener?.mrDetailVisitResume(it.id.toInt())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model survives configuration changes of this
        // fragment.
        viewModel = ViewModelProviders.of(this).get(DCMRNewMeetingDetailFragmentVM::class.java)
        // Must follow the viewModel assignment above, since addObservers reads
        // viewModel.responseData.
        addObservers()
        viewModel.initData(mData)
        binding.toolbar.viewModel = viewModel

        // Content binding and the parent layout are only revealed on state 3; other states are
        // rendered by the state layout alone.
        viewModel.getState().observe(viewLifecycleOwner, Observer {
            binding.stateLayout.setViewState(it.state, viewModel)
            // State 3 shows the loaded content
            if (it.state == 3) {
                binding.viewModel = viewModel
                binding.parentLayout.visibility = View.VISIBLE
            }
        })
        // In view-pager mode, only the lower content remains; the header sections are hidden.
        if (isForViewPager) {
            binding.toolbar.toolbarDetail.visibility = View.GONE
            binding.meetingDetailsContainer.visibility = View.GONE
            binding.layoutBanner.visibility = View.GONE
        }

        // Label text comes from the language listener and is null when no listener is set.
        binding.joinBtnTxt.text = DCMRConnectManager.languageListener?.getLanguage("K1355")
    }
}
