/*
 * Shows a searchable selection dialog with a main list and, when a second type is given, a
 * community list, both fed by a DCListDialogVM held through the DCDialogToolbarPVM type. The
 * caller must call registerCallBack, and initAnalyticsUIInfo if analytics are wanted, before the
 * view is created, because onCreateView passes the stored list, types, community data and
 * analytics info into the view model. LiveData observers push the view model's lists into two
 * DCDialogAdapter instances, turn state 3 from the view model or either adapter into
 * onBackPressed, and switch the empty-state layout. For type 10, onResume sends an entry analytics
 * event and onPause sends the matching exit event.
 */
package com.qualetro.mychat.ui.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnGlobalEnableDisableListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDialogListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM
import com.qualetro.mychat.ui.community.model.DCCommunityDetail
import com.qualetro.mychat.ui.dialog.adapter.DCDialogAdapter
import com.qualetro.mychat.ui.dialog.listener.OnDialogItemClickListener
import com.qualetro.mychat.ui.post.DCPostingFeed
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import com.qualetro.obfuscated.AnalyticsBuilder
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.service.DCLocale
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder
import com.qualetro.mychat.ui.community.model.DCCommunityInfo

class DCDialogListFragment : DCFragment() {

    companion object {
        /** The list scrolled down to its end: the next page is asked for (unless one is loading or this is the last). */
        @JvmStatic
        fun onNestedScrollChanged(fragment: DCDialogListFragment, v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int): Unit = with(fragment) {
            // A null scroll view ends the call with no effect.
            v ?: return@with
            // The last child is taken as the scrolled content, so diff is how far that content
            // reaches past the viewport.
            val view: View? = v.getChildAt(v.childCount - 1)
            view?.let {
                val diff: Int = view.getMeasuredHeight() - v.getMeasuredHeight()
                // Example: content 2000 px tall in an 800 px viewport gives diff 1200; scrollY
                // 1200 while moving down loads more, but reaching 1200 while scrolling up does
                // not.
                if (scrollY >= diff && scrollY > oldScrollY) {
                    if (!isLoading && !isLastPage) {
                        viewModule.onScrolled()
                    }
                }
            }
        }

        val TAG = DCDialogListFragment::class.java.simpleName
    }

    var analytic : DcAnalyticsBModel? = null
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    /**
     * Makes the exit event fire once per entry: entry clears it and exit sets it.
     */
    private var isExitEventTriggered: Boolean = false
    lateinit var mContext: Context
    lateinit var binding: DcDialogListFragmentBinding
    lateinit var viewModule: DCDialogToolbarPVM
    lateinit var callBackListener: OnGlobalDataListener
    /**
     * Set only by registerCallBack; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var list: Any
    var adapter: DCDialogAdapter? = null
    var communityAdapter: DCDialogAdapter? = null
    var type: Int = -1
    /**
     * Stays -1 unless registerCallBack supplies a value, and then no community adapter is built.
     */
    var type2: Int = -1
    /**
     * True until the first onBackPressed call.
     */
    var isFirstTime: Boolean? = true
    /**
     * A plain Any by default, so every `is DCCommunityDetail` check below fails unless the caller
     * passes one.
     */
    var communityDetail: Any? = Any()
    private var isLoading: Boolean = false
    private var isLastPage: Boolean = false

