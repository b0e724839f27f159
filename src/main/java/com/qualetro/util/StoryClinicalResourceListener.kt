/*
 * Wraps a clinical-resource row so that like changes redraw its own button and icon, and removals
 * pass to the outer listener. Share and bookmark updates are ignored.
 */
package com.qualetro.util

import com.qualetro.listener.OnClinicalResourcesListAdpListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcStoryClinicalCasesLayoutBinding
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM
import com.qualetro.obfuscated.CallbackHelper

/** Listener wrapper that forwards clinical-resource actions to the bindable's own callback and ViewHolder updates. */
internal class StoryClinicalResourceListener(
    private val binding: DcStoryClinicalCasesLayoutBinding?,
    private val pvm: DCClinicalResourcesListAdpPVM,
    private val position: Int,
    private val listener: OnClinicalResourcesListAdpListner?,
) : OnClinicalResourcesListAdpListner {
    override fun updateShareButton(textMode: Int) {
        // No-op: share button updates not handled here.
    }

    override fun updateBookmarkButton(textMode: Int, isBookmarked: Boolean) {
        // No-op: bookmark updates not handled here.
    }

    override fun removeItem(pos: Int) {
        DCGlobalBindable.TAG
        DCGlobalBindable.TAG
        // Removal is forwarded only when this row was built with position 102. Every other row
        // swallows it, and pos is passed through unchanged.
        if (position == 102) {
            listener?.removeItem(pos)
        }
    }

    override fun updateLikeButton(textMode: Int) {
        binding?.btnLike?.let { CallbackHelper.updateButtonMode(textMode, it) }
        // A null isLiked fails the comparison with true, so an unknown state shows the upvote
        // icon, the same as not liked.
        if (pvm.isLiked == true) {
            binding?.imageLike?.setImageResource(R.drawable.ic_liked_state)
        } else {
            binding?.imageLike?.setImageResource(R.drawable.ic_upvote_v1_5)
        }
    }
}
