/*
 * Dagger members injector for DCFeedPostingService that holds one provider per dependency. On
 * injectMembers it gives each service field a Lazy built from that provider. DoubleCheck.lazy
 * defers the lookup, so neither SharedPrefManager nor RedactionUseCase is created until the
 * service first calls get(), and that Lazy then keeps returning the same instance. The static
 * inject methods write the fields directly, so those fields must stay non-private and keep their
 * Lazy types.
 */
package com.qualetro.mychat.ui.feed.c;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.domain.composite.redaction.usecase.RedactionUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DCFeedPostingService_MembersInjector implements MembersInjector<DCFeedPostingService> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<RedactionUseCase> redactionUseCaseProvider;

  public DCFeedPostingService_MembersInjector(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<RedactionUseCase> redactionUseCaseProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.redactionUseCaseProvider = redactionUseCaseProvider;
  }

  public static MembersInjector<DCFeedPostingService> create(
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<RedactionUseCase> redactionUseCaseProvider) {
    return new DCFeedPostingService_MembersInjector(sharedPrefManagerProvider, redactionUseCaseProvider);
  }

  @Override
  public void injectMembers(DCFeedPostingService instance) {
    // A new Lazy is built for each injection, so caching is per service instance; only a scoped
    // provider would share one object across services.
    injectSharedPrefManager(instance, DoubleCheck.lazy(sharedPrefManagerProvider));
    injectRedactionUseCase(instance, DoubleCheck.lazy(redactionUseCaseProvider));
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.feed.c.DCFeedPostingService.sharedPrefManager")
  public static void injectSharedPrefManager(DCFeedPostingService instance,
      Lazy<SharedPrefManager> sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.feed.c.DCFeedPostingService.redactionUseCase")
  public static void injectRedactionUseCase(DCFeedPostingService instance,
      Lazy<RedactionUseCase> redactionUseCase) {
    instance.redactionUseCase = redactionUseCase;
  }
}
