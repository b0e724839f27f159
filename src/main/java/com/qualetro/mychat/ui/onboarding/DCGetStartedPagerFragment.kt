/*
 * Shows a single image as one page of a pager. The page's data, set through initData before the
 * view is created, selects the source: an Int is treated as a drawable resource and a String is
 * passed to DCGlideHandler with a placeholder, while any other type leaves the image view
 * untouched.
 */
package com.qualetro.mychat.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcGetStartedPagerFragmentBinding
import src.dcapputils.uicomponent.DCFragmentPagger

class DCGetStartedPagerFragment : DCFragmentPagger() {

    /**
     * The default Any() matches neither branch, so a page whose data was never set shows no image.
     */
    var data: Any = Any()
    lateinit var binding: DcGetStartedPagerFragmentBinding

    public fun initData(data: Any) {
        this.data = data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_get_started_pager_fragment, container, false)
        data?.let {
            if (data is Int) {
                (data as Int).let {
                    binding.imageView.setImageResource(it)
                }
            } else if (data is String) {
                // The string is handed to DCGlideHandler together with the placeholder drawable
                // for this image view.
                DCGlideHandler.displayImgFullWithQaulity(context!!, data as String, binding.imageView, R.drawable.image_placeholder_v1_5_new)
            }
        }
        return binding.root
    }
}
