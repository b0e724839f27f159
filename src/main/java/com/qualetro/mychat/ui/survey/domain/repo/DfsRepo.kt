/*
 * Declares how the detail for a product type id is requested, with results reported through an
 * OnGlobalCallListener.
 */
package com.qualetro.mychat.ui.survey.domain.repo

import com.qualetro.listener.OnGlobalCallListener

interface DfsRepo {
    fun getDfsDetail(productTypeId: String, listener: OnGlobalCallListener, retrySent: Boolean, isModuleType: Boolean)
}
