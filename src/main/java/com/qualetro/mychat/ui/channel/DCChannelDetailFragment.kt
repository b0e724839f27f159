/*
 * Shows a channel's detail feed: it inflates a data-bound layout, gets a fragment-scoped view
 * model and passes it a listener through which loaded items come back into a grand-round adapter
 * behind a vertical RecyclerView. The view model's state LiveData drives the state layout, and
 * scrolling near the end of the list asks the view model for more items. Lifecycle callbacks
 * report their state to a global callback stored under TAG. Analytics events are sent on resume
 * and through channelHomeEntryEvent, and the shared model is handed to background work on pause.
 * initData and analyticsInfo are read only in onCreateView, so they must be called before the view
 * is created.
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
import com.qualetro.data.core.R
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnChannelPharmaDetailListner
import com.qualetro.mychat.databinding.DcChannelDetailBinding
import com.qualetro.mychat.parentviewmodel.DCChannelDetailPVM
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelDetailVM
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCAppConstant
import java.util.Calendar
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder

class DCChannelDetailFragment : DCFragment()  {
    /**
     * The same object is filled in onResume, given data in apiSuccess and passed to backgroundWork
     * in onPause, so each of those steps sees what the others wrote.
     */
    var analytic: DcAnalyticsBModel = DcAnalyticsBModel()

    companion object {
        // Key into DCGlobalUtil.hashMapActivityCallbacks; each lifecycle report looks it up, and
        // onDestroy removes it.
        val TAG = DCChannelDetailFragment::class.java.simpleName
    }

    lateinit var binding: DcChannelDetailBinding
    lateinit var viewModel: DCChannelDetailPVM
    lateinit var mContext: Context
    private var adapter: DCGrandRoundAdapter? = null
    private var layoutManger: RecyclerView.LayoutManager? = null
    /**
     * Until initData runs, this holds a fresh plain object rather than null, and that object is
     * what onCreateView passes to the view model.
     */
    var id: Any? = Any()
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * The value is passed to the view model and the adapter only in onCreateView, so calling this
     * after the view exists changes neither.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * Builds a new model on every call, unlike onResume. viewModel is lateinit, so calling this
     * before onCreateView throws. productTypeId is set only when channelId is an Int; otherwise it
     * keeps the model's default.
     */
    fun channelHomeEntryEvent() {
        val analyticsModel: DcAnalyticsBModel = DcAnalyticsBModel()
        analyticsModel.screenName = R.string.analytic_screen_channel_home
        analyticsModel.eventName = R.string.analytic_event_channel_home_entry
        analyticsModel.startTime = Calendar.getInstance().getTimeInMillis()

        if (viewModel?.channelId != null && viewModel?.channelId is Int) {
            analyticsModel.productTypeId = (viewModel?.channelId as Int)
        }
        analyticsModel.productType = GRProductType.CHANNEL.id
        DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analyticsModel)
    }

    fun initData(id:Any?) {
        this.id = id
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, com.qualetro.mychat.R.layout.dc_channel_detail, container, false)
        val tag = TAG
        // The safe calls make this a no-op when the map or the TAG entry is absent.
        DCGlobalUtil.hashMapActivityCallbacks?.get(tag)?.currenState(DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONCREATEVIEW)
        DCGlobalUtil.alertDialogShowingOnChannelDetail = false
        // Scoped to this fragment, so the same view model can survive a recreated view; initData
        // is still called again on every onCreateView.
        viewModel = ViewModelProviders.of(this).get(DCChannelDetailVM::class.java)
        viewModel.analyticsInfo(analyticsInfo)
        viewModel.initData(id,object : OnChannelPharmaDetailListner {
            override fun subscribeChannel(isSubscribe: Int) {
            }

            // Rebinds the view model and replaces the adapter's whole list. adapter is assigned
            // only after initData returns, so a call made during initData finds it null and skips
            // the update.
            override fun apiSuccess(data: MutableList<Any>?) {
                analytic.data = viewModel.analyticData
                binding.viewModel = viewModel
                binding.toolBar.setViewModel(viewModel);
                adapter?.updateList(data as MutableList<Any>?)
            }

            override fun onItemsAdded(position: Int?, data: MutableList<Any>?) {
                adapter?.addList(position,data)
            }
            // Counts above 9 show as "9+": 12 gives "9+", 3 gives "3". The icon is the same in
            // both branches; only the badge's visibility differs. The list then scrolls back to
            // the top.
            override fun updateFilterIcon(isFilterApplied: Boolean,   appliedFilterCount: Int) {
                if(isFilterApplied){
                    binding?.toolBar?.filterCout?.setVisibility(View.VISIBLE)
                    if(appliedFilterCount >9){
                        binding?.toolBar?.filterCout?.setTextValue("9+")
                    }else{
                        binding?.toolBar?.filterCout?.setTextValue(appliedFilterCount.toString())
                    }
                    binding?.toolBar?.filterChannelIcon?.setImageResource(com.qualetro.mychat.R.drawable.ic_filter_v1_5)
                }else{
                    binding?.toolBar?.filterCout?.setVisibility(View.GONE)
                    binding?.toolBar?.filterChannelIcon?.setImageResource(com.qualetro.mychat.R.drawable.ic_filter_v1_5)
                }
                binding.recylerView.getLayoutManager()?.scrollToPosition(0)
            }
        })
        binding.viewModel = viewModel
        binding.toolBar.setViewModel(viewModel);
        // The adapter shares the view model and its state. Of the listener methods, only
        // actionSubscribe does anything: it forwards the new status to the view model.
        adapter = DCGrandRoundAdapter(
                null,
                requireContext(),
                null,
                viewModel?.getState(),
                viewModel, 103,
                childFragmentManager,
                ApplicationLifecycleManager.mActivity.getString(R.string.analytic_screen_feed_posting),object : OnGrandRoundAdapterListener {
            override fun autoCommentClick(actionName: String, data: Any, autoCommentId: Int) {
            }
            override fun removeItem(pos: Int) {}
            override fun postCardRemoveClick(formId: Int, formType: Int) {}
            override fun actionSubscribe(isSubscribe: Int) {
                TAG
                viewModel.updateSubscribedStatus(isSubscribe)
            }
        },null,null,false,analyticsInfo)
        // onScrolled casts the layout manager to LinearLayoutManager, so any other type here would
        // throw there.
        layoutManger = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.recylerView?.setLayoutManager(layoutManger)
        binding.recylerView?.setAdapter(adapter)
        binding.stateLayout.registerViewModel(viewModel)
        // Tied to viewLifecycleOwner, so observing stops when the view is destroyed; the !! throws
        // if a null state is emitted.
        viewModel.getState().observe(viewLifecycleOwner, Observer { annotation ->
            binding.stateLayout.setViewState(annotation!!.state, viewModel, false, false)
        })
        binding.viewModel = viewModel
        binding.recylerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
            // Example: first visible position 17 plus 5 visible rows gives 22, which is at least
            // 24 total minus 2, so scrollTo runs. It runs on every scroll callback while the
            // condition holds, in either direction, so the view model gets repeated calls.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = recyclerView.getLayoutManager()?.getChildCount()
                val totalItemCount = recyclerView.getLayoutManager()?.getItemCount()
                val pastVisiblesItems = (recyclerView.getLayoutManager() as LinearLayoutManager).findFirstVisibleItemPosition()
                val tag = TAG
                val tag3 = TAG
                val tag2 = TAG
                // Load the next page once the end of the list is near
                if (pastVisiblesItems + visibleItemCount!! >= totalItemCount!! - 2) {
                    val tag5 = TAG
                    viewModel.scrollTo() }
            }
        })
        return binding.root
    }
    override fun onDetach() {
        super.onDetach()
        val tag = TAG
        DCGlobalUtil.hashMapActivityCallbacks?.get(tag)?.currenState(DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONDETTACH)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops the callback stored under TAG, so later lookups no longer find it.
        DCGlobalUtil.hashMapActivityCallbacks?.remove(TAG)
    }

    override fun onPause() {
        super.onPause()
        val tag = TAG
        DCGlobalUtil.hashMapActivityCallbacks?.get(tag)?.currenState(DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONPAUSE)
        // Passes the analytic object that the last onResume filled.
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,analytic)
    }
    override fun onResume() {
        super.onResume()
        // Sets a process-wide value that other screens can read or overwrite.
        DCGlobalDataHolder.analyticScreenName="channel"
        val tag = TAG
        DCGlobalUtil.hashMapActivityCallbacks?.get(tag)?.currenState(DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONRESUME)
        // Overwritten on every resume, so startTime reflects the latest visit. If channelId is not
        // an Int, productTypeId keeps its earlier value.
        analytic.screenName = R.string.analytic_screen_channel_home
        analytic.eventName = R.string.analytic_event_channel_home_visit
        analytic.startTime = Calendar.getInstance().getTimeInMillis()
        if (viewModel?.channelId != null && viewModel?.channelId is Int) {
            analytic.productTypeId = (viewModel?.channelId as Int)
        }
        analytic.productType = GRProductType.CHANNEL.id
        DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity,analytic)

    }
}
