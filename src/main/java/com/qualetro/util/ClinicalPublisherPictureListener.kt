/*
 * Loads a publisher picture URL into the item's publisher image through DCGlideHandler, using the
 * current activity and a placeholder; a null URL leaves the image untouched.
 */
package com.qualetro.util

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcClinicalResourcesListAdpTopBinding

class ClinicalPublisherPictureListener(private val binding: DcClinicalResourcesListAdpTopBinding) : (String?) -> Unit {
    override fun invoke(url: String?) {
        if (url != null) {
            DCGlideHandler.display160ImgWithDefault(
                ApplicationLifecycleManager.mActivity,
                url,
                binding.publisherProfilePicture,
                R.drawable.image_placeholder_v1_5_new
            )
        }
    }
}
