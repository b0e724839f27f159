/*
 * Shows the result of a profile message request. On success it toasts the returned text and closes
 * the shared profile nudge dialog. On error it toasts the error message but leaves the dialog
 * open.
 */
package com.qualetro.cview

import android.widget.Toast
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.story.utils.Resource
import com.qualetro.util.SingleInstace

internal fun collectProfileMessageResource(
    babelActivity: DCBaseActivity,
    it: Resource<String>?
) {
    when (it) {
        is Resource.Success -> {
            // The toast is shown on ApplicationLifecycleManager's current activity rather than on
            // babelActivity.
            Toast.makeText(
                ApplicationLifecycleManager.mActivity,
                it.data,
                Toast.LENGTH_SHORT
            ).show()
            SingleInstace.getInstace().profileNudgeFormDialog?.dismiss()
        }
        is Resource.Loading -> babelActivity.handleLoading()
        is Resource.Error -> Toast.makeText(
            ApplicationLifecycleManager.mActivity,
            it.message,
            Toast.LENGTH_SHORT
        ).show()
        else -> {}
    }
}
