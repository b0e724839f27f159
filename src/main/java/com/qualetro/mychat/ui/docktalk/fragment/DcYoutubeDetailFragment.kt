/*
 * Runs a YouTube detail screen whose view model drives the embedded player, the state layout and
 * the comment section. The layout is inflated with data binding in onCreateView. onViewCreated
 * then gives each of two lists a vertical layout manager, passes the player frame and child
 * fragment manager to the view model, and observes its state. The pause, resume and detach
 * callbacks are passed on to the same view model, so it must exist before they run.
 */
package com.qualetro.mychat.ui.docktalk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.adapter.DCCommentAdapter
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcYoutubeDetailFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcYouTubePlayerDetailPVM
import com.qualetro.mychat.ui.docktalk.viewmodel.DcYoutubePlayerDetailVM

import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction

class DcYoutubeDetailFragment : DCFragment() {

    fun initData(data: Any?) {
        this.data = data
    }

    private var data: Any?=null
    private var viewModel: DcYouTubePlayerDetailPVM?=null
    private var binding: DcYoutubeDetailFragmentBinding?=null
    private var adapterComment:DCCommentAdapter?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment object survives configuration changes, so its fields are kept while the
        // view is rebuilt and onViewCreated runs again.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_youtube_detail_fragment, container, false)
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        // Exit happens on detach rather than when the view is destroyed, so the view model
        // outlives view re-creation.
        viewModel?.onExit()
    }
    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resume reaches the view model only when DCFragmentTransaction reports this fragment as
        // current for this key, so a covered fragment does not resume its player.
        if (DCFragmentTransaction.isCurrentFragment(17,this)) {
        viewModel?.onResume()
    }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(DcYoutubePlayerDetailVM::class.java)
        // Each RecyclerView needs its own LayoutManager instance, because one cannot be shared
        // between two lists.
        var layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity,
                RecyclerView.VERTICAL, false)
        binding?.recyclerViewComment?.layoutManager = layoutManager
        var layoutManager2 = LinearLayoutManager(ApplicationLifecycleManager.mActivity,
                RecyclerView.VERTICAL, false)
        binding?.recyclerViewVideos?.layoutManager = layoutManager2

        viewModel?.initYoutubePlayerFrame(binding?.youtubeFragment,childFragmentManager)
        // Binding the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // rebuilt view does not collect duplicate observers.
        viewModel?.getState()?.observe(viewLifecycleOwner,
                Observer { model ->
                    binding?.layoutState?.registerViewModel(viewModel!!)
                    // The view model is registered again on every state emission before the state
                    // is applied.
                    binding?.layoutState?.setViewState(model?.state, viewModel!!)
                    // comments are only shown once the content has loaded (state 3)
                    if(model==null || model.state!= 3){
                        binding?.linearComments?.visibility = View.GONE
                    }else{
                        binding?.linearComments?.visibility = View.VISIBLE
                    }
                })
        binding?.viewModel = viewModel
        binding?.toolbar?.viewModel = viewModel
    }
}
