/*
 * Builds one page of a benefits pager. onCreateView inflates the bound layout, gets a view model
 * scoped to this fragment, feeds it the value given to initData, paints the root deep green and
 * loads the view model's mImageUrl into the image view with a placeholder. initData must therefore
 * run before the view is created; otherwise the view model receives the default empty Any.
 */
package com.qualetro.mychat.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentBenefitsPagerBinding
import com.qualetro.mychat.parentviewmodel.DCBasicPagerAdapterPVM
import com.qualetro.mychat.ui.onboarding.viewmodel.DCBenefitsPagerAdapterVM
import src.dcapputils.uicomponent.DCFragmentPagger
import src.dcapputils.uicomponent.DCLinearLayout

class DCBenefitsPagerFragment : DCFragmentPagger() {
    var data: Any = Any()
    lateinit var binding: DcFragmentBenefitsPagerBinding
    lateinit var viewModel: DCBasicPagerAdapterPVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_fragment_benefits_pager, container, false)
        /* adaptating base view model*/
        viewModel = ViewModelProviders.of(this).get(DCBenefitsPagerAdapterVM::class.java)
        // The second argument is always a fresh, empty Any.
        viewModel.initData(data,Any())
        binding.viewModel = viewModel
        /* end of base view model*/

        (binding.root as DCLinearLayout).updateViewColor(ContextCompat.getColor(requireContext(), com.qualetro.atomdesign.theme.R.color.color_bg_deep_green_100))
        DCGlideHandler.display160ImgWithDefault(requireContext(),viewModel.mImageUrl,binding.imgView,R.drawable.image_placeholder_v1_5_new)
        return binding.root
    }

    /**
     * Only stores the value; it takes effect at the next onCreateView.
     */
    fun initData(data:Any) {
        this.data = data
    }
}
