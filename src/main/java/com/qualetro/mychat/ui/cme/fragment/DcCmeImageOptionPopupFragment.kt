/*
 * Shows one question option full screen, with its text and its image. The caller stores the option
 * with initData before the view exists, and onViewCreated renders it. Back navigation is delegated
 * to the activity tracked by ApplicationLifecycleManager.
 */
package com.qualetro.mychat.ui.cme.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCmeImageOptionPopupBinding
import com.qualetro.mychat.ui.cme.model.DcCmeQuestionOptionBModel
import src.dcapputils.uicomponent.DCFragment

class DcCmeImageOptionPopupFragment : DCFragment() {

    var binding : DcCmeImageOptionPopupBinding ?= null
    var data : Any ?= null

    /**
     * Must run before onViewCreated; the value lives only in this field, not in arguments, so a
     * fragment rebuilt by the system starts with null.
     */
    fun initData(data: Any?) {
        this.data = data
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<DcCmeImageOptionPopupBinding>(inflater, R.layout.dc_cme_image_option_popup, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only a DcCmeQuestionOptionBModel is rendered; null or any other type leaves the text and
        // image as inflated.
        if (data!=null && data is DcCmeQuestionOptionBModel){
            binding?.textView?.setText((data as DcCmeQuestionOptionBModel).options)
            // The image comes from fileUrl through DCGlideHandler, with image_placeholder_v1_5_new
            // as the default drawable.
            DCGlideHandler.display540ImgWithDefault(ApplicationLifecycleManager.mActivity,
                (data as DcCmeQuestionOptionBModel).fileUrl,binding?.imgView,R.drawable.image_placeholder_v1_5_new)
        }

        binding?.imgBack?.setOnClickListener {
            // Presses back on the globally tracked activity rather than on this fragment's own
            // host reference.
            ApplicationLifecycleManager.mActivity.onBackPressed()
        }
    }

}
