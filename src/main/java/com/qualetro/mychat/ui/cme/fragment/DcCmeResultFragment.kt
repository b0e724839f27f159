/*
 * Displays the result of a CME course. onCreateView inflates the layout, gets a fragment-scoped
 * view model and passes it the course data through initData together with a listener. The view
 * model then drives the screen in three ways: one LiveData stream fills the error placeholder,
 * another sets the overall view state, and the listener callbacks fill the certificate block, the
 * suggestion list and the toolbar. A back-press listener is also registered in the global
 * DCGlobalDataHolder, and pause and resume are forwarded to the view model.
 */
package com.qualetro.mychat.ui.cme.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCmeResultFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCCmeResultPVM
import com.qualetro.mychat.ui.cme.listener.OnCmeResultListener
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeResultVM
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.hide
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener
import com.qualetro.util.DCGlobalBindable
import com.qualetro.utilres.DCValidation
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcCmeResultFragment : DCFragment() {
    private val TAG = "DcCmeResultFragment"

    private var viewModel: DCCmeResultPVM? = null
    private var binding: DcCmeResultFragmentBinding? = null
    // The course this instance shows the result of, set by newInstance
    private var data: Any? = null

    companion object {
        /**
         * Shared by every instance, so each newInstance call overwrites it and it holds the value
         * from the most recently created fragment.
         */
        var identifier: String? = ""

        /**
         * The data stays with this instance, so a later call does not change what an earlier
         * fragment shows; the identifier is kept in the companion field.
         */
        fun newInstance(identifier: String?, data: Any?): DcCmeResultFragment {
            val fragment = DcCmeResultFragment()
            fragment.data = data
            Companion.identifier = identifier
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_cme_result_fragment, container, false)
        binding?.layoutCertificate?.bottomSeparator?.hide()
        // Scoped to this fragment through ViewModelProviders, and held through the DCCmeResultPVM
        // type.
        viewModel = ViewModelProviders.of(this).get(DCCmeResultVM::class.java)

        // Shows the error placeholder: title, image and optional button
        viewModel?.updateLocalProgressState()?.observe(viewLifecycleOwner, Observer<DCEnumAnnotation?> {
            binding?.txtTitle?.setText(viewModel?.errorState?.msg)
            binding?.imgView?.setImageResource(viewModel?.errorState?.image!!)
            // The button appears only when errorState carries a non-empty okButtonTitle. Otherwise
            // it is set to GONE, so it takes no space in the layout.
            if (DCValidation.isInputPurelyEmpty(viewModel?.errorState?.okButtonTitle)) {
                binding?.btnText?.visibility = View.GONE
            } else {
                binding?.btnText?.visibility = View.VISIBLE
                binding?.btnText?.setText(viewModel?.errorState?.okButtonTitle)
            }
        })
        // Each emitted state is passed to the state layout along with the view model.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer<DCEnumAnnotation?> { annotation ->
            binding?.linearMainStateLayout?.setViewState(annotation?.state, viewModel!!)
        })

        // The view model calls these methods once the certificate, the suggestions or the title
        // are ready. They write to binding, which is already inflated above.
        viewModel?.initData(data, object : OnCmeResultListener {
            override fun onCertificateLoaded(viewModelChild: Any?) {
                DCGlobalBindable.bindCertificate(activity,
                        binding?.layoutCertificate,
                        viewModel?.isCmeWithoutCertificate?.not(),
                        viewModelChild as DCCmeCertificateAdapterPVM)

                // The certificate block and its separator are shown or hidden together, following
                // isToShowLayout, after the certificate has been bound.
                if (!viewModel?.isToShowLayout!!) {
                    binding?.relativeCertificateLayout?.visibility = View.GONE
                    binding?.separator?.visibility = View.GONE
                } else {
                    binding?.relativeCertificateLayout?.visibility = View.VISIBLE
                    binding?.separator?.visibility = View.VISIBLE
                }
            }

            override fun onSuggestionLoaded(list: List<Any>) {
                // An empty list leaves the recycler without an adapter or layout manager.
                list.isNotEmpty().let {
                    if (it) {
                        val mContext = ApplicationLifecycleManager.mActivity
                        var screenName = mContext.getString(com.quarero.resourcelib.R.string.analytic_screen_cme_certificates)

                        // The list is cast to MutableList for the adapter. All four adapter
                        // callbacks are empty, so remove, subscribe, comment and card-remove
                        // actions have no effect on this screen.
                        val adapter = DCGrandRoundAdapter(list as MutableList<Any>, mContext!!,
                                analyticScreenType = screenName, listener = object : OnGrandRoundAdapterListener {
                            override fun removeItem(pos: Int) {}

                            override fun actionSubscribe(isSubscribe: Int) {}

                            override fun autoCommentClick(comment: String, data: Any, autoCommentId: Int) {}

                            override fun postCardRemoveClick(id: Int, pos: Int) {}
                        })
                        binding?.recyclerSuggestion?.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity)
                        binding?.recyclerSuggestion?.adapter = adapter
                    }
                }
            }

            override fun onTitleUpdated() {
                binding?.toolBar?.viewModel = viewModel
            }
        })

        // Hides the keyboard after a 50 ms delay instead of immediately during view creation.
        Handler().postDelayed({ hideSoftKeyboard(requireActivity()) }, 50)

        // Bound once here. onTitleUpdated binds it again so the toolbar picks up a changed title.
        binding?.toolBar?.viewModel = viewModel

        // The share button is only made visible here. When the course has a certificate, its
        // visibility stays as the layout defines it.
        if (viewModel?.isCmeWithoutCertificate!!) {
            binding?.btnShare?.visibility = View.VISIBLE
            binding?.btnShare?.text = viewModel?.btnShareText;
        }

        // Replaced on every onCreateView, so the global holder keeps the listener of the latest
        // view. A back press goes to whichever activity ApplicationLifecycleManager currently
        // holds.
        DCGlobalDataHolder.cmeSuggestionClickedListener = object : OnBackPressHandleListener {
            override fun onBackPressed() {
                ApplicationLifecycleManager.mActivity.onBackPressed()
            }

            override fun cmeGettingOpened() {
                super.cmeGettingOpened()
            }
        }

        binding?.setViewModel(viewModel)
        return binding?.root
    }

    /**
     * Pause and resume are passed to the view model after the fragment's own lifecycle call.
     */
    override fun onPause() {
        super.onPause()
        viewModel?.onPause();
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }
}
