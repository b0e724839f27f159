/*
 * Updates the live poll icon of one video detail item from poll callbacks. The callback only posts
 * a ScheduledActionRunnable with its arguments on the activity's UI thread. The companion
 * updateLivePollIcon applies the state: for 0, 1 and 3, it acts only when productId equals the
 * item's id. State 2 changes every item without an id check. Any other value leaves the views
 * untouched. Both branches set the same grey text color and poll drawable on top of pollTest.
 */
package com.qualetro.util

import android.view.View
import android.widget.TextView
import com.qualetro.atomdesign.theme.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.databinding.DcDocVideoDetailAdapterBinding
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.obfuscated.ScheduledActionRunnable
import src.dcapputils.listener.LivePollCallBackForIconListener

class LivePollIconListener(private val adapterItem: Any?, private val binding: DcDocVideoDetailAdapterBinding?) : LivePollCallBackForIconListener {

    override fun livePollCallBackForIcon(isStart: Int, productId: Int) {
        ApplicationLifecycleManager.mActivity.runOnUiThread(ScheduledActionRunnable(isStart, productId, adapterItem, binding))
    }

    companion object {
        // States 0, 1 and 3 show the live poll icon for the matching item; state 2 hides the pulsating dot
        fun updateLivePollIcon(isStart: Int, productId: Int, adapterItem: Any?, binding: DcDocVideoDetailAdapterBinding?) {
            when (isStart) {
                0, 1, 3 -> {
                    // The unchecked cast throws if adapterItem is null or not a DcDocTalkBModel.
                    val mAdapterItem = adapterItem as DcDocTalkBModel
                    if (mAdapterItem.id != null && productId == mAdapterItem.id) {
                        binding?.livePollIconBottom?.visibility = View.VISIBLE
                        binding?.pulsatingDot?.visibility = View.VISIBLE
                        binding?.pollTest?.setTextColor(ApplicationLifecycleManager.mActivity.resources.getColor(R.color.color_grey_700))
                        binding?.pollTest?.setCompoundDrawablesWithIntrinsicBounds(0, com.qualetro.mychat.R.drawable.ic_poll_v1_5, 0, 0)
                    }
                }
                2 -> {
                    // INVISIBLE keeps the dot's space, so the surrounding layout does not shift.
                    binding?.pulsatingDot?.visibility = View.INVISIBLE
                    binding?.pollTest?.setTextColor(ApplicationLifecycleManager.mActivity.resources.getColor(R.color.color_grey_700))
                    binding?.pollTest?.setCompoundDrawablesWithIntrinsicBounds(0, com.qualetro.mychat.R.drawable.ic_poll_v1_5, 0, 0)
                }
            }
        }
    }
}
