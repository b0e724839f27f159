/*
 * Shows a community's existing members in a vertical list that loads more as it scrolls, tracks
 * member selection changes, and sends screen analytics. The caller passes community data through
 * initData before the view is built. onCreateView gives that data to a fragment-scoped view model,
 * sets up the adapter, and observes the model's member list, view state and delete-button
 * visibility. A global selection listener adds to or subtracts from the view model's selected
 * member count. Entry and exit analytics events wrap each resume–pause pair, and the exit event
 * carries the start time returned by the entry event.
 */
package com.qualetro.mychat.ui.community.fragments.members

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnCommunityMemberListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCommunityExistingUsersFragmentBinding
import com.qualetro.mychat.ui.community.adapter.members.DCCommunityUserAdapter
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityPVM2
import com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityExistingUsersPVM
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityVM
import com.qualetro.mychat.ui.community.viewmodel.members.DCCommunityExistingUserVM
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.UtilityDispatcher
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.listener.OnCommunitySelectedListener
import src.dcapputils.uicomponent.DCEditText
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Fragment listing the existing members of a community
 */
class DCCommunityExistingUserFragment : DCFragment() {
    internal lateinit var adapter: DCCommunityUserAdapter
    /**
     * Holds the source screen name and start time. It stays null until initAnalyticsUIInfo is
     * called, and while it is null the entry event's start time is not kept, so the exit event
     * sends an empty start time.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    lateinit var binding: DcCommunityExistingUsersFragmentBinding
    var count = 0
    lateinit var mContext: Context
    var productTypeId = 0
    var selectedDoctorCount = 0
    lateinit var sharedViewModel: DCCommunityPVM2
    /**
     * Set only by onTextChanged and onAfterTextChanged. Until one of them runs it is null, and the
     * delete-visibility observer changes nothing.
     */
    private var textViewDelete: ImageView? = null
    /**
     * Declared with the parent type, but onCreateView assigns a DCCommunityExistingUserVM scoped
     * to this fragment.
     */
    lateinit var viewModel: DCCommunityExistingUsersPVM
    var data: Any = Any()
    var deepLink: String? = ""
    var selectedDoctorList: List<Any>? = ArrayList()
    /**
     * Stored by initData and read once, when onCreateView hands it to viewModel.initData.
     */
    var communityData: Any? = Any()
    private fun initRecyclerView() {
        // Reads viewModel.communityId and dAid, so it must run after viewModel is created and
        // given the community data in onCreateView.
        adapter = DCCommunityUserAdapter(
            viewModel,
            null,
            null,
            "EXISTING_MEMBER",
            communityId = viewModel.communityId,
            dAid = viewModel.dAid
        )
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvList.layoutManager = manager
        binding.rvList.adapter = adapter
        updateAdapterData()

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount: Int = manager.childCount // Number of visible items
                val totalItemCount: Int = manager.itemCount // Number of items in the list
                val firstVisibleItemPosition: Int = manager.findFirstVisibleItemPosition() // Position of the first visible item
                // Load the next page once the end of the list is reached
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    viewModel.getExistingMemberList()
                }
            }
        })

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without attaching to the container, because the fragment returns
        // binding.root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dc_community_existing_users_fragment,
            container,
            false
        )
        // The member view model is scoped to this fragment. The shared model is scoped to the
        // activity, so menu and title changes reach the host screen.
        viewModel = ViewModelProvider(this)[DCCommunityExistingUserVM::class.java]
        sharedViewModel = ViewModelProvider(requireActivity())[DCCommunityVM::class.java]
        // communityData must already be set through initData at this point, or the field's
        // placeholder object is passed instead.
        viewModel.initData(communityData, object : OnCommunityMemberListener {

            override fun clearSearchText(view: DCEditText?) {
                // Clears the search field while keeping an editable buffer. A null view is
                // ignored.
                view?.setText("", TextView.BufferType.EDITABLE)
            }

            override fun updateAdapter(data: MutableList<Any>) {
                // Ignores the list it receives and binds from viewModel.mListResult through
                // updateAdapterData instead.
                updateAdapterData()
            }
        })
        initRecyclerView()
        // Sets a starting state before the observer below delivers the model's own states.
        binding.stateLayout.setViewState(1, viewModel)
        binding.stateLayout.registerViewModel(viewModel)
        binding.viewModel = viewModel
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            binding.stateLayout.setViewState(state?.state, viewModel)
        }
        // btnDeleteVisibility is nullable. When it is null, nothing is observed and the button
        // keeps its current visibility.
        viewModel.btnDeleteVisibility?.observe(viewLifecycleOwner) { visible ->
            if (visible == true) {
                textViewDelete?.visibility = View.VISIBLE
            } else {
                textViewDelete?.visibility = View.GONE
            }
        }

        DCGlobalDataHolder.setOnCommunityDoctorSelectionListener(object :
            OnCommunitySelectedListener {
            override fun onDataUpdated(
                data: Any?,
                selectedCount: Int,
                productTypeId: Int,
                mData: Any?
            ) {
            }

            override fun onAddRemoveUpdated(
                data: Any?,
                selectedCount: Int,
                productTypeId: Int,
                actionType: String
            ) {
                // Any add or remove marks the global data as modified, whatever the action type.
                DCGlobalDataHolder.isDataModified.value = true
                // Only "REMOVE_MEMBER" subtracts; every other action type adds. Example: a count
                // of 5 with a removal of 2 gives 3, and 3 is sent to setModifiedDataCount and
                // stored back. selectedMemberCount must already be non-null here.
                if (actionType == "REMOVE_MEMBER") {
                    viewModel.selectedMemberCount
                    DCGlobalDataHolder.setModifiedDataCount(
                        (viewModel.selectedMemberCount!! - selectedCount))
                    viewModel.selectedMemberCount =
                        (viewModel.selectedMemberCount!! - selectedCount)
                    viewModel.selectedMemberCount!!
                } else {
                    viewModel.selectedMemberCount
                    DCGlobalDataHolder.setModifiedDataCount(
                        (viewModel.selectedMemberCount!! + selectedCount))
                    viewModel.selectedMemberCount =
                        (viewModel.selectedMemberCount!! + selectedCount)
                    viewModel.selectedMemberCount!!
                }
            }
        })

        // postValue delivers these asynchronously on the main thread, so the host sees the menu
        // key and the cleared title after this method returns.
        sharedViewModel.onMenuChanged.postValue("intent_community_existing_users_list")
        sharedViewModel.onTitleChanged.postValue("")
        val currentColor =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    com.qualetro.atomdesign.theme.R.color.color_primary_white
                )
            )
        // Tints the post layout's drawable with the theme's primary white color.
        binding.layoutPost.updateDrawableTint(currentColor)

        return binding.root
    }


    /**
     * Runs on every resume. It logs the entry event and keeps the start time that logEvent
     * returns, so the next exit event can refer to it.
     */
    private fun sendAnalyticsEntryEvents() {
        //Entry event
        MiscHelpers.createEventBuilder("ENTRY", "COMMUNITY_EXISTING_MEMBER")
            .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: "")
            .entityType(47)
            .entityCode(viewModel.dAid.toString())
            .let { builder ->
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builder)
                    .debug(AnalyticsDebug(DCCommunityExistingUserFragment::class.java.name))
                    .build()
                    .let { childConfig ->
                        AnalyticsManagerPurple.logEvent(childConfig, context)
                    }
            }.also {
                // copy on a null analyticsUIInfo leaves the field null, so a start time is only
                // kept after initAnalyticsUIInfo has supplied an object.
                analyticsUIInfo = analyticsUIInfo?.copy(startTime = it?.startTime)

            }
    }

    /**
     * Uses the same entity type and code as the entry event, and adds the start time recorded at
     * the last resume, or an empty value if none was kept.
     */
    private fun sendAnalyticsExitEvents() {
        //exit event
        UtilityDispatcher.buildEventWithEntity(
            47,
            "EXIT",
            "COMMUNITY_EXISTING_MEMBER"
        )
            .entityCode(viewModel.dAid.toString())
            .startTime(analyticsUIInfo?.startTime ?: "")
            .let { builder ->
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(builder)
                    .debug(AnalyticsDebug(DCCommunityExistingUserFragment::class.java.name))
                    .build()
                    .let { childConfig ->
                        AnalyticsManagerPurple.logEvent(childConfig, context)
                    }
            }
    }


    /**
     * update adapter list
     */
    private fun updateAdapterData() {
        // Registers an observer tied to the view's lifecycle. The search flag is checked on each
        // emission, so one list can be routed to either adapter method depending on the state at
        // that moment.
        viewModel.mListResult.observe(viewLifecycleOwner) {
            if (viewModel.isSearchEnabled) {
                adapter.updateSearchList(it!! as MutableList<Any>)
            } else {
                adapter.updateList(it!! as MutableList<Any>)
            }
        }
    }

    fun deleteClick(searchEditText: DCEditText?) {
        // Passes the search field to the view model, which decides how to clear it and reset the
        // list.
        viewModel.deleteClick(searchEditText)
    }

    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     * Must be called before the fragment's view is created, because onCreateView reads
     * communityData only once.
     */
    fun initData(deepLink: String, data: Any) {
        this.deepLink = deepLink
        this.communityData = data
    }

    fun onAfterTextChanged(s: Editable, btnDelete: ImageView?) {
        viewModel.afterTextChanged(s)
        // Remembers the delete button so the visibility observer can show or hide it later.
        textViewDelete = btnDelete
    }

    fun onTextChanged(s: CharSequence, btnDelete: ImageView?) {
        viewModel.onTextChanged(s)
        textViewDelete = btnDelete
    }

    override fun onPause() {
        super.onPause()
        // Each pause sends one exit event, pairing with the entry event sent on the matching
        // resume.
        sendAnalyticsExitEvents()
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvents()
    }


    companion object {
        /**
         * Class simple name, available for use as a fragment or log tag.
         */
        val TAG: String? = DCCommunityExistingUserFragment::class.simpleName
    }
}
