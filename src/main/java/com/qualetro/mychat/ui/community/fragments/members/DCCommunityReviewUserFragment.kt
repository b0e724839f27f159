/*
 * Shows the members picked for adding to or removing from a community, so the user can review them
 * before confirming. initData turns the two models into JSON in the fragment's arguments, and the
 * fragment reads them back lazily. onCreateView passes them to a fragment-scoped view model and
 * builds the list from that view model's selection. It also posts a title and a menu key to a view
 * model scoped to the activity. onResume and onPause send paired ENTRY and EXIT analytics events,
 * which share a start time through analyticsInfo.
 */
package com.qualetro.mychat.ui.community.fragments.members

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson

import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnCommunityMemberListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCommunityReviewMembersFragmentBinding
import com.qualetro.mychat.ui.community.adapter.members.DCCommunityUserAdapter
import com.qualetro.mychat.ui.community.model.DCCommunityAddRemoveMemberModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityPVM2
import com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityReviewUsersPVM
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityVM
import com.qualetro.mychat.ui.community.viewmodel.members.DCCommunityReviewUsersVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.core.isNullOrZero

import src.dcapputils.uicomponent.DCFragment

class DCCommunityReviewUserFragment : DCFragment() {

    /**
     * Screen names and start time for the analytics events; it stays null until
     * analyticsInfo(data) is called.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    internal lateinit var adapter: DCCommunityUserAdapter
    lateinit var viewModel: DCCommunityReviewUsersPVM
    lateinit var sharedViewModel: DCCommunityPVM2
    lateinit var binding: DcCommunityReviewMembersFragmentBinding
    lateinit var mContext: Context
    var data: Any = Any()
    /**
     * The object overrides nothing, so every callback given to the view model and adapter keeps
     * the interface's default behaviour.
     */
    var communityMemberListener: OnCommunityMemberListener = object :
        OnCommunityMemberListener {
    }

    companion object {
        val TAG: String? = DCCommunityReviewUserFragment::class.simpleName
        var deepLink: String? = ""
        var fragmentType: String? = ""
        var dataModel: Any = Any()
        var communityInfoModel: Any = Any()

        /**
         * model must be a DCCommunityAddRemoveMemberModel or the cast below throws, so the default
         * Any() fails. communityModel is stored as JSON of whatever is passed but is read back as
         * DCCommunityInfo.
         */
        fun initData(
            deepLink: String,
            model: Any = Any(),
            communityModel: Any = Any()
        ): DCCommunityReviewUserFragment {
            // The companion keeps the latest values for other screens to read; the fragment reads
            // its own from its arguments, which the system hands back when it recreates it.
            this.deepLink = deepLink
            dataModel = model
            communityInfoModel = communityModel
            val addRemoveModel = model as DCCommunityAddRemoveMemberModel
            fragmentType = addRemoveModel.fragType
            return DCCommunityReviewUserFragment().apply {
                arguments = Bundle().apply {
                    putString("dataModel", Gson().toJson(addRemoveModel))
                    putString("communityInfoModel", Gson().toJson(communityModel))
                }
            }
        }
    }

    /** The models initData gave this fragment, read back from its arguments. */
    private val model by lazy { Gson().fromJson(requireArguments().getString("dataModel"), DCCommunityAddRemoveMemberModel::class.java) }
    /**
     * Gson returns null for a missing string, so the analytics code reads this model through safe
     * calls.
     */
    private val communityModel by lazy { Gson().fromJson(requireArguments().getString("communityInfoModel"), DCCommunityInfo::class.java) }

