/*
 * Shows or hides the stuck card at the top of the Grand Round screen on attach and detach
 * callbacks, posting each change to the UI thread through the fragment's activity. Attaching binds
 * the item with a new DcVerifyCardAdapterVM and the view model's state.
 */
package com.qualetro.mychat.ui.grandround.fragment

import android.view.View
import com.qualetro.mychat.ui.grandround.viewmodel.DcVerifyCardAdapterVM
import com.qualetro.util.DCGlobalBindable
import src.dcapputils.listener.OnGrandRoundAttachedCardListener

internal class GrandRoundAttachedCardListener(private val fragment: DcGrandRoundFragment) : OnGrandRoundAttachedCardListener {
    override fun attachCard(product: Any?) {
        // A null product and a fragment with no activity both skip the work.
        product?.also { item ->
            fragment.activity?.runOnUiThread {
                runAttachCard(fragment, item)
            }
        }
    }

    override fun detachCard() {
        fragment.activity?.runOnUiThread {
            runDetachCard(fragment)
        }
    }

    companion object {
        fun runAttachCard(fragment: DcGrandRoundFragment, item: Any) = with(fragment) {
            binding?.layoutTopStuckView?.visibility = View.VISIBLE
            DCGlobalBindable.bindGrandRoundStuckCard(binding?.layoutStuckCard, DcVerifyCardAdapterVM(), viewModel?.getState(), item)
        }

        private fun runDetachCard(fragment: DcGrandRoundFragment) {
            fragment.binding?.layoutTopStuckView?.visibility = View.GONE
        }
    }
}
