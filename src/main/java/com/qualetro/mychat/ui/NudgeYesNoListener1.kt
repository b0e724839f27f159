/*
 * Yes/no dialog listener that takes no action for either button choice.
 */
package com.qualetro.mychat.ui

import com.qualetro.listener.OnDialogYesNoListener

internal class NudgeYesNoListener1 : OnDialogYesNoListener {
    override fun onYesClick(data: Any?) {}

    override fun onNoClick(data: Any?) {}
}
