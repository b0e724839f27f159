/*
 * Shows one or more lists of communities in a data-bound layout, choosing which lists to build
 * from a type string and which header text to show from the analytics screen name. onCreateView
 * reads the arguments, asks the view model for the list data, builds the adapters, then observes
 * the view model's live lists and pushes each non-empty list into its adapter. A state observer
 * drives the shared state layout, and a scroll listener asks the view model for data again when
 * the main list reaches its end. onResume and onPause bracket each visit with entry and exit
 * analytics events, and the exit event reuses the start time that the entry event stored.
 */
package com.qualetro.mychat.ui.community.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCommunityListFragmentBinding
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.community.adapter.DCCommunityAdapter
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityCreateListFragmentVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import java.util.Calendar
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.uicomponent.DCImageView

class DCCommunityListFragment : DCFragment() {

    /**
     * Assigned at the start of onCreateView, so any use before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DCCommunityCreateListFragmentVM
    private var deepLink:String? = null
    /**
     * The four adapters are created in setRecyclerViewData, and which of them are non-null depends
     * on fragType; the observers use safe calls, so updates for an adapter that was never created
     * are skipped.
     */
    var adapterListCommunities: DCCommunityAdapter? = null
    var adapterPastCommunities: DCCommunityAdapter? = null
    var adapterInactiveCommunities: DCCommunityAdapter? = null
    var adapterPublicCommunityList: DCCommunityAdapter? = null
    private var binding: DcCommunityListFragmentBinding? = null
    /**
     * Set directly by newInstance and read again from the arguments in onCreateView, where the
     * field value is kept only if the argument is missing.
     */
    private var fragType: String = ""
    val fragmentType: String get() = fragType
    /**
     * Passed unchanged to getListCommunityData, both on the first load and on each scroll to the
     * end.
     */
    var listType:Int = 0
    lateinit var linearLayoutManager: LinearLayoutManager
    var startTime: Long = Calendar.getInstance().timeInMillis
    private var analyticsInfo: AnalyticsUIInfo? = null

