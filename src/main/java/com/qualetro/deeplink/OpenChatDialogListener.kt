/*
 * Decides how to open chat once an earlier global call succeeds. It reads the stored user
 * permission, and with full permission it closes the dialog and shows maintenance, an update
 * prompt or the chat screen depending on two stored flags. Otherwise it submits an open_chat
 * association, whose listener closes the dialog and navigates on its own result.
 */
package com.qualetro.deeplink

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.ui.network.chatsamvaad.ChatMaintenanceFragment
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.DCValidation
import kotlin.jvm.internal.Ref
import src.dcapputils.utilities.DCSharedPrefUtils

class OpenChatDialogListener(
internal val userPermission: Ref.ObjectRef<String>,
internal val dialog: AlertDialog?,
internal val context: Context?,
internal val screenType: String?,
internal val title: String?,
internal val analyticsScreenName: String?) : OnGlobalCallListener {
override fun onError(value: Any) {
  dialog?.dismiss()
}

override fun onSuccess(value: Any) {
    userPermission.element = DCSharedPrefUtils.getInstance().getFromPreferences("user_permission")
    // If the stored permission is empty, neither branch runs and the dialog stays open.
    if (!DCValidation.isInputPurelyEmpty(userPermission.element)) {
        val condition = userPermission.element == "all"
        when (condition) {
            true -> {
                dialog?.dismiss()
                // Maintenance is checked first, so it wins even when chat is enabled.
                if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean(
                        "pref_key_samvaad_maintenance"
                    )
                ) {
                    val bottomSheet = ChatMaintenanceFragment()
                    DCFlowOrganizer.openBottomSheet(bottomSheet)
                } else if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean(
                        "pref_key_chat_enabled"
                    ).not()
                ) {
                    AlertDialogUtil.updateAppDialog(ApplicationLifecycleManager.mActivity)
                } else {
                    // The non-null assertions throw if context, screenType or title was passed as
                    // null.
                    DcFragmentHoldActivity.openDcFragmentHoldActivity(
                        context!!,
                        template = screenType!!, titleDesc = title!!,
                        analyticsScreenName = analyticsScreenName
                    )
                }
            }

            else -> {
                // Without full permission, submit the open_chat association first
                DCAssociationRepository().processSubmition(
                    ArrayList(), "0", "open_chat", null,
                    AssociationSubmitResponseListener(dialog, analyticsScreenName)
                )
            }
        }
    }
}
}
