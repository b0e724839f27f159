package src.dcapputils.rguicomponent.aleartDialog

import androidx.appcompat.app.AlertDialog
import src.dcapputils.listener.OnYesNoClickListener
import src.dcapputils.rguicomponent.interfaces.RGUIActivityCallbacks

/**
 * Dialogs of the live-streaming screens, shown over the current activity.
 */
object RGAlertDialogUtil {

    /**
     * A yes/no question; the answer goes to the listener. Returned so that the caller can dismiss it.
     */
    fun showPopupDialog(
        listener: OnYesNoClickListener, heading: String, description: String, yesText: String, noText: String
    ): AlertDialog {
        return AlertDialog.Builder(RGUIActivityCallbacks.mActivity)
            .setTitle(heading)
            .setMessage(description)
            .setPositiveButton(yesText) { _, _ -> listener.onYesClick(null) }
            .setNegativeButton(noText) { _, _ -> listener.onNoClick(null) }
            .show()
    }

    /**
     * Tells that the meeting is being recorded.
     */
    fun showPopupDialogRecording(heading: String, okText: String): AlertDialog {
        return AlertDialog.Builder(RGUIActivityCallbacks.mActivity)
            .setTitle(heading)
            .setPositiveButton(okText, null)
            .show()
    }
}
