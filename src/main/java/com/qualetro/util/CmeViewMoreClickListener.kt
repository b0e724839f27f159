/*
 * When the view-more action fires, fills the subtitle with the view model's description text.
 */
package com.qualetro.util

import com.qualetro.listener.OnViewMoreClick
import com.qualetro.mychat.databinding.DcCmeDetailFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM

class CmeViewMoreClickListener(
    private val binding: DcCmeDetailFragmentBinding,
    private val pvm: DCCmeDetailPVM?
) : OnViewMoreClick {

    override fun onClick(type: Any?, modelId: Any?) {
        // Both click arguments are ignored. With a null view model the subtitle is set to null.
        val overViewDescription = pvm?.textDescription
        binding.textSubTitle.text = overViewDescription
    }
}
