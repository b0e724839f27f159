/*
 * Shows a pager of pages inside a layout that switches between view states, with a tab strip that
 * appears only when there is more than one page. The caller must call initData and
 * initAnalyticsUIInfo before the view is created, because onCreateView passes both values to the
 * view model just once. onCreateView builds the binding and the view model, fills the pager from
 * the view model's mPagerList, and then observes the view model's state to update the root layout.
 */
package com.qualetro.mychat.ui.verify.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAssociationPagerDialogBinding
import com.qualetro.mychat.parentviewmodel.DCAssocationPagerPVM
import com.qualetro.mychat.ui.onboarding.adapter.DCPagerAdapter
import com.qualetro.mychat.ui.verify.viewModel.DCAssocationPagerVM
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment

class DCAssociationPagerDialog: DCFragment() {

    lateinit var binding: DcAssociationPagerDialogBinding
    lateinit var viewModel: DCAssocationPagerPVM
    var data: Any = Any()
    private var analyticsUIInfo: AnalyticsUIInfo?=null
    /**
     * [initAnalyticsUIInfo] This method will used to initialize analytics data if required.
     */
    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     * [initData] This method is used to initialise data in fragment.
     */
    fun initData(
        data: Any
    ) {
        this.data = data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.dc_association_pager_dialog,
                    container,
                    false
                )
        // The view model is scoped to this fragment, so the same instance can come back when the
        // view is rebuilt, and initData is then called on it again.
        viewModel = ViewModelProviders.of(this).get(DCAssocationPagerVM::class.java)
        viewModel.initData(
            data
        )
        viewModel.initAnalyticsUIInfo(analyticsUIInfo)
        binding.viewModel = viewModel
        binding.tabLayout.setupWithViewPager(binding.viewPagerBannerList)
        // Stops the parent's saved state from saving or restoring the pager, so the current page
        // is not brought back through the parent hierarchy.
        binding.viewPagerBannerList.setSaveFromParentEnabled(false)
        binding.tabLayout.disableTabColor()
        // The tabs are hidden only when there is exactly one page; a null list, an empty list or
        // three pages all leave them visible.
        if (viewModel.mPagerList!=null && viewModel.mPagerList!!.size==1){
            binding.tabLayout.visibility = View.GONE
        }
        else{
            binding.tabLayout.visibility = View.VISIBLE
        }

        val adapter =
                DCPagerAdapter(childFragmentManager, viewModel.mPagerList)
        binding.viewPagerBannerList.adapter = adapter
        // The root view must be a DcStateManagerConstraintLayout, or this cast fails when the
        // first state arrives.
        viewModel.getState()?.observe(
                viewLifecycleOwner,
                Observer { annotation ->
                    (binding?.root as DcStateManagerConstraintLayout).setViewState(annotation?.state, viewModel)
                }
        )

        // The white background is set only while the fragment has a context.
        if(context!=null) {
            val color = getContext()!!.getColor(R.color.white);
            binding.relativePager.setBackgroundColor(color)
        }
        return binding.root
    }
}
