/*
 * Shows a payment web page whose loading and state are handled by a fragment-scoped view model.
 * initData must run before onCreateView, because the stored type, data and title are handed to the
 * view model there. After each load, the view model's toolbar flag decides both the toolbar
 * visibility and whether a back press is left to the activity or forced through the view model. A
 * global back listener that finishes the host activity is installed on view creation and cleared
 * on destroy only if it is still this fragment's own.
 */
package com.qualetro.mychat.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcPaymentWebviewFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcWebViewPVM
import com.qualetro.mychat.ui.webview.listener.OnWebViewListener
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Payment WebView
 */
class DCPaymentWebViewFragment() : DCFragment() {
    private val TAG: String = DCPaymentWebViewFragment::class.java.simpleName
    private var binding: DcPaymentWebviewFragmentBinding? = null
    private var type: Int? = 0
    private var data: Any? = null
    private var viewModel: DcWebViewPVM? = null
    private var isBackPress= true
    private var toolBarTitle: String? = ""
    private var onGlobalDataListener: OnGlobalDataListener? = null
    private var backHandleListener: OnBackPressHandleListener? = null

    /**
     * Passing all of dependancy parameter of fragment
     * @param type : Any type for specific functionality
     * @param data : object of any class
     * @param title : Toolbar title
     */
    fun initData(type: Int?, data: Any?,title:String?="",
                 onGlobalDataListener: OnGlobalDataListener? = null) {
        this.type = type
        this.data = data
        this.toolBarTitle = title
        this.onGlobalDataListener = onGlobalDataListener
    }

    /**
     * Returning true lets the activity pop or close. When the toolbar is hidden, the view model
     * performs the back navigation and false stops the activity from handling it too.
     */
    override fun onBackPressed(): Boolean {
        if(!isBackPress){
            viewModel?.doForceFullyBackPress()
        }
        return isBackPress
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_payment_webview_fragment, group, false)
        viewModel = ViewModelProviders.of(this).get(DCPaymentWebViewVM::class.java)
        // Stored in backHandleListener below so onDestroy can tell whether a newer fragment has
        // replaced it.
        DCGlobalDataHolder.backHandleForWebViewListener = object : OnBackPressHandleListener{
            override fun onBackPressed() {
                activity?.finish()
            }

        }
        backHandleListener = DCGlobalDataHolder.backHandleForWebViewListener
        viewModel?.initWebView(binding?.webView)
        // The intent comes from the application's current activity, not necessarily from this
        // fragment's host.
        viewModel?.initData(ApplicationLifecycleManager.mActivity.intent, type, data, object : OnWebViewListener{

            override fun notifyLoadFinish() {
                viewModel?.isToShowToolbar
                binding?.viewModel = viewModel
                binding?.toolbar?.viewModel = viewModel
                // A hidden toolbar after load switches back handling to the view model.
                if(viewModel?.isToShowToolbar==true){
                    isBackPress= true
                    binding?.layoutToolBar?.visibility = View.VISIBLE
                }else{
                    isBackPress= false
                    binding?.layoutToolBar?.visibility = View.GONE
                }
                binding?.toolbar?.mainToolbarTitle?.text = viewModel?.mToolBarTitle

            }

            override fun onResourceLoaded(url: String?) {

            }

            override fun onUrlLoaded(url: String?) {
            }

            override fun onUrlClicked(url: String?) {
            }

            // On failure the toolbar is forced visible, but isBackPress keeps its last value.
            override fun onLoadingFailed() {
                binding?.layoutToolBar?.visibility = View.VISIBLE
            }
            override fun buttonState(isEnable: Boolean) {
            }

            override fun titleOfPage(title: String?) {
                binding?.toolbar?.viewModel = viewModel
            }

        }, toolBarTitle)
        binding?.viewModel = viewModel
        binding?.toolbar?.viewModel = viewModel
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each state
        // change re-registers the view model on the state layout.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer<DCEnumAnnotation> { defaultAnnotaion ->
            binding?.layoutState?.registerViewModel(viewModel!!)
            binding?.layoutState?.setViewState(defaultAnnotaion?.state, viewModel!!)
        })
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Analytics are sent on every pause, but only when the view model's analytic is a
        // DcAnalyticsBModel.
        if (viewModel?.analytic != null && viewModel?.analytic is DcAnalyticsBModel)
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, viewModel?.analytic as DcAnalyticsBModel)
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // An identity check, so a listener installed by another fragment instance is left in
        // place.
        if (DCGlobalDataHolder.backHandleForWebViewListener === backHandleListener) {
            DCGlobalDataHolder.backHandleForWebViewListener = null
        }
        viewModel?.destroyRecevier()
    }

}
