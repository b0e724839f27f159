/*
 * Follows the same flow as the pending-user listener but for the community user row: it logs the
 * response, then redraws imageDialogIcon from the view model, using this module's default_avatar
 * as the placeholder.
 */
package com.qualetro.util

import android.util.Log
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterUserCommunityBinding
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM

class DCGlobalBindableCommunityUserListener(private val pvm: DCUserAdapterPVM , private val binding: DcAdapterUserCommunityBinding?) : OnGlobalDataListener {

    override fun onResponse(value: Any) {
        Log.d(DCGlobalBindable.TAG,""+value)

        // Anonymous users get an empty string instead of mName, and the !! throws if
        // isTypeAnonymous is still null.
        if(pvm.isTypeAnonymous!!)
        {
            binding?.imageDialogIcon?.processView(pvm.mPhoto, "",
                pvm.mPermission, R.drawable.default_avatar)
        }
        else
        {
            binding?.imageDialogIcon?.processView(
                pvm.mPhoto,pvm.mName,
                pvm.mPermission, R.drawable.default_avatar)
        }

    }
}
