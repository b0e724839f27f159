/*
 * Applies like state to a clinical resources item's like button and passes item removal on to the
 * outer listener; bookmark and share updates do nothing.
 */
package com.qualetro.util

import com.qualetro.listener.OnClinicalResourcesListAdpListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcClinicalResourcesListAdpTopBinding
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM

class ClinicalResourcesListListener(private val pvm: DCClinicalResourcesListAdpPVM,
                                    private val binding: DcClinicalResourcesListAdpTopBinding,
                                    private val position: Int,
                                    private val listener: OnClinicalResourcesListAdpListner?) : OnClinicalResourcesListAdpListner {
    override fun updateBookmarkButton(textMode: Int, isBookmarked: Boolean) {
    }

    override fun updateLikeButton(textMode: Int) {
        // The icon follows pvm.isLiked, not textMode, and a null value shows the not-liked upvote
        // icon.
        val isLiked = pvm.isLiked ?: false
        if (isLiked) {
            binding.likeButton.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_liked_state,0,0)
        } else {
            binding.likeButton.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_upvote_v1_5,0,0)
        }
    }

    override fun updateShareButton(textMode: Int) {
    }

    override fun removeItem(pos: Int) {
        // Removal is forwarded only for the item created with position 102; other positions drop
        // it.
        if (position == 102) {
            listener?.removeItem(pos)
        }
    }

}
