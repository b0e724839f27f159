/*
 * Confirms a block from a yes/no dialog: yes calls the view model with the "block" action, and no
 * does nothing.
 */
package com.qualetro.mychat.ui.profile.viewModel

import com.qualetro.listener.ONDilaogYesNoClickListener

class BlockUserDialogListener(private val viewModel: DCProfileFragmentVM) : ONDilaogYesNoClickListener {
    override fun onNoClick(data: Any?) {
    }

    override fun onYesClick(data: Any?) {
        viewModel.blockUnlockUser("block")
    }
}
