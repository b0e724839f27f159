package com.qualetro.mychat.ui.webview;

import com.qualetro.feature.core.navigation.WebViewFragmentContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is singleton-scoped, so the component keeps one result. Calling this factory
 * directly runs the module method on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WebViewModule_ProvideWebViewFragmentContractFactory implements Factory<WebViewFragmentContract> {
  @Override
  public WebViewFragmentContract get() {
    return provideWebViewFragmentContract();
  }

  public static WebViewModule_ProvideWebViewFragmentContractFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewFragmentContract provideWebViewFragmentContract() {
    return Preconditions.checkNotNullFromProvides(WebViewModule.INSTANCE.provideWebViewFragmentContract());
  }

  public static final class InstanceHolder {
    public static final WebViewModule_ProvideWebViewFragmentContractFactory INSTANCE = new WebViewModule_ProvideWebViewFragmentContractFactory();

    private InstanceHolder() {
    }
  }
}
