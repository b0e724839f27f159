/*
 * Shows the refer-and-earn screen: the layout is inflated through data binding, and the main
 * section, bottom separator and refer button stay hidden until DcReferEarnVM reports through
 * OnReferEarnListener that its data has arrived. At that point the how-it-works image is loaded
 * and either the banner strip or the top separator is shown. View model state is observed through
 * FragmentEventObserver, and applyViewState hands a state to the layoutState view. onResume builds
 * a fresh analytics model and sends a visit event, and onPause passes that same model to
 * DCAnalysticsEvent.backgroundWork.
 */
package com.qualetro.mychat.ui.referal.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcReferEarnFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcReferEarnPVM
import com.qualetro.mychat.ui.referal.adapter.DCReferOptionAdapter
import com.qualetro.mychat.ui.referal.listener.OnReferEarnListener
import com.qualetro.mychat.ui.referal.viewmodel.DcReferEarnVM
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.FragmentEventObserver
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils

class DcReferEarnFragment :DCFragment() {

    var binding: DcReferEarnFragmentBinding? = null
    var viewModel: DcReferEarnPVM? = null
    var analytic: DcAnalyticsBModel? = null

    var toolBarTitle: String? = ""
    var adapter: DCReferOptionAdapter? = null
    /**
     * Only stores the title; onViewCreated forwards it to the view model, so this must be called
     * before the view is created.
     */
    fun initData(toolBarTitle: String?) {
        this.toolBarTitle = toolBarTitle

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_refer_earn_fragment, container, false)
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic)
    }

    override fun onResume() {
        super.onResume()

        // A new model is built on each resume, so every visit is stamped through CallbackRouter
        // and reported on its own, and the following onPause reports this instance.
        analytic = DcAnalyticsBModel()
        analytic?.screenName = com.quarero.resourcelib.R.string.analytic_screen_quarero_rewards
        analytic?.eventName = com.quarero.resourcelib.R.string.analytic_event_quarero_rewards_visit
        analytic?.let { CallbackRouter.stampStartTime(it) }
        DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analytic)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this).get(DcReferEarnVM::class.java)
        // The image size comes from the saved screen width with a height ratio of 1.2; for
        // example, a width of 1080 gives a height of (1080 * 1.2).toInt() = 1296.
        val width = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width")
        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.height = (width * 1.2).toInt()
        layoutParams.width = width
        binding?.imageHowItWork?.layoutParams = layoutParams
        // These stay hidden while loading, so empty content is not shown before onDataFetched
        // makes them visible.
        binding?.layoutMain?.visibility = View.GONE
        binding?.separatorBottom?.visibility = View.GONE
        binding?.btnReferNow?.visibility = View.GONE

        adapter = DCReferOptionAdapter()
        viewModel?.getState()?.observe(viewLifecycleOwner,FragmentEventObserver(this, 13))


        viewModel?.initData(object : OnReferEarnListener {
            override fun onDataFetched() {
                binding?.viewModel = viewModel
                binding?.layoutMain?.visibility = View.VISIBLE
                binding?.separatorBottom?.visibility = View.VISIBLE
                binding?.btnReferNow?.visibility = View.VISIBLE

                DCGlideHandler.displayImgWithoutScaleType(ApplicationLifecycleManager.mActivity, viewModel?.howToWorkImageUrl, binding?.imageHowItWork!!, R.drawable.image_placeholder_v1_5_new)

                // The banner strip and the top separator are shown in turn: when there is a
                // banner, the separator above it is hidden, and without one the separator is
                // shown.
                if(viewModel?.isToShowBanner!!){
                    binding?.layoutMainbanner?.visibility=View.VISIBLE
                    binding?.sepratorTop?.visibility=View.GONE
                    DCGlobalBindable.bindBannerAdapter(binding?.layoutBanner,childFragmentManager, list = viewModel?.listBanner, position = 0)

                }else{
                    binding?.sepratorTop?.visibility=View.VISIBLE
                    binding?.layoutMainbanner?.visibility=View.GONE

                }
            }

        }, toolBarTitle)


        // Binding happens here as well, so the layout and toolbar have the view model before any
        // data arrives; onDataFetched binds again to refresh the values.
        binding?.viewModel = viewModel
        binding?.toolbar?.viewModel = viewModel
    }


    companion object {
        @JvmStatic
        fun applyViewState(fragment: DcReferEarnFragment, stateEnum: DCEnumAnnotation?) {
            fragment.binding?.layoutState?.registerViewModel(fragment.viewModel!!)
            fragment.binding?.layoutState?.setViewState(stateEnum?.state, fragment.viewModel!!)

        }
    }

}
