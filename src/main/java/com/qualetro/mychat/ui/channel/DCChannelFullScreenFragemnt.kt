/*
 * Shows a list from a view model in a RecyclerView, with paging on scroll, pull-to-refresh and a
 * state layout, and logs analytics on resume and pause. initData must run before onCreateView,
 * because the type and id it stores are handed to the view model there. The view model reports
 * back through a listener: a successful load binds it into the layout, and a list change pushes
 * its mArrayList into the adapter. The adapter starts with that same list instance and the view
 * model's state LiveData. The type also picks which analytics screen and product are logged in
 * onResume.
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
import com.qualetro.mychat.databinding.DcChannelFullScreenFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCChannelMainFragmentPVM
import com.qualetro.mychat.ui.channel.adapter.DCChannelChildAdp
import com.qualetro.mychat.ui.channel.viewmodel.DCChannelMainFragmentVM
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.uicomponent.DCFragment

class DCChannelFullScreenFragemnt : DCFragment() {
    lateinit var mContext: Context
    lateinit var binding: DcChannelFullScreenFragmentBinding
    lateinit var viewModel: DCChannelMainFragmentPVM
    lateinit var adapter: DCChannelChildAdp
    /**
     * Passed to the view model in onCreateView and checked again in onResume to choose between
     * pharma and channel analytics.
     */
    var type: String? = ""
    var analytic: DcAnalyticsBModel = DcAnalyticsBModel()
    /**
     * Starts as a fresh Any() unless initData supplies an id, and is passed unchanged to the view
     * model.
     */
    var id: Any? = Any()


    /**
     * Both values are read later in onCreateView, so calling this afterwards only changes the
     * analytics branch taken in onResume.
     */
    fun initData(type: String?, id: Any? = Any()) {
        this.type = type
        this.id = id
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the LinearLayoutManager built in onCreateView, which runs after onAttach.
        this.mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_channel_full_screen_fragment, container, false)

        // ViewModelProviders.of(this) scopes the view model to this fragment, not to its activity.
        viewModel = ViewModelProviders.of(this).get(DCChannelMainFragmentVM::class.java)
        viewModel.initData(object : OnChannelMainFragmentListner {

            override fun removedItemFromAdapter(pos: Int, adapter: DCChannelChildAdp) {
            }

            override fun apiSuccess() {
                // The layout and toolbar get the view model only after a successful API call, not
                // at inflation.
                binding.viewModel = viewModel
                binding.toolBar.viewModel = viewModel
            }

            override fun listUpdated() {
                // Hands the adapter the view model's current list each time it changes.
                adapter.updateList(viewModel.mArrayList as MutableList<Any>?)
            }

        }, type, "", id)
        val list = viewModel.mArrayList
        val enum = viewModel.getState()
        val callback = object : OnChannelChildAdpLisnter {
            override fun updateSubscribe() {

            }

            override fun registerAdapter(adapter: DCChannelChildAdp) {

            }

            override fun viewMoreClick(pos: Int) {

            }

            override fun updateTncLayout() {

            }

            override fun removeItem(pos: Int, key: String?) {
                // Removal is the only adapter callback forwarded; the others do nothing here.
                viewModel.removeItem(pos, key)
            }
        }
        adapter = DCChannelChildAdp(list as MutableList<Any>?, callback, enum)

        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.stateLayout.registerViewModel(viewModel)



        // Load the next page once the last item comes into view
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: 5 children visible, first visible position 15 and 20 items in all gives
                // 5 + 15 >= 20, so onScroll runs. This repeats on every scroll callback while the
                // end stays in view.
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                    viewModel.onScroll()
                }
            }
        })
        // Each state change redraws the state layout for loading, content or error.
        viewModel.getState().observe(viewLifecycleOwner, Observer {
            binding.stateLayout.setViewState(it?.state, viewModel)
        })
        viewModel.mSwipeRefresing.observe(viewLifecycleOwner, Observer {
            // The refresh spinner and the enabled flag follow the view model's LiveData, not the
            // gesture itself.
            binding.swipeRefreshLayout.isRefreshing = it!!
        })
        viewModel.mSwipeEnable.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isEnabled = it!!
        })
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.swipeToRefrsh()
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Sends the same analytic model that onResume filled in, so its screen, event and product
        // stay those of the last resume.
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic)
    }


    companion object {
        val TAG = DCChannelFullScreenFragemnt::class.java.simpleName
    }

    override fun onResume() {
        super.onResume()

        // Only the exact value "explore_phrm" logs the pharma screen; any other type, null
        // included, logs the channel screen.
        if (type == "explore_phrm") {
            analytic.screenName = com.quarero.resourcelib.R.string.analytic_screen_pharma_list
            analytic.eventName = com.quarero.resourcelib.R.string.analytic_event_pharma_list_visit
            // The start time is stamped on the model before the visit event is sent.
            CallbackRouter.stampStartTime(analytic)
            analytic.productType = GRProductType.PHARMA.id
            DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analytic)

        }else {

            analytic.screenName = com.quarero.resourcelib.R.string.analytic_screen_channel_list
            analytic.eventName = com.quarero.resourcelib.R.string.analytic_event_channel_list_visit
            CallbackRouter.stampStartTime(analytic)
            analytic.productType = GRProductType.CHANNEL.id
            DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analytic)
            // The adapter gets its own new model with only the channel screen name set, not the
            // fragment's analytic instance.
            val adapterAnalytic = DcAnalyticsBModel()
            adapterAnalytic.screenName = com.quarero.resourcelib.R.string.analytic_screen_channel_list
            adapter.setAnalytic(adapterAnalytic)
        }

    }
}
