/*
 * Routes a view click to one of five AlertDialogUtil handlers, picked by a case number fixed at
 * construction, and gives each handler the same captured Ref holder, the yes/no listener and the
 * clicked view.
 */
package com.qualetro.obfuscated

import android.view.View

import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.util.AlertDialogUtil

import kotlin.jvm.internal.Ref

/**
 * Click listener that dispatches to one of the AlertDialogUtil handlers by case.
 */
class DialogClickListener2(
    val ref: Ref.ObjectRef<*>,
    val listener: OnDialogYesNoListener,
    val case: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Cases 0 to 3 each pick their own handler. Every other value, negatives included, goes to
        // handleVideoCallSwitchClick.
        when (case) {
            0 -> AlertDialogUtil.handleWatchTimePopUpClick(ref, listener, v)
            1 -> AlertDialogUtil.handleWatchVideoConfirm(ref, listener, v)
            2 -> AlertDialogUtil.handleWatchVideoClick(ref, listener, v)
            3 -> AlertDialogUtil.handleVideoCallSwitchConfirm(ref, listener, v)
            else -> AlertDialogUtil.handleVideoCallSwitchClick(ref, listener, v)
        }
    }
}
