/*
 * Forwards each click, with the stored ref, the dialog and the clicked view, to
 * AlertDialogUtil.onDialogClick when kind is 0 and to onDialogActionClick for any other value.
 */
package com.qualetro.obfuscated

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.qualetro.util.AlertDialogUtil

import kotlin.jvm.internal.Ref

/** Click listener that hands the click to one of two dialog handlers, chosen by [kind]. */
class AlertDialogClickListener6(ref: Ref.ObjectRef<*>, dialog: AlertDialog, kind: Int) : View.OnClickListener {

    @JvmField
    val kind: Int = kind

    /**
     * Passed as the ref itself, not its element, so the handler sees the value it holds at click
     * time.
     */
    @JvmField
    val ref: Ref.ObjectRef<*> = ref

    @JvmField
    val dialog: AlertDialog = dialog

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                AlertDialogUtil.onDialogClick(ref, dialog, view)
                return
            }
            else -> {
                AlertDialogUtil.onDialogActionClick(ref, dialog, view)
                return
            }
        }
    }
}
