/*
 * Switches a user card between its button and layout groups according to an Int state code. Each
 * recognised code sets a fixed set of views, and the row view model is read only for the card type
 * in one branch.
 */
package com.qualetro.util

import android.view.View
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.databinding.DcAdapterUserBinding
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM

/** Listener controlling the visibility of the action buttons/layers on the user card based on data type. */
internal class UserModelVisibilityListener(
    private val binding: DcAdapterUserBinding?,
    private val pvm: DCUserAdapterPVM,
) : OnGlobalDataListener {
    override fun onResponse(value: Any) {
        DCGlobalBindable.TAG
        // Non-Int values are ignored, and an Int other than 1, 2, 3, 4 or 20 leaves every view as
        // it was.
        if (value is Int) {
            DCGlobalBindable.TAG
            value.toString()
            // Codes 1, 2, 3 and 4 each show one of withDrawButton, connectionRequestLayout,
            // suggestionLayout or connectionListLayout and hide the other three.
            if (value == 1) {
                binding?.withDrawButton?.visibility = View.VISIBLE
                binding?.connectionListLayout?.visibility = View.GONE
                binding?.connectionRequestLayout?.visibility = View.GONE
                binding?.suggestionLayout?.visibility = View.GONE
            } else if (value == 20) {
                // Code 20 only turns on the more button and the chat button with text, leaving the
                // four groups in whatever state an earlier code set.
                binding?.moreButton?.visibility = View.VISIBLE
                binding?.chatButtonSuggestionWithText?.visibility = View.VISIBLE
            } else if (value == 4) {
                binding?.connectionListLayout?.visibility = View.VISIBLE
                // For code 4, the more button is hidden on cards where isCardGR is true and shown
                // on all others.
                if (pvm.isCardGR) {
                    binding?.moreButton?.visibility = View.GONE
                } else {
                    binding?.moreButton?.visibility = View.VISIBLE
                }
                binding?.withDrawButton?.visibility = View.GONE
                binding?.connectionRequestLayout?.visibility = View.GONE
                binding?.suggestionLayout?.visibility = View.GONE
            } else if (value == 2) {
                binding?.connectionRequestLayout?.visibility = View.VISIBLE
                binding?.connectionListLayout?.visibility = View.GONE
                binding?.withDrawButton?.visibility = View.GONE
                binding?.suggestionLayout?.visibility = View.GONE
            } else if (value == 3) {
                binding?.suggestionLayout?.visibility = View.VISIBLE
                binding?.connectionRequestLayout?.visibility = View.GONE
                binding?.connectionListLayout?.visibility = View.GONE
                binding?.withDrawButton?.visibility = View.GONE
            }
        }
    }
}
