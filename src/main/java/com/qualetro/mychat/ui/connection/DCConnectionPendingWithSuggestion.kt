/*
 * A fragment that shows a list of pending connections and suggestions in a RecyclerView, backed by
 * a DCConnectionMainVM created in onCreateView. The view model publishes LiveData for the list,
 * the swipe-refresh flags, the connection count text, the suggestion state and the screen state,
 * and the fragment applies each one to the binding. User actions go back to the view model as
 * calls: accept, reject and remove from adapter rows, swipe refresh, and reaching the end of the
 * list. callApi can be called from outside before or after the view exists, because the
 * isToCallApi flag is kept and passed on in onCreateView. Analytics are sent on resume or callApi
 * and flushed on pause.
 */
package com.qualetro.mychat.ui.connection

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnConnectionPendingWithSuggestionListner
import com.qualetro.listener.OnConnectionStatusListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcConnectionPendingWithSuggestionBinding
import com.qualetro.mychat.parentviewmodel.DCConnectionMainPVM
import com.qualetro.mychat.ui.connection.viewmodel.DCConnectionMainVM
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCSearchUserAdapter
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.LogEx
import java.util.Calendar
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.viewmodel.DCParentVM

class DCConnectionPendingWithSuggestion: DCFragment() {

    lateinit var binding : DcConnectionPendingWithSuggestionBinding
    lateinit var dcSearchUserAdapter : DCSearchUserAdapter

    companion object {
        val TAG = "DCConnectionPendingWithSuggestion"
    }

    /**
     * Holds the first visible adapter position and is overwritten on every scroll event.
     */
    var firstVisibleInListview = 0
    lateinit var mContext: Context
    var viewModel : DCConnectionMainPVM? = null
    /**
     * Starts true and is changed only by callApi. onCreateView and onResume read it.
     */
    private var isToCallApi = true
    /**
     * Reused for each screen event. Once callPauseAndDestroy sets it to null, the safe-call writes
     * are skipped and null is passed to the analytics calls.
     */
    var analytic : DcAnalyticsBModel? = DcAnalyticsBModel()

    /**
     * Passed to the adapter so that row actions forward their position to the view model. Nothing
     * happens while viewModel is still null.
     */
    var listner : OnConnectionStatusListner = object :
        OnConnectionStatusListner {
        /**
         * when someone accept request
         */
        override fun requestAccepted(pos: Int) {
            viewModel?.requestAccepted(pos)
        }

        /**
         * when someone reject request
         */
        override fun requestRejected(pos: Int) {
            viewModel?.requestRejected(pos)

         }

        /**
         * on removing an item from the list
         */
        override fun removeItem(pos: Int) {
            Log.e(TAG,"remove Item"+pos)
            viewModel?.removeItem(pos)

        }
    }

