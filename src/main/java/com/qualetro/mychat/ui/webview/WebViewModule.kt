package com.qualetro.mychat.ui.webview

import com.qualetro.feature.core.navigation.WebViewFragmentContract
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
<p>Description: Hilt module for providing WebView-related dependencies across modules.</p>
<p>Usage: Provides WebViewFragmentContract implementation for module communication.</p>
 */
@Module
@InstallIn(SingletonComponent::class)
object WebViewModule {
    
    @Provides
    @Singleton
    fun provideWebViewFragmentContract(): WebViewFragmentContract {
        // This binds the contract interface for the whole application. @Singleton keeps a single
        // instance per application component, created on first request.
        return WebViewFragmentContractImpl()
    }
}
