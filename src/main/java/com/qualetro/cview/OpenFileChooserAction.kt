/*
 * Opens a file chooser for a media request on whichever activity is current. If that activity is
 * not a DCBaseActivity, the request is dropped.
 */
package com.qualetro.cview

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.profile_nudge.model.delegate.SelectMediaRequest

internal object OpenFileChooserAction : ((SelectMediaRequest) -> Unit) {
    override fun invoke(request: SelectMediaRequest) {
        val activity = ApplicationLifecycleManager.mActivity
        if (activity is DCBaseActivity) {
            activity.openFileChooser(request)
        }
    }
}
