package com.qualetro.deeplink

import com.qualetro.mychat.ui.network.chatsamvaad.ChatMaintenanceFragment
import com.qualetro.util.DCFlowOrganizer
import kotlinx.coroutines.delay

// Waits briefly, then shows the chat maintenance bottom sheet
suspend fun openChatMaintenanceAfterDelay() {
    // If the coroutine is cancelled during this 500 ms suspend, the sheet never opens.
    delay(500L)
    val bottomSheet =
        ChatMaintenanceFragment()
    DCFlowOrganizer.openBottomSheet(bottomSheet)
}
