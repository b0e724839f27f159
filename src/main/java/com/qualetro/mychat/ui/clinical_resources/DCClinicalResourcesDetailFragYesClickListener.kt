/*
 * Supplies an OnGlobalCallListener whose success and error callbacks both do nothing.
 */
package com.qualetro.mychat.ui.clinical_resources

import com.qualetro.listener.OnGlobalCallListener

class DCClinicalResourcesDetailFragYesClickListener : OnGlobalCallListener {
    override fun onError(value: Any) {
        // Not used here
    }

    override fun onSuccess(value: Any) {

    }

}
