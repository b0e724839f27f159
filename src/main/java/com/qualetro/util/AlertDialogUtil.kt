package com.qualetro.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.quarero.resourcelib.R
import com.qualetro.listener.IOnDialogTwoButtonListener
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.listener.OnDialogYesNoListener

/**
 * The app's alert dialogs.
 */
object AlertDialogUtil {

    /**
     * A message with a positive and a negative button. A null button text takes the default word ("OK", "Cancel");
     * an empty one leaves that button out. The listener (ONDilaogYesNoClickListener, OnDialogYesNoListener or
     * IOnDialogTwoButtonListener) hears which button was pressed and gets the dialog.
     */
    fun showDialog(
        title: String? = null,
        message: String?,
        okButtonText: String? = null,
        cancelButtonText: String? = null,
        activity: Activity?,
        listener: Any?
    ): AlertDialog? {
        if (activity == null || activity.isFinishing) return null
        val builder = AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        if (okButtonText != "") {
            builder.setPositiveButton(okButtonText ?: activity.getString(R.string.ok)) { dialog, _ -> onYes(listener, dialog) }
        }
        if (cancelButtonText != "") {
            builder.setNegativeButton(cancelButtonText ?: activity.getString(R.string.cancel)) { dialog, _ -> onNo(listener, dialog) }
        }
        return builder.show()
    }

    /** showDialog with the button texts the caller gives. */
    fun showDialogCustomizedButtonText(
        title: String?,
        message: String?,
        okButtonText: String?,
        cancelButtonText: String?,
        activity: Activity?,
        listener: Any?
    ): AlertDialog? = showDialog(title, message, okButtonText, cancelButtonText, activity, listener)

    /** A dialog that can't be dismissed by the user, with a spinner and the text; the caller dismisses it. */
    fun showLoadingDialogCustomize(text: String?, context: Context): AlertDialog {
        val padding = DCGlobalUtil.convertDpToPixel(24f)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                this.text = text
                setPadding(padding, 0, 0, 0)
            })
        }
        return AlertDialog.Builder(context).setView(content).setCancelable(false).show()
    }

    private fun onYes(listener: Any?, dialog: DialogInterface) {
        when (listener) {
            is ONDilaogYesNoClickListener -> listener.onYesClick(dialog)
            is OnDialogYesNoListener -> listener.onYesClick(dialog)
            is IOnDialogTwoButtonListener -> listener.onFirstButtonClick(dialog)
        }
    }

    private fun onNo(listener: Any?, dialog: DialogInterface) {
        when (listener) {
            is ONDilaogYesNoClickListener -> listener.onNoClick(dialog)
            is OnDialogYesNoListener -> listener.onNoClick(dialog)
            is IOnDialogTwoButtonListener -> listener.onSecondButtonClick(dialog)
        }
    }
}
