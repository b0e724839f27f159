/*
 * Callbacks from a document upload view model, each of which passes untyped data.
 */
package com.qualetro.mychat.ui.onboarding.listner

interface OnUploadDocVMListener{

    fun dataRefreshed(data: Any)

    fun onInfoClick(data: Any)

    fun onUploadClick(data: Any)

    fun uploadingDocEdit(data: Any)


}
