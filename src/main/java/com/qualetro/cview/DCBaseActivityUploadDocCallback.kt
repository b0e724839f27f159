package com.qualetro.cview

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalDataListener

/**
 * Receives the verification model that DCAssociationRepository.parseUploadDocData builds from a
 * 1013 response and opens the association document upload screen with it.
 */
interface DCBaseActivityUploadDocCallback : OnGlobalDataListener {
    override fun onResponse(value: Any) {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_association_data", value)
    }
}
