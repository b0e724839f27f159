package com.qualetro.deeplink

import com.quarero.samvaad.SamvaadNotificationData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.util.AlertDialogUtil
import kotlinx.coroutines.delay

// Waits briefly, shows the update dialog and clears the handled notification
suspend fun updateAppDialogAfterDelay(notificationId: String?) {
    // Suspends 500 ms without blocking. Cancelling here skips both the dialog and the cleanup.
    delay(500L)
    AlertDialogUtil.updateAppDialog(ApplicationLifecycleManager.mActivity)
    // A null id still shows the dialog but deletes nothing.
    if (notificationId != null)
        SamvaadNotificationData.instance.deleteNotificationData(
            notificationId
        )
}