    /**
     * The flag is stored even when viewModel is null, so a call made before onCreateView still
     * applies once the view is built. With refreshAPI true, refreshApi runs instead of forwarding
     * the flag to the view model.
     */
    fun callApi(isToCallApi:Boolean, refreshAPI: Boolean){
        this.isToCallApi=isToCallApi
        if(viewModel!=null) {
            if(isToCallApi) {
                analytic?.screenName = R.string.analytic_screen_connection_inapp
                analytic?.eventName = R.string.analytic_event_connection_float_button_click
                analytic?.productType = 29
                analytic?.startTime = Calendar.getInstance().timeInMillis

                DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity as Context,analytic)
            }
            if(refreshAPI)viewModel?.refreshApi() else viewModel?.isToCallApi(isToCallApi)
        }
    }


    /**
     * onPause is invoked directly, before analytic is cleared, so backgroundWork still receives
     * the current model.
     */
    fun callPauseAndDestroy(){
        onPause()
        analytic = null

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance survives configuration changes, so fields such as isToCallApi keep their
        // values while onCreateView runs again for each new view.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.e(TAG,"onCreateView called")
        var inflatedBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.dc_connection_pending_with_suggestion, container, false)
        this.binding = inflatedBinding as DcConnectionPendingWithSuggestionBinding

        // The view model is scoped to this fragment, so the retained instance keeps the same view
        // model across view recreation.
        viewModel = ViewModelProviders.of(this).get<DCConnectionMainVM>(DCConnectionMainVM::class.java)
        // The stored flag is handed over before initData, so the view model knows whether to load.
        viewModel?.isToCallApi(isToCallApi)

        viewModel?.initData(object : OnConnectionPendingWithSuggestionListner {
            /**
             * Scroll top.
             */
            override fun scrollToTop() {
                // Jumping to the first item makes the scroll-to-top button pointless, so it is
                // hidden here as well.
                binding.recyclerView.layoutManager?.scrollToPosition(0)
                binding.scrollButton.visibility = View.GONE
            }
        })


            binding?.viewModel = viewModel

        (this.binding.root as DcStateManagerConstraintLayout).registerViewModel(viewModel!!)


        val linearLayoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity as Context)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView?.isNestedScrollingEnabled = true
        // The adapter receives the view model as its parent VM, so row bindings can reach it.
        dcSearchUserAdapter =
            DCSearchUserAdapter(
                viewModel as DCParentVM,
                1002
            )
        // A separate analytics model for the adapter, carrying only the product type and the
        // screen name.
        var model :DcAnalyticsBModel? = DcAnalyticsBModel()

        model?.productType = 29
        model?.screenName = R.string.analytic_screen_connection_inapp
        dcSearchUserAdapter?.initAnalytic(model)
        dcSearchUserAdapter?.registerConnectionListner(listner)
        binding.recyclerView?.adapter = dcSearchUserAdapter

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()

                Log.e(TAG,"visibleItemCount"+visibleItemCount)
                Log.e(TAG,"pastVisibleItems"+pastVisibleItems)
                Log.e(TAG,"totalItemCount"+totalItemCount)
                // This detects the end of the list. For example, 5 visible children starting at
                // position 15 with 20 items gives 20 >= 20, which calls onScrolled. It fires again
                // on every scroll event while the end stays in view.
                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                    Log.e(TAG, "recyclerView scrollObserver if")
                    viewModel?.onScrolled()
                } else {
                    Log.e(TAG, "recyclerView scrollObserver else")

                }

                // A negative or zero dy means an upward move or no move. The button is shown only
                // when the first item is not at position 0.
                if (dy <= 0 && pastVisibleItems != 0) {
                    //Scrolling up
                    Log.e("RecyclerView scrolled: ", "scroll down!")
                    binding.scrollButton.visibility = View.VISIBLE

                } else {
                    //Scrolling down
                    Log.e("RecyclerView scrolled: ", "scroll up!")
                    binding.scrollButton.visibility = View.GONE

                }

                firstVisibleInListview = pastVisibleItems


            }
        })

        // The observers are bound to viewLifecycleOwner, so each recreated view of the retained
        // fragment gets fresh observers and does not pile up old ones.
        viewModel?.dataList?.observe(viewLifecycleOwner,
            Observer<ArrayList<*>> { list ->
                LogEx.e(TAG, "observe called" + list.size)
                dcSearchUserAdapter?.updateList(list as MutableList<Any>)

            })
        // The !! throws if the view model posts null to this flag or to mSwipeEnable.
        viewModel?.mSwipeRefresing?.observe(viewLifecycleOwner, Observer { b ->
            binding.dcSwipeRefreshLayout.setRefreshing(b!!)
        })

        viewModel?.mSwipeEnable?.observe(viewLifecycleOwner, Observer { b ->
            binding.dcSwipeRefreshLayout.isEnabled = b!!
        })

        binding.dcSwipeRefreshLayout.setOnRefreshListener {
            viewModel?.swipeToRefrsh()
        }
        viewModel?.numberOFConnetion?.observe(viewLifecycleOwner, Observer { t ->
            Log.e(TAG,"numberOFConnetion observe"+t)
            binding.connectionText.text = t
        })

        viewModel?.getSuggestionState()?.observe(viewLifecycleOwner, Observer {
            Log.e(TAG,"getSuggestionState Called state"+it?.state)

            // Only a state equal to 4 shows the suggestion progress layout and passes the state to
            // it. Any other value hides the layout. A null value throws at it!!.
            if(it!!.state == 4) {
                binding.suggsetionProgressLayout.visibility = View.VISIBLE
                binding.suggsetionProgress.setViewState(it?.state,viewModel!!)
            }

            else{
                binding.suggsetionProgressLayout.visibility = View.GONE
            }

        })


        // Screen states go to the root state layout, which had the view model registered with it
        // earlier.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer {

            Log.e(TAG,"getState Called state"+it?.state)
            (this.binding.root as DcStateManagerConstraintLayout).setViewState(it?.state,viewModel!!)
        })




        return this.binding!!.root
    }

    /**
     * The analytics event is sent on every resume while loading is enabled and a view model
     * exists, in the same way as callApi.
     */
    override fun onResume() {
        super.onResume()
        Log.e(TAG,"onResume called")
        if(viewModel!=null && isToCallApi){
            analytic?.screenName = R.string.analytic_screen_connection_inapp
            analytic?.eventName = R.string.analytic_event_connection_float_button_click
            analytic?.productType = 29
            analytic?.startTime = Calendar.getInstance().timeInMillis

            DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity as Context,analytic)
        }

    }
    override fun onPause() {
        super.onPause()
        // The current analytics model is flushed through backgroundWork each time the fragment
        // pauses.
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity as Context,analytic)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the instance is retained, this runs only when the fragment is really destroyed,
        // not on configuration changes.
        viewModel?.destroyRecevier()

    }


}
