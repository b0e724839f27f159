/*
 * Reads the stored user permission once an earlier call succeeds and picks one of two paths. A
 * permission of "all" closes the shared dialog and notifies the outer listener through
 * CallbackRouter. Any other non-empty permission starts a repository submission, whose response
 * closes the same dialog. The permission and the dialog travel in Ref.ObjectRef holders, so the
 * caller sees the value written here.
 */
package com.qualetro.util

import androidx.appcompat.app.AlertDialog
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.utilres.DCValidation
import kotlin.jvm.internal.Ref
import src.dcapputils.utilities.DCSharedPrefUtils

class CheckForReadOnlyUserCallback(
    private val permission: Ref.ObjectRef<String>, private val dialog: Ref.ObjectRef<AlertDialog>,
    val listener: OnGlobalCallListener?, private val userId: String?
) : OnGlobalCallListener{
    override fun onSuccess(value: Any) {
        permission.element = DCSharedPrefUtils.getInstance().getFromPreferences("user_permission")
        // A null or empty permission takes neither path, so the dialog stays open and no listener
        // is called.
        if (permission.element != null && !DCValidation.isInputPurelyEmpty(permission.element)) {
            val checkAllPermission = permission.element == "all"
            if (checkAllPermission) {
                dialog.element?.dismiss()
                listener?.let {
                    CallbackRouter.notifySuccess(
                        it
                    )
                }
            } else {
                val mList = ArrayList<Int>()
                val repository = DCAssociationRepository()
                // Sends an empty id list, the literal "0" and the user id, and passes only the
                // dialog holder on to the response handler.
                repository.processSubmition(
                    mList,
                    "0",
                    userId,
                    listener = CheckForReadOnlyUserSuccessResponse(dialog = dialog)
                )
            }
        }

    }

    override fun onErrorWithCode(value: Any, message: String) {
       super.onErrorWithCode(value, message)
    }

    override fun onError(value: Any) {

    }
}
