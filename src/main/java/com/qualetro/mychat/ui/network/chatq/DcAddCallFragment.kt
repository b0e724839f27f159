/*
 * Shows a scrolling list of call entries and asks its view model for more when the user reaches
 * the end. onCreateView gets the view model and registers a listener that pushes fetched or
 * inserted items into a DCDialogCallAdapter. It also feeds the view model's state LiveData into
 * the root layout. The adapter receives the view model's own listData rather than the list passed
 * to the callback, so both work on one shared list. onResume stamps a start time on a single
 * analytics object and onPause sends that same object, so each visit is reported as a resume and
 * pause pair.
 */
package com.qualetro.mychat.ui.network.chatq

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentAddCallBinding
import com.qualetro.mychat.parentviewmodel.DcAddCallPVM
import com.qualetro.mychat.ui.network.chatq.adp.DCDialogCallAdapter
import com.qualetro.mychat.ui.network.chatq.listener.OnAddCallListener
import com.qualetro.mychat.ui.network.chatq.viewmodel.DcAddCallVM
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import java.util.Calendar
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DcAddCallFragment : DCFragment() {

    /**
     * Nullable because it is set only in onCreateView; every access goes through safe calls.
     */
    var binding: DcFragmentAddCallBinding? = null
    private val tagName=DcAddCallFragment::class.java.simpleName
    private var dcGroupSelectedMemberadp: DCDialogCallAdapter?=null
    private var viewModel : DcAddCallPVM? = null
    private var analytic:DcAnalyticsBModel = DcAnalyticsBModel()
    private var list : List<Any>? = ArrayList()
    private var mContext : Context? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext=context
    }

    companion object{
        val TAG = "DcChatCreateGroupFrag"
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding= DataBindingUtil.inflate(inflater, R.layout.dc_fragment_add_call, container, false)

        // Scoped to this fragment through ViewModelProviders, and held as the DcAddCallPVM type
        // that the rest of the code uses.
        viewModel = ViewModelProviders.of(this).get(DcAddCallVM::class.java)
        viewModel?.initData(object : OnAddCallListener {


            override fun onListFetched(list: List<Any>) {
                binding?.toolbar?.setViewModel(viewModel)
                // Passes the view model's listData, not the callback's list argument, and the !!
                // throws if that is null. The adapter is created further down, so a callback
                // delivered before that point finds it null and the safe call drops the update.
                dcGroupSelectedMemberadp?.updateList(viewModel?.listData!!)

            }

            override fun onListAdded(position: Int, list: List<Any>) {

                // Only signals an insertion: the rows must already be in the list the adapter
                // holds, because addList does not copy them.
                dcGroupSelectedMemberadp?.addList(position,list)

            }
        })
       binding?.toolbar?.setViewModel(viewModel)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity, RecyclerView.VERTICAL,false)

        var adapter = DCDialogCallAdapter()
        dcGroupSelectedMemberadp = adapter
        binding?.recyclerView?.adapter = adapter
        binding?.layoutRoot?.registerViewModel(viewModel!!)
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed; each state
        // is forwarded to the root layout together with the view model.
        viewModel?.getState()?.observe(viewLifecycleOwner,Observer<DCEnumAnnotation>{
            binding?.layoutRoot?.setViewState(it!!.state, viewModel!!)
        })

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: 8 rows on screen, the first fully visible at position 42 and 50 items
                // in total give 8 + 42 = 50, which meets the end-of-list check below. The check
                // runs on every scroll callback, so onScrolled can be called many times while the
                // end stays in view.
                val visibleItemCount=(recyclerView.layoutManager as LinearLayoutManager).childCount
                val totalItemCount=(recyclerView.layoutManager as LinearLayoutManager).itemCount
                // This is -1 when no row is fully visible, which lowers the sum by one.
                val pastVisibleItem=(recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

                // Ask the view model for more items once the end of the list is reached
                if((visibleItemCount+pastVisibleItem)>=totalItemCount){
                    Log.e(tagName,"recyclerView scrollObserver if")
                    viewModel?.onScrolled()
                }else{
                    Log.e(tagName,"recyclerView scrollObserver else")
                }
            }
        })


        return binding?.root


    }

    override fun onDetach() {
        super.onDetach()
    }


    override fun onPause() {

        super.onPause()
        // Sends the analytics object filled in onResume, including its startTime.
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic)
    }

    override fun onResume() {
        super.onResume()
        // Refilled on each resume so that startTime marks the start of this visit; the same object
        // is reused and not recreated.
        analytic.apply {
            screenName=R.string.analytic_screen_av_connection_list
            eventName=R.string.analytic_event_av_connection_list_visit
            productType=40
            startTime = Calendar.getInstance().timeInMillis
        }
        DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analytic)
    }

}
