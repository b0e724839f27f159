package com.qualetro.util

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.utilres.ToastD
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that shows the save-media result message as a toast.
 */
internal fun showSaveMediaToast(message: String?): suspend CoroutineScope.() -> Unit = {
    ToastD.displayToast(ApplicationLifecycleManager.mActivity, message ?: "")
}
