/*
 * When a global data response arrives, this logs the value and redraws the pending community
 * user's icon from the parent view model's photo, name and permission, with the community
 * placeholder drawable as the fallback image.
 */
package com.qualetro.util

import android.util.Log
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.databinding.DcAdapterUserCommunityPendingBinding
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM

class DCGlobalBindableCommunityPendingUserListener(private val pvm: DCUserAdapterPVM , private val binding: DcAdapterUserCommunityPendingBinding?) : OnGlobalDataListener {

    override fun onResponse(value: Any) {
        Log.d(DCGlobalBindable.TAG,""+value)

        // isTypeAnonymous must be set before a response arrives, because the !! throws on null.
        // For anonymous users an empty string goes in place of mName, and a null binding skips the
        // redraw.
        if(pvm.isTypeAnonymous!!)
        {
            binding?.imageDialogIcon?.processView(
                pvm.mPhoto, "",
                pvm.mPermission, com.qualetro.atomdesign.component.R.drawable.community_default_placeholder)
        }
        else
        {
            binding?.imageDialogIcon?.processView(
                pvm.mPhoto,pvm.mName,
                pvm.mPermission,
                com.qualetro.atomdesign.component.R.drawable.community_default_placeholder)
        }

    }
}
