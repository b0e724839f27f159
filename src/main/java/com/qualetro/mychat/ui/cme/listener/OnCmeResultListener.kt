/*
 * Callbacks for a result screen: suggestions loaded, title updated and certificate loaded.
 */
package com.qualetro.mychat.ui.cme.listener

interface OnCmeResultListener {
    fun onSuggestionLoaded(list: List<Any>)
    fun onTitleUpdated()
    fun onCertificateLoaded(viewModel: Any?)
}
