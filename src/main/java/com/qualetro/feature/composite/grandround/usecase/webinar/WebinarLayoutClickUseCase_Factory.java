/*
 * Produces WebinarLayoutClickUseCase instances for Dagger from three providers: one for
 * GRWebinarAdapterClickUseCase, one for GRWebinarAdapterClickUseCaseV2 and one for the mask
 * handler. Both webinar click types are resolved on every get() and passed together, so the built
 * use case always receives both rather than one chosen here. The constructor and create() only
 * store providers; resolution is deferred to get(). Activity scoping is recorded as metadata and
 * enforced by the component, since get() itself constructs a new object on each call.
 */
package com.qualetro.feature.composite.grandround.usecase.webinar;

import com.qualetro.feature.composite.grandround.usecase.GRWebinarAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRWebinarAdapterClickUseCaseV2;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class WebinarLayoutClickUseCase_Factory implements Factory<WebinarLayoutClickUseCase> {
  private final Provider<GRWebinarAdapterClickUseCase> grWebinarAdapterClickUseCaseProvider;

  /**
   * A distinct type from the field above, so Dagger resolves it through its own binding.
   */
  private final Provider<GRWebinarAdapterClickUseCaseV2> grWebinarAdapterClickUseCaseV2Provider;

  private final Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

  public WebinarLayoutClickUseCase_Factory(
      Provider<GRWebinarAdapterClickUseCase> grWebinarAdapterClickUseCaseProvider,
      Provider<GRWebinarAdapterClickUseCaseV2> grWebinarAdapterClickUseCaseV2Provider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider) {
    this.grWebinarAdapterClickUseCaseProvider = grWebinarAdapterClickUseCaseProvider;
    this.grWebinarAdapterClickUseCaseV2Provider = grWebinarAdapterClickUseCaseV2Provider;
    this.maskHandlerUseCaseProvider = maskHandlerUseCaseProvider;
  }

  @Override
  public WebinarLayoutClickUseCase get() {
    // Resolves the providers in declaration order, first webinar use case, then V2, then mask
    // handler, which is also the order newInstance and the constructor expect.
    return newInstance(grWebinarAdapterClickUseCaseProvider.get(), grWebinarAdapterClickUseCaseV2Provider.get(), maskHandlerUseCaseProvider.get());
  }

  public static WebinarLayoutClickUseCase_Factory create(
      Provider<GRWebinarAdapterClickUseCase> grWebinarAdapterClickUseCaseProvider,
      Provider<GRWebinarAdapterClickUseCaseV2> grWebinarAdapterClickUseCaseV2Provider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider) {
    return new WebinarLayoutClickUseCase_Factory(grWebinarAdapterClickUseCaseProvider, grWebinarAdapterClickUseCaseV2Provider, maskHandlerUseCaseProvider);
  }

  /**
   * Static route for callers holding ready instances; it does no provider lookups.
   */
  public static WebinarLayoutClickUseCase newInstance(
      GRWebinarAdapterClickUseCase grWebinarAdapterClickUseCase,
      GRWebinarAdapterClickUseCaseV2 grWebinarAdapterClickUseCaseV2,
      MaskHandlerUseCase maskHandler) {
    return new WebinarLayoutClickUseCase(grWebinarAdapterClickUseCase, grWebinarAdapterClickUseCaseV2, maskHandler);
  }
}
