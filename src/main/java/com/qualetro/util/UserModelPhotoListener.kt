package com.qualetro.util

import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterUserBinding
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import src.dcapputils.utilities.DCUProfileImageView

/** Listener that renders the user avatar onto the bound item view, without the name for anonymous users. */
internal class UserModelPhotoListener(
    private val binding: DcAdapterUserBinding?,
    private val pvm: DCUserAdapterPVM,
) : OnGlobalDataListener {
    override fun onResponse(value: Any) {
        DCGlobalBindable.TAG
        value.toString()
        // value is not used for the avatar. Anonymous users get an empty name and others get
        // mName. isTypeAnonymous must be non-null, or the !! throws.
        if (pvm.isTypeAnonymous!!) {
            binding?.imageDialogIconV2?.processView(pvm.mPhoto, "", pvm.mPermission, R.drawable.default_avatar)
            return
        }
        binding?.imageDialogIconV2?.processView(pvm.mPhoto, pvm.mName, pvm.mPermission, R.drawable.default_avatar)
    }
}
