/*
 * Shows a bottom sheet with a tabbed pager whose pages come from the view model's mPagerList.
 * Callers use newInstance, which stores the data and analytics info in fields before any view
 * exists. onCreateView hands them to the fragment-scoped view model only on a fresh start, gives
 * that view model a reference back to this sheet, wires the tabs to the pager and drives the state
 * manager layout from the view model's state.
 */
package com.qualetro.mychat.ui.verify.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAssociationPagerDialogBinding
import com.qualetro.mychat.parentviewmodel.DCAssocationPagerPVM
import com.qualetro.mychat.ui.onboarding.adapter.DCPagerAdapter
import com.qualetro.mychat.ui.verify.viewModel.DCAssocationPagerVM

class DCVerifyBenefitsBottomSheet : BottomSheetDialogFragment() {
  lateinit var binding: DcAssociationPagerDialogBinding
  lateinit var viewModel: DCAssocationPagerPVM
  /**
   * Holds whatever initData stored; a recreated sheet has only the plain Any() default here.
   */
  var data: Any = Any()
  private var analyticsUIInfo: AnalyticsUIInfo? = null

  override fun getTheme(): Int {
    return com.qualetro.atomdesign.theme.R.style.CustomBottomSheetDialogThemeV2
  }

  fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
    this.analyticsUIInfo = analyticsUIInfo
  }
  fun initData(data: Any) {
    this.data = data
  }
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      inflater, R.layout.dc_association_pager_dialog, container, false
    )
    viewModel = ViewModelProviders.of(this).get(DCAssocationPagerVM::class.java)
    val pagerViewModel = viewModel as DCAssocationPagerVM
    // Runs only on a fresh start, because after recreation these fields hold defaults while the
    // view model, kept across configuration changes, already has its data.
    if (savedInstanceState == null) {
      pagerViewModel.initData(data)
      pagerViewModel.initAnalyticsUIInfo(analyticsUIInfo)
    }

    // Runs on every creation so the view model points at the current sheet and not at one
    // destroyed by recreation.
    pagerViewModel.setBottomSheetFragment(this)

    binding.viewModel = viewModel
    binding.btnBack.setTextSizeV2(16f)

    binding.tabLayout.setupWithViewPager(binding.viewPagerBannerList)
    binding.viewPagerBannerList.setSaveFromParentEnabled(false);
    binding.tabLayout.disableTabColor()

    val mPagerList = pagerViewModel.mPagerList
    // Exactly one page hides the tabs; a null list, an empty list or two or more pages leave them
    // visible.
    if(mPagerList != null && mPagerList.size == 1){
      binding.tabLayout.visibility = View.GONE
    }else{
      binding.tabLayout.visibility = View.VISIBLE
    }
    val adapter = DCPagerAdapter(childFragmentManager, pagerViewModel.mPagerList)
    binding.viewPagerBannerList.setAdapter(adapter)

    // Each state change redraws the state manager layout, and observing with this fragment ties
    // the observer to its lifecycle.
    pagerViewModel.getState()?.observe(this, Observer {
      binding.stateManagerLayout?.setViewState(it?.state, pagerViewModel)
    })

    val color = context?.getColor(R.color.white)
    color?.let {
      binding.relativePager.setBackgroundColor(it)
    }

    return binding.root

  }

  companion object{
    fun newInstance(data: Any, analyticsUIInfo: AnalyticsUIInfo?=null): DCVerifyBenefitsBottomSheet {
      val viewProfileSheet = DCVerifyBenefitsBottomSheet()
      viewProfileSheet.initData(data)
      viewProfileSheet.initAnalyticsUIInfo(analyticsUIInfo)

      return viewProfileSheet
    }
  }
}
