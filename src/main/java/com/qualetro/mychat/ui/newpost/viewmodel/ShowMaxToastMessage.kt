/*
 * Shows the view model's maxToastMessage as a toast, using an empty string when it is null.
 */
package com.qualetro.mychat.ui.newpost.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.utilres.ToastD

fun showMaxToastMessage(vm: DQPostFragmentVM) {
    ToastD.displayToast(ApplicationLifecycleManager.mActivity, vm.maxToastMessage ?: "")
}
