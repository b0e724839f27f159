/*
 * Listens for global data and routes an association verification result to a screen on the
 * activity that ApplicationLifecycleManager currently holds. Responses of any other type are
 * ignored.
 */
package com.qualetro.cview

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.ui.verify.bModel.DCAssociationVerificationBModel

internal class AssociationVerificationListener : OnGlobalDataListener {

    override fun onResponse(value: Any) {
        if (value is DCAssociationVerificationBModel) {
            // When preDoc is present, the current screen is backed out first, and the model opens
            // the pre-upload screen with source set to VERIFICATION_DOCUMENT.
            if (value.preDoc != null) {
                ApplicationLifecycleManager.mActivity.onBackPressed()
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_pre_upload_screen",
                    value,
                    source = "VERIFICATION_DOCUMENT"
                )
            } else {
                // Without preDoc the current screen stays, and VERIFICATION_DOCUMENT goes in as
                // entityType instead of source.
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_association_data",
                    value,
                    entityType = "VERIFICATION_DOCUMENT"
                )
            }
        }
    }

}
