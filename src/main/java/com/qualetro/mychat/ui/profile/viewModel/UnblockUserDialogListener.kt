/*
 * Confirms an unblock from a yes/no dialog: yes calls the view model with the "unblock" action,
 * and no does nothing.
 */
package com.qualetro.mychat.ui.profile.viewModel

import com.qualetro.listener.ONDilaogYesNoClickListener

class UnblockUserDialogListener(private val viewModel: DCProfileFragmentVM) : ONDilaogYesNoClickListener {
    override fun onNoClick(data: Any?) {
    }

    override fun onYesClick(data: Any?) {
        viewModel.blockUnlockUser("unblock")
    }
}
