/*
 * Shows the next step after a CME module (a webinar, survey or CME item) with its banner, channel
 * logo and button text. The caller's values are stored by newInstance and passed to the view
 * model's init in onCreateView. The fragment then observes the view model's LiveData, and each
 * non-null CmeNextStepModel goes through updateUi, which picks the image view and placeholder for
 * the product type and hands banner loading to loadBannerImage. Survey banners that are not valid
 * URLs are resolved through the view model in a coroutine tied to the fragment's lifecycle.
 */
package com.qualetro.mychat.ui.cme.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.qualetro.atomdesign.component.ImageView
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.FragmentCmeModuleNextStageBinding
import com.qualetro.mychat.ui.cme.model.CmeNextStepModel
import com.qualetro.mychat.ui.cme.viewmodel.CmeNextStepFragmentVM
import com.qualetro.service.DCLocale
import com.qualetro.util.core.isValidURL
import kotlinx.coroutines.launch
import src.dcapputils.uicomponent.DCFragment

/**
 * The values newInstance is given stay with that instance, so a later call does not change what
 * an earlier fragment shows.
 */
class CmeNextStepFragment: DCFragment() {
    private var TAG = "CmeNextStepFragment"
    var binding: FragmentCmeModuleNextStageBinding? = null
    var viewModel: CmeNextStepFragmentVM? = null
    private var productId:Any? = null
    /**
     * Only forwarded to init, so changing it does not change the banner logic directly; updateUi
     * works from the type it derives from the model's target.
     */
    private var productType:Int? = 0
    private var safeUrl :String? =""
    companion object {
        fun newInstance(identifier: String, productTypeId: Any?, productType: Int? = 0, safeUrl : String? ="" ): CmeNextStepFragment {
            val fragmentFirst = CmeNextStepFragment()
            fragmentFirst.productId = productTypeId
            fragmentFirst.productType = productType
            fragmentFirst.safeUrl = safeUrl
            return fragmentFirst
        }
    }
    /**
     * Only the survey type goes through the URL check. For example, a survey banner that fails
     * isValidURL is looked up through the view model before loading, while a webinar banner is
     * passed to the loader as it is.
     */
    private fun loadBannerImage(placeholderImg:Int,imageView: ImageView,mCmeNextStepModel:CmeNextStepModel,productType:Int?){
        if (productType!=null && productType==DQProductType.SURVEY.numVal) {
            val productBanner = mCmeNextStepModel.product_banner
            if (productBanner!=null && productBanner.isValidURL()) {
                DCGlideHandler.displayImgWithDefault(ApplicationLifecycleManager.mActivity,mCmeNextStepModel.product_banner,imageView,placeholderImg)
            } else {
                // banner is not a direct URL, resolve it through the view model first
                lifecycleScope.launch {
                    // A null banner skips the lookup, so null is passed to the loader together
                    // with the placeholder.
                    val urlToLoad = (if (productBanner!=null) viewModel?.loadUrlFromKeeper(productBanner) else null)
                    DCGlideHandler.displayImgWithDefault(ApplicationLifecycleManager.mActivity,urlToLoad,imageView,placeholderImg)
                }
            }
        } else {
            DCGlideHandler.displayImgWithDefault(ApplicationLifecycleManager.mActivity,mCmeNextStepModel.product_banner,imageView,placeholderImg)
        }
    }

    private fun updateUi(mCmeNextStepModel: CmeNextStepModel){
        val target = mCmeNextStepModel.target
        // The type is null when the target or its type is missing, or when the view model is not
        // yet set.
        val productType = if (target!=null && target.type!=null) {
            viewModel?.getProductType(target.type!!)
        } else {
            null
        }
        val nextStepImageView = when {
            productType==DQProductType.WEBINAR.numVal -> binding?.cmeNextStepWebinarIv
            // Survey and CME share one image view and differ only in their placeholder below.
            productType==DQProductType.SURVEY.numVal||productType==DQProductType.CME.numVal -> binding?.cmeNextStepCmeSurveyIv
            else -> null
        }
        val placeholderDrawableInt = when {
            productType==DQProductType.WEBINAR.numVal -> com.qualetro.atomdesign.theme.R.drawable.webinar_deafult_2_0
            productType==DQProductType.SURVEY.numVal -> com.quarero.resourcelib.R.drawable.default_banner
            productType==DQProductType.CME.numVal -> R.drawable.ic_cme_placeholder_v1_5
            else -> null
        }
        // Types other than webinar, survey or CME give null for both values, so no banner is
        // loaded.
        if(nextStepImageView!=null && placeholderDrawableInt!=null){
            loadBannerImage(placeholderDrawableInt,nextStepImageView,mCmeNextStepModel,productType)
        }
        if (productType==DQProductType.SURVEY.numVal||productType==DQProductType.CME.numVal){ //for cme module and cme survey
            // The channel logo is loaded only for survey and CME, but the visibility line below
            // applies to every type.
            DCGlideHandler.displayImgWithDefault(ApplicationLifecycleManager.mActivity,mCmeNextStepModel.channel?.channelLogo,binding?.cmeNextStepCmeSurveyPowerbyIv,R.drawable.ic_channel_placeholder_v1_5)
        }
        // Shown only when the logo is non-null, non-empty and a valid URL; otherwise it is hidden
        // even if a placeholder was loaded.
        binding?.cmeNextStepCmeSurveyPowerbyIv?.toggleVisibility(!(mCmeNextStepModel?.channel?.channelLogo==null || mCmeNextStepModel?.channel?.channelLogo?.length==0||mCmeNextStepModel?.channel?.channelLogo?.isValidURL()==false))
        // Both buttons get the same target title; which one is visible is not decided here.
        binding?.cmeNextStepWebinarBtn?.text = mCmeNextStepModel.target?.button?.title
        binding?.cmeNextStepCmeSurveyBtn?.text = mCmeNextStepModel.target?.button?.title

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cme_module_next_stage, container, false)
        // The view model is scoped to this fragment, so it is kept across configuration changes
        // while the binding is recreated.
        viewModel = ViewModelProviders.of(this).get(CmeNextStepFragmentVM::class.java)
        viewModel?.getState()?.observe(viewLifecycleOwner) {
            binding?.layoutState?.setViewState(it.state,viewModel!!)
        }
        // Reads the values newInstance set on this instance.
        viewModel?.init(productId, productType, safeUrl)

        viewModel?.cmeNextStepModelLiveData?.observe(viewLifecycleOwner){
            if (it!=null) {
                updateUi(it)
            }
            // Rebinding after each emission lets layout expressions reread the view model's
            // current values.
            binding?.viewModel = viewModel
        }
        viewModel?.cmeCongratslLiveData?.observe(viewLifecycleOwner){
            if (it==true) {
                // Only a true value changes the text; false or null leaves the button text as it
                // was.
                binding?.cmeCongratsBtn?.text = DCLocale.getInstance().K781
            }
            binding?.viewModel = viewModel
        }
        binding?.backAction?.viewModel = viewModel
        // Set once here as well, so the layout has the view model before either LiveData emits.
        binding?.viewModel = viewModel
        return binding?.root
    }
}
