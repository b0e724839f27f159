/*
 * Shows one page of the verify-benefits pager, with an image loaded from the view model's
 * mImageUrl and a close icon. The data from initData goes to a fragment-scoped view model each
 * time the view is created. The close icon climbs the parent fragments and dismisses the first
 * DCVerifyBenefitsBottomSheet it finds.
 */
package com.qualetro.mychat.ui.verify.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentAssociationPagerBinding
import com.qualetro.mychat.parentviewmodel.DCBasicPagerAdapterPVM
import com.qualetro.mychat.ui.verify.viewModel.DCVerifyBenefitsPagerAdapterVM
import src.dcapputils.uicomponent.DCFragmentPagger

class DCVerifyBenefitsPagerFragment : DCFragmentPagger() {
  lateinit var binding: DcFragmentAssociationPagerBinding
  lateinit var viewModel: DCBasicPagerAdapterPVM
  var data: Any = Any()


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      inflater, R.layout.dc_fragment_association_pager, container, false
    )
    viewModel = ViewModelProviders.of(this).get(DCVerifyBenefitsPagerAdapterVM::class.java)
    // Unlike the bottom sheet, this runs on every creation, so a recreated page passes the plain
    // Any() default.
    viewModel.initData(data,Any())
    binding.crossIcon.setOnClickListener {
      // Walk up the parent chain and close the enclosing bottom sheet
      var parent = getParentFragment()
      // If no ancestor is the bottom sheet, the loop stops at the top and the click does nothing.
      while (parent != null) {
        if (parent is DCVerifyBenefitsBottomSheet) {
          parent.dismiss()
          return@setOnClickListener
        }
        parent = parent.getParentFragment()
      }
    }
    binding.viewModel = viewModel



    DCGlideHandler.display160ImgWithDefault(requireContext(), viewModel.mImageUrl, binding.imgView, R.drawable.exit_register)

    return binding.root
  }

  fun initData(data: Any) {
    this.data = data
  }
}
