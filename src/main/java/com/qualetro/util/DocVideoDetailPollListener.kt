/*
 * Reacts to live poll callbacks by switching the poll icon on the video detail card to its live
 * look. The callback posts to the current activity's UI thread, which then calls the static
 * updatePollIcon.
 */
package com.qualetro.util

import android.view.View
import com.qualetro.atomdesign.theme.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.databinding.DcDocVideoDetailAdapterBinding
import src.dcapputils.listener.LivePollCallBackForIconListener

class DocVideoDetailPollListener(val binding: DcDocVideoDetailAdapterBinding?):
    LivePollCallBackForIconListener {
    override fun livePollCallBackForIcon(isStart: Int, productId: Int) {
        // Posting through runOnUiThread keeps the view changes on the main thread whichever thread
        // delivers the callback.
        ApplicationLifecycleManager.mActivity.runOnUiThread(
            Runnable {
                updatePollIcon(isStart,binding)
            }
        )
    }
    companion object{
        fun updatePollIcon(isStart: Int,binding: DcDocVideoDetailAdapterBinding?){
            // Only 0 changes anything; any other value leaves the icon, dot and label as they are.
            if (isStart == 0){
                binding?.livePollIconBottom?.visibility= View.VISIBLE
                binding?.pulsatingDot?.visibility= View.VISIBLE
                binding?.pollTest?.setTextColor(ApplicationLifecycleManager.mActivity.resources.getColor(R.color.color_grey_700))
                binding?.pollTest?.setCompoundDrawablesWithIntrinsicBounds(0, com.qualetro.mychat.R.drawable.ic_poll_v1_5, 0, 0)
            }
        }
    }

}
