/*
 * Acts as a function from a nullable image string that loads the image into the card's publisher
 * profile picture through DCGlideHandler, with a placeholder drawable.
 */
package com.qualetro.util

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.databinding.DcDoctalkVideoAdapterBinding

class PublisherPictureLoader(val binding: DcDoctalkVideoAdapterBinding?) : (String?) -> Unit  {
    override fun invoke(image: String?) {

        // A null image skips loading; with a non-null image, the binding is asserted non-null.
        if (image != null) {
            DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity, image, binding!!.publisherProfilePicture, com.qualetro.mychat.R.drawable.image_placeholder_v1_5_new)
        }
    }
}
