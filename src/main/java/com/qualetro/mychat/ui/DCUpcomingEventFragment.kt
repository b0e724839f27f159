/*
 * Shows a scrollable, swipe-refreshable list of event items with an optional banner pager. A view
 * model loads the data and reports back through a tab-item listener. The host must call initData,
 * and optionally callData, before the view is created, because onCreateView passes data, isDefault
 * and identifier to the view model only once. The companion's static functions take the fragment
 * as an argument and either apply state, refreshing and swipe-enabled values to the binding or
 * forward scroll and refresh requests to the view model. When identifier is "upcoming_frag", a
 * local broadcast receiver updates the going status of matching events and refreshes the adapter.
 */
package com.qualetro.mychat.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.qualetro.core.DocApplication
import com.qualetro.listener.OnEventTabItemFragListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcUpcomingEventFragmentBinding
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventListModel
import com.qualetro.mychat.ui.event.onlineEventModel.UserStatus
import com.qualetro.mychat.ui.event.pvm.DCNewEventTabItemFragmentPVM
import com.qualetro.mychat.ui.event.viewmodel.DCNewEventTabItemFragmentVM
import com.qualetro.obfuscated.UpcomingEventObserver
import com.qualetro.obfuscated.UpcomingEventListener
import com.qualetro.util.DCGlobalBindable
import src.dcapputils.listener.OnBackPressEventHandleListener
import src.dcapputils.uicomponent.DCFragmentPagger
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCUpcomingEventFragment : DCFragmentPagger() {

    /**
     * Compared with "upcoming_frag" both in onCreateView and in onDestroy, so it decides whether
     * the receiver is registered and unregistered; it must not change between the two.
     */
    var identifier: String? = ""
    var isDefault: Boolean? = false
    var data: Any? = Any()
    /**
     * Set in onAttach, which runs before onCreateView, where it builds the adapter and layout
     * manager.
     */
    lateinit var mContext: Context
    lateinit var binding: DcUpcomingEventFragmentBinding
    /**
     * Typed as the PVM but filled with a DCNewEventTabItemFragmentVM, so that class must be a
     * subtype; the instance is scoped to this fragment.
     */
    var viewModel: DCNewEventTabItemFragmentPVM? = null
    lateinit var adapter: DcTabItemAdapter

    /**
     * Marks this fragment as the default tab and assigns the global back-press listener, which
     * forwards the back-press payload to this view model. isDefault reaches the view model only if
     * this runs before onCreateView.
     */
    fun callData() {
        isDefault = true
        DCGlobalDataHolder.backPressEventListener = (object : OnBackPressEventHandleListener {
            override fun onBackPressed(data: Any?) {
                viewModel?.viewItemUpdatedChange(data)
            }

        })
        viewModel?.viewPagerChange()
    }

    fun initData(data: Any?, identifier: String?) {
        this.data = data
        this.identifier = identifier
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_upcoming_event_fragment, container, false)
        viewModel = ViewModelProviders.of(this).get(DCNewEventTabItemFragmentVM::class.java)

        viewModel?.initData(data, isDefault, object : OnEventTabItemFragListner {
            override fun apiCalled() {
                // The banner pager is visible only for a non-empty banner list. Visibility is set
                // even when detached, but binding needs childFragmentManager, which throws on a
                // detached fragment, hence the isAdded check before it.
                if (viewModel!!.bannerArrayList != null && viewModel!!.bannerArrayList!!.size > 0) {
                    binding.bannerPager.root.visibility = View.VISIBLE
                } else {
                    binding.bannerPager.root.visibility = View.GONE
                }
                if(!isAdded) return
                DCGlobalBindable.bindBannerAdapter(binding.bannerPager, childFragmentManager, null,
                            viewModel!!.bannerArrayList, null, 0)
                adapter.updateList(viewModel!!.dataList)
            }

            // The position is ignored; the whole list is handed to the adapter.
            override fun notifyItemChange(pos: Int, dataList: ArrayList<Any>?) {
                TAG
                TAG
                dataList?.size
                adapter?.updateList(dataList)
            }
        }, identifier)

        // Created after viewModel.initData, so any listener callback touching adapter must arrive
        // after this line. It starts empty and is filled by apiCalled. Stable ids are switched on
        // before the adapter is attached, as RecyclerView requires.
        adapter = DcTabItemAdapter(mContext, 21, arrayListOf<Any>(), identifier, null, "ONLINE_EVENT_DASHBOARD")
        adapter.setHasStableIds(true)
        binding.recylerView.setLayoutManager(LinearLayoutManager(mContext))
        // The list does not scroll on its own, so paging depends on the outer nestedScrollView
        // reaching its bottom.
        binding.recylerView.setNestedScrollingEnabled(false)
        binding.recylerView.setAnimation(null)
        binding.recylerView.setAdapter(adapter)
        binding?.viewModel = viewModel

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed while
        // the view model lives on.
        viewModel?.getState()?.observe(viewLifecycleOwner, UpcomingEventObserver(this, 0))

        binding.nestedScrollView.setOnScrollChangeListener(UpcomingEventListener(this))

        viewModel?.mSwipeRefresing?.observe(viewLifecycleOwner, UpcomingEventObserver(this, 1))
        viewModel?.mSwipeEnable?.observe(viewLifecycleOwner, UpcomingEventObserver(this, 2))

        binding.swipeRefreshLayout.setOnRefreshListener(UpcomingEventListener(this))
        if (identifier == "upcoming_frag") {
            registerEventReceiver()
        }
        return binding.root
    }

    /**
     * Unregisters under the same identifier check used when registering, then lets the view model
     * release its own receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (identifier == "upcoming_frag") {
            destroyReceiver()
        }
        viewModel?.destroyReceiver()
    }

    override fun onResume() {
        super.onResume()
    }

    fun registerEventReceiver() {
        val eventFilter = IntentFilter()
        eventFilter.addAction("action_event_going")
        LocalBroadcastManager.getInstance(DocApplication.getContext()).registerReceiver(receiver, eventFilter)
    }

    fun destroyReceiver() {
        LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(receiver);
    }

    fun viewPagerChange(): Unit {
        viewModel?.viewPagerChange()
    }

    /**
     * Walks the view model's list and replaces the status of every OnlineEventListModel whose
     * eventId matches. For example, event 7 held with status code A and a broadcast for 7 with
     * code B replaces the status and refreshes the adapter once; the same code B again changes
     * nothing.
     */
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var action = intent.action
            when (action) {
                "action_event_going" -> {
                    var isUpdate = false
                    // A missing extra yields 0, which only matches an event whose id is 0.
                    var eventId: Int = intent.getIntExtra("event_id", 0)
                    var data: String? = intent.getStringExtra("event_going_status")
                    TAG
                    // Parsed once, so duplicate entries with the same id end up sharing this one
                    // UserStatus instance.
                    var userStatus = Gson().fromJson(data, UserStatus::class.java)
                    viewModel?.dataList?.forEach {
                        if (it is OnlineEventListModel) {
                            if (it.eventId == eventId) {
                                if (it.userStatus == null || it.userStatus!!.code != userStatus.code) {
                                    it.userStatus = userStatus!!
                                    isUpdate = true
                                }
                            }
                        }

                    }
                    // The adapter is refreshed only when at least one item changed, not once per
                    // match.
                    if (isUpdate) {
                        TAG
                        adapter?.updateList(viewModel!!.dataList)
                    }
                }
                else -> TAG
            }

        }

    }

    companion object {
        val TAG = "DCUpcomingEventFragment"

        @JvmStatic
        fun onStateChanged(dcUpcomingEventFragment: DCUpcomingEventFragment, state: DCEnumAnnotation?) {
            updateStateLayout(dcUpcomingEventFragment, state)
        }

        @JvmStatic
        fun applyRefreshing(dcUpcomingEventFragment: DCUpcomingEventFragment, refreshing: Boolean?) {
            updateRefreshing(dcUpcomingEventFragment, refreshing)
        }

        @JvmStatic
        fun applySwipeEnabled(dcUpcomingEventFragment: DCUpcomingEventFragment, enabled: Boolean?) {
            updateSwipeEnabled(dcUpcomingEventFragment, enabled)
        }

        @JvmStatic
        fun triggerSwipeRefresh(dcUpcomingEventFragment: DCUpcomingEventFragment) {
            requestSwipeRefresh(dcUpcomingEventFragment)
        }

        @JvmStatic
        fun handleNestedScroll(dcUpcomingEventFragment: DCUpcomingEventFragment, nsv: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            checkScrollBottom(dcUpcomingEventFragment, nsv, scrollX, scrollY, oldScrollX, oldScrollY)
        }

        /**
         * Registers the view model with the state layout on every change before applying the new
         * state value.
         */
        private fun updateStateLayout(fragment: DCUpcomingEventFragment, state: DCEnumAnnotation?) {
            fragment?.binding?.stateLayout?.registerViewModel(fragment?.viewModel!!)
            fragment.binding?.stateLayout?.setViewState(state?.state, fragment?.viewModel!!)
        }

        // Loads the next page once the scroll view reaches its bottom.
        private fun checkScrollBottom(fragment: DCUpcomingEventFragment, nsv: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // The bottom is reached when scrollY equals child height minus viewport height, e.g.
            // 2400 − 1600 = 800. The test is exact equality, so stopping at 799 triggers nothing.
            // Any exception, such as a missing child, is swallowed.
            try {
                if (scrollY == (nsv.getChildAt(0).measuredHeight - nsv.measuredHeight)) {
                    fragment.viewModel?.onScroll()
                }
            } catch (e: Exception) {
            }

        }

        /**
         * A null value throws here, so callers must pass true or false.
         */
        private fun updateRefreshing(fragment: DCUpcomingEventFragment, refreshing: Boolean?) {
            fragment.binding?.swipeRefreshLayout?.setRefreshing(refreshing!!)
        }

        private fun updateSwipeEnabled(fragment: DCUpcomingEventFragment, enabled: Boolean?) {
            fragment.binding?.swipeRefreshLayout?.setEnabled(enabled!!)
        }

        /**
         * Delegates to the view model, which decides how a pull-to-refresh reloads the data.
         */
        private fun requestSwipeRefresh(fragment: DCUpcomingEventFragment) {
            fragment.viewModel?.swipeToRefrsh()
        }
    }
}