    /**
     * Logs an ENTRY event with entity type 31 and the feed id, then stores the returned start time
     * so the later exit event can report it.
     */
    private fun sendAnalyticsUserAssociationEntry() {
        val builder = MiscHelpers.createEventBuilder(
            "ENTRY",
            "POST_ASSOCIATION"
        )
        val parentScreen = analyticsUIInfo?.sourceScreenName ?: ""
        val config = builder.sourceScreenName(parentScreen)
            .entityType(31)
            .entityCode((list as DCFeedBModel).feedId.toString())

        val purple = AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(config)
                .debug(AnalyticsDebug(DCDialogListFragment::class.java.name))
                .build(),
            context
        )
        // If analyticsUIInfo is null, the safe call leaves it null and no start time is kept.
        analyticsUIInfo = analyticsUIInfo?.copy(startTime = purple?.startTime)
        (activity as? DCPostingFeed)?.analyticsExtraInfo = analyticsUIInfo
        isExitEventTriggered = false
    }

    /**
     * Must run before onCreateView, where the value goes to initData and to both adapters.
     */
    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onBackPressed(): Boolean {
        if (!isFirstTime!! && !viewModule.isBackPressAllowed!!) {
            try {
                System.exit(7)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
        // Onboarding data is reset on every back press, and the result comes from the view model's
        // isBackPressAllowed; a null there throws from the !! operator.
        viewModule.resetDataForOnboard()
        isFirstTime = false
        return viewModule.isBackPressAllowed!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dc_dialog_list_fragment, container, false)
        // Scoped to this fragment, yet communityDetail and initData are applied again on each view
        // creation.
        viewModule = ViewModelProviders.of(this).get(DCListDialogVM::class.java)
        viewModule.communityDetail = communityDetail
        (viewModule as DCListDialogVM).initData(enableDisableListener, list, type, analyticsUIInfo)
        binding.viewModel = viewModule
        binding.edtTxtSearch.processView(viewModule)
        binding.dcLocal = DCLocale.instance
        viewModule.getState().observe(viewLifecycleOwner, Observer {
            if (it!!.state == 3) {
                onBackPressed()
            }
        })
        // The heading stays hidden until community rows arrive.
        binding.communityHeading.visibility = View.INVISIBLE
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.communityRecyclerView.setHasFixedSize(true)
        binding.communityRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Types 7, 8 and 10 show states in bottomStateLayout and all other types use the root
        // layout; the state observer below repeats this split.
        if (viewModule.type == 7 || viewModule.type == 8 || viewModule.type == 10) {
            binding.bottomStateLayout.registerViewModel(viewModule)
        } else {
            (binding.root as DcStateManagerConstraintLayout).registerViewModel(viewModule)
        }
        // Built from dataList's value at this moment; later changes arrive through the observer
        // below.
        adapter = DCDialogAdapter(requireContext(), viewModule.dataList.value, type, analyticsUIInfo)
        if (type2 != -1) {
            communityAdapter = DCDialogAdapter(requireContext(), viewModule.communityList.value, type2, analyticsUIInfo)
        }
        viewModule.communityList.observe(viewLifecycleOwner, Observer { community ->
            community?.let {
                // Only the first element's rows are counted: zero rows hides the heading and any
                // other count shows it.
                val rowsFetched = community[0].list.size
                if (rowsFetched == 0)
                    binding.communityHeading.visibility = View.INVISIBLE
                else
                    binding.communityHeading.visibility = View.VISIBLE
                if (viewModule.communityDetail is DCCommunityDetail && (viewModule.communityDetail as DCCommunityDetail).detail != null) {
                    // Removal runs on every delivery, while the insertion at index 0 runs only
                    // while isCommunityAtTop is false. That first insertion also records the id in
                    // the global selected list and saves the community data.
                    if (community is MutableList<*>) {
                        // Drop the preselected community from the fetched rows before re-adding it at the top
                        val iter = (community[0].list as MutableList<DCCommunityInfo>).iterator()
                        while (iter.hasNext()) {
                            val communityInfo = iter.next()
                            communityInfo?.let { data ->
                                if (data.id == (viewModule.communityDetail as DCCommunityDetail).detail?.id) {
                                    iter.remove()
                                }
                            }
                        }
                        if (viewModule.isCommunityAtTop == false) {
                            (community[0].list as MutableList<DCCommunityInfo>).add(0, (viewModule.communityDetail as DCCommunityDetail).detail!!)
                            DCGlobalDataHolder.communitySelectedGlobalList.add((viewModule.communityDetail as DCCommunityDetail).detail?.id!!)
                            viewModule.saveDataForCommunity()
                            viewModule.isCommunityAtTop = true
                        }
                        // Recomputes the community next-button state after the list has been
                        // reordered.
                        viewModule.communityNextButtonStateWork()
                    }
                }
                communityAdapter?.updateAddList(community[0].list)
            }
        })
        viewModule.dataList.observe(viewLifecycleOwner, Observer { })
        // Both adapters report clicks to the same listener.
        adapter?.registerItemClick(listener)
        communityAdapter?.registerItemClick(listener)
        // Animators are turned off because the main list is refreshed with notifyDataSetChanged.
        binding.recyclerView.itemAnimator = null
        binding.communityRecyclerView.itemAnimator = null
        // Stable ids are used on the main list only for types 7 and 8, and always on the community
        // list.
        if (viewModule.type == 7 || viewModule.type == 8) {
            adapter?.setHasStableIds(true)
        }
        communityAdapter?.setHasStableIds(true)
        binding.recyclerView.adapter = adapter
        binding.communityRecyclerView.adapter = communityAdapter
        adapter?.state?.observe(viewLifecycleOwner, Observer {
            if (it!!.state == 3) {
                onBackPressed()
            }
        })
        communityAdapter?.state?.observe(
            viewLifecycleOwner,
            Observer {
                if (it!!.state == 3) {
                    onBackPressed()
                }
            }
        )

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Posting hides the keyboard after the current event, once a drag of the main
                    // list begins.
                    Handler().post {
                        hideSoftKeyboard(activity)
                    }
                }
            }
        })
        // Paging is driven by the outer NestedScrollView, through the companion function.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> onNestedScrollChanged(this@DCDialogListFragment, v, scrollX, scrollY, oldScrollX, oldScrollY) })
        // With a preselected community id and a non-repost DCFeedBModel, every
        // DCAssociationNewBModel is deselected on each delivery before the next button is
        // recomputed.
        viewModule.dataList.observe(viewLifecycleOwner, Observer { data ->
            if (communityDetail is DCCommunityDetail && viewModule.bModel is DCFeedBModel && (viewModule.bModel as DCFeedBModel).repost == null && !(communityDetail as DCCommunityDetail).detail?.id.isNullOrEmpty()) {
                for (item in data!!) {
                    if (item is DCAssociationNewBModel) {
                        item.isSelected = false
                    }
                }
                viewModule.nextButtonStateWork()
            }
            if (communityDetail is DCCommunityDetail) {
                if (!(communityDetail as DCCommunityDetail).detail?.id.isNullOrEmpty()) {
                    viewModule.communityNextButtonStateWork()
                }
            }
            // The list and the selection are pushed to the adapter, followed by a full redraw; a
            // null list or selection throws.
            adapter?.updateList(data!!)
            adapter?.updateSelectedList(viewModule.selectedList!!)
            adapter?.notifyDataSetChanged()
            // Setting the viewModel again refreshes the bound views.
            binding.viewModel = viewModule
        })
        viewModule.getState().observe(viewLifecycleOwner, Observer {
            if (!(viewModule.type == 7) && !(viewModule.type == 8) && !(viewModule.type == 10))
                (binding.root as DcStateManagerConstraintLayout).setViewState(it!!.state, viewModule)
            else
                binding.bottomStateLayout.setViewState(it!!.state, viewModule, null, false)
        })
        // For types 2, 3, 4 and 15 the search field takes focus after 500 ms; the try also catches
        // a null isToShowSearchBar.
        if (viewModule.type == 2 || viewModule.type == 3 || viewModule.type == 4 || viewModule.type == 15) {
            try {
                if (viewModule.isToShowSearchBar!!) {
                    Handler().postDelayed({
                        binding.edtTxtSearch.requestFocusOnEditText(context = ApplicationLifecycleManager.mActivity)
                    }, 500L)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        } else if (viewModule.type == 1) {
            binding.txtTitle.text = DCLocale.instance.k1
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The flag stops a second exit event when the exit has already been sent.
        if (viewModule.type == 10 && !isExitEventTriggered) {
            sendAnalyticsUserAssociationExit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each pause and resume of a type 10 dialog logs a new entry and
        // exit pair.
        if (viewModule.type == 10) {
            sendAnalyticsUserAssociationEntry()
        }
    }

    /**
     * Call this before the view is created; a null type2 leaves the current value in place.
     */
    fun registerCallBack(
        type: Int,
        list: Any,
        type2: Int? = -1,
        communityData: Any = Any(),
        callBackListener: OnGlobalDataListener
    ) {
        this.callBackListener = callBackListener
        this.list = list
        this.type = type
        this.communityDetail = communityData
        type2?.let {
            this.type2 = it
        }
    }

    /**
     * These three save methods only forward to the view model.
     */
    fun saveDataOnViewModelAssociation() {
        viewModule.saveDataForAssociation()
    }

    fun saveDataOnViewModelCommunity() {
        viewModule.saveDataForCommunity()
    }

    fun saveDataOnViewModelSpeciality() {
        viewModule.saveDataForSpeciality()
    }

    internal var listener: OnDialogItemClickListener =
        object : OnDialogItemClickListener {
            override fun onItemClick(position: Int?, isSelected: Boolean?, item: Any?) {
                // Types 7 and 8 update only the view model's selection; other types also send the
                // item to the caller, and a null item throws.
                if (type == 7 || type == 8) {
                    viewModule.onItemSelected(position, isSelected, item)
                } else {
                    viewModule.onItemSelected(position, isSelected, item)
                    callBackListener.onResponse(item!!)
                }
            }
        }

    /**
     * Handed to the view model through initData. Enabling refreshes the adapter's selection and
     * sets imgNext to mode 7, while disabling sets mode 9.
     */
    var enableDisableListener: OnGlobalEnableDisableListner =
        object : OnGlobalEnableDisableListner {
            override fun enableButton() {
                adapter?.updateSelectedList(viewModule.selectedList!!)
                CallbackHelper.updateButtonMode(
                    7,
                    binding.imgNext
                )
            }

            override fun disableButton() {
                CallbackHelper.updateButtonMode(
                    9,
                    binding.imgNext
                )
            }
        }

    /**
     * Logs the EXIT event with the start time saved at entry and the feed id, each falling back
     * when missing, and then marks the exit as sent.
     */
    fun sendAnalyticsUserAssociationExit(){
        AnalyticsBuilder.buildEventWithEntity(
            31,
            "EXIT",
            "POST_ASSOCIATION"
        ).startTime(analyticsUIInfo?.startTime ?: "").entityCode((list as? DCFeedBModel)?.feedId?.toString() ?: "").apply {
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(this)
                    .debug(AnalyticsDebug(DCDialogListFragment::class.java.name))
                    .build(),
                context
            )
        }
        isExitEventTriggered = true
    }

}
