/*
 * Shows a paged list of community members, either existing ones to remove or candidates to add,
 * with the mode taken from the view model's fragmentType. The host calls initData before the view
 * exists. onCreateView then hands the models and the listener to the view model, builds the
 * adapter and posts a title and a menu key to the activity-scoped shared view model. Each emission
 * of mListResult is appended to viewModel.rvData, or replaces the adapter's search list while a
 * search runs. onResume and onPause log ENTRY and EXIT events, and the start time returned for
 * ENTRY is sent with EXIT.
 */
package com.qualetro.mychat.ui.community.fragments.members

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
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
import com.qualetro.mychat.databinding.DcCommunityAddRemoveMembersFragmentBinding
import com.qualetro.mychat.ui.community.adapter.members.DCCommunityUserAdapter
import com.qualetro.mychat.ui.community.model.DCCommunityAddRemoveMemberModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityPVM2
import com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityAddRemoveUsersPVM
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityVM
import com.qualetro.mychat.ui.community.viewmodel.members.DCCommunityAddRemoveUserVM
import com.qualetro.obfuscated.AnalyticsConfigHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.core.isNullOrZero
import src.dcapputils.uicomponent.DCEditText
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder

class DCCommunityAddRemoveUserFragment : DCFragment() {
    lateinit var binding : DcCommunityAddRemoveMembersFragmentBinding
    lateinit var viewModel: DCCommunityAddRemoveUsersPVM
    var data: Any = Any()
    var deepLink: String? = ""
    /**
     * Typed as Any; every use casts it with as?, so any other type makes communityId and dAid
     * null.
     */
    var dataModel: Any = Any()
    var communityInfoModel: Any = Any()
    /**
     * Set only when initData receives a DCCommunityAddRemoveMemberModel; otherwise it keeps its
     * initial value.
     */
    var fragType: String? = ""
    val fragmentType: String?
        get() = fragType
    internal lateinit var adapter: DCCommunityUserAdapter
    private var analyticsInfo: AnalyticsUIInfo? = null
    lateinit var mContext: Context
    /**
     * Replaced in initData, deduplicated, only when the model's communityId is null or empty; it
     * is passed to the adapter only in the add flow.
     */
    var alreadySelectedList: MutableList<Any> = ArrayList()
    lateinit var sharedViewModel: DCCommunityPVM2
    /**
     * The view lifecycle owner that mListResult is already observed with, so updateAdapterData
     * registers at most one observer per view.
     */
    private var listObserverOwner: LifecycleOwner? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext= context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_community_add_remove_members_fragment, container, false)
        // Fragment-scoped, so its list state lives as long as this fragment; the shared model on
        // the next line is activity-scoped, so title and menu changes reach the host.
        viewModel = ViewModelProvider(this).get(DCCommunityAddRemoveUserVM::class.java)
        sharedViewModel= ViewModelProvider(requireActivity()).get(DCCommunityVM::class.java)
        // Must run before initRecyclerView, which reads viewModel.fragmentType and selectedCount
        // to build the adapter.
        viewModel.initData(communityMemberListener,dataModel,communityInfoModel)
        initRecyclerView()
        // Starts the state layout at state 1 until getState emits its first value.
        binding.stateLayout.setViewState(1,viewModel)
        binding.stateLayout.registerViewModel(viewModel)
        binding.viewModel = viewModel
        viewModel.getState().observe(viewLifecycleOwner) { annotation ->
            binding.stateLayout.setViewState(annotation?.state, viewModel)
        }

        var title:String?=""
        var menu:String="";

        // Only the exact value "EXISTING_MEMBER" selects the remove title and menu; null or
        // anything else falls to the add branch.
        if (this.viewModel.fragmentType == "EXISTING_MEMBER") {
            title= sharedViewModel.textRemoveCommunityMembers
            menu= "intent_community_remove_existing_users"
        } else {
            title=sharedViewModel.textAddMembers
            menu="intent_community_add_users"
        }

        // postValue delivers on the main thread later, so host observers see the menu and title
        // after this view is returned.
        sharedViewModel.onMenuChanged.postValue(menu)
        sharedViewModel.onTitleChanged.postValue(title)
        return binding.root
    }

    private fun initRecyclerView() {
        // On a null fragmentType, equals returns false, so the add adapter is built.
        if(viewModel.fragmentType.equals("EXISTING_MEMBER")){
            // The remove adapter gets viewLifecycleOwner and no starting count. The add adapter
            // gets no owner, starts from selectedCount (0 when unset) and receives
            // alreadySelectedList.
            adapter = DCCommunityUserAdapter(
                viewModel,
                null,
                null,
                "REMOVE_MEMBER",
                communityMemberListener,
                viewLifecycleOwner,
                communityId = (dataModel as? DCCommunityAddRemoveMemberModel)?.communityId,
                dAid = (dataModel as? DCCommunityAddRemoveMemberModel)?.dAid
            )
        }else{
            adapter = DCCommunityUserAdapter(
                viewModel,
                null,
                null,
                "ADD_MEMBER",
                communityMemberListener,
                null,
                viewModel.selectedCount.value?:0,
                alreadySelectedList = alreadySelectedList,
                communityId = (dataModel as? DCCommunityAddRemoveMemberModel)?.communityId,
                dAid = (dataModel as? DCCommunityAddRemoveMemberModel)?.dAid
            )
        }


        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        // Runs after the adapter is assigned, because the observer it registers calls the adapter.
        updateAdapterData()

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Loads more once the last visible item reaches the end, e.g. 10 children + first
                // visible 40 >= itemCount 50. This check runs on every onScrolled call while it
                // holds.
                if (layoutManager.childCount + layoutManager.findFirstVisibleItemPosition() >= layoutManager.itemCount) {
                    viewModel.loadMemberListOnScroll()
                }
            }
        })

        // The delete button and the search icon swap places; a null value counts as hidden. No
        // observer is set if btnDeleteVisibility is null.
        viewModel.btnDeleteVisibility?.observe(viewLifecycleOwner) { visible ->
            if (visible == true) {
                binding.deleteButton.visibility = View.VISIBLE
                binding.searchImg.visibility = View.GONE
            } else {
                binding.deleteButton.visibility = View.GONE
                binding.searchImg.visibility = View.VISIBLE
            }
        }
    }

    fun backPressHandling() {
        viewModel.cancelClick()
    }

    /**
     * Must be set before onResume for ENTRY to carry screen names; otherwise they are sent as "".
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * Created with the fragment, but every callback touches binding, so it must only be invoked
     * after onCreateView.
     */
    var communityMemberListener: OnCommunityMemberListener = object : OnCommunityMemberListener {
        override fun clearSearchText(clear: DCEditText?) {
            // Ignores the field passed in and always clears this fragment's search box.
            binding.searchEditText.setText("", TextView.BufferType.EDITABLE)
        }

        override fun updateReviewButton(userListType: String) {
            // The review button takes the primary style when the matching global list has entries,
            // and the grey style otherwise. Types other than REMOVE_MEMBER and ADD_MEMBER change
            // nothing.
            if(userListType == "REMOVE_MEMBER") {
                if (DCGlobalDataHolder.communityRemovedMemberList.size > 0) {
                    binding.btnReview.setTextColor(ContextCompat.getColor(binding.btnReview.context,R.color.white))
                    binding.btnReview.setBackgroundResource(com.qualetro.atomdesign.component.R.drawable.bg_btn_primary_small_btn)
                } else
                    binding.btnReview.setBackgroundResource(com.qualetro.atomdesign.component.R.drawable.bg_grey_300_radius_8)

                binding.tvRemoveMember.text = DCLocale.instance.k1868
                binding.rlOuterLayout.visibility = View.VISIBLE
            }else if(userListType == "ADD_MEMBER"){
                if (DCGlobalDataHolder.communityAddedMemberList.size > 0) {
                    binding.btnReview.setTextColor(ContextCompat.getColor(binding.btnReview.context,R.color.white))
                    binding.btnReview.setBackgroundResource(com.qualetro.atomdesign.component.R.drawable.bg_btn_primary_small_btn)
                } else
                    binding.btnReview.setBackgroundResource(com.qualetro.atomdesign.component.R.drawable.bg_grey_300_radius_8)

                binding.tvRemoveMember .text = DCLocale.instance.k1838
                binding.rlOuterLayout.visibility = View.VISIBLE
            }
        }

        // The passed list is ignored; the call only makes sure the mListResult observer is
        // registered.
        override fun updateAdapter(data: MutableList<Any>) {
            updateAdapterData()
        }
    }

    private fun updateAdapterData() {
        // The first call from initRecyclerView registers the observer, and later calls for the
        // same view return here. A recreated view has a new owner, so it registers again.
        if (listObserverOwner === viewLifecycleOwner) return
        listObserverOwner = viewLifecycleOwner
        viewModel.mListResult.observe(viewLifecycleOwner) { list ->
            if (viewModel.isSearchEnabled) {
                adapter.updateSearchList(list!! as MutableList<Any>)
                return@observe
            }
            // Pages accumulate: after pages of 20 and 15, the adapter gets a copy of all 35.
            viewModel.rvData.addAll(list!!)
            adapter.updateList(viewModel.rvData.toMutableList())
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsEntry()
    }

    override fun onPause() {
        super.onPause()
        analyticsExit()
    }

    private fun analyticsEntry() {
        // With a dAid of null or 0, the community's productTypeId is used, or "" when there is
        // none. Otherwise the dAid itself is used. Either value is sent as a string.
        var productType = if ((dataModel as? DCCommunityAddRemoveMemberModel)?.dAid.isNullOrZero) {
            (communityInfoModel as? DCCommunityInfo)?.productTypeId ?: ""
        } else {
            (dataModel as? DCCommunityAddRemoveMemberModel)?.dAid ?: 0
        }

        val builder = UtilityDispatcher.buildEvent("ENTRY")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(47).entityCode(productType.toString())

        val analyticsEvent = AnalyticsConfigHelper.buildConfig(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
            AnalyticsDebug(DCCommunityAddRemoveUserFragment::class.java.name), true, builder)
        val analyticsBuilder = AnalyticsManagerPurple.logEvent(analyticsEvent, context)
        // Keeps the start time from logEvent so EXIT can send it; a null analyticsInfo stays null.
        analyticsInfo = analyticsInfo?.copy(startTime = analyticsBuilder?.startTime)
    }

    private fun analyticsExit() {
        // The source screen is cleared before the EXIT event is built, so an ENTRY after a later
        // resume sends "" as the source screen.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        // Same choice as in analyticsEntry, except that a missing dAid falls back to "" rather
        // than 0.
        val productType = if ((dataModel as? DCCommunityAddRemoveMemberModel)?.dAid.isNullOrZero) {
            (communityInfoModel as? DCCommunityInfo)?.productTypeId ?: ""
        } else {
            (dataModel as? DCCommunityAddRemoveMemberModel)?.dAid ?: ""
        }
        val builder = UtilityDispatcher.buildEvent("EXIT")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(47)
            .entityCode(productType.toString())
            .startTime(analyticsInfo?.startTime ?: "")

        val analyticsEvent = AnalyticsConfigHelper.buildConfig(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
            AnalyticsDebug(DCCommunityAddRemoveUserFragment::class.java.name), true, builder)
        AnalyticsManagerPurple.logEvent(analyticsEvent, context)
    }

    /**
     * Called by the host before the view is created, because onCreateView passes dataModel and
     * communityInfoModel on to the view model.
     */
    fun initData(
        deepLink: String,
        data: Any = Any(),
        communityInfo: Any = Any()
    ) {
        this.deepLink= deepLink
        this.dataModel=data
        if (data is DCCommunityAddRemoveMemberModel) {
            this.fragType = data.fragType
        }

        this.communityInfoModel=communityInfo
        val model = dataModel
        if (model is DCCommunityAddRemoveMemberModel) {
            if (model.communityId.isNullOrEmpty()) {
                alreadySelectedList = model.selectedMembersList.distinct().toMutableList()
            }
        }

    }

    companion object{
        /**
         * Nullable because KClass.simpleName is nullable.
         */
        val TAG: String? = DCCommunityAddRemoveUserFragment::class.simpleName
    }

}
