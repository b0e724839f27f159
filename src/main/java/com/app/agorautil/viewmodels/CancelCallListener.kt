/*
 * Handles the answer to the end-meeting prompt. Yes closes the activity held in
 * DCLVStreamingActivityCallbacks.mActivity, sometimes after a toast, and no changes nothing.
 */
package com.app.agorautil.viewmodels

import android.widget.Toast
import com.app.agorautil.DCLVStreamingActivityCallbacks
import com.app.agorautil.galaxy.RGLVConstants
import com.app.agorautil.galaxy.RGTextConstants
import src.dcapputils.listener.OnYesNoClickListener
import src.dcapputils.rguicomponent.uiclasses.RGCustomApiToast

class CancelCallListener : OnYesNoClickListener{
    override fun onYesClick(data: Any?) {
        // The success toast is skipped when isQuarero is true, but the activity always finishes.
        if(!RGLVConstants.isQuarero)
            RGCustomApiToast.CustomToast(RGTextConstants.strMeetingEndedSuccessfully, Toast.LENGTH_SHORT);
        DCLVStreamingActivityCallbacks.mActivity.finish()
    }

    /**
     * Declining needs no action, so the activity stays open.
     */
    override fun onNoClick(data: Any?) {
    }
}
