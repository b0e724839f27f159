/*
 * Click listener for a yes/no alert dialog button. It passes the dialog listener, a shared result
 * box, the dialog and the clicked view to AlertDialogUtil's yes or no handler.
 */
package com.qualetro.obfuscated

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.util.AlertDialogUtil
import kotlin.jvm.internal.Ref

class DialogClickListener6 : View.OnClickListener {
    @JvmField val mode: Int
    @JvmField val listener: OnDialogYesNoListener?
    @JvmField val resultRef: Ref.ObjectRef<*>?
    @JvmField val dialog: AlertDialog?

    constructor(listener: OnDialogYesNoListener?, resultRef: Ref.ObjectRef<*>?, dialog: AlertDialog?) {
        // The two constructors differ only in parameter order, and that order fixes the mode:
        // passing the listener first gives mode 0, which routes to the yes handler.
        mode = 0
        this.listener = listener
        this.resultRef = resultRef
        this.dialog = dialog
    }

    constructor(resultRef: Ref.ObjectRef<*>?, listener: OnDialogYesNoListener?, dialog: AlertDialog?) {
        // Passing resultRef first gives mode 1, which routes every click to the no handler.
        mode = 1
        this.resultRef = resultRef
        this.listener = listener
        this.dialog = dialog
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> AlertDialogUtil.onYesClicked(listener, resultRef, dialog, view)
            else -> AlertDialogUtil.onNoClicked(listener, resultRef, dialog, view)
        }
    }
}
