/*
 * Shows a paged list of channels in a RecyclerView and logs screen-visit analytics for it. A host
 * calls initData before the view is built; onCreateView then fetches the view model, wires its
 * listener so list changes are pushed into DCChannelAdapter, and connects scrolling, swipe-refresh
 * and the empty/loading state layout to it. onResume sends a visit event when isToCallApi is set,
 * and onPause sends the matching background event only if one was started. initForCall may flip
 * the flag later, and it needs viewModel to exist already.
 */
package com.qualetro.mychat.ui.channel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.listener.OnChannelChildAdpLisnter
import com.qualetro.listener.OnChannelMainFragmentListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChannelMainFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCChannelMainFragmentPVM
import com.qualetro.mychat.ui.channel.adapter.DCChannelAdapter
import com.qualetro.mychat.ui.channel.adapter.DCChannelChildAdp
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelMainFragmentVM
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Kept across configuration changes (retainInstance), so the title, type and flag fields set by
 * the host are not lost on rotation.
 */
class DCChannelMainFragment : DCFragment() {


    lateinit var binding: DcChannelMainFragmentBinding
    lateinit var mContext: Context

    lateinit var viewModel: DCChannelMainFragmentPVM
    lateinit var adapter: DCChannelAdapter

    var toolBarTitle:String? = ""
    var type:String? = ""
    var analytic: DcAnalyticsBModel = DcAnalyticsBModel()
    /**
     * Set by onResume and cleared by onPause so that each visit event gets at most one matching
     * background event.
     */
    private var analyticStarted = false



    companion object {
        private val TAG: String = DCChannelMainFragment::class.java.simpleName
    }

    /**
     * Defaults to true; it gates the API setup in the view model and the visit analytics in
     * onResume.
     */
    var isToCallApi=true
    /**
     * Must run before onCreateView, since type picks the toolbar visibility and toolBarTitle is
     * handed to the view model there.
     */
    fun initData(toolBarTitle: String?, type: String? = "") {
            this.toolBarTitle=toolBarTitle
            this.type=type
    }

    /**
     * Acts only when the value changes, and only a change to true is passed on to the view model
     * and re-runs onResume so the visit event is logged at once. Because viewModel is lateinit,
     * this must be called after onCreateView.
     */
    fun initForCall(isToCallApi:Boolean) {
        if(this.isToCallApi!=isToCallApi) {
            this.isToCallApi=isToCallApi
            if (isToCallApi) {
                this.viewModel.initToCallApi(isToCallApi)
                onResume()
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context!!
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Getting view and binding view to adapter
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dc_channel_main_fragment,
            container,
            false
        ) as DcChannelMainFragmentBinding
        viewModel =
            ViewModelProviders.of(this).get(DCChannelMainFragmentVM::class.java)

        /*hide toolbar when opened from landing*/
        if(type== "intent_channel_main_from_landing") {
            binding.toolBar.getRoot().visibility= View.GONE
        }else{
            binding.toolBar.getRoot().visibility= View.VISIBLE
        }

        // Passes the flag on before initData, so the view model has it when setup begins.
        viewModel.initToCallApi(isToCallApi)
        viewModel.initData(object : OnChannelMainFragmentListner {

            override fun apiSuccess() {
                // The layout and toolbar bindings get the view model only after a successful API
                // call.
                binding.viewModel = viewModel
                binding.toolBar.viewModel = viewModel
            }

            override fun listUpdated() {
                // Both list callbacks resubmit the whole mArrayList; the removed position and
                // child adapter are not used.
                adapter.updateList(viewModel.mArrayList as List<Any>?)
            }

            override fun removedItemFromAdapter(pos: Int, dcChannelChildAdp: DCChannelChildAdp) {
                adapter.updateList(viewModel.mArrayList as List<Any>?)
            }

        },"",toolBarTitle,0)

        // Removal and child-adapter registration are sent back to the view model, while the
        // view-more, subscribe and terms callbacks do nothing here.
        adapter = DCChannelAdapter(childFragmentManager, viewModel.mArrayList as List<Any>?,object :
            OnChannelChildAdpLisnter {
            override fun removeItem(pos: Int, key: String?) {
                viewModel.removeItem(pos,key)
            }

            override fun viewMoreClick(pos: Int) {

            }

            override fun updateSubscribe() {

            }

            override fun updateTncLayout() {

            }

            override fun registerAdapter(adapter: DCChannelChildAdp) {
                viewModel.registerAdapter(adapter)
            }

        },viewModel.getState())

       /* toolBar implementation*/
    binding.toolBar.editTextSearchLayout.disableSearchInput()
    binding.toolBar.editTextSearchLayout.enableSearchClickForIcon(viewModel)
     /*end*/
        val linearLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.setLayoutManager(linearLayoutManager)



        binding.recyclerView.setAdapter(adapter)
        (binding.stateLayout as DcStateManagerConstraintLayout).registerViewModel(viewModel)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val FirstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

                // load the next page once the end of the list is reached
                if (FirstVisibleItem + visibleItemCount >= totalItemCount) {
                    viewModel?.onScroll()
                }
            }
        })

        // Observed with viewLifecycleOwner so these observers are dropped when the view is
        // destroyed, even though the fragment instance is retained.
        viewModel.getState().observe(viewLifecycleOwner, Observer<DCEnumAnnotation> { state ->
            (binding.stateLayout as DcStateManagerConstraintLayout).setViewState(
                state?.state, viewModel, isScrollable = false)
        })
        viewModel.mSwipeRefresing
            .observe(viewLifecycleOwner, Observer { binding.swipeRefreshLayout.isRefreshing = it!! })
        viewModel.mSwipeEnable
            .observe(viewLifecycleOwner, Observer { binding.swipeRefreshLayout.isEnabled = it!! })

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.swipeToRefrsh()
        }


        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Sends the background event only after a visit event from onResume, then clears the flag
        // so a second pause sends nothing.
        if (analyticStarted) {
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic);
            analyticStarted = false
        }

    }

    override fun onResume() {
        super.onResume()
        // The same analytic object is refilled on every resume with string resource ids for the
        // screen and event names and the pharma product id, and the start time is stamped before
        // the event is sent.
        if (isToCallApi) {
            analytic.screenName = com.quarero.resourcelib.R.string.analytic_screen_pharma_dashboard
            analytic.eventName = com.quarero.resourcelib.R.string.analytic_event_pharma_visit
            CallbackRouter.stampStartTime(analytic);
            analytic.productType = GRProductType.PHARMA.id;
            DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analytic);
            analyticStarted = true
        }
    }


}
