/*
 * Shows a vertical list of nudge items whose adapter type depends on a deep-link key. The caller
 * must call initData, and optionally initAnalyticsUIInfo, before the view is created, because
 * onViewCreated reads bModel, deepLinkText and toolBarTitle. onViewCreated gets the view model,
 * picks one adapter, passes the stored data to the view model and refreshes the adapter when the
 * view model reports back. The view model's state drives the layout's state view, and pause and
 * resume are forwarded to it.
 */
package com.qualetro.mychat.ui.fragment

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
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalApiListner
import com.qualetro.mychat.R
import com.qualetro.mychat.adapter.DCNudgeAdapter
import com.qualetro.mychat.databinding.DcNudgeScreenFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcFragmenNudgePVM
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener
import com.qualetro.mychat.viewmodel.DcFragmentNudgeVM
import src.dcapputils.uicomponent.DCFragment

class DcFragmentNudgeList : DCFragment() {

    private var TAG:String="DcFragmentNudgeList"
    var analyticsUIInfo: AnalyticsUIInfo?=null
    var binding: DcNudgeScreenFragmentBinding? = null
    var viewModel: DcFragmenNudgePVM? = null
    private var layoutManger: RecyclerView.LayoutManager? = null
    var bModel: Any? = null
    var grandRoundAdapter: DCGrandRoundAdapter?=null
    var nudgeAdapter: DCNudgeAdapter?=null
    var deepLinkText:String?=""
    var toolBarTitle:String?=""

    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?=null){
        this.analyticsUIInfo=analyticsUIInfo;
    }
    /**
     * deepLinkText defaults to "nudge_global"; only "nudge_related_items" selects the grand-round
     * adapter, so any other value, or null, gives the nudge adapter.
     */
    fun initData(data:Any?,deepLinkText:String?="nudge_global",toolBarTitle:String?=""){
        bModel=data;
        this.deepLinkText=deepLinkText
        this.toolBarTitle=toolBarTitle
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =DataBindingUtil.inflate(inflater, R.layout.dc_nudge_screen_fragment,container, false)
        return binding?.root
    }
    /**
     * The view model is null until onViewCreated runs, so the safe call skips forwarding before
     * then.
     */
    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
    }
    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The model is scoped to this fragment, so the same instance is returned after a
        // configuration change. It is held through the DcFragmenNudgePVM type.
        viewModel = ViewModelProviders.of(this).get(DcFragmentNudgeVM::class.java)
        // equals on a nullable String returns false for null, so a null deepLinkText takes the
        // nudge branch.
        if(deepLinkText.equals("nudge_related_items")){
            // The adapter starts empty; rows arrive only through updateList when the view model
            // calls apiCalled.
            grandRoundAdapter = DCGrandRoundAdapter(ArrayList(), ApplicationLifecycleManager.mActivity,
                    mPrgressState = viewModel?.getState(), activityViewModel = viewModel, screenType = 105, analyticScreenType =
            ApplicationLifecycleManager.mActivity.getString(com.quarero.resourcelib.R.string.analytic_screen_grand_round), listener = object : OnGrandRoundAdapterListener {
                override fun actionSubscribe(isSubscribe: Int) {

                }

                override fun postCardRemoveClick(id: Int, pos: Int) {

                }

                override fun removeItem(pos: Int) {

                }

                override fun autoCommentClick(comment: String, data: Any, autoCommentId: Int) {

                }

            })
        }else{
            nudgeAdapter= DCNudgeAdapter(ArrayList(),mPrgressState = viewModel?.getState(), activityViewModel = viewModel,
                fragmentManager = this.childFragmentManager, listener = object : OnGrandRoundAdapterListener {
                    override fun actionSubscribe(isSubscribe: Int) {}
                    override fun postCardRemoveClick(id: Int, pos: Int) {}
                    override fun removeItem(pos: Int) {}
                    override fun autoCommentClick(comment: String, data: Any, autoCommentId: Int) {}
                })
        }
        // apiCalled updates both adapters through safe calls, but only the one created above is
        // non-null.
        viewModel?.initData(bModel, object : OnGlobalApiListner{
            override fun apiCalled() {
                grandRoundAdapter?.updateList(viewModel?.listData)
                nudgeAdapter?.updateList(viewModel?.listData)
            }

        },"",this.toolBarTitle)
        binding?.toolbar?.backAction?.setImageResource(R.drawable.ic_close_v1_5)
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        // The !! relies on viewModel having been assigned above.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer { state ->
            binding?.layoutState?.setViewState(state?.state, viewModel!!)
        })

        layoutManger = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding?.recyclerView?.layoutManager=layoutManger

        // The elvis falls through to the nudge adapter only when grandRoundAdapter is null.
        grandRoundAdapter?.let {
            binding?.recyclerView?.adapter = it
        } ?: nudgeAdapter?.let {
            binding?.recyclerView?.adapter = it
        }

        // Posting with a 100 ms delay lets the scroll run after the RecyclerView has been laid out
        // with its adapter.
        binding?.recyclerView?.postDelayed({
            binding?.recyclerView?.scrollToPosition(0)
        },100)

        binding?.toolbar?.viewModel=viewModel

    }

}