    companion object {
        val TAG = "DCCommunityListFragment"

        /**
         * Stores type, deepLink and postCount in the arguments, but analyticsInfo only in the
         * field.
         */
        fun newInstance(type: String, postCount: Any?, analyticsInfo: AnalyticsUIInfo? = null, deepLink: String? = null): DCCommunityListFragment {
            val bundle = Bundle()
            val fragment = DCCommunityListFragment()
            fragment.fragType = type
            fragment.analyticsInfo(analyticsInfo)
            fragment.deepLink = deepLink
            bundle.putString("fragType", type)
            bundle.putString("deepLink", deepLink)
            // postCount must be a String holding an integer, for example "3" becomes listType 3;
            // any other type fails the cast and a non-numeric string fails toInt.
            bundle.putInt("listType", (postCount as String).toInt())
            fragment.arguments = bundle
            return fragment
        }
    }

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    private fun analyticsEntry() {
        var event = CallbackHelper.eventBuilder(47, "LIST_ENTRY").screenName(analyticsInfo?.analyticsScreenName ?: "")
                .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")

        // The map returned by logEvent supplies the start time, which is copied into analyticsInfo
        // so that analyticsExit can send it later; if analyticsInfo is null, nothing is stored.
        val map = AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(event).debug(AnalyticsDebug(DCCommunityListFragment::class.java.name)).build(), context)
        analyticsInfo = analyticsInfo?.copy(
                startTime = map?.startTime)
    }


    private fun analyticsExit() {
        // Drops the source screen before the exit event is built, so a later entry in the same
        // fragment sends an empty source screen.
        analyticsInfo = analyticsInfo?.copy(
                sourceScreenName = null)
        // Falls back to an empty string when analyticsEntry has not stored a start time.
        var event = CallbackHelper.eventBuilder(47, "LIST_EXIT")
                .screenName(analyticsInfo?.analyticsScreenName ?: "")
                .startTime(analyticsInfo?.startTime ?: "")
        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(event).debug(AnalyticsDebug(DCCommunityListFragment::class.java.name)).build(), context)
    }

    /**
     * Must run after setRecyclerViewData, because until then the adapters are null and the updates
     * are skipped.
     */
    private fun dataObserver() {
        viewModel.mldListCommunities.observe(viewLifecycleOwner, {
            // An empty list leaves the adapter's current items in place, so the list is never
            // cleared through this path.
            if (it.size > 0) {
                if (fragType == "intent_community_public_listing_all") {
                    adapterPublicCommunityList?.updateList(it as MutableList<com.qualetro.mychat.ui.community.model.DCCommunityInfo>?)
                } else {
                    adapterListCommunities?.updateList(it as MutableList<com.qualetro.mychat.ui.community.model.DCCommunityInfo>?)
                }

            }
            // Rebinding the view model after every emission makes the layout's binding expressions
            // read the view model again.
            binding!!.viewModel = viewModel

        })
        viewModel.mldPastCommunities.observe(viewLifecycleOwner, {
            if (it.size > 0) {
                adapterPastCommunities?.updateList(it as MutableList<com.qualetro.mychat.ui.community.model.DCCommunityInfo>?)
            }
            binding!!.viewModel = viewModel

        })
        viewModel.mldInactiveCommunities.observe(viewLifecycleOwner, {
            if (it.size > 0) {
                adapterInactiveCommunities?.updateList(it as MutableList<com.qualetro.mychat.ui.community.model.DCCommunityInfo>?)
            }
            binding!!.viewModel = viewModel

        })
        viewModel.showSnackBar.observe(viewLifecycleOwner, {
            // Null messages are ignored; any other value is shown through its toString.
            it?.let { it1 -> DCGlobalUtil.displayToastOrSnackBar(it1.toString()) }
            binding!!.viewModel = viewModel
        })
    }

    /**
     * The header is chosen from the analytics screen name, not from fragType, so the two must
     * agree for the title to match the lists.
     */
    private fun setHeaderScreenName(screenName: String?) {
        // Null and unknown names fall through to the same text as PAST_AND_INACTIVE_COMMUNITY;
        // only the INACTIVE and PAST cases also hide linearLayoutCommunity.
        when (screenName) {
            "PAST_AND_INACTIVE_COMMUNITY" -> binding?.tvMyCommunities?.text = DCLocale.getInstance().getK1741()
            "MY_ALL_COMMUNITY" -> binding?.tvMyCommunities?.text = DCLocale.getInstance().getK1632()
            "INACTIVE_COMMUNITY" -> {
                binding?.linearLayoutCommunity?.visibility = View.GONE
                binding?.tvMyCommunities?.text = DCLocale.getInstance().getK1735()
            }
            "PAST_COMMUNITY" -> {
                binding?.linearLayoutCommunity?.visibility = View.GONE
                binding?.tvMyCommunities?.text = DCLocale.getInstance().getK1690()
            }
            "PUBLIC_COMMUNITY" -> {
                binding?.tvMyCommunities?.text = DCLocale.getInstance().getK1718()
            }
            else ->
                binding?.tvMyCommunities?.text = DCLocale.getInstance().getK1741()
        }
    }

    /**
     * The public listing gets its own adapter on rvCommunities; every other type builds
     * adapterListCommunities and, for one exact type, two extra adapters on their own recycler
     * views.
     */
    private fun setRecyclerViewData() {
        binding?.rvCommunities?.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // Keeps a reference to the manager just set on rvCommunities.
        linearLayoutManager = binding?.rvCommunities?.layoutManager as LinearLayoutManager
        if (fragType == "intent_community_public_listing_all") {
            // The 40 is passed through to the adapter as given, together with the public
            // communities screen tag.
            adapterPublicCommunityList = DCCommunityAdapter(ArrayList(), viewModel, viewModel.getState(), 40, com.quarero.resourcelib.R.string.analytic_screen_public_communities_list, analyticsInfo)
            binding?.rvCommunities?.adapter = adapterPublicCommunityList
        } else {
            val screenTag: Int
            // Both past keys map to the past and inactive screen tag, and any other type,
            // including "intent_community_past_and_inactive", uses the my communities tag.
            when (fragType) {
                "intent_community_past_listing_all" -> {
                    screenTag = com.quarero.resourcelib.R.string.analytic_screen_past_inactive_communities_list
                }
                "intent_community_past_and_inactive_all" -> {
                    screenTag = com.quarero.resourcelib.R.string.analytic_screen_past_inactive_communities_list
                }
                else -> screenTag = com.quarero.resourcelib.R.string.analytic_screen_my_communities_list
            }
            // Created even when it is not attached, so mldListCommunities still has an adapter to
            // update in the past and inactive case.
            adapterListCommunities = DCCommunityAdapter(ArrayList(), viewModel, viewModel.getState(), screenType = screenTag, analyticsInfo = analyticsInfo)

            // Matches only the exact string without the "_all" suffix;
            // "intent_community_past_and_inactive_all" takes the else branch.
            if (fragType == "intent_community_past_and_inactive") {

                adapterPastCommunities = DCCommunityAdapter(ArrayList(), viewModel, viewModel.getState(),
                        screenType = com.quarero.resourcelib.R.string.analytic_screen_past_inactive_communities_list, analyticsInfo = analyticsInfo)
                adapterInactiveCommunities = DCCommunityAdapter(ArrayList(), viewModel, viewModel.getState(),
                        screenType = com.quarero.resourcelib.R.string.analytic_screen_past_inactive_communities_list, analyticsInfo = analyticsInfo)
                binding?.rvPastCommunities?.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                binding?.rvPastCommunities?.adapter = adapterPastCommunities
                binding?.rvInactiveCommunities?.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                binding?.rvInactiveCommunities?.adapter = adapterInactiveCommunities
            } else {
                binding?.rvCommunities?.adapter = adapterListCommunities
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<DcCommunityListFragmentBinding>(inflater, R.layout.dc_community_list_fragment, container, false)

        // Scoped to this fragment, so the view model and its live data outlive a recreated view of
        // the same fragment.
        viewModel = ViewModelProvider(this).get(DCCommunityCreateListFragmentVM::class.java)
        // Handed over before the arguments are read, so the view model receives the value from the
        // field.
        viewModel.analyticsInfo(analyticsInfo)

        // Without arguments no initial load is requested, and listType keeps its default of 0.
        arguments?.let { listType = it.getInt("listType")
            fragType = it.getString("fragType") ?: fragType
            deepLink = it.getString("deepLink") ?: deepLink
            viewModel.getListCommunityData(listType)
        }
        // Sets the starting view state of 1 before the state observer delivers its first value.
        binding!!.layoutState.setViewState(1, viewModel)
        binding!!.layoutState.registerViewModel(viewModel)
        viewModel.getState().observe(viewLifecycleOwner, Observer { annotation ->
            binding!!.layoutState.setViewState(annotation!!.state, viewModel, false, false)

            // The margin change runs only for state 2 when the error image is ic_no_data_v1_5.
            if (annotation.state == 2) {
                // Push the "no data" illustration down so it is not hidden behind the header
                if (viewModel.errorState.image != null && viewModel.errorState.image == R.drawable.ic_no_data_v1_5) {
                    val imageIcon: DCImageView? = binding!!.layoutState.findViewById(R.id.imageIcon)
                    if (imageIcon != null) {
                        val startRightParam: ConstraintLayout.LayoutParams = imageIcon.layoutParams as ConstraintLayout.LayoutParams
                        // Converts 100 dp to pixels; with a display density of 2.0 the top margin
                        // becomes 200 px.
                        startRightParam.topMargin = (100 * resources.displayMetrics.density).toInt()
                        imageIcon.layoutParams = startRightParam
                    }
                }
            }
        })
        // The adapters must exist before dataObserver starts, and the binding receives the view
        // model once all observers are registered.
        setRecyclerViewData()
        dataObserver()
        binding!!.viewModel = viewModel
        setHeaderScreenName(analyticsInfo?.analyticsScreenName)
        binding?.rvCommunities?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Load the next page once the list has been scrolled to its end
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Repeats the same request with the unchanged listType; what it returns is up
                    // to the view model.
                    viewModel.getListCommunityData(listType)
                }
            }

        })
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so each visit logs one exit event paired with the entry logged in
        // onResume.
        analyticsExit()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, which also resets the stored start time for the next exit event.
        analyticsEntry()
        // The toolbar is set up with the deep link only when the host is DCCommunityActivity.
        if (activity is DCCommunityActivity) {
            (activity as DCCommunityActivity).toolBarWork(deepLink)
        }
    }
}