    /**
     * The fragType of this fragment's model.
     */
    val fragmentType: String
        get() = model.fragType


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dc_community_review_members_fragment, container, false
        )
        // The review view model is kept per fragment, while the shared one is taken from the
        // activity so its posted title and menu reach observers outside this fragment.
        viewModel = ViewModelProvider(this).get(DCCommunityReviewUsersVM::class.java)
        sharedViewModel = ViewModelProvider(requireActivity()).get(DCCommunityVM::class.java)

        // Hands over the listener and both argument models before the view model's fragmentType,
        // selectedCount, communityId and dAid are read below.
        viewModel.initData(communityMemberListener, model, communityModel)
        binding.stateLayout.setViewState(1, viewModel)
        binding.stateLayout.registerViewModel(viewModel)
        initRecyclerView()
        binding.viewModel = viewModel
        binding.btnConfirm.setTextSizeV2(16F)
        // Observing with viewLifecycleOwner stops the updates when the view is destroyed, while
        // the view model outlives it.
        viewModel.getState().observe(viewLifecycleOwner, Observer {
            binding.stateLayout.setViewState(it?.state, viewModel)
        })

        val stringInstance = DCLocale.instance
        // Both texts are reset from the locale each time the view is created, so the count suffix
        // added below is not appended twice. For example, 3 selected members give k1852 followed
        // by " (3 " plus k144 and ")".
        sharedViewModel.textReviewRemoveMembers = stringInstance.k1852
        sharedViewModel.textReviewAdditionMembers = stringInstance.k1851
        // Any type other than REMOVE_MEMBER, including an empty one, takes the addition title.
        val text = if (viewModel.fragmentType == "REMOVE_MEMBER") {
            val title = "${sharedViewModel.textReviewRemoveMembers} (${viewModel.selectedCount} ${stringInstance.k144})"
            sharedViewModel.textReviewRemoveMembers = title
            title
        } else {
            val title = "${sharedViewModel.textReviewAdditionMembers} (${viewModel.selectedCount} ${stringInstance.k144})"
            sharedViewModel.textReviewAdditionMembers = title
            title
        }

        sharedViewModel.onMenuChanged.postValue("intent_community_review_users")
        sharedViewModel.onTitleChanged.postValue(text)

        // The labels are chosen by the analytics screen name, not by fragmentType. If
        // analyticsInfo was not set before the view was created, or holds another name, neither
        // label is written.
        when (analyticsInfo?.analyticsScreenName) {
            "COMMUNITY_MEMBER_REVIEW" -> {
                binding.tvConfirmAddMember.text = stringInstance.k1851
                binding.tvCountSelectMember.text =
                    "(${viewModel.selectedCount} ${stringInstance.k144.trim()})"
            }
            "REVIEW_REMOVAL_MEMBERS" -> {
                binding.tvConfirmAddMember.text = stringInstance.k1852
                binding.tvCountSelectMember.text =
                    "(${viewModel.selectedCount} ${stringInstance.k144.trim()})"
            }
        }

        return binding.root
    }

    private fun initRecyclerView() {
        // The adapter shares the view model and listener with the fragment and always uses the
        // REVIEW_MEMBER row type.
        adapter = DCCommunityUserAdapter(
            viewModel,
            type = "REVIEW_MEMBER",
            listener = communityMemberListener,
            communityId = viewModel.communityId,
            dAid = viewModel.dAid
        )

        val linearLayoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvList.apply {
            layoutManager = linearLayoutManager
            adapter = this@DCCommunityReviewUserFragment.adapter
        }

        updateAdapterData()

        // The review list is the local selection: nothing loads on scroll.
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    private fun updateAdapterData() {
        // The list is filled 500 ms after setup. Only then does the state layout move from state 1
        // to state 3, so before that it shows whichever state the observer last set.
        Handler().postDelayed({
            adapter.updateList(viewModel.selectedList as MutableList<Any>)
            binding.stateLayout.setViewState(3, viewModel)
        }, 500)
    }

    /**
     * Call this before onCreateView for the labels and before onResume for the ENTRY screen names.
     */
    fun analyticsInfo(data: AnalyticsUIInfo?) {
        analyticsInfo = data
    }

    override fun onResume() {
        super.onResume()
        analyticsEntry()
    }

    override fun onPause() {
        super.onPause()
        analyticsExit()
    }

    private fun analyticsExit() {
        // The entity code is the community productTypeId when it is non-zero, otherwise the
        // model's dAid, otherwise "".
        val entityId: Any = if (communityModel?.productTypeId.isNullOrZero) model.dAid ?: ""
        else communityModel?.productTypeId ?: ""
        // Clearing the source screen means that after the first pause, each later ENTRY event
        // sends an empty sourceScreenName.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        // EXIT is marked sendToServer and carries the startTime saved by the last analyticsEntry,
        // or "" if none was saved.
        UtilityDispatcher.buildEvent("EXIT")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(47)
            .startTime(analyticsInfo?.startTime ?: "")
            .entityCode(entityId.toString())
            .let {
                AnalyticsEventConfig.Builder(eventType = PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(it)
                    .debug(AnalyticsDebug(className = DCCommunityReviewUserFragment::class.java.name))
                    .build()
            }
            .let {
                AnalyticsManagerPurple.logEvent(it, context)
            }
    }

    private fun analyticsEntry() {
        // Uses the same entity rule as analyticsExit. For example, a productTypeId of 12 gives the
        // entity code "12", and a zero or null productTypeId falls back to dAid.
        val entityId: Any = if (communityModel?.productTypeId.isNullOrZero) model.dAid ?: ""
        else communityModel?.productTypeId ?: ""
        // Unlike EXIT, this event is built without sendToServer.
        val eventResponse = UtilityDispatcher.buildEvent("ENTRY")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(47)
            .entityCode(entityId.toString())
            .let {
                AnalyticsEventConfig.Builder(eventType = PurpleEventType.EVENT)
                    .setPropertiesPurple(it)
                    .debug(AnalyticsDebug(className = DCCommunityReviewUserFragment::class.java.name))
                    .build()
            }
            .let {
                AnalyticsManagerPurple.logEvent(it, context)
            }

        // Saves the start time of the logged event for the next EXIT. If logEvent returns null,
        // startTime becomes null and EXIT then sends "".
        analyticsInfo = analyticsInfo?.copy(startTime = eventResponse?.startTime)
    }

}
