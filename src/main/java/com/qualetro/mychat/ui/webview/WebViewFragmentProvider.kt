package com.qualetro.mychat.ui.webview

import com.qualetro.feature.core.navigation.WebViewFragmentContract
import javax.inject.Inject
import javax.inject.Singleton

/**
<p>Description: Provider class for WebViewFragmentContract.</p>
<p>Usage: Used to create createWebViewFragment() for module communication.</p>
 */
@Singleton
class WebViewFragmentProvider @Inject constructor() {
    /**
     * Every injection point shares this one instance through the singleton provider. It is a
     * separate object from the one WebViewModule provides.
     */
    private val contractImpl = WebViewFragmentContractImpl()
    
    /**
     * Get the WebViewFragmentContract implementation for use across modules
     */
    val webViewContract: WebViewFragmentContract
        get() = contractImpl
}
