/*
 * Dialog dismiss listener whose callback does nothing when the dialog closes.
 */
package com.qualetro.mychat.ui

import com.qualetro.mychat.ui.network.chat.group_chat.OnDialogDismissListner

internal class NudgeDismissListener : OnDialogDismissListner {
    override fun dialogDissmised() {}
}
