/*
 * Builds CmeVideoViewModel objects for Dagger from three use-case providers. The constructor
 * stores the providers. Each get() resolves all three and passes them to newInstance, which calls
 * the view model constructor.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import com.qualetro.domain.composite.cme.usecase.CmeVideoWatchLogGetUseCase;
import com.qualetro.domain.composite.cme.usecase.CmeVideoWatchLogUseCase;
import com.qualetro.domain.composite.cme.usecase.CmeWatchTimeVideoWatchLogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty. No scope applies, so nothing is cached, and no qualifiers
 * apply, so each dependency is matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeVideoViewModel_Factory implements Factory<CmeVideoViewModel> {
  private final Provider<CmeVideoWatchLogUseCase> videoWatchLogUseCaseProvider;

  private final Provider<CmeWatchTimeVideoWatchLogUseCase> watchTimeVideoWatchLogUseCaseProvider;

  private final Provider<CmeVideoWatchLogGetUseCase> videoWatchLogGetUseCaseProvider;

  /**
   * Keeps the providers unresolved, so no use case is created when the factory is built.
   */
  public CmeVideoViewModel_Factory(Provider<CmeVideoWatchLogUseCase> videoWatchLogUseCaseProvider,
      Provider<CmeWatchTimeVideoWatchLogUseCase> watchTimeVideoWatchLogUseCaseProvider,
      Provider<CmeVideoWatchLogGetUseCase> videoWatchLogGetUseCaseProvider) {
    this.videoWatchLogUseCaseProvider = videoWatchLogUseCaseProvider;
    this.watchTimeVideoWatchLogUseCaseProvider = watchTimeVideoWatchLogUseCaseProvider;
    this.videoWatchLogGetUseCaseProvider = videoWatchLogGetUseCaseProvider;
  }

  @Override
  public CmeVideoViewModel get() {
    // Resolves the three providers in parameter order on each call, so two calls give two separate
    // view models.
    return newInstance(videoWatchLogUseCaseProvider.get(), watchTimeVideoWatchLogUseCaseProvider.get(), videoWatchLogGetUseCaseProvider.get());
  }

  /**
   * Static route the component uses to build the factory. It does the same as the constructor.
   */
  public static CmeVideoViewModel_Factory create(
      Provider<CmeVideoWatchLogUseCase> videoWatchLogUseCaseProvider,
      Provider<CmeWatchTimeVideoWatchLogUseCase> watchTimeVideoWatchLogUseCaseProvider,
      Provider<CmeVideoWatchLogGetUseCase> videoWatchLogGetUseCaseProvider) {
    return new CmeVideoViewModel_Factory(videoWatchLogUseCaseProvider, watchTimeVideoWatchLogUseCaseProvider, videoWatchLogGetUseCaseProvider);
  }

  /**
   * Only place that calls the view model constructor. Its parameter order fixes the argument order
   * used in get().
   */
  public static CmeVideoViewModel newInstance(CmeVideoWatchLogUseCase videoWatchLogUseCase,
      CmeWatchTimeVideoWatchLogUseCase watchTimeVideoWatchLogUseCase,
      CmeVideoWatchLogGetUseCase videoWatchLogGetUseCase) {
    return new CmeVideoViewModel(videoWatchLogUseCase, watchTimeVideoWatchLogUseCase, videoWatchLogGetUseCase);
  }
}
