/*
 * Shows the detail of one certificate, choosing both the product type and the view model class
 * from the "identifier" argument. onCreateView first attaches a state observer and then hands the
 * stored data, product type and a listener to the view model's initData. The layout gets its view
 * model only when apiCalled fires: it then binds the toolbar, shows the more-options icon when
 * editing is allowed, loads the preview image and labels the download button. Permission results
 * are passed on to the view model.
 */
package com.qualetro.mychat.ui.cme.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCmeCertificateDetailFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcCmeCertificateDetailPVM
import com.qualetro.mychat.ui.cme.listener.OnCertificateDetailListener
import com.qualetro.mychat.ui.cme.viewmodel.DcCmeCertificateDetailVM
import com.qualetro.mychat.ui.cme.viewmodel.DcEventCertificateDetailVM
import com.qualetro.mychat.ui.event.viewmodel.DcEventCertificateNewDetailVM
import src.dcapputils.uicomponent.DCFragment

class DcCmeCertificateDetailFragment : DCFragment() {
    private val TAG = "DcCmeCertificateDetailFragment"

    private var binding: DcCmeCertificateDetailFragmentBinding? = null
    private var viewModel: DcCmeCertificateDetailPVM? = null
    var productType: Int = 0
    // The certificate this instance shows, set by newInstance
    private var data: Any? = null

    companion object {
        /**
         * The identifier goes into the arguments, so a recreated fragment keeps it; the data, of
         * any type, stays with this instance.
         */
        fun newInstance(identifier: String?, data: Any?) : DcCmeCertificateDetailFragment {
            val fragment = DcCmeCertificateDetailFragment()
            fragment.data = data
            fragment.arguments = Bundle().apply { putString("identifier", identifier) }
            return fragment
        }

    }

    /**
     * Every branch below assigns both productType and viewModel before they are used by the
     * observer and by initData.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<DcCmeCertificateDetailFragmentBinding>(inflater, R.layout.dc_cme_certificate_detail_fragment, container, false)
        // The identifier selects the product type and the view model that loads the certificate
        val identifier = arguments?.getString("identifier")
        // The nullable String equals returns false for a null identifier, so a missing argument
        // falls through to the CME branch.
        if (identifier.equals("intent_event_certificate_detail")) {
            productType = DQProductType.EVENT_PROGRAM.numVal
            viewModel = ViewModelProviders.of(this).get(DcEventCertificateDetailVM::class.java)
        }  else if (identifier.equals("intent_event_certificate_detail_new")) {
            productType = DQProductType.EVENT.numVal
            viewModel = ViewModelProviders.of(this).get(DcEventCertificateNewDetailVM::class.java)

        } else {
            productType = DQProductType.CME.numVal
            viewModel = ViewModelProviders.of(this).get(DcCmeCertificateDetailVM::class.java)
        }
        // Each state emission forwards its state field, with this view model, to the state layout,
        // which switches the visible view.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer { state ->
            binding?.layoutState?.setViewState(state?.state, viewModel!!)
        })
        // Binding is held back until apiCalled, so the layout never reads view model fields before
        // the certificate has been loaded; preview loading reports nothing back here.
        viewModel?.initData(data, productType, object : OnCertificateDetailListener {
            override fun apiCalled() {
                binding?.viewModel = viewModel
                binding?.toolBar?.viewModel = viewModel
                // Comparing with true treats a null view model as false, so the icon stays in its
                // layout default.
                if (viewModel?.isToShowEditOption == true) {
                    binding?.toolBar?.genericRightIcon?.visibility= View.VISIBLE
                    binding?.toolBar?.genericRightIcon?.setImageResource(com.quarero.resourcelib.R.drawable.ic_more_option)
                }
                viewModel?.loadPreviewOfCertificate(binding?.imageView)
                binding?.btnDownload?.text = viewModel?.textDownloadButton
                binding?.btnDownload?.updateTextDrawableWithDrawableRes(R.drawable.ic_download_v1_5)
            }

            override fun onPreviewLoaded(previewUrl: String?) {
            }
        })
        return binding?.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The view model gets the result before the base fragment handles it.
        viewModel?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
