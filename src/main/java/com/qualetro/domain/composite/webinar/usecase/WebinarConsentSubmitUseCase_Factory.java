/*
 * Supplies WebinarConsentSubmitUseCase objects that depend on a ConsentRepository. get() resolves
 * the repository from the stored provider and passes it to newInstance(), which runs the
 * constructor; create() builds a factory for a given provider.
 */
package com.qualetro.domain.composite.webinar.usecase;

import com.qualetro.data.composite.webinar.repository.ConsentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarConsentSubmitUseCase_Factory implements Factory<WebinarConsentSubmitUseCase> {
  /**
   * Queried on each get(), so whether consent repositories are shared depends on this provider's
   * binding.
   */
  private final Provider<ConsentRepository> repositoryProvider;

  public WebinarConsentSubmitUseCase_Factory(Provider<ConsentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WebinarConsentSubmitUseCase get() {
    // Each call constructs a new use case, since this factory keeps none.
    return newInstance(repositoryProvider.get());
  }

  public static WebinarConsentSubmitUseCase_Factory create(
      Provider<ConsentRepository> repositoryProvider) {
    return new WebinarConsentSubmitUseCase_Factory(repositoryProvider);
  }

  public static WebinarConsentSubmitUseCase newInstance(ConsentRepository repository) {
    return new WebinarConsentSubmitUseCase(repository);
  }
}
